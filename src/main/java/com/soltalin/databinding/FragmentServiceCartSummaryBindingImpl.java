/*
 * Binds the nineteen views of fragment_service_cart_summary to the abstract binding's fields and
 * stores the summary view model without reacting to it. mapBindings fills a twenty-slot array in
 * which sViewsWithIds gives each view id a slot from 1 to 19, with slot 0 for the root
 * LinearLayout. The private constructor then reorders those slots into the superclass's parameter
 * order. setVariable routes id 59 to setSummaryVM, and the dirty-flag methods share mDirtyFlags
 * under the lock on this.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

/**
 * Concrete binding for fragment_service_cart_summary. The layout declares no expressions, so a rebind only clears the
 * dirty flag.
 */
public class FragmentServiceCartSummaryBindingImpl extends FragmentServiceCartSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots run from 1 to 19 with no gaps, and each one is the array index the constructor
        // reads for that view.
        sViewsWithIds.put(R.id.txt_location, 1);
        sViewsWithIds.put(R.id.txt_date, 2);
        sViewsWithIds.put(R.id.services_recycler_view, 3);
        sViewsWithIds.put(R.id.txt_min_service_price, 4);
        sViewsWithIds.put(R.id.linear_coupon, 5);
        sViewsWithIds.put(R.id.txt_coupon_code, 6);
        sViewsWithIds.put(R.id.btn_add_coupon, 7);
        sViewsWithIds.put(R.id.txt_coupon_discount_hint, 8);
        sViewsWithIds.put(R.id.linearSTCTamayouz, 9);
        sViewsWithIds.put(R.id.tamayouz_label, 10);
        sViewsWithIds.put(R.id.btnSTCTamayouz, 11);
        sViewsWithIds.put(R.id.txtSTCDiscountHint, 12);
        sViewsWithIds.put(R.id.linear_insurance, 13);
        sViewsWithIds.put(R.id.txt_insurance_amount, 14);
        sViewsWithIds.put(R.id.btn_insurance_details, 15);
        sViewsWithIds.put(R.id.linear_totals, 16);
        sViewsWithIds.put(R.id.txt_grand_total, 17);
        sViewsWithIds.put(R.id.txt_advance_amount, 18);
        sViewsWithIds.put(R.id.btn_place_order, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentServiceCartSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 entries cover slot 0 for the root plus the nineteen id slots; a new slot 20 would
        // require 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentServiceCartSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must name the slot sViewsWithIds gave the matching view. For example,
        // btn_add_coupon is slot 7 and comes first here, and txt_location is slot 1 and is passed
        // seventeenth, for txtLocation.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers the all-ones value set by the field initializer to 0x2, which still counts as
        // pending until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Starts true and is cleared only when the id is not 59.
        boolean variableSet = true;
        // 59 is the id of the summaryVM variable.
        if (59 == variableId) {
            // The cast throws ClassCastException if id 59 arrives with an object that is not a
            // ServiceCartSummaryVM; null passes through.
            setSummaryVM((com.soltalin.service.cart.summary.ServiceCartSummaryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummaryVM(@Nullable com.soltalin.service.cart.summary.ServiceCartSummaryVM SummaryVM) {
        // No expression reads the view model, so no dirty bit is raised.
        this.mSummaryVM = SummaryVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock that hasPendingBindings also takes makes the zero visible to
        // callers on other threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
