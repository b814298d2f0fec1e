/*
 * Implements the pending-quotation binding by mapping the view tree into a seventeen-slot array
 * once. Each rebind copies the order's image url, service name, request number, date and time into
 * their views. setOrder and the change callback only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of those bits, clears them under the lock, and recomputes the
 * order text only when the order or invalidate-all bit is set. It then always runs the included
 * totals binding. Because the totals binding is contained, invalidation, pending checks and the
 * lifecycle owner are forwarded to it. The lists and buttons are only located here, never filled.
 */
package com.soltalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

public class DialogPendingQuotationBindingImpl extends DialogPendingQuotationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0–6 are views found by layout tags, 7 is the totals binding included
        // inside the card in slot 6, and 8–16 are views found by the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(6, 
            new String[] {"content_order_totals"},
            new int[] {7},
            new int[] {R.layout.content_order_totals});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_services, 8);
        sViewsWithIds.put(R.id.recyclerViewOptions, 9);
        sViewsWithIds.put(R.id.txt_additional_service, 10);
        sViewsWithIds.put(R.id.recyclerViewServices, 11);
        sViewsWithIds.put(R.id.txt_materials, 12);
        sViewsWithIds.put(R.id.recyclerViewMaterials, 13);
        sViewsWithIds.put(R.id.btn_approve, 14);
        sViewsWithIds.put(R.id.btn_cancel, 15);
        sViewsWithIds.put(R.id.btn_contact_soltalin, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;

    public DialogPendingQuotationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps every slot in one walk of the tree; the private constructor then picks each view by
        // its slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogPendingQuotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included totals binding, which onFieldChange handles as id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (com.soltalin.base.databinding.ContentOrderTotalsBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the totals binding so its changes reach onFieldChange and it is rebound from
        // this binding.
        setContainedBinding(this.linearInvoice);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root layout and the card hosting the include have no field in the base class; here
        // they are used only to clear their tags.
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.serviceImage.setTag(null);
        this.txtRequestDate.setTag(null);
        this.txtRequestNo.setTag(null);
        this.txtRequestTime.setTag(null);
        this.txtServiceName.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass fills the order views even before setOrder
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in, since the 0x4 bit alone passes the
                // 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        linearInvoice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work pending in the included totals layout, which is executed within this
        // binding's pass.
        if (linearInvoice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the generated id of the "order" variable
        if (32 == variableId) {
            // A value of another type causes a ClassCastException; null is accepted and clears the
            // order.
            setOrder((com.soltalin.base.old_remote.model.notification.entity.OrderDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.soltalin.base.old_remote.model.notification.entity.OrderDetails Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that the order variable changed, then schedules the rebind that
        // reads it.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        linearInvoice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLinearInvoice((com.soltalin.base.databinding.ContentOrderTotalsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinearInvoice(com.soltalin.base.databinding.ContentOrderTotalsBinding LinearInvoice, int fieldId) {
        // Only a change reported with field id 0 on the totals binding sets bit 0x1; any other id
        // is ignored.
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
            // Copy-then-clear under the lock, so bits set by a concurrent setter are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.base.old_remote.model.notification.entity.OrderDetails order = mOrder;
        java.lang.String orderTime = null;
        java.lang.String orderRequestNo = null;
        android.content.res.Resources orderTxtRequestTimeAndroidResourcesResources = null;
        java.lang.String orderServiceImage = null;
        java.lang.String orderServiceName = null;
        android.content.res.Resources orderTxtRequestNoAndroidResourcesResources = null;
        java.lang.String orderDate = null;
        android.content.res.Resources orderTxtRequestDateAndroidResourcesResources = null;

        // 0x6 means the order or invalidate-all bit. For example, setOrder leaves 0x2, which
        // passes; a totals-only change leaves 0x1, which skips straight to executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {



                // The Resources objects below are read even when the order is null, because the
                // labels come from string resources. With a null order each string stays null, and
                // Java concatenation turns it into the word null after the label and colon.
                if (order != null) {
                    // read order.time
                    orderTime = order.getTime();
                    // read order.request_no
                    orderRequestNo = order.getRequest_no();
                    // read order.service_image
                    orderServiceImage = order.getService_image();
                    // read order.service_name
                    orderServiceName = order.getService_name();
                    // read order.date
                    orderDate = order.getDate();
                }
                // read txtRequestTime.resources
                orderTxtRequestTimeAndroidResourcesResources = this.txtRequestTime.getResources();
                // read txtRequestNo.resources
                orderTxtRequestNoAndroidResourcesResources = this.txtRequestNo.getResources();
                // read txtRequestDate.resources
                orderTxtRequestDateAndroidResourcesResources = this.txtRequestDate.getResources();
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the service image url, which may be null, to the image-loading extension.
            com.soltalin.base.common.config.ExtensionKt.bindGlideImageUrl(this.serviceImage, orderServiceImage);
            // Each label is built as resource text, then a colon and a space, then the value; for
            // example, a request number "A17" yields the request-number text followed by ": A17".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRequestDate, orderTxtRequestDateAndroidResourcesResources.getString(R.string.date) + ": " + orderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRequestNo, orderTxtRequestNoAndroidResourcesResources.getString(R.string.request_number) + ": " + orderRequestNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRequestTime, orderTxtRequestTimeAndroidResourcesResources.getString(R.string.time) + ": " + orderTime);
            // The service name gets no label prefix; a null name leaves the view with empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtServiceName, orderServiceName);
        }
        // Runs the totals binding on every pass, after the order views have been written.
        executeBindingsOn(linearInvoice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linearInvoice
        flag 1 (0x2L): order
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
