/*
 * Binds the dialog_tamayouz_customer_otp layout, a LinearLayout holding an OTP input field and a
 * verify text view. inflate builds the view tree and passes its root to bind, which finds both
 * children by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.R;

public final class DialogTamayouzCustomerOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Input OTP
   */
  @NonNull
  public final EditText userInputOtp;

  /**
   * Verify OTP Button
   */
  @NonNull
  public final TextView verify;

  private DialogTamayouzCustomerOtpBinding(@NonNull LinearLayout rootView,
      @NonNull EditText userInputOtp, @NonNull TextView verify) {
    this.rootView = rootView;
    this.userInputOtp = userInputOtp;
    this.verify = verify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTamayouzCustomerOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTamayouzCustomerOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; it is added to the
    // parent only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tamayouz_customer_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTamayouzCustomerOtpBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The input field is checked first, so if both views are absent the error names
      // user_input_otp.
      id = R.id.user_input_otp;
      EditText userInputOtp = ViewBindings.findChildViewById(rootView, id);
      if (userInputOtp == null) {
        break missingId;
      }

      id = R.id.verify;
      TextView verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // The LinearLayout cast holds only if the layout root is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new DialogTamayouzCustomerOtpBinding((LinearLayout) rootView, userInputOtp, verify);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
