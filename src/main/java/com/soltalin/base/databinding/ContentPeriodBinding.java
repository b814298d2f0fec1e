/*
 * Binding base for the content_period layout. It exposes the date and time RecyclerViews as final
 * fields, and every static inflate and bind factory ends in ViewDataBinding with
 * R.layout.content_period. Overloads without a component pass DataBindingUtil's default one.
 * ContentPeriodBindingImpl fills both fields through the protected constructor.
 */
package com.soltalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.R;

/**
 * The two pickers of an appointment: the day list and the time list. No variables; the fragment sets
 * the adapters.
 */
public abstract class ContentPeriodBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewDates;

  @NonNull
  public final RecyclerView recyclerViewTimes;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ContentPeriodBindingImpl passes 0.
   */
  protected ContentPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewDates, RecyclerView recyclerViewTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewDates = recyclerViewDates;
    this.recyclerViewTimes = recyclerViewTimes;
  }

  /**
   * When attachToRoot is false, root only supplies layout params for the inflated view and does
   * not receive it.
   */
  @NonNull
  public static ContentPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant; the overload above calls it with the default component.
   */
  @NonNull
  @Deprecated
  public static ContentPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentPeriodBinding>inflateInternal(inflater, R.layout.content_period, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the XML layout params are not resolved
   * against a parent.
   */
  @NonNull
  public static ContentPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContentPeriodBinding>inflateInternal(inflater, R.layout.content_period, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from content_period, such as an included block.
   */
  @NonNull
  public static ContentPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (ContentPeriodBinding)bind(component, view, R.layout.content_period);
  }
}
