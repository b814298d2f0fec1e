/*
 * Declares the binding type for a row showing a message from another party. It exposes the sender
 * name, body and date text views, keeps a view model and a message as bindable variables, and
 * offers static inflate and bind factories. Subclasses implement the setters, while the getters
 * only return the stored fields. The factories without a component forward to the ones that take
 * DataBindingUtil's default component, and those pass the item_their_message layout id to
 * ViewDataBinding.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.base.old_remote.model.ticket.entity.Message;
import com.soltalin.support.chat.TheirMessageItemVM;

public abstract class ItemTheirMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageBody;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final TextView name;

  @Bindable
  protected TheirMessageItemVM mTheirMessageItemVM;

  @Bindable
  protected Message mMessage;

  /**
   * _localFieldCount is how many observables the concrete binding may register; the three views
   * are stored once as final fields.
   */
  protected ItemTheirMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageBody, TextView messageDate, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageBody = messageBody;
    this.messageDate = messageDate;
    this.name = name;
  }

  /**
   * ItemTheirMessageBindingImpl stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setTheirMessageItemVM(@Nullable TheirMessageItemVM theirMessageItemVM);

  @Nullable
  public TheirMessageItemVM getTheirMessageItemVM() {
    return mTheirMessageItemVM;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemTheirMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTheirMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTheirMessageBinding>inflateInternal(inflater, R.layout.item_their_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheirMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTheirMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters set on the layout's root element are not
    // applied until the view is added to a container.
    return ViewDataBinding.<ItemTheirMessageBinding>inflateInternal(inflater, R.layout.item_their_message, null, false, component);
  }

  @NonNull
  public static ItemTheirMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTheirMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return (ItemTheirMessageBinding)bind(component, view, R.layout.item_their_message);
  }
}
