/*
 * Concrete binding for activity_main that only resolves views. The layout has no includes and no
 * expressions, so the constructor maps eleven slots and every bind step is empty. The dirty-flag
 * long still drives invalidateAll, hasPendingBindings and executeBindings so the rebind cycle
 * stays consistent, but executeBindings only clears it.
 */
package com.soltalin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 are the views located by id; slot 0 is the root container, found through
        // its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltalin.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.soltalin.R.id.toolbar, 2);
        sViewsWithIds.put(com.soltalin.R.id.btnViewCart, 3);
        sViewsWithIds.put(com.soltalin.R.id.txtCartCount, 4);
        sViewsWithIds.put(com.soltalin.R.id.cardView, 5);
        sViewsWithIds.put(com.soltalin.R.id.nav_view, 6);
        sViewsWithIds.put(com.soltalin.R.id.cart_view, 7);
        sViewsWithIds.put(com.soltalin.R.id.btn_view_cart2, 8);
        sViewsWithIds.put(com.soltalin.R.id.cart_price, 9);
        sViewsWithIds.put(com.soltalin.R.id.txt_vat, 10);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the ten id-mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[8]
            , (CardView) bindings[5]
            , (TextView) bindings[9]
            , (CardView) bindings[7]
            , (RelativeLayout) bindings[0]
            , (BottomNavigationView) bindings[6]
            , (Toolbar) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            );
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the all-invalid bit. With nothing to recompute, its only effect
                // is that hasPendingBindings reports true until the next pass.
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
        // 72 is the variable id for vm; other ids return false.
        if (72 == variableId) {
            setVm((com.soltalin.home.main.MainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.soltalin.home.main.MainVM Vm) {
        // Stores the view model without setting a dirty bit or requesting a rebind, since
        // executeBindings reads nothing from it.
        this.mVm = Vm;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit is the whole pass, because no view value depends on them.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
