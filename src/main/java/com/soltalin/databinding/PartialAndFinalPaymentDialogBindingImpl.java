/*
 * Implements the payment dialog binding by mapping the NestedScrollView root and 38 id-bearing
 * views into a 39-slot array. It passes the 38 views to the parent's constructor in parameter
 * order and keeps only the root privately. There are no variables, so executeBindings only clears
 * the dirty flags, setVariable accepts any id without storing anything, and every value shown
 * comes from the caller.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalin.R;

/**
 * Only holds the sheet's views; PartialAndFinalPaymentDialog fills every one from the payload.
 */
public class PartialAndFinalPaymentDialogBindingImpl extends PartialAndFinalPaymentDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 38 follow layout order; adding a view with an id shifts every later index,
        // and the constructor's index list must then change to match.
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.serviceImage, 2);
        sViewsWithIds.put(R.id.txtServiceName, 3);
        sViewsWithIds.put(R.id.txtServiceNumber, 4);
        sViewsWithIds.put(R.id.txtDate, 5);
        sViewsWithIds.put(R.id.txtTime, 6);
        sViewsWithIds.put(R.id.isCanceled, 7);
        sViewsWithIds.put(R.id.txtFinalPayment, 8);
        sViewsWithIds.put(R.id.txtServices, 9);
        sViewsWithIds.put(R.id.ordersRecyclerView, 10);
        sViewsWithIds.put(R.id.txtAdditionalService, 11);
        sViewsWithIds.put(R.id.servicesRecyclerView, 12);
        sViewsWithIds.put(R.id.txtMaterials, 13);
        sViewsWithIds.put(R.id.materialsRecyclerView, 14);
        sViewsWithIds.put(R.id.linearServices, 15);
        sViewsWithIds.put(R.id.txtServicesPrice, 16);
        sViewsWithIds.put(R.id.linearMaterials, 17);
        sViewsWithIds.put(R.id.txtMaterialsPrice, 18);
        sViewsWithIds.put(R.id.linearDeliveryFees, 19);
        sViewsWithIds.put(R.id.linearInsuranceFee, 20);
        sViewsWithIds.put(R.id.txtInsuranceFee, 21);
        sViewsWithIds.put(R.id.linearDiscount, 22);
        sViewsWithIds.put(R.id.txtDiscount, 23);
        sViewsWithIds.put(R.id.linearTotalWithoutVat, 24);
        sViewsWithIds.put(R.id.txtTotalWithoutVat, 25);
        sViewsWithIds.put(R.id.linearVat, 26);
        sViewsWithIds.put(R.id.txtVat, 27);
        sViewsWithIds.put(R.id.txtVatValue, 28);
        sViewsWithIds.put(R.id.txtTotalWithVat, 29);
        sViewsWithIds.put(R.id.linearPaidAmount, 30);
        sViewsWithIds.put(R.id.txtPaidAmount, 31);
        sViewsWithIds.put(R.id.linearRefund, 32);
        sViewsWithIds.put(R.id.linearRemainingPrice, 33);
        sViewsWithIds.put(R.id.txtTotalDue, 34);
        sViewsWithIds.put(R.id.linearWithPayment, 35);
        sViewsWithIds.put(R.id.txtPaymentRequestValue, 36);
        sViewsWithIds.put(R.id.btnYes, 37);
        sViewsWithIds.put(R.id.btnNo, 38);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public PartialAndFinalPaymentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots: the root at 0 plus the 38 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private PartialAndFinalPaymentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // btnNo is slot 38 and btnYes is slot 37, so they are passed as 38 and then 37.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // The root is a NestedScrollView, so the whole sheet scrolls as one unit.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so bind on the same view reuses it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for a full invalidate; nothing is bound, so it only drives
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
