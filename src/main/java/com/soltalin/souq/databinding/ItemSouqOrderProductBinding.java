/*
 * Declares the binding for item_souq_order_product. It exposes three id views, btnBack, imageView
 * and linearLayout, and two bindable variables: a GeneralItemVM named vm and a Product. The
 * setters are abstract, and the getters return the last value set, which is null until a value is
 * set. Each inflate overload and bind resolve to R.layout.item_souq_order_product; the shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.soltalin.souq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.old.GeneralItemVM;
import com.soltalin.base.old_remote.model.product.entiity.Product;
import com.soltalin.souq.R;

/**
 * One product of a souq order: image from vm, title, quantity and total from product.
 */
public abstract class ItemSouqOrderProductBinding extends ViewDataBinding {
  /**
   * Set by the subclass constructor; final and non-null for the life of the binding.
   */
  @NonNull
  public final LinearLayoutCompat btnBack;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @Bindable
  protected GeneralItemVM mVm;

  @Bindable
  protected Product mProduct;

  /**
   * The views come in the same order as the fields: btnBack, imageView, then linearLayout.
   */
  protected ItemSouqOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnBack, ImageView imageView, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
  }

  public abstract void setVm(@Nullable GeneralItemVM vm);

  @Nullable
  public GeneralItemVM getVm() {
    return mVm;
  }

  /**
   * Abstract: the subclass stores the product and decides which views to refresh.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  /**
   * With attachToRoot false the caller adds the view to root itself.
   */
  @NonNull
  public static ItemSouqOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSouqOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSouqOrderProductBinding>inflateInternal(inflater, R.layout.item_souq_order_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view and does not attach it.
   */
  @NonNull
  public static ItemSouqOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSouqOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSouqOrderProductBinding>inflateInternal(inflater, R.layout.item_souq_order_product, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_souq_order_product.
   */
  @NonNull
  public static ItemSouqOrderProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSouqOrderProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (ItemSouqOrderProductBinding)bind(component, view, R.layout.item_souq_order_product);
  }
}
