/*
 * Declares the binding for one sub-service row of the cart, item_cart_service_item, with nine
 * views as public final fields and one bindable SubServiceInCart variable named item. setItem is
 * left abstract for the concrete binding, and getItem returns the reference last stored. The
 * inflate overloads build the row through the library with or without a parent. The bind overloads
 * attach to a root already inflated from the same layout.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.old_remote.model.servicecart.entity.SubServiceInCart;

/**
 * One sub-service row in the cart: quantity, label, options and price of the item.
 */
public abstract class ItemCartServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView labelCurrency;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayoutCompat linearBtn;

  @NonNull
  public final TextView priceAfterVisitTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtOptions;

  @NonNull
  public final TextView txtPrice;

  /**
   * Starts null, and getItem returns it as is, so callers must handle null before the first
   * setItem.
   */
  @Bindable
  protected SubServiceInCart mItem;

  /**
   * Takes the nine views in alphabetical parameter order and stores each in its field; a caller
   * that swapped two views of the same type would wire them wrongly without any cast failure.
   */
  protected ItemCartServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete,
      TextView btnEdit,
      TextView labelCurrency,
      TextView line,
      LinearLayoutCompat linearBtn,
      TextView priceAfterVisitTextView,
      RecyclerView recyclerView,
      TextView txtOptions,
      TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.labelCurrency = labelCurrency;
    this.line = line;
    this.linearBtn = linearBtn;
    this.priceAfterVisitTextView = priceAfterVisitTextView;
    this.recyclerView = recyclerView;
    this.txtOptions = txtOptions;
    this.txtPrice = txtPrice;
  }

  public abstract void setItem(@Nullable SubServiceInCart item);

  @Nullable
  public SubServiceInCart getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCartServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the row is added to root, and the
    // returned binding still refers to the row, not to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartServiceItemBinding>inflateInternal(inflater, R.layout.item_cart_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no parent layout parameters are applied until the row is placed in a
    // container.
    return ViewDataBinding.<ItemCartServiceItemBinding>inflateInternal(inflater, R.layout.item_cart_service_item, null, false, component);
  }

  @NonNull
  public static ItemCartServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_cart_service_item layout, or the cast fails.
   */
  @NonNull
  @Deprecated
  public static ItemCartServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartServiceItemBinding)bind(component, view, R.layout.item_cart_service_item);
  }
}
