/*
 * Declares the typed binding for the item_product_feature layout, holding a ProductFeatureVM and a
 * ProductSpecification as bindable variables whose setters the concrete binding implements. The
 * static inflate and bind methods create the binding or attach it to an existing view through
 * ViewDataBinding. They use the default DataBindingComponent unless one is passed.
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
import com.soltalin.souq.details.feature.ProductFeatureVM;

public abstract class ItemProductFeatureBinding extends ViewDataBinding {

  /**
   * Assigned through the abstract setters, whose implementations also schedule a rebind; the
   * getters return the last value set, which may be null.
   */
  @Bindable protected ProductFeatureVM mProductFeatureVM;
  @Bindable protected ProductSpecification mFeature;

  /**
   * _localFieldCount is how many observables the subclass may register for change tracking.
   */
  protected ItemProductFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public ProductFeatureVM getProductFeatureVM() {
    return mProductFeatureVM;
  }

  public abstract void setProductFeatureVM(ProductFeatureVM ProductFeatureVM);

  public ProductSpecification getFeature() {
    return mFeature;
  }

  public abstract void setFeature(ProductSpecification Feature);

  /**
   * Inflates the layout under root and attaches it only when attachToRoot is true.
   */
  @NonNull
  public static ItemProductFeatureBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductFeatureBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductFeatureBinding>inflateInternal(inflater, R.layout.item_product_feature, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view stays detached.
   */
  @NonNull
  public static ItemProductFeatureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductFeatureBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProductFeatureBinding>inflateInternal(inflater, R.layout.item_product_feature, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_product_feature instead of inflating a new one.
   */
  public static ItemProductFeatureBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductFeatureBinding bind(View view, @Nullable Object component) {
    return (ItemProductFeatureBinding)bind(component, view, R.layout.item_product_feature);
  }
}
