/*
 * Binds the item_order_status layout: six views located in the inflated tree are exposed as public
 * fields, and two bindable variables (a StatusData and a Boolean) are held for the subclass that
 * writes them into the views. The static inflate and bind methods ask the data binding library for
 * the concrete binding of R.layout.item_order_status, passing the default component when the
 * caller gives none.
 */
package com.soltalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.R;
import com.soltalin.base.old.StatusData;

public abstract class ItemOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageStatus;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView lineBottom;

  @NonNull
  public final TextView lineTop;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtStatus;

  /**
   * Last value passed to setStatus; the subclass reads it during a rebind, so assigning it
   * directly without setStatus schedules no view update.
   */
  @Bindable
  protected StatusData mStatus;

  @Bindable
  protected Boolean mPosition;

  /**
   * The views arrive already found by the subclass in the mapped tree, in this fixed order;
   * _localFieldCount is the number of observable fields the subclass watches for changes.
   */
  protected ItemOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImageStatus, ImageView imageStatus, TextView lineBottom, TextView lineTop,
      TextView txtDetails, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageStatus = backImageStatus;
    this.imageStatus = imageStatus;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.txtDetails = txtDetails;
    this.txtStatus = txtStatus;
  }

  /**
   * The subclass stores the value and marks the binding dirty, so the texts and details visibility
   * change on the next rebind rather than at once.
   */
  public abstract void setStatus(@Nullable StatusData status);

  @Nullable
  public StatusData getStatus() {
    return mStatus;
  }

  public abstract void setPosition(@Nullable Boolean position);

  @Nullable
  public Boolean getPosition() {
    return mPosition;
  }

  /**
   * The default component is the one set process-wide through DataBindingUtil and may be null.
   */
  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root is only used for layout parameters when attachToRoot is false; with true the new view is
   * added to root.
   */
  @NonNull
  @Deprecated
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderStatusBinding>inflateInternal(inflater, R.layout.item_order_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderStatusBinding>inflateInternal(inflater, R.layout.item_order_status, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_order_status layout, since the binding is
   * created for that layout id.
   */
  @NonNull
  public static ItemOrderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderStatusBinding)bind(component, view, R.layout.item_order_status);
  }
}
