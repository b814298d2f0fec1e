/*
 * Binds the dialog_rating layout: a title, a RatingBar, an editable comment field and a send text,
 * under a LinearLayout root. inflate creates the tree and passes it to bind. bind checks the four
 * ids in field order and either returns a binding with every field set or throws. getRoot returns
 * the same root that was bound.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.R;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final RatingBar ratingValue;

  @NonNull
  public final TextView send;

  @NonNull
  public final EditText userComment;

  private DialogRatingBinding(@NonNull LinearLayout rootView, @NonNull TextView ratingTitle,
      @NonNull RatingBar ratingValue, @NonNull TextView send, @NonNull EditText userComment) {
    this.rootView = rootView;
    this.ratingTitle = ratingTitle;
    this.ratingValue = ratingValue;
    this.send = send;
    this.userComment = userComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without parent-derived layout parameters
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rating_title;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.rating_value;
      // The local type decides the cast. If the view with id rating_value is not a RatingBar, this
      // fails with a ClassCastException rather than with the missing-view exception below.
      RatingBar ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.user_comment;
      EditText userComment = ViewBindings.findChildViewById(rootView, id);
      if (userComment == null) {
        break missingId;
      }

      return new DialogRatingBinding((LinearLayout) rootView, ratingTitle, ratingValue, send,
          userComment);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing comment box
    // gives a message ending in a name of the form package:id/user_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
