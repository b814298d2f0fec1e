/*
 * Binds one cart-service card. It maps seventeen view slots, passes fifteen views to the parent,
 * keeps the root and the image privately, and observes one LiveData. A change arrives in one of
 * three ways, each setting a bit in mDirtyFlags under this object's lock: setViewModel, an update
 * of the observed LiveData through onFieldChange, or invalidateAll. executeBindings takes the
 * flags, re-registers slot 0 on the current model's LiveData, reads its value and passes it with
 * the image view to ServiceOrderVM.loadImage.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalin.R;

/**
 * Loads viewModel.imageUriValue, a LiveData, into the service image. Every other view is set by
 * CartServiceAdapter.
 */
public class ItemCartServiceBindingImpl extends ItemCartServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the bound image; the views with ids take 2 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtHint, 3);
        sViewsWithIds.put(R.id.recyclerViewService, 4);
        sViewsWithIds.put(R.id.txtDetailsTitle, 5);
        sViewsWithIds.put(R.id.linearDetails, 6);
        sViewsWithIds.put(R.id.txtDetails, 7);
        sViewsWithIds.put(R.id.btnAddImage, 8);
        sViewsWithIds.put(R.id.btnAddLocation, 9);
        sViewsWithIds.put(R.id.recyclerViewImages, 10);
        sViewsWithIds.put(R.id.txtFinalDetails, 11);
        sViewsWithIds.put(R.id.deliveryAddressLabel, 12);
        sViewsWithIds.put(R.id.deliveryAddress, 13);
        sViewsWithIds.put(R.id.linearTotals, 14);
        sViewsWithIds.put(R.id.txtTotalTitle, 15);
        sViewsWithIds.put(R.id.txtTotalPrice, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemCartServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCartServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0: viewModel.imageUriValue.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image is found by its binding tag rather than an id, so only this private field
        // refers to it, and executeBindings is the one place it is written.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending 0x1 or 0x2; executeBindings
                // handles all three bits the same way, so the result is one full pass either way.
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
        // 70 is the id of the viewModel variable; any other id returns false.
        if (70 == variableId) {
            setViewModel((com.soltalin.base.old.GeneralItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soltalin.base.old.GeneralItemVM ViewModel) {
        // The reference is stored before the flag is raised, so the scheduled pass reads the new
        // model; the old model's LiveData stays registered in slot 0 until that pass replaces it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the binding's own viewModel property, apart from the rebind that
        // refreshes the image.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUriValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUriValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageUriValue, int fieldId) {
        // Only a whole-value change, fieldId 0, marks the image dirty; returning true makes the
        // library request a rebind, while other ids return false and leave the flags untouched.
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
            // Copying and zeroing under the lock means a change that lands while the image is
            // being loaded raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.base.old.GeneralItemVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageUriValue = null;
        java.lang.String viewModelImageUriValueGetValue = null;

        // 0x7 is a new image value (0x1), a new view model (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


                // With a null model the LiveData reference stays null, so slot 0 ends up empty and
                // the value passed to loadImage is null.
                if (viewModel != null) {
                    // read viewModel.imageUriValue
                    viewModelImageUriValue = viewModel.imageUriValue;
                }
                // Observes the current view model's LiveData; null drops the old observer.
                updateLiveDataRegistration(0, viewModelImageUriValue);


                if (viewModelImageUriValue != null) {
                    // read viewModel.imageUriValue.getValue()
                    viewModelImageUriValueGetValue = viewModelImageUriValue.getValue();
                }
        }
        // Uses the same mask as the read above, so any of the three bits reloads the image even
        // when the value is unchanged; setViewModel with the same model still calls loadImage
        // again.
        if ((dirtyFlags & 0x7L) != 0) {
            com.soltalin.service.order.list.ServiceOrderVM.loadImage(this.mboundView1, viewModelImageUriValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUriValue
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
