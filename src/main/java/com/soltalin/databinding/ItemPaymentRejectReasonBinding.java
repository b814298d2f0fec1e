/*
 * Gives typed access to the item_payment_reject_reason row: its root layout, exposed as btnBack,
 * and the Reason shown in it. Factories without a component use DataBindingUtil's default one and
 * forward to the overloads that inflate or bind against the item_payment_reject_reason layout id.
 * The reason is set through the abstract setReason, which the subclass pairs with a rebind
 * request.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.common.order.payment.cancel.data.model.Reason;

/**
 * One payment reject reason, checked while the reason is selected.
 */
public abstract class ItemPaymentRejectReasonBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, the row's root layout.
   */
  @NonNull
  public final LinearLayout btnBack;

  /**
   * Null until setReason runs.
   */
  @Bindable
  protected Reason mReason;

  protected ItemPaymentRejectReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
  }

  /**
   * The implementation marks the reason dirty even when the same object is passed again, so
   * re-setting it refreshes the row.
   */
  public abstract void setReason(@Nullable Reason reason);

  @Nullable
  public Reason getReason() {
    return mReason;
  }

  @NonNull
  public static ItemPaymentRejectReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root lends layout parameters; the row joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentRejectReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentRejectReasonBinding>inflateInternal(inflater, R.layout.item_payment_reject_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentRejectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentRejectReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout attributes from the XML are not applied.
    return ViewDataBinding.<ItemPaymentRejectReasonBinding>inflateInternal(inflater, R.layout.item_payment_reject_reason, null, false, component);
  }

  @NonNull
  public static ItemPaymentRejectReasonBinding bind(@NonNull View view) {
    // The default component is null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_payment_reject_reason layout, or the cast fails.
   */
  @NonNull
  @Deprecated
  public static ItemPaymentRejectReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaymentRejectReasonBinding)bind(component, view, R.layout.item_payment_reject_reason);
  }
}
