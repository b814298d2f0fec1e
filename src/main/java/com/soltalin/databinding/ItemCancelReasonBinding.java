/*
 * Exposes the radio button of item_cancel_reason and holds the CancelReasonObject it displays. The
 * concrete binding's setCancelReason stores the object, marks it dirty and requests a rebind. The
 * rebind writes the reason text to btn and sets btn's checked state from the object's observable
 * isSelected flag, re-observing that flag whenever the object changes. getCancelReason returns the
 * stored object, or null before any set.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.base.old_remote.model.order.appointment.entity.CancelReasonObject;

/**
 * One selectable cancel reason. The button shows the reason text and is checked while
 * the reason's isSelected flag is set.
 */
public abstract class ItemCancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btn;

  @Bindable
  protected CancelReasonObject mCancelReason;

  protected ItemCancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
  }

  /**
   * Replacing the object moves the observation to the new object's isSelected flag at the next
   * rebind. The old object's flag then stops updating this row.
   */
  public abstract void setCancelReason(@Nullable CancelReasonObject cancelReason);

  @Nullable
  public CancelReasonObject getCancelReason() {
    return mCancelReason;
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCancelReasonBinding>inflateInternal(inflater, R.layout.item_cancel_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCancelReasonBinding>inflateInternal(inflater, R.layout.item_cancel_reason, null, false, component);
  }

  @NonNull
  public static ItemCancelReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_cancel_reason layout, or the cast fails.
   */
  @NonNull
  @Deprecated
  public static ItemCancelReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCancelReasonBinding)bind(component, view, R.layout.item_cancel_reason);
  }
}
