/*
 * Declares the binding for the item_order_invoice_detail layout. It holds the two views that have
 * ids, productImg and serviceName, and two bindable variables, whose setters a subclass supplies.
 * Callers get an instance from an inflate overload or from bind, all of which end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_order_invoice_detail, and then set
 * the variables. The getters only return what was last set, which is null before any set.
 */
package com.soltalin.souq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.old_remote.model.offer.entity.OrderDetailItem;
import com.soltalin.souq.R;
import com.soltalin.souq.order.list.OrderDetailItemVM;

/**
 * One invoice line: image from orderDetailItemVM, name, quantity and price from orderDetailItem.
 */
public abstract class ItemOrderInvoiceDetailBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor and final, so it is the same view for the whole life of
   * the binding.
   */
  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView serviceName;

  @Bindable
  protected OrderDetailItemVM mOrderDetailItemVM;

  @Bindable
  protected OrderDetailItem mOrderDetailItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it goes straight to
   * ViewDataBinding.
   */
  protected ItemOrderInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImg, TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImg = productImg;
    this.serviceName = serviceName;
  }

  /**
   * Abstract: the subclass stores the value and decides whether that change schedules a rebind.
   */
  public abstract void setOrderDetailItemVM(@Nullable OrderDetailItemVM orderDetailItemVM);

  @Nullable
  public OrderDetailItemVM getOrderDetailItemVM() {
    return mOrderDetailItemVM;
  }

  public abstract void setOrderDetailItem(@Nullable OrderDetailItem orderDetailItem);

  @Nullable
  public OrderDetailItem getOrderDetailItem() {
    return mOrderDetailItem;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false the new view is not added to
   * root, and adding it is left to the caller.
   */
  @NonNull
  public static ItemOrderInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderInvoiceDetailBinding>inflateInternal(inflater, R.layout.item_order_invoice_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no parent supplies layout params.
   */
  @NonNull
  public static ItemOrderInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderInvoiceDetailBinding>inflateInternal(inflater, R.layout.item_order_invoice_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_order_invoice_detail instead of inflating a
   * new one.
   */
  @NonNull
  public static ItemOrderInvoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderInvoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (ItemOrderInvoiceDetailBinding)bind(component, view, R.layout.item_order_invoice_detail);
  }
}
