/*
 * Shows a ticket option's general title in the single text view of a two-view row. setTicketOption
 * stores the option, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings acts on either bit by reading the title and writing it. No observable is
 * registered, so onFieldChange reports no change for any input.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTicketOptionBindingImpl extends ItemTicketOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemTicketOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 2 views: index 0 is the root layout and index 1 is the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTicketOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so changes inside a TicketOption show only
        // after setTicketOption or invalidateAll.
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
                // 0x2 lies in the 0x3 mask, so a full invalidate rewrites the title.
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
        // variable id 63 = ticketOption
        boolean variableSet = true;
        if (63 == variableId) {
            // A wrong type for this id throws ClassCastException at the cast; null clears the
            // option.
            setTicketOption((com.soltalin.base.old_remote.model.ticket.entity.TicketOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicketOption(@Nullable com.soltalin.base.old_remote.model.ticket.entity.TicketOption TicketOption) {
        this.mTicketOption = TicketOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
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
            // Copying and clearing under the lock means a setTicketOption arriving during the pass
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.base.old_remote.model.ticket.entity.TicketOption ticketOption = mTicketOption;
        java.lang.String ticketOptionGeneralTitleStrJavaLangObjectNullGeneralTitleStr = null;

        // 0x3 = 0x1 | 0x2. A null option leaves the title null, which clears the text view.
        if ((dirtyFlags & 0x3L) != 0) {


                if (ticketOption != null) {
                    // read ticketOption.generalTitleStr
                    ticketOptionGeneralTitleStrJavaLangObjectNullGeneralTitleStr = ticketOption.getGeneralTitleStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ticketOptionGeneralTitleStrJavaLangObjectNullGeneralTitleStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketOption
        flag 1 (0x2L): null
    flag mapping end*/
}
