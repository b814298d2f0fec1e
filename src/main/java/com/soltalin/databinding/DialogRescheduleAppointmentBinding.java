/*
 * Binds the dialog_reschedule_appointment layout under a LinearLayout root. It holds an image plus
 * name and number texts for a service, date and time texts, and two texts named yesId and noId.
 * bind locates the seven children by id in declaration order, stops at the first one missing, and
 * only then creates the binding. The inflate overloads supply the tree; bind can also wrap a tree
 * inflated elsewhere from the same layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.R;

public final class DialogRescheduleAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * date and time are plain TextViews; this binding does no date or time parsing or formatting.
   */
  @NonNull
  public final TextView date;

  /**
   * These ids match those in the rate-ticket binding, but each binding looks them up only within
   * its own root, so the two never share a view.
   */
  @NonNull
  public final TextView noId;

  @NonNull
  public final ImageView serviceImg;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView serviceNumber;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView yesId;

  private DialogRescheduleAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView date, @NonNull TextView noId, @NonNull ImageView serviceImg,
      @NonNull TextView serviceName, @NonNull TextView serviceNumber, @NonNull TextView time,
      @NonNull TextView yesId) {
    this.rootView = rootView;
    this.date = date;
    this.noId = noId;
    this.serviceImg = serviceImg;
    this.serviceName = serviceName;
    this.serviceNumber = serviceNumber;
    this.time = time;
    this.yesId = yesId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRescheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRescheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reschedule_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRescheduleAppointmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.no_id;
      TextView noId = ViewBindings.findChildViewById(rootView, id);
      if (noId == null) {
        break missingId;
      }

      // If the view with this id is not an ImageView, the assignment fails with a
      // ClassCastException instead of taking the missing-view path.
      id = R.id.serviceImg;
      ImageView serviceImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceImg == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.serviceNumber;
      TextView serviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (serviceNumber == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.yes_id;
      TextView yesId = ViewBindings.findChildViewById(rootView, id);
      if (yesId == null) {
        break missingId;
      }

      return new DialogRescheduleAppointmentBinding((LinearLayout) rootView, date, noId, serviceImg,
          serviceName, serviceNumber, time, yesId);
    }
    // For example, if date and yes_id both exist but time does not, id was last set to the time id
    // when the break happened, so the message reports time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
