/*
 * View binding for the dialog_delete_account_confirm layout. It follows the same inflate-then-bind
 * path as the other delete-account binding, but bind looks up four children: cancel, delete, the
 * Arabic details text and the English details text. The lookups run in that order and stop at the
 * first one that is absent. Once built, the binding only holds references.
 */
package com.soltalin.auth.databinding;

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

import com.soltalin.auth.R;

/**
 * The confirmation shown when the account still holds a warranty or a wallet balance: the
 * English and Arabic explanations, delete and cancel.
 */
public final class DialogDeleteAccountConfirmBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final TextView txtArDetails;

  @NonNull
  public final TextView txtEnDetails;

  private DialogDeleteAccountConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnDelete,
      @NonNull TextView txtArDetails,
      @NonNull TextView txtEnDetails) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.txtArDetails = txtArDetails;
    this.txtEnDetails = txtEnDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the result is an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the root is the layout's own view; it is added by hand.
    View root = inflater.inflate(R.layout.dialog_delete_account_confirm, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountConfirmBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if txt_ar_details is absent while both buttons exist, the error names
    // txt_ar_details.
    int id;
    // A missing child breaks out to the throw, with id naming the failed lookup.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.txt_ar_details;
      TextView txtArDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtArDetails == null) {
        break missingId;
      }

      id = R.id.txt_en_details;
      TextView txtEnDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtEnDetails == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new DialogDeleteAccountConfirmBinding((LinearLayout) rootView, btnCancel, btnDelete, txtArDetails, txtEnDetails);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
