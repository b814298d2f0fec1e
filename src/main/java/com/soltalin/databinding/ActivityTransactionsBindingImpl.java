/*
 * Binds the transactions screen to a TransactionsVM. setTransactionsVM marks bit 0x4, changes to
 * the VM's currentBalance ObservableField mark 0x2 through onFieldChange, and app bar changes mark
 * 0x1; each requests a rebind that ends in executeBindings. That pass snapshots the bits,
 * re-registers on the current balance field, writes its text into balance and hands the VM to the
 * app bar binding. The app bar binding also receives invalidation, lifecycle owner and execution
 * calls from here.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalin.R;

public class ActivityTransactionsBindingImpl extends ActivityTransactionsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 the balance text, 2 the included app_bar and 3 the recycler view
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {2},
            new int[] {R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transaction_recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the header binding, 1 the VM's currentBalance.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.soltalin.base.databinding.AppBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.balance.setTag(null);
        setContainedBinding(this.header);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll leaves only 0x8, present in both masks in executeBindings, so the first
        // pass sets the balance and the header VM.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 67 is accepted, the same id passed to notifyPropertyChanged in
        // setTransactionsVM.
        if (67 == variableId) {
            setTransactionsVM((com.soltalin.wallet.transaction.TransactionsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransactionsVM(@Nullable com.soltalin.wallet.transaction.TransactionsVM TransactionsVM) {
        this.mTransactionsVM = TransactionsVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.soltalin.base.databinding.AppBarBinding) object, fieldId);
            case 1 :
                return onChangeTransactionsVMCurrentBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.soltalin.base.databinding.AppBarBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires for a whole-field change (fieldId 0), such as a set() on currentBalance, setting 0x2
     * so only the balance text is refreshed.
     */
    private boolean onChangeTransactionsVMCurrentBalance(androidx.databinding.ObservableField<java.lang.String> TransactionsVMCurrentBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock so changes during the pass set new bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionsVMCurrentBalanceGet = null;
        com.soltalin.wallet.transaction.TransactionsVM transactionsVM = mTransactionsVM;
        androidx.databinding.ObservableField<java.lang.String> transactionsVMCurrentBalance = null;

        // 0xe is balance, VM and force-all. Example: a balance change alone gives 0x2, which
        // passes here but not the 0xc check, so the header is left alone.
        if ((dirtyFlags & 0xeL) != 0) {


                if (transactionsVM != null) {
                    // read TransactionsVM.currentBalance
                    transactionsVMCurrentBalance = transactionsVM.currentBalance;
                }
                // Moves the listener for slot 1 onto the current field, dropping the previous VM's
                // field; a null field only unregisters.
                updateRegistration(1, transactionsVMCurrentBalance);


                // String.valueOf turns a null value into the text "null", so that is what balance
                // shows when the VM or its field is null.
                if (transactionsVMCurrentBalance != null) {
                    // read TransactionsVM.currentBalance.get()
                    transactionsVMCurrentBalanceGet = transactionsVMCurrentBalance.get();
                }


                // read String.valueOf(TransactionsVM.currentBalance.get())
                transactionsVMCurrentBalanceGet = java.lang.String.valueOf(transactionsVMCurrentBalanceGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balance, transactionsVMCurrentBalanceGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The app bar binding receives the same VM, null included, only when the VM bit or the
            // force-all bit is set.
            header.setViewModel(transactionsVM);
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): transactionsVM.currentBalance
        flag 2 (0x4L): transactionsVM
        flag 3 (0x8L): null
    flag mapping end*/
}
