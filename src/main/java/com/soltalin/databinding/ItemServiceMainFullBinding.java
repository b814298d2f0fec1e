/*
 * Declares the typed binding for the item_service_main_full layout. It exposes a LinearLayout, an
 * ImageView and a TextView, plus the same three bindable inputs as ItemServiceMainBinding: a
 * MainServiceItemVM, a MainServiceOrder and an Integer view type. Setters are abstract and left to
 * a concrete subclass, while the getters return the stored values. Every inflate and bind overload
 * ends in inflateInternal or the base bind with the item_service_main_full layout id; the short
 * forms supply DataBindingUtil's default component.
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

import com.soltalin.R;
import com.soltalin.base.old_remote.model.service.entity.MainServiceOrder;
import com.soltalin.home.home.MainServiceItemVM;

public abstract class ItemServiceMainFullBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearBack;

  @NonNull
  public final ImageView serviceImageview;

  @NonNull
  public final TextView serviceTextView;

  /**
   * Holds whatever view model the subclass setter last stored; it is null until one is given.
   */
  @Bindable
  protected MainServiceItemVM mServiceItemVM;

  @Bindable
  protected MainServiceOrder mServiceItem;

  /**
   * A boxed Integer, so the view type stays null until a caller provides one.
   */
  @Bindable
  protected Integer mViewType;

  protected ItemServiceMainFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearBack, ImageView serviceImageview, TextView serviceTextView) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    // The three views arrive already cast, so the fields can be final.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearBack = linearBack;
    this.serviceImageview = serviceImageview;
    this.serviceTextView = serviceTextView;
  }

  public abstract void setServiceItemVM(@Nullable MainServiceItemVM serviceItemVM);

  @Nullable
  public MainServiceItemVM getServiceItemVM() {
    return mServiceItemVM;
  }

  public abstract void setServiceItem(@Nullable MainServiceOrder serviceItem);

  @Nullable
  public MainServiceOrder getServiceItem() {
    return mServiceItem;
  }

  public abstract void setViewType(@Nullable Integer viewType);

  @Nullable
  public Integer getViewType() {
    return mViewType;
  }

  @NonNull
  public static ItemServiceMainFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceMainFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceMainFullBinding>inflateInternal(inflater, R.layout.item_service_main_full, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceMainFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceMainFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without layout parameters from a container and
    // is not attached.
    return ViewDataBinding.<ItemServiceMainFullBinding>inflateInternal(inflater, R.layout.item_service_main_full, null, false, component);
  }

  public static ItemServiceMainFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceMainFullBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view using this layout's id. The cast narrows
    // the general ViewDataBinding result.
    return (ItemServiceMainFullBinding)bind(component, view, R.layout.item_service_main_full);
  }
}
