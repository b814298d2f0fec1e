/*
 * Abstract binding for the item_subservice_general_note layout that exposes one ImageView, img,
 * and holds two bindable variables: a GeneralItemVM view model and a SubServiceGeneralNote item.
 * Instances come from the inflate and bind factories, which go through ViewDataBinding with
 * R.layout.item_subservice_general_note. The setters are left to a concrete subclass, and the
 * getters return whatever that subclass last stored.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.base.old.GeneralItemVM;
import com.soltalin.base.old_remote.model.sub_service.entity.SubServiceGeneralNote;

public abstract class ItemSubserviceGeneralNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @Bindable
  protected GeneralItemVM mViewModel;

  @Bindable
  protected SubServiceGeneralNote mItem;

  /**
   * img is the only view given a field here; _localFieldCount tells the base class how many
   * observables the subclass will watch.
   */
  protected ItemSubserviceGeneralNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  public abstract void setViewModel(@Nullable GeneralItemVM viewModel);

  @Nullable
  public GeneralItemVM getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable SubServiceGeneralNote item);

  @Nullable
  public SubServiceGeneralNote getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSubserviceGeneralNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubserviceGeneralNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubserviceGeneralNoteBinding>inflateInternal(inflater, R.layout.item_subservice_general_note, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubserviceGeneralNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubserviceGeneralNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller is responsible for adding the root to
    // a container.
    return ViewDataBinding.<ItemSubserviceGeneralNoteBinding>inflateInternal(inflater, R.layout.item_subservice_general_note, null, false, component);
  }

  @NonNull
  public static ItemSubserviceGeneralNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubserviceGeneralNoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of an item_subservice_general_note layout.
    return (ItemSubserviceGeneralNoteBinding)bind(component, view, R.layout.item_subservice_general_note);
  }
}
