/*
 * Binds two variables to the visit list row through a dirty-flag cycle. setRecord, setVm,
 * invalidateAll and a change in the observed logo LiveData each set their own bit in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock, then refreshes
 * only the views whose mask matches: the logo for the vm-related bits, the four texts for the
 * record-related bits. vm.imageUriValue is the only observed field. It is registered in slot 0 on
 * each logo pass, so replacing vm moves observation to the new vm's LiveData.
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
 * Binds vm.imageUriValue (observed LiveData) to the logo and the record fields to the texts.
 */
public class ItemMaidVisitListBindingImpl extends ItemMaidVisitListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only txt_status is found by id; it takes slot 6, after the five tagged views in slots 0
        // to 5.
        sViewsWithIds.put(R.id.txt_status, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMaidVisitListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, matching slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMaidVisitListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields; slot 0 is vm.imageUriValue.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        this.btnBack.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to the full-rebind bit 0x8. That bit matches both 0xd and 0xa, so the
        // first pass fills the logo and all texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Unknown ids leave the binding unchanged and return false.
        if (BR.record == variableId) {
            setRecord((com.soltalin.base.old_remote.model.order.appointment.entity.MaidVisit) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.soltalin.base.old.GeneralItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.soltalin.base.old_remote.model.order.appointment.entity.MaidVisit Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.soltalin.base.old.GeneralItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 alone triggers only the logo pass, since 0x4 & 0xa is 0, so the record texts are
            // not rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot number reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageUriValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImageUriValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmImageUriValue, int fieldId) {
        // Only a whole-value change (BR._all) of the LiveData marks the logo dirty. Returning true
        // lets the base class schedule the rebind.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.base.old_remote.model.order.appointment.entity.MaidVisit record = mRecord;
        com.soltalin.base.old.GeneralItemVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmImageUriValue = null;
        java.lang.String vmImageUriValueGetValue = null;
        java.lang.String recordName = null;
        java.lang.String recordRequestNoText = null;
        java.lang.String recordStartTime = null;
        java.lang.String recordTotalText = null;

        // 0xd: the logo url changed, a new vm, or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                // read vm.imageUriValue
                vmImageUriValue = vm.imageUriValue;
            }
            // Puts the current LiveData in slot 0, or clears the slot when vm or its LiveData is
            // null. An earlier LiveData stops being observed once it is replaced here.
            updateLiveDataRegistration(0, vmImageUriValue);
            if (vmImageUriValue != null) {
                // read vm.imageUriValue.getValue()
                vmImageUriValueGetValue = vmImageUriValue.getValue();
            }
        }
        // 0xa: a new record or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            // Worked example: setRecord alone leaves dirtyFlags at 0x2. 0x2 & 0xd is 0, so the
            // logo is not reloaded while this branch refreshes the texts.
            java.lang.String recordRequest_no = null;
            float recordTotal = 0f;
            // A null record leaves name and time null and total 0, giving "0.0 " plus the sar
            // string; request_no then reaches the order_number_ format as null.
            if (record != null) {
                // read record.name
                recordName = record.getName();
                // read record.request_no
                recordRequest_no = record.getRequest_no();
                // read record.startTime
                recordStartTime = record.getStartTime();
                // read record.total
                recordTotal = record.getTotal();
            }
            // read @string/order_number_(record.request_no)
            recordRequestNoText = mboundView3.getResources().getString(R.string.order_number_, recordRequest_no);
            // read record.total + " " + @string/sar
            recordTotalText = recordTotal + " " + mboundView5.getResources().getString(R.string.sar);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the url, possibly null, to BaseViewModel.loadImage. It runs for any vm bit,
            // so a new vm with no url still reaches this call with null.
            com.soltalin.base.old.BaseViewModel.loadImage(this.mboundView1, vmImageUriValueGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // setText skips any view whose text content has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordRequestNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recordStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, recordTotalText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.imageUriValue
        flag 1 (0x2L): record
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
