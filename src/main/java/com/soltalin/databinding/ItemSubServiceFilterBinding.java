/*
 * Abstract binding for the item_sub_service_filter layout that holds one bindable SubService under
 * the name service and exposes no view fields. The static inflate and bind factories resolve
 * through ViewDataBinding with R.layout.item_sub_service_filter. The concrete subclass implements
 * setService.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.base.old_remote.model.sub_service.entity.SubService;

public abstract class ItemSubServiceFilterBinding extends ViewDataBinding {
  @Bindable
  protected SubService mService;

  protected ItemSubServiceFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setService(@Nullable SubService service);

  @Nullable
  public SubService getService() {
    return mService;
  }

  @NonNull
  public static ItemSubServiceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubServiceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubServiceFilterBinding>inflateInternal(inflater, R.layout.item_sub_service_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubServiceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubServiceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root to a container.
    return ViewDataBinding.<ItemSubServiceFilterBinding>inflateInternal(inflater, R.layout.item_sub_service_filter, null, false, component);
  }

  @NonNull
  public static ItemSubServiceFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubServiceFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_sub_service_filter layout.
    return (ItemSubServiceFilterBinding)bind(component, view, R.layout.item_sub_service_filter);
  }
}
