/*
 * Binds an offer row to a GeneralItemVM and an Offer with the same dirty-bit cycle as the
 * notification row, but it watches a MutableLiveData instead of an ObservableField. Setters set
 * bit 0x2 or 0x4, LiveData changes reach onFieldChange and set 0x1, and executeBindings clears the
 * bits under the lock before updating only the affected views. LiveData updates are delivered only
 * while a lifecycle owner is set on the binding. Without one, the image follows only a new view
 * model or a full invalidation.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Loads viewModel.imageUriValue, a LiveData, into the image and shows the offer's name and
 * description.
 */
public class ItemOfferBindingImpl extends ItemOfferBinding  {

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

    public ItemOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the root (btnBack), 1 image, 2 name, 3 description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0: viewModel.imageUriValue.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.btnBack.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the catch-all bit 0x8, which both masks contain, so the first pass fills the image
        // and both texts.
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
        // Id 70 is viewModel and id 30 is offer. Any other id returns false.
        if (70 == variableId) {
            setViewModel((com.soltalin.base.old.GeneralItemVM) variable);
        }
        else if (30 == variableId) {
            setOffer((com.soltalin.base.old_remote.model.service.entity.Offer) variable);
        }
        else {
            // An unknown id marks nothing dirty and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soltalin.base.old.GeneralItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is only in the image mask 0xb.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setOffer(@Nullable com.soltalin.base.old_remote.model.service.entity.Offer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            // Bit 0x4 is only in the text mask 0xc, so the image is not reloaded.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is registered only with viewModel.imageUriValue in
                // executeBindings.
                return onChangeViewModelImageUriValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUriValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageUriValue, int fieldId) {
        // fieldId 0 is the whole-value change. Other ids are ignored.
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
        com.soltalin.base.old.GeneralItemVM viewModel = mViewModel;
        com.soltalin.base.old_remote.model.service.entity.Offer offer = mOffer;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageUriValue = null;
        java.lang.String viewModelImageUriValueGet = null;
        java.lang.String offerName = null;
        java.lang.String offerDescription = null;

        // 0xb is a new image value (0x1), a new view model (0x2) or a full invalidate (0x8).
        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.imageUriValue
                    viewModelImageUriValue = viewModel.imageUriValue;
                }
                // Uses the LiveData form of registration for this slot. Passing null, when there
                // is no view model, removes the observer from the previous model's LiveData.
                updateLiveDataRegistration(0, viewModelImageUriValue);


                // getValue returns null until the LiveData is first set, so loadImage can receive
                // null.
                if (viewModelImageUriValue != null) {
                    // read viewModel.imageUriValue.getValue()
                    viewModelImageUriValueGet = viewModelImageUriValue.getValue();
                }
        }
        // 0xc is a new offer (0x4) or a full invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // A null offer sets both text views to null.
                if (offer != null) {
                    // read offer.name
                    offerName = offer.getName();
                    // read offer.description
                    offerDescription = offer.getDescription();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs for the same mask as the read block. For example, flags 0x2 alone reload the
            // image from the new view model and leave name and description as they were.
            com.soltalin.service.order.list.ServiceOrderVM.loadImage(this.mboundView1, viewModelImageUriValueGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, offerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, offerDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUriValue
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): offer
        flag 3 (0x8L): null
    flag mapping end*/
}
