/*
 * Declares the typed binding for the item_pending_quotation layout: a handle to the invoice
 * ImageView, a bindable PendingQuotationItem slot, and static factories that create or attach the
 * binding. Each inflate overload without a component passes DataBindingUtil's default component to
 * the overload that takes one. That overload calls inflateInternal with this layout id, and the
 * bind methods go through ViewDataBinding.bind the same way. The subclass implements setItem and
 * stores the value in mItem, which is what getItem returns.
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
import com.soltalin.base.old_remote.model.order.quotation.entity.PendingQuotationItem;

/**
 * One quotation line: name, quantity and price, plus the invoice icon the adapter shows
 * for items with an image.
 */
public abstract class ItemPendingQuotationBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it points at the same view for the life of the
   * binding.
   */
  @NonNull
  public final ImageView invoice;

  /**
   * Written only by the subclass's setItem; getItem returns it directly, so it stays null until an
   * item is set.
   */
  @Bindable
  protected PendingQuotationItem mItem;

  protected ItemPendingQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView invoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoice = invoice;
  }

  /**
   * Null is accepted; the implementation then shows an empty name and price and a quantity of 0.
   */
  public abstract void setItem(@Nullable PendingQuotationItem item);

  @Nullable
  public PendingQuotationItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPendingQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params and the caller adds the view itself.
    return ViewDataBinding.<ItemPendingQuotationBinding>inflateInternal(inflater, R.layout.item_pending_quotation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPendingQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the returned root view is detached and gets no parent layout
    // params.
    return ViewDataBinding.<ItemPendingQuotationBinding>inflateInternal(inflater, R.layout.item_pending_quotation, null, false, component);
  }

  @NonNull
  public static ItemPendingQuotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_pending_quotation layout, or the cast fails.
   */
  @NonNull
  @Deprecated
  public static ItemPendingQuotationBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding already tagged on the view if there is one; otherwise it creates one for
    // this layout.
    return (ItemPendingQuotationBinding)bind(component, view, R.layout.item_pending_quotation);
  }
}
