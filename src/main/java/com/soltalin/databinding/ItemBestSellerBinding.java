/*
 * Wraps the item_best_seller layout, whose views have no ids and no bound values. The binding
 * therefore exposes only the root it inherits from ViewDataBinding. The four inflate overloads
 * differ in whether a parent and a component are given. Those without a component use
 * DataBindingUtil.getDefaultComponent(), and every overload ends in inflateInternal with
 * R.layout.item_best_seller. bind wraps a view already inflated from that layout.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

/**
 * Binding for item_best_seller. The layout has no ids and declares no variables.
 */
public abstract class ItemBestSellerBinding extends ViewDataBinding {
  /**
   * No view fields are passed here. The concrete class tracks zero observable slots.
   */
  protected ItemBestSellerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBestSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBestSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root to a parent itself.
    return ViewDataBinding.<ItemBestSellerBinding>inflateInternal(inflater, R.layout.item_best_seller, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBestSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBestSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBestSellerBinding>inflateInternal(inflater, R.layout.item_best_seller, null, false, component);
  }

  @NonNull
  public static ItemBestSellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_best_seller layout, or the cast fails.
   */
  @NonNull
  @Deprecated
  public static ItemBestSellerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBestSellerBinding)bind(component, view, R.layout.item_best_seller);
  }
}
