/*
 * Fills one cart option row from a SubServiceAnswersInCart: its name, a descriptive answer, and a
 * VAT-inclusive price whose container is shown only when that price is above zero. setItem or
 * setVariable stores the item and raises dirty bit 0x1, and invalidateAll raises bit 0x2.
 * executeBindings takes and clears the bits under the lock, then derives and writes all four view
 * properties from one read of the item.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

public class ItemCartServiceItemOptionBindingImpl extends ItemCartServiceItemOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the currency label is found by id, in slot 5. Slots 0 to 4 come from layout tags, so
     * mapBindings is told to fill 6 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.label_currency, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView descriptiveAnswerText;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat priceContainer;
    @NonNull
    private final android.widget.TextView nameText;

    public ItemCartServiceItemOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCartServiceItemOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: labelCurrency from slot 5, then price
        // from slot 4. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptiveAnswerText = (android.widget.TextView) bindings[1];
        this.descriptiveAnswerText.setTag(null);
        this.priceContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.priceContainer.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        // labelCurrency keeps its tag because it was located by id, not by tag.
        this.price.setTag(null);
        setRootTag(root);
        // Called last so the first pass populates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind; any earlier 0x1 is redundant because
                // executeBindings checks both through one 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, reports pending work; the lock
            // matches the one used by setItem.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 21 is handled; other ids return false, and an object of the wrong type under id
        // 21 fails at the cast.
        boolean variableSet = true;
        // 21 is the binding id of the "item" variable
        if (21 == variableId) {
            setItem((com.soltalin.base.old_remote.model.servicecart.entity.SubServiceAnswersInCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltalin.base.old_remote.model.servicecart.entity.SubServiceAnswersInCart Item) {
        // Null is allowed; the next pass then shows null texts, price "0.0" and a hidden price
        // container.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset happen under one lock so a concurrent setItem is either seen now or
        // left set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.base.old_remote.model.servicecart.entity.SubServiceAnswersInCart item = mItem;
        java.lang.String itemDescriptive_answer = null;
        java.lang.String itemName = null;
        java.lang.Double itemPriceWithVat = null;
        double itemPriceWithVatValue = 0.0;
        boolean itemPriceWithVatPositive = false;
        java.lang.String itemPriceWithVatText = null;
        int priceContainerVisibility = 0;

        // Any change to the item or a full invalidation recomputes everything; with a null item
        // the name and answer stay null and the price unboxes to 0.0.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.descriptive_answer
                        itemDescriptive_answer = item.getDescriptive_answer();
                        // read item.priceWithVat
                        itemPriceWithVat = item.getPriceWithVat();
                        // read item.name
                        itemName = item.getName();
                    }

            // read item.priceWithVat ?? 0
            itemPriceWithVatValue = androidx.databinding.ViewDataBinding.safeUnbox(itemPriceWithVat);
            // read java.lang.String.valueOf(item.priceWithVat ?? 0)
            itemPriceWithVatText = java.lang.String.valueOf(itemPriceWithVatValue);
            // read item.priceWithVat ?? 0 > 0
            itemPriceWithVatPositive = (itemPriceWithVatValue) > (0.0);
        // Example: priceWithVat 25.0 gives "25.0" and a VISIBLE container. A null or 0.0 price
        // gives "0.0" with the container GONE, and a negative price is hidden the same way.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemPriceWithVatPositive) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // read item.priceWithVat ?? 0 > 0 ? View.VISIBLE : View.GONE
            priceContainerVisibility = ((itemPriceWithVatPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The price text is written even when its container is hidden, so it matches the current
        // item if a later change makes the container visible.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptiveAnswerText, itemDescriptive_answer);
            this.priceContainer.setVisibility(priceContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemPriceWithVatText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
    flag mapping end*/
}
