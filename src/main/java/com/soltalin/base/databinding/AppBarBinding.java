/*
 * Abstract data-binding base for the app_bar layout, exposing the toolbar, the AppBarLayout and
 * two bindable variables: a BaseViewModel and a title. Every static inflate or bind overload ends
 * in ViewDataBinding.inflateInternal or the protected bind with R.layout.app_bar. Overloads
 * without a component fill in DataBindingUtil's default one. The setters are abstract, so the
 * subclass decides whether a new value causes a rebind.
 */
package com.soltalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.soltalin.base.R;
import com.soltalin.base.old.BaseViewModel;

public abstract class AppBarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout top;

  /**
   * Backing fields for the two bindable variables. The getters read them directly, so they return
   * whatever the subclass setter last stored, or null before any set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  @Bindable
  protected String mTitle;

  protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, AppBarLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.top = top;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.app_bar, root, attachToRoot, component)
   * instead
   */
  @NonNull
  @Deprecated
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so its result is typed as AppBarBinding here; this only holds
    // because R.layout.app_bar maps to a binding of this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_bar, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.app_bar, null, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_bar, null, false, component);
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static AppBarBinding bind(@NonNull View view, @Nullable Object component) {
    // This is the three-argument ViewDataBinding helper keyed by layout id, not this overload, so
    // the call does not recurse.
    return (AppBarBinding)bind(component, view, R.layout.app_bar);
  }
}
