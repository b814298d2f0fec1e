/*
 * View binding for the maid company sheet. inflate builds the layout without attaching it and
 * passes the root to bind. bind looks up the four required children and returns a binding that
 * holds them with the root. The binding keeps no state beyond these final view references.
 */
package com.soltalin.maids.databinding;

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

import com.soltalin.maids.R;

/**
 * The maid company sheet: logo, name, rating and the HTML description.
 */
public final class DialogMaidCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final RatingBar rating;

  private DialogMaidCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content,
      @NonNull ImageView image,
      @NonNull TextView name,
      @NonNull RatingBar rating) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.name = name;
    this.rating = rating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaidCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given it supplies the root's layout params. attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static DialogMaidCompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the root is the layout's own view; it is added by hand.
    View root = inflater.inflate(R.layout.dialog_maid_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaidCompanyInfoBinding bind(@NonNull View rootView) {
    // Lookups run in the order content, image, name, rating. For example, if name is missing, id
    // still holds R.id.name when the block breaks, so the message names that view and rating is
    // never checked.
    int id;
    // A missing child breaks out to the throw, with id naming the failed lookup.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogMaidCompanyInfoBinding((LinearLayout) rootView, content, image, name, rating);
    }
    // getResourceName returns the full package:type/entry form, so the exception message names the
    // exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
