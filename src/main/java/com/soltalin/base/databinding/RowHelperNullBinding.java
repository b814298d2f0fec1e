/*
 * Wraps the row_helper_null layout, whose only bound view is its root, exposing it both through
 * getRoot() and the public view field. The inflate factories inflate detached and add the root to
 * the parent themselves when asked.
 */
package com.soltalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltalin.base.R;

public final class RowHelperNullBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Refers to the same object as rootView, because the view with this id is the layout root.
   */
  @NonNull
  public final View view;

  private RowHelperNullBinding(@NonNull View rootView, @NonNull View view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHelperNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHelperNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters here; it is added to below, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.row_helper_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHelperNullBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is passed twice, filling both rootView and view with one object.
    return new RowHelperNullBinding(rootView, rootView);
  }
}
