/*
 * Shows an order's image, title, date and request number in the header layout, taken from the
 * current value of an observed LiveData. setOrder registers the LiveData in observable slot 1,
 * stores it, sets bit 0x2 and requests a rebind; later value changes reach onFieldChange, which
 * sets the same bit. executeBindings copies and clears the flags under the lock and, when bit 0x2
 * or 0x4 is set, reads the order value once and writes all four views. b2bOrder owns slot 0 and
 * bit 0x1, which the 0x6 test in executeBindings does not include.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalin.R;

public class OrderDetailsHeaderBindingImpl extends OrderDetailsHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // order_header has an id but no binding expression, so it is mapped by id to slot 5; the
        // other five views are found by binding tag in slots 0 to 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_header, 5);
    }
    /**
     * Request-number text view from slot 3, held only here because the base class exposes no field
     * for it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public OrderDetailsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderDetailsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots, 0 for b2bOrder and 1 for order. Slot 0 is the card root
        // and slot 5 is order_header, which gets no setTag call because it carried no binding tag.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.date.setTag(null);
        this.imageServer.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.serviceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x6 mask, so invalidation rewrites every view.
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
        // Ids 4 and 32 route to the two setters, and any other id returns false. A value of the
        // wrong type throws at the cast.
        if (4 == variableId) {
            setB2bOrder((androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.B2BOrder>) variable);
        }
        else if (32 == variableId) {
            setOrder((androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setB2bOrder(@Nullable androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.B2BOrder> B2bOrder) {
        // Only the field is stored: this setter registers no observer, sets no dirty bit and
        // requests no rebind.
        this.mB2bOrder = B2bOrder;
    }
    @Override
    public void setOrder(@Nullable androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails> Order) {
        // Registering first moves the slot-1 observer from any previous LiveData to this one, so
        // only the current LiveData can mark this binding dirty.
        updateLiveDataRegistration(1, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration indexes, 0 for b2bOrder and 1 for order; anything
        // else returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeB2bOrder((androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.B2BOrder>) object, fieldId);
            case 1 :
                return onChangeOrder((androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeB2bOrder(androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.B2BOrder> B2bOrder, int fieldId) {
        // Only fieldId 0 counts as a change, and returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrder(androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails> Order, int fieldId) {
        // A change to the order LiveData sets bit 0x2, the same bit setOrder uses, so it reaches
        // the 0x6 test below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a change arriving mid-bind sets new bits and triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderImage = null;
        androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails> order = mOrder;
        java.lang.String orderTitle = null;
        java.lang.String orderRequestNumber = null;
        com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails Order = null;
        java.lang.String orderDate = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null LiveData, or one with no value yet, leaves every string null, so the
                // three text views get null text and loadImage receives a null image.
                if (order != null) {
                    // read order.getValue()
                    Order = order.getValue();
                }


                if (Order != null) {
                    // read Order.image
                    orderImage = Order.getImage();
                    // read Order.title
                    orderTitle = Order.getTitle();
                    // read Order.requestNumber
                    orderRequestNumber = Order.getRequestNumber();
                    // read Order.date
                    orderDate = Order.getDate();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, orderDate);
            // Image loading is delegated to the static ServiceOrderVM.loadImage, which receives
            // the raw image string.
            com.soltalin.service.order.list.ServiceOrderVM.loadImage(this.imageServer, orderImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderRequestNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, orderTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): b2bOrder
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
}
