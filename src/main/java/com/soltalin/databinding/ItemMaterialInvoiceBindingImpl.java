/*
 * Shows a MaterialInInvoice row: the item name goes into serviceName, and the price, a space and
 * the sar string resource go into a private price TextView. setItem marks bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x4. executeBindings refreshes both texts when either bit is
 * set. Position is stored but is not read when binding.
 */
package com.soltalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

public class ItemMaterialInvoiceBindingImpl extends ItemMaterialInvoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // invoice has an id but no bound expression, so it takes slot 3 after the tagged slots 0
        // to 2.
        sViewsWithIds.put(R.id.invoice, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView priceView;

    public ItemMaterialInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMaterialInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets slot 3 (invoice) and slot 1 (serviceName); the root in slot 0 and the
        // price view in slot 2 are kept in private fields here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView = (android.widget.TextView) bindings[2];
        this.priceView.setTag(null);
        this.serviceName.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial value with 0x4, so the first pass fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 21 sets the item and id 37 sets the position; unboxing a null position throws
        // NullPointerException.
        if (21 == variableId) {
            setItem((com.soltalin.base.old_remote.model.order.material.entity.MaterialInInvoice) variable);
        }
        else if (37 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltalin.base.old_remote.model.order.material.entity.MaterialInInvoice Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Only stores the value: no dirty bit, no notification and no rebind, and executeBindings
        // never reads mPosition, so changing it alone leaves the views as they are.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so a set made during binding is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float itemPrice = 0;
        java.lang.String itemName = null;
        java.lang.String itemPriceJavaLangString = null;
        java.lang.String priceText = null;
        com.soltalin.base.old_remote.model.order.material.entity.MaterialInInvoice item = mItem;

        // 0x5 covers an item change (0x1) and a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the price at 0 and the name null, so serviceName is cleared.
                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.name
                    itemName = item.getName();
                }


                // read (itemPrice) + (" ")
                itemPriceJavaLangString = (itemPrice) + (" ");


                // read ((item.price) + (" ")) + (@string/sar)
                priceText = (itemPriceJavaLangString) + (priceView.getResources().getString(R.string.sar));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, itemName);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll call narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
