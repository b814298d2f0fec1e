/*
 * Fills the cart screen from two variables, cartVM and cart, and refills only the parts whose
 * inputs changed. Setters and observable callbacks set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, computes new values per group
 * (click listeners, empty state, delivery period look, price texts) and only then writes them to
 * the views. The two ObservableBoolean fields of cartVM are watched through slots 1 and 2 of
 * updateRegistration. The included app bar binds in the same pass, and clicks on the two delivery
 * periods go back into the view model through numbered callbacks.
 */
package com.soltalin.souq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltalin.souq.BR;
import com.soltalin.souq.R;

/**
 * Binds the cart screen. Dirty bits: 0x1 the app bar, 0x2 cartVM.isCartEmpty, 0x4
 * cartVM.isFirstTimePeriodSelected, 0x8 cartVM, 0x10 cart, 0x20 full rebind.
 */
public class ActivityCartBindingImpl extends ActivityCartBinding implements com.soltalin.souq.generated.callback.OnClickListener.Listener {

    /**
     * Slot table for mapBindings: 23 entries, with index 0 the root and index 15 the included app
     * bar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Declares that the view at index 0 includes app_bar, whose binding is stored at index 15.
        sIncludes.setIncludes(0, new String[] {"app_bar"}, new int[] {15}, new int[] {com.soltalin.base.R.layout.app_bar});
        // Views found by id rather than by tag get indexes 16 to 22; the base constructor receives
        // them as its public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.products_recycler_view, 16);
        sViewsWithIds.put(R.id.days_recycler_view, 17);
        sViewsWithIds.put(R.id.location_image_view, 18);
        sViewsWithIds.put(R.id.location_name, 19);
        sViewsWithIds.put(R.id.location_desc, 20);
        sViewsWithIds.put(R.id.coupon_code_input, 21);
        sViewsWithIds.put(R.id.apply_code, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Scroll container of the cart content; its visibility is the reverse of the empty-state
     * container's.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    /**
     * First delivery period: click callback 1, and its look follows isFirstTimePeriodSelected.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Second delivery period: click callback 2, always drawn opposite to the first.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Clicking it calls changeLocation on the view model.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Total price text; its resources also supply the currency string for every price.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Delivery fee text, or the free-delivery text when the fee is exactly zero.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Discount row, shown only for a discount above zero.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Discount amount text inside the discount row.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * VAT text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Grand total text.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Clicking it calls openTerms.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Clicking it calls createOrder.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView12;
    /**
     * Empty-state container, shown only when isCartEmpty is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Clicking it calls switchToMainSouq.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView14;
    /**
     * Fixed listeners that report source id 1 or 2 to _internalCallbackOnClick.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated tree once and returns the 23 slots that the private
     * constructor casts.
     */
    public ActivityCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, the app bar, isCartEmpty and isFirstTimePeriodSelected, match the
        // three cases of onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.soltalin.base.databinding.AppBarBinding) bindings[15]
            );
        // Makes the app bar send its rebind requests through this binding, so both bind in one
        // pass.
        setContainedBinding(this.title);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings now that the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatButton) bindings[14];
        this.mboundView14.setTag(null);
        // Tags the root with this binding, which is how the static bind finds an existing binding
        // for the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.soltalin.souq.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.soltalin.souq.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in: 0x20 alone is enough, because
                // every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        // The app bar keeps dirty flags of its own, so it is invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending here too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the typed setter; an unknown id returns false, and a
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.cartVM == variableId) {
            setCartVM((com.soltalin.souq.cart.CartVM) variable);
        }
        else if (BR.cart == variableId) {
            setCart((com.soltalin.base.old_remote.model.cart.response.UserCartResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartVM(@Nullable com.soltalin.souq.cart.CartVM CartVM) {
        this.mCartVM = CartVM;
        synchronized(this) {
            // Bit 0x8 reruns the listener, empty-state and period groups, because their masks
            // 0x28, 0x2a and 0x2c all include it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cartVM);
        super.requestRebind();
    }

    @Override
    public void setCart(@Nullable com.soltalin.base.old_remote.model.cart.response.UserCartResponse Cart) {
        this.mCart = Cart;
        synchronized(this) {
            // Bit 0x10 reruns only the price texts, whose mask is 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cart);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar gets the same owner, so its observers follow this screen's lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.soltalin.base.databinding.AppBarBinding) object, fieldId);
            case 1 :
                return onChangeCartVMIsCartEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCartVMIsFirstTimePeriodSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.soltalin.base.databinding.AppBarBinding Title, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other property id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartVMIsCartEmpty(androidx.databinding.ObservableBoolean CartVMIsCartEmpty, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so each new isCartEmpty value lands here
        // and sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartVMIsFirstTimePeriodSelected(androidx.databinding.ObservableBoolean CartVMIsFirstTimePeriodSelected, int fieldId) {
        // Same rule for the period flag; bit 0x4 reruns only the period group.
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
        // Taking and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works on one pair even if a setter runs
        // meanwhile.
        com.soltalin.souq.cart.CartVM cartVM = mCartVM;
        com.soltalin.base.old_remote.model.cart.response.UserCartResponse cart = mCart;
        // These defaults hold when a group does not run; each value is written to views only under
        // the same mask that computes it.
        OnClickListenerImpl cartVMChangeLocationListener = null;
        OnClickListenerImpl1 cartVMOpenTermsListener = null;
        OnClickListenerImpl2 cartVMCreateOrderListener = null;
        OnClickListenerImpl3 cartVMSwitchToMainSouqListener = null;
        boolean cartVMIsCartEmptyGet = false;
        int emptyVisibility = 0;
        int contentVisibility = 0;
        boolean cartVMIsFirstTimePeriodSelectedGet = false;
        android.graphics.drawable.Drawable firstPeriodBackground = null;
        android.graphics.drawable.Drawable secondPeriodBackground = null;
        int firstPeriodTextColor = 0;
        int secondPeriodTextColor = 0;
        java.lang.String cartTotalPriceText = null;
        java.lang.String cartDeliveryFeesText = null;
        java.lang.String cartDiscountAmountText = null;
        int cartDiscountVisibility = 0;
        java.lang.String cartTotalVatText = null;
        java.lang.String cartGrandTotalText = null;

        // 0x28: a new view model or a full rebind. The listener objects are reused and only get
        // the new view model; a null view model leaves the views without a listener.
        if ((dirtyFlags & 0x28L) != 0) {
            if (cartVM != null) {
                if (mCartVMChangeLocationAndroidViewViewOnClickListener == null) {
                    mCartVMChangeLocationAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                cartVMChangeLocationListener = mCartVMChangeLocationAndroidViewViewOnClickListener.setValue(cartVM);
                if (mCartVMOpenTermsAndroidViewViewOnClickListener == null) {
                    mCartVMOpenTermsAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                cartVMOpenTermsListener = mCartVMOpenTermsAndroidViewViewOnClickListener.setValue(cartVM);
                if (mCartVMCreateOrderAndroidViewViewOnClickListener == null) {
                    mCartVMCreateOrderAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                cartVMCreateOrderListener = mCartVMCreateOrderAndroidViewViewOnClickListener.setValue(cartVM);
                if (mCartVMSwitchToMainSouqAndroidViewViewOnClickListener == null) {
                    mCartVMSwitchToMainSouqAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                cartVMSwitchToMainSouqListener = mCartVMSwitchToMainSouqAndroidViewViewOnClickListener.setValue(cartVM);
            }
        }
        // 0x2a: isCartEmpty changed, a new view model, or a full rebind. No view model reads as a
        // non-empty cart.
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.ObservableBoolean cartVMIsCartEmpty = null;
            if (cartVM != null) {
                // read cartVM.isCartEmpty
                cartVMIsCartEmpty = cartVM.isCartEmpty;
            }
            // Moves watch slot 1 to the current ObservableBoolean, so an old view model's flag
            // stops triggering rebinds; null simply unregisters.
            updateRegistration(1, cartVMIsCartEmpty);
            if (cartVMIsCartEmpty != null) {
                // read cartVM.isCartEmpty.get()
                cartVMIsCartEmptyGet = cartVMIsCartEmpty.get();
            }
            // read cartVM.isCartEmpty.get() ? View.VISIBLE : View.GONE (and the reverse for the content)
            emptyVisibility = cartVMIsCartEmptyGet ? android.view.View.VISIBLE : android.view.View.GONE;
            contentVisibility = cartVMIsCartEmptyGet ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x2c: the chosen delivery period changed, a new view model, or a full rebind. The chosen
        // period gets the selected background and white text, the other one the unselected look.
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.ObservableBoolean cartVMIsFirstTimePeriodSelected = null;
            if (cartVM != null) {
                // read cartVM.isFirstTimePeriodSelected
                cartVMIsFirstTimePeriodSelected = cartVM.isFirstTimePeriodSelected;
            }
            // Slot 2 follows the period flag the same way slot 1 follows the empty flag.
            updateRegistration(2, cartVMIsFirstTimePeriodSelected);
            if (cartVMIsFirstTimePeriodSelected != null) {
                // read cartVM.isFirstTimePeriodSelected.get()
                cartVMIsFirstTimePeriodSelectedGet = cartVMIsFirstTimePeriodSelected.get();
            }
            // Example: with the flag false, the first period gets layout_order_unselected with
            // gray_600 text and the second gets layout_order_selected with white text.
            firstPeriodBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(),
                    cartVMIsFirstTimePeriodSelectedGet ? R.drawable.layout_order_selected : R.drawable.layout_order_unselected);
            secondPeriodBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(),
                    cartVMIsFirstTimePeriodSelectedGet ? R.drawable.layout_order_unselected : R.drawable.layout_order_selected);
            // The color is resolved through the view's own context.
            firstPeriodTextColor = getColorFromResource(mboundView2,
                    cartVMIsFirstTimePeriodSelectedGet ? R.color.white : R.color.gray_600);
            secondPeriodTextColor = getColorFromResource(mboundView3,
                    cartVMIsFirstTimePeriodSelectedGet ? R.color.gray_600 : R.color.white);
        }
        // 0x30: a new cart or a full rebind. A null cart shows zero amounts; the grand total is
        // the server's text.
        if ((dirtyFlags & 0x30L) != 0) {
            // With no cart, every float stays 0, so the delivery line shows the free-delivery text
            // and the discount row is hidden.
            float cartTotalPrice = 0f;
            float cartDeliveryFees = 0f;
            float cartDiscountAmount = 0f;
            float cartTotalVat = 0f;
            java.lang.String cartGrandTotal = null;
            if (cart != null) {
                // read cart.totalPrice
                cartTotalPrice = cart.getTotalPrice();
                // read cart.deliveryFees
                cartDeliveryFees = cart.getDeliveryFees();
                // read cart.discountAmount
                cartDiscountAmount = cart.getDiscountAmount();
                // read cart.totalVat
                cartTotalVat = cart.getTotalVat();
                // read cart.grandTotal
                cartGrandTotal = cart.getGrandTotal();
            }
            // The currency suffix is read once per pass and shared by all five price texts.
            java.lang.String sar = mboundView5.getResources().getString(R.string.sar);
            // Float concatenation uses Java's float formatting: a total of 120 prints as 120.0 and
            // 19.5 as 19.5, each followed by a space and the currency.
            cartTotalPriceText = cartTotalPrice + " " + sar;
            // read cart.deliveryFees == 0 ? @string/free_delivery : cart.deliveryFees + " " + @string/sar
            cartDeliveryFeesText = cartDeliveryFees == 0f ? mboundView6.getResources().getString(R.string.free_delivery) : cartDeliveryFees + " " + sar;
            cartDiscountAmountText = cartDiscountAmount + " " + sar;
            // read cart.discountAmount > 0 ? View.VISIBLE : View.GONE
            cartDiscountVisibility = cartDiscountAmount > 0f ? android.view.View.VISIBLE : android.view.View.GONE;
            cartTotalVatText = cartTotalVat + " " + sar;
            // The grand total is the cart's own string, so no float formatting applies; a null
            // becomes 0.
            cartGrandTotalText = (cartGrandTotal == null ? "0" : cartGrandTotal) + " " + sar;
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // With no view model these get null, which drops earlier click handlers.
            this.mboundView4.setOnClickListener(cartVMChangeLocationListener);
            this.mboundView11.setOnClickListener(cartVMOpenTermsListener);
            this.mboundView12.setOnClickListener(cartVMCreateOrderListener);
            this.mboundView14.setOnClickListener(cartVMSwitchToMainSouqListener);
            // The app bar gets the same view model.
            this.title.setViewModel(cartVM);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Content and empty state always take opposite visibilities.
            this.mboundView1.setVisibility(contentVisibility);
            this.mboundView13.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, firstPeriodBackground);
            this.mboundView2.setTextColor(firstPeriodTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, secondPeriodBackground);
            this.mboundView3.setTextColor(secondPeriodTextColor);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The period clicks never depend on data, so they are set once.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cartTotalPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, cartDeliveryFeesText);
            this.mboundView7.setVisibility(cartDiscountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, cartDiscountAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, cartTotalVatText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, cartGrandTotalText);
        }
        // Runs the app bar's pending bindings in this pass, after its view model was set above.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.soltalin.souq.cart.CartVM cartVM = mCartVM;
        // 1 is the first delivery period, 2 the second. Without a view model the click does nothing.
        if (sourceId == 1) {
            if (cartVM != null) {
                // true stands for the first period and false for the second; both periods call the
                // same view-model method.
                cartVM.onClickFirstTimePeriod(callbackArg_0, true);
            }
        }
        else if (sourceId == 2) {
            if (cartVM != null) {
                cartVM.onClickFirstTimePeriod(callbackArg_0, false);
            }
        }
    }
    /**
     * Created on the first binding with a view model and kept for later rebinds.
     */
    private OnClickListenerImpl mCartVMChangeLocationAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCartVMOpenTermsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCartVMCreateOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCartVMSwitchToMainSouqAndroidViewViewOnClickListener;
    /**
     * onClick calls the stored view model directly, so setValue hands back null for a null view
     * model and the view gets no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.soltalin.souq.cart.CartVM value;
        public OnClickListenerImpl setValue(com.soltalin.souq.cart.CartVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeLocation(arg0);
        }
    }
    /**
     * Same pattern for the terms click.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.soltalin.souq.cart.CartVM value;
        public OnClickListenerImpl1 setValue(com.soltalin.souq.cart.CartVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openTerms(arg0);
        }
    }
    /**
     * Same pattern for the create-order click.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.soltalin.souq.cart.CartVM value;
        public OnClickListenerImpl2 setValue(com.soltalin.souq.cart.CartVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.createOrder(arg0);
        }
    }
    /**
     * Same pattern for the switch-to-main-souq click.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.soltalin.souq.cart.CartVM value;
        public OnClickListenerImpl3 setValue(com.soltalin.souq.cart.CartVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.switchToMainSouq(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): cartVM.isCartEmpty
        flag 2 (0x4L): cartVM.isFirstTimePeriodSelected
        flag 3 (0x8L): cartVM
        flag 4 (0x10L): cart
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
