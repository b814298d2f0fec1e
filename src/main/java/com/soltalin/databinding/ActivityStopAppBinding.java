/*
 * Declares the typed binding for the activity_stop_app layout, exposing its update button as a
 * field. Its static factories either inflate the layout or wrap a view already inflated from it.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

/**
 * Binding for activity_stop_app, the forced-update screen. Its one button leads to the store.
 */
public abstract class ActivityStopAppBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  protected ActivityStopAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
  }

  @NonNull
  public static ActivityStopAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStopAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters, and the caller adds the view itself.
    return ViewDataBinding.<ActivityStopAppBinding>inflateInternal(inflater, R.layout.activity_stop_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStopAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStopAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root has no parent and no layout
    // parameters from one.
    return ViewDataBinding.<ActivityStopAppBinding>inflateInternal(inflater, R.layout.activity_stop_app, null, false, component);
  }

  public static ActivityStopAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStopAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_stop_app layout for this cast to hold.
    return (ActivityStopAppBinding)bind(component, view, R.layout.activity_stop_app);
  }
}
