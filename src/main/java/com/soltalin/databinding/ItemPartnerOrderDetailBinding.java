/*
 * Gives typed access to the item_partner_order_detail row and its record, an OrderDetailItem; no
 * views are exposed, as the subclass keeps its own. Each factory without a component uses
 * DataBindingUtil's default one and forwards to the overload that passes the
 * item_partner_order_detail layout id to ViewDataBinding. setRecord is implemented by the
 * subclass, which also schedules the update.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.base.old_remote.model.offer.entity.OrderDetailItem;

/**
 * One line of a partner order: name, quantity and price.
 */
public abstract class ItemPartnerOrderDetailBinding extends ViewDataBinding {
  /**
   * Null until setRecord runs; getRecord returns it as stored.
   */
  @Bindable
  protected OrderDetailItem mRecord;

  /**
   * Receives no view arguments because this class exposes none.
   */
  protected ItemPartnerOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecord(@Nullable OrderDetailItem record);

  @Nullable
  public OrderDetailItem getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemPartnerOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the row only borrows layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartnerOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartnerOrderDetailBinding>inflateInternal(inflater, R.layout.item_partner_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartnerOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartnerOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so root layout attributes from the XML are not applied.
    return ViewDataBinding.<ItemPartnerOrderDetailBinding>inflateInternal(inflater, R.layout.item_partner_order_detail, null, false, component);
  }

  @NonNull
  public static ItemPartnerOrderDetailBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_partner_order_detail layout, or the cast fails.
   */
  @NonNull
  @Deprecated
  public static ItemPartnerOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPartnerOrderDetailBinding)bind(component, view, R.layout.item_partner_order_detail);
  }
}
