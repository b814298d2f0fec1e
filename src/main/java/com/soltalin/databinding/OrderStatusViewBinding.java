/*
 * Declares the binding for order_status_view: public handles to a status image, a status text and
 * a status RecyclerView, with no variables. Nothing in the binding writes to these views, so the
 * caller must fill them after inflating or binding. The inflate overloads pass DataBindingUtil's
 * default component to inflateInternal with this layout id, and the bind overloads go through
 * ViewDataBinding.bind.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;

/**
 * The order status block. It declares no variables; the bind extension fills it.
 */
public abstract class OrderStatusViewBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor; the caller must attach an adapter and a layout manager
   * before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerViewStatus;

  /**
   * Final and set once by the constructor.
   */
  @NonNull
  public final ImageView statusImage;

  /**
   * Final; this binding never sets its text, so it holds whatever the layout defines until the
   * caller changes it.
   */
  @NonNull
  public final TextView txtStatus;

  /**
   * Parameters are in alphabetical order, not layout order, so the subclass passes the slots as 3,
   * 1, 2.
   */
  protected OrderStatusViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewStatus,
      ImageView statusImage,
      TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewStatus = recyclerViewStatus;
    this.statusImage = statusImage;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static OrderStatusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderStatusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<OrderStatusViewBinding>inflateInternal(inflater, R.layout.order_status_view, root, attachToRoot, component);
  }

  @NonNull
  public static OrderStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderStatusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned view is detached from any parent.
    return ViewDataBinding.<OrderStatusViewBinding>inflateInternal(inflater, R.layout.order_status_view, null, false, component);
  }

  @NonNull
  public static OrderStatusViewBinding bind(@NonNull View view) {
    // Returns the existing binding if the view is already tagged with one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated order_status_view layout, or the cast fails.
   */
  @NonNull
  @Deprecated
  public static OrderStatusViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderStatusViewBinding)bind(component, view, R.layout.order_status_view);
  }
}
