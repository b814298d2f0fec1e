/*
 * Declares the binding type for the item_souq_product_search layout. It exposes the image view and
 * the outer row layout, keeps the two bindable variables, and offers static factories that inflate
 * or bind that layout. The abstract setters are implemented by the concrete subclass, which
 * decides what each one schedules. The getters return the last stored value, null until set.
 */
package com.soltalin.souq.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.souq.R;

public abstract class ItemSouqProductSearchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView rightImg;
    @NonNull
    public final android.widget.LinearLayout secondProductView;
    /**
     * Written by the subclass setters and returned by the getters.
     */
    @Bindable
    protected com.soltalin.souq.common.ProductItemVM mProductItemVM;
    @Bindable
    protected com.soltalin.base.old_remote.model.product.entiity.Product mProduct;

    /**
     * The views come from the subclass's slot array; _localFieldCount is the number of observable
     * fields the subclass tracks.
     */
    protected ItemSouqProductSearchBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView rightImg
        , android.widget.LinearLayout secondProductView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightImg = rightImg;
        this.secondProductView = secondProductView;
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
    public static ItemSouqProductSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the deprecated overload takes one from the
        // caller.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSouqProductSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout under root when attachToRoot is true; with a null root nothing is
        // attached.
        return androidx.databinding.ViewDataBinding.<ItemSouqProductSearchBinding>inflateInternal(inflater, R.layout.item_souq_product_search, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSouqProductSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSouqProductSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the caller must add the returned view to a
        // parent.
        return androidx.databinding.ViewDataBinding.<ItemSouqProductSearchBinding>inflateInternal(inflater, R.layout.item_souq_product_search, null, false, component);
    }
    public static ItemSouqProductSearchBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSouqProductSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this binding type, so the view must come from this layout.
        return (ItemSouqProductSearchBinding)bind(component, view, R.layout.item_souq_product_search);
    }
}
