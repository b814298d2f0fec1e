/*
 * Declares the binding for the item_product layout, which shows two products side by side in one
 * row. It holds the five views that have ids in that layout, plus three bindable variables: a
 * ProductItemVM, a left Product and a right Product. Callers get an instance through inflate or
 * bind, and both resolve R.layout.item_product through ViewDataBinding. Callers then push data
 * with the setters, whose bodies live in the concrete subclass, and the getters return whatever
 * was last set.
 */
package com.soltalin.souq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.old_remote.model.product.entiity.Product;
import com.soltalin.souq.R;
import com.soltalin.souq.common.ProductItemVM;

public abstract class ItemProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout leftItem;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final LinearLayout rightItem;

  /**
   * Card holding the right-hand product; the subclass toggles its clickability from that product's
   * stock.
   */
  @NonNull
  public final CardView secondProductView;

  /**
   * Holds the view model last passed to setProductItemVM and may be null.
   */
  @Bindable
  protected ProductItemVM mProductItemVM;

  /**
   * Product for the left slot of the row, stored by the subclass's setLeftItemData.
   */
  @Bindable
  protected Product mLeftItemData;

  @Bindable
  protected Product mRightItemData;

  /**
   * Keeps the views that mapping found for the tagged ids; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LinearLayout leftItem, ImageView rightImg, LinearLayout rightItem,
      CardView secondProductView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.leftItem = leftItem;
    this.rightImg = rightImg;
    this.rightItem = rightItem;
    this.secondProductView = secondProductView;
  }

  public abstract void setProductItemVM(@Nullable ProductItemVM productItemVM);

  @Nullable
  public ProductItemVM getProductItemVM() {
    return mProductItemVM;
  }

  public abstract void setLeftItemData(@Nullable Product leftItemData);

  @Nullable
  public Product getLeftItemData() {
    return mLeftItemData;
  }

  public abstract void setRightItemData(@Nullable Product rightItemData);

  @Nullable
  public Product getRightItemData() {
    return mRightItemData;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  public static ItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only if the view came from
    // item_product.
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
