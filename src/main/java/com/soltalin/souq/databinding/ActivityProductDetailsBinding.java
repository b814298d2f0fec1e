/*
 * Declares the typed view holder for the activity_product_details layout. It holds final fields
 * for the views that have ids, including nested bindings for two included layouts, and two
 * bindable variables: a ProductDetailsVM and a Product. Every static inflate and bind method
 * resolves R.layout.activity_product_details through ViewDataBinding and casts the result to this
 * type. A subclass implements the abstract setters, while the getters return whatever the
 * protected fields last held. Every view field is assigned once in the constructor.
 */
package com.soltalin.souq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.soltalin.base.old_remote.model.product.entiity.Product;
import com.soltalin.souq.R;
import com.soltalin.souq.WrapContentHeightViewPager;
import com.soltalin.souq.details.ProductDetailsVM;

public abstract class ActivityProductDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager banners;

  /**
   * Binding object for an included bottom sheet layout rather than a plain view; that layout's
   * views are reached through its own fields.
   */
  @NonNull
  public final com.soltalin.souq.databinding.SouqCartBottomSheetBinding bottomContainer;

  @NonNull
  public final ImageView btnBottomSheet;

  /**
   * Binding object for an included app bar layout declared in the com.soltalin.base package.
   */
  @NonNull
  public final com.soltalin.base.databinding.AppBarBinding header;

  @NonNull
  public final androidx.cardview.widget.CardView linearInstallation;

  /**
   * Plain ViewPager, like banners; only viewPager uses the WrapContentHeightViewPager type.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView relatedProductsRecyclerView;

  @NonNull
  public final TextView relatedTxt;

  @NonNull
  public final RecyclerView similarProductsRecyclerView;

  @NonNull
  public final TextView similarTxt;

  @NonNull
  public final RelativeLayout sliderLayout;

  @NonNull
  public final TabLayout tabs;

  /**
   * Typed as WrapContentHeightViewPager, so the matching view in the layout must be of that class
   * for the binding to build.
   */
  @NonNull
  public final WrapContentHeightViewPager viewPager;

  /**
   * Backing field for setProductDetailsVM; protected so the subclass setter can write it, and
   * getProductDetailsVM reads it.
   */
  @Bindable
  protected ProductDetailsVM mProductDetailsVM;

  /**
   * Backing field for the product variable, written by the subclass setter and returned by
   * getProduct.
   */
  @Bindable
  protected Product mProduct;

  /**
   * Views and nested bindings arrive already resolved; _localFieldCount is passed through to
   * reserve observable slots in the base class.
   */
  protected ActivityProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager banners,
      com.soltalin.souq.databinding.SouqCartBottomSheetBinding bottomContainer, ImageView btnBottomSheet,
      com.soltalin.base.databinding.AppBarBinding header,
      androidx.cardview.widget.CardView linearInstallation, ViewPager pager,
      RecyclerView relatedProductsRecyclerView, TextView relatedTxt,
      RecyclerView similarProductsRecyclerView, TextView similarTxt, RelativeLayout sliderLayout,
      TabLayout tabs, WrapContentHeightViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banners = banners;
    this.bottomContainer = bottomContainer;
    this.btnBottomSheet = btnBottomSheet;
    this.header = header;
    this.linearInstallation = linearInstallation;
    this.pager = pager;
    this.relatedProductsRecyclerView = relatedProductsRecyclerView;
    this.relatedTxt = relatedTxt;
    this.similarProductsRecyclerView = similarProductsRecyclerView;
    this.similarTxt = similarTxt;
    this.sliderLayout = sliderLayout;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setProductDetailsVM(@Nullable ProductDetailsVM productDetailsVM);

  @Nullable
  public ProductDetailsVM getProductDetailsVM() {
    return mProductDetailsVM;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, delegating to the overload that takes a component.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's hierarchy comes from activity_product_details; the layout id selects
    // which binding class the library builds.
    return (ActivityProductDetailsBinding)bind(component, view, R.layout.activity_product_details);
  }
}
