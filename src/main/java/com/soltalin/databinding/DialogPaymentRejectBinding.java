/*
 * Declares the typed view handles for the dialog_payment_reject layout, including an included
 * error layout and a reason list, together with one bindable ReasonModel variable. It also offers
 * static factories that inflate or bind that layout through the data binding library. Every
 * inflate overload ends in inflateInternal with the same layout id, and every bind overload ends
 * in the library's bind with that id. Callers therefore get back the concrete subclass, which
 * implements setModel. Views are fixed at construction; only the model changes afterwards.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.soltalin.R;
import com.soltalin.base.databinding.ContentErrorBinding;
import com.soltalin.common.order.payment.cancel.ReasonModel;

public abstract class DialogPaymentRejectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReject;

  @NonNull
  public final View header;

  @NonNull
  public final ConstraintLayout linearBack;

  @NonNull
  public final RelativeLayout linearContent;

  @NonNull
  public final RelativeLayout linearDetails;

  /**
   * Holds the binding object of an included layout rather than a plain view, so that layout's own
   * variables are set through this field.
   */
  @NonNull
  public final ContentErrorBinding linearErrors;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText txtDetails;

  @NonNull
  public final TextView txtTitle;

  /**
   * Read by getModel and by the subclass during rebinding; it is written only through setModel,
   * which also marks the binding dirty.
   */
  @Bindable
  protected ReasonModel mModel;

  /**
   * Called only by a subclass whose views are already located; _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected DialogPaymentRejectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReject, View header, ConstraintLayout linearBack,
      RelativeLayout linearContent, RelativeLayout linearDetails, ContentErrorBinding linearErrors,
      RecyclerView recyclerView, TextInputEditText txtDetails, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReject = btnReject;
    this.header = header;
    this.linearBack = linearBack;
    this.linearContent = linearContent;
    this.linearDetails = linearDetails;
    this.linearErrors = linearErrors;
    this.recyclerView = recyclerView;
    this.txtDetails = txtDetails;
    this.txtTitle = txtTitle;
  }

  public abstract void setModel(@Nullable ReasonModel model);

  @Nullable
  public ReasonModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogPaymentRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component; the overload that takes an explicit component
    // is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentRejectBinding>inflateInternal(inflater, R.layout.dialog_payment_reject, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentRejectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated unattached, so no parent layout parameters are applied
    // to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentRejectBinding>inflateInternal(inflater, R.layout.dialog_payment_reject, null, false, component);
  }

  public static DialogPaymentRejectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentRejectBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind resolves a binding by layout id and returns a general binding, which this
    // cast narrows to the dialog type.
    return (DialogPaymentRejectBinding)bind(component, view, R.layout.dialog_payment_reject);
  }
}
