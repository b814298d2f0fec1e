/*
 * View binding for the dialog_delete_account layout. inflate loads the layout and passes its root
 * to bind. bind looks up the cancel button, the delete button and the image by id, then wraps them
 * together with the LinearLayout root. Callers read the public fields after inflate or bind, and
 * nothing changes after construction.
 */
package com.soltalin.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.auth.R;

/**
 * The delete-account sheet: an animation, the delete button and cancel.
 */
public final class DialogDeleteAccountBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final ImageView image;

  private DialogDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnDelete,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root takes no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the root is the layout's own view; it is added by hand.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    // A parent is required whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; binding any other view throws
      // ClassCastException.
      return new DialogDeleteAccountBinding((LinearLayout) rootView, btnCancel, btnDelete, image);
    }
    // getResourceName turns the failed id into a full name of the form package:id/btn_delete, so
    // the message names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
