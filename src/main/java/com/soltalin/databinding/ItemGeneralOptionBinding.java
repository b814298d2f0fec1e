/*
 * Declares the view references of the item_general_option layout together with two bindable
 * variables: an Option item and an isPriceHidden flag. Subclasses supply the setters and push the
 * values into the views, and the getters return what those setters stored. Static inflate
 * overloads create the layout through ViewDataBinding, either attached to a parent or standalone.
 * Bind overloads wrap a view already inflated from item_general_option, and overloads without a
 * component use the default DataBindingComponent.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.base.old_remote.model.option.entity.Option;

public abstract class ItemGeneralOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView labelCurrency;

  @NonNull
  public final TextView labelStartFrom;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView startPrice;

  /**
   * Null until setItem is called.
   */
  @Bindable
  protected Option mItem;

  /**
   * Starts false and changes only through setIsPriceHidden.
   */
  @Bindable
  protected boolean mIsPriceHidden;

  /**
   * The views arrive in the parameter order given here, and each final field keeps its view for
   * the life of the binding.
   */
  protected ItemGeneralOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnBack, TextView counter, TextView labelCurrency, TextView labelStartFrom,
      LinearLayout linearLayout3, RelativeLayout relativeLayout, TextView startPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.counter = counter;
    this.labelCurrency = labelCurrency;
    this.labelStartFrom = labelStartFrom;
    this.linearLayout3 = linearLayout3;
    this.relativeLayout = relativeLayout;
    this.startPrice = startPrice;
  }

  public abstract void setItem(@Nullable Option item);

  @Nullable
  public Option getItem() {
    return mItem;
  }

  public abstract void setIsPriceHidden(boolean isPriceHidden);

  public boolean getIsPriceHidden() {
    return mIsPriceHidden;
  }

  /**
   * root supplies layout params and, with attachToRoot true, becomes the parent of the inflated
   * view.
   */
  @NonNull
  public static ItemGeneralOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneralOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGeneralOptionBinding>inflateInternal(inflater, R.layout.item_general_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneralOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root in a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemGeneralOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGeneralOptionBinding>inflateInternal(inflater, R.layout.item_general_option, null, false, component);
  }

  /**
   * The bound result is cast, so view must be the root of an item_general_option layout.
   */
  @NonNull
  public static ItemGeneralOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneralOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGeneralOptionBinding)bind(component, view, R.layout.item_general_option);
  }
}
