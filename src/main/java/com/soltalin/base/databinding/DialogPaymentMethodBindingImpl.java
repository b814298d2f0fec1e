/*
 * Binds the payment-method dialog: it fills eleven view fields, attaches four click listeners and
 * sends each click to a payment method of the current PaymentMethodDialog. mapBindings fills a
 * 12-slot array from the root view and the sViewsWithIds table. The private constructor casts the
 * slots into fields and builds one callback each for source ids 1 to 4. mDirtyFlags records
 * pending work under the instance lock: setFragment sets 0x1 and invalidateAll sets 0x2.
 * executeBindings takes the flags and clears them, and it attaches the listeners only when 0x2 is
 * set. _internalCallbackOnClick reads mFragment at click time, so a click while it is null does
 * nothing.
 */
package com.soltalin.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.BR;
import com.soltalin.base.R;

public class DialogPaymentMethodBindingImpl extends DialogPaymentMethodBinding implements com.soltalin.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps ids to slots 5 to 11. Slots 0 to 4 hold the root and the four clickable views,
        // which are found without this table.
        sViewsWithIds.put(R.id.txt_price, 5);
        sViewsWithIds.put(R.id.txt_remaining_price_note, 6);
        sViewsWithIds.put(R.id.btn_pay_with_card, 7);
        sViewsWithIds.put(R.id.card_pay_with_stc_pay, 8);
        sViewsWithIds.put(R.id.card_pay_with_stc_qitaf, 9);
        sViewsWithIds.put(R.id.card_pay_with_wallet, 10);
        sViewsWithIds.put(R.id.txt_wallet, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public DialogPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 to 4 found through bindings and 5 to 11 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the parent: btnPayWithCard 7, btnPayWithStcPay 2, btnPayWithStcQitaf 3,
        // btnPayWithWallet 4, cardPayWithCard 1, the other cards 8 to 10, txtPrice 5,
        // txtRemainingPriceNote 6, txtWallet 11.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Resets the tags of the four clickable views, which are the only views here that carry
        // bindings.
        this.btnPayWithStcPay.setTag(null);
        this.btnPayWithStcQitaf.setTag(null);
        this.btnPayWithWallet.setTag(null);
        this.cardPayWithCard.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on that view finds it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.soltalin.base.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.soltalin.base.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.soltalin.base.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.soltalin.base.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind flag, so the first executeBindings attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is replaced. executeBindings acts
                // only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is accepted, and other ids return false. A non-null value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.fragment == variableId) {
            setFragment((com.soltalin.base.views.dialog.payment.select.PaymentMethodDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.soltalin.base.views.dialog.payment.select.PaymentMethodDialog Fragment) {
        // Null is accepted; later clicks then reach no method.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn that the fragment changed. The requested rebind attaches nothing,
        // because only 0x1 is set.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout registers no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock, so flags raised during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.base.views.dialog.payment.select.PaymentMethodDialog Fragment = mFragment;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x2 is non-zero, so all four
        // listeners are attached. After only setFragment the flags are 0x1, the mask gives 0, and
        // nothing changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPayWithStcPay.setOnClickListener(mCallback2);
            this.btnPayWithStcQitaf.setOnClickListener(mCallback3);
            this.btnPayWithWallet.setOnClickListener(mCallback4);
            this.cardPayWithCard.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. An id not in the switch
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Fragment
                com.soltalin.base.views.dialog.payment.select.PaymentMethodDialog Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;
                // Fragment.payWithCard()
                boolean FragmentPayWithCardCallbackReturn = false;



                // If the fragment is null the call is skipped, so a click before setFragment is
                // ignored. The other three cases check the same way.
                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    FragmentPayWithCardCallbackReturn = true;
                }
                if (FragmentPayWithCardCallbackReturn) {



                    // The cardPayWithCard view in slot 1 leads here.
                    Fragment.payWithCard();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Fragment
                com.soltalin.base.views.dialog.payment.select.PaymentMethodDialog Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;
                // Fragment.payWithStcPay()
                boolean FragmentPayWithStcPayCallbackReturn = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    FragmentPayWithStcPayCallbackReturn = true;
                }
                if (FragmentPayWithStcPayCallbackReturn) {



                    // The btnPayWithStcPay view in slot 2 leads here.
                    Fragment.payWithStcPay();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Fragment
                com.soltalin.base.views.dialog.payment.select.PaymentMethodDialog Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;
                // Fragment.payWithStcQitaf()
                boolean FragmentPayWithStcQitafCallbackReturn = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    FragmentPayWithStcQitafCallbackReturn = true;
                }
                if (FragmentPayWithStcQitafCallbackReturn) {



                    // The btnPayWithStcQitaf view in slot 3 leads here.
                    Fragment.payWithStcQitaf();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Fragment
                com.soltalin.base.views.dialog.payment.select.PaymentMethodDialog Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;
                // Fragment.payWithWallet()
                boolean FragmentPayWithWalletCallbackReturn = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    FragmentPayWithWalletCallbackReturn = true;
                }
                if (FragmentPayWithWalletCallbackReturn) {



                    // The btnPayWithWallet view in slot 4 leads here.
                    Fragment.payWithWallet();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
