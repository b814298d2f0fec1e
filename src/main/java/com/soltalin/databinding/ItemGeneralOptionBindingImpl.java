/*
 * Binds an Option item and a price-hidden flag to a list row: it shows the trimmed name and note
 * and a space-padded start price, and switches the offer label, the visit label and the three
 * price views between VISIBLE and GONE. Each setter stores its value, sets a bit in mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later takes those bits, clears them
 * and writes only the views whose inputs changed. Bit 0x1 marks the item, 0x2 the flag and 0x4 a
 * full invalidation, so the mask 0x7 means any change and 0x5 means item-derived views must
 * refresh.
 */
package com.soltalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltalin.R;
import com.soltalin.base.old_remote.model.option.entity.Option;

public class ItemGeneralOptionBindingImpl extends ItemGeneralOptionBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression get fixed slots 8, 9 and 10, after the
        // tagged views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout3, 8);
        sViewsWithIds.put(R.id.relativeLayout, 9);
        sViewsWithIds.put(R.id.counter, 10);
    }
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView visitLabel;
    @NonNull
    private final android.widget.TextView noteView;
    @NonNull
    private final android.widget.TextView offerLabel;

    public ItemGeneralOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills an 11-slot array, so each view
        // is found only at construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGeneralOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes slots 0, 10, 4, 2, 8, 9 and 3 in its parameter order; the
        // local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tag that mapBindings used to find each bound view.
        this.btnBack.setTag(null);
        this.labelCurrency.setTag(null);
        this.labelStartFrom.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.visitLabel = (android.widget.TextView) bindings[5];
        this.visitLabel.setTag(null);
        this.noteView = (android.widget.TextView) bindings[6];
        this.noteView.setTag(null);
        this.offerLabel = (android.widget.TextView) bindings[7];
        this.offerLabel.setTag(null);
        this.startPrice.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags; this narrows it to 0x4
        // so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4 alone already selects every view in
                // executeBindings.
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
        // Only ids 21 and 20 are handled, and any other id returns false. Id 20 unboxes its value,
        // so a null argument there throws NullPointerException.
        if (21 == variableId) {
            setItem((com.soltalin.base.old_remote.model.option.entity.Option) variable);
        }
        else if (20 == variableId) {
            setIsPriceHidden((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltalin.base.old_remote.model.option.entity.Option Item) {
        this.mItem = Item;
        // The flag is set under the same lock that executeBindings uses to take and clear the
        // bits, so a set made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsPriceHidden(boolean IsPriceHidden) {
        this.mIsPriceHidden = IsPriceHidden;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them together means each change is bound once, even if
        // setters run on another thread.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsPriceAfterVisit = false;
        boolean itemIsOffer = false;
        String itemStartPrice = null;
        String itemName = null;
        String itemNote = null;
        String startPriceText = null;
        String nameText = null;
        String noteText = null;
        int visitLabelVisibility = 0;
        int offerLabelVisibility = 0;
        boolean priceHidden = false;
        int priceVisibility = 0;
        Option item = mItem;
        boolean isPriceHidden = mIsPriceHidden;

        if ((dirtyFlags & 0x7L) != 0) {

                // The item is read under 0x7 rather than 0x5 because priceHidden needs
                // isPriceAfterVisit even when only the flag (0x2) changed.
                if (item != null) {
                    // read item.isPriceAfterVisit()
                    itemIsPriceAfterVisit = item.isPriceAfterVisit();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(itemIsPriceAfterVisit) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsPriceAfterVisit) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {

                // read (item.isPriceAfterVisit) ? (View.VISIBLE) : (View.GONE)
                visitLabelVisibility = itemIsPriceAfterVisit ? View.VISIBLE : View.GONE;

                // With a null item the strings stay null and itemIsOffer stays false, so the offer
                // and visit labels are GONE and the name and note are cleared.
                if (item != null) {
                    // read item.startPrice
                    itemStartPrice = item.getStartPrice();
                    // read item.name
                    itemName = item.getName();
                    // read item.note
                    itemNote = item.getNote();
                    // read item.isOffer
                    itemIsOffer = item.getIsOffer();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsOffer) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read ((" ") + (item.startPrice)) + (" ")
                startPriceText = (" " + itemStartPrice) + " ";
                // read (item.isOffer) ? (View.VISIBLE) : (View.GONE)
                offerLabelVisibility = itemIsOffer ? View.VISIBLE : View.GONE;
                // read (item.name) != null ? item.name.trim() : null
                nameText = itemName != null ? itemName.trim() : null;
                // read (item.note) != null ? item.note.trim() : null
                noteText = itemNote != null ? itemNote.trim() : null;
            }
        }

        if (((dirtyFlags & 0x7L) != 0)) {

                // the price is always hidden when it is only known after the visit
                priceHidden = itemIsPriceAfterVisit ? true : isPriceHidden;
            if((dirtyFlags & 0x7L) != 0) {
                if(priceHidden) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (priceHidden) ? (View.GONE) : (View.VISIBLE)
                priceVisibility = priceHidden ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The currency label, the start-from label and the price share one visibility, so they
            // always show or hide together.
            this.labelCurrency.setVisibility(priceVisibility);
            this.labelStartFrom.setVisibility(priceVisibility);
            this.startPrice.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // These views depend only on the item, so a change to the flag alone (0x2) leaves them
            // as they are.
            TextViewBindingAdapter.setText(this.nameView, nameText);
            this.visitLabel.setVisibility(visitLabelVisibility);
            TextViewBindingAdapter.setText(this.noteView, noteText);
            this.offerLabel.setVisibility(offerLabelVisibility);
            TextViewBindingAdapter.setText(this.startPrice, startPriceText);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll call narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
