/*
 * Declares the view handles for the dialog_pending_quotation layout: three buttons, three recycler
 * lists, an image, several text views and an included totals layout. It also declares one bindable
 * OrderDetails variable. Static inflate and bind helpers all resolve through the data binding
 * library with that single layout id. They return the concrete subclass that implements setOrder.
 * Only the order variable changes after construction; the view fields are final and set once.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.databinding.ContentOrderTotalsBinding;
import com.soltalin.base.old_remote.model.notification.entity.OrderDetails;

public abstract class DialogPendingQuotationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContactSoltalin;

  /**
   * Binding object of the included totals layout; that layout's variables are set through this
   * field, not through a plain view.
   */
  @NonNull
  public final ContentOrderTotalsBinding linearInvoice;

  @NonNull
  public final RecyclerView recyclerViewMaterials;

  @NonNull
  public final RecyclerView recyclerViewOptions;

  @NonNull
  public final RecyclerView recyclerViewServices;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final TextView txtAdditionalService;

  @NonNull
  public final TextView txtMaterials;

  @NonNull
  public final TextView txtRequestDate;

  @NonNull
  public final TextView txtRequestNo;

  @NonNull
  public final TextView txtRequestTime;

  @NonNull
  public final TextView txtServiceName;

  @NonNull
  public final TextView txtServices;

  /**
   * Written only through setOrder, which also marks the order bit dirty; read by getOrder and
   * during each rebind.
   */
  @Bindable
  protected OrderDetails mOrder;

  /**
   * The subclass passes views in exactly this parameter order after unpacking its mapped array. A
   * mismatch would put the wrong view into a field of the same type, for instance swapping two
   * buttons or two text views.
   */
  protected DialogPendingQuotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApprove, Button btnCancel, Button btnContactSoltalin,
      ContentOrderTotalsBinding linearInvoice, RecyclerView recyclerViewMaterials,
      RecyclerView recyclerViewOptions, RecyclerView recyclerViewServices, ImageView serviceImage,
      TextView txtAdditionalService, TextView txtMaterials, TextView txtRequestDate,
      TextView txtRequestNo, TextView txtRequestTime, TextView txtServiceName,
      TextView txtServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.btnContactSoltalin = btnContactSoltalin;
    this.linearInvoice = linearInvoice;
    this.recyclerViewMaterials = recyclerViewMaterials;
    this.recyclerViewOptions = recyclerViewOptions;
    this.recyclerViewServices = recyclerViewServices;
    this.serviceImage = serviceImage;
    this.txtAdditionalService = txtAdditionalService;
    this.txtMaterials = txtMaterials;
    this.txtRequestDate = txtRequestDate;
    this.txtRequestNo = txtRequestNo;
    this.txtRequestTime = txtRequestTime;
    this.txtServiceName = txtServiceName;
    this.txtServices = txtServices;
  }

  public abstract void setOrder(@Nullable OrderDetails order);

  @Nullable
  public OrderDetails getOrder() {
    return mOrder;
  }

  @NonNull
  public static DialogPendingQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default component; the overloads that take an explicit component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPendingQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPendingQuotationBinding>inflateInternal(inflater, R.layout.dialog_pending_quotation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPendingQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is never attached and receives no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPendingQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPendingQuotationBinding>inflateInternal(inflater, R.layout.dialog_pending_quotation, null, false, component);
  }

  public static DialogPendingQuotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPendingQuotationBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view by its layout id and narrows the general
    // result to this type.
    return (DialogPendingQuotationBinding)bind(component, view, R.layout.dialog_pending_quotation);
  }
}
