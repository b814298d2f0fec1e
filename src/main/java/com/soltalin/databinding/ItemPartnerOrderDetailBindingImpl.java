/*
 * Keeps the partner-order detail row in step with its record: setRecord sets dirty bit 0x1 and
 * invalidateAll sets 0x2, each followed by a rebind request. executeBindings takes and clears the
 * bits under the lock and, when either is set, reads name, quantity and price from the record and
 * writes the three texts. All views are reached through the private fields the constructor fills,
 * as the base class exposes none. Changes inside the record show only after setRecord or
 * invalidateAll.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows one line of a partner order: name, quantity as "Nx" and price.
 */
public class ItemPartnerOrderDetailBindingImpl extends ItemPartnerOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every kept view carries a binding expression and is found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPartnerOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 name, 2 quantity, 3 price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPartnerOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clears the binding marker tags from each bound view.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // First full bind; without a record the texts are blank apart from the quantity, which
        // reads 0x.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces every view to be refreshed on the next bind.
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
        // 45 is the id of the record variable; any other id returns false.
        if (45 == variableId) {
            // Variable id 45; a value of another type throws ClassCastException here.
            setRecord((com.soltalin.base.old_remote.model.offer.entity.OrderDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.soltalin.base.old_remote.model.offer.entity.OrderDetailItem Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports variable 45 to property-change callbacks before the rebind is requested.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock lets changes made during the bind set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.base.old_remote.model.offer.entity.OrderDetailItem record = mRecord;
        java.lang.String recordName = null;
        int recordQuantity = 0;
        java.lang.String recordPrice = null;
        java.lang.String recordQuantityText = null;

        // 0x3 is a new record (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // Quantity 2 gives 2x; a null record gives null name and price and 0x.
                if (record != null) {
                    // read record.name
                    recordName = record.getName();
                    // read record.quantity
                    recordQuantity = record.getQuantity();
                    // read record.price
                    recordPrice = record.getPrice();
                }

                // read record.quantity + "x"
                recordQuantityText = recordQuantity + "x";
        }
        // setText leaves a view unchanged when its text already matches.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordQuantityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
