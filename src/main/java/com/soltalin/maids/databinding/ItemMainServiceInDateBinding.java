/*
 * Abstract data-binding entry for the item_main_service_in_date layout. Each inflate and bind
 * overload funnels into ViewDataBinding's inflateInternal or bind with this layout's id, and the
 * data-binding mappers return the concrete class registered for that id. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.soltalin.maids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.maids.R;

/**
 * Binding for item_main_service_in_date. No class reads its views or sets a variable, so it keeps
 * only the root.
 */
public abstract class ItemMainServiceInDateBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass watches; the Impl passes 0.
   */
  protected ItemMainServiceInDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMainServiceInDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component, so callers need not choose a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainServiceInDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, cast to this type.
    return ViewDataBinding.<ItemMainServiceInDateBinding>inflateInternal(inflater, R.layout.item_main_service_in_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainServiceInDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainServiceInDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<ItemMainServiceInDateBinding>inflateInternal(inflater, R.layout.item_main_service_in_date, null, false, component);
  }

  @NonNull
  public static ItemMainServiceInDateBinding bind(@NonNull View view) {
    // Works on a view already inflated from item_main_service_in_date; the layout id is what
    // selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainServiceInDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (ItemMainServiceInDateBinding)bind(component, view, R.layout.item_main_service_in_date);
  }
}
