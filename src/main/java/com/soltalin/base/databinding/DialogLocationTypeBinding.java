/*
 * Wraps the dialog_location_type layout: each named view is a typed final field, and mFragment
 * holds the LocationTypeDialog that the subclass sends clicks to. The static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal. The bind overloads attach to a view
 * that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setFragment is abstract; the subclass stores the dialog,
 * marks it dirty and requests a rebind.
 */
package com.soltalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.soltalin.base.R;
import com.soltalin.base.views.location.LocationTypeDialog;

public abstract class DialogLocationTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final EditText txtName;

  /**
   * getFragment reads this field. The subclass setFragment writes it and also raises the 0x1 dirty
   * flag and calls notifyPropertyChanged(BR.fragment).
   */
  @Bindable
  protected LocationTypeDialog mFragment;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The subclass passes
   * 0, which matches its onFieldChange that always returns false.
   */
  protected DialogLocationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, MaterialButton btnSave, View line, TextView txtAddress,
      EditText txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.line = line;
    this.txtAddress = txtAddress;
    this.txtName = txtName;
  }

  public abstract void setFragment(@Nullable LocationTypeDialog fragment);

  @Nullable
  public LocationTypeDialog getFragment() {
    return mFragment;
  }

  @NonNull
  public static DialogLocationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, then follows the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_location_type under root and returns the binding
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<DialogLocationTypeBinding>inflateInternal(inflater, R.layout.dialog_location_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLocationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the root view's layout_* attributes are not
    // resolved against any parent.
    return ViewDataBinding.<DialogLocationTypeBinding>inflateInternal(inflater, R.layout.dialog_location_type, null, false, component);
  }

  public static DialogLocationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that already holds this layout, instead of inflating a new
    // one.
    return (DialogLocationTypeBinding)bind(component, view, R.layout.dialog_location_type);
  }
}
