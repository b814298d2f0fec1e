/*
 * Concrete binding for the wallet home layout: it fills seven view slots, tracks pending work in a
 * dirty-flag bitmask, and in executeBindings writes the view model's current balance into the
 * balance text and attaches two click listeners. Bit 0x1 means the observed currentBalance field
 * changed, 0x2 means the view model was replaced, and 0x4 means a full invalidation. setWalletVM
 * and changes to currentBalance set bits and lead to a rebind, and executeBindings takes and
 * clears the bits under the lock. Clicks arrive through listeners with ids 1 and 2 and go to
 * openAdGift or openPrepaidCardActivity on the view model held at click time.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

public class FragmentHomeWalletBindingImpl extends FragmentHomeWalletBinding implements com.soltalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot numbers for views with no binding expression. Slots 0 to 3 are the
        // bound views and 4 to 6 are these id-only views, which gives the 7 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.transaction_recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public FragmentHomeWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.balance.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.soltalin.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.soltalin.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flag value with 0x4, so the first pass sets both the text
        // and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits. Because 0x4 lies inside the
                // 0x7 mask, the balance text is rebuilt as well as the listeners.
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
        // 73 is the id routed to setWalletVM, the same id that setWalletVM notifies. Any other id
        // returns false, so the caller knows this layout has no such variable.
        if (73 == variableId) {
            setWalletVM((com.soltalin.wallet.home.WalletFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletVM(@Nullable com.soltalin.wallet.home.WalletFragmentVM WalletVM) {
        this.mWalletVM = WalletVM;
        synchronized(this) {
            // Marks the view model as replaced, so the next executeBindings re-reads
            // currentBalance from the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that executeBindings registers for currentBalance via
                // updateRegistration(0, ...).
                return onChangeWalletVMCurrentBalance((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletVMCurrentBalance(androidx.databinding.ObservableField<java.lang.Float> WalletVMCurrentBalance, int fieldId) {
        // ObservableField reports a set() with field id 0. Returning true tells the base class
        // that the change affects this binding, while any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets under the lock, so a change that arrives during binding sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float walletVMCurrentBalanceGet = null;
        androidx.databinding.ObservableField<java.lang.Float> walletVMCurrentBalance = null;
        java.lang.String balanceJavaLangStringValueOfWalletVMCurrentBalanceGet = null;
        com.soltalin.wallet.home.WalletFragmentVM walletVM = mWalletVM;

        // Any of the three bits triggers a re-read. With a null view model the field stays null,
        // get() is skipped, safeUnbox(null) yields 0f and the text becomes "0.0"; with a balance
        // of 12.5f the text becomes "12.5".
        if ((dirtyFlags & 0x7L) != 0) {

                if (walletVM != null) {
                    // read walletVM.currentBalance
                    walletVMCurrentBalance = walletVM.currentBalance;
                }
                // Re-registering on every pass moves the listener to whichever ObservableField the
                // current view model holds, and passing null drops the previous registration.
                updateRegistration(0, walletVMCurrentBalance);

                if (walletVMCurrentBalance != null) {
                    // read walletVM.currentBalance.get()
                    walletVMCurrentBalanceGet = walletVMCurrentBalance.get();
                }

                // read String.valueOf(walletVM.currentBalance.get())
                balanceJavaLangStringValueOfWalletVMCurrentBalanceGet = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(walletVMCurrentBalanceGet));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balance, balanceJavaLangStringValueOfWalletVMCurrentBalanceGet);
        }
        // Listeners are attached only on a full invalidation. They read mWalletVM when clicked, so
        // swapping the view model needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.soltalin.wallet.home.WalletFragmentVM walletVM = mWalletVM;
        // walletVM != null
        boolean walletVMJavaLangObjectNull = false;

        walletVMJavaLangObjectNull = (walletVM) != (null);
        if (walletVMJavaLangObjectNull) {

            walletVM.openAdGift();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.soltalin.wallet.home.WalletFragmentVM walletVM = mWalletVM;
        // walletVM != null
        boolean walletVMJavaLangObjectNull = false;

        walletVMJavaLangObjectNull = (walletVM) != (null);
        if (walletVMJavaLangObjectNull) {

            walletVM.openPrepaidCardActivity();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Unknown source ids match no case and do nothing.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
