/*
 * Binds the dialog_reject_quotation layout. It adds a RecyclerView of reasons to the cancel image,
 * send text and free-text reason field also found in the order-reason dialog binding. bind
 * resolves four children by id, takes reasonLayout as the root itself, and returns only when every
 * lookup succeeds. Either inflate overload delegates to bind after building the tree.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.R;

public final class DialogRejectQuotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout reasonLayout;

  /**
   * Only the RecyclerView is bound. No adapter or layout manager is set here, so it shows nothing
   * until the caller supplies them.
   */
  @NonNull
  public final RecyclerView reasonsRV;

  @NonNull
  public final TextView sendReject;

  @NonNull
  public final EditText userReason;

  private DialogRejectQuotationBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull LinearLayout reasonLayout, @NonNull RecyclerView reasonsRV,
      @NonNull TextView sendReject, @NonNull EditText userReason) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.reasonLayout = reasonLayout;
    this.reasonsRV = reasonsRV;
    this.sendReject = sendReject;
    this.userReason = userReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRejectQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRejectQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent fails at addView with a
    // NullPointerException; the one-argument overload avoids this by passing false.
    View root = inflater.inflate(R.layout.dialog_reject_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRejectQuotationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // As in the order-reason binding, reasonLayout is the root, so reasonLayout and getRoot
      // return the same LinearLayout, and the error path can never name it.
      LinearLayout reasonLayout = (LinearLayout) rootView;

      id = R.id.reasonsRV;
      RecyclerView reasonsRV = ViewBindings.findChildViewById(rootView, id);
      if (reasonsRV == null) {
        break missingId;
      }

      id = R.id.send_reject;
      TextView sendReject = ViewBindings.findChildViewById(rootView, id);
      if (sendReject == null) {
        break missingId;
      }

      id = R.id.user_reason;
      EditText userReason = ViewBindings.findChildViewById(rootView, id);
      if (userReason == null) {
        break missingId;
      }

      return new DialogRejectQuotationBinding((LinearLayout) rootView, cancel, reasonLayout,
          reasonsRV, sendReject, userReason);
    }
    // id still holds whichever lookup came up empty: cancel, reasonsRV, send_reject or
    // user_reason, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
