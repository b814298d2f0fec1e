/*
 * Declares the item_home_category binding with no public views and two bindable variables: a
 * CategoryItemVM for the image and a Category named mainService for the label. Subclasses
 * implement the setters so each can mark its own dirty bit, and the getters return the stored
 * values. The static inflate and bind overloads pass R.layout.item_home_category to
 * ViewDataBinding, with the default component unless one is given.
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
import com.soltalin.souq.category.CategoryItemVM;

/**
 * One category tile of the souq home: the image from categoryItemVM and the name of mainService.
 */
public abstract class ItemHomeCategoryBinding extends ViewDataBinding {
  /**
   * Its BR.categoryItemVM id is what setVariable matches.
   */
  @Bindable
  protected CategoryItemVM mCategoryItemVM;

  /**
   * Matched through BR.mainService.
   */
  @Bindable
  protected Category mMainService;

  /**
   * No view fields: the subclass holds the ImageView and TextView itself.
   */
  protected ItemHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented to mark the image bit and schedule a rebind.
   */
  public abstract void setCategoryItemVM(@Nullable CategoryItemVM categoryItemVM);

  @Nullable
  public CategoryItemVM getCategoryItemVM() {
    return mCategoryItemVM;
  }

  /**
   * Implemented to mark the label bit and schedule a rebind.
   */
  public abstract void setMainService(@Nullable Category mainService);

  @Nullable
  public Category getMainService() {
    return mMainService;
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemHomeCategoryBinding>inflateInternal(inflater, R.layout.item_home_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCategoryBinding>inflateInternal(inflater, R.layout.item_home_category, null, false, component);
  }

  @NonNull
  public static ItemHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (ItemHomeCategoryBinding)bind(component, view, R.layout.item_home_category);
  }
}
