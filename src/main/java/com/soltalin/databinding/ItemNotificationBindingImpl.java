/*
 * Keeps a notification row in step with a MainServiceItemVM and a Payload through a dirty-bit
 * cycle. setServiceItemVM and setRecord store the value, set bit 0x2 or 0x4 and request a rebind.
 * A change of the view model's imageUriValue observable arrives through onFieldChange and sets bit
 * 0x1. executeBindings takes and clears the bits under the lock, re-registers slot 0 on the
 * current imageUriValue, then loads the image or sets title and body only for the masks that
 * fired.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Loads serviceItemVM.imageUriValue into the image and shows the payload's title and body.
 */
public class ItemNotificationBindingImpl extends ItemNotificationBinding  {

    /**
     * Both are null because the layout has no included layouts and no views reached by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the root (linearBack), 1 image, 2 title, 3 body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0: serviceItemVM.imageUriValue.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags were needed only by mapBindings to locate these views.
        this.linearBack.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, since the bind it schedules writes to
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which both masks 0xb and 0xc contain, so the
                // first pass fills all three views.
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
        // Id 51 is serviceItemVM and id 45 is record. Any other id returns false.
        if (51 == variableId) {
            setServiceItemVM((com.soltalin.home.home.MainServiceItemVM) variable);
        }
        else if (45 == variableId) {
            setRecord((com.soltalin.base.old_remote.model.notification.entity.Payload) variable);
        }
        else {
            // An unknown id leaves the flags unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemVM(@Nullable com.soltalin.home.home.MainServiceItemVM ServiceItemVM) {
        this.mServiceItemVM = ServiceItemVM;
        synchronized(this) {
            // Bit 0x2 is only in the image mask 0xb, so title and body keep their values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setRecord(@Nullable com.soltalin.base.old_remote.model.notification.entity.Payload Record) {
        this.mRecord = Record;
        synchronized(this) {
            // Bit 0x4 is only in the text mask 0xc, so the image is not reloaded.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, the one registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemVMImageUriValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemVMImageUriValue(androidx.databinding.ObservableField<java.lang.String> ServiceItemVMImageUriValue, int fieldId) {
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
            // The flags are copied and cleared in one locked step, so a change during the view
            // writes sets new bits and yields another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.home.home.MainServiceItemVM serviceItemVM = mServiceItemVM;
        com.soltalin.base.old_remote.model.notification.entity.Payload record = mRecord;
        androidx.databinding.ObservableField<java.lang.String> serviceItemVMImageUriValue = null;
        java.lang.String serviceItemVMImageUriValueGet = null;
        java.lang.String recordTitle = null;
        java.lang.String recordBody = null;

        // 0xb is a new image value (0x1), a new view model (0x2) or a full invalidate (0x8).
        if ((dirtyFlags & 0xbL) != 0) {


                if (serviceItemVM != null) {
                    // read serviceItemVM.imageUriValue
                    serviceItemVMImageUriValue = serviceItemVM.imageUriValue;
                }
                // With a null view model this registers null, which drops the listener on the
                // previous model's observable, and the image receives null.
                updateRegistration(0, serviceItemVMImageUriValue);


                if (serviceItemVMImageUriValue != null) {
                    // read serviceItemVM.imageUriValue.get()
                    serviceItemVMImageUriValueGet = serviceItemVMImageUriValue.get();
                }
        }
        // 0xc is a new record (0x4) or a full invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // Example: flags 0x4 alone skip the image block. A null record then sets both text
                // views to null.
                if (record != null) {
                    // read record.title
                    recordTitle = record.getTitle();
                    // read record.body
                    recordBody = record.getBody();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs for the same mask as the read block, so the image is reloaded when only the
            // view model changed, even if the value is the same.
            com.soltalin.service.order.list.ServiceOrderVM.loadImage(this.mboundView1, serviceItemVMImageUriValueGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemVM.imageUriValue
        flag 1 (0x2L): serviceItemVM
        flag 2 (0x4L): record
        flag 3 (0x8L): null
    flag mapping end*/
}
