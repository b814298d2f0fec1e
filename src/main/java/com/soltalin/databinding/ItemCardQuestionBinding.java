/*
 * Gives typed access to the three text views of item_card_question (price, question and yes)
 * without binding any values to them, so calling code fills and styles them directly. Inflating
 * goes through ViewDataBinding.inflateInternal with R.layout.item_card_question. When no component
 * is passed it uses DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from
 * that layout.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

/**
 * A yes-toggle question card. It declares no variables; the adapter fills and styles
 * the views.
 */
public abstract class ItemCardQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView yes;

  /**
   * All three views share the type TextView. A subclass must pass them in the order price,
   * question, yes, or the fields silently receive the wrong views.
   */
  protected ItemCardQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price,
      TextView question,
      TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.question = question;
    this.yes = yes;
  }

  @NonNull
  public static ItemCardQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardQuestionBinding>inflateInternal(inflater, R.layout.item_card_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the returned root unattached, and the caller must add it to
    // a parent.
    return ViewDataBinding.<ItemCardQuestionBinding>inflateInternal(inflater, R.layout.item_card_question, null, false, component);
  }

  @NonNull
  public static ItemCardQuestionBinding bind(@NonNull View view) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if nothing was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_card_question layout, or the cast fails.
   */
  @NonNull
  @Deprecated
  public static ItemCardQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardQuestionBinding)bind(component, view, R.layout.item_card_question);
  }
}
