/*
 * Abstract data binding for the dialog_registration_otp layout, holding its eight views as final
 * fields. Those fields are filled by whichever concrete class the mapper builds. The inflate
 * overloads pass the layout id to ViewDataBinding.inflateInternal. The auth mapper then accepts
 * only a root tagged layout/dialog_registration_otp_0. The bind overloads resolve a binding for an
 * existing view the same way.
 */
package com.soltalin.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;
import com.soltalin.auth.R;

/**
 * The OTP sheet: the code field, verify, and resend with its countdown.
 */
public abstract class DialogRegistrationOtpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnResendOtp;

  @NonNull
  public final AppCompatButton btnVerify;

  @NonNull
  public final TextView confirmTilte;

  @NonNull
  public final LinearLayout header;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout pinLayout;

  @NonNull
  public final OtpView txtOtp;

  /**
   * The subclass passes the view references in this parameter order; it differs from the order in
   * which they are declared in the layout.
   */
  protected DialogRegistrationOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel, TextView btnResendOtp, AppCompatButton btnVerify, TextView confirmTilte,
      LinearLayout header, View line, LinearLayout pinLayout, OtpView txtOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnResendOtp = btnResendOtp;
    this.btnVerify = btnVerify;
    this.confirmTilte = confirmTilte;
    this.header = header;
    this.line = line;
    this.pinLayout = pinLayout;
    this.txtOtp = txtOtp;
  }

  @NonNull
  public static DialogRegistrationOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the component registered with DataBindingUtil.setDefaultComponent, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegistrationOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A root tagged with anything but layout/dialog_registration_otp_0 makes the auth mapper throw
    // IllegalArgumentException.
    return ViewDataBinding.<DialogRegistrationOtpBinding>inflateInternal(inflater, R.layout.dialog_registration_otp, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegistrationOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegistrationOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no container and without attaching.
    return ViewDataBinding.<DialogRegistrationOtpBinding>inflateInternal(inflater, R.layout.dialog_registration_otp, null, false, component);
  }

  @NonNull
  public static DialogRegistrationOtpBinding bind(@NonNull View view) {
    // Uses the default component; the result is already bound when the view was inflated through
    // data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegistrationOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (DialogRegistrationOtpBinding)bind(component, view, R.layout.dialog_registration_otp);
  }
}
