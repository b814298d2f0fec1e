/*
 * Holds typed references to the views of the sp_info_view layout: a LinearLayout root with two
 * image buttons, an image, a name text and a rating bar. inflate creates the layout and passes it
 * to bind. bind looks up each child by ID and fails with a message naming the first ID it cannot
 * find. The root also serves as cardSp.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.R;

public final class SpInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final LinearLayout cardSp;

  @NonNull
  public final ImageView imageSp;

  @NonNull
  public final TextView name;

  @NonNull
  public final RatingBar rating;

  private SpInfoViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCall,
      @NonNull ImageView btnChat, @NonNull LinearLayout cardSp, @NonNull ImageView imageSp,
      @NonNull TextView name, @NonNull RatingBar rating) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.cardSp = cardSp;
    this.imageSp = imageSp;
    this.name = name;
    this.rating = rating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sp_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this labeled block
    // therefore leaves id pointing at the view that was missing, and the code after the block
    // turns that ID into a resource name.
    missingId: {
      id = R.id.btn_call;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      ImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      // cardSp is the root itself, not a looked-up child, so it needs no null check. A root that
      // is not a LinearLayout fails here with a ClassCastException.
      LinearLayout cardSp = (LinearLayout) rootView;

      id = R.id.image_sp;
      ImageView imageSp = ViewBindings.findChildViewById(rootView, id);
      if (imageSp == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      return new SpInfoViewBinding((LinearLayout) rootView, btnCall, btnChat, cardSp, imageSp, name,
          rating);
    }
    // Example: if R.id.rating is absent, id still holds it, and the exception reads "Missing
    // required view with ID:" followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
