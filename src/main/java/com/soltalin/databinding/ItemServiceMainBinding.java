/*
 * Declares the typed binding for the item_service_main layout. It exposes four views (two
 * LinearLayouts, an ImageView and a TextView) and three bindable inputs: a MainServiceItemVM, a
 * MainServiceOrder and an Integer view type. The getters return the stored values. The abstract
 * setters are implemented by ItemServiceMainBindingImpl, which derives text, image, visibility and
 * alpha from these inputs. The inflate and bind overloads all reach inflateInternal or the base
 * bind with the item_service_main layout id; the short forms fill in DataBindingUtil's default
 * component.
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

public abstract class ItemServiceMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearBack;

  @NonNull
  public final LinearLayout linearBack2;

  @NonNull
  public final ImageView serviceImageview;

  @NonNull
  public final TextView serviceTextView;

  /**
   * The subclass reads this view model's imageUriValue field to load images.
   */
  @Bindable
  protected MainServiceItemVM mServiceItemVM;

  /**
   * The subclass reads status, name and description from this order.
   */
  @Bindable
  protected MainServiceOrder mServiceItem;

  /**
   * Boxed so it can be null. The subclass unboxes it with safeUnbox, which treats null as 0.
   */
  @Bindable
  protected Integer mViewType;

  protected ItemServiceMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearBack, LinearLayout linearBack2, ImageView serviceImageview,
      TextView serviceTextView) {
    // The four views arrive already resolved from the subclass's mapped bindings array, in the
    // order linearBack, linearBack2, serviceImageview, serviceTextView.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearBack = linearBack;
    this.linearBack2 = linearBack2;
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
  public static ItemServiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceMainBinding>inflateInternal(inflater, R.layout.item_service_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ItemServiceMainBinding>inflateInternal(inflater, R.layout.item_service_main, null, false, component);
  }

  public static ItemServiceMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view using this layout's id. The cast narrows
    // the general result.
    return (ItemServiceMainBinding)bind(component, view, R.layout.item_service_main);
  }
}
