/*
 * Declares the typed binding for dialog_charge_balance, holding references to its amount input and
 * its two buttons. It also provides factories that inflate the layout or wrap a view already
 * inflated from it. No bindable variables are declared, so the fields only give direct access to
 * the views.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

/**
 * Binding for dialog_charge_balance: an amount field with charge and cancel buttons.
 */
public abstract class DialogChargeBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnCharge;

  @NonNull
  public final EditText txtAmount;

  /**
   * A subclass passes the three views in alphabetical order of their field names.
   */
  protected DialogChargeBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      Button btnCharge,
      EditText txtAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCharge = btnCharge;
    this.txtAmount = txtAmount;
  }

  @NonNull
  public static DialogChargeBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChargeBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChargeBalanceBinding>inflateInternal(inflater, R.layout.dialog_charge_balance, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChargeBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChargeBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has to be placed in a container by the caller.
    return ViewDataBinding.<DialogChargeBalanceBinding>inflateInternal(inflater, R.layout.dialog_charge_balance, null, false, component);
  }

  public static DialogChargeBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChargeBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_charge_balance layout for this cast to hold.
    return (DialogChargeBalanceBinding)bind(component, view, R.layout.dialog_charge_balance);
  }
}
