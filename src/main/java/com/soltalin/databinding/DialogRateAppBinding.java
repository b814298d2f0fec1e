/*
 * Wraps the dialog_rate_app layout so that its message text and two button texts can be reached as
 * typed fields instead of by repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind, which finds each child by id and throws if one is absent. bind can also be
 * called directly on a view already inflated from the same layout. All fields are final and set
 * once in the private constructor, so a binding always refers to the one tree it was built from.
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

public final class DialogRateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView noRateBtn;

  @NonNull
  public final TextView rateBtn;

  private DialogRateAppBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogMsg,
      @NonNull TextView noRateBtn, @NonNull TextView rateBtn) {
    this.rootView = rootView;
    this.dialogMsg = dialogMsg;
    this.noRateBtn = noRateBtn;
    this.rateBtn = rateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the parent only supplies
    // layout parameters here and the attach happens below. With attachToParent true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialog_msg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.no_rate_btn;
      TextView noRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (noRateBtn == null) {
        break missingId;
      }

      id = R.id.rate_btn;
      TextView rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      return new DialogRateAppBinding((LinearLayout) rootView, dialogMsg, noRateBtn, rateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
