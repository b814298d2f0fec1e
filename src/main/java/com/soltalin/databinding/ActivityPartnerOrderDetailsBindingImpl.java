/*
 * Connects the partner order details view tree to a PartnerServiceVM through a bit mask of pending
 * changes. The constructor maps the inflated views into a ten-entry array, passes them to the base
 * class, makes the bar a child binding and schedules a first full pass. Setters and bar-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the mask under the object's lock, gives the view model to the bar when bit 0x2 or 0x4 is
 * set, and flushes the bar's own bindings.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

/**
 * Binds activity_partner_order_details. The only expression passes partnerOrderDetailsVM to the
 * included app bar; the views are filled by PartnerServiceActivity.
 */
public class ActivityPartnerOrderDetailsBindingImpl extends ActivityPartnerOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 the root, 1 the app_bar include, 2 to 9 the views with ids in layout order.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.merchant_name, 2);
        sViewsWithIds.put(R.id.order_no, 3);
        sViewsWithIds.put(R.id.details_recycler_view, 4);
        sViewsWithIds.put(R.id.txt_address, 5);
        sViewsWithIds.put(R.id.btn_location, 6);
        sViewsWithIds.put(R.id.days_recycler_view, 7);
        sViewsWithIds.put(R.id.periods_recycler_view, 8);
        sViewsWithIds.put(R.id.send_request, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPartnerOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a ten-element array, placing each view at the slot
        // given by sIncludes and sViewsWithIds; the private constructor then casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPartnerOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included bar.
        super(bindingComponent, root, 1
            , (com.soltalin.base.databinding.AppBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Marks the bar as a child of this binding, so the bar's rebind requests run through this
        // one. It must come after super has stored the bar field.
        setContainedBinding(this.bar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that bind() can find it again later.
        setRootTag(root);
        // The first pass sees the full-rebind bit, so the bar receives the view model even if none
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 or 0x2 is replaced by 0x4, and 0x4 is covered
                // by the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The bar is invalidated too, so executeBindingsOn redoes all of its bindings on the next
        // pass.
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own mask is
        // zero.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the id of the partnerOrderDetailsVM variable.
        if (36 == variableId) {
            setPartnerOrderDetailsVM((com.soltalin.service.b2b.PartnerServiceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPartnerOrderDetailsVM(@Nullable com.soltalin.service.b2b.PartnerServiceVM PartnerOrderDetailsVM) {
        this.mPartnerOrderDetailsVM = PartnerOrderDetailsVM;
        synchronized(this) {
            // Only the view model bit is set; the bar is updated on the next executeBindings, not
            // here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bar, the only field declared to super.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.soltalin.base.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.soltalin.base.databinding.AppBarBinding Bar, int fieldId) {
        // Only field id 0, the catch-all id, marks the bar bit; any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step means a change made during this
            // pass sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.service.b2b.PartnerServiceVM partnerOrderDetailsVM = mPartnerOrderDetailsVM;
        // 0x6 is the view model bit (0x2) or invalidate-all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, after setPartnerOrderDetailsVM alone the mask is 0x2, and 0x2 & 0x6 is
            // nonzero, so the bar gets the model; a mask of 0x1 alone skips this call.
            this.bar.setViewModel(partnerOrderDetailsVM);
        }
        // Runs on every pass, so a change in the bar alone (0x1) is still flushed.
        executeBindingsOn(bar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): partnerOrderDetailsVM
        flag 2 (0x4L): null
    flag mapping end*/
}
