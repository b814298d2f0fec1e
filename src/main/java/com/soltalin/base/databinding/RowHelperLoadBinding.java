/*
 * Wraps the row_helper_load layout, whose root is itself a ProgressBar, exposing it as a typed
 * getRoot() with inflate and bind factories. Inflation never attaches through the inflater; when
 * asked, the factory adds the root to the parent itself.
 */
package com.soltalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltalin.base.R;

public final class RowHelperLoadBinding implements ViewBinding {
  /**
   * The layout root is the ProgressBar itself, so getRoot() returns it typed and no child fields
   * exist.
   */
  @NonNull
  private final ProgressBar rootView;

  private RowHelperLoadBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHelperLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHelperLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to parent only when attachToParent is true; a null
    // parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.row_helper_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHelperLoadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a ProgressBar makes this cast throw ClassCastException.
    return new RowHelperLoadBinding((ProgressBar) rootView);
  }
}
