/*
 * Abstract data-binding holder for the order header layout, exposing five views and two bindable
 * LiveData variables, order and b2bOrder. A concrete subclass supplies both setters and fills the
 * view fields through the protected constructor. The static inflate and bind overloads all resolve
 * to R.layout.order_details_header, and the forms without a component pass DataBindingUtil's
 * default component.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.soltalin.R;
import com.soltalin.base.old_remote.model.order.appointment.entity.B2BOrder;
import com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails;

public abstract class OrderDetailsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageServer;

  @NonNull
  public final LinearLayout orderHeader;

  @NonNull
  public final TextView serviceName;

  /**
   * These fields are written by the subclass setters and read back by the getters and by the
   * subclass's executeBindings.
   */
  @Bindable
  protected LiveData<B2BOrder> mB2bOrder;

  @Bindable
  protected LiveData<OrderDetails> mOrder;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected OrderDetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, TextView date, ImageView imageServer, LinearLayout orderHeader,
      TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.date = date;
    this.imageServer = imageServer;
    this.orderHeader = orderHeader;
    this.serviceName = serviceName;
  }

  public abstract void setB2bOrder(@Nullable LiveData<B2BOrder> b2bOrder);

  @Nullable
  public LiveData<B2BOrder> getB2bOrder() {
    return mB2bOrder;
  }

  public abstract void setOrder(@Nullable LiveData<OrderDetails> order);

  @Nullable
  public LiveData<OrderDetails> getOrder() {
    return mOrder;
  }

  @NonNull
  public static OrderDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, forwards attachToParent unchanged and returns the
    // binding created for that layout.
    return ViewDataBinding.<OrderDetailsHeaderBinding>inflateInternal(inflater, R.layout.order_details_header, parent, attachToParent, component);
  }

  @NonNull
  public static OrderDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned root is detached and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<OrderDetailsHeaderBinding>inflateInternal(inflater, R.layout.order_details_header, null, false, component);
  }

  @NonNull
  public static OrderDetailsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class registered for this layout id, so the cast holds
    // only for a view inflated from this layout.
    return (OrderDetailsHeaderBinding)bind(component, view, R.layout.order_details_header);
  }
}
