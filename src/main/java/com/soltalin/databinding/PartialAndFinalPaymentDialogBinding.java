/*
 * Declares the binding for partial_and_final_payment_dialog and exposes 38 public views: buttons,
 * an image, TextViews for names, dates and amounts, LinearLayout rows and three RecyclerViews.
 * There are no variables, so nothing is bound automatically and the caller must set every text,
 * visibility and adapter itself. The constructor only stores the views it is given. The inflate
 * overloads pass DataBindingUtil's default component to inflateInternal with this layout id, and
 * the bind overloads go through ViewDataBinding.bind.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;

/**
 * The partial or final payment sheet. It declares no variables; the dialog fills every
 * view from the payload.
 */
public abstract class PartialAndFinalPaymentDialogBinding extends ViewDataBinding {
  /**
   * Each public view field is final and set once by the constructor, so a reference stays valid
   * for the life of the binding.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * btnNo and btnYes are TextViews rather than Buttons, so callers work with them as TextView, for
   * example when setting click listeners and text.
   */
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  /**
   * A TextView despite its boolean-style name; the binding never sets its text or visibility.
   */
  @NonNull
  public final TextView isCanceled;

  /**
   * The LinearLayout fields from here through linearWithPayment are whole rows, so the caller can
   * show or hide a row with one visibility call.
   */
  @NonNull
  public final LinearLayout linearDeliveryFees;

  @NonNull
  public final LinearLayout linearDiscount;

  @NonNull
  public final LinearLayout linearInsuranceFee;

  @NonNull
  public final LinearLayout linearMaterials;

  @NonNull
  public final LinearLayout linearPaidAmount;

  @NonNull
  public final LinearLayout linearRefund;

  @NonNull
  public final LinearLayout linearRemainingPrice;

  @NonNull
  public final LinearLayout linearServices;

  @NonNull
  public final LinearLayout linearTotalWithoutVat;

  @NonNull
  public final LinearLayout linearVat;

  @NonNull
  public final LinearLayout linearWithPayment;

  /**
   * Three RecyclerViews (materials, orders and services) each need their own adapter and layout
   * manager from the caller.
   */
  @NonNull
  public final RecyclerView materialsRecyclerView;

  @NonNull
  public final RecyclerView ordersRecyclerView;

  /**
   * The binding never loads an image into this view.
   */
  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final RecyclerView servicesRecyclerView;

  /**
   * The TextViews from here on receive no values from the binding; each one keeps the layout's
   * text until the caller sets it.
   */
  @NonNull
  public final TextView txtAdditionalService;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtFinalPayment;

  @NonNull
  public final TextView txtInsuranceFee;

  @NonNull
  public final TextView txtMaterials;

  @NonNull
  public final TextView txtMaterialsPrice;

  @NonNull
  public final TextView txtPaidAmount;

  @NonNull
  public final TextView txtPaymentRequestValue;

  @NonNull
  public final TextView txtServiceName;

  @NonNull
  public final TextView txtServiceNumber;

  @NonNull
  public final TextView txtServices;

  @NonNull
  public final TextView txtServicesPrice;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTotalDue;

  @NonNull
  public final TextView txtTotalWithVat;

  @NonNull
  public final TextView txtTotalWithoutVat;

  @NonNull
  public final TextView txtVat;

  @NonNull
  public final TextView txtVatValue;

