/*
 * Binds a general-note row of four views to two variables: an item whose title and body are
 * trimmed into two text views, and a view model whose image-URI live data is loaded into an image
 * view. Setters and the live-data callback OR bits into mDirtyFlags under a lock and request a
 * rebind. executeBindings then snapshots and clears those bits and refreshes only the views whose
 * masks match them. The live data is re-registered as observed field 0 whenever the view-model
 * part runs, so a new URI value comes back in through onFieldChange.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSubserviceGeneralNoteBindingImpl extends ItemSubserviceGeneralNoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSubserviceGeneralNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views from root; the private constructor casts index 0
        // to the root layout, 1 to the image, and 2 and 3 to the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSubserviceGeneralNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding may register; only the image-URI live
        // data uses it, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        // Each bound view has its lookup tag cleared once it has been stored in a field.
        this.img.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks used below (0xa = 0x8 | 0x2 and 0xd = 0x8 | 0x4 | 0x1),
                // so one invalidate refreshes the texts and the image.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 21 = item, 70 = viewModel
        boolean variableSet = true;
        if (21 == variableId) {
            // A wrong type for this id throws ClassCastException at the cast; null passes through
            // and clears the item.
            setItem((com.soltalin.base.old_remote.model.sub_service.entity.SubServiceGeneralNote) variable);
        }
        else if (70 == variableId) {
            setViewModel((com.soltalin.base.old.GeneralItemVM) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltalin.base.old_remote.model.sub_service.entity.SubServiceGeneralNote Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 lies only in the 0xa mask, so a new item rewrites the texts but does not reload
            // the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.soltalin.base.old.GeneralItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies only in the 0xd mask, so a new view model reloads the image and
            // re-registers its live data without touching the texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 matches the updateLiveDataRegistration(0, ...) call in
                // executeBindings; any other id reports no change.
                return onChangeViewModelImageUriValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUriValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageUriValue, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole value changed; bit 0x1 lies only in 0xd, so only the
            // image is reloaded. Returning true lets the base class schedule the rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.base.old_remote.model.sub_service.entity.SubServiceGeneralNote item = mItem;
        java.lang.String itemTitleStrJavaLangObjectNullItemTitleStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageUriValue = null;
        java.lang.String viewModelImageUriValueGetValue = null;
        java.lang.String itemDescriptionStr = null;
        com.soltalin.base.old.GeneralItemVM viewModel = mViewModel;

        // Runs for a full refresh or a new item. A null item leaves both strings null, which
        // clears both text views.
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                // read item.title
                itemTitleStrJavaLangObjectNullItemTitleStr = item.getTitle();
                // read item.body
                itemDescriptionStr = item.getBody();
            }


            // read (item.title).trim()
            itemTitleStrJavaLangObjectNullItemTitleStr = (itemTitleStrJavaLangObjectNullItemTitleStr) != null ? itemTitleStrJavaLangObjectNullItemTitleStr.trim() : null;
            // read (item.body).trim()
            itemDescriptionStr = (itemDescriptionStr) != null ? itemDescriptionStr.trim() : null;
        }
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.imageUriValue
                    viewModelImageUriValue = viewModel.imageUriValue;
                }
                // When the view model or its live data is null this registers null, which detaches
                // the observer of the previous live data.
                updateLiveDataRegistration(0, viewModelImageUriValue);


                if (viewModelImageUriValue != null) {
                    // read viewModel.imageUriValue.getValue()
                    viewModelImageUriValueGetValue = viewModelImageUriValue.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same 0xd mask as the read above, so the URI passed is the one just fetched,
            // or null if there was none.
            com.soltalin.service.order.list.ServiceOrderVM.loadImage(this.img, viewModelImageUriValueGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The strings are already trimmed, so a title of "  Note " is shown as "Note".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitleStrJavaLangObjectNullItemTitleStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDescriptionStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUriValue
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
