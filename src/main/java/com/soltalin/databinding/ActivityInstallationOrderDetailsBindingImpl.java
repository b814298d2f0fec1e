/*
 * Connects the installation-order details layout to an OrderDetailsViewModel. The constructor
 * resolves 13 view slots, four of which hold included sub-bindings, and a dirty-flag long records
 * what must be refreshed. setViewModel, invalidateAll and the change callbacks routed through
 * onFieldChange each set a bit and request a rebind. executeBindings then takes and clears those
 * bits under the object lock and re-reads the order and B2B order LiveData as needed. It pushes
 * the company name, logo and LiveData into the header, services and views, and finally runs the
 * pending bindings of each included layout.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInstallationOrderDetailsBindingImpl extends ActivityInstallationOrderDetailsBinding {

    /**
     * Include table for the 13-entry bindings array. The app bar goes to slot 6 inside the root
     * (slot 0), the header and services to slots 7 and 8 inside slot 1, and the order totals to
     * slot 9 inside the RelativeLayout at slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by layout tag. sp_info lands in slot 5 as a plain View and is
     * wrapped by SpInfoViewBinding.bind in the constructor; the stepper, material text and
     * location ComposeView take slots 10 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {6},
            new int[] {com.soltalin.R.layout.app_bar});
        sIncludes.setIncludes(1, 
            new String[] {"order_details_header", "order_details_services_and_materials_view"},
            new int[] {7, 8},
            new int[] {com.soltalin.R.layout.order_details_header,
                com.soltalin.R.layout.order_details_services_and_materials_view});
        sIncludes.setIncludes(4, 
            new String[] {"content_order_totals"},
            new int[] {9},
            new int[] {com.soltalin.R.layout.content_order_totals});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltalin.R.id.sp_info, 5);
        sViewsWithIds.put(com.soltalin.R.id.horizontal_stepper, 10);
        sViewsWithIds.put(com.soltalin.R.id.txt_material_details, 11);
        sViewsWithIds.put(com.soltalin.R.id.location_compose_view, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityInstallationOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills all 13 slots from layout tags, the id
        // table and the include table; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityInstallationOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields give one observable slot per case in onFieldChange: four includes (bar,
        // linearInvoice, services, orderDetailsHeader) and two LiveData (b2BOrder, order). Slot 5
        // is only wrapped with SpInfoViewBinding when the view was found; otherwise spInfo is
        // null.
        super(bindingComponent, root, 6
            , (com.soltalin.base.databinding.AppBarBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.soltalin.base.databinding.ContentOrderTotalsBinding) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (com.soltalin.databinding.OrderDetailsHeaderBinding) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.soltalin.databinding.OrderDetailsServicesAndMaterialsViewBinding) bindings[8]
            , bindings[5] != null ? com.soltalin.databinding.SpInfoViewBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[11]
            );
        // Marks this binding as the container of the include, so the include's rebind requests and
        // whole-object changes are handled through this binding.
        setContainedBinding(this.bar);
        // Clears the tags that mapBindings used to locate bound views, so those views no longer
        // carry binding markers.
        this.cardTotals.setTag(null);
        this.imageServer.setTag(null);
        setContainedBinding(this.linearInvoice);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.orderDetailsHeader);
        this.serviceName.setTag(null);
        setContainedBinding(this.services);
        // Stores this binding on the root view so that DataBindingUtil lookups on the root return
        // it.
        setRootTag(root);
        // Starting fully invalid makes the first executeBindings pass push every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask in executeBindings includes it (0xe8, 0xe0,
                // 0xc8), so this single bit forces all view-model-derived values to be recomputed.
                // It replaces any pending bits rather than adding to them.
                mDirtyFlags = 0x80L;
        }
        // Each include keeps its own dirty state, so each is invalidated separately before one
        // rebind is requested here.
        bar.invalidateAll();
        orderDetailsHeader.invalidateAll();
        services.invalidateAll();
        linearInvoice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or any of the four includes reports
        // pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bar.hasPendingBindings()) {
            return true;
        }
        if (orderDetailsHeader.hasPendingBindings()) {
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
        // 70 is the variable id for viewModel; any other id is left unhandled and reported with
        // false.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) sits in both 0xe0 and 0xc8, so a new view model re-reads both the
            // order and the B2B order LiveData.
            mDirtyFlags |= 0x40L;
        }
        // Announces that property 70 changed, so observers of this binding's viewModel property
        // are told.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each include, so LiveData bound inside the includes is observed
        // under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.bar.setLifecycleOwner(lifecycleOwner);
        this.orderDetailsHeader.setLifecycleOwner(lifecycleOwner);
        this.services.setLifecycleOwner(lifecycleOwner);
        this.linearInvoice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observer was registered under; slots 3 and 5 are the
        // LiveData registered in executeBindings. Unknown slots report no change.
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
                return onChangeOrderDetailsHeader((com.soltalin.databinding.OrderDetailsHeaderBinding) object, fieldId);
            case 5 :
                return onChangeViewModelOrder((androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed. Only that case sets flag 0 (0x1) and returns true,
     * which leads to a rebind; property-specific ids are ignored.
     */
    private boolean onChangeBar(com.soltalin.base.databinding.AppBarBinding Bar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinearInvoice(com.soltalin.base.databinding.ContentOrderTotalsBinding LinearInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServices(com.soltalin.databinding.OrderDetailsServicesAndMaterialsViewBinding Services, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 (0x8) is only in masks 0xe8 and 0xc8. A B2B order update therefore re-reads that
     * LiveData and resets the header's b2bOrder without touching the company name or logo.
     */
    private boolean onChangeViewModelB2BOrder(androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.B2BOrder> ViewModelB2BOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailsHeader(com.soltalin.databinding.OrderDetailsHeaderBinding OrderDetailsHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 (0x20) is in 0xe0, so an order update recomputes the company name, logo and order
     * LiveData handed to the header and services, but not the B2B order.
     */
    private boolean onChangeViewModelOrder(androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails> ViewModelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. Bits set while the rest of
            // this method runs therefore wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderGetValueCompanyComapnyName = null;
        androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails> viewModelOrder = null;
        java.lang.String viewModelOrderGetValueCompanyComapnyLogo = null;
        com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails viewModelOrderGetValue = null;
        com.soltalin.base.old_remote.model.notification.entity.Company viewModelOrderGetValueCompany = null;
        com.soltalin.service.order.details.OrderDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.soltalin.base.old_remote.model.order.appointment.entity.B2BOrder> viewModelB2BOrder = null;
        com.soltalin.base.old_remote.model.order.appointment.entity.B2BOrder viewModelB2BOrderGetValue = null;

        // 0xe8 covers flags 3, 5, 6 and 7. The include flags 0x1, 0x2, 0x4 and 0x10 fall outside
        // every mask here, so they only lead to the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0xe8L) != 0) {


            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.order
                        viewModelOrder = viewModel.getOrder();
                    }
                // Re-registering slot 5 with the current LiveData moves the observer when the view
                // model or its LiveData has changed, and removes it when viewModelOrder is null.
                updateLiveDataRegistration(5, viewModelOrder);


                if (viewModelOrder != null) {
                    // read viewModel.order.getValue()
                    viewModelOrderGetValue = viewModelOrder.getValue();
                }
            }


            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.b2BOrder
                        viewModelB2BOrder = viewModel.getB2BOrder();
                    }
                // Slot 3 is re-registered the same way for the B2B order LiveData, so later
                // updates arrive as onChangeViewModelB2BOrder.
                updateLiveDataRegistration(3, viewModelB2BOrder);

                if (viewModelB2BOrder != null) {
                    // read viewModel.b2BOrder.getValue()
                    viewModelB2BOrderGetValue = viewModelB2BOrder.getValue();
                }
            }
        }

        if ((dirtyFlags & 0xe0L) != 0) {



                // Company fields are read only when both the order value and its company exist.
                // Example: an order whose company is null leaves name and logo null, and those
                // nulls still go to setText and loadImage below.
                if (viewModelOrderGetValue != null) {
                    // read viewModel.order.getValue().getCompany()
                    viewModelOrderGetValueCompany = viewModelOrderGetValue.getCompany();
                }
                if (viewModelOrderGetValueCompany != null) {
                    // read viewModel.order.getValue().getCompany().getComapny_name()
                    viewModelOrderGetValueCompanyComapnyName = viewModelOrderGetValueCompany.getComapny_name();
                    // read viewModel.order.getValue().getCompany().getComapny_logo()
                    viewModelOrderGetValueCompanyComapnyLogo = viewModelOrderGetValueCompany.getComapny_logo();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Applied under the same 0xe0 mask that computed these locals, so unread nulls are
            // never written. When only flag 3 is set, the image, name and order inputs stay as
            // they were.
            com.soltalin.service.order.list.ServiceOrderVM.loadImage(this.imageServer, viewModelOrderGetValueCompanyComapnyLogo);
            // The header and services receive the LiveData itself rather than its current value.
            this.orderDetailsHeader.setOrder(viewModelOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, viewModelOrderGetValueCompanyComapnyName);
            this.services.setOrder(viewModelOrder);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.orderDetailsHeader.setB2bOrder(viewModelB2BOrder);
        }
        // Includes run last, after their order inputs were set above, so they bind the new values
        // in this same pass.
        executeBindingsOn(bar);
        executeBindingsOn(orderDetailsHeader);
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
        flag 4 (0x10L): orderDetailsHeader
        flag 5 (0x20L): viewModel.order
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
