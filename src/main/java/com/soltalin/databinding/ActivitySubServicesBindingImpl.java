/*
 * Binds the sub-services screen layout to a SubServicesVM. It maps the inflated view tree into
 * fields and watches the VM's subServicesResponse and headerImage LiveData plus the included app
 * bar binding, recording each change as a bit in mDirtyFlags. A rebind request later runs
 * executeBindings, which snapshots and clears those bits and reads only the values whose bits are
 * set. It then pushes the main service note and background title into two TextViews and the header
 * image value into loadImage. Invalidation, pending checks, lifecycle owner and execution are
 * forwarded to the included app bar binding.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalin.R;

public class ActivitySubServicesBindingImpl extends ActivitySubServicesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 11 slots: 0 to 3 are tagged views (root, header image, background
        // title, description), 4 holds the included app_bar binding placed under the root at index
        // 0, and 5 to 10 are the views looked up by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {4},
            new int[] {R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewValues, 5);
        sViewsWithIds.put(R.id.sub_services_recycler_view, 6);
        sViewsWithIds.put(R.id.cart_view, 7);
        sViewsWithIds.put(R.id.btn_view_cart2, 8);
        sViewsWithIds.put(R.id.cart_price, 9);
        sViewsWithIds.put(R.id.label_vat, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView headerImage;
    @NonNull
    private final android.widget.TextView backgroundTitleText;

    public ActivitySubServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySubServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: subServicesResponse, the title binding and
        // headerImage, matching ids 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.soltalin.base.databinding.AppBarBinding) bindings[4]
            );
        this.description.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerImage = (android.widget.ImageView) bindings[1];
        this.headerImage.setTag(null);
        this.backgroundTitleText = (android.widget.TextView) bindings[2];
        this.backgroundTitleText.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Leaves only the 0x10 bit set, which every mask in executeBindings includes, so the first
        // pass binds all views.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10, the force-all bit, rather than OR-ing it in, then
     * invalidates the app bar and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 58 and routes it to setSubServicesVM; any other id returns false
     * and changes nothing, and an object of another type under id 58 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setSubServicesVM((com.soltalin.service.subservice.SubServicesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the VM first, then sets bit 0x8, which is in both the 0x19 and 0x1c masks, so the
     * next pass re-reads both LiveData fields of the new VM and moves the observers onto them.
     */
    public void setSubServicesVM(@Nullable com.soltalin.service.subservice.SubServicesVM SubServicesVM) {
        this.mSubServicesVM = SubServicesVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Unknown local field ids return false, so no rebind is scheduled for them.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubServicesVMSubServicesResponse((androidx.lifecycle.MutableLiveData<com.soltalin.base.old_remote.model.sub_service.response.SubServiceResponse>) object, fieldId);
            case 1 :
                return onChangeTitle((com.soltalin.base.databinding.AppBarBinding) object, fieldId);
            case 2 :
                return onChangeSubServicesVMHeaderImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its bit only when fieldId is 0, the whole-object change; other
     * field ids return false and leave the flags untouched.
     */
    private boolean onChangeSubServicesVMSubServicesResponse(androidx.lifecycle.MutableLiveData<com.soltalin.base.old_remote.model.sub_service.response.SubServiceResponse> SubServicesVMSubServicesResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in none of the masks in executeBindings, so a title change leads to no view
     * update here beyond executeBindingsOn(title).
     */
    private boolean onChangeTitle(com.soltalin.base.databinding.AppBarBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubServicesVMHeaderImage(androidx.lifecycle.MutableLiveData<java.lang.String> SubServicesVMHeaderImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change arriving during this pass sets a
     * fresh bit for the next rebind instead of being cleared unseen.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subServicesVMSubServicesResponseMainServiceNote = null;
        com.soltalin.base.old_remote.model.sub_service.response.SubServiceResponse subServicesVMSubServicesResponseValue = null;
        com.soltalin.service.subservice.SubServicesVM subServicesVM = mSubServicesVM;
        androidx.lifecycle.MutableLiveData<com.soltalin.base.old_remote.model.sub_service.response.SubServiceResponse> subServicesVMSubServicesResponse = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> subServicesVMHeaderImage = null;
        java.lang.String stringValueOfHeaderImage = null;
        java.lang.String subServicesVMSubServicesResponseBackgroundTitle = null;

        // 0x1d is the union of 0x19 and 0x1c; the outer check skips all reads when only the title
        // bit 0x2 is set.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 covers subServicesResponse, a new VM and the force-all bit. Example: after
            // setSubServicesVM the flags are 0x8, and 0x8 & 0x19 is non-zero, so both texts are
            // re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read SubServicesVM.subServicesResponse
                    subServicesVMSubServicesResponse = (subServicesVM != null) ? subServicesVM.subServicesResponse : null;
                    // Re-registers observer slot 0 on the current LiveData, dropping the previous
                    // one when the VM was replaced; with a null VM it only unregisters.
                    updateLiveDataRegistration(0, subServicesVMSubServicesResponse);
                    // read SubServicesVM.subServicesResponse.getValue()
                    subServicesVMSubServicesResponseValue = (subServicesVMSubServicesResponse != null) ? subServicesVMSubServicesResponse.getValue() : null;
                if((dirtyFlags & 0x19L) != 0) {
                    // With a null VM or no response value yet, both strings stay null and setText
                    // below receives null.
                    if(subServicesVMSubServicesResponseValue != null) {
                            // read SubServicesVM.subServicesResponse.getValue().getMainServiceNote()
                            subServicesVMSubServicesResponseMainServiceNote = subServicesVMSubServicesResponseValue.getMainServiceNote();
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(subServicesVMSubServicesResponseValue != null) {
                            // read SubServicesVM.subServicesResponse.getValue().getBackgroundTitle()
                            subServicesVMSubServicesResponseBackgroundTitle = subServicesVMSubServicesResponseValue.getBackgroundTitle();
                    }
                }
            }
            // 0x1c covers headerImage, a new VM and the force-all bit, so a response-only change
            // (0x1) skips the image.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read SubServicesVM.headerImage

                    subServicesVMHeaderImage = (subServicesVM != null) ? subServicesVM.headerImage : null;


                    updateLiveDataRegistration(2, subServicesVMHeaderImage);


                    if (subServicesVMHeaderImage != null) {
                        // read SubServicesVM.headerImage.getValue()
                        stringValueOfHeaderImage = subServicesVMHeaderImage.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, subServicesVMSubServicesResponseMainServiceNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backgroundTitleText, subServicesVMSubServicesResponseBackgroundTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The header image view gets whatever headerImage holds, null included.
            com.soltalin.service.order.list.ServiceOrderVM.loadImage(this.headerImage, stringValueOfHeaderImage);
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subServicesVM.subServicesResponse
        flag 1 (0x2L): title
        flag 2 (0x4L): subServicesVM.headerImage
        flag 3 (0x8L): subServicesVM
        flag 4 (0x10L): null
    flag mapping end*/
}
