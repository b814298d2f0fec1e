/*
 * Declares the typed binding for the item_product_overview layout with a single bindable
 * ProductSpecification, whose setter the concrete binding implements. The static inflate and bind
 * methods create the binding or attach it to an existing view. They use the default
 * DataBindingComponent unless one is supplied.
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

import com.soltalin.base.old_remote.model.product.entiity.ProductSpecification;
import com.soltalin.souq.R;

public abstract class ItemProductOverviewBinding extends ViewDataBinding {

  /**
   * Assigned through the abstract setter, which also schedules a rebind; the getter returns the
   * last value set, which may be null.
   */
  @Bindable protected ProductSpecification mFeature;

  /**
   * _localFieldCount is how many observables the subclass may register for change tracking.
   */
  protected ItemProductOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public ProductSpecification getFeature() {
    return mFeature;
  }

  public abstract void setFeature(ProductSpecification Feature);

  /**
   * Inflates under root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static ItemProductOverviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductOverviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductOverviewBinding>inflateInternal(inflater, R.layout.item_product_overview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view stays detached.
   */
  @NonNull
  public static ItemProductOverviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductOverviewBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductOverviewBinding>inflateInternal(inflater, R.layout.item_product_overview, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_product_overview instead of inflating a new one.
   */
  public static ItemProductOverviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductOverviewBinding bind(View view, @Nullable Object component) {
    return (ItemProductOverviewBinding)bind(component, view, R.layout.item_product_overview);
  }
}
