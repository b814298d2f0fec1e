/*
 * Wraps the dialog_payment_method layout. Its fields are four payment options, each with a card
 * and a button, the price and remaining-price-note texts, and a wallet text. mFragment holds the
 * PaymentMethodDialog that the subclass sends clicks to. The static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and bind attaches to a view that is already
 * inflated. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * setFragment is abstract; the subclass stores the dialog, marks it dirty and requests a rebind.
 */
package com.soltalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.R;
import com.soltalin.base.views.dialog.payment.select.PaymentMethodDialog;

public abstract class DialogPaymentMethodBinding extends ViewDataBinding {
  /**
   * The subclass attaches no listener to this view. Clicks on the card option are handled through
   * cardPayWithCard.
   */
  @NonNull
  public final LinearLayout btnPayWithCard;

  @NonNull
  public final ImageView btnPayWithStcPay;

  @NonNull
  public final ImageView btnPayWithStcQitaf;

  @NonNull
  public final LinearLayout btnPayWithWallet;

  /**
   * It is the only one of the four cards that gets a listener in the subclass. The other three
   * options are clicked through their btnPayWith fields.
   */
  @NonNull
  public final CardView cardPayWithCard;

  @NonNull
  public final CardView cardPayWithStcPay;

  @NonNull
  public final CardView cardPayWithStcQitaf;

  @NonNull
  public final CardView cardPayWithWallet;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRemainingPriceNote;

  @NonNull
  public final TextView txtWallet;

  /**
   * getFragment reads this field. The subclass setFragment writes it, raises the 0x1 flag and
   * calls notifyPropertyChanged(BR.fragment).
   */
  @Bindable
  protected PaymentMethodDialog mFragment;

  /**
   * _localFieldCount goes to ViewDataBinding. The subclass passes 0, which matches its
   * onFieldChange that always returns false.
   */
  protected DialogPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnPayWithCard, ImageView btnPayWithStcPay, ImageView btnPayWithStcQitaf,
      LinearLayout btnPayWithWallet, CardView cardPayWithCard, CardView cardPayWithStcPay,
      CardView cardPayWithStcQitaf, CardView cardPayWithWallet, TextView txtPrice,
      TextView txtRemainingPriceNote, TextView txtWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayWithCard = btnPayWithCard;
    this.btnPayWithStcPay = btnPayWithStcPay;
    this.btnPayWithStcQitaf = btnPayWithStcQitaf;
    this.btnPayWithWallet = btnPayWithWallet;
    this.cardPayWithCard = cardPayWithCard;
    this.cardPayWithStcPay = cardPayWithStcPay;
    this.cardPayWithStcQitaf = cardPayWithStcQitaf;
    this.cardPayWithWallet = cardPayWithWallet;
    this.txtPrice = txtPrice;
    this.txtRemainingPriceNote = txtRemainingPriceNote;
    this.txtWallet = txtWallet;
  }

  public abstract void setFragment(@Nullable PaymentMethodDialog fragment);

  @Nullable
  public PaymentMethodDialog getFragment() {
    return mFragment;
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_payment_method under root and returns the binding
    // for it.
    return ViewDataBinding.<DialogPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the root's layout_* attributes are not resolved
    // against a parent.
    return ViewDataBinding.<DialogPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_payment_method, null, false, component);
  }

  public static DialogPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout.
    return (DialogPaymentMethodBinding)bind(component, view, R.layout.dialog_payment_method);
  }
}
