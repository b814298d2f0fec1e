/*
 * Declares the nineteen typed views of the cart-summary screen, the summaryVM variable slot and
 * the factory methods for the binding. The protected constructor receives the views in the
 * alphabetical order of their field names, and the concrete subclass picks each one from its
 * mapped slot. setSummaryVM is left abstract for that subclass, which stores the value in
 * mSummaryVM for getSummaryVM to return. All inflate and bind overloads resolve to ViewDataBinding
 * with R.layout.fragment_service_cart_summary and, unless a component is given, DataBindingUtil's
 * default component.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.service.cart.summary.ServiceCartSummaryVM;

/**
 * Binding for fragment_service_cart_summary: location, date, services, coupon, STC Tamayouz,
 * insurance and totals of the cart checkout. No expression reads summaryVM.
 */
public abstract class FragmentServiceCartSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddCoupon;

  @NonNull
  public final TextView btnInsuranceDetails;

  @NonNull
  public final Button btnPlaceOrder;

  /**
   * Typed ImageView, unlike the Button fields, so only ImageView and View methods are reachable
   * through it.
   */
  @NonNull
  public final ImageView btnSTCTamayouz;

  @NonNull
  public final LinearLayout linearCoupon;

  @NonNull
  public final LinearLayout linearInsurance;

  @NonNull
  public final LinearLayout linearSTCTamayouz;

  @NonNull
  public final LinearLayout linearTotals;

  @NonNull
  public final RecyclerView servicesRecyclerView;

  @NonNull
  public final TextView tamayouzLabel;

  @NonNull
  public final TextView txtAdvanceAmount;

  /**
   * The only editable view of the binding; every other txt field is a TextView.
   */
  @NonNull
  public final EditText txtCouponCode;

  @NonNull
  public final TextView txtCouponDiscountHint;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtGrandTotal;

  @NonNull
  public final TextView txtInsuranceAmount;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtMinServicePrice;

  @NonNull
  public final TextView txtSTCDiscountHint;

  @Bindable
  protected ServiceCartSummaryVM mSummaryVM;

  /**
   * Parameter order must match the subclass's call argument by argument. Two TextView parameters
   * swapped in one place only would still compile and silently bind the wrong views.
   */
  protected FragmentServiceCartSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddCoupon,
      TextView btnInsuranceDetails,
      Button btnPlaceOrder,
      ImageView btnSTCTamayouz,
      LinearLayout linearCoupon,
      LinearLayout linearInsurance,
      LinearLayout linearSTCTamayouz,
      LinearLayout linearTotals,
      RecyclerView servicesRecyclerView,
      TextView tamayouzLabel,
      TextView txtAdvanceAmount,
      EditText txtCouponCode,
      TextView txtCouponDiscountHint,
      TextView txtDate,
      TextView txtGrandTotal,
      TextView txtInsuranceAmount,
      TextView txtLocation,
      TextView txtMinServicePrice,
      TextView txtSTCDiscountHint) {
    // The subclass passes zero observed local fields, so nothing here is watched for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCoupon = btnAddCoupon;
    this.btnInsuranceDetails = btnInsuranceDetails;
    this.btnPlaceOrder = btnPlaceOrder;
    this.btnSTCTamayouz = btnSTCTamayouz;
    this.linearCoupon = linearCoupon;
    this.linearInsurance = linearInsurance;
    this.linearSTCTamayouz = linearSTCTamayouz;
    this.linearTotals = linearTotals;
    this.servicesRecyclerView = servicesRecyclerView;
    this.tamayouzLabel = tamayouzLabel;
    this.txtAdvanceAmount = txtAdvanceAmount;
    this.txtCouponCode = txtCouponCode;
    this.txtCouponDiscountHint = txtCouponDiscountHint;
    this.txtDate = txtDate;
    this.txtGrandTotal = txtGrandTotal;
    this.txtInsuranceAmount = txtInsuranceAmount;
    this.txtLocation = txtLocation;
    this.txtMinServicePrice = txtMinServicePrice;
    this.txtSTCDiscountHint = txtSTCDiscountHint;
  }

  /**
   * The subclass stores the value without raising a dirty flag, so setting it schedules no rebind.
   */
  public abstract void setSummaryVM(@Nullable ServiceCartSummaryVM summaryVM);

  @Nullable
  public ServiceCartSummaryVM getSummaryVM() {
    // Returns null until a view model has been set, or after null is set.
    return mSummaryVM;
  }

  @NonNull
  public static FragmentServiceCartSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceCartSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, but the binding returned is still the
    // layout's own.
    return ViewDataBinding.<FragmentServiceCartSummaryBinding>inflateInternal(inflater, R.layout.fragment_service_cart_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceCartSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceCartSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back with no parent, so the caller attaches it.
    return ViewDataBinding.<FragmentServiceCartSummaryBinding>inflateInternal(inflater, R.layout.fragment_service_cart_summary, null, false, component);
  }

  public static FragmentServiceCartSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceCartSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_service_cart_summary layout for this cast to hold.
    return (FragmentServiceCartSummaryBinding)bind(component, view, R.layout.fragment_service_cart_summary);
  }
}
