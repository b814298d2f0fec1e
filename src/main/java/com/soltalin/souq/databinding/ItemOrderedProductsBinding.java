/*
 * Declares the views and variables of the ordered-product card layout, plus the static factories
 * that inflate or bind R.layout.item_ordered_products into a concrete binding. The constructor
 * captures the views that have ids once, as final fields. The two variables live in protected
 * fields that subclasses fill through setVm and setOrder and that the getters read back. Every
 * factory ends in inflateInternal or bind with the same layout id, and the forms without a
 * component argument pass the default component.
 */
package com.soltalin.souq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.old_remote.model.product.entiity.OrderedProduct;
import com.soltalin.souq.R;
import com.soltalin.souq.order.list.MyOrderedProductItemVM;

public abstract class ItemOrderedProductsBinding extends ViewDataBinding {
  /**
   * These are views with ids in the layout, handed in by a subclass after it has mapped them; they
   * are never reassigned.
   */
  @NonNull public final ImageView arrow;

  @NonNull public final CardView cardView;

  @NonNull public final TextView categoryName;

  @NonNull public final TextView contactUs;

  @NonNull public final LinearLayout itemExpandableLayout;

  @NonNull public final LinearLayout orderHeader;

  @NonNull public final TextView price;

  @NonNull public final ImageView productImg;

  @Bindable
  protected OrderedProduct mOrder;

  @Bindable
  protected MyOrderedProductItemVM mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ItemOrderedProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, CardView cardView, TextView categoryName, TextView contactUs,
      LinearLayout itemExpandableLayout, LinearLayout orderHeader, TextView price,
      ImageView productImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.cardView = cardView;
    this.categoryName = categoryName;
    this.contactUs = contactUs;
    this.itemExpandableLayout = itemExpandableLayout;
    this.orderHeader = orderHeader;
    this.price = price;
    this.productImg = productImg;
  }

  /**
   * Implementations decide whether storing a new value also requests a rebind.
   */
  public abstract void setVm(@Nullable MyOrderedProductItemVM vm);

  @Nullable
  public MyOrderedProductItemVM getVm() {
    return mVm;
  }

  public abstract void setOrder(@Nullable OrderedProduct order);

  @Nullable
  public OrderedProduct getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemOrderedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemOrderedProductsBinding>inflateInternal(inflater, R.layout.item_ordered_products, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemOrderedProductsBinding>inflateInternal(inflater, R.layout.item_ordered_products, null, false, component);
  }

  public static ItemOrderedProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderedProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_ordered_products.
    return (ItemOrderedProductsBinding)bind(component, view, R.layout.item_ordered_products);
  }
}
