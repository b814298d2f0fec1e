/*
 * Abstract binding for the dialog_add_service_to_cart layout; it exposes the layout's views as
 * public final fields and declares no variables. The static inflate and bind methods obtain an
 * instance through the data binding library, and a subclass supplies the views to the protected
 * constructor. The fields cover a title and note, an image slider with its indicator, a
 * RecyclerView, a counter with plus, minus and unit views, and an add-to-cart card holding action,
 * separator and price text.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddServiceToCartBinding extends ViewDataBinding{
    @NonNull
    public static DialogAddServiceToCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload, which does the
        // inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAddServiceToCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_add_service_to_cart and returns the binding for its root
        // view; attachToRoot decides whether that view is added to root.
        return androidx.databinding.ViewDataBinding.<DialogAddServiceToCartBinding>inflateInternal(inflater, com.soltalin.R.layout.dialog_add_service_to_cart, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAddServiceToCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAddServiceToCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view comes back unattached and without layout
        // parameters taken from a parent.
        return androidx.databinding.ViewDataBinding.<DialogAddServiceToCartBinding>inflateInternal(inflater, com.soltalin.R.layout.dialog_add_service_to_cart, null, false, component);
    }
    public static DialogAddServiceToCartBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAddServiceToCartBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, so the view is expected to hold the
        // dialog_add_service_to_cart layout.
        return (DialogAddServiceToCartBinding) bind(component, view, com.soltalin.R.layout.dialog_add_service_to_cart);
    }
    /**
     * Each view field is final and assigned once in the constructor, so it refers to the same view
     * for the binding's whole life.
     */
    @NonNull
    public final android.widget.TextView actionBtn;
    @NonNull
    public final android.widget.LinearLayout addToCart;
    @NonNull
    public final android.widget.LinearLayout bottomView;
    @NonNull
    public final androidx.cardview.widget.CardView cardAddToCart;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cardQuestionsRv;
    @NonNull
    public final android.widget.TextView count;
    @NonNull
    public final android.widget.LinearLayout counterView;
    /**
     * indicator2 and viewPager are the card slider pager and the indicator that goes with it.
     */
    @NonNull
    public final com.github.islamkhsh.CardSliderIndicator indicator2;
    @NonNull
    public final android.widget.TextView labelSeparator;
    @NonNull
    public final android.widget.RelativeLayout linearImages;
    @NonNull
    public final android.widget.TextView minus;
    @NonNull
    public final android.widget.TextView plus;
    @NonNull
    public final android.widget.TextView txtNote;
    @NonNull
    public final android.widget.TextView txtPrice;
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final android.widget.TextView txtUnit;
    @NonNull
    public final com.github.islamkhsh.CardSliderViewPager viewPager;
    /**
     * Each view argument is stored unchanged in the field of the same name. _localFieldCount tells
     * the base class how many observables may be registered, and DialogAddServiceToCartBindingImpl
     * passes 0.
     */
    protected DialogAddServiceToCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView actionBtn
        , android.widget.LinearLayout addToCart
        , android.widget.LinearLayout bottomView
        , androidx.cardview.widget.CardView cardAddToCart
        , androidx.recyclerview.widget.RecyclerView cardQuestionsRv
        , android.widget.TextView count
        , android.widget.LinearLayout counterView
        , com.github.islamkhsh.CardSliderIndicator indicator2
        , android.widget.TextView labelSeparator
        , android.widget.RelativeLayout linearImages
        , android.widget.TextView minus
        , android.widget.TextView plus
        , android.widget.TextView txtNote
        , android.widget.TextView txtPrice
        , android.widget.TextView txtTitle
        , android.widget.TextView txtUnit
        , com.github.islamkhsh.CardSliderViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.addToCart = addToCart;
        this.bottomView = bottomView;
        this.cardAddToCart = cardAddToCart;
        this.cardQuestionsRv = cardQuestionsRv;
        this.count = count;
        this.counterView = counterView;
        this.indicator2 = indicator2;
        this.labelSeparator = labelSeparator;
        this.linearImages = linearImages;
        this.minus = minus;
        this.plus = plus;
        this.txtNote = txtNote;
        this.txtPrice = txtPrice;
        this.txtTitle = txtTitle;
        this.txtUnit = txtUnit;
        this.viewPager = viewPager;
    }
}
