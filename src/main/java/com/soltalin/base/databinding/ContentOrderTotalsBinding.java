/*
 * Binding base for the content_order_totals layout. Its public final fields expose the rows and
 * amount views, and every static inflate and bind factory ends in ViewDataBinding with
 * R.layout.content_order_totals. Overloads without a component pass DataBindingUtil's default one.
 * ContentOrderTotalsBindingImpl fills every field through the protected constructor, using views
 * it finds by id.
 */
package com.soltalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.R;

/**
 * Views of the invoice totals block (content_order_totals). It has no variables: the order screens
 * fill the rows and hide the ones that do not apply.
 */
public abstract class ContentOrderTotalsBinding extends ViewDataBinding {
  /**
   * Every field is final and set only by the constructor, so a screen can change what a view shows
   * but cannot swap the view itself.
   */
  @NonNull
  public final TextView btnVatDetails;

  /**
   * The linear fields are the row containers that the screens hide when a row does not apply, and
   * the txt fields are the views they fill with text.
   */
  @NonNull
  public final LinearLayout linearAdditionalServicePrice;

  /**
   * The delivery and services rows have a container here but no text field of their own.
   */
  @NonNull
  public final LinearLayout linearDeliveryPrice;

  @NonNull
  public final LinearLayout linearDiscount;

  @NonNull
  public final LinearLayout linearInsurance;

  @NonNull
  public final LinearLayout linearMaterialsPrice;

  @NonNull
  public final LinearLayout linearRemainingPrice;

  @NonNull
  public final LinearLayout linearServicesPrice;

  @NonNull
  public final LinearLayout linearTotals;

  @NonNull
  public final TextView txtAdditionalServicePrice;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtInsuranceAmount;

  @NonNull
  public final TextView txtInvoice;

  @NonNull
  public final TextView txtIsMember;

  @NonNull
  public final TextView txtMaterialsPrice;

  @NonNull
  public final TextView txtPaidAmount;

  @NonNull
  public final TextView txtRemainingPrice;

  @NonNull
  public final TextView txtSubTotal;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtVat;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ContentOrderTotalsBindingImpl passes 0.
   */
  protected ContentOrderTotalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnVatDetails, LinearLayout linearAdditionalServicePrice,
      LinearLayout linearDeliveryPrice, LinearLayout linearDiscount, LinearLayout linearInsurance,
      LinearLayout linearMaterialsPrice, LinearLayout linearRemainingPrice,
      LinearLayout linearServicesPrice, LinearLayout linearTotals,
      TextView txtAdditionalServicePrice, TextView txtDiscount, TextView txtInsuranceAmount,
      TextView txtInvoice, TextView txtIsMember, TextView txtMaterialsPrice,
      TextView txtPaidAmount, TextView txtRemainingPrice, TextView txtSubTotal,
      TextView txtTotalPrice, TextView txtVat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVatDetails = btnVatDetails;
    this.linearAdditionalServicePrice = linearAdditionalServicePrice;
    this.linearDeliveryPrice = linearDeliveryPrice;
    this.linearDiscount = linearDiscount;
    this.linearInsurance = linearInsurance;
    this.linearMaterialsPrice = linearMaterialsPrice;
    this.linearRemainingPrice = linearRemainingPrice;
    this.linearServicesPrice = linearServicesPrice;
    this.linearTotals = linearTotals;
    this.txtAdditionalServicePrice = txtAdditionalServicePrice;
    this.txtDiscount = txtDiscount;
    this.txtInsuranceAmount = txtInsuranceAmount;
    this.txtInvoice = txtInvoice;
    this.txtIsMember = txtIsMember;
    this.txtMaterialsPrice = txtMaterialsPrice;
    this.txtPaidAmount = txtPaidAmount;
    this.txtRemainingPrice = txtRemainingPrice;
    this.txtSubTotal = txtSubTotal;
    this.txtTotalPrice = txtTotalPrice;
    this.txtVat = txtVat;
  }

  /**
   * When attachToRoot is false, root only supplies layout params for the inflated view and does
   * not receive it.
   */
  @NonNull
  public static ContentOrderTotalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant; the overload above calls it with the default component.
   */
  @NonNull
  @Deprecated
  public static ContentOrderTotalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentOrderTotalsBinding>inflateInternal(inflater, R.layout.content_order_totals, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new root is not attached and its XML layout params are not resolved
   * against a parent.
   */
  @NonNull
  public static ContentOrderTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentOrderTotalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContentOrderTotalsBinding>inflateInternal(inflater, R.layout.content_order_totals, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from content_order_totals, such as an included block.
   */
  @NonNull
  public static ContentOrderTotalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentOrderTotalsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (ContentOrderTotalsBinding)bind(component, view, R.layout.content_order_totals);
  }
}
