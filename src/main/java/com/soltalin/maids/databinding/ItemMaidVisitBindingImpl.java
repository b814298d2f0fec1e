/*
 * Binds the record in item_maid_visit through a dirty-flag cycle. setRecord or invalidateAll sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object's lock, then writes the name and the price text into two TextViews. Views are
 * looked up once, in the constructor, from the array that mapBindings fills. No observable fields
 * are watched, so edits inside a record show only after setRecord is called again or the binding
 * is invalidated.
 */
package com.soltalin.maids.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltalin.maids.BR;
import com.soltalin.maids.R;

/**
 * Binds record: the name and the price with VAT followed by the currency.
 */
public class ItemMaidVisitBindingImpl extends ItemMaidVisitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by binding tag, each with its slot in the bindings
        // array: txt_is_paid at 3, recyclerView at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_is_paid, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMaidVisitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slots 0 to 2 hold tagged views, and slots 3 and 4
        // come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMaidVisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags are needed only while mapBindings walks the tree, so they are cleared
        // once the views are held.
        this.btnBack.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root to this binding, which is how a later bind on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit 0x2, so the
        // first pass fills both texts.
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
        // Any id other than BR.record leaves the binding untouched and reports false.
        if (BR.record == variableId) {
            setRecord((com.soltalin.base.old_remote.model.order.appointment.entity.MaidVisitDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.soltalin.base.old_remote.model.order.appointment.entity.MaidVisitDetails Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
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
        com.soltalin.base.old_remote.model.order.appointment.entity.MaidVisitDetails record = mRecord;
        java.lang.String recordName = null;
        java.lang.String recordPriceText = null;

        // 0x3 covers the record bit 0x1 and the full-rebind bit 0x2. After invalidateAll,
        // dirtyFlags is 0x2, and 0x2 & 0x3 is non-zero, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // Stays 0 for a null record, which then shows "0.0 " plus the sar string and a null
            // name. A price of 150.5 gives "150.5 " plus that string.
            float recordPrice_with_vat = 0f;
            if (record != null) {
                // read record.name
                recordName = record.getName();
                // read record.price_with_vat
                recordPrice_with_vat = record.getPrice_with_vat();
            }
            // read record.price_with_vat + " " + @string/sar
            recordPriceText = recordPrice_with_vat + " " + mboundView2.getResources().getString(R.string.sar);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text content has not
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
