/*
 * Wraps the dialog_locations layout and has no data variables. Its fields are an add button, a
 * cancel image, a header LinearLayout, a view named line and a RecyclerView. Callers set listeners
 * and adapters on these fields themselves. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. bind attaches to a view that is already inflated. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.soltalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.R;

public abstract class DialogLocationsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final View line;

  /**
   * Nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes to ViewDataBinding. The subclass passes 0 because the layout observes no
   * fields.
   */
  protected DialogLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAdd, ImageView btnCancel, LinearLayout header, View line,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.header = header;
    this.line = line;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_locations under root and returns the binding for
    // it.
    return ViewDataBinding.<DialogLocationsBinding>inflateInternal(inflater, R.layout.dialog_locations, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the root's layout_* attributes are not resolved
    // against a parent.
    return ViewDataBinding.<DialogLocationsBinding>inflateInternal(inflater, R.layout.dialog_locations, null, false, component);
  }

  public static DialogLocationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout, without inflating again.
    return (DialogLocationsBinding)bind(component, view, R.layout.dialog_locations);
  }
}
