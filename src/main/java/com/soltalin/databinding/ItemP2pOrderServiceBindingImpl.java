/*
 * Keeps the ordered-service row in step with its OrderDetailItem through a dirty-flag cycle:
 * setItem sets bit 0x1, invalidateAll sets 0x2, and each asks for a rebind. executeBindings then
 * swaps the flags out under the lock and, when either bit is set, writes name, quantity text and
 * price. The currency label is located by its view id and passed only to the base class, since no
 * expression writes to it. Edits inside the item need setItem or invalidateAll to appear.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalin.R;

/**
 * Shows the item's name, quantity as "Nx" and price. OrderP2PServiceAdapter then applies
 * hidden prices, price-after-visit and the install-order name.
 */
public class ItemP2pOrderServiceBindingImpl extends ItemP2pOrderServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the labelCurrency id to slot 4, because a view with no binding expression carries no
     * binding tag to be found by.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labelCurrency, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemP2pOrderServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 name, 2 quantity, 3 price, 4 currency label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemP2pOrderServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes its views in field order, so slots 4, 3 and 1 map to labelCurrency,
        // price and txtName.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.price.setTag(null);
        // Only views found by tag are cleared; labelCurrency, located by id, is left as it is.
        this.txtName.setTag(null);
        setRootTag(root);
        // Runs a first full bind, so an unset item shows blank name and price and the quantity 0x.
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
            // Any set bit counts, including the all-ones starting value that the constructor's
            // invalidateAll replaces with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the item variable; any other id returns false.
        if (21 == variableId) {
            setItem((com.soltalin.base.old_remote.model.offer.entity.OrderDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltalin.base.old_remote.model.offer.entity.OrderDetailItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Variable id 21 is reported to property-change callbacks after the field is set.
        notifyPropertyChanged(21);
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
            // Taking and clearing the flags in one locked step lets changes made during the bind
            // queue a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.base.old_remote.model.offer.entity.OrderDetailItem item = mItem;
        java.lang.String itemName = null;
        int itemQuantity = 0;
        java.lang.String itemPrice = null;
        java.lang.String itemQuantityText = null;

        // 0x3 is a new item (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // Quantity 5 becomes 5x; with a null item the quantity stays 0 and the text is 0x.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                    // read item.price
                    itemPrice = item.getPrice();
                }

                // read item.quantity + "x"
                itemQuantityText = itemQuantity + "x";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText skips any view whose current text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemQuantityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
