/*
 * Pushes three observable values from MainSouqActivityVM into the visibility and text of the main
 * souq views. Callers set the model through setMainSouqVM or setVariable, which marks a dirty bit
 * and asks for a rebind. executeBindings later reads the model and registers listeners on its cart
 * LiveData and on its isBrandHidden and noData ObservableBooleans. It then applies only the view
 * updates whose dirty bits are set. Listener callbacks arrive in onFieldChange, which ORs the
 * matching bit into mDirtyFlags so the next pass refreshes just that group. After construction,
 * every change to mDirtyFlags happens under synchronized(this).
 */
package com.soltalin.souq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.views.location.data.UserLocation;
import com.soltalin.souq.BR;
import com.soltalin.souq.R;
import com.soltalin.souq.home.MainSouqActivityVM;

/**
* A Data binding implementation for the activity_main_souq.xml layout.
*/
public class ActivityMainSouqBindingImpl extends ActivityMainSouqBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 16 of the bindings array. Slots 0 to 6, the root and the views
     * that receive bound values, are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.linear_search, 8);
        sViewsWithIds.put(R.id.btn_search, 9);
        sViewsWithIds.put(R.id.txt_search, 10);
        sViewsWithIds.put(R.id.btn_close, 11);
        sViewsWithIds.put(R.id.btn_brands, 12);
        sViewsWithIds.put(R.id.image_sort, 13);
        sViewsWithIds.put(R.id.recycler_products, 14);
        sViewsWithIds.put(R.id.btn_view_cart, 15);
        sViewsWithIds.put(R.id.recycler_products_search, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Card whose visibility follows whether the cart's grandTotal2 is above zero.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    /**
     * Shows the cart grandTotal with the sar string appended.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Visible only while the view model's noData flag is true.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the root's view tree into a 17-slot array, one index per view, before the
     * private constructor casts the slots into fields.
     */
    public ActivityMainSouqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainSouqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for the cart LiveData, 1 for isBrandHidden and 2
        // for noData, matching the cases in onFieldChange. Arguments follow the superclass
        // parameter order, not slot order; for example, btnBrands comes from slot 12 and
        // recyclerBrands from slot 3.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.EditText) bindings[10]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each bound view's tag is cleared once it is taken from the array; recyclerBrands,
        // recyclerCategories and swipeRefreshLayout get the same treatment below.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerBrands.setTag(null);
        this.recyclerCategories.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Associates the root view with this binding, so a later bind call on that view can find
        // this instance.
        setRootTag(root);
        // Makes the first executeBindings pass treat every group as dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout of mDirtyFlags: 0x1 cart, 0x2 isBrandHidden, 0x4 noData, 0x10 the
                // mainSouqVM variable, 0x20 everything. Setting 0x20 alone is enough because each
                // group's mask (0x31, 0x32, 0x34) includes it.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x20 from invalidateAll, means a binding pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so the caller knows the variable
        // was not consumed.
        boolean variableSet = true;
        if (BR.location == variableId) {
            setLocation((com.soltalin.base.views.location.data.UserLocation) variable);
        }
        else if (BR.mainSouqVM == variableId) {
            setMainSouqVM((com.soltalin.souq.home.MainSouqActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and executeBindings reads nothing from the
     * location, so changing it updates no view.
     */
    public void setLocation(@Nullable UserLocation Location) {
        this.mLocation = Location;
    }
    public void setMainSouqVM(@Nullable MainSouqActivityVM MainSouqVM) {
        this.mMainSouqVM = MainSouqVM;
        synchronized(this) {
            // 0x10 appears in all three group masks, so a new view model refreshes the cart, brand
            // and noData views and re-registers their listeners.
            mDirtyFlags |= 0x10L;
        }
        // ViewDataBinding is a BaseObservable, so anything observing this binding hears that
        // mainSouqVM changed.
        notifyPropertyChanged(BR.mainSouqVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMainSouqVMCart((androidx.lifecycle.MutableLiveData<com.soltalin.base.old_remote.model.cart.response.UserCartResponse>) object, fieldId);
            case 1 :
                return onChangeMainSouqVMIsBrandHidden((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMainSouqVMNoData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainSouqVMCart(androidx.lifecycle.MutableLiveData<com.soltalin.base.old_remote.model.cart.response.UserCartResponse> MainSouqVMCart, int fieldId) {
        // LiveData changes arrive with BR._all, so any new cart value sets bit 0x1; other field
        // ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainSouqVMIsBrandHidden(androidx.databinding.ObservableBoolean MainSouqVMIsBrandHidden, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, which sets bit 0x2; other field ids leave
        // the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainSouqVMNoData(androidx.databinding.ObservableBoolean MainSouqVMNoData, int fieldId) {
        // Same rule for noData, which sets bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mainSouqVMCartGetValueGetGrandTotal = null;
        java.lang.Double mainSouqVMCartGetValueGetGrandTotal2 = null;
        java.lang.String mainSouqVMCartGetValueSarComStringValueMboundView5AndroidStringSar = null;
        androidx.lifecycle.MutableLiveData<com.soltalin.base.old_remote.model.cart.response.UserCartResponse> mainSouqVMCart = null;
        com.soltalin.base.old_remote.model.cart.response.UserCartResponse mainSouqVMCartGetValue = null;
        androidx.databinding.ObservableBoolean mainSouqVMIsBrandHidden = null;
        int mainSouqVMIsBrandHiddenRecyclerProductsSearchAndroidViewViewGONEVISIBLE = 0;
        // Read once, so all three groups in this pass use the same view model.
        com.soltalin.souq.home.MainSouqActivityVM mainSouqVM = mMainSouqVM;
        int mainSouqVMIsBrandHiddenRecyclerProductsSearchAndroidViewViewVISIBLERecyclerProductsSearchAndroidViewViewGONE = 0;
        int mainSouqVMNoDataRecyclerCategoriesAndroidViewViewVISIBLEInt0 = 0;
        androidx.databinding.ObservableBoolean mainSouqVMNoData = null;
        boolean mainSouqVMNoDataGetValue = false;
        boolean mainSouqVMCartGetValueGetGrandTotal2thenIntGreaterThan0 = false;
        int mainSouqVMCartGetValueGetGrandTotal2thenIntGreaterThan0VISIBLEViewGONE = 0;
        boolean mainSouqVMIsBrandHiddenGetValue = false;

        // 0x37 covers every input bit; when none is set, nothing is read here and no view is
        // touched below.
        if ((dirtyFlags & 0x37L) != 0) {


            // Cart group: runs when the cart changed (0x1), the model was replaced (0x10) or
            // everything was invalidated (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (mainSouqVM != null) {
                        // read MainSouqVM.cart
                        mainSouqVMCart = mainSouqVM.cart;
                    }
                    // Runs even when the model or cart is null, which drops the previous slot 0
                    // listener; otherwise it starts observing the new LiveData. LiveData updates
                    // reach onFieldChange only while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, mainSouqVMCart);


                    if (mainSouqVMCart != null) {
                        // read MainSouqVM.cart.getValue()
                        mainSouqVMCartGetValue = mainSouqVMCart.getValue();
                    }


                    // With no model, no cart LiveData or no value yet, both totals stay null. A
                    // null grandTotal makes string concatenation produce the text null followed by
                    // the sar string. safeUnbox turns a null grandTotal2 into 0.0. Example:
                    // grandTotal2 of 25.5 gives VISIBLE, while 0.0 or null gives GONE.
                    if (mainSouqVMCartGetValue != null) {
                        // read MainSouqVM.cart.getValue().getGrandTotal()
                        mainSouqVMCartGetValueGetGrandTotal = mainSouqVMCartGetValue.getGrandTotal();
                        // read MainSouqVM.cart.getValue().getGrandTotal2()
                        mainSouqVMCartGetValueGetGrandTotal2 = mainSouqVMCartGetValue.getGrandTotal2();
                    }


                    // read (MainSouqVM.cart.getValue().getGrandTotal() + @string/sar)
                    mainSouqVMCartGetValueSarComStringValueMboundView5AndroidStringSar = (mainSouqVMCartGetValueGetGrandTotal)
                        + (mboundView5.getResources().getString(R.string.sar));
                    // read MainSouqVM.cart.getValue().getGrandTotal2() > 0, a missing total counts as 0
                    mainSouqVMCartGetValueGetGrandTotal2thenIntGreaterThan0 = ViewDataBinding.safeUnbox(mainSouqVMCartGetValueGetGrandTotal2) > 0.0;


                    // Records the branch taken in the local flag copy: 0x200 when above zero,
                    // 0x100 otherwise. mDirtyFlags itself is not changed.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(mainSouqVMCartGetValueGetGrandTotal2thenIntGreaterThan0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                // read MainSouqVM.cart.getValue().getGrandTotal2() > 0 ? View.VISIBLE : View.GONE
                mainSouqVMCartGetValueGetGrandTotal2thenIntGreaterThan0VISIBLEViewGONE = ((mainSouqVMCartGetValueGetGrandTotal2thenIntGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Brand group: runs on bit 0x2 or on the model or invalidate bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (mainSouqVM != null) {
                        // read MainSouqVM.isBrandHidden
                        mainSouqVMIsBrandHidden = mainSouqVM.isBrandHidden;
                    }
                    // The slot 1 listener moves to the current ObservableBoolean, or is removed
                    // when it is null.
                    updateRegistration(1, mainSouqVMIsBrandHidden);


                    // A missing model or field leaves the value false, which shows brands and
                    // hides categories and the refresh layout.
                    if (mainSouqVMIsBrandHidden != null) {
                        // read MainSouqVM.isBrandHidden.get()
                        mainSouqVMIsBrandHiddenGetValue = mainSouqVMIsBrandHidden.get();
                    }


                    // Local-only record of the branch: 0x880 when hidden, 0x440 otherwise.
                    if((dirtyFlags & 0x32L) != 0) {
                        if(mainSouqVMIsBrandHiddenGetValue) {
                                dirtyFlags |= 0x880L;
                        }
                        else {
                                dirtyFlags |= 0x440L;
                        }
                    }


                // read MainSouqVM.isBrandHidden.get() ? View.GONE : View.VISIBLE
                mainSouqVMIsBrandHiddenRecyclerProductsSearchAndroidViewViewGONEVISIBLE = ((mainSouqVMIsBrandHiddenGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read MainSouqVM.isBrandHidden.get() ? View.VISIBLE : View.GONE
                mainSouqVMIsBrandHiddenRecyclerProductsSearchAndroidViewViewVISIBLERecyclerProductsSearchAndroidViewViewGONE = ((mainSouqVMIsBrandHiddenGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // noData group: runs on bit 0x4 or on the model or invalidate bits, and registers slot
            // 2 the same way.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (mainSouqVM != null) {
                        // read MainSouqVM.noData
                        mainSouqVMNoData = mainSouqVM.noData;
                    }
                    updateRegistration(2, mainSouqVMNoData);


                    // Stays false when the model or field is null, leaving mboundView6 GONE.
                    if (mainSouqVMNoData != null) {
                        // read MainSouqVM.noData.get()
                        mainSouqVMNoDataGetValue = mainSouqVMNoData.get();
                    }


                    if((dirtyFlags & 0x34L) != 0) {
                        if(mainSouqVMNoDataGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                // read MainSouqVM.noData.get() ? View.VISIBLE : View.GONE
                mainSouqVMNoDataRecyclerCategoriesAndroidViewViewVISIBLEInt0 = ((mainSouqVMNoDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Only groups whose bits were in the snapshot touch their views, so an unchanged group
            // keeps its last state.
            this.mboundView4.setVisibility(mainSouqVMCartGetValueGetGrandTotal2thenIntGreaterThan0VISIBLEViewGONE);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mainSouqVMCartGetValueSarComStringValueMboundView5AndroidStringSar);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mboundView6 is VISIBLE only when noData is true.
            this.mboundView6.setVisibility(mainSouqVMNoDataRecyclerCategoriesAndroidViewViewVISIBLEInt0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Opposite visibilities: isBrandHidden true gives recyclerBrands GONE and
            // recyclerCategories plus swipeRefreshLayout VISIBLE; false gives the reverse.
            this.recyclerBrands.setVisibility(mainSouqVMIsBrandHiddenRecyclerProductsSearchAndroidViewViewGONEVISIBLE);
            this.recyclerCategories.setVisibility(mainSouqVMIsBrandHiddenRecyclerProductsSearchAndroidViewViewVISIBLERecyclerProductsSearchAndroidViewViewGONE);
            this.swipeRefreshLayout.setVisibility(mainSouqVMIsBrandHiddenRecyclerProductsSearchAndroidViewViewVISIBLERecyclerProductsSearchAndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
