/*
 * Declares the data-binding base for the dialog_sort_by layout, exposing its two CheckBox views.
 * Every inflate and bind overload delegates to ViewDataBinding with R.layout.dialog_sort_by and an
 * optional binding component. When the caller passes no component, the overloads fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.soltalin.souq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.souq.R;

public abstract class DialogSortByBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ascChecked;

  @NonNull
  public final CheckBox descChecked;

  /**
   * Protected, so only a subclass can build it. The subclass supplies the two check boxes already
   * found in the view tree and its count of observable local fields.
   */
  protected DialogSortByBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ascChecked, CheckBox descChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ascChecked = ascChecked;
    this.descChecked = descChecked;
  }

  @NonNull
  public static DialogSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default component from DataBindingUtil is used, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, binding and the choice of concrete subclass are left to ViewDataBinding. The
    // explicit type argument types the result as this class.
    return ViewDataBinding.<DialogSortByBinding>inflateInternal(inflater, R.layout.dialog_sort_by, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSortByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSortByBinding>inflateInternal(inflater, R.layout.dialog_sort_by, null, false, component);
  }

  public static DialogSortByBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogSortByBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding built for view belongs to dialog_sort_by, and the
    // result is then cast down to this type.
    return (DialogSortByBinding)bind(component, view, R.layout.dialog_sort_by);
  }
}
