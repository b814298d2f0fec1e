/*
 * Declares the binding type for the item_souq_product layout. It holds the five views that layout
 * names, the two bindable variables, and static factories that inflate or bind that layout. The
 * setters are abstract: the concrete subclass decides whether and how each one schedules view
 * updates. The getters return whatever was last stored in the protected fields.
 */
package com.soltalin.souq.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.souq.R;

public abstract class ItemSouqProductBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView rightImg;
    @NonNull
    public final androidx.cardview.widget.CardView secondProductView;
    @NonNull
    public final android.widget.TextView txtDiscount;
    @NonNull
    public final android.widget.TextView txtFreeInstallation;
    @NonNull
    public final android.widget.TextView unreadMessages;
    /**
     * Written by the subclass setters and returned by the getters; null until a setter runs.
     */
    @Bindable
    protected com.soltalin.souq.common.ProductItemVM mProductItemVM;
    @Bindable
    protected com.soltalin.base.old_remote.model.product.entiity.Product mProduct;

    /**
     * The view arguments come from the slot array the subclass builds. _localFieldCount tells the
     * base class how many observable fields the subclass tracks.
     */
    protected ItemSouqProductBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView rightImg
        , androidx.cardview.widget.CardView secondProductView
        , android.widget.TextView txtDiscount
        , android.widget.TextView txtFreeInstallation
        , android.widget.TextView unreadMessages
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightImg = rightImg;
        this.secondProductView = secondProductView;
        this.txtDiscount = txtDiscount;
        this.txtFreeInstallation = txtFreeInstallation;
        this.unreadMessages = unreadMessages;
    }
    public abstract void setProductItemVM(@Nullable com.soltalin.souq.common.ProductItemVM ProductItemVM);
    @Nullable
    public com.soltalin.souq.common.ProductItemVM getProductItemVM() {
        return mProductItemVM;
    }
    public abstract void setProduct(@Nullable com.soltalin.base.old_remote.model.product.entiity.Product Product);
    @Nullable
    public com.soltalin.base.old_remote.model.product.entiity.Product getProduct() {
        return mProduct;
    }

    @NonNull
    public static ItemSouqProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the deprecated overload lets a caller pass
        // its own component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSouqProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root; with a null root nothing
        // is attached.
        return androidx.databinding.ViewDataBinding.<ItemSouqProductBinding>inflateInternal(inflater, R.layout.item_souq_product, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSouqProductBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSouqProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same layout, null root and attachToRoot false, with the component the caller supplies.
        return androidx.databinding.ViewDataBinding.<ItemSouqProductBinding>inflateInternal(inflater, R.layout.item_souq_product, null, false, component);
    }
    public static ItemSouqProductBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSouqProductBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this binding type, so the view must come from this layout.
        return (ItemSouqProductBinding)bind(component, view, R.layout.item_souq_product);
    }
}
