/*
 * Shows or hides three sections of the order screen (services, materials and additional services)
 * depending on whether the matching list in the current OrderDetails has items. setOrder registers
 * the LiveData in observable slot 0, stores it, sets bit 0x1 and requests a rebind, and later
 * value changes return through onFieldChange to set the same bit. executeBindings snapshots and
 * clears the flags under the lock. On bit 0x1 or 0x2 it recomputes three visibility values and
 * applies each one to a card and its title. Only visibility is bound; the three RecyclerViews
 * receive nothing from here.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalin.R;

public class OrderDetailsServicesAndMaterialsViewBindingImpl extends OrderDetailsServicesAndMaterialsViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three RecyclerViews have ids but no binding expression, so they are mapped by id to
        // slots 7, 8 and 9; the tagged views fill slots 0 to 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewService, 7);
        sViewsWithIds.put(R.id.recyclerViewAdditionalService, 8);
        sViewsWithIds.put(R.id.recyclerViewAdditionalMaterial, 9);
    }
    /**
     * Root LinearLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderDetailsServicesAndMaterialsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: the root at 0, the tagged cards and texts at 1 to 6, and the id-only
        // lists at 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderDetailsServicesAndMaterialsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for order. Slot 2 is cardServices with txtServices at 1, slot 4 is
        // cardAdditionalDetails with txtAdditionalDetails at 3, and slot 6 is cardMaterialDetails
        // with txtMaterialDetails at 5.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are reset only on views that carried binding tags; the RecyclerViews, found by id,
        // are left as they are.
        this.cardAdditionalDetails.setTag(null);
        this.cardMaterialDetails.setTag(null);
        this.cardServices.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAdditionalDetails.setTag(null);
        this.txtMaterialDetails.setTag(null);
        this.txtServices.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls in the 0x3 mask, which forces all three visibilities to be
                // recomputed.
                mDirtyFlags = 0x2L;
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
        // Id 32 is the only variable this layout accepts; any other id returns false.
        if (32 == variableId) {
            setOrder((androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails> Order) {
        // The LiveData is registered in slot 0 before it is stored, so its value changes reach
        // onFieldChange with localFieldId 0 and set bit 0x1.
        updateLiveDataRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrder(androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails> Order, int fieldId) {
        // Only fieldId 0 marks the order dirty; any other id returns false and schedules nothing.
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
        // Copy-and-clear under the lock, so a change that arrives while views are written starts
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.soltalin.base.old_remote.model.offer.entity.OrderDetailItem> orderAdditionalServices = null;
        androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails> order = mOrder;
        java.util.List<com.soltalin.base.old_remote.model.offer.entity.OrderDetailItem> orderMaterials = null;
        com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails Order = null;
        java.util.List<com.soltalin.base.old_remote.model.offer.entity.OrderDetailItem> orderServices = null;
        int orderServicesSize = 0;
        int orderMaterialsSize = 0;
        int orderAdditionalServicesSize = 0;
        boolean orderServicesNotEmpty = false;
        boolean orderMaterialsNotEmpty = false;
        boolean orderAdditionalServicesNotEmpty = false;
        int orderServicesVisibility = 0;
        int orderMaterialsVisibility = 0;
        int orderAdditionalServicesVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the LiveData is null or holds no value, all three lists stay null with size
                // 0, and every section ends up GONE.
                if (order != null) {
                    // read order.getValue()
                    Order = order.getValue();
                }


                if (Order != null) {
                    // read Order.additionalServices
                    orderAdditionalServices = Order.getAdditionalServices();
                    // read Order.services
                    orderServices = Order.getServices();
                    // read Order.materials
                    orderMaterials = Order.getMaterials();
                }


                // read Order.services.size()
                orderServicesSize = ((orderServices != null) ? (orderServices.size()) : (0));
                // read Order.additionalServices.size()
                orderAdditionalServicesSize = ((orderAdditionalServices != null) ? (orderAdditionalServices.size()) : (0));
                // read Order.materials.size()
                orderMaterialsSize = ((orderMaterials != null) ? (orderMaterials.size()) : (0));
                // read (Order.services != null) && (Order.services.size() > 0)
                orderServicesNotEmpty = (orderServices != null) && (orderServicesSize > 0);
                // read (Order.materials != null) && (Order.materials.size() > 0)
                orderMaterialsNotEmpty = (orderMaterials != null) && (orderMaterialsSize > 0);
                // read (Order.additionalServices != null) && (Order.additionalServices.size() > 0)
                orderAdditionalServicesNotEmpty = (orderAdditionalServices != null) && (orderAdditionalServicesSize > 0);
            // A list counts as shown only when it is non-null and has at least one item. For
            // example, a services list of 3 items gives size 3 > 0 and VISIBLE, while an empty or
            // null list gives GONE. Branch bits here touch only the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderServicesNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderMaterialsNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderAdditionalServicesNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read services not empty ? View.VISIBLE : View.GONE
                orderServicesVisibility = ((orderServicesNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read materials not empty ? View.VISIBLE : View.GONE
                orderMaterialsVisibility = ((orderMaterialsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read additional services not empty ? View.VISIBLE : View.GONE
                orderAdditionalServicesVisibility = ((orderAdditionalServicesNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each visibility is applied to both the card and its title text, so a section's heading
        // and body appear or vanish together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardAdditionalDetails.setVisibility(orderAdditionalServicesVisibility);
            this.cardMaterialDetails.setVisibility(orderMaterialsVisibility);
            this.cardServices.setVisibility(orderServicesVisibility);
            this.txtAdditionalDetails.setVisibility(orderAdditionalServicesVisibility);
            this.txtMaterialDetails.setVisibility(orderMaterialsVisibility);
            this.txtServices.setVisibility(orderServicesVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
