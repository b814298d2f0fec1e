/*
 * Declares the divider line and the list view of dialog_notifications, plus the static entry
 * points that give a binding for that layout. The inflate overloads funnel into inflateInternal
 * and the bind overloads into ViewDataBinding.bind, both with R.layout.dialog_notifications. When
 * no component is passed, they fill in DataBindingUtil.getDefaultComponent(). The concrete
 * subclass hands over the two views through the protected constructor.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;

/**
 * Binding for dialog_notifications: a divider line and the notification list.
 */
public abstract class DialogNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  protected DialogNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line,
      RecyclerView recyclerView) {
    // The observed-field count goes to the parent with the root; this layout's concrete class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationsBinding>inflateInternal(inflater, R.layout.dialog_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated detached overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is given, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<DialogNotificationsBinding>inflateInternal(inflater, R.layout.dialog_notifications, null, false, component);
  }

  public static DialogNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_notifications layout for this cast to hold.
    return (DialogNotificationsBinding)bind(component, view, R.layout.dialog_notifications);
  }
}
