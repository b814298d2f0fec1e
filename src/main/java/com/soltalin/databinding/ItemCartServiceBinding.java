/*
 * Declares the views of the item_cart_service layout as fifteen public final fields and adds one
 * bindable GeneralItemVM variable. The fields are nine text views, two edit texts, two linear
 * containers and two recycler lists. The concrete subclass fills the fields from the inflated tree
 * and implements setViewModel, which stores the model, records a change and schedules a rebind.
 * getViewModel just reads the stored reference. The static inflate and bind methods route to the
 * library, which builds the concrete binding for this layout.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.old.GeneralItemVM;

/**
 * One main service in the cart. The view model supplies the service image; the adapter
 * sets the texts, the inputs and the nested lists.
 */
public abstract class ItemCartServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddImage;

  @NonNull
  public final TextView btnAddLocation;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final TextView deliveryAddressLabel;

  @NonNull
  public final LinearLayout linearDetails;

  @NonNull
  public final LinearLayout linearTotals;

  @NonNull
  public final RecyclerView recyclerViewImages;

  @NonNull
  public final RecyclerView recyclerViewService;

  /**
   * Editable input with no binding expression; executeBindings never reads or writes it, so its
   * text has to be read from the view itself.
   */
  @NonNull
  public final EditText txtDetails;

  @NonNull
  public final TextView txtDetailsTitle;

  @NonNull
  public final EditText txtFinalDetails;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTotalTitle;

  /**
   * The current view model, null until setViewModel is called; the concrete binding reads it on
   * each pass to reach imageUriValue.
   */
  @Bindable
  protected GeneralItemVM mViewModel;

  /**
   * Takes the fifteen views in alphabetical parameter order, which differs from the slot order the
   * subclass maps, so each argument must be cast from its own slot.
   */
  protected ItemCartServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddImage,
      TextView btnAddLocation,
      TextView deliveryAddress,
      TextView deliveryAddressLabel,
      LinearLayout linearDetails,
      LinearLayout linearTotals,
      RecyclerView recyclerViewImages,
      RecyclerView recyclerViewService,
      EditText txtDetails,
      TextView txtDetailsTitle,
      EditText txtFinalDetails,
      TextView txtHint,
      TextView txtTitle,
      TextView txtTotalPrice,
      TextView txtTotalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddImage = btnAddImage;
    this.btnAddLocation = btnAddLocation;
    this.deliveryAddress = deliveryAddress;
    this.deliveryAddressLabel = deliveryAddressLabel;
    this.linearDetails = linearDetails;
    this.linearTotals = linearTotals;
    this.recyclerViewImages = recyclerViewImages;
    this.recyclerViewService = recyclerViewService;
    this.txtDetails = txtDetails;
    this.txtDetailsTitle = txtDetailsTitle;
    this.txtFinalDetails = txtFinalDetails;
    this.txtHint = txtHint;
    this.txtTitle = txtTitle;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalTitle = txtTotalTitle;
  }

  /**
   * A null model is accepted; the concrete binding then registers no LiveData and loads the image
   * with a null value.
   */
  public abstract void setViewModel(@Nullable GeneralItemVM viewModel);

  @Nullable
  public GeneralItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCartServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_cart_service and builds its binding in one step, so every
    // field is set on return, while the first executeBindings still waits for the scheduled
    // rebind.
    return ViewDataBinding.<ItemCartServiceBinding>inflateInternal(inflater, R.layout.item_cart_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCartServiceBinding>inflateInternal(inflater, R.layout.item_cart_service, null, false, component);
  }

  @NonNull
  public static ItemCartServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_cart_service layout, or the cast fails.
   */
  @NonNull
  @Deprecated
  public static ItemCartServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartServiceBinding)bind(component, view, R.layout.item_cart_service);
  }
}
