/*
 * Binds the dialog_reject_order_reason layout: a cancel image, a send text and a reason EditText
 * inside a LinearLayout root. bind looks up three children by id and uses the root itself as
 * reasonLayout, so that field needs no search and can never cause a missing-view error. inflate
 * builds the tree and hands it to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.R;

public final class DialogRejectOrderReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * This is the same object as the root returned by getRoot, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final TextView sendReject;

  @NonNull
  public final EditText userReason;

  private DialogRejectOrderReasonBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull LinearLayout reasonLayout, @NonNull TextView sendReject,
      @NonNull EditText userReason) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.reasonLayout = reasonLayout;
    this.sendReject = sendReject;
    this.userReason = userReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRejectOrderReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRejectOrderReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reject_order_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRejectOrderReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root view doubles as reasonLayout: it is cast, not searched for, so the id check skips
      // it. The cast fails with ClassCastException if the root is not a LinearLayout, before
      // send_reject is even looked up.
      LinearLayout reasonLayout = (LinearLayout) rootView;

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

      return new DialogRejectOrderReasonBinding((LinearLayout) rootView, cancel, reasonLayout,
          sendReject, userReason);
    }
    // If cancel is missing, the message names cancel and nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
