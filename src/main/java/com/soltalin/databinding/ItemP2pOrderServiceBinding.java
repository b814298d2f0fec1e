/*
 * Gives typed access to the item_p2p_order_service row, exposing its currency label, price and
 * name views and the OrderDetailItem behind them. The static factories come in pairs: the overload
 * without a component supplies DataBindingUtil's default one and forwards, and the component
 * overload inflates or binds against the item_p2p_order_service layout id. setItem is left to the
 * subclass, which pairs storing the item with scheduling a rebind; getItem returns whatever was
 * stored last, or null.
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
 * An ordered service row: name, quantity and price of the item, then the currency.
 */
public abstract class ItemP2pOrderServiceBinding extends ViewDataBinding {
  /**
   * No binding expression fills this view; the subclass finds it by its view id and only hands it
   * over here.
   */
  @NonNull
  public final TextView labelCurrency;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView txtName;

  /**
   * Written only by the subclass's setItem; reading it through getItem does not trigger a rebind.
   */
  @Bindable
  protected OrderDetailItem mItem;

  protected ItemP2pOrderServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelCurrency,
      TextView price,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelCurrency = labelCurrency;
    this.price = price;
    this.txtName = txtName;
  }

  public abstract void setItem(@Nullable OrderDetailItem item);

  @Nullable
  public OrderDetailItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemP2pOrderServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Rows built this way take layout parameters from root but are attached to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemP2pOrderServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemP2pOrderServiceBinding>inflateInternal(inflater, R.layout.item_p2p_order_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemP2pOrderServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemP2pOrderServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parent overload with root null and attachToRoot false.
    return ViewDataBinding.<ItemP2pOrderServiceBinding>inflateInternal(inflater, R.layout.item_p2p_order_service, null, false, component);
  }

  @NonNull
  public static ItemP2pOrderServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_p2p_order_service layout, or the cast fails.
   */
  @NonNull
  @Deprecated
  public static ItemP2pOrderServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemP2pOrderServiceBinding)bind(component, view, R.layout.item_p2p_order_service);
  }
}
