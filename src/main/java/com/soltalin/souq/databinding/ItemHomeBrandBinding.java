/*
 * Declares the item_home_brand binding, which has no public view fields and one bindable Brand.
 * setBrand is left to the subclass, which marks the brand bit and schedules a rebind, while
 * getBrand returns the stored value. The static inflate and bind overloads reach ViewDataBinding
 * with the layout id, using the default component unless one is passed.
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

import com.soltalin.base.old_remote.model.souqelements.entity.Brand;
import com.soltalin.souq.R;

/**
 * One brand chip of the souq home, showing the brand name in the app language.
 */
public abstract class ItemHomeBrandBinding extends ViewDataBinding {
  @Bindable
  protected Brand mBrand;

  /**
   * No views are passed up; the subclass keeps the bound TextView privately.
   */
  protected ItemHomeBrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented to store the brand and request a rebind of the text.
   */
  public abstract void setBrand(@Nullable Brand brand);

  @Nullable
  public Brand getBrand() {
    return mBrand;
  }

  @NonNull
  public static ItemHomeBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated view joins root only when attachToRoot is true.
    return ViewDataBinding.<ItemHomeBrandBinding>inflateInternal(inflater, R.layout.item_home_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation: the view is not attached anywhere.
    return ViewDataBinding.<ItemHomeBrandBinding>inflateInternal(inflater, R.layout.item_home_brand, null, false, component);
  }

  @NonNull
  public static ItemHomeBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (ItemHomeBrandBinding)bind(component, view, R.layout.item_home_brand);
  }
}
