/*
 * Holds typed references to the four child views of the item_maid_time_line layout, whose root
 * must be a LinearLayout. Both inflate overloads end in bind. bind looks each child up by id in a
 * fixed order and builds the holder only when all four are found; otherwise it throws, naming the
 * first id it could not find.
 */
package com.soltalin.maids.databinding;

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

import com.soltalin.maids.R;

/**
 * One step of the maid time line: the status mark between two connector lines, and its title.
 */
public final class ItemMaidTimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so the layout may use any view class for this connector; bind checks only
   * that it exists.
   */
  @NonNull
  public final View endLine;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View startLine;

  @NonNull
  public final TextView title;

  private ItemMaidTimeLineBinding(@NonNull LinearLayout rootView,
      @NonNull View endLine,
      @NonNull ImageView image,
      @NonNull View startLine,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.endLine = endLine;
    this.image = image;
    this.startLine = startLine;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and the layout_* attributes on its XML root
   * get no parent to build layout params from.
   */
  @NonNull
  public static ItemMaidTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaidTimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the root is the layout's own view; it is added by hand.
    View root = inflater.inflate(R.layout.item_maid_time_line, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaidTimeLineBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out to the throw, with id naming the failed lookup.
    missingId: {
      id = R.id.end_line;
      View endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.start_line;
      View startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The lookups do not check the root's type; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemMaidTimeLineBinding((LinearLayout) rootView, endLine, image, startLine, title);
    }
    // Reached only through a break. getResourceName turns the int id into its resource name for
    // the message, for example the name of end_line when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
