/*
 * Declares the single text view of a time slot row and its timePeriod variable, and leaves
 * setTimePeriod to the subclass, which marks the binding dirty and schedules a pass. getTimePeriod
 * returns the last value set, possibly null. The static inflate and bind overloads obtain a
 * binding for R.layout.row_period_time, and the ones without a component use DataBindingUtil's
 * default.
 */
package com.soltalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.R;
import com.soltalin.base.old_remote.model.timeslot.TimePeriod;

/**
 * One time slot of a period picker, bound to a TimePeriod whose isSelected flag is observed.
 */
public abstract class RowPeriodTimeBinding extends ViewDataBinding {
  /**
   * The only view the row exposes; the subclass writes its text, color and background.
   */
  @NonNull
  public final TextView periodTextView;

  /**
   * Meant to be written through setTimePeriod, so that the dirty flags and the observer follow it.
   */
  @Bindable
  protected TimePeriod mTimePeriod;

  /**
   * Stores the view from the subclass after ViewDataBinding has set up the root and the field
   * slots.
   */
  protected RowPeriodTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView periodTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.periodTextView = periodTextView;
  }

  public abstract void setTimePeriod(@Nullable TimePeriod timePeriod);

  @Nullable
  public TimePeriod getTimePeriod() {
    return mTimePeriod;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree is not added to it.
   */
  @NonNull
  public static RowPeriodTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPeriodTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPeriodTimeBinding>inflateInternal(inflater, R.layout.row_period_time, root, attachToRoot, component);
  }

  @NonNull
  public static RowPeriodTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPeriodTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowPeriodTimeBinding>inflateInternal(inflater, R.layout.row_period_time, null, false, component);
  }

  @NonNull
  public static RowPeriodTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPeriodTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (RowPeriodTimeBinding)bind(component, view, R.layout.row_period_time);
  }
}
