/*
 * Drives two views from two variables: the ImageView gets categoryItemVM.imageUriValue through
 * CategoryItemVM.loadImage, and the TextView gets mainService.getGeneralName(). Four dirty bits
 * track changes: 0x1 when the observed image field notifies, 0x2 from setCategoryItemVM, 0x4 from
 * setMainService and 0x8 from invalidateAll. executeBindings splits them with mask 0xb for the
 * image and 0xc for the label, so a new category does not reload the image and a new view model
 * does not rewrite the label. Only the image field is observed.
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
 * Binds the image (categoryItemVM.imageUriValue, observed) and the category name.
 */
public class ItemHomeCategoryBindingImpl extends ItemHomeCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: the three views are reached through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHomeCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, ImageView, TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the imageUriValue registration in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both masks, so a full invalidation refreshes image and label.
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
        // Any other id returns false and nothing is stored.
        if (BR.categoryItemVM == variableId) {
            setCategoryItemVM((com.soltalin.souq.category.CategoryItemVM) variable);
        }
        else if (BR.mainService == variableId) {
            setMainService((com.soltalin.base.old_remote.model.souqelements.entity.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryItemVM(@Nullable com.soltalin.souq.category.CategoryItemVM CategoryItemVM) {
        this.mCategoryItemVM = CategoryItemVM;
        synchronized(this) {
            // Only the image mask contains 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.categoryItemVM);
        super.requestRebind();
    }

    @Override
    public void setMainService(@Nullable com.soltalin.base.old_remote.model.souqelements.entity.Category MainService) {
        this.mMainService = MainService;
        synchronized(this) {
            // Only the label mask contains 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mainService);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered with the image field in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryItemVMImageUriValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategoryItemVMImageUriValue(androidx.databinding.ObservableField<java.lang.String> CategoryItemVMImageUriValue, int fieldId) {
        // ObservableField.set notifies with BR._all, which marks bit 0x1 so the next pass reloads
        // the image; other field ids return false.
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
        // Both variables are read once after the lock and used for the whole pass.
        com.soltalin.souq.category.CategoryItemVM categoryItemVM = mCategoryItemVM;
        com.soltalin.base.old_remote.model.souqelements.entity.Category mainService = mMainService;
        androidx.databinding.ObservableField<java.lang.String> categoryItemVMImageUriValue = null;
        java.lang.String categoryItemVMImageUriValueGet = null;
        java.lang.String mainServiceGeneralName = null;

        // 0xb: the image url changed, a new view model, or a full rebind.
        if ((dirtyFlags & 0xbL) != 0) {
            if (categoryItemVM != null) {
                // read categoryItemVM.imageUriValue
                categoryItemVMImageUriValue = categoryItemVM.imageUriValue;
            }
            // Registering a null drops the listener on the old view model's field, so a replaced
            // or cleared view model no longer causes rebinds.
            updateRegistration(0, categoryItemVMImageUriValue);
            if (categoryItemVMImageUriValue != null) {
                // read categoryItemVM.imageUriValue.get()
                categoryItemVMImageUriValueGet = categoryItemVMImageUriValue.get();
            }
        }
        // 0xc: a new category or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            if (mainService != null) {
                // read mainService.generalName
                mainServiceGeneralName = mainService.getGeneralName();
            }
        }
        // Example: after setCategoryItemVM only, the flags are 0x2; 0x2 & 0xb = 0x2 so loadImage
        // runs, while 0x2 & 0xc = 0 leaves the label.
        if ((dirtyFlags & 0xbL) != 0) {
            com.soltalin.souq.category.CategoryItemVM.loadImage(this.mboundView1, categoryItemVMImageUriValueGet);
        }
        // Example: after setMainService only, the flags are 0x4; 0x4 & 0xc = 0x4 rewrites the
        // label, and a null category sets it to null.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mainServiceGeneralName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryItemVM.imageUriValue
        flag 1 (0x2L): categoryItemVM
        flag 2 (0x4L): mainService
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
