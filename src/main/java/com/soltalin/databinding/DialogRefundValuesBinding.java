/*
 * Binds the dialog_refund_values layout. It pairs original and new total and VAT texts with a
 * total refund text, plus three LinearLayout sections named for materials, services and paid
 * items. bind looks up the eight children by id in declaration order and, once all are found,
 * builds the binding with the root cast to LinearLayout; the first missing id ends the lookup and
 * is reported by name. inflate only builds the tree and optionally attaches it before delegating
 * to bind. No figures are computed here; the text views are only located.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.R;

public final class DialogRefundValuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only checks that this container exists and does not look inside it.
   */
  @NonNull
  public final LinearLayout materialsLayout;

  /**
   * newTotal, newVat, originalTotal and originalVat are separate views. Nothing here ties a new
   * value to its original one; that pairing is left to the caller.
   */
  @NonNull
  public final TextView newTotal;

  @NonNull
  public final TextView newVat;

  @NonNull
  public final TextView originalTotal;

  @NonNull
  public final TextView originalVat;

  @NonNull
  public final LinearLayout paidLayout;

  @NonNull
  public final LinearLayout servicesLayout;

  @NonNull
  public final TextView totalRefund;

  private DialogRefundValuesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout materialsLayout, @NonNull TextView newTotal, @NonNull TextView newVat,
      @NonNull TextView originalTotal, @NonNull TextView originalVat,
      @NonNull LinearLayout paidLayout, @NonNull LinearLayout servicesLayout,
      @NonNull TextView totalRefund) {
    this.rootView = rootView;
    this.materialsLayout = materialsLayout;
    this.newTotal = newTotal;
    this.newVat = newVat;
    this.originalTotal = originalTotal;
    this.originalVat = originalVat;
    this.paidLayout = paidLayout;
    this.servicesLayout = servicesLayout;
    this.totalRefund = totalRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but not attaching lets the parent's LayoutParams type be used
    // for the root, while the explicit addView below performs the attach.
    View root = inflater.inflate(R.layout.dialog_refund_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundValuesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.materials_layout;
      LinearLayout materialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialsLayout == null) {
        break missingId;
      }

      id = R.id.new_total;
      TextView newTotal = ViewBindings.findChildViewById(rootView, id);
      if (newTotal == null) {
        break missingId;
      }

      id = R.id.new_vat;
      TextView newVat = ViewBindings.findChildViewById(rootView, id);
      if (newVat == null) {
        break missingId;
      }

      id = R.id.original_total;
      TextView originalTotal = ViewBindings.findChildViewById(rootView, id);
      if (originalTotal == null) {
        break missingId;
      }

      id = R.id.original_vat;
      TextView originalVat = ViewBindings.findChildViewById(rootView, id);
      if (originalVat == null) {
        break missingId;
      }

      id = R.id.paid_layout;
      LinearLayout paidLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidLayout == null) {
        break missingId;
      }

      id = R.id.services_layout;
      LinearLayout servicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesLayout == null) {
        break missingId;
      }

      id = R.id.total_refund;
      TextView totalRefund = ViewBindings.findChildViewById(rootView, id);
      if (totalRefund == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. A layout variant with another root
      // type would fail here even though all eight children were found.
      return new DialogRefundValuesBinding((LinearLayout) rootView, materialsLayout, newTotal,
          newVat, originalTotal, originalVat, paidLayout, servicesLayout, totalRefund);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
