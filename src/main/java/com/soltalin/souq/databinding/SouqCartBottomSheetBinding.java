/*
 * Holds typed references to the views of the cart summary bottom-sheet layout, so callers don't
 * look each one up by id. inflate builds the layout and passes its root to bind. bind looks up
 * each required child by id, stops at the first one that is absent and throws with that id's
 * resource name. The root view is also exposed as bottomSheet, so getRoot and bottomSheet return
 * the same LinearLayout.
 */
package com.soltalin.souq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.souq.R;

public final class SouqCartBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in bottomSheet.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addToCart;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final CardView cardAddToCart;

  @NonNull
  public final LinearLayout cartSummary;

  @NonNull
  public final TextView deliveryCharges;

  @NonNull
  public final ImageView goToCart;

  @NonNull
  public final TextView installCharges;

  @NonNull
  public final LinearLayout pricesLayout;

  @NonNull
  public final TextView subtotalPrice;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView vatPercentage;

  @NonNull
  public final TextView vatValue;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View viewTest;

  /**
   * Private, so bind is the only way to build an instance, and every field has already been
   * checked for null.
   */
  private SouqCartBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addToCart, @NonNull RelativeLayout bottom,
      @NonNull LinearLayout bottomSheet, @NonNull CardView cardAddToCart,
      @NonNull LinearLayout cartSummary, @NonNull TextView deliveryCharges,
      @NonNull ImageView goToCart, @NonNull TextView installCharges,
      @NonNull LinearLayout pricesLayout, @NonNull TextView subtotalPrice,
      @NonNull TextView total, @NonNull TextView txt1, @NonNull TextView vatPercentage,
      @NonNull TextView vatValue, @NonNull View viewTest) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.bottom = bottom;
    this.bottomSheet = bottomSheet;
    this.cardAddToCart = cardAddToCart;
    this.cartSummary = cartSummary;
    this.deliveryCharges = deliveryCharges;
    this.goToCart = goToCart;
    this.installCharges = installCharges;
    this.pricesLayout = pricesLayout;
    this.subtotalPrice = subtotalPrice;
    this.total = total;
    this.txt1 = txt1;
    this.vatPercentage = vatPercentage;
    this.vatValue = vatValue;
    this.viewTest = viewTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SouqCartBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SouqCartBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand afterwards, so the returned view is the
    // layout's own root rather than the parent; a non-null parent is still used to create the
    // root's layout params.
    View root = inflater.inflate(R.layout.souq_cart_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SouqCartBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labelled block can name the
    // one that was missing.
    int id;
    // Each failed lookup breaks out of this block, and reaching its end means all views were
    // found; lookups run in field order, so when several are missing only the first is reported.
    missingId: {
      id = R.id.add_to_cart;
      LinearLayout addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // No lookup is needed because the sheet is the root itself; the cast requires the root to be
      // a LinearLayout, otherwise a ClassCastException is thrown.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.card_add_to_cart;
      CardView cardAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (cardAddToCart == null) {
        break missingId;
      }

      id = R.id.cart_summary;
      LinearLayout cartSummary = ViewBindings.findChildViewById(rootView, id);
      if (cartSummary == null) {
        break missingId;
      }

      id = R.id.delivery_charges;
      TextView deliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCharges == null) {
        break missingId;
      }

      id = R.id.go_to_cart;
      ImageView goToCart = ViewBindings.findChildViewById(rootView, id);
      if (goToCart == null) {
        break missingId;
      }

      id = R.id.install_charges;
      TextView installCharges = ViewBindings.findChildViewById(rootView, id);
      if (installCharges == null) {
        break missingId;
      }

      id = R.id.prices_layout;
      LinearLayout pricesLayout = ViewBindings.findChildViewById(rootView, id);
      if (pricesLayout == null) {
        break missingId;
      }

      id = R.id.subtotal_price;
      TextView subtotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPrice == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.vat_percentage;
      TextView vatPercentage = ViewBindings.findChildViewById(rootView, id);
      if (vatPercentage == null) {
        break missingId;
      }

      id = R.id.vat_value;
      TextView vatValue = ViewBindings.findChildViewById(rootView, id);
      if (vatValue == null) {
        break missingId;
      }

      id = R.id.view_test;
      View viewTest = ViewBindings.findChildViewById(rootView, id);
      if (viewTest == null) {
        break missingId;
      }

      return new SouqCartBottomSheetBinding((LinearLayout) rootView, addToCart, bottom, bottomSheet,
          cardAddToCart, cartSummary, deliveryCharges, goToCart, installCharges, pricesLayout,
          subtotalPrice, total, txt1, vatPercentage, vatValue, viewTest);
    }
    // For example, if txt1 is absent, id still holds R.id.txt1 here and getResourceName returns
    // its full "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
