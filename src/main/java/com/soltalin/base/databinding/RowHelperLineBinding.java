/*
 * Holds the root view of the row_helper_line layout, which exposes no child views, and provides
 * inflate and bind factories that create it. Inflation never attaches through the inflater; when
 * asked, the factory adds the root to the parent itself.
 */
package com.soltalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltalin.base.R;

public final class RowHelperLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RowHelperLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHelperLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHelperLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout parameters, then attaches below if asked.
    View root = inflater.inflate(R.layout.row_helper_line, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHelperLineBinding bind(@NonNull View rootView) {
    // Explicit check, since the annotation alone does not stop a null from being passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowHelperLineBinding(rootView);
  }
}
