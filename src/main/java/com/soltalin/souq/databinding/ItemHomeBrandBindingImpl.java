/*
 * Writes brand.getGeneralNameDesc() into the single TextView. Two bits drive it: 0x1 from setBrand
 * and 0x2 from invalidateAll, and executeBindings acts when either is set (mask 0x3). Nothing
 * inside Brand is observed, so a change to the brand object after setBrand shows only when
 * setBrand or invalidateAll runs again.
 */
package com.soltalin.souq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltalin.souq.BR;

/**
 * Shows brand.generalNameDesc.
 */
public class ItemHomeBrandBindingImpl extends ItemHomeBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: both the root and the TextView are reached through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemHomeBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root LinearLayout at 0, TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        if (BR.brand == variableId) {
            setBrand((com.soltalin.base.old_remote.model.souqelements.entity.Brand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(@Nullable com.soltalin.base.old_remote.model.souqelements.entity.Brand Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            // OR, so a pending full invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.brand);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot of the brand for this pass, taken after the lock is released.
        com.soltalin.base.old_remote.model.souqelements.entity.Brand brand = mBrand;
        java.lang.String brandGeneralNameDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null brand leaves the name null, and the text view is then set to null.
            if (brand != null) {
                // read brand.generalNameDesc
                brandGeneralNameDesc = brand.getGeneralNameDesc();
            }
        }
        // Example: after setBrand only, the flags are 0x1 and 0x1 & 0x3 = 0x1, so the text is
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, brandGeneralNameDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
