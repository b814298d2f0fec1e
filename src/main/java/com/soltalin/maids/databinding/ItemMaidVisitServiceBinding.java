/*
 * Declares the data-bound holder for the item_maid_visit_service layout: a LinearLayout root
 * exposed as btnBack and one bindable MaidVisitDetailsService record. setRecord is left to the
 * implementing class, which turns the record into texts. Every inflate and bind overload goes
 * through the form that takes a binding component, and uses the default component when none is
 * given.
 */
package com.soltalin.maids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.old_remote.model.order.appointment.entity.MaidVisitDetailsService;
import com.soltalin.maids.R;

/**
 * One service of a maid visit (a MaidVisitDetailsService): name, chosen answer and price.
 */
public abstract class ItemMaidVisitServiceBinding extends ViewDataBinding {
  /**
   * The layout root itself: the implementation fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout btnBack;

  /**
   * Null until setRecord runs; getRecord returns it as set.
   */
  @Bindable
  protected MaidVisitDetailsService mRecord;

  /**
   * The implementation passes 0, since it observes no fields.
   */
  protected ItemMaidVisitServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
  }

  public abstract void setRecord(@Nullable MaidVisitDetailsService record);

  @Nullable
  public MaidVisitDetailsService getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemMaidVisitServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the root take its layout params even when attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static ItemMaidVisitServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaidVisitServiceBinding>inflateInternal(inflater, R.layout.item_maid_visit_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaidVisitServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaidVisitServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemMaidVisitServiceBinding>inflateInternal(inflater, R.layout.item_maid_visit_service, null, false, component);
  }

  @NonNull
  public static ItemMaidVisitServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaidVisitServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (ItemMaidVisitServiceBinding)bind(component, view, R.layout.item_maid_visit_service);
  }
}
