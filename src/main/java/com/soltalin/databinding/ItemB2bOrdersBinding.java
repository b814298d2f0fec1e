/*
 * Gives typed access to the item_b2b_orders card and its four text views, and holds the order
 * record the layout shows. setRecord is left to the concrete binding, which stores the value in
 * mRecord and schedules a rebind. getRecord reads that field back. The component-less inflate and
 * bind methods pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * into ViewDataBinding with R.layout.item_b2b_orders.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.base.old_remote.model.order.appointment.entity.InstallOrdersResponse;

/**
 * Views of item_b2b_orders. The record variable fills the service and merchant names;
 * the adapter sets the status, order number, date and time from code.
 */
public abstract class ItemB2bOrdersBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView orderDateTv;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView status;

  @Bindable
  protected InstallOrdersResponse.InstallOrders mRecord;

  /**
   * cardView is the layout's root. The other four are the views found by id, and the layout's own
   * expressions never write to them.
   */
  protected ItemB2bOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      TextView orderDateTv,
      TextView orderNumber,
      TextView orderTimeTv,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.orderDateTv = orderDateTv;
    this.orderNumber = orderNumber;
    this.orderTimeTv = orderTimeTv;
    this.status = status;
  }

  /**
   * Null is accepted and stored as is. The views change only when the requested rebind actually
   * runs, not during this call.
   */
  public abstract void setRecord(@Nullable InstallOrdersResponse.InstallOrders record);

  @Nullable
  public InstallOrdersResponse.InstallOrders getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemB2bOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemB2bOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemB2bOrdersBinding>inflateInternal(inflater, R.layout.item_b2b_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ItemB2bOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the card root are not turned into layout parameters
    // until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemB2bOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemB2bOrdersBinding>inflateInternal(inflater, R.layout.item_b2b_orders, null, false, component);
  }

  @NonNull
  public static ItemB2bOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_b2b_orders layout, or the cast fails.
   */
  @NonNull
  @Deprecated
  public static ItemB2bOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemB2bOrdersBinding)bind(component, view, R.layout.item_b2b_orders);
  }
}
