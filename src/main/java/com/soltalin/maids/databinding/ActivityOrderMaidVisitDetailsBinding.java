/*
 * Gives typed access to the views of the activity_order_maid_visit_details layout and to its
 * OrderDetailsVM variable. The fields are the views that have ids, plus the included app bar as
 * its own binding. They are filled once by the constructor from the subclass. The inflate methods
 * inflate that layout and bind it, while bind attaches to a view already inflated from it. The
 * overloads taking a component are deprecated; the others pass DataBindingUtil's default
 * component.
 */
package com.soltalin.maids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.databinding.AppBarBinding;
import com.soltalin.maids.R;
import com.soltalin.maids.order.OrderDetailsVM;

public abstract class ActivityOrderMaidVisitDetailsBinding extends ViewDataBinding {
  /**
   * This is the included app bar's own binding, not a plain view. The subclass sets its view model
   * from this binding's vm.
   */
  @NonNull
  public final AppBarBinding bar;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final AppCompatButton btnInvoiceDetails;

  @NonNull
  public final ImageView imageSp;

  @NonNull
  public final RecyclerView recyclerViewServices;

  @NonNull
  public final RecyclerView recyclerViewStatus;

  /**
   * Read by the layout's expressions. Only the subclass's setVm changes it, so getVm returns null
   * until then.
   */
  @Bindable
  protected OrderDetailsVM mVm;

  /**
   * _localFieldCount is the number of observable sources tracked. The subclass passes 2: the app
   * bar binding and vm.order.
   */
  protected ActivityOrderMaidVisitDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBinding bar, ImageView btnCall, AppCompatButton btnCancel,
      ImageView btnChat, AppCompatButton btnInvoiceDetails, ImageView imageSp,
      RecyclerView recyclerViewServices, RecyclerView recyclerViewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.btnChat = btnChat;
    this.btnInvoiceDetails = btnInvoiceDetails;
    this.imageSp = imageSp;
    this.recyclerViewServices = recyclerViewServices;
    this.recyclerViewStatus = recyclerViewStatus;
  }

  /**
   * The subclass stores vm, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable OrderDetailsVM vm);

  @Nullable
  public OrderDetailsVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOrderMaidVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderMaidVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderMaidVisitDetailsBinding>inflateInternal(inflater, R.layout.activity_order_maid_visit_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderMaidVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderMaidVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityOrderMaidVisitDetailsBinding>inflateInternal(inflater, R.layout.activity_order_maid_visit_details, null, false, component);
  }

  public static ActivityOrderMaidVisitDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderMaidVisitDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOrderMaidVisitDetailsBinding)bind(component, view, R.layout.activity_order_maid_visit_details);
  }
}
