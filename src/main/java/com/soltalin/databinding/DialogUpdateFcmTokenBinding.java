/*
 * Binds the dialog_update_fcm_token layout, a LinearLayout holding an image and a MaterialButton.
 * inflate creates the view tree and hands its root to bind, which looks up both children by ID and
 * either returns a binding with both fields set or throws a NullPointerException naming the first
 * missing child.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.soltalin.R;

public final class DialogUpdateFcmTokenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton receiveNotifications;

  private DialogUpdateFcmTokenBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull MaterialButton receiveNotifications) {
    this.rootView = rootView;
    this.image = image;
    this.receiveNotifications = receiveNotifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateFcmTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateFcmTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; adding it to parent
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_fcm_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateFcmTokenBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only if image was found, so a missing image is always the one reported even when
      // the button is also absent.
      id = R.id.receiveNotifications;
      MaterialButton receiveNotifications = ViewBindings.findChildViewById(rootView, id);
      if (receiveNotifications == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a LinearLayout.
      return new DialogUpdateFcmTokenBinding((LinearLayout) rootView, image, receiveNotifications);
    }
    // getResourceName gives the full resource name of the missing child's ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
