/*
 * Concrete binding for the main service row. It turns a view type, a MainServiceOrder and a
 * MainServiceItemVM into visibility, alpha, text and images on fourteen mapped views. Each setter
 * ORs its bit into mDirtyFlags and requests a rebind. The one observable field,
 * serviceItemVM.imageUriValue, is watched through local field slot 0 and sets bit 0x1 when it
 * changes. executeBindings snapshots and clears the flags under the lock, then recomputes only the
 * groups whose mask matches: 0x12 for view type, 0x15 for the image and 0x18 for the order. Bit
 * 0x10 hits every mask.
 */
package com.soltalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.old_remote.model.service.entity.MainServiceOrder;
import com.soltalin.home.home.MainServiceItemVM;

public class ItemServiceMainBindingImpl extends ItemServiceMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ItemServiceMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, indices 0 to 13. The constructor casts each slot to the view type it
        // holds in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemServiceMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, used for serviceItemVM.imageUriValue. bindings
        // 2, 8, 3 and 4 become linearBack, linearBack2, serviceImageview and serviceTextView.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        // Clears the marker tags that mapBindings used to locate each view.
        this.linearBack.setTag(null);
        this.linearBack2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.serviceImageview.setTag(null);
        this.serviceTextView.setTag(null);
        setRootTag(root);
        // Schedules a first pass with the full-refresh bit, so every view gets a value even before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside each of the masks 0x12, 0x15 and 0x18, so the next pass
                // recomputes all three groups.
                mDirtyFlags = 0x10L;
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
        if (71 == variableId) {
            setViewType((java.lang.Integer) variable);
        }
        else if (51 == variableId) {
            setServiceItemVM((com.soltalin.home.home.MainServiceItemVM) variable);
        }
        else if (50 == variableId) {
            setServiceItem((com.soltalin.base.old_remote.model.service.entity.MainServiceOrder) variable);
        }
        else {
            // Any id other than 71, 51 or 50 is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewType(@Nullable Integer ViewType) {
        this.mViewType = ViewType;
        synchronized(this) {
            // Bit 0x2 is covered only by mask 0x12, so a new view type changes only the visibility
            // of mboundView1 and mboundView7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setServiceItemVM(@Nullable MainServiceItemVM ServiceItemVM) {
        this.mServiceItemVM = ServiceItemVM;
        synchronized(this) {
            // A new view model may hold a different image field. Bit 0x4 makes executeBindings
            // move the registration and reload the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setServiceItem(@Nullable MainServiceOrder ServiceItem) {
        this.mServiceItem = ServiceItem;
        synchronized(this) {
            // Bit 0x8 is covered only by mask 0x18, so a new order refreshes texts, visibilities
            // and alpha but not the images.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the imageUriValue field registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeServiceItemVMImageUriValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemVMImageUriValue(androidx.databinding.ObservableField<java.lang.String> ServiceItemVMImageUriValue, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the id an ObservableField reports when its value is set. Returning true
            // tells the base class to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags in the same locked step as the snapshot keeps a setter call made
        // during this pass as a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals once, so the whole pass works from one set of values.
        java.lang.Integer viewType = mViewType;
        boolean viewTypeAndroidDatabindingViewDataBindingSafeUnbox1 = false;
        com.soltalin.home.home.MainServiceItemVM serviceItemVM = mServiceItemVM;
        java.lang.String serviceItemVMImageUriValueServiceItemVMImageUriValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemVMImageUriValue = null;
        com.soltalin.base.old_remote.model.service.entity.MainServiceOrder serviceItem = mServiceItem;
        int serviceItemDescriptionViewVISIBLEViewGONE = 0;
        float serviceItemDescriptionViewGONEViewAlpha0point5FViewAlpha1point0F = 0;
        java.lang.String serviceItemDescription = null;
        java.lang.String serviceItemName = null;
        int viewTypeAndroidDatabindingViewDataBindingSafeUnbox = 0;
        java.lang.Integer viewType1 = null;
        int viewTypeViewVISIBLEViewGONE = 0;
        int serviceItemStatus = 0;
        boolean serviceItemStatusViewGONE = false;
        boolean viewType1Equals2 = false;
        int viewType1ViewVISIBLEViewGONE = 0;

        // Runs when viewType changed (0x2) or on full refresh (0x10).
        if ((dirtyFlags & 0x12L) != 0) {



                // read viewType.intValue()
                viewTypeAndroidDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewType);


                // read (viewType.intValue()) == (1)
                viewTypeAndroidDatabindingViewDataBindingSafeUnbox1 = (viewTypeAndroidDatabindingViewDataBindingSafeUnbox) == (1);
                viewType1 = viewType;
            // Bits such as 0x1000, 0x800, 0x40 and 0x20 go only into the local copy and record
            // which branch was taken; mDirtyFlags is not touched.
            if((dirtyFlags & 0x12L) != 0) {
                if(viewTypeAndroidDatabindingViewDataBindingSafeUnbox1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read (viewType.intValue()) == (2)
                viewType1Equals2 = (androidx.databinding.ViewDataBinding.safeUnbox(viewType1)) == (2);
            if((dirtyFlags & 0x12L) != 0) {
                if(viewType1Equals2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (viewType.intValue()) == (2) ? View.VISIBLE : View.GONE
                viewType1ViewVISIBLEViewGONE = viewType1Equals2 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read (viewType.intValue()) == (1) ? View.VISIBLE : View.GONE
                viewTypeViewVISIBLEViewGONE = viewTypeAndroidDatabindingViewDataBindingSafeUnbox1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs for an image change (0x1), a new view model (0x4) or full refresh. The field is
        // fetched again each time, so the watched field follows the current view model.
        if ((dirtyFlags & 0x15L) != 0) {


            if (serviceItemVM != null) {
                // read serviceItemVM.imageUriValue
                serviceItemVMImageUriValue = serviceItemVM.imageUriValue;
            }
            // Makes slot 0 watch the current field in place of whatever it watched before. With a
            // null view model the slot is given null.
            updateRegistration(0, serviceItemVMImageUriValue);


            // A null view model or field leaves the URI null, and that null is what reaches
            // loadImage.
            if (serviceItemVMImageUriValue != null) {
                // read serviceItemVM.imageUriValue.get()
                serviceItemVMImageUriValueServiceItemVMImageUriValueGet = serviceItemVMImageUriValue.get();
            }
        }
        // Runs when serviceItem changed (0x8) or on full refresh. With a null serviceItem, status
        // stays 0 and name and description stay null.
        if ((dirtyFlags & 0x18L) != 0) {


            if (serviceItem != null) {
                // read serviceItem.status
                serviceItemStatus = serviceItem.getStatus();
                // read serviceItem.description
                serviceItemDescription = serviceItem.getDescription();
                // read serviceItem.name
                serviceItemName = serviceItem.getName();
            }


                // read (serviceItem.status) == (0)
                serviceItemStatusViewGONE = (serviceItemStatus) == (0);
            if((dirtyFlags & 0x18L) != 0) {
                if(serviceItemStatusViewGONE) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read (serviceItem.status) == (0) ? View.VISIBLE : View.GONE
                serviceItemDescriptionViewVISIBLEViewGONE = serviceItemStatusViewGONE ? android.view.View.VISIBLE : android.view.View.GONE;
                // read (serviceItem.status) == (0) ? 0.5f : 1.0f
                serviceItemDescriptionViewGONEViewAlpha0point5FViewAlpha1point0F = serviceItemStatusViewGONE ? 0.5f : 1.0f;
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                // setAlpha is called only when getBuildSdkInt reports 11 or higher; below that,
                // both layouts keep their current alpha.
                this.linearBack.setAlpha(serviceItemDescriptionViewGONEViewAlpha0point5FViewAlpha1point0F);
                this.linearBack2.setAlpha(serviceItemDescriptionViewGONEViewAlpha0point5FViewAlpha1point0F);
            }
        }
        // Worked case: status 0, including a null order, shows mboundView12, 13, 5 and 6 and dims
        // both back layouts to alpha 0.5. Status 3 hides those four views and keeps alpha 1.0.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, serviceItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, serviceItemDescription);
            this.mboundView12.setVisibility(serviceItemDescriptionViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(serviceItemDescriptionViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(serviceItemDescriptionViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(serviceItemDescriptionViewVISIBLEViewGONE);
            // serviceTextView is set to the same name as mboundView10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTextView, serviceItemName);
        }
        // Worked case: viewType 2 shows mboundView1 and hides mboundView7, viewType 1 does the
        // reverse, and any other value, null included, hides both.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewType1ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            com.soltalin.service.order.list.ServiceOrderVM.loadImage(this.mboundView9, serviceItemVMImageUriValueServiceItemVMImageUriValueGet);
            // The same URI goes to both image views, so they are refreshed together whenever this
            // block runs.
            com.soltalin.service.order.list.ServiceOrderVM.loadImage(this.serviceImageview, serviceItemVMImageUriValueServiceItemVMImageUriValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemVM.imageUriValue
        flag 1 (0x2L): viewType
        flag 2 (0x4L): serviceItemVM
        flag 3 (0x8L): serviceItem
        flag 4 (0x10L): null
    flag mapping end*/
}
