/*
 * Binds the product-details screen to a ProductDetailsVM and a Product, turning prices, discount,
 * stock, install choice and cart quantity into view text, visibility, colors and click listeners.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later copies and clears those bits and refreshes just the views whose inputs
 * changed. The view model's install flag and the product's quantity are observed, so changes to
 * either come back through onFieldChange. Clicks on the two install options go through numbered
 * callbacks to the view model, while the plus and minus controls call the product directly. The
 * included app bar binding receives the view model and is invalidated, rebound and given the
 * lifecycle owner together with this binding.
 */
package com.soltalin.souq.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.soltalin.base.R;
import com.soltalin.base.databinding.AppBarBinding;
import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old_remote.model.product.entiity.Product;
import com.soltalin.souq.BR;
import com.soltalin.souq.WrapContentHeightViewPager;
import com.soltalin.souq.details.ProductDetailsVM;
import com.soltalin.souq.generated.callback.OnClickListener;

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(32);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{20}, new int[]{R.layout.app_bar});
        // Views with ids but no expressions get fixed slots here, so mapBindings can place them in
        // the array the constructor hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltalin.souq.R.id.bottom_container, 19);
        sViewsWithIds.put(com.soltalin.souq.R.id.slider_layout, 21);
        sViewsWithIds.put(com.soltalin.souq.R.id.pager, 22);
        sViewsWithIds.put(com.soltalin.souq.R.id.linear_installation, 23);
        sViewsWithIds.put(com.soltalin.souq.R.id.tabs, 24);
        sViewsWithIds.put(com.soltalin.souq.R.id.view_pager, 25);
        sViewsWithIds.put(com.soltalin.souq.R.id.banners, 26);
        sViewsWithIds.put(com.soltalin.souq.R.id.similar_txt, 27);
        sViewsWithIds.put(com.soltalin.souq.R.id.similar_products_recycler_view, 28);
        sViewsWithIds.put(com.soltalin.souq.R.id.related_txt, 29);
        sViewsWithIds.put(com.soltalin.souq.R.id.related_products_recycler_view, 30);
        sViewsWithIds.put(com.soltalin.souq.R.id.btn_bottom_sheet, 31);
    }

    /**
     * Cached listener objects, created on first use and reused on later rebinds with the current
     * product swapped in.
     */
    private OnClickListenerImpl mProductDecreaseProductQuantityAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mProductIncreaseProductQuantityAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-rebind bit 0x20. The other bits are 0x1 header, 0x2 install flag, 0x4 quantity, 0x8
     * view model and 0x10 product.
     */
    private long mDirtyFlags = (-1L);
    private final CoordinatorLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView16;
    private final TextView mboundView17;
    private final TextView mboundView18;
    private final CardView mboundView2;
    private final TextView mboundView3;
    private final CardView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final CardView mboundView9;
    /**
     * Carry source ids 2 and 1, which _internalCallbackOnClick uses to tell the two install
     * options apart.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    public ActivityProductDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the ids 0 to 2 handled in
        // onFieldChange. The bottom sheet is bound only if slot 19 was found in the layout.
        super(bindingComponent, root, 3
                , (ViewPager) bindings[26]
                , bindings[19] != null ? SouqCartBottomSheetBinding.bind((View) bindings[19]) : null
                , (ImageView) bindings[31]
                , (AppBarBinding) bindings[20]
                , (CardView) bindings[23]
                , (ViewPager) bindings[22]
                , (RecyclerView) bindings[30]
                , (TextView) bindings[29]
                , (RecyclerView) bindings[28]
                , (TextView) bindings[27]
                , (RelativeLayout) bindings[21]
                , (TabLayout) bindings[24]
                , (WrapContentHeightViewPager) bindings[25]
        );
        setContainedBinding(this.header);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CardView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; every block in executeBindings checks a mask that
                // contains it, so every view is refreshed on the next pass.
                mDirtyFlags = 32L;
        }
        // The included header is invalidated too, so the whole screen refreshes together.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the header still has a
            // rebind to run.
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
        // Returns false for any variable id this layout does not declare, so callers can tell that
        // the value was ignored.
        boolean variableSet = true;
        if (BR.productDetailsVM == variableId) {
            setProductDetailsVM((ProductDetailsVM) variable);
        }
        else if (BR.product == variableId) {
            setProduct((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductDetailsVM(@Nullable ProductDetailsVM ProductDetailsVM) {
        // The field is assigned before the lock, and only the dirty bit is set inside it; views
        // update later in executeBindings, not here.
        this.mProductDetailsVM = ProductDetailsVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.productDetailsVM);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable Product Product) {
        // Sets the product bit 0x10, which drives the price, stock, discount and listener updates
        // and also the install price and quantity reads.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to the header so its LiveData-backed expressions observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 1 for the install flag and 2 for the
        // quantity. A true return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((AppBarBinding) object, fieldId);
            case 1 :
                return onChangeProductDetailsVMIsInstallSelected((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeProductQuantity((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(AppBarBinding Header, int fieldId) {
        // Only whole-object change notifications (BR._all) mark the binding dirty; notifications
        // for any other field id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductDetailsVMIsInstallSelected(ObservableBoolean productDetailsVMIsInstallSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductQuantity(ObservableField<Integer> ProductQuantity, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives while this method
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetailsVM productDetailsVM = mProductDetailsVM;
        Product product = mProduct;
        boolean productDetailsVMIsInstallSelected = false;
        int installNoTextColor = 0;
        Drawable installNoBackground = null;
        int installYesTextColor = 0;
        Drawable installYesBackground = null;

        // 0x3a covers a full rebind, the view model, the product and the install flag. The product
        // bit is included because the install price text below needs to know whether installation
        // is selected.
        if ((dirtyFlags & 0x3aL) != 0) {
            ObservableBoolean isInstallSelected = null;
            if (productDetailsVM != null) {
                // read productDetailsVM.isInstallSelected
                isInstallSelected = productDetailsVM.isInstallSelected;
            }
            // Moves the observation to the current view model's flag; a null view model removes
            // it, and the flag then reads as false.
            updateRegistration(1, isInstallSelected);
            if (isInstallSelected != null) {
                productDetailsVMIsInstallSelected = isInstallSelected.get();
            }
            if (productDetailsVMIsInstallSelected) {
                    // 0x200 is a local bit meaning installation is selected; it later chooses the
                    // product's real install price for the install text.
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // 0x2a omits the product bit, so the colors and backgrounds of the two options change
            // only when the view model, its flag or the whole binding changes.
            if ((dirtyFlags & 0x2aL) != 0) {
                dirtyFlags |= productDetailsVMIsInstallSelected ? 0xa002800L : 0x5001400L;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                // the chosen install option is highlighted, the other one is shown as unselected
                installNoTextColor = getColorFromResource(mboundView16,
                        productDetailsVMIsInstallSelected ? com.soltalin.souq.R.color.gray_600 : com.soltalin.souq.R.color.white);
                installNoBackground = AppCompatResources.getDrawable(mboundView16.getContext(),
                        productDetailsVMIsInstallSelected ? com.soltalin.souq.R.drawable.layout_order_unselected
                        : com.soltalin.souq.R.drawable.layout_order_selected);
                installYesBackground = AppCompatResources.getDrawable(mboundView15.getContext(),
                        productDetailsVMIsInstallSelected ? com.soltalin.souq.R.drawable.layout_order_selected
                        : com.soltalin.souq.R.drawable.layout_order_unselected);
                installYesTextColor = getColorFromResource(mboundView15,
                        productDetailsVMIsInstallSelected ? com.soltalin.souq.R.color.white : com.soltalin.souq.R.color.gray_600);
            }
        }

        int stockVisibility = 0;
        String stockText = null;
        String importPriceText = null;
        String discountText = null;
        int discountVisibility = 0;
        int noInstallPriceVisibility = 0;
        float installPrice = 0.0F;
        String generalTitle = null;
        String withoutDiscountPriceText = null;
        String costText = null;
        String saveMoneyText = null;
        OnClickListenerImpl decreaseListener = null;
        OnClickListenerImpl1 increaseListener = null;
        Integer productQuantityGet = null;
        boolean hasQuantity = false;
        int cartCardColor = 0;
        int decreaseVisibility = 0;

        // 0x34 is a full rebind, the product or its quantity; 0x30 inside limits the product-field
        // work to product changes, so a quantity change alone refreshes only the cart views.
        if ((dirtyFlags & 0x34L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                Double withoutDiscountPrice = null;
                Double costWithoutInstall = null;
                int stock = 0;
                float importPrice = 0.0F;
                int discount = 0;
                // With a null product every value stays at its default: stock 0 shows the stock
                // hint, discount 0 hides the discount views, install price 0 shows the no-install
                // view, and both quantity listeners stay null.
                if (product != null) {
                    stock = product.getStock();
                    importPrice = product.getImportPrice();
                    discount = product.getDiscount();
                    if (mProductDecreaseProductQuantityAndroidViewViewOnClickListener == null) {
                        mProductDecreaseProductQuantityAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    decreaseListener = mProductDecreaseProductQuantityAndroidViewViewOnClickListener.setValue(product);
                    withoutDiscountPrice = product.getWithoutDiscountPrice();
                    if (mProductIncreaseProductQuantityAndroidViewViewOnClickListener == null) {
                        mProductIncreaseProductQuantityAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    increaseListener = mProductIncreaseProductQuantityAndroidViewViewOnClickListener.setValue(product);
                    installPrice = product.getInstallPrice();
                    generalTitle = product.getGeneralTitle();
                    costWithoutInstall = product.getCostWithoutInstall();
                }
                // Example: stock 7 is below 10, so the hint reads "7 " plus the item_available
                // string; stock 12 hides it.
                boolean enoughStock = stock >= 10;
                boolean noDiscount = discount == 0;
                boolean noInstallPrice = installPrice == 0.0F;
                dirtyFlags |= enoughStock ? 0x80000L : 0x40000L;
                dirtyFlags |= noDiscount ? 0x80L : 0x40L;
                dirtyFlags |= noInstallPrice ? 0x8000L : 0x4000L;

                // the stock hint is only shown when fewer than 10 items are left
                stockVisibility = enoughStock ? View.GONE : View.VISIBLE;
                stockText = stock + " " + mboundView18.getResources().getString(com.soltalin.souq.R.string.item_available);
                importPriceText = importPrice + " " + mboundView13.getResources().getString(com.soltalin.souq.R.string.sar);
                // Example: discount 15 gives the discount string followed by " 15 %"; discount 0
                // hides views 2, 4 and 7 instead.
                discountText = mboundView3.getResources().getString(com.soltalin.souq.R.string.discount) + " " + discount + " %";
                discountVisibility = noDiscount ? View.GONE : View.VISIBLE;
                withoutDiscountPriceText = withoutDiscountPrice + " " + mboundView7.getResources().getString(com.soltalin.souq.R.string.sar);
                // Inverted on purpose relative to the others: view 14 is shown only when the
                // product has no install price.
                noInstallPriceVisibility = noInstallPrice ? View.VISIBLE : View.GONE;
                // safeUnbox turns a null price into 0. Example: cost without install 120.0 and
                // price without discount 100.0 give a saving of 20.0.
                double saving = ViewDataBinding.safeUnbox(costWithoutInstall) - ViewDataBinding.safeUnbox(withoutDiscountPrice);
                costText = costWithoutInstall + " " + mboundView8.getResources().getString(com.soltalin.souq.R.string.sar);
                saveMoneyText = mboundView5.getResources().getString(com.soltalin.souq.R.string.save2) + " " + saving
                        + " " + mboundView5.getResources().getString(com.soltalin.souq.R.string.sar);
            }

            // The quantity is read outside the 0x30 block so that a change to the quantity alone
            // still reaches the cart views.
            ObservableField<Integer> productQuantity = null;
            if (product != null) {
                // read product.quantity
                productQuantity = product.getQuantity();
            }
            // Moves the observation to the current product's quantity; a null product removes it.
            updateRegistration(2, productQuantity);
            if (productQuantity != null) {
                // read product.quantity.get()
                productQuantityGet = productQuantity.get();
            }
            // A null quantity unboxes to 0, so it counts as no quantity. 0x20000, set below when
            // quantity is above zero, gates the building of quantityText.
            hasQuantity = ViewDataBinding.safeUnbox(productQuantityGet) > 0;
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= hasQuantity ? 0xa20000L : 0x510000L;
            }
            // The cart card uses the primary color when the product is in the cart and a light
            // gray otherwise, and the minus control is hidden at zero.
            cartCardColor = getColorFromResource(mboundView9,
                    hasQuantity ? com.soltalin.souq.R.color.colorPrimary : com.soltalin.souq.R.color.gray_300);
            decreaseVisibility = hasQuantity ? View.VISIBLE : View.GONE;
        }

        String installPriceText = null;
        // Only when installation is selected is the product's install price used. Example: install
        // price 50.0 gives "50.0 " plus the currency string.
        if ((dirtyFlags & 0x200L) != 0) {
            installPriceText = (product != null ? product.getInstallPrice() : installPrice) + " "
                    + mboundView17.getResources().getString(com.soltalin.souq.R.string.sar);
        }
        String quantityText = null;
        if ((dirtyFlags & 0x20000L) != 0) {
            // Example: quantity 3 gives "3 ", which cartText then shows in place of the
            // add-to-cart label.
            quantityText = productQuantityGet + " ";
        }
        long installTextFlags = dirtyFlags & 0x3aL;
        // When the install block ran and installation is not selected, the text is forced to a
        // zero price. When that block did not run, the text is cleared and view 17 is left as it
        // was.
        if (installTextFlags != 0) {
            if (!productDetailsVMIsInstallSelected) {
                installPriceText = " 0 " + mboundView17.getResources().getString(com.soltalin.souq.R.string.sar);
            }
        }
        else {
            installPriceText = null;
        }
        long quantityFlags = dirtyFlags & 0x34L;
        String cartText = null;
        if (quantityFlags != 0) {
            // shows the quantity once the product is in the cart, otherwise the add-to-cart label
            cartText = hasQuantity ? quantityText : mboundView11.getResources().getString(com.soltalin.souq.R.string.add_to_cart);
        }

        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // The header gets the view model whenever the view model changes or everything is
            // rebound.
            this.header.setViewModel(productDetailsVM);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // View 10 increases and view 12 decreases the quantity; a null product clears both
            // listeners.
            this.mboundView10.setOnClickListener(increaseListener);
            this.mboundView12.setOnClickListener(decreaseListener);
            TextViewBindingAdapter.setText(this.mboundView13, importPriceText);
            this.mboundView14.setVisibility(noInstallPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView18, stockText);
            this.mboundView18.setVisibility(stockVisibility);
            // The same discount visibility is applied to views 2, 4 and 7, so the badge, the
            // saving card and the old price appear and disappear together.
            this.mboundView2.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, discountText);
            this.mboundView4.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, saveMoneyText);
            TextViewBindingAdapter.setText(this.mboundView6, generalTitle);
            TextViewBindingAdapter.setText(this.mboundView7, withoutDiscountPriceText);
            this.mboundView7.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, costText);
        }
        // Cart text, minus-control visibility and card color are written together so they always
        // agree on whether the product is in the cart.
        if (quantityFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, cartText);
            this.mboundView12.setVisibility(decreaseVisibility);
            this.mboundView9.setCardBackgroundColor(cartCardColor);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // View 15 is the "install" option and view 16 the "no install" option, matching the
            // callbacks wired to them below.
            ViewBindingAdapter.setBackground(this.mboundView15, installYesBackground);
            this.mboundView15.setTextColor(installYesTextColor);
            ViewBindingAdapter.setBackground(this.mboundView16, installNoBackground);
            this.mboundView16.setTextColor(installNoTextColor);
        }
        // Runs only on a full rebind, because these listeners and the old-price styling do not
        // depend on any variable.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView15.setOnClickListener(mCallback1);
            this.mboundView16.setOnClickListener(mCallback2);
            BaseViewModel.strikeThrough(this.mboundView7, true);
        }
        if (installTextFlags != 0) {
            // Written only when the install block ran, so a quantity-only pass leaves the install
            // price text as it is.
            TextViewBindingAdapter.setText(this.mboundView17, installPriceText);
        }
        // The header runs its bindings last, after receiving the view model in this same pass.
        executeBindingsOn(header);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ProductDetailsVM productDetailsVM = mProductDetailsVM;
        // Source id 1 belongs to mCallback1 on view 15 and id 2 to mCallback2 on view 16; a null
        // view model makes the click do nothing.
        if (sourceId == 1) {
            // installation selected
            if (productDetailsVM != null) {
                productDetailsVM.onClickInstall(callbackArg_0, true);
            }
        }
        else if (sourceId == 2) {
            // installation not selected
            if (productDetailsVM != null) {
                productDetailsVM.onClickInstall(callbackArg_0, false);
            }
        }
    }

    /**
     * Holds the product for the minus control; executeBindings reuses the same instance and swaps
     * the product on each rebind.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private Product value;
        public OnClickListenerImpl setValue(Product value) {
            this.value = value;
            // Returning null for a null product leaves the view with no listener, so onClick only
            // runs with a product set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.decreaseProductQuantity(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but for the plus control, calling
     * increaseProductQuantity.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private Product value;
        public OnClickListenerImpl1 setValue(Product value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.increaseProductQuantity(arg0); 
        }
    }
}
