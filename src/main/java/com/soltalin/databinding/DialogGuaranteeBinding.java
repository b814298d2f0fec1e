/*
 * Finds the three required children of an inflated dialog_guarantee tree and keeps them with the
 * root, with no variables or dirty tracking. Both inflate overloads inflate detached, attach by
 * hand only when asked, and then call bind. bind checks the ids in order and either builds the
 * holder or throws, naming the first missing one.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.R;

/**
 * Holds the views of the dialog_guarantee layout: the reason field, the day list and the send
 * button.
 */
public final class DialogGuaranteeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView daysRecyclerView;

  @NonNull
  public final Button sendWarranty;

  @NonNull
  public final EditText warrantyReason;

  private DialogGuaranteeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView daysRecyclerView,
      @NonNull Button sendWarranty,
      @NonNull EditText warrantyReason) {
    this.rootView = rootView;
    this.daysRecyclerView = daysRecyclerView;
    this.sendWarranty = sendWarranty;
    this.warrantyReason = warrantyReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching still lets parent supply the root's layout params; adding
    // the view happens separately below.
    View root = inflater.inflate(R.layout.dialog_guarantee, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuaranteeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.days_recycler_view;
      RecyclerView daysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (daysRecyclerView == null) {
        break missingId;
      }

      id = R.id.send_warranty;
      Button sendWarranty = ViewBindings.findChildViewById(rootView, id);
      if (sendWarranty == null) {
        break missingId;
      }

      id = R.id.warranty_reason;
      EditText warrantyReason = ViewBindings.findChildViewById(rootView, id);
      if (warrantyReason == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogGuaranteeBinding((LinearLayout) rootView, daysRecyclerView, sendWarranty, warrantyReason);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if send_warranty is absent, id is R.id.send_warranty and its full resource name
    // ends the message; lookups after it are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
