/*
 * View binding for the STC payment option sheet. inflate loads dialog_stc_pay_options, and bind
 * looks up the two payment buttons and the cancel text under the root. bind succeeds only when all
 * three views are found; otherwise it throws, naming the first missing id. Nothing is stored on
 * the view, so each call to bind builds a new object.
 */
package com.soltalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.base.R;

/**
 * The STC option sheet: pay with STC Pay, pay with the STC card, or cancel.
 */
public final class DialogStcPayOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPayWithStcPay;

  @NonNull
  public final AppCompatButton btnPayWithStcVisa;

  @NonNull
  public final TextView cancel;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private DialogStcPayOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPayWithStcPay,
      @NonNull AppCompatButton btnPayWithStcVisa,
      @NonNull TextView cancel) {
    this.rootView = rootView;
    this.btnPayWithStcPay = btnPayWithStcPay;
    this.btnPayWithStcVisa = btnPayWithStcVisa;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStcPayOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStcPayOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the root is the layout's own view; it is added by hand.
    View root = inflater.inflate(R.layout.dialog_stc_pay_options, parent, false);
    // attachToParent needs a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStcPayOptionsBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out to the throw, with id naming the failed lookup.
    missingId: {
      // Lookups run in this order, and the first one that returns null stops the rest.
      id = R.id.btn_pay_with_stc_pay;
      AppCompatButton btnPayWithStcPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPayWithStcPay == null) {
        break missingId;
      }

      id = R.id.btn_pay_with_stc_visa;
      AppCompatButton btnPayWithStcVisa = ViewBindings.findChildViewById(rootView, id);
      if (btnPayWithStcVisa == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new DialogStcPayOptionsBinding((LinearLayout) rootView, btnPayWithStcPay, btnPayWithStcVisa, cancel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
