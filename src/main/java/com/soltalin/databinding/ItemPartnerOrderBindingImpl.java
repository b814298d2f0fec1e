/*
 * Keeps the partner-order row's order-number text in step with its PartnerOrder. setPartnerOrder
 * sets dirty bit 0x1 and invalidateAll sets 0x2; both request a rebind, and executeBindings clears
 * the bits under the lock and, if either was set, writes orderNo into the text view. The
 * place-order button is found by id and only handed to the base class. Fields inside the order are
 * not observed, so a changed orderNo shows only after setPartnerOrder or invalidateAll.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalin.R;

/**
 * Shows partnerOrder.orderNo. The place-order button is wired by PartnerOrderAdapter.
 */
public class ItemPartnerOrderBindingImpl extends ItemPartnerOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * placeOrder has no binding expression, so it is found by its id and put into slot 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.placeOrder, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemPartnerOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 order number text, 2 placeOrder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPartnerOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be fetched from there later.
        setRootTag(root);
        // Forces the first bind; with no order set the number text is null and shows empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id of the partnerOrder variable; any other id returns false.
        if (35 == variableId) {
            // Variable id 35; an object of another type throws ClassCastException.
            setPartnerOrder((com.soltalin.base.old_remote.model.order.partner.entity.PartnerOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPartnerOrder(@Nullable com.soltalin.base.old_remote.model.order.partner.entity.PartnerOrder PartnerOrder) {
        this.mPartnerOrder = PartnerOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags while holding the lock lets a setPartnerOrder during the bind
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.base.old_remote.model.order.partner.entity.PartnerOrder partnerOrder = mPartnerOrder;
        java.lang.String partnerOrderOrderNo = null;

        // 0x3 is a new partnerOrder (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (partnerOrder != null) {
                    // read partnerOrder.orderNo
                    partnerOrderOrderNo = partnerOrder.getOrderNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText does nothing when the view already shows the same content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, partnerOrderOrderNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partnerOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
