/*
 * Fills one order row. The order's date, time, request number and name go to text views. A price
 * line shows either the order total or a fixed resource string when the order is priced after the
 * visit. An image URI held in a LiveData on GeneralItemVM goes to ServiceOrderVM.loadImage.
 * Setters and the LiveData callback set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes the bits under the lock, computes values and writes only the views whose
 * mask matches. Bits are 0x1 image LiveData, 0x2 view model, 0x4 order and 0x8 full refresh; 0x10
 * and 0x20 are set only within a pass, for the price branch.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalin.base.old.GeneralItemVM;

public class ItemServiceOrderBindingImpl extends ItemServiceOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id and placed in slots 7 to
        // 9; slots 0 to 6 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltalin.R.id.status, 7);
        sViewsWithIds.put(com.soltalin.R.id.order_number_label, 8);
        sViewsWithIds.put(com.soltalin.R.id.divider, 9);
    }

    @NonNull
    private final android.widget.TextView mboundView6;
    private long mDirtyFlags = -1L;

    public ItemServiceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the tagged root and six bound views, plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemServiceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order; for example, the date view is slot 1 and
        // the request number view is slot 5.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
        );
        this.cardView.setTag(null);
        // Slot 6, the price text view, has no id, so it is kept here rather than in the base
        // class.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.orderDateTv.setTag(null);
        this.orderNumber.setTag(null);
        this.orderTimeTv.setTag(null);
        this.serviceImage.setTag(null);
        this.serviceName.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view is filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks 0xb and 0xc, so a full refresh redoes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false without changing state.
        if (72 == variableId) {
            setVm((com.soltalin.base.old.GeneralItemVM) variable);
        } else if (32 == variableId) {
            setOrder((com.soltalin.base.old_remote.model.order.appointment.entity.SimpleOrder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeVmImageUriValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmImageUriValue, int fieldId) {
        // Only fieldId 0 marks the image bit; other ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmImageUriValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setVm(@Nullable GeneralItemVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Marks only the image path dirty, because no text view reads the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setOrder(@Nullable com.soltalin.base.old_remote.model.order.appointment.entity.SimpleOrder Order) {
        this.mOrder = Order;
        synchronized (this) {
            // Marks the text and price views dirty; the image does not depend on the order.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock keeps a bit set by a concurrent setter for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderTime = null;
        java.lang.String orderDate = null;
        java.lang.String orderName = null;
        java.lang.String vmImageUriValue = null;
        java.lang.String stringMboundView6AndroidStringPriceAfterCHECK = null;
        java.lang.String orderTotal = null;
        java.lang.String orderRequestNo = null;
        com.soltalin.base.old.GeneralItemVM vm = mVm;
        boolean orderAfterVisit = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmImageUriValue1 = null;
        com.soltalin.base.old_remote.model.order.appointment.entity.SimpleOrder order = mOrder;

        // 0xb is the LiveData bit 0x1, the view model bit 0x2 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0xbL) != 0) {

            if (vm != null) {
                // read vm.imageUriValue
                vmImageUriValue1 = vm.imageUriValue;
            }

            // Observes the current LiveData, or null, as slot 0 so that value changes arrive in
            // onFieldChange; LiveData is only observed once a lifecycle owner has been set on the
            // binding.
            updateLiveDataRegistration(0, vmImageUriValue1);



            if (vmImageUriValue1 != null) {
                // read vm.imageUriValue.getValue()
                vmImageUriValue = vmImageUriValue1.getValue();
            }
        }
        // 0xc is the order bit 0x4 or full refresh 0x8, the same inputs the price and other text
        // views need.
        if ((dirtyFlags & 0xcL) != 0) {


            if (order != null) {
                // read order.time
                orderTime = order.getTime();
                // read order.afterVisit
                orderAfterVisit = order.isAfterVisit();
                // read order.date
                orderDate = order.getDate();
                // read order.name
                orderName = order.getName();
                // read order.requestNo
                orderRequestNo = order.getRequestNo();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // The branch bit decides below whether the total is read: 0x10 means the order is
                // not priced after the visit.
                if (orderAfterVisit) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The total is read only on the 0x10 branch, so an order priced after the visit never
        // calls getTotal.
        if ((dirtyFlags & 0x10L) != 0) {

            if (order != null) {
                // read order.total
                orderTotal = order.getTotal();
            }
        }
        // Example: afterVisit true shows the price_after_check string; false with a total of "120"
        // shows 120; a null order counts as false and leaves the text null.
        if ((dirtyFlags & 0xcL) != 0) {

                // orders priced after the visit show a fixed text instead of the total
                orderTotal = ((orderAfterVisit) ? (this.mboundView6.getResources().getString(com.soltalin.R.string.price_after_check)) : (orderTotal));
                stringMboundView6AndroidStringPriceAfterCHECK = orderTotal;
        }

        // All text writes share the order mask, so they run together after every value is ready.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringMboundView6AndroidStringPriceAfterCHECK);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDateTv, orderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, orderRequestNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeTv, orderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, orderName);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Receives null when the view model, its LiveData or the current value is null.
            com.soltalin.service.order.list.ServiceOrderVM.loadImage(this.serviceImage, vmImageUriValue);
        }
    }
}
