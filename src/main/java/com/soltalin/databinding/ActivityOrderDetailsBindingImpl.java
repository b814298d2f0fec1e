/*
 * Connects the order-details layout to an OrderDetailsViewModel through a fourteen-slot view
 * array. The constructor maps the view tree once, passes typed views and included bindings to
 * ActivityOrderDetailsBinding, and adopts the app bar, header, services and totals bindings as
 * children. setViewModel, invalidateAll and the LiveData callbacks record work as bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the lock and re-reads only the LiveData whose bits are set. It passes the order and B2B order
 * LiveData down to the header and services bindings, then runs each child's pending bindings.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    /**
     * Slot 0 hosts the app bar at slot 4, slot 1 hosts the header and services layouts at slots 5
     * and 6, and slot 2 hosts the totals layout at slot 7. The size 14 must equal the count passed
     * to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places id-only views into slots 3 and 8 to 13, including updateAccountLabel at 11 and
     * updateAccount at 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {4},
            new int[] {com.soltalin.R.layout.app_bar});
        sIncludes.setIncludes(1, 
            new String[] {"order_details_header", "order_details_services_and_materials_view"},
            new int[] {5, 6},
            new int[] {com.soltalin.R.layout.order_details_header,
                com.soltalin.R.layout.order_details_services_and_materials_view});
        sIncludes.setIncludes(2, 
            new String[] {"content_order_totals"},
            new int[] {7},
            new int[] {com.soltalin.R.layout.content_order_totals});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltalin.R.id.sp_info, 3);
        sViewsWithIds.put(com.soltalin.R.id.horizontal_stepper, 8);
        sViewsWithIds.put(com.soltalin.R.id.btnRequestWarranty, 9);
        sViewsWithIds.put(com.soltalin.R.id.btnChatWithSoltalin, 10);
        sViewsWithIds.put(com.soltalin.R.id.updateAccountLabel, 11);
        sViewsWithIds.put(com.soltalin.R.id.updateAccount, 12);
        sViewsWithIds.put(com.soltalin.R.id.user_cancel_order_btn, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Header binding at slot 5. It exists only here, not in the superclass, so every invalidate,
     * lifecycle and execute call is repeated for it by hand.
     */
    @NonNull
    private final com.soltalin.databinding.OrderDetailsHeaderBinding mboundView11;

    /**
     * mapBindings fills a fourteen-entry array in one walk. The indexes read below are fixed, so
     * the layout, the tables above and the casts must agree.
     */
    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer slot count 5 covers slots 0 to 4 in onFieldChange. The argument order must
        // follow the superclass constructor, e.g. slot 12 (updateAccount) comes before slot 11
        // (updateAccountLabel).
        super(bindingComponent, root, 5
            , (com.soltalin.base.databinding.AppBarBinding) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (com.soltalin.base.databinding.ContentOrderTotalsBinding) bindings[7]
            , (com.soltalin.databinding.OrderDetailsServicesAndMaterialsViewBinding) bindings[6]
            , (bindings[3] != null) ? com.soltalin.databinding.SpInfoViewBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            );
        // Adopting the child bindings before invalidateAll lets the first pass reach them.
        setContainedBinding(this.bar);
        // Removes the binding tag from each view once the view has been placed in its slot.
        this.cardTotals.setTag(null);
        setContainedBinding(this.linearInvoice);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.soltalin.databinding.OrderDetailsHeaderBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.services);
        // Records this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // Forces a full first bind through the reset bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 outright, discarding any other bits, which is enough because every
                // mask in executeBindings contains 0x40. It also replaces the all-ones start value
                // of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        bar.invalidateAll();
        mboundView11.invalidateAll();
        services.invalidateAll();
        linearInvoice.invalidateAll();
        // Requested once, after all children are reset, so a single pass handles them together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks own flags under the writers' lock, then the children in order, returning on the
        // first one with work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bar.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (services.hasPendingBindings()) {
            return true;
        }
        if (linearInvoice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 is the only variable id handled, and it feeds setViewModel. Other ids leave the
        // binding unchanged and return false.
        if (70 == variableId) {
            setViewModel((com.soltalin.service.order.details.OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soltalin.service.order.details.OrderDetailsViewModel ViewModel) {
        // The field is written before the flag, so a pass that sees 0x20 reads this view model.
        // 0x20 matches both 0x68 and 0x70, so both LiveData sources are refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // The same id as in setVariable, so listeners for the view model property are notified.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Propagates the owner so LiveData in child bindings obey the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        services.setLifecycleOwner(lifecycleOwner);
        linearInvoice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the flag map: slots 0 to 2 are the child bindings, 3 and 4 the LiveData
        // registered in executeBindings. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.soltalin.base.databinding.AppBarBinding) object, fieldId);
            case 1 :
                return onChangeLinearInvoice((com.soltalin.base.databinding.ContentOrderTotalsBinding) object, fieldId);
            case 2 :
                return onChangeServices((com.soltalin.databinding.OrderDetailsServicesAndMaterialsViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModelB2BOrder((androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.B2BOrder>) object, fieldId);
            case 4 :
                return onChangeViewModelOrder((androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails>) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change sets 0x1 and returns true. Any other field id returns false without marking
     * anything.
     */
    private boolean onChangeBar(com.soltalin.base.databinding.AppBarBinding Bar, int fieldId) {
        if (fieldId == com.soltalin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same BR._all check, using bit 0x2.
     */
    private boolean onChangeLinearInvoice(com.soltalin.base.databinding.ContentOrderTotalsBinding LinearInvoice, int fieldId) {
        if (fieldId == com.soltalin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same BR._all check, using bit 0x4.
     */
    private boolean onChangeServices(com.soltalin.databinding.OrderDetailsServicesAndMaterialsViewBinding Services, int fieldId) {
        if (fieldId == com.soltalin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A B2B order emission sets 0x8. It matches only mask 0x68, so the order LiveData is not
     * re-read.
     */
    private boolean onChangeViewModelB2BOrder(androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.B2BOrder> ViewModelB2BOrder, int fieldId) {
        if (fieldId == com.soltalin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * An order emission sets 0x10. It matches only mask 0x70, so the header and services receive
     * just the order again.
     */
    private boolean onChangeViewModelOrder(androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails> ViewModelOrder, int fieldId) {
        if (fieldId == com.soltalin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset inside the lock. Bits set by another thread during the pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.service.order.details.OrderDetailsViewModel viewModel = mViewModel;
        com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails viewModelOrderGetValue = null;
        androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.B2BOrder> viewModelB2BOrder = null;
        androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails> viewModelOrder = null;
        com.soltalin.base.old_remote.model.order.appointment.entity.B2BOrder viewModelB2BOrderGetValue = null;

        // Skips both reads unless a bit of 0x78 is set. For example, dirty 0x8 gives 0x8 & 0x68 =
        // 0x8 and 0x8 & 0x70 = 0, so only the B2B branch runs.
        if ((dirtyFlags & 0x78L) != 0) {

            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.b2BOrder
                    viewModelB2BOrder = viewModel.getB2BOrder();
                }
                // Called even with a null view model, so slot 3 always follows the LiveData just
                // read, not a stale one.
                updateLiveDataRegistration(3, viewModelB2BOrder);


                if (viewModelB2BOrder != null) {
                    // read viewModel.b2BOrder.getValue()
                    viewModelB2BOrderGetValue = viewModelB2BOrder.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.order
                    viewModelOrder = viewModel.getOrder();
                }
                // Re-points slot 4 at the current order LiveData so later emissions reach
                // onChangeViewModelOrder.
                updateLiveDataRegistration(4, viewModelOrder);


                if (viewModelOrder != null) {
                    // read viewModel.order.getValue()
                    viewModelOrderGetValue = viewModelOrder.getValue();
                }
            }
        }
        // Passes the order LiveData itself, not its value, to both child bindings. It is null when
        // no view model is set.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView11.setOrder(viewModelOrder);
            this.services.setOrder(viewModelOrder);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView11.setB2bOrder(viewModelB2BOrder);
        }
        // Every child binding is executed in this pass, whatever bits were set, so all nested
        // views refresh together.
        executeBindingsOn(bar);
        executeBindingsOn(mboundView11);
        executeBindingsOn(services);
        executeBindingsOn(linearInvoice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): linearInvoice
        flag 2 (0x4L): services
        flag 3 (0x8L): viewModel.b2BOrder
        flag 4 (0x10L): viewModel.order
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
