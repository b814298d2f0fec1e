/*
 * Binds the sub-service options screen to a GeneralItemVM and an Option. The constructor finds
 * every view once through mapBindings, using the fixed indexes in sViewsWithIds. Each setter
 * records which input changed as a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views that depend on them. The view model's
 * imageUriValue LiveData is watched in local field slot 0, so a new URI reaches onFieldChange,
 * sets bit 0x1 and reloads the image.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.BR;
import com.soltalin.R;

public class ActivitySubServiceOptionsBindingImpl extends ActivitySubServiceOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Gives each view that has no expression of its own a fixed slot in the bindings array;
        // slots 0 to 3 go to the root and the bound views, so the highest slot used is 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.linearMainOption, 6);
        sViewsWithIds.put(R.id.options_recycler_view, 7);
        sViewsWithIds.put(R.id.cart_view, 8);
        sViewsWithIds.put(R.id.btn_view_cart2, 9);
        sViewsWithIds.put(R.id.cart_price, 10);
        sViewsWithIds.put(R.id.label_vat, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Pending-change bits: 0x1 is a new imageUriValue value, 0x2 a replaced view model, 0x4 a
     * replaced option and 0x8 a full refresh; starting at -1L sets every bit, so the first
     * executeBindings refreshes everything.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubServiceOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 must be one more than the highest slot, 11 for label_vat, or
        // mapBindings could not place every view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySubServiceOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single LiveData slot 0 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        // Each bound view has its tag cleared after mapping, so the tag data binding used to find
        // it is not left on the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 needs to be set, because both refresh masks, 0xb and 0xc, include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a setter or invalidateAll call until executeBindings has taken and
            // cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 70 and 31 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
        if (70 == variableId) {
            setViewModel((com.soltalin.base.old.GeneralItemVM) variable);
        } else if (31 == variableId) {
            setOption((com.soltalin.base.old_remote.model.option.entity.Option) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soltalin.base.old.GeneralItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is only in mask 0xb, so a new view model re-reads imageUriValue and reloads
            // the image but leaves both texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setOption(@Nullable com.soltalin.base.old_remote.model.option.entity.Option Option) {
        this.mOption = Option;
        synchronized (this) {
            // Bit 0x4 is only in mask 0xc, so a new option refreshes the two text views and not
            // the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageUriValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImageUriValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageUriValue, int fieldId) {
        // Only a whole-value notification (BR._all) marks bit 0x1; returning true tells the base
        // class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs while binding is in
            // progress sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.base.old.GeneralItemVM viewModel = mViewModel;
        com.soltalin.base.old_remote.model.option.entity.Option option = mOption;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageUriValue = null;
        java.lang.String optionNote = null;
        java.lang.String viewModelImageUriValueGetValue = null;
        java.lang.String optionSubServiceName = null;
        java.lang.String optionSubServiceNameTrim = null;
        java.lang.String javaLangStringSubServiceNameIsOptionNot = null;
        java.lang.String javaLangStringSubServiceNameIsOptionNotNoteTrim = null;
        java.lang.String optionNoteTrim = null;
        java.lang.String optionName = null;

        // Mask 0xb covers a new image value, a replaced view model and a full refresh.
        if ((dirtyFlags & 0xbL) != 0) {


            if (viewModel != null) {
                // read viewModel.imageUriValue
                viewModelImageUriValue = viewModel.imageUriValue;
            }
            // Also called when the value is null, so that a cleared or replaced view model stops
            // the old LiveData from being watched in slot 0.
            updateLiveDataRegistration(0, viewModelImageUriValue);


            if (viewModelImageUriValue != null) {
                // read viewModel.imageUriValue.getValue()
                viewModelImageUriValueGetValue = viewModelImageUriValue.getValue();
            }
        }
        // Mask 0xc covers a replaced option and a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {


            if (option != null) {
                // read option.note
                optionNote = option.getNote();
                // read option.subServiceName
                optionSubServiceName = option.getSubServiceName();
                // read option.name
                optionName = option.getName();
            }


            // Each trim runs only on a non-null value; a null note leaves optionNoteTrim null for
            // setText.
            if (optionNote != null) {
                // read option.note.trim()
                optionNoteTrim = optionNote.trim();
            }
            if (optionSubServiceName != null) {
                // read option.subServiceName.trim()
                optionSubServiceNameTrim = optionSubServiceName.trim();
            }
            // This variable first holds only the trimmed name and is then overwritten with the
            // full label, e.g. subServiceName " Wash " and name "Basic " give "Wash - Basic"; a
            // null part is concatenated as the text "null".
            if (optionName != null) {
                // read option.name.trim()
                javaLangStringSubServiceNameIsOptionNotNoteTrim = optionName.trim();
            }


            // read ((option.subServiceName.trim()) + (" - "))
            javaLangStringSubServiceNameIsOptionNot = (optionSubServiceNameTrim) + (" - ");
            // read (((option.subServiceName.trim()) + (" - ")) + (option.name.trim()))
            javaLangStringSubServiceNameIsOptionNotNoteTrim = (javaLangStringSubServiceNameIsOptionNot) + (javaLangStringSubServiceNameIsOptionNotNoteTrim);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives null when there is no view model, no LiveData or no value yet.
            com.soltalin.service.order.list.ServiceOrderVM.loadImage(this.mboundView1, viewModelImageUriValueGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The note and the combined label are set in the same pass, both driven by mask 0xc.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, optionNoteTrim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, javaLangStringSubServiceNameIsOptionNotNoteTrim);
        }
    }
}
