/*
 * Finds the six required children of an inflated dialog_option_question tree and keeps them with
 * the root as final fields. These are the header text views, the question with its radio group,
 * the note field and the next button. There are no variables or dirty flags: both inflate
 * overloads inflate detached, attach by hand when asked, and then call bind. bind tries the ids in
 * a fixed order and either builds the holder or stops at the first absent view and throws with its
 * resource name.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.R;

/**
 * Holds the views of the dialog_option_question layout: the order header, the question with its
 * option group, the optional note and the next button.
 */
public final class DialogOptionQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointmentId;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView question;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText ratingNote;

  @NonNull
  public final TextView serviceName;

  private DialogOptionQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appointmentId,
      @NonNull Button next,
      @NonNull TextView question,
      @NonNull RadioGroup radioGroup,
      @NonNull EditText ratingNote,
      @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.appointmentId = appointmentId;
    this.next = next;
    this.question = question;
    this.radioGroup = radioGroup;
    this.ratingNote = ratingNote;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent still shapes the root's layout params
    // while the view is added below.
    View root = inflater.inflate(R.layout.dialog_option_question, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ids are checked in this order; the first absent view ends the search, so later ones are
      // never looked up.
      id = R.id.appointment_id;
      TextView appointmentId = ViewBindings.findChildViewById(rootView, id);
      if (appointmentId == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rating_note;
      EditText ratingNote = ViewBindings.findChildViewById(rootView, id);
      if (ratingNote == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // Reached only if all six lookups returned views; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogOptionQuestionBinding((LinearLayout) rootView, appointmentId, next, question, radioGroup, ratingNote, serviceName);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with radio_group absent, id is R.id.radio_group and its package-qualified
    // resource name completes the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
