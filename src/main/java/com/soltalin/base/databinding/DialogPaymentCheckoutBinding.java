/*
 * Plain view binding for dialog_payment_checkout. The root is itself a ConstraintLayout, so
 * rootView and checkoutCardForm point to the same object.
 */
package com.soltalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltalin.base.R;

public final class DialogPaymentCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkoutCardForm;

  private DialogPaymentCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkoutCardForm) {
    this.rootView = rootView;
    this.checkoutCardForm = checkoutCardForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so layout params come from parent, and then adds the view
    // directly. If attachToParent is true, parent must be non-null or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_payment_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentCheckoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check fails fast with the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
    ConstraintLayout checkoutCardForm = (ConstraintLayout) rootView;

    return new DialogPaymentCheckoutBinding((ConstraintLayout) rootView, checkoutCardForm);
  }
}
