/*
 * Fills one cart row for a service item: a label, a quantity shown as a count with an "x" suffix,
 * a VAT-inclusive price, a chosen-options text, and visibility switches between the price and a
 * price-after-visit notice. A caller hands over the item through setItem or setVariable, which
 * sets a dirty bit and requests a rebind. executeBindings later reads and clears the dirty bits
 * under the object lock. It then derives every text and visibility from a single read of the item
 * and writes them to views resolved once in the constructor.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

public class ItemCartServiceItemBindingImpl extends ItemCartServiceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for the views found by id instead of by layout
     * tag. Slots 7 to 11 sit above the tagged slots 0 to 6, so the slot count of 12 given to
     * mapBindings has to cover index 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.linearBtn, 8);
        sViewsWithIds.put(R.id.btnEdit, 9);
        sViewsWithIds.put(R.id.btnDelete, 10);
        sViewsWithIds.put(R.id.line, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView qtyText;
    @NonNull
    private final android.widget.TextView labelText;

    /**
     * mapBindings walks the inflated tree once and returns the 12-slot array that the private
     * constructor casts into typed view fields.
     */
    public ItemCartServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCartServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positional casts must line up with the superclass constructor's parameter order. The
        // 0 is the count of observable local fields, which is why onFieldChange never has anything
        // to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Resets the tags that mapBindings read to locate these views; the id-located views in
        // slots 7 to 11 are not touched.
        this.labelCurrency.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qtyText = (android.widget.TextView) bindings[1];
        this.qtyText.setTag(null);
        this.labelText = (android.widget.TextView) bindings[2];
        this.labelText.setTag(null);
        this.priceAfterVisitTextView.setTag(null);
        this.txtOptions.setTag(null);
        this.txtPrice.setTag(null);
        // Attaches this binding to the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Runs last so the first executeBindings pass writes every view; before this call the
        // field initializer leaves every dirty bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assigning instead of OR-ing loses nothing,
                // because executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked because setItem may change the bits from another thread; any set bit,
            // including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 21 returns false so the caller knows this layout has no such variable;
        // id 21 with an object of another type fails at the cast.
        boolean variableSet = true;
        // 21 is the binding id of the "item" variable
        if (21 == variableId) {
            setItem((com.soltalin.base.old_remote.model.servicecart.entity.SubServiceInCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltalin.base.old_remote.model.servicecart.entity.SubServiceInCart Item) {
        // Null is accepted and leads to default values on the next pass. The bit is set under the
        // same lock that executeBindings uses to read and clear, and notifyPropertyChanged(21)
        // alerts item listeners before the rebind is scheduled.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setItem arriving mid-pass leaves
        // a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once so all values in this pass come from the same item even if setItem
        // replaces it meanwhile.
        com.soltalin.base.old_remote.model.servicecart.entity.SubServiceInCart item = mItem;
        java.lang.String itemLabel = null;
        java.lang.Double itemPriceWithVat = null;
        boolean itemPriceAfterVisit = false;
        java.lang.String itemChosen = null;
        int itemQty = 0;
        java.lang.String itemQtyText = null;
        java.lang.String itemPriceWithVatText = null;
        boolean itemQtyPositive = false;
        int priceAfterVisitVisibility = 0;
        int priceVisibility = 0;
        int qtyVisibility = 0;

        // Bit 0x1 (item set) or bit 0x2 (invalidate all) triggers the full recompute. With a null
        // item the defaults give a null label, price "0.0", quantity "0x" hidden, the price shown
        // and the after-visit notice gone.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.label
                        itemLabel = item.getLabel();
                        // read item.priceWithVat
                        itemPriceWithVat = item.getPriceWithVat();
                        // read item.priceAfterVisit
                        itemPriceAfterVisit = item.isPriceAfterVisit();
                        // read item.chosen
                        itemChosen = item.getChosen();
                        // read item.qty
                        itemQty = item.getQty();
                    }
        // A true priceAfterVisit shows the notice and hides both the price and the currency label
        // through priceVisibility. A false value does the reverse, so the notice and the price
        // never show together.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemPriceAfterVisit) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

            // read item.priceAfterVisit ? View.VISIBLE : View.GONE
            priceAfterVisitVisibility = ((itemPriceAfterVisit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.qty + "x"
            itemQtyText = itemQty + "x";
            // read item.qty > 0
            itemQtyPositive = (itemQty) > (0);
        if((dirtyFlags & 0x3L) != 0) {
            if(!itemPriceAfterVisit) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // Example: qty 3 gives the text "3x" with the quantity VISIBLE. A qty of 0 or below gives
        // GONE, though its text is still computed and written.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemQtyPositive) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read String.valueOf(item.priceWithVat)
            itemPriceWithVatText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(itemPriceWithVat));
            // read item.priceAfterVisit ? View.GONE : View.VISIBLE
            priceVisibility = ((itemPriceAfterVisit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read item.qty > 0 ? View.VISIBLE : View.GONE
            qtyVisibility = ((itemQtyPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // txtPrice and labelCurrency share priceVisibility so an amount and its currency appear
        // together. Example: priceWithVat 12.5 renders "12.5", while a null price is unboxed to
        // 0.0 and renders "0.0".
        if((dirtyFlags & 0x3L) != 0) {
            this.labelCurrency.setVisibility(priceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyText, itemQtyText);
            this.qtyText.setVisibility(qtyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemLabel);
            this.priceAfterVisitTextView.setVisibility(priceAfterVisitVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOptions, itemChosen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, itemPriceWithVatText);
            this.txtPrice.setVisibility(priceVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
    flag mapping end*/
}
