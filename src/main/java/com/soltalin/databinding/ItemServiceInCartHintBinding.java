/*
 * Declares the binding for item_service_in_cart_hint with three bindable String variables for
 * service, minimum price and price, and factories that inflate or attach the layout. Each setter
 * is abstract: a subclass must store the value in the matching protected field so the getter
 * returns it and ask for a rebind so the views update. Getters return the fields directly, so each
 * is null until its setter has been called. The inflate and bind overloads delegate to
 * ViewDataBinding with this layout id and the default component.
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

/**
 * Minimum-price hint for one cart service. The three variables are plain strings.
 */
public abstract class ItemServiceInCartHintBinding extends ViewDataBinding {
  /**
   * Plain String, so the caller formats the text before setting it; the binding does no formatting
   * of its own.
   */
  @Bindable
  protected String mService;

  /**
   * Kept apart from mPrice, so the two values can be set in any order and independently.
   */
  @Bindable
  protected String mMinPrice;

  @Bindable
  protected String mPrice;

  /**
   * No view fields are passed in, so the layout's views are reachable only through the root.
   */
  protected ItemServiceInCartHintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed by the annotation.
   */
  public abstract void setService(@Nullable String service);

  @Nullable
  public String getService() {
    return mService;
  }

  /**
   * Null is allowed; the value stays null until set.
   */
  public abstract void setMinPrice(@Nullable String minPrice);

  @Nullable
  public String getMinPrice() {
    return mMinPrice;
  }

  /**
   * Null is allowed; a caller needing all three values must call all three setters.
   */
  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  @NonNull
  public static ItemServiceInCartHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceInCartHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemServiceInCartHintBinding>inflateInternal(inflater, R.layout.item_service_in_cart_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceInCartHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceInCartHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned view is detached from any parent.
    return ViewDataBinding.<ItemServiceInCartHintBinding>inflateInternal(inflater, R.layout.item_service_in_cart_hint, null, false, component);
  }

  @NonNull
  public static ItemServiceInCartHintBinding bind(@NonNull View view) {
    // Reuses a binding already tagged on the view, if there is one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_service_in_cart_hint layout, or the cast fails.
   */
  @NonNull
  @Deprecated
  public static ItemServiceInCartHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemServiceInCartHintBinding)bind(component, view, R.layout.item_service_in_cart_hint);
  }
}
