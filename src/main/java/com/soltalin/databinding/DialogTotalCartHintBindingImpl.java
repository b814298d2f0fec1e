/*
 * Concrete binding for dialog_total_cart_hint that resolves all thirty-one views of the layout in
 * one pass and hands them to the base class constructor. A static table maps each view ID to a
 * slot in a bindings array. mapBindings fills that array from the root, with slot 0 for the
 * RelativeLayout root, and the private constructor casts each slot into the matching base
 * parameter. The layout binds no variables or observable fields, so the dirty flag only records
 * whether a rebind is pending, and executeBindings just clears it.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

public class DialogTotalCartHintBindingImpl extends DialogTotalCartHintBinding {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must agree with the bindings indices cast in the private constructor; for
        // example, R.id.btnClose maps to slot 30, which becomes the first argument, btnClose.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_title_details, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.linear_totals, 6);
        sViewsWithIds.put(R.id.linear_total_without_vat, 7);
        sViewsWithIds.put(R.id.txt_total_without_vat, 8);
        sViewsWithIds.put(R.id.txt_total_without_vat_currency, 9);
        sViewsWithIds.put(R.id.linear_discount, 10);
        sViewsWithIds.put(R.id.txt_discount, 11);
        sViewsWithIds.put(R.id.txt_discount_currency, 12);
        sViewsWithIds.put(R.id.line_discount, 13);
        sViewsWithIds.put(R.id.linear_total_price, 14);
        sViewsWithIds.put(R.id.txt_total_price, 15);
        sViewsWithIds.put(R.id.txt_total_price_currency, 16);
        sViewsWithIds.put(R.id.linear_insurance, 17);
        sViewsWithIds.put(R.id.txt_insurance_amount, 18);
        sViewsWithIds.put(R.id.txt_insurance_currency, 19);
        sViewsWithIds.put(R.id.linear_total_without_vat2, 20);
        sViewsWithIds.put(R.id.txt_total_without_vat2, 21);
        sViewsWithIds.put(R.id.txt_total_without_vat_currency2, 22);
        sViewsWithIds.put(R.id.linear_vat, 23);
        sViewsWithIds.put(R.id.txt_vat, 24);
        sViewsWithIds.put(R.id.txt_vat_currency, 25);
        sViewsWithIds.put(R.id.linear_grand_total, 26);
        sViewsWithIds.put(R.id.txt_grand_total, 27);
        sViewsWithIds.put(R.id.txt_grand_total_currency, 28);
        sViewsWithIds.put(R.id.linear_vat_number, 29);
        sViewsWithIds.put(R.id.btnClose, 30);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogTotalCartHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array length: slot 0 for the root plus slots 1 to 30 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DialogTotalCartHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; the 0 is the
        // local field count, since nothing observable is bound.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag tags root with this binding, so the binding can
        // later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so scheduling does not hold this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Setting the flags to 0 makes hasPendingBindings return false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
