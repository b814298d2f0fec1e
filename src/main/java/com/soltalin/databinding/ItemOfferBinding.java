/*
 * Abstract base for item_offer. It exposes the root LinearLayout as btnBack, stores the bindable
 * variables viewModel and offer, and offers inflate and bind factories for that layout. The
 * setters are abstract so the concrete binding can flag and rebind. The getters just return the
 * fields. Each factory passes R.layout.item_offer to the library, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.base.old.GeneralItemVM;
import com.soltalin.base.old_remote.model.service.entity.Offer;

/**
 * One offer row: the image from the view model, and the offer's name and description.
 */
public abstract class ItemOfferBinding extends ViewDataBinding {
  /**
   * The layout's root view, handed in by the concrete binding's constructor.
   */
  @NonNull
  public final LinearLayout btnBack;

  @Bindable
  protected GeneralItemVM mViewModel;

  @Bindable
  protected Offer mOffer;

  protected ItemOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
  }

  /**
   * The concrete binding stores the value, sets a dirty bit, notifies listeners and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable GeneralItemVM viewModel);

  @Nullable
  public GeneralItemVM getViewModel() {
    return mViewModel;
  }

  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public Offer getOffer() {
    return mOffer;
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The attached form passes root on, so layout parameters can come from the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfferBinding>inflateInternal(inflater, R.layout.item_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemOfferBinding>inflateInternal(inflater, R.layout.item_offer, null, false, component);
  }

  @NonNull
  public static ItemOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_offer layout, or the cast fails.
   */
  @NonNull
  @Deprecated
  public static ItemOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOfferBinding)bind(component, view, R.layout.item_offer);
  }
}
