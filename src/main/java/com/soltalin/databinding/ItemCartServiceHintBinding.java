/*
 * Declares the binding for the item_cart_service_hint layout, which exposes no views as fields and
 * one bindable CartService variable. The concrete binding implements setCartService and writes the
 * row's texts from the stored service on each scheduled pass. getCartService returns the reference
 * last stored, null before the first call. The inflate and bind overloads route to the library,
 * which creates the concrete class for this layout.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.service.cart.summary.CartService;

/**
 * One confirmation-list row: quantity, service, label and price of a CartService.
 */
public abstract class ItemCartServiceHintBinding extends ViewDataBinding {
  @Bindable
  protected CartService mCartService;

  /**
   * No view arguments are taken because every view in the row is held privately by the subclass.
   */
  protected ItemCartServiceHintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null; the concrete binding then writes the zero defaults it starts from.
   */
  public abstract void setCartService(@Nullable CartService cartService);

  @Nullable
  public CartService getCartService() {
    return mCartService;
  }

  @NonNull
  public static ItemCartServiceHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartServiceHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartServiceHintBinding>inflateInternal(inflater, R.layout.item_cart_service_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartServiceHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartServiceHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCartServiceHintBinding>inflateInternal(inflater, R.layout.item_cart_service_hint, null, false, component);
  }

  @NonNull
  public static ItemCartServiceHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_cart_service_hint layout, or the cast fails.
   */
  @NonNull
  @Deprecated
  public static ItemCartServiceHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartServiceHintBinding)bind(component, view, R.layout.item_cart_service_hint);
  }
}
