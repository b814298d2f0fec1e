/*
 * Declares the typed binding for the item_service_in_cart_summary layout. It exposes the
 * deleteProduct ImageView and a bindable CartAddedService item, and a concrete subclass implements
 * setItem. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or the
 * base bind with this layout's id. The shorter overloads only add DataBindingUtil's default
 * component.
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
import com.soltalin.base.old_remote.model.servicecart.entity.CartAddedService;

public abstract class ItemServiceInCartSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteProduct;

  /**
   * Set by the subclass's setItem and read back through getItem.
   */
  @Bindable
  protected CartAddedService mItem;

  protected ItemServiceInCartSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteProduct) {
    // _localFieldCount is how many observable fields the subclass will watch. The view arrives
    // already looked up, so deleteProduct can be final.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteProduct = deleteProduct;
  }

  public abstract void setItem(@Nullable CartAddedService item);

  @Nullable
  public CartAddedService getItem() {
    return mItem;
  }

  @NonNull
  public static ItemServiceInCartSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceInCartSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceInCartSummaryBinding>inflateInternal(inflater, R.layout.item_service_in_cart_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceInCartSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceInCartSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ItemServiceInCartSummaryBinding>inflateInternal(inflater, R.layout.item_service_in_cart_summary, null, false, component);
  }

  public static ItemServiceInCartSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceInCartSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view using this layout's id. The cast narrows
    // the general ViewDataBinding result.
    return (ItemServiceInCartSummaryBinding)bind(component, view, R.layout.item_service_in_cart_summary);
  }
}
