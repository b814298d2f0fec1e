/*
 * Gives typed access to the one RecyclerView of fragment_home_settings and the ways to obtain the
 * binding. The inflate overloads inflate a new tree, while bind wraps an existing one. Each route
 * reaches ViewDataBinding with R.layout.fragment_home_settings and, unless a component is given,
 * DataBindingUtil's default component. The field is set once by the protected constructor, called
 * from the concrete subclass.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;

/**
 * Binding for fragment_home_settings: the list of setting rows.
 */
public abstract class FragmentHomeSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentHomeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set only here, so the field keeps the view found at construction for the binding's
    // whole life.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHomeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding belongs to the inflated layout, also when attachToRoot adds that layout
    // to root.
    return ViewDataBinding.<FragmentHomeSettingsBinding>inflateInternal(inflater, R.layout.fragment_home_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and the caller attaches it.
    return ViewDataBinding.<FragmentHomeSettingsBinding>inflateInternal(inflater, R.layout.fragment_home_settings, null, false, component);
  }

  public static FragmentHomeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home_settings layout for this cast to hold.
    return (FragmentHomeSettingsBinding)bind(component, view, R.layout.fragment_home_settings);
  }
}
