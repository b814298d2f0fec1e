/*
 * Binds the row_helper_error layout: five views found in the inflated tree are exposed as public
 * fields, and the layout declares no variables, so callers set text, image and button behaviour on
 * the fields themselves. The static inflate and bind methods ask the data binding library for the
 * concrete binding of R.layout.row_helper_error, passing the default component when none is given.
 */
package com.soltalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.R;

/**
 * Views are reached only through these fields; there is no bindable state to set.
 */
public abstract class RowHelperErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass passes the views in this order after mapping the tree; _localFieldCount is the
   * number of observable fields it watches.
   */
  protected RowHelperErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAction, ImageView image, LinearLayout linear, TextView txtDetails,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.image = image;
    this.linear = linear;
    this.txtDetails = txtDetails;
    this.txtTitle = txtTitle;
  }

  /**
   * Uses the default component set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static RowHelperErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHelperErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<RowHelperErrorBinding>inflateInternal(inflater, R.layout.row_helper_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static RowHelperErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHelperErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHelperErrorBinding>inflateInternal(inflater, R.layout.row_helper_error, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_helper_error layout.
   */
  @NonNull
  public static RowHelperErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHelperErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHelperErrorBinding)bind(component, view, R.layout.row_helper_error);
  }
}
