/*
 * Declares the data-bound holder for the item_maid_visit_list layout with two variables, a
 * MaidVisit record and a GeneralItemVM vm. Each variable has an abstract setter, which the
 * implementing class fills in, and a plain getter. All inflate and bind overloads reach the forms
 * that take a binding component, and use the default component when none is passed.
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

import com.soltalin.base.old.GeneralItemVM;
import com.soltalin.base.old_remote.model.order.appointment.entity.MaidVisit;
import com.soltalin.maids.R;

/**
 * One maid visit in the visits list: the company logo from vm, and the name, request number, time
 * and total of record. The status text is set by the adapter.
 */
public abstract class ItemMaidVisitListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  /**
   * Exposed only as a field; the rebind pass never writes to it.
   */
  @NonNull
  public final TextView txtStatus;

  @Bindable
  protected MaidVisit mRecord;

  /**
   * vm supplies the logo url through its imageUriValue LiveData, which the implementation
   * observes. getVm returns null until setVm is called.
   */
  @Bindable
  protected GeneralItemVM mVm;

  /**
   * The implementation passes 1 here: a single observed slot, used for vm.imageUriValue.
   */
  protected ItemMaidVisitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.txtStatus = txtStatus;
  }

  public abstract void setRecord(@Nullable MaidVisit record);

  @Nullable
  public MaidVisit getRecord() {
    return mRecord;
  }

  public abstract void setVm(@Nullable GeneralItemVM vm);

  @Nullable
  public GeneralItemVM getVm() {
    return mVm;
  }

  /**
   * Giving a parent lets the root take layout params from it even when attachToRoot is false.
   */
  @NonNull
  public static ItemMaidVisitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaidVisitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaidVisitListBinding>inflateInternal(inflater, R.layout.item_maid_visit_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaidVisitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaidVisitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemMaidVisitListBinding>inflateInternal(inflater, R.layout.item_maid_visit_list, null, false, component);
  }

  @NonNull
  public static ItemMaidVisitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaidVisitListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (ItemMaidVisitListBinding)bind(component, view, R.layout.item_maid_visit_list);
  }
}
