/*
 * Declares the data-bound holder for the item_maid_visit layout: three child views plus one
 * bindable MaidVisitDetails record. The record's setter is left to the implementing class, which
 * turns the record into texts. Every inflate and bind overload reaches a form that takes a binding
 * component, and uses the default component when none is given.
 */
package com.soltalin.maids.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old_remote.model.order.appointment.entity.MaidVisitDetails;
import com.soltalin.maids.R;

/**
 * One visit of a maid order (a MaidVisitDetails): its name and price, and the list of its services.
 */
public abstract class ItemMaidVisitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtIsPaid;

  /**
   * Last record passed to setRecord. getRecord and the rebind pass both read it, and it stays null
   * until a record is set.
   */
  @Bindable
  protected MaidVisitDetails mRecord;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemMaidVisitBindingImpl passes zero.
   */
  protected ItemMaidVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack, RecyclerView recyclerView, TextView txtIsPaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.txtIsPaid = txtIsPaid;
  }

  public abstract void setRecord(@Nullable MaidVisitDetails record);

  @Nullable
  public MaidVisitDetails getRecord() {
    return mRecord;
  }

  /**
   * Giving a parent lets its layout params apply to the root even when attachToRoot is false.
   */
  @NonNull
  public static ItemMaidVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaidVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaidVisitBinding>inflateInternal(inflater, R.layout.item_maid_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaidVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is never attached here and the caller must add it to a
   * container.
   */
  @NonNull
  @Deprecated
  public static ItemMaidVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMaidVisitBinding>inflateInternal(inflater, R.layout.item_maid_visit, null, false, component);
  }

  @NonNull
  public static ItemMaidVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaidVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (ItemMaidVisitBinding)bind(component, view, R.layout.item_maid_visit);
  }
}
