/*
 * Gives typed access to the two text views noId and yesId in the dialog_rate_ticket layout, whose
 * root must be a LinearLayout. Callers inflate through one of the two factory methods or pass an
 * existing tree to bind. Either way, bind resolves both ids before the constructor runs, so a
 * returned binding never holds a null view.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.R;

public final class DialogRateTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noId;

  @NonNull
  public final TextView yesId;

  private DialogRateTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView noId,
      @NonNull TextView yesId) {
    this.rootView = rootView;
    this.noId = noId;
    this.yesId = yesId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rate_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves the block, id names
    // the first view not found. For example, if no_id is present but yes_id is not, the message
    // ends with the resource name for yes_id.
    missingId: {
      id = R.id.no_id;
      TextView noId = ViewBindings.findChildViewById(rootView, id);
      if (noId == null) {
        break missingId;
      }

      id = R.id.yes_id;
      TextView yesId = ViewBindings.findChildViewById(rootView, id);
      if (yesId == null) {
        break missingId;
      }

      return new DialogRateTicketBinding((LinearLayout) rootView, noId, yesId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