  /**
   * Parameters are in alphabetical order, the same order as the fields. Most share a type, so
   * passing two TextViews in swapped positions would still compile and would point the fields at
   * the wrong views.
   */
  protected PartialAndFinalPaymentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      TextView btnNo,
      TextView btnYes,
      TextView isCanceled,
      LinearLayout linearDeliveryFees,
      LinearLayout linearDiscount,
      LinearLayout linearInsuranceFee,
      LinearLayout linearMaterials,
      LinearLayout linearPaidAmount,
      LinearLayout linearRefund,
      LinearLayout linearRemainingPrice,
      LinearLayout linearServices,
      LinearLayout linearTotalWithoutVat,
      LinearLayout linearVat,
      LinearLayout linearWithPayment,
      RecyclerView materialsRecyclerView,
      RecyclerView ordersRecyclerView,
      ImageView serviceImage,
      RecyclerView servicesRecyclerView,
      TextView txtAdditionalService,
      TextView txtDate,
      TextView txtDiscount,
      TextView txtFinalPayment,
      TextView txtInsuranceFee,
      TextView txtMaterials,
      TextView txtMaterialsPrice,
      TextView txtPaidAmount,
      TextView txtPaymentRequestValue,
      TextView txtServiceName,
      TextView txtServiceNumber,
      TextView txtServices,
      TextView txtServicesPrice,
      TextView txtTime,
      TextView txtTotalDue,
      TextView txtTotalWithVat,
      TextView txtTotalWithoutVat,
      TextView txtVat,
      TextView txtVatValue) {
    // The local field count comes from the subclass, which passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.isCanceled = isCanceled;
    this.linearDeliveryFees = linearDeliveryFees;
    this.linearDiscount = linearDiscount;
    this.linearInsuranceFee = linearInsuranceFee;
    this.linearMaterials = linearMaterials;
    this.linearPaidAmount = linearPaidAmount;
    this.linearRefund = linearRefund;
    this.linearRemainingPrice = linearRemainingPrice;
    this.linearServices = linearServices;
    this.linearTotalWithoutVat = linearTotalWithoutVat;
    this.linearVat = linearVat;
    this.linearWithPayment = linearWithPayment;
    this.materialsRecyclerView = materialsRecyclerView;
    this.ordersRecyclerView = ordersRecyclerView;
    this.serviceImage = serviceImage;
    this.servicesRecyclerView = servicesRecyclerView;
    this.txtAdditionalService = txtAdditionalService;
    this.txtDate = txtDate;
    this.txtDiscount = txtDiscount;
    this.txtFinalPayment = txtFinalPayment;
    this.txtInsuranceFee = txtInsuranceFee;
    this.txtMaterials = txtMaterials;
    this.txtMaterialsPrice = txtMaterialsPrice;
    this.txtPaidAmount = txtPaidAmount;
    this.txtPaymentRequestValue = txtPaymentRequestValue;
    this.txtServiceName = txtServiceName;
    this.txtServiceNumber = txtServiceNumber;
    this.txtServices = txtServices;
    this.txtServicesPrice = txtServicesPrice;
    this.txtTime = txtTime;
    this.txtTotalDue = txtTotalDue;
    this.txtTotalWithVat = txtTotalWithVat;
    this.txtTotalWithoutVat = txtTotalWithoutVat;
    this.txtVat = txtVat;
    // Every field is assigned exactly once from its matching parameter, with no null checks, so
    // correctness depends on the subclass's slot mapping.
    this.txtVatValue = txtVatValue;
  }

  @NonNull
  public static PartialAndFinalPaymentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialAndFinalPaymentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<PartialAndFinalPaymentDialogBinding>inflateInternal(inflater, R.layout.partial_and_final_payment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PartialAndFinalPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialAndFinalPaymentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned view has no parent, so a dialog must set it as its content view itself.
    return ViewDataBinding.<PartialAndFinalPaymentDialogBinding>inflateInternal(inflater, R.layout.partial_and_final_payment_dialog, null, false, component);
  }

  @NonNull
  public static PartialAndFinalPaymentDialogBinding bind(@NonNull View view) {
    // Returns the existing binding if the view is already tagged with one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated partial_and_final_payment_dialog layout, or the cast fails.
   */
  @NonNull
  @Deprecated
  public static PartialAndFinalPaymentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id check in ViewDataBinding.bind matching this class.
    return (PartialAndFinalPaymentDialogBinding)bind(component, view, R.layout.partial_and_final_payment_dialog);
  }
}
