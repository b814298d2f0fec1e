/*
 * Holds direct references to an intro slide layout's root LinearLayout, its heading and
 * description TextViews and its ImageView, so callers don't look them up again. Both inflate
 * overloads end in bind, which checks each required child and throws if any is absent.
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

public final class ItemIntroSlidesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sliderDesc;

  @NonNull
  public final TextView sliderHeading;

  @NonNull
  public final ImageView sliderImage;

  private ItemIntroSlidesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sliderDesc, @NonNull TextView sliderHeading,
      @NonNull ImageView sliderImage) {
    this.rootView = rootView;
    this.sliderDesc = sliderDesc;
    this.sliderHeading = sliderHeading;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroSlidesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroSlidesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view by hand, so the returned root is the inflated
    // layout and not the parent. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_intro_slides_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroSlidesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing child,
    // checked in the order description, heading, image.
    missingId: {
      id = R.id.slider_desc;
      TextView sliderDesc = ViewBindings.findChildViewById(rootView, id);
      if (sliderDesc == null) {
        break missingId;
      }

      id = R.id.slider_heading;
      TextView sliderHeading = ViewBindings.findChildViewById(rootView, id);
      if (sliderHeading == null) {
        break missingId;
      }

      id = R.id.slider_image;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ItemIntroSlidesLayoutBinding((LinearLayout) rootView, sliderDesc, sliderHeading,
          sliderImage);
    }
    // getResourceName turns the numeric id into its resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
