/*
 * Gives typed access to the app bar, container and toolbar of the activity_service_cart layout,
 * and declares no bindable variables. The inflate overloads without a component route through
 * DataBindingUtil.getDefaultComponent() to the overloads that call inflateInternal with
 * R.layout.activity_service_cart. The bind overloads do the same for a view that is already
 * inflated.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.soltalin.R;

public abstract class ActivityServiceCartBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass locates the views and passes them in. _localFieldCount goes to ViewDataBinding as
   * the number of observed local fields.
   */
  protected ActivityServiceCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayoutCompat container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityServiceCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivityServiceCartBinding>inflateInternal(inflater, R.layout.activity_service_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default DataBindingComponent to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so no parent layout parameters apply.
    return ViewDataBinding.<ActivityServiceCartBinding>inflateInternal(inflater, R.layout.activity_service_cart, null, false, component);
  }

  public static ActivityServiceCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_service_cart layout for the cast binding to match
    // its views.
    return (ActivityServiceCartBinding)bind(component, view, R.layout.activity_service_cart);
  }
}
