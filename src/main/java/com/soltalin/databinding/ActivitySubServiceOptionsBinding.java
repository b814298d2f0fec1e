/*
 * Declares the typed binding for activity_sub_service_options: nine view references passed in by a
 * subclass, plus two bindable variables, a GeneralItemVM and an Option, whose setters are
 * abstract. The getters return the fields directly, which are null until a value is stored in
 * them. The static inflate overloads create the layout, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.soltalin.R;
import com.soltalin.base.old.GeneralItemVM;
import com.soltalin.base.old_remote.model.option.entity.Option;

/**
 * The sub-service options screen. The view model supplies the option image and the
 * option its name and note.
 */
public abstract class ActivitySubServiceOptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout btnViewCart2;

  @NonNull
  public final TextView cartPrice;

  @NonNull
  public final CardView cartView;

  @NonNull
  public final TextView labelVat;

  @NonNull
  public final LinearLayout linearMainOption;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtName;

  @Bindable
  protected GeneralItemVM mViewModel;

  @Bindable
  protected Option mOption;

  protected ActivitySubServiceOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      LinearLayout btnViewCart2,
      TextView cartPrice,
      CardView cartView,
      TextView labelVat,
      LinearLayout linearMainOption,
      RecyclerView optionsRecyclerView,
      Toolbar toolbar,
      TextView txtName) {
    // _localFieldCount is the number of observables the subclass tracks, and it is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnViewCart2 = btnViewCart2;
    this.cartPrice = cartPrice;
    this.cartView = cartView;
    this.labelVat = labelVat;
    this.linearMainOption = linearMainOption;
    this.optionsRecyclerView = optionsRecyclerView;
    this.toolbar = toolbar;
    this.txtName = txtName;
  }

  public abstract void setViewModel(@Nullable GeneralItemVM viewModel);

  @Nullable
  public GeneralItemVM getViewModel() {
    // Returns the field as stored, null if nothing has been set.
    return mViewModel;
  }

  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  @NonNull
  public static ActivitySubServiceOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubServiceOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ActivitySubServiceOptionsBinding>inflateInternal(inflater, R.layout.activity_sub_service_options, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubServiceOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubServiceOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout parameters declared on the layout's root are not
    // applied.
    return ViewDataBinding.<ActivitySubServiceOptionsBinding>inflateInternal(inflater, R.layout.activity_sub_service_options, null, false, component);
  }

  @NonNull
  public static ActivitySubServiceOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_sub_service_options layout, or the cast fails.
   */
  @NonNull
  @Deprecated
  public static ActivitySubServiceOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubServiceOptionsBinding)bind(component, view, R.layout.activity_sub_service_options);
  }
}
