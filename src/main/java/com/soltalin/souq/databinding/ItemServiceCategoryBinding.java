/*
 * Declares the typed binding for the item_service_category layout with one bindable Category,
 * exposed as mainService, whose setter the concrete binding implements. The static inflate and
 * bind methods create the binding or attach it to an existing view through ViewDataBinding. They
 * use the default DataBindingComponent unless one is passed.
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

import com.soltalin.base.old_remote.model.souqelements.entity.Category;
import com.soltalin.souq.R;

public abstract class ItemServiceCategoryBinding extends ViewDataBinding {

  /**
   * Assigned through the abstract setter, which also schedules a rebind; the getter returns the
   * last value set, which may be null.
   */
  @Bindable protected Category mMainService;

  /**
   * _localFieldCount is how many observables the subclass may register for change tracking.
   */
  protected ItemServiceCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public Category getMainService() {
    return mMainService;
  }

  public abstract void setMainService(Category MainService);

  /**
   * Inflates under root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static ItemServiceCategoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceCategoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceCategoryBinding>inflateInternal(inflater, R.layout.item_service_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view stays detached.
   */
  @NonNull
  public static ItemServiceCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceCategoryBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServiceCategoryBinding>inflateInternal(inflater, R.layout.item_service_category, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_service_category instead of inflating a new one.
   */
  public static ItemServiceCategoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceCategoryBinding bind(View view, @Nullable Object component) {
    return (ItemServiceCategoryBinding)bind(component, view, R.layout.item_service_category);
  }
}
