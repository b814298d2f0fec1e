/*
 * Gives typed access to the item_p2p_order_additional_service row: the price view and the
 * OrderDetailItem shown in it. Every inflate and bind overload that takes no component fills in
 * DataBindingUtil's default component and forwards to its twin that does, which passes the layout
 * id to ViewDataBinding. The item can only be changed through the abstract setItem, whose subclass
 * also schedules the rebind, while getItem simply returns the stored field.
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
import com.soltalin.base.old_remote.model.offer.entity.OrderDetailItem;

/**
 * An additional service or material row: name, quantity and price of the item.
 */
public abstract class ItemP2pOrderAdditionalServiceBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass finds in the layout, and never
   * reassigned.
   */
  @NonNull
  public final TextView price;

  /**
   * Null until setItem runs, so getItem returns null before the first assignment.
   */
  @Bindable
  protected OrderDetailItem mItem;

  protected ItemP2pOrderAdditionalServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
  }

  public abstract void setItem(@Nullable OrderDetailItem item);

  @Nullable
  public OrderDetailItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemP2pOrderAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the row takes its layout parameters from root without being added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemP2pOrderAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemP2pOrderAdditionalServiceBinding>inflateInternal(inflater, R.layout.item_p2p_order_additional_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemP2pOrderAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemP2pOrderAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root's layout_width and layout_height from the XML are not applied.
    return ViewDataBinding.<ItemP2pOrderAdditionalServiceBinding>inflateInternal(inflater, R.layout.item_p2p_order_additional_service, null, false, component);
  }

  @NonNull
  public static ItemP2pOrderAdditionalServiceBinding bind(@NonNull View view) {
    // The default component is null unless the app installs one with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_p2p_order_additional_service layout, or the cast fails.
   */
  @NonNull
  @Deprecated
  public static ItemP2pOrderAdditionalServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemP2pOrderAdditionalServiceBinding)bind(component, view, R.layout.item_p2p_order_additional_service);
  }
}
