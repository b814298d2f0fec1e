/*
 * Abstract base for the item_normal_sell layout, holding only the inflate and bind entry points.
 * Every one of them ends in the library's inflateInternal or bind with the item_normal_sell layout
 * id. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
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
 * Binding for item_normal_sell. The layout has no ids and declares no variables.
 */
public abstract class ItemNormalSellBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks.
   */
  protected ItemNormalSellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNormalSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root lets the inflater take layout parameters from the parent even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNormalSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNormalSellBinding>inflateInternal(inflater, R.layout.item_normal_sell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNormalSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNormalSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the root has no parent layout parameters until someone
    // adds it to a container.
    return ViewDataBinding.<ItemNormalSellBinding>inflateInternal(inflater, R.layout.item_normal_sell, null, false, component);
  }

  @NonNull
  public static ItemNormalSellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_normal_sell layout, or the cast fails.
   */
  @NonNull
  @Deprecated
  public static ItemNormalSellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNormalSellBinding)bind(component, view, R.layout.item_normal_sell);
  }
}
