/*
 * Holds typed references to the views with ids in the activity_souq_order_details layout and
 * offers the static ways to inflate that layout or bind an existing view of it. It declares no
 * layout variables, so nothing here rebinds from data and callers write into the views directly.
 * Every inflate and bind overload ends in ViewDataBinding with the same layout id. The overloads
 * without a component pass the default DataBindingComponent.
 */
package com.soltalin.souq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.souq.R;

/**
 * One souq order: header (number, date, status, delivery location), its products and the price
 * breakdown. SouqOrderDetailsActivity fills the views.
 */
public abstract class ActivitySouqOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView deliveryFees;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNumber;

  /**
   * Nothing here sets an adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView vat;

  @NonNull
  public final LinearLayout vatLayout;

  /**
   * Only stores the views the concrete binding found; it reads no data and sets no listener.
   */
  protected ActivitySouqOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deliveryFees,
      TextView discount,
      LinearLayout discountLayout,
      TextView grandTotal,
      TextView location,
      TextView orderDate,
      TextView orderNumber,
      RecyclerView productsRecyclerView,
      TextView subTotal,
      Toolbar toolbar,
      TextView txtStatus,
      TextView vat,
      LinearLayout vatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryFees = deliveryFees;
    this.discount = discount;
    this.discountLayout = discountLayout;
    this.grandTotal = grandTotal;
    this.location = location;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.productsRecyclerView = productsRecyclerView;
    this.subTotal = subTotal;
    this.toolbar = toolbar;
    this.txtStatus = txtStatus;
    this.vat = vat;
    this.vatLayout = vatLayout;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false root only supplies
   * layout params and the caller adds the view.
   */
  @NonNull
  public static ActivitySouqOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass its own DataBindingComponent instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivitySouqOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySouqOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_souq_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySouqOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, LayoutInflater gives the root view no layout params until it is attached
   * somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivitySouqOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySouqOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_souq_order_details, null, false, component);
  }

  /**
   * Meant for a view inflated from activity_souq_order_details; its tag identifies any binding
   * already attached.
   */
  @NonNull
  public static ActivitySouqOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySouqOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (ActivitySouqOrderDetailsBinding)bind(component, view, R.layout.activity_souq_order_details);
  }
}
