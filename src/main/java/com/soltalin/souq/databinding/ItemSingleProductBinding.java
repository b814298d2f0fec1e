/*
 * Declares the binding for item_single_product. It has two bindable variables, a ProductItemVM and
 * a Product named item, and exposes no views by id. The setters are left to a subclass, and the
 * getters return the last value set, which is null until a value is set. Every inflate overload
 * and bind resolve to R.layout.item_single_product; the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.soltalin.souq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.old_remote.model.product.entiity.Product;
import com.soltalin.souq.R;
import com.soltalin.souq.common.ProductItemVM;

/**
 * A product card of the similar/related lists, bound to item (a Product).
 */
public abstract class ItemSingleProductBinding extends ViewDataBinding {
  /**
   * Kept so callers can read it back; whether it affects any view is up to the subclass setter.
   */
  @Bindable
  protected ProductItemVM mProductItemVM;

  @Bindable
  protected Product mItem;

  /**
   * No view fields are passed, because the layout exposes none by id.
   */
  protected ItemSingleProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProductItemVM(@Nullable ProductItemVM productItemVM);

  @Nullable
  public ProductItemVM getProductItemVM() {
    return mProductItemVM;
  }

  /**
   * Abstract: the subclass stores the product and schedules a rebind.
   */
  public abstract void setItem(@Nullable Product item);

  @Nullable
  public Product getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false the new view is returned unattached, and adding it to root is left to
   * the caller.
   */
  @NonNull
  public static ItemSingleProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleProductBinding>inflateInternal(inflater, R.layout.item_single_product, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view.
   */
  @NonNull
  public static ItemSingleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleProductBinding>inflateInternal(inflater, R.layout.item_single_product, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_single_product.
   */
  @NonNull
  public static ItemSingleProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (ItemSingleProductBinding)bind(component, view, R.layout.item_single_product);
  }
}
