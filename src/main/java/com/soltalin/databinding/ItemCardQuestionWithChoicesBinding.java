/*
 * Exposes the three views of the item_card_question_with_choices layout that carry ids as public
 * final fields: a question text, an image and a nested RecyclerView. Its static factories either
 * inflate that layout or attach to a root that is already inflated. Each factory ends in the
 * library's inflateInternal or bind lookup, which builds the concrete binding registered for the
 * layout and casts it back to this type. The variants without a component argument pass the
 * default component, so both paths reach the same code.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;

/**
 * A question card with a nested list of choices. It declares no variables.
 */
public abstract class ItemCardQuestionWithChoicesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView choices;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView question;

  /**
   * Receives views the subclass has already found; _localFieldCount is the number of observable
   * slots, and the subclass passes zero because nothing in this layout is observed.
   */
  protected ItemCardQuestionWithChoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView choices,
      ImageView imageView,
      TextView question) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choices = choices;
    this.imageView = imageView;
    this.question = question;
  }

  @NonNull
  public static ItemCardQuestionWithChoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; when attachToRoot is false, root only
    // supplies layout parameters and the inflated card is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardQuestionWithChoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardQuestionWithChoicesBinding>inflateInternal(inflater, R.layout.item_card_question_with_choices, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardQuestionWithChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardQuestionWithChoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the card gets no parent layout parameters
    // until it is added to a container.
    return ViewDataBinding.<ItemCardQuestionWithChoicesBinding>inflateInternal(inflater, R.layout.item_card_question_with_choices, null, false, component);
  }

  @NonNull
  public static ItemCardQuestionWithChoicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_card_question_with_choices layout, or the cast fails.
   */
  @NonNull
  @Deprecated
  public static ItemCardQuestionWithChoicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardQuestionWithChoicesBinding)bind(component, view, R.layout.item_card_question_with_choices);
  }
}
