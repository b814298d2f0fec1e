/*
 * Declares the binding for item_souq_order, exposing five id views: order date, order number,
 * price text, product image and status text. It has no bindable variables, so whoever holds the
 * binding writes to these views directly. All inflate overloads and bind resolve to
 * R.layout.item_souq_order; the shorter overloads fill in DataBindingUtil's default component.
 */
package com.soltalin.souq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.souq.R;

/**
 * One souq order in the orders list: image, order number, date, status and total. ProductOrderAdapter
 * fills the views.
 */
public abstract class ItemSouqOrderBinding extends ViewDataBinding {
  /**
   * Set by the subclass constructor from the mapped views; final and non-null for the life of the
   * binding.
   */
  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView txtStatus;

  /**
   * The views arrive in the same order as the fields above, and each is stored as given.
   */
  protected ItemSouqOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderDate,
      TextView orderNumber,
      TextView price,
      ImageView productImg,
      TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.price = price;
    this.productImg = productImg;
    this.txtStatus = txtStatus;
  }

  /**
   * With attachToRoot false the view is returned unattached, and adding it to root is left to the
   * caller.
   */
  @NonNull
  public static ItemSouqOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSouqOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSouqOrderBinding>inflateInternal(inflater, R.layout.item_souq_order, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent supplies layout params.
   */
  @NonNull
  public static ItemSouqOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSouqOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSouqOrderBinding>inflateInternal(inflater, R.layout.item_souq_order, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_souq_order.
   */
  @NonNull
  public static ItemSouqOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSouqOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (ItemSouqOrderBinding)bind(component, view, R.layout.item_souq_order);
  }
}
