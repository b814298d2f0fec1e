/*
 * Binds the activity_sub_services2 screen to a SubServicesVM and watches two of its LiveData
 * fields: subServicesResponse in slot 0 and headerImage in slot 1. Setting the view model marks
 * bit 0x4, LiveData updates arrive through onFieldChange and mark 0x1 or 0x2, and invalidateAll
 * marks 0x8. Each of these requests a rebind. executeBindings takes and clears the bits and
 * re-reads only the branches they touch. The response's mainServiceNote and backgroundTitle fill
 * the description and title texts, and the header image value is passed to
 * ServiceOrderVM.loadImage.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.BR;
import com.soltalin.R;

public class ActivitySubServices2BindingImpl extends ActivitySubServices2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 12 are views with no expression; slots 0 to 3 are the root, the header image,
        // the title text and the description.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.overlay_image, 6);
        sViewsWithIds.put(R.id.recyclerViewValues, 7);
        sViewsWithIds.put(R.id.anim_toolbar, 8);
        sViewsWithIds.put(R.id.sub_services_recycler_view, 9);
        sViewsWithIds.put(R.id.cart_view, 10);
        sViewsWithIds.put(R.id.btn_view_cart2, 11);
        sViewsWithIds.put(R.id.cart_price, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Pending-change bits: 0x1 is a new response value, 0x2 a new header image value, 0x4 a
     * replaced view model and 0x8 a full refresh; -1L at start sets every bit, so the first pass
     * does everything.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubServices2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, one more than the highest index 12 used by cart_price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySubServices2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, one for each LiveData that executeBindings registers.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.Toolbar) bindings[8]
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
        // Bound views have their tags cleared after mapping, so the tag data binding used to find
        // each view is not left on it.
        this.description.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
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
        synchronized (this) {
            // 0x8 lies in both masks 0xd and 0xe, so a full refresh re-reads both LiveData fields
            // and updates every bound view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 is also the id setSubServicesVM passes to notifyPropertyChanged; any other id returns
        // false.
        if (58 == variableId) {
            setSubServicesVM((com.soltalin.service.subservice.SubServicesVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubServicesVM(@Nullable com.soltalin.service.subservice.SubServicesVM SubServicesVM) {
        this.mSubServicesVM = SubServicesVM;
        synchronized (this) {
            // 0x4 lies in both masks, so a new view model re-registers both LiveData slots and
            // refreshes all three bound views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 for subServicesResponse
        // and 1 for headerImage.
        switch (localFieldId) {
            case 0:
                return onChangeSubServicesVMSubServicesResponse((androidx.lifecycle.MutableLiveData<com.soltalin.base.old_remote.model.sub_service.response.SubServiceResponse>) object, fieldId);
            case 1:
                return onChangeSubServicesVMHeaderImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSubServicesVMSubServicesResponse(androidx.lifecycle.MutableLiveData<com.soltalin.base.old_remote.model.sub_service.response.SubServiceResponse> SubServicesVMSubServicesResponse, int fieldId) {
        // Only a whole-value notification (BR._all) marks the bit and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubServicesVMHeaderImage(androidx.lifecycle.MutableLiveData<java.lang.String> SubServicesVMHeaderImage, int fieldId) {
        // The same rule applies for headerImage, which sets bit 0x2 so that only the image branch
        // runs.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.service.subservice.SubServicesVM subServicesVM = mSubServicesVM;
        java.lang.String subServicesVMHeaderImageGetValue = null;
        java.lang.String subServicesResponseMainServiceNote = null;
        androidx.lifecycle.MutableLiveData<com.soltalin.base.old_remote.model.sub_service.response.SubServiceResponse> subServicesVMSubServicesResponse = null;
        java.lang.String subServicesResponseBackgroundTitle = null;
        com.soltalin.base.old_remote.model.sub_service.response.SubServiceResponse subServicesVMSubServicesResponseGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> subServicesVMHeaderImage = null;

        // The outer check 0xf skips all reads when nothing is pending; the inner masks split the
        // work, e.g. a new header image sets only 0x2, so the response is not re-read and the
        // texts stay as they are.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                if (subServicesVM != null) {
                    // read subServicesVM.subServicesResponse
                    subServicesVMSubServicesResponse = subServicesVM.subServicesResponse;
                }
                // Registering even a null value drops the observer on the previous view model's
                // LiveData.
                updateLiveDataRegistration(0, subServicesVMSubServicesResponse);


                if (subServicesVMSubServicesResponse != null) {
                    // read subServicesVM.subServicesResponse.getValue()
                    subServicesVMSubServicesResponseGetValue = subServicesVMSubServicesResponse.getValue();
                }

                // With no response value, both strings stay null and both text views are set to
                // null.
                if (subServicesVMSubServicesResponseGetValue != null) {
                    // read subServicesVM.subServicesResponse.getValue().mainServiceNote
                    subServicesResponseMainServiceNote = subServicesVMSubServicesResponseGetValue.getMainServiceNote();
                    // read subServicesVM.subServicesResponse.getValue().backgroundTitle
                    subServicesResponseBackgroundTitle = subServicesVMSubServicesResponseGetValue.getBackgroundTitle();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (subServicesVM != null) {
                    // read subServicesVM.headerImage
                    subServicesVMHeaderImage = subServicesVM.headerImage;
                }
                updateLiveDataRegistration(1, subServicesVMHeaderImage);


                // The image value stays null when there is no view model or no headerImage
                // LiveData.
                if (subServicesVMHeaderImage != null) {
                    // read subServicesVM.headerImage.getValue()
                    subServicesVMHeaderImageGetValue = subServicesVMHeaderImage.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, subServicesResponseMainServiceNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subServicesResponseBackgroundTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // loadImage may receive null here; what it does with null is up to ServiceOrderVM.
            com.soltalin.service.order.list.ServiceOrderVM.loadImage(this.mboundView1, subServicesVMHeaderImageGetValue);
        }
    }
}
