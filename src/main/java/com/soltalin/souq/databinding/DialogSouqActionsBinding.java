/*
 * Holds typed references to the three TextViews of the dialog_souq_actions layout, whose root must
 * be a LinearLayout. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds each child by id in the order checkout, continue_shopping, product_name, and either builds
 * the binding or throws naming the first absent id.
 */
package com.soltalin.souq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.souq.R;

public final class DialogSouqActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkout;

  @NonNull
  public final TextView continueShopping;

  @NonNull
  public final TextView productName;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private DialogSouqActionsBinding(@NonNull LinearLayout rootView, @NonNull TextView checkout,
      @NonNull TextView continueShopping, @NonNull TextView productName) {
    this.rootView = rootView;
    this.checkout = checkout;
    this.continueShopping = continueShopping;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSouqActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSouqActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root, not parent.
    // Attachment, if requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_souq_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSouqActionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found.
      id = R.id.checkout;
      TextView checkout = ViewBindings.findChildViewById(rootView, id);
      if (checkout == null) {
        break missingId;
      }

      id = R.id.continue_shopping;
      TextView continueShopping = ViewBindings.findChildViewById(rootView, id);
      if (continueShopping == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogSouqActionsBinding((LinearLayout) rootView, checkout, continueShopping,
          productName);
    }
    // Produces a name such as "com.soltalin.souq:id/checkout" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
