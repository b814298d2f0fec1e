/*
 * Wraps the dialog_quotation_rejection_reason layout in a plain view binding without variables.
 * The layout is a constraint layout holding a button, a label, a list view and a text input.
 * inflate builds the tree without attaching it, optionally adds it to the parent, and hands it to
 * bind. bind finds the four required children in a fixed order and fails on the first one that is
 * absent.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.R;

public final class DialogQuotationRejectionReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final TextView labelEnterReason;

  @NonNull
  public final ListView listReasons;

  @NonNull
  public final EditText txtReason;

  /**
   * Called only from bind after every child has been found, so none of these fields is ever null.
   */
  private DialogQuotationRejectionReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReject, @NonNull TextView labelEnterReason, @NonNull ListView listReasons,
      @NonNull EditText txtReason) {
    this.rootView = rootView;
    this.btnReject = btnReject;
    this.labelEnterReason = labelEnterReason;
    this.listReasons = listReasons;
    this.txtReason = txtReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuotationRejectionReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuotationRejectionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Adding to the parent happens below, and only when
    // requested, so the returned value stays the layout root.
    View root = inflater.inflate(R.layout.dialog_quotation_rejection_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuotationRejectionReasonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, label, list, input, and the first null breaks out with id
    // naming that view. For example, a missing list_reasons means txt_reason is never looked up.
    missingId: {
      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.label_enter_reason;
      TextView labelEnterReason = ViewBindings.findChildViewById(rootView, id);
      if (labelEnterReason == null) {
        break missingId;
      }

      id = R.id.list_reasons;
      ListView listReasons = ViewBindings.findChildViewById(rootView, id);
      if (listReasons == null) {
        break missingId;
      }

      id = R.id.txt_reason;
      EditText txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is of
      // another type.
      return new DialogQuotationRejectionReasonBinding((ConstraintLayout) rootView, btnReject,
          labelEnterReason, listReasons, txtReason);
    }
    // Reached only through a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
