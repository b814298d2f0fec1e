/*
 * Abstract base for item_notification. It exposes the root LinearLayout as linearBack, stores the
 * two bindable variables serviceItemVM and record, and offers inflate and bind factories for that
 * layout. The setters are abstract so the concrete binding can mark its dirty bits and rebind. The
 * getters only return the stored fields. Each factory hands R.layout.item_notification to the
 * library, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.base.old_remote.model.notification.entity.Payload;
import com.soltalin.home.home.MainServiceItemVM;

/**
 * One notification row: the service image from the item view model and the payload's
 * title and body.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  /**
   * The layout's root view, passed in by the concrete binding's constructor.
   */
  @NonNull
  public final LinearLayout linearBack;

  @Bindable
  protected MainServiceItemVM mServiceItemVM;

  @Bindable
  protected Payload mRecord;

  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearBack = linearBack;
  }

  /**
   * The concrete binding stores the value, sets a dirty bit, notifies listeners and requests a
   * rebind.
   */
  public abstract void setServiceItemVM(@Nullable MainServiceItemVM serviceItemVM);

  @Nullable
  public MainServiceItemVM getServiceItemVM() {
    return mServiceItemVM;
  }

  public abstract void setRecord(@Nullable Payload record);

  @Nullable
  public Payload getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The attached form passes root on, so layout parameters can come from the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_notification layout, or the cast fails.
   */
  @NonNull
  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
