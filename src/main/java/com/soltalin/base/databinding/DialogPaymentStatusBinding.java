/*
 * Binding base for the dialog_payment_status layout. Its final fields expose the image and its
 * caption, and every static inflate and bind factory ends in ViewDataBinding with
 * R.layout.dialog_payment_status. Overloads without a component pass DataBindingUtil's default
 * one. DialogPaymentStatusBindingImpl fills both fields through the protected constructor.
 */
package com.soltalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.R;

/**
 * The payment result sheet: an animation and its caption, both set by PaymentStatusDialog.
 */
public abstract class DialogPaymentStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtLoading;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * DialogPaymentStatusBindingImpl passes 0.
   */
  protected DialogPaymentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView txtLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.txtLoading = txtLoading;
  }

  /**
   * When attachToRoot is false, root only supplies layout params for the inflated view and does
   * not receive it.
   */
  @NonNull
  public static DialogPaymentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant; the overload above calls it with the default component.
   */
  @NonNull
  @Deprecated
  public static DialogPaymentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentStatusBinding>inflateInternal(inflater, R.layout.dialog_payment_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the XML layout params are not resolved
   * against a parent.
   */
  @NonNull
  public static DialogPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentStatusBinding>inflateInternal(inflater, R.layout.dialog_payment_status, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_payment_status.
   */
  @NonNull
  public static DialogPaymentStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (DialogPaymentStatusBinding)bind(component, view, R.layout.dialog_payment_status);
  }
}
