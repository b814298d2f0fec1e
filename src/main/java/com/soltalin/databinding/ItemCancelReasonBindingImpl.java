package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The button shows cancelReason.reason and is checked by cancelReason.isSelected, which is
 * observed, so CancelReasonAdapter's selection changes reach the button.
 */
public class ItemCancelReasonBindingImpl extends ItemCancelReasonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCancelReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCancelReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0: cancelReason.isSelected.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            );
        this.btn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 6 is the id of the cancelReason variable; any other id returns false.
        if (6 == variableId) {
            setCancelReason((com.soltalin.base.old_remote.model.order.appointment.entity.CancelReasonObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelReason(@Nullable com.soltalin.base.old_remote.model.order.appointment.entity.CancelReasonObject CancelReason) {
        this.mCancelReason = CancelReason;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCancelReasonIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCancelReasonIsSelected(androidx.databinding.ObservableBoolean CancelReasonIsSelected, int fieldId) {
        // fieldId 0 is what an ObservableBoolean reports when set() changes its value.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.base.old_remote.model.order.appointment.entity.CancelReasonObject cancelReason = mCancelReason;
        androidx.databinding.ObservableBoolean cancelReasonIsSelected = null;
        boolean cancelReasonIsSelectedGet = false;
        java.lang.String cancelReasonReason = null;

        // 0x7 is the flag (0x1), a new cancelReason (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


                if (cancelReason != null) {
                    // read cancelReason.isSelected
                    cancelReasonIsSelected = cancelReason.isSelected();
                }
                // Moves the observer to the current reason's flag; null only unregisters.
                updateRegistration(0, cancelReasonIsSelected);


                if (cancelReasonIsSelected != null) {
                    // read cancelReason.isSelected.get()
                    cancelReasonIsSelectedGet = cancelReasonIsSelected.get();
                }
            // 0x6: the text changes only with the reason itself, not with its flag.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (cancelReason != null) {
                        // read cancelReason.reason
                        cancelReasonReason = cancelReason.getReason();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btn, cancelReasonIsSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn, cancelReasonReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelReason.isSelected
        flag 1 (0x2L): cancelReason
        flag 2 (0x4L): null
    flag mapping end*/
}
