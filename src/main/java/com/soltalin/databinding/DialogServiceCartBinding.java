/*
 * Wraps the dialog_service_cart layout, whose root is a LinearLayout, and exposes its note text
 * and its RecyclerView as typed final fields. Both inflate overloads end in bind, which looks up
 * each child by ID and either returns a binding with every field set or throws. A returned
 * instance therefore never holds a null view.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.R;

public final class DialogServiceCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView note;

  @NonNull
  public final RecyclerView serviceCartRecyclerView;

  private DialogServiceCartBinding(@NonNull LinearLayout rootView, @NonNull TextView note,
      @NonNull RecyclerView serviceCartRecyclerView) {
    this.rootView = rootView;
    this.note = note;
    this.serviceCartRecyclerView = serviceCartRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent only supplies layout parameters and the call
    // returns the layout root rather than the parent, which is what bind needs. A null parent with
    // attachToParent true fails on addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_service_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceCartBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // note is looked up before the recycler view, so when both are absent the error names note.
    missingId: {
      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.service_cart_recycler_view;
      RecyclerView serviceCartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCartRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogServiceCartBinding((LinearLayout) rootView, note, serviceCartRecyclerView);
    }
    // getResourceName turns the failing numeric ID back into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
