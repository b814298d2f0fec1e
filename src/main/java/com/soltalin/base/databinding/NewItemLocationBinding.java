/*
 * Binds the new_item_location layout: six views from the inflated tree are exposed as public
 * fields and one bindable UserLocation is held for the subclass that writes its name, description
 * and selected state into them. The static inflate and bind methods ask the data binding library
 * for the concrete binding of R.layout.new_item_location, passing the default component when none
 * is given.
 */
package com.soltalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.R;
import com.soltalin.base.views.location.data.UserLocation;

public abstract class NewItemLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final RadioButton isLocationSelected;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtName;

  /**
   * Last value passed to setLocation; the subclass reads it on rebind, so assigning it directly
   * schedules no view update.
   */
  @Bindable
  protected UserLocation mLocation;

  /**
   * Views come in already located by the subclass, in this fixed order; _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  protected NewItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout card, ConstraintLayout constraintLayout2, RadioButton isLocationSelected,
      ImageView locationIcon, TextView txtAddress, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.constraintLayout2 = constraintLayout2;
    this.isLocationSelected = isLocationSelected;
    this.locationIcon = locationIcon;
    this.txtAddress = txtAddress;
    this.txtName = txtName;
  }

  /**
   * The subclass stores the value and requests a rebind, so the radio button, texts and icon tint
   * change on the next binding pass.
   */
  public abstract void setLocation(@Nullable UserLocation location);

  @Nullable
  public UserLocation getLocation() {
    return mLocation;
  }

  /**
   * Uses the default component set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static NewItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the new view.
    return ViewDataBinding.<NewItemLocationBinding>inflateInternal(inflater, R.layout.new_item_location, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment: the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static NewItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewItemLocationBinding>inflateInternal(inflater, R.layout.new_item_location, null, false, component);
  }

  /**
   * The view must be the root of an inflated new_item_location layout.
   */
  @NonNull
  public static NewItemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewItemLocationBinding)bind(component, view, R.layout.new_item_location);
  }
}
