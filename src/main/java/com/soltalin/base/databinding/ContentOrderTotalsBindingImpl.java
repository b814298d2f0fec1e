/*
 * Concrete binding for content_order_totals. mapBindings walks the inflated tree and puts each
 * view into the slot that sViewsWithIds assigns to its id, and the constructor passes those slots
 * to the parent's fields. The class has no variables or observed fields. Its only state is
 * mDirtyFlags, read and written while holding this: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reports it.
 */
package com.soltalin.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.R;

/**
 * Has no variables; a binding pass only clears the dirty flag. The views are found by id.
 */
public class ContentOrderTotalsBindingImpl extends ContentOrderTotalsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so no slots are reserved for nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1; for example, btn_vat_details at 13 becomes the
        // btnVatDetails field.
        sViewsWithIds.put(R.id.txt_invoice, 1);
        sViewsWithIds.put(R.id.linear_totals, 2);
        sViewsWithIds.put(R.id.linear_services_price, 3);
        sViewsWithIds.put(R.id.linear_additional_service_price, 4);
        sViewsWithIds.put(R.id.txt_additional_service_price, 5);
        sViewsWithIds.put(R.id.linear_materials_price, 6);
        sViewsWithIds.put(R.id.txt_materials_price, 7);
        sViewsWithIds.put(R.id.linear_delivery_price, 8);
        sViewsWithIds.put(R.id.txt_sub_total, 9);
        sViewsWithIds.put(R.id.linear_discount, 10);
        sViewsWithIds.put(R.id.txt_discount, 11);
        sViewsWithIds.put(R.id.txt_vat, 12);
        sViewsWithIds.put(R.id.btn_vat_details, 13);
        sViewsWithIds.put(R.id.linear_insurance, 14);
        sViewsWithIds.put(R.id.txt_insurance_amount, 15);
        sViewsWithIds.put(R.id.txt_total_price, 16);
        sViewsWithIds.put(R.id.txt_paid_amount, 17);
        sViewsWithIds.put(R.id.linear_remaining_price, 18);
        sViewsWithIds.put(R.id.txt_remaining_price, 19);
        sViewsWithIds.put(R.id.txt_is_member, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentOrderTotalsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots hold the root at 0 and the 20 ids numbered 1 through 20, so adding an id means
        // raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ContentOrderTotalsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, which is why
        // bindings[13] comes first; the 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, where bind later
        // finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with flag 0 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the same lock keeps a concurrent invalidateAll from
        // being lost. With no expressions, nothing is applied afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
