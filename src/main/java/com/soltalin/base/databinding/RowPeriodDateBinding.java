/*
 * Declares the day row's three views and its deliveryDay variable, and leaves setDeliveryDay to
 * the subclass, which schedules the view updates. getDeliveryDay returns whatever was last set,
 * possibly null. The static inflate and bind methods obtain a binding for
 * R.layout.row_period_date. The overloads without a component supply DataBindingUtil's default
 * component.
 */
package com.soltalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.R;
import com.soltalin.base.old_remote.model.timing.entity.GeneralDay;

/**
 * One day of a day picker, bound to a GeneralDay. Its isSelected flag is observed, so selecting a
 * day restyles the row without a new bind.
 */
public abstract class RowPeriodDateBinding extends ViewDataBinding {
  /**
   * Root of the row; the subclass paints its background according to the selected state.
   */
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView month;

  /**
   * Meant to be written through setDeliveryDay; assigning it directly sets no dirty bit and so
   * updates no view.
   */
  @Bindable
  protected GeneralDay mDeliveryDay;

  /**
   * Stores btnBack, date and month as given; the subclass keeps the day-name view itself.
   */
  protected RowPeriodDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack, TextView date, TextView month) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.date = date;
    this.month = month;
  }

  /**
   * Implementations must store the day, mark the binding dirty and request a rebind.
   */
  public abstract void setDeliveryDay(@Nullable GeneralDay deliveryDay);

  @Nullable
  public GeneralDay getDeliveryDay() {
    return mDeliveryDay;
  }

  @NonNull
  public static RowPeriodDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPeriodDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPeriodDateBinding>inflateInternal(inflater, R.layout.row_period_date, root, attachToRoot, component);
  }

  @NonNull
  public static RowPeriodDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPeriodDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowPeriodDateBinding>inflateInternal(inflater, R.layout.row_period_date, null, false, component);
  }

  /**
   * Wraps a tree already inflated from row_period_date rather than inflating a new one.
   */
  @NonNull
  public static RowPeriodDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPeriodDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (RowPeriodDateBinding)bind(component, view, R.layout.row_period_date);
  }
}
