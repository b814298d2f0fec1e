/*
 * Declares the binding type for a ticket-option row. It holds a single bindable TicketOption,
 * exposes no child views, and has static factories that inflate the item_ticket_option layout or
 * bind an existing view. The setter is abstract so the concrete binding decides how a new option
 * marks views dirty; the getter returns the stored field. Factories without a component forward to
 * DataBindingUtil's default component.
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
import com.soltalin.base.old_remote.model.ticket.entity.TicketOption;

public abstract class ItemTicketOptionBinding extends ViewDataBinding {
  @Bindable
  protected TicketOption mTicketOption;

  /**
   * Only the root and the observable count go to the base class, since no child view is exposed as
   * a field.
   */
  protected ItemTicketOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTicketOption(@Nullable TicketOption ticketOption);

  @Nullable
  public TicketOption getTicketOption() {
    return mTicketOption;
  }

  @NonNull
  public static ItemTicketOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketOptionBinding>inflateInternal(inflater, R.layout.item_ticket_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters on the layout's root element are not applied until the row
    // is added to a container.
    return ViewDataBinding.<ItemTicketOptionBinding>inflateInternal(inflater, R.layout.item_ticket_option, null, false, component);
  }

  @NonNull
  public static ItemTicketOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_ticket_option instead of inflating a new one.
    return (ItemTicketOptionBinding)bind(component, view, R.layout.item_ticket_option);
  }
}
