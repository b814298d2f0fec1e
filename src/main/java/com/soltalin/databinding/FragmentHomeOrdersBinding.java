/*
 * Declares the typed view fields of the fragment_home_orders binding, a TabLayout and a
 * ViewPager2, and the static entry points that produce the binding. The inflate overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal with R.layout.fragment_home_orders. The bind overloads do the same for a view
 * that is already inflated. The concrete subclass supplies both views through the protected
 * constructor.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.soltalin.R;

/**
 * Binding for fragment_home_orders: the tabs and the pager of the order lists.
 */
public abstract class FragmentHomeOrdersBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentHomeOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, but the binding returned is
    // the layout's own, not one for root.
    return ViewDataBinding.<FragmentHomeOrdersBinding>inflateInternal(inflater, R.layout.fragment_home_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // params, so the caller must attach it.
    return ViewDataBinding.<FragmentHomeOrdersBinding>inflateInternal(inflater, R.layout.fragment_home_orders, null, false, component);
  }

  public static FragmentHomeOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home_orders layout for this cast to hold.
    return (FragmentHomeOrdersBinding)bind(component, view, R.layout.fragment_home_orders);
  }
}
