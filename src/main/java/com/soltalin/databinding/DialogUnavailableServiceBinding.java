/*
 * Binds the dialog_unavailable_service layout, a LinearLayout root with contact and register text
 * views and a cancel image. inflate creates the view tree and passes its root to bind, which
 * resolves the three children in field order. bind returns a complete binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.R;

public final class DialogUnavailableServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContact;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final ImageView cancel;

  private DialogUnavailableServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContact, @NonNull TextView btnRegister, @NonNull ImageView cancel) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.btnRegister = btnRegister;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnavailableServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnavailableServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned root is the layout itself; it
    // is added to the parent only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_unavailable_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnavailableServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error message: btn_contact is checked first, then btn_register,
      // then cancel.
      id = R.id.btn_contact;
      TextView btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a view of another type throws
      // ClassCastException.
      return new DialogUnavailableServiceBinding((LinearLayout) rootView, btnContact, btnRegister,
          cancel);
    }
    // id holds the failing lookup's ID at this point, converted to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
