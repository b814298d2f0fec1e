/*
 * Binds the dialog_rating_question layout. Its ConstraintLayout root holds a question text inside
 * a LinearLayout, a RadioGroup with five radio buttons, a note input, a next button, a dots
 * indicator and a guideline. Both inflate overloads end in bind, which resolves the twelve child
 * ids in the order the fields are declared and stops at the first absent one. The returned binding
 * exposes every child as a non-null final field; none of them is created or changed here, only
 * looked up.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.soltalin.R;
import com.soltalin.survey.rating.DotsIndicator;

public final class DialogRatingQuestionBinding implements ViewBinding {
  /**
   * Unlike the other fields, this one is private. Callers reach it through getRoot, which returns
   * the ConstraintLayout type rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup answers;

  /**
   * A custom view from the app's survey.rating package. bind only requires that a view with this
   * id exists and can be cast to it.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * A Guideline is a layout helper that is not drawn, yet it is still required here: if the layout
   * drops it, bind throws as it would for any other missing child.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final RadioButton happy;

  @NonNull
  public final RadioButton neutral;

  @NonNull
  public final Button next;

  @NonNull
  public final TextInputLayout note;

  @NonNull
  public final TextView question;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final RadioButton sad;

  @NonNull
  public final RadioButton veryHappy;

  @NonNull
  public final RadioButton verySad;

  private DialogRatingQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup answers, @NonNull DotsIndicator dotsIndicator,
      @NonNull Guideline guideline3, @NonNull RadioButton happy, @NonNull RadioButton neutral,
      @NonNull Button next, @NonNull TextInputLayout note, @NonNull TextView question,
      @NonNull LinearLayout questionLayout, @NonNull RadioButton sad,
      @NonNull RadioButton veryHappy, @NonNull RadioButton verySad) {
    this.rootView = rootView;
    this.answers = answers;
    this.dotsIndicator = dotsIndicator;
    this.guideline3 = guideline3;
    this.happy = happy;
    this.neutral = neutral;
    this.next = next;
    this.note = note;
    this.question = question;
    this.questionLayout = questionLayout;
    this.sad = sad;
    this.veryHappy = veryHappy;
    this.verySad = verySad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root element of this layout must be a ConstraintLayout, because bind casts to that type
    // when it builds the binding; any other root gives a ClassCastException.
    View root = inflater.inflate(R.layout.dialog_rating_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error. If both note and sad are absent, id still holds note when
    // the block is left, so the exception names note.
    missingId: {
      id = R.id.answers;
      RadioGroup answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.happy;
      RadioButton happy = ViewBindings.findChildViewById(rootView, id);
      if (happy == null) {
        break missingId;
      }

      id = R.id.neutral;
      RadioButton neutral = ViewBindings.findChildViewById(rootView, id);
      if (neutral == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.note;
      // TextInputLayout is the Material wrapper around an input. The binding holds the wrapper,
      // not the inner text field, so callers reach the entered text through it.
      TextInputLayout note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_layout;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.sad;
      RadioButton sad = ViewBindings.findChildViewById(rootView, id);
      if (sad == null) {
        break missingId;
      }

      id = R.id.very_happy;
      RadioButton veryHappy = ViewBindings.findChildViewById(rootView, id);
      if (veryHappy == null) {
        break missingId;
      }

      id = R.id.very_sad;
      RadioButton verySad = ViewBindings.findChildViewById(rootView, id);
      if (verySad == null) {
        break missingId;
      }

      return new DialogRatingQuestionBinding((ConstraintLayout) rootView, answers, dotsIndicator,
          guideline3, happy, neutral, next, note, question, questionLayout, sad, veryHappy,
          verySad);
    }
    // Reached only through a break. Resolving the name is deferred until here, so the success path
    // never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
