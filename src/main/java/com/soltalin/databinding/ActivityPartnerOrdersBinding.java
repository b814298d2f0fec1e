/*
 * Declares the partner orders screen's typed views and the static factories that create or look up
 * its binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_partner_orders. The overloads without a component fill one in from
 * DataBindingUtil.getDefaultComponent. Subclasses pass the mapped views to the constructor, which
 * keeps them in final fields.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltalin.R;
import com.soltalin.base.databinding.AppBarBinding;

/**
 * Base binding for activity_partner_orders: app bar include and the refreshable order list.
 */
public abstract class ActivityPartnerOrdersBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected ActivityPartnerOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding header,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount sizes the parent's table of observed fields; the implementation passes 1
    // for the header.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityPartnerOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ActivityPartnerOrdersBinding>inflateInternal(inflater, R.layout.activity_partner_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated without parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityPartnerOrdersBinding>inflateInternal(inflater, R.layout.activity_partner_orders, null, false, component);
  }

  public static ActivityPartnerOrdersBinding bind(@NonNull View view) {
    // Looks up the binding for a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_partner_orders layout for this cast to hold.
    return (ActivityPartnerOrdersBinding)bind(component, view, R.layout.activity_partner_orders);
  }
}
