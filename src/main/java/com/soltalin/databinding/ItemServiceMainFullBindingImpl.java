/*
 * Binds one card item of a service list. It copies a MainServiceOrder's name into a text view and
 * turns its status into the alpha of an inner layout. It also passes an image URI string, held in
 * an observable field of a MainServiceItemVM, to ServiceOrderVM.loadImage. Setters and the
 * field-change callback only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, then updates only the views whose inputs changed.
 * Bit 0x1 marks the image field, 0x4 the order, 0x8 the view model and 0x10 a full refresh.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalin.service.order.list.ServiceOrderVM;

public class ItemServiceMainFullBindingImpl extends ItemServiceMainFullBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemServiceMainFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of view slots to collect from the inflated tree; with no includes
        // and no id map, every view here is found through its layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemServiceMainFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observables this binding can watch, and slot 0 is the view model's
        // image URI field; view slots 1 to 3 become the inherited view fields.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to locate the views.
        this.linearBack.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceImageview.setTag(null);
        this.serviceTextView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits; 0x10 alone is enough because both masks in
            // executeBindings include it.
            mDirtyFlags = 0x10L;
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
        // Unknown ids return false and leave state unchanged; a value of the wrong type for a
        // known id fails on the cast.
        if (71 == variableId) {
            setViewType((java.lang.Integer) variable);
        } else if (50 == variableId) {
            setServiceItem((com.soltalin.base.old_remote.model.service.entity.MainServiceOrder) variable);
        } else if (51 == variableId) {
            setServiceItemVM((com.soltalin.home.home.MainServiceItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeServiceItemVMImageUriValue(androidx.databinding.ObservableField<java.lang.String> ServiceItemVMImageUriValue, int fieldId) {
        // Only fieldId 0, a change of the field's whole value, marks the image bit; other ids are
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeServiceItemVMImageUriValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewType(@Nullable Integer ViewType) {
        // Only stores the value; executeBindings never reads it, so no dirty bit is set and no
        // rebind is requested.
        this.mViewType = ViewType;
    }

    @Override
    public void setServiceItem(@Nullable com.soltalin.base.old_remote.model.service.entity.MainServiceOrder ServiceItem) {
        this.mServiceItem = ServiceItem;
        synchronized (this) {
            // Marks the name and alpha updates dirty; listeners then learn that property 50
            // changed before the pass is scheduled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setServiceItemVM(@Nullable com.soltalin.home.home.MainServiceItemVM ServiceItemVM) {
        this.mServiceItemVM = ServiceItemVM;
        synchronized (this) {
            // Marks the image update dirty; the new view model's field is registered as slot 0
            // during the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter running during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceItemName = null;
        float linearBackAlpha = 0;
        int serviceItemStatus = 0;
        boolean serviceItemStatusEqualsInt0 = false;
        com.soltalin.base.old_remote.model.service.entity.MainServiceOrder serviceItem = mServiceItem;
        java.lang.String serviceItemVMImageUriValue = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemVMImageUriValue1 = null;
        com.soltalin.home.home.MainServiceItemVM serviceItemVM = mServiceItemVM;

        // 0x14 is the order bit 0x4 or the full-refresh bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

            if (serviceItem != null) {
                // read serviceItem.name
                serviceItemName = serviceItem.getName();
                // read serviceItem.status
                serviceItemStatus = serviceItem.getStatus();
            }


            // Example: status 0 gives alpha 0.5 and status 2 gives 1; a null order leaves status
            // at 0, so the layout is drawn at half alpha with null text.
            serviceItemStatusEqualsInt0 = (serviceItemStatus) == (0);
            if ((dirtyFlags & 0x14L) != 0) {
                if (serviceItemStatusEqualsInt0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // linearBack.alpha = status == 0 ? 0.5f : 1;
            linearBackAlpha = ((serviceItemStatusEqualsInt0) ? (0.5f) : (1));
        }
        // 0x19 joins the image field bit 0x1, the view model bit 0x8 and the full-refresh bit
        // 0x10.
        if ((dirtyFlags & 0x19L) != 0) {

            if (serviceItemVM != null) {
                // read serviceItemVM.imageUriValue
                serviceItemVMImageUriValue1 = serviceItemVM.imageUriValue;
            }
            // Registers the current field, or null without a view model, as watched slot 0 so that
            // later changes to it come back through onFieldChange; it must rerun on each view
            // model change so the listener follows the new field.
            updateRegistration(0, serviceItemVMImageUriValue1);

            if (serviceItemVMImageUriValue1 != null) {
                serviceItemVMImageUriValue = serviceItemVMImageUriValue1.get();
            }
        }

        // View writes come after all values are computed and use the same masks, so a change to
        // the image alone leaves the text and alpha untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            // View.setAlpha needs API 11
            if (getBuildSdkInt() >= 11) {
                this.linearBack.setAlpha(linearBackAlpha);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTextView, serviceItemName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Receives null when the view model, its field or the field's value is null.
            ServiceOrderVM.loadImage(this.serviceImageview, serviceItemVMImageUriValue);
        }
    }
}
