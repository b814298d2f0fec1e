/*
 * Binds the row_helper_option layout: a back button container, an image and a text view found in
 * the inflated tree are public fields, and a bindable String is held for the subclass that writes
 * it into the view. The static inflate and bind methods ask the data binding library for the
 * concrete binding of R.layout.row_helper_option, using the default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.R;

public abstract class RowHelperOptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txt;

  /**
   * Last value passed to setText; assigning it directly skips the subclass and so schedules no
   * rebind.
   */
  @Bindable
  protected String mText;

  /**
   * The subclass passes the views in this order after mapping the tree; _localFieldCount is the
   * number of observable fields it watches.
   */
  protected RowHelperOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack, ImageView image, TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.image = image;
    this.txt = txt;
  }

  /**
   * Implemented by the subclass, which records the value and updates the view on a later binding
   * pass.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Uses the default component set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static RowHelperOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHelperOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<RowHelperOptionBinding>inflateInternal(inflater, R.layout.row_helper_option, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static RowHelperOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHelperOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHelperOptionBinding>inflateInternal(inflater, R.layout.row_helper_option, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_helper_option layout.
   */
  @NonNull
  public static RowHelperOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHelperOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHelperOptionBinding)bind(component, view, R.layout.row_helper_option);
  }
}
