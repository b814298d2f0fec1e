/*
 * Exposes the dialog_order_status layout as a binding whose only view field is recyclerViewStatus.
 * Each static inflate or bind overload without a component forwards to its deprecated twin,
 * passing DataBindingUtil.getDefaultComponent(). Those overloads hand the layout id to
 * ViewDataBinding, which creates the concrete subclass and fills the field.
 */
package com.soltalin.souq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.souq.R;

/**
 * The status steps of a souq order, shown from SouqOrderDetailsActivity through OrderStatusAdapter.
 */
public abstract class DialogOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewStatus;

  protected DialogOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewStatus) {
    // The local field count tells ViewDataBinding how many observable slots to keep; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewStatus = recyclerViewStatus;
  }

  @NonNull
  public static DialogOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogOrderStatusBinding>inflateInternal(inflater, R.layout.dialog_order_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is returned unattached and without parent layout parameters.
    return ViewDataBinding.<DialogOrderStatusBinding>inflateInternal(inflater, R.layout.dialog_order_status, null, false, component);
  }

  @NonNull
  public static DialogOrderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (DialogOrderStatusBinding)bind(component, view, R.layout.dialog_order_status);
  }
}
