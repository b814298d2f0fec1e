/*
 * Declares the view references and two bindable variables of the item_custom_card_selection_answer
 * layout: a Choice item and an isPriceHidden flag. Subclasses implement the setters and apply the
 * values to the views, and the getters here return whatever those setters last stored. The static
 * inflate overloads create the layout through ViewDataBinding, and the bind overloads attach to an
 * already inflated view. The overloads without a component fall back to the default
 * DataBindingComponent.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.base.old_remote.model.card.entity.Choice;

public abstract class ItemCustomCardSelectionAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtPrice;

  /**
   * Null until setItem is called; the subclass reads it when it binds views.
   */
  @Bindable
  protected Choice mItem;

  /**
   * Starts false and changes only through setIsPriceHidden.
   */
  @Bindable
  protected boolean mIsPriceHidden;

  protected ItemCustomCardSelectionAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout rootLayout, TextView txtDetails,
      TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.txtDetails = txtDetails;
    this.txtPrice = txtPrice;
  }

  public abstract void setItem(@Nullable Choice item);

  @Nullable
  public Choice getItem() {
    return mItem;
  }

  public abstract void setIsPriceHidden(boolean isPriceHidden);

  public boolean getIsPriceHidden() {
    return mIsPriceHidden;
  }

  /**
   * root only supplies layout params and, when attachToRoot is true, becomes the parent of the new
   * view.
   */
  @NonNull
  public static ItemCustomCardSelectionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomCardSelectionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomCardSelectionAnswerBinding>inflateInternal(inflater, R.layout.item_custom_card_selection_answer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static ItemCustomCardSelectionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomCardSelectionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomCardSelectionAnswerBinding>inflateInternal(inflater, R.layout.item_custom_card_selection_answer, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_custom_card_selection_answer layout, because the
   * result is cast to this type.
   */
  @NonNull
  public static ItemCustomCardSelectionAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomCardSelectionAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCustomCardSelectionAnswerBinding)bind(component, view, R.layout.item_custom_card_selection_answer);
  }
}
