/*
 * Abstract binding for the item_sub_service layout that exposes four of its views as final fields
 * and holds two bindable variables, a GeneralItemVM and a SubService. Callers get an instance from
 * the inflate or bind factories, and each of these ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_sub_service. The concrete subclass supplies the setters, which store the
 * value, mark it dirty and request a rebind. The getters only return the protected fields, so they
 * show the last value set even before the views catch up.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.old.GeneralItemVM;
import com.soltalin.base.old_remote.model.sub_service.entity.SubService;

public abstract class ItemSubServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView serviceName;

  @Bindable
  protected GeneralItemVM mViewModel;

  @Bindable
  protected SubService mSubService;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register
   * listeners for; the subclass passes 1, for the view model's image LiveData.
   */
  protected ItemSubServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, LinearLayout btnBack, RecyclerView recyclerView, TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.serviceName = serviceName;
  }

  /**
   * The implementation does not touch the views directly: it flags the change and requests a
   * rebind, so the views update on the next binding pass.
   */
  public abstract void setViewModel(@Nullable GeneralItemVM viewModel);

  @Nullable
  public GeneralItemVM getViewModel() {
    return mViewModel;
  }

  public abstract void setSubService(@Nullable SubService subService);

  @Nullable
  public SubService getSubService() {
    return mSubService;
  }

  @NonNull
  public static ItemSubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubServiceBinding>inflateInternal(inflater, R.layout.item_sub_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubServiceBinding>inflateInternal(inflater, R.layout.item_sub_service, null, false, component);
  }

  @NonNull
  public static ItemSubServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_sub_service layout.
    return (ItemSubServiceBinding)bind(component, view, R.layout.item_sub_service);
  }
}
