/*
 * Binds three String inputs (service, minPrice and price) to a layout with a LinearLayout root and
 * two TextViews, and fills each TextView from a formatted string resource. Each setter stores its
 * value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears the bits and refreshes only the TextViews whose inputs changed. Bit 0x8 stands for a full
 * refresh; invalidateAll sets it from the constructor, so the first pass fills both TextViews.
 * Reads and writes of mDirtyFlags happen under the instance lock.
 */
package com.soltalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

public class ItemServiceInCartHintBindingImpl extends ItemServiceInCartHintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemServiceInCartHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views, indexed 0 to 2, into the array that the
        // private constructor unpacks. The layout declares no included layouts and no views found
        // only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemServiceInCartHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first binding pass that fills both TextViews, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit instead of OR-ing it in. This is
                // enough because both masks in executeBindings include 0x8.
                mDirtyFlags = 0x8L;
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
        if (48 == variableId) {
            setService((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setMinPrice((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else {
            // Any id other than 48, 27 or 39 leaves the binding untouched and returns false, so
            // the caller knows this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable String Service) {
        this.mService = Service;
        synchronized(this) {
            // Bit 0x1 is part of mask 0xb, so only the minimum-amount text is rebuilt on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setMinPrice(@Nullable String MinPrice) {
        this.mMinPrice = MinPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            // Bit 0x4 is part of mask 0xc only, so a new price rebuilds just the second TextView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The super constructor was given a field count of 0, so no observable fields are
        // registered and no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step keeps a setter call made during
        // this pass from being lost. That call sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String service = mService;
        java.lang.String minPrice = mMinPrice;
        java.lang.String price = mPrice;
        java.lang.String minPriceMunService1884326767 = null;
        java.lang.String priceMrlogMrlogMrlogMrlogMrlogItle1894287786 = null;

        // Mask 0xb covers service (0x1), minPrice (0x2) and full refresh (0x8). For example, after
        // only setPrice the flags are 0x4, 0x4 & 0xb is 0, and this text is not rebuilt.
        if ((dirtyFlags & 0xbL) != 0) {



                // The pattern is read through mboundView1's resources and given service, then
                // minPrice, as its format arguments.
                minPriceMunService1884326767 = String.format(mboundView1.getResources().getString(R.string.the_minimum_amount_for_s_service_is_s_sar), service, minPrice);
        }
        // Mask 0xc covers price (0x4) and full refresh (0x8), so a change to service or minPrice
        // alone leaves the second text as it was.
        if ((dirtyFlags & 0xcL) != 0) {



                priceMrlogMrlogMrlogMrlogMrlogItle1894287786 = String.format(mboundView2.getResources().getString(R.string.but_the_price_of_your_services_is_50_sar), price);
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, minPriceMunService1884326767);
        }
        // Each TextView is set only when its text was computed in this same pass, so an unchanged
        // view keeps its current text.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, priceMrlogMrlogMrlogMrlogMrlogItle1894287786);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): minPrice
        flag 2 (0x4L): price
        flag 3 (0x8L): null
    flag mapping end*/
}
