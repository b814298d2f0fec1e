/*
 * Declares the binding for the item_product_checkout layout. It exposes five image views with ids
 * (btnEdit, deleteProduct, img, minusBtn, plusBtn) so callers can reach them directly, for example
 * to attach listeners. A single bindable Product is pushed through setProduct, whose body lives in
 * a subclass, and read back with getProduct. The static inflate and bind overloads all resolve
 * R.layout.item_product_checkout through ViewDataBinding.
 */
package com.soltalin.souq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.old_remote.model.product.entiity.Product;
import com.soltalin.souq.R;

public abstract class ItemProductCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView deleteProduct;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final ImageView plusBtn;

  /**
   * Product last passed to setProduct and may be null.
   */
  @Bindable
  protected Product mProduct;

  /**
   * Keeps the five views found by mapping; _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected ItemProductCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnEdit, ImageView deleteProduct, ImageView img, ImageView minusBtn,
      ImageView plusBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.deleteProduct = deleteProduct;
    this.img = img;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemProductCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductCheckoutBinding>inflateInternal(inflater, R.layout.item_product_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached anywhere until the
    // caller adds it.
    return ViewDataBinding.<ItemProductCheckoutBinding>inflateInternal(inflater, R.layout.item_product_checkout, null, false, component);
  }

  public static ItemProductCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only if that view came from
    // item_product_checkout.
    return (ItemProductCheckoutBinding)bind(component, view, R.layout.item_product_checkout);
  }
}
