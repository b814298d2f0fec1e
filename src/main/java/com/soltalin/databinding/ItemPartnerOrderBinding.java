/*
 * Gives typed access to the item_partner_order row: the place-order view and the PartnerOrder it
 * displays. The overloads without a component fill in DataBindingUtil's default one and forward,
 * and the component overloads inflate or bind against the item_partner_order layout id through
 * ViewDataBinding. Setting the order is left to the subclass, which also schedules the view
 * update.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.base.old_remote.model.order.partner.entity.PartnerOrder;

/**
 * One partner order: its order number and the place-order button.
 */
public abstract class ItemPartnerOrderBinding extends ViewDataBinding {
  /**
   * No binding expression writes to this view; it is only handed out to callers.
   */
  @NonNull
  public final TextView placeOrder;

  /**
   * Null until setPartnerOrder runs.
   */
  @Bindable
  protected PartnerOrder mPartnerOrder;

  protected ItemPartnerOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView placeOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeOrder = placeOrder;
  }

  public abstract void setPartnerOrder(@Nullable PartnerOrder partnerOrder);

  @Nullable
  public PartnerOrder getPartnerOrder() {
    return mPartnerOrder;
  }

  @NonNull
  public static ItemPartnerOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartnerOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters; the row is added to it only if attachToRoot is
    // true.
    return ViewDataBinding.<ItemPartnerOrderBinding>inflateInternal(inflater, R.layout.item_partner_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartnerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartnerOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the row's root layout attributes from the XML are not applied.
    return ViewDataBinding.<ItemPartnerOrderBinding>inflateInternal(inflater, R.layout.item_partner_order, null, false, component);
  }

  @NonNull
  public static ItemPartnerOrderBinding bind(@NonNull View view) {
    // Falls back to the default component, which is null unless the app set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_partner_order layout, or the cast fails.
   */
  @NonNull
  @Deprecated
  public static ItemPartnerOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPartnerOrderBinding)bind(component, view, R.layout.item_partner_order);
  }
}
