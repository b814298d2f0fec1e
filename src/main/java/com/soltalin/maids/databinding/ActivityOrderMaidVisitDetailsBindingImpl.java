/*
 * Implements the binding for the order visit details layout: it wires views found by index and
 * tracks which inputs changed as bits in mDirtyFlags. On rebind it writes SPInfo's image, name and
 * rating from vm.order into the views. Bits are set by setVm, invalidateAll, and changes in the
 * observed vm.order LiveData and app bar binding. executeBindings takes and clears the bits under
 * a lock, then reads the view model chain once with a null check at each step. It updates only
 * what the set bits cover, then rebinds the app bar.
 */
package com.soltalin.maids.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.maids.BR;

public class ActivityOrderMaidVisitDetailsBindingImpl extends ActivityOrderMaidVisitDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots, one per indexed view. The app_bar layout is included under the root
        // at index 0 and is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {6},
            new int[] {com.soltalin.base.R.layout.app_bar});
        // Maps view ids to slots 7 to 12, matching the indices the constructor casts into fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltalin.maids.R.id.btn_call, 7);
        sViewsWithIds.put(com.soltalin.maids.R.id.btn_chat, 8);
        sViewsWithIds.put(com.soltalin.maids.R.id.recyclerViewServices, 9);
        sViewsWithIds.put(com.soltalin.maids.R.id.recyclerViewStatus, 10);
        sViewsWithIds.put(com.soltalin.maids.R.id.btn_invoice_details, 11);
        sViewsWithIds.put(com.soltalin.maids.R.id.btn_cancel, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Slot 5 is bound as the helper line's binding only when it is present; otherwise this stays
     * null.
     */
    @Nullable
    private final com.soltalin.base.databinding.RowHelperLineBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RatingBar mboundView4;

    // state
    private long mDirtyFlags = -1L;

    public ActivityOrderMaidVisitDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 13-slot array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOrderMaidVisitDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are index 0 for the app bar and index 1 for vm.order, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.soltalin.base.databinding.AppBarBinding) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        setContainedBinding(this.bar);
        // Clears the tags on the bound views once they have been mapped into fields.
        this.imageSp.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[5] != null ? com.soltalin.base.databinding.RowHelperLineBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RatingBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and the masks 0xe and 0xc in executeBindings both
                // include it, so every section runs. The app bar is invalidated as well because it
                // rebinds through its own binding.
                mDirtyFlags = 0x8L;
        }
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending when any local bit is set or when the app bar has pending work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is handled. Any other id sets nothing and returns false.
        if (BR.vm == variableId) {
            setVm((com.soltalin.maids.order.OrderDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.soltalin.maids.order.OrderDetailsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 marks a new vm. It falls within both 0xe and 0xc, so a new vm refreshes the
            // SPInfo views and the app bar's view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar gets the same owner so that any LiveData it binds is observed for the same
        // lifetime.
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index: 0 for the app bar, 1 for vm.order as registered
        // by updateLiveDataRegistration(1, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.soltalin.base.databinding.AppBarBinding) object, fieldId);
            case 1 :
                return onChangeVmOrder((androidx.lifecycle.MutableLiveData<com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.soltalin.base.databinding.AppBarBinding Bar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 records an app bar change. The bar's own views are updated by
                    // executeBindingsOn at the end of executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrder(androidx.lifecycle.MutableLiveData<com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails> VmOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 marks a new value in vm.order. It is part of 0xe but not 0xc, so the
                    // SPInfo views refresh without resetting the app bar's view model.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes arriving during the bind
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOrderSPInfoProfile_image = null;
        com.soltalin.maids.order.OrderDetailsVM vm = mVm;
        androidx.lifecycle.MutableLiveData<com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails> vmOrder = null;
        java.lang.String vmOrderSPInfoName = null;
        boolean vmOrderSPInfoJavaLangObjectNull = false;
        com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails vmOrderValue = null;
        int rowHelperVISIBLERowHelperGONE = 0;
        float vmOrderSPInfoRating = 0f;
        java.lang.String vmOrderSPInfoNameJavaLangObjectEmptyString = null;
        com.soltalin.base.old_remote.model.order.appointment.entity.SPInfo vmOrderSPInfo = null;

        // 0xe is 0x2 | 0x4 | 0x8: a new vm.order value, a new vm, or a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.order
                    vmOrder = vm.order;
                }

                // Observation moves to whichever LiveData vm.order is now, so replacing vm means
                // its order is the one watched afterwards.
                updateLiveDataRegistration(1, vmOrder);


                if (vmOrder != null) {
                    // read vm.order.getValue()
                    vmOrderValue = vmOrder.getValue();
                }


                if (vmOrderValue != null) {
                    // read vm.order.getValue().getSPInfo()
                    vmOrderSPInfo = vmOrderValue.getSPInfo();
                }


                // read vm.order.getValue().getSPInfo() != null
                vmOrderSPInfoJavaLangObjectNull = (vmOrderSPInfo) != (null);
            // Records which side of the null check was taken: 0x80 when SPInfo exists, 0x40 when
            // it is null. Only 0x80 is read later, to decide whether to fetch the name.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vmOrderSPInfoJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }


                // With no SPInfo, the rating stays 0f and the image stays null. The rating bar
                // then gets 0, which is at or below 1.0, so it is hidden, and loadImage receives
                // null.
                if (vmOrderSPInfo != null) {
                    // read vm.order.getValue().getSPInfo().getRating()
                    vmOrderSPInfoRating = vmOrderSPInfo.getRating();
                    // read vm.order.getValue().getSPInfo().getProfile_image()
                    vmOrderSPInfoProfile_image = vmOrderSPInfo.getProfile_image();
                }


                // read vm.order.getValue().getSPInfo().getRating() <= 1.0f
                boolean vmOrderSPInfoRatingJavaLangFloatPrimitive1f = (vmOrderSPInfoRating) <= (1.0f);
            // A rating at or below 1.0 hides the rating bar. For example, 1.0 gives GONE and 1.5
            // gives VISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vmOrderSPInfoRatingJavaLangFloatPrimitive1f) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }


                // read vm.order.getValue().getSPInfo().getRating() <= 1.0f ? View.GONE : View.VISIBLE
                rowHelperVISIBLERowHelperGONE = ((vmOrderSPInfoRatingJavaLangFloatPrimitive1f) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

            if ((dirtyFlags & 0x80L) != 0) {



                    if (vmOrderSPInfo != null) {
                        // read vm.order.getValue().getSPInfo().getName()
                        vmOrderSPInfoName = vmOrderSPInfo.getName();
                    }
            }

            // When SPInfo is null the name falls back to "", so the name view shows empty text.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read vm.order.getValue().getSPInfo() != null ? vm.order.getValue().getSPInfo().getName() : ""
                    vmOrderSPInfoNameJavaLangObjectEmptyString = ((vmOrderSPInfoJavaLangObjectNull) ? (vmOrderSPInfoName) : (""));
            }
        // 0xc is 0x4 | 0x8, so the app bar's view model is reset only for a new vm or a full
        // refresh, not for a new order value.
        if ((dirtyFlags & 0xcL) != 0) {

                // read vm
                bar.setViewModel(vm);
        }
        // All three views are written together whenever any 0xe bit is set, even if only one of
        // the derived values changed.
        if ((dirtyFlags & 0xeL) != 0) {

                // read com.soltalin.base.old.BaseViewModel.loadImage(imageSp, vm.order.getValue().getSPInfo().getProfile_image())
                com.soltalin.base.old.BaseViewModel.loadImage(this.imageSp, vmOrderSPInfoProfile_image);
                // read vm.order.getValue().getSPInfo() != null ? vm.order.getValue().getSPInfo().getName() : ""
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmOrderSPInfoNameJavaLangObjectEmptyString);
                // read vm.order.getValue().getSPInfo().getRating() <= 1.0f ? View.GONE : View.VISIBLE
                this.mboundView4.setVisibility(rowHelperVISIBLERowHelperGONE);
            // The rating is written even while the bar is hidden, so it is already current when a
            // later value makes the bar visible.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView4, vmOrderSPInfoRating);
        }
        // Runs the included app bar's pending bindings after its view model has been set above.
        executeBindingsOn(bar);
    }
}
