/*
 * Renders one CartService into four text views. setCartService stores the service, sets bit 0x1
 * and schedules a pass. executeBindings copies and clears the flags, reads quantity, service,
 * label, price and the after-visit flag, formats the quantity and price texts, and writes all four
 * views. Nothing is observed, so later changes inside the same CartService object reach the screen
 * only when setCartService or invalidateAll runs again.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalin.R;

/**
 * Shows a CartService as "Nx", service, label and price. A service priced after the visit shows
 * the price-after-check text instead of its price.
 */
public class ItemCartServiceHintBindingImpl extends ItemCartServiceHintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because none of the bound views needs an id lookup; mapBindings finds each by its
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCartServiceHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 quantity, 2 service, 3 label, 4 price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCartServiceHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots and no view arguments, matching a parent that declares no view
        // fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidate bit, replacing any pending 0x1; both fall under the
                // 0x3 mask, so the pass is the same.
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
        // 8 is the id of the cartService variable; any other id returns false.
        if (8 == variableId) {
            setCartService((com.soltalin.service.cart.summary.CartService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartService(@Nullable com.soltalin.service.cart.summary.CartService CartService) {
        // Stores the service before raising the flag, so the pass scheduled below reads it;
        // passing the same object again still rewrites all four texts.
        this.mCartService = CartService;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setCartService during the pass raises a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.service.cart.summary.CartService cartService = mCartService;
        // Quantity is an int with no range check: 3 yields "3x" and -1 yields "-1x".
        int cartServiceQuantity = 0;
        java.lang.String cartServiceQuantityText = null;
        java.lang.String cartServiceService = null;
        java.lang.String cartServiceLabel = null;
        // A double, so String.valueOf prints Java's double form with no rounding or currency: 12.5
        // shows as "12.5" and 10 as "10.0".
        double cartServicePriceWithVat = 0.0;
        // When true, the price text is the price_after_check string from mboundView4's resources
        // and the numeric price is ignored, even if non-zero.
        boolean cartServicePriceAfterVisit = false;
        java.lang.String cartServicePriceText = null;

        // 0x3 is a new cartService (0x1) or a full invalidate (0x2). A null cartService shows
        // "0x", empty texts and "0.0".
        if ((dirtyFlags & 0x3L) != 0) {

                if (cartService != null) {
                    // read cartService.quantity
                    cartServiceQuantity = cartService.getQuantity();
                    // read cartService.service
                    cartServiceService = cartService.getService();
                    // read cartService.label
                    cartServiceLabel = cartService.getLabel();
                    // read cartService.priceWithVat
                    cartServicePriceWithVat = cartService.getPriceWithVat();
                    // read cartService.priceAfterVisit
                    cartServicePriceAfterVisit = cartService.getPriceAfterVisit();
                }

                // read cartService.quantity + "x"
                cartServiceQuantityText = cartServiceQuantity + "x";
                // read cartService.priceAfterVisit ? @string/price_after_check : String.valueOf(cartService.priceWithVat)
                cartServicePriceText = ((cartServicePriceAfterVisit) ? (this.mboundView4.getResources().getString(R.string.price_after_check)) : (java.lang.String.valueOf(cartServicePriceWithVat)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same values does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cartServiceQuantityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cartServiceService);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cartServiceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cartServicePriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartService
        flag 1 (0x2L): null
    flag mapping end*/
}
