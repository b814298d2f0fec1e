/*
 * Binds one Transaction to a list-item layout: a card with a coloured stroke, an amount line, a
 * date, and short and long description texts. setTransaction stores the object, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears mDirtyFlags under the object lock. When either bit is set, it recomputes every view value
 * from the single Transaction and writes them all. The view fields are filled once, in the private
 * constructor, from the slot array that mapBindings builds.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalin.R;

public class ItemTransactionBindingImpl extends ItemTransactionBinding  {

    /**
     * Both tables stay null because this layout has no included layouts and no id-only views, so
     * mapBindings finds every bound view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout from slot 0, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Amount text view from slot 2, which the base class does not expose; executeBindings writes
     * both its text and its colour.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a six-slot array, with slot 0 the root and slots 1
        // to 5 the tagged children, and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, so onFieldChange never
        // has work to do. Slot 1 is the card, 5 the date, 3 the short description and 4 the
        // description, matching the writes in executeBindings.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each view is now held in a field, so the binding tags that mapBindings matched on are
        // reset to null.
        this.materialCardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView10.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Schedules the first bind, so the views get their null-transaction state even before
        // setTransaction is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x2 alone lies inside the 0x3 mask that
                // executeBindings tests, so it forces every view to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 66 is the only one this layout accepts; any other id returns false so the
        // caller knows it was not applied. A non-Transaction value fails the cast with
        // ClassCastException.
        if (66 == variableId) {
            setTransaction((com.soltalin.base.old_remote.model.transaction.entity.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable com.soltalin.base.old_remote.model.transaction.entity.Transaction Transaction) {
        // The reference is stored before the dirty bit is set, so a bind triggered by that bit
        // reads the new object.
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change under the same id 66 that setVariable accepts.
        notifyPropertyChanged(66);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no local observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step; a setter that runs while views are
        // being written sets fresh bits and so schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionShortDescription = null;
        boolean transactionIsAddedAmount = false;
        java.lang.String transactionDescription = null;
        com.soltalin.base.old_remote.model.transaction.entity.Transaction transaction = mTransaction;
        java.lang.String transactionDate = null;
        java.lang.String resultsTransactionAmountSarMboundView2AndroidStringSarAndroidCharSequenceString = null;
        java.lang.String transactionAmount = null;
        boolean transactionDescriptionAndroidStringEmptyAndroidStringEmptyBoolean = false;
        int transactionDescriptionAndroidStringEmptyAndroidStringEmptyViewGONEViewVISIBLE = 0;
        boolean transactionShortDescriptionIsEmpty = false;
        int transactionShortDescriptionIsEmptyViewGONEViewVISIBLE = 0;
        int transactionIsAddedAmountMboundView2TextColor = 0;
        int transactionMaterialCardViewStrokeColorTransactionIsAddedAmountMaterialCardViewStrokeColorAndroidColorTransaction_plusMaterialCardViewStrokeColorAndroidColorTransaction_minus = 0;
        // Entered on bit 0x1 or 0x2. With a null transaction every local keeps its default: null
        // strings and isAddedAmount false, which selects the minus colour.
        if ((dirtyFlags & 0x3L) != 0) {



                if (transaction != null) {
                    // read transaction.shortDescription
                    transactionShortDescription = transaction.getShortDescription();
                    // read transaction.isAddedAmount
                    transactionIsAddedAmount = transaction.isAddedAmount();
                    // read transaction.description
                    transactionDescription = transaction.getDescription();
                    // read transaction.date
                    transactionDate = transaction.getDate();
                    // read transaction.amount
                    transactionAmount = transaction.getAmount();
                }
                // These branch bits go into the local copy only, because mDirtyFlags was already
                // cleared above.
                if((dirtyFlags & 0x3L) != 0) {
                    if(transactionIsAddedAmount) {
                            dirtyFlags |= 0x208L;
                    }
                    else {
                            dirtyFlags |= 0x104L;
                    }
                }
                // read transaction.isAddedAmount ? @color/transaction_plus : @color/transaction_minus
                transactionIsAddedAmountMboundView2TextColor = ((transactionIsAddedAmount) ? (getColorFromResource(mboundView2, R.color.transaction_plus)) : (getColorFromResource(mboundView2, R.color.transaction_minus)));
                // read transaction.isAddedAmount ? @color/transaction_plus : @color/transaction_minus
                transactionMaterialCardViewStrokeColorTransactionIsAddedAmountMaterialCardViewStrokeColorAndroidColorTransaction_plusMaterialCardViewStrokeColorAndroidColorTransaction_minus = ((transactionIsAddedAmount) ? (getColorFromResource(materialCardView, R.color.transaction_plus)) : (getColorFromResource(materialCardView, R.color.transaction_minus)));
                // read transaction.description.isEmpty()
                transactionDescriptionAndroidStringEmptyAndroidStringEmptyBoolean = false;
                // A null description leaves the flag false and textView7 VISIBLE; only an empty
                // string hides it, so "" gives GONE while null gives VISIBLE.
                if (transactionDescription != null) {
                    transactionDescriptionAndroidStringEmptyAndroidStringEmptyBoolean = transactionDescription.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(transactionDescriptionAndroidStringEmptyAndroidStringEmptyBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read transaction.description.isEmpty() ? View.GONE : View.VISIBLE
                transactionDescriptionAndroidStringEmptyAndroidStringEmptyViewGONEViewVISIBLE = ((transactionDescriptionAndroidStringEmptyAndroidStringEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The short description follows the same rule: null keeps textView6 visible and ""
                // hides it.
                if (transactionShortDescription != null) {
                    // read transaction.shortDescription.isEmpty()
                    transactionShortDescriptionIsEmpty = transactionShortDescription.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(transactionShortDescriptionIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read transaction.shortDescription.isEmpty() ? View.GONE : View.VISIBLE
                transactionShortDescriptionIsEmptyViewGONEViewVISIBLE = ((transactionShortDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ((transaction.amount) + (" ")) + (mboundView2.getResources().getString(R.string.sar))
                resultsTransactionAmountSarMboundView2AndroidStringSarAndroidCharSequenceString = (((transactionAmount) + (" ")) + (mboundView2.getResources().getString(R.string.sar)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The card stroke and the amount text share one colour choice: transaction_plus when
            // isAddedAmount is true, and transaction_minus otherwise, including when the
            // transaction is null.
            this.materialCardView.setStrokeColor(transactionMaterialCardViewStrokeColorTransactionIsAddedAmountMaterialCardViewStrokeColorAndroidColorTransaction_plusMaterialCardViewStrokeColorAndroidColorTransaction_minus);
            // The amount line is the amount, a space, then the R.string.sar resource text; for an
            // amount of "150" it reads "150 " followed by that string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, resultsTransactionAmountSarMboundView2AndroidStringSarAndroidCharSequenceString);
            this.mboundView2.setTextColor(transactionIsAddedAmountMboundView2TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, transactionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, transactionShortDescription);
            this.textView6.setVisibility(transactionShortDescriptionIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, transactionDescription);
            this.textView7.setVisibility(transactionDescriptionAndroidStringEmptyAndroidStringEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): null
        flag 2 (0x4L): transaction.isAddedAmount ? @color/transaction_plus : @color/transaction_minus
        flag 3 (0x8L): transaction.isAddedAmount ? @color/transaction_plus : @color/transaction_minus
        flag 4 (0x10L): transaction.shortDescription.isEmpty() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): transaction.shortDescription.isEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): transaction.description.isEmpty() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): transaction.description.isEmpty() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): transaction.isAddedAmount ? @color/transaction_plus : @color/transaction_minus
        flag 9 (0x200L): transaction.isAddedAmount ? @color/transaction_plus : @color/transaction_minus
    flag mapping end*/
}
