/*
 * Holds typed references to the six required children of the dialog_support layout under a
 * LinearLayout root: two card views, two linear layouts, an image and a text view. Callers get an
 * instance from inflate, which inflates the layout and passes it to bind, or by calling bind on a
 * view they already inflated. bind is the only place lookups happen, and it either returns a
 * binding with all six fields set or throws, so callers can use the fields without null checks.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.R;

public final class DialogSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView chatCardView;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final ImageView contactImg;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final CardView openChat;

  private DialogSupportBinding(@NonNull LinearLayout rootView, @NonNull CardView chatCardView,
      @NonNull LinearLayout chatLayout, @NonNull ImageView contactImg,
      @NonNull LinearLayout emailLayout, @NonNull TextView okBtn, @NonNull CardView openChat) {
    this.rootView = rootView;
    this.chatCardView = chatCardView;
    this.chatLayout = chatLayout;
    this.contactImg = contactImg;
    this.emailLayout = emailLayout;
    this.okBtn = okBtn;
    this.openChat = openChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, not the parent; attaching, if
    // asked for, is done by hand below.
    View root = inflater.inflate(R.layout.dialog_support, parent, false);
    // If attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The six lookups run in field order, so when several views are missing the reported ID is
      // the earliest one; for example, a missing chat_layout is reported before a missing ok_btn.
      id = R.id.chat_card_view;
      CardView chatCardView = ViewBindings.findChildViewById(rootView, id);
      if (chatCardView == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.contact_img;
      ImageView contactImg = ViewBindings.findChildViewById(rootView, id);
      if (contactImg == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.open_chat;
      CardView openChat = ViewBindings.findChildViewById(rootView, id);
      if (openChat == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is handed a view of
      // another root type.
      return new DialogSupportBinding((LinearLayout) rootView, chatCardView, chatLayout, contactImg,
          emailLayout, okBtn, openChat);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
