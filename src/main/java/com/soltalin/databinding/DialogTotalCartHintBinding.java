/*
 * Declares the data-binding base for the dialog_total_cart_hint layout. It has thirty public final
 * view fields: a header with title texts, a RecyclerView, amount and currency texts for the
 * without-VAT, discount, total, insurance, VAT and grand-total rows, the row containers, two
 * divider views and a close button. Unlike the view-binding classes beside it, it extends
 * ViewDataBinding, so instances come from ViewDataBinding.inflateInternal or ViewDataBinding's
 * static bind rather than a constructor in this file. DialogTotalCartHintBindingImpl passes the
 * views in by constructor. Each non-deprecated overload supplies DataBindingUtil's default
 * component to its deprecated twin, which does the work.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;

public abstract class DialogTotalCartHintBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final LinearLayout header;

  /**
   * line and lineDiscount are held as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineDiscount;

  @NonNull
  public final LinearLayout linearDiscount;

  @NonNull
  public final LinearLayout linearGrandTotal;

  @NonNull
  public final LinearLayout linearInsurance;

  @NonNull
  public final LinearLayout linearTotalPrice;

  @NonNull
  public final LinearLayout linearTotalWithoutVat;

  @NonNull
  public final LinearLayout linearTotalWithoutVat2;

  @NonNull
  public final LinearLayoutCompat linearTotals;

  @NonNull
  public final LinearLayout linearVat;

  /**
   * linearVatNumber has no matching text field in this class; any text inside it is reached
   * through this container.
   */
  @NonNull
  public final LinearLayout linearVatNumber;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountCurrency;

  @NonNull
  public final TextView txtGrandTotal;

  @NonNull
  public final TextView txtGrandTotalCurrency;

  @NonNull
  public final TextView txtInsuranceAmount;

  @NonNull
  public final TextView txtInsuranceCurrency;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleDetails;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTotalPriceCurrency;

  @NonNull
  public final TextView txtTotalWithoutVat;

  @NonNull
  public final TextView txtTotalWithoutVat2;

  @NonNull
  public final TextView txtTotalWithoutVatCurrency;

  @NonNull
  public final TextView txtTotalWithoutVatCurrency2;

  @NonNull
  public final TextView txtVat;

  @NonNull
  public final TextView txtVatCurrency;

  /**
   * The parameter order must match the order of the casts in the subclass constructor, because the
   * views are passed by position; _localFieldCount is the number of observable fields tracked, and
   * the subclass passes 0.
   */
  protected DialogTotalCartHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClose, LinearLayout header, View line, View lineDiscount,
      LinearLayout linearDiscount, LinearLayout linearGrandTotal, LinearLayout linearInsurance,
      LinearLayout linearTotalPrice, LinearLayout linearTotalWithoutVat,
      LinearLayout linearTotalWithoutVat2, LinearLayoutCompat linearTotals, LinearLayout linearVat,
      LinearLayout linearVatNumber, RecyclerView recyclerView, TextView txtDiscount,
      TextView txtDiscountCurrency, TextView txtGrandTotal, TextView txtGrandTotalCurrency,
      TextView txtInsuranceAmount, TextView txtInsuranceCurrency, TextView txtTitle,
      TextView txtTitleDetails, TextView txtTotalPrice, TextView txtTotalPriceCurrency,
      TextView txtTotalWithoutVat, TextView txtTotalWithoutVat2, TextView txtTotalWithoutVatCurrency,
      TextView txtTotalWithoutVatCurrency2, TextView txtVat, TextView txtVatCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.header = header;
    this.line = line;
    this.lineDiscount = lineDiscount;
    this.linearDiscount = linearDiscount;
    this.linearGrandTotal = linearGrandTotal;
    this.linearInsurance = linearInsurance;
    this.linearTotalPrice = linearTotalPrice;
    this.linearTotalWithoutVat = linearTotalWithoutVat;
    this.linearTotalWithoutVat2 = linearTotalWithoutVat2;
    this.linearTotals = linearTotals;
    this.linearVat = linearVat;
    this.linearVatNumber = linearVatNumber;
    this.recyclerView = recyclerView;
    this.txtDiscount = txtDiscount;
    this.txtDiscountCurrency = txtDiscountCurrency;
    this.txtGrandTotal = txtGrandTotal;
    this.txtGrandTotalCurrency = txtGrandTotalCurrency;
    this.txtInsuranceAmount = txtInsuranceAmount;
    this.txtInsuranceCurrency = txtInsuranceCurrency;
    this.txtTitle = txtTitle;
    this.txtTitleDetails = txtTitleDetails;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPriceCurrency = txtTotalPriceCurrency;
    this.txtTotalWithoutVat = txtTotalWithoutVat;
    this.txtTotalWithoutVat2 = txtTotalWithoutVat2;
    this.txtTotalWithoutVatCurrency = txtTotalWithoutVatCurrency;
    this.txtTotalWithoutVatCurrency2 = txtTotalWithoutVatCurrency2;
    this.txtVat = txtVat;
    this.txtVatCurrency = txtVatCurrency;
  }

  @NonNull
  public static DialogTotalCartHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one; the result is the same as calling
    // the four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTotalCartHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates dialog_total_cart_hint into root, attaching it if attachToRoot is
    // true, and returns the binding; the explicit type argument fixes the return type to this
    // class.
    return ViewDataBinding.<DialogTotalCartHintBinding>inflateInternal(inflater, R.layout.dialog_total_cart_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTotalCartHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTotalCartHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give a detached layout root with no container layout
    // parameters.
    return ViewDataBinding.<DialogTotalCartHintBinding>inflateInternal(inflater, R.layout.dialog_total_cart_hint, null, false, component);
  }

  public static DialogTotalCartHintBinding bind(@NonNull View view) {
    // Supplies the default component so callers only pass the already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTotalCartHintBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, hence the cast; the layout ID tells it which
    // layout the view must come from.
    return (DialogTotalCartHintBinding)bind(component, view, R.layout.dialog_total_cart_hint);
  }
}
