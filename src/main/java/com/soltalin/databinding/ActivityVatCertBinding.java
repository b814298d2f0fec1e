package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.R;

/**
 * A view binding class for the layout activity_vat_cert.xml.
 */
public final class ActivityVatCertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView vatCertImageView;

  private ActivityVatCertBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView vatCertImageView) {
    this.rootView = rootView;
    this.vatCertImageView = vatCertImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and returns a new binding instance from the provided {@link LayoutInflater}.
   *
   * @param layoutInflater The layout inflater used for inflating the view.
   * @return A new instance of {@code ActivityVatCertBinding}.
   */
  @NonNull
  public static ActivityVatCertBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified parent and optionally attaches the
   * resulting hierarchy to the parent.
   *
   * @param layoutInflater The layout inflater used to inflate the layout.
   * @param parent The parent view to which the inflated hierarchy will be attached.
   * @param attachToParent {@code true} to attach the hierarchy to the parent view,
   *                       {@code false} otherwise.
   * @return A new instance of {@code ActivityVatCertBinding}.
   */
  @NonNull
  public static ActivityVatCertBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root passed to bind is the layout's own root and not
    // the parent. A parent, if given, still supplies layout params.
    View root = layoutInflater.inflate(R.layout.activity_vat_cert, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified {@link View} to an instance of {@code ActivityVatCertBinding}.
   *
   * @param rootView The root view from which to bind the {@code ActivityVatCertBinding} instance.
   * @return A new {@code ActivityVatCertBinding} instance bound to the given {@link View}.
   */
  @NonNull
  public static ActivityVatCertBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block means the view is missing. Control then falls through to
    // the exception below, with the missing id still held in id.
    missingId: {
      id = R.id.vat_cert_image_view;
      ImageView vatCertImageView = ViewBindings.findChildViewById(rootView, id);
      if (vatCertImageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityVatCertBinding((FrameLayout) rootView, vatCertImageView);
    }
    // The full resource name of the missing id, used only in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
