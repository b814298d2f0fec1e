/*
 * Holds the eight views of the STC payment dialog and gives static ways to obtain a binding for
 * R.layout.dialog_stc_payment. The inflate overloads build a new view tree from that layout, and
 * bind wraps a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones, which call into ViewDataBinding
 * with the layout id. The fields are final and set once by the constructor from the views the
 * subclass found, so callers read them directly.
 */
package com.soltalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.R;

/**
 * The two-step STC sheet: linearCheck asks for the phone number, linearConfirm for the code sent to it.
 */
public abstract class DialogStcPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final AppCompatButton btnCheck;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linearCheck;

  @NonNull
  public final LinearLayout linearConfirm;

  @NonNull
  public final EditText txtOtp;

  @NonNull
  public final EditText txtPhone;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view as
   * given. The subclass casts its found views in exactly this parameter order, so reordering the
   * parameters here means reordering the casts there.
   */
  protected DialogStcPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel, AppCompatButton btnCheck, AppCompatButton btnConfirm, ImageView icon,
      LinearLayout linearCheck, LinearLayout linearConfirm, EditText txtOtp, EditText txtPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCheck = btnCheck;
    this.btnConfirm = btnConfirm;
    this.icon = icon;
    this.linearCheck = linearCheck;
    this.linearConfirm = linearConfirm;
    this.txtOtp = txtOtp;
    this.txtPhone = txtPhone;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned tree is not
   * added to it.
   */
  @NonNull
  public static DialogStcPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStcPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStcPaymentBinding>inflateInternal(inflater, R.layout.dialog_stc_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static DialogStcPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStcPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogStcPaymentBinding>inflateInternal(inflater, R.layout.dialog_stc_payment, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from dialog_stc_payment, because the layout id
   * passed on selects the binding class.
   */
  @NonNull
  public static DialogStcPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStcPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (DialogStcPaymentBinding)bind(component, view, R.layout.dialog_stc_payment);
  }
}
