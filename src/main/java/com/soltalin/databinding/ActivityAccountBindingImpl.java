/*
 * Keeps the account screen's views in step with a UserInfo and an AccountVM through a bit set of
 * dirty flags. Setters, observable callbacks arriving through onFieldChange, and invalidateAll
 * only set bits and request a rebind. executeBindings later takes and clears the bits under the
 * lock and recomputes only the values whose bits are set. It also re-registers observers on the
 * view model's userPin, isUserClicked and isUserRegistered, then pushes texts, visibilities and
 * click listeners to the views. Three listener classes, each created on first need and then
 * reused, forward clicks to whichever view model was bound last. The included app bar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.soltalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.soltalin.R;
import com.soltalin.base.old_remote.model.user.entity.UserInfo;
import com.soltalin.settings.account.AccountVM;

public class ActivityAccountBindingImpl extends ActivityAccountBinding {

    /**
     * Tells mapBindings that the app_bar layout is included inside the root, at slot 0, and that
     * its binding goes to slot 8. Slots 0 to 7 come from tagged views, and the id table fills
     * slots 9 to 19.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {8},
            new int[] {R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_card_view, 9);
        sViewsWithIds.put(R.id.user_img, 10);
        sViewsWithIds.put(R.id.phone_card_view, 11);
        sViewsWithIds.put(R.id.phone_layout, 12);
        sViewsWithIds.put(R.id.phone_img, 13);
        sViewsWithIds.put(R.id.view_2, 14);
        sViewsWithIds.put(R.id.email_card_view, 15);
        sViewsWithIds.put(R.id.email_layout, 16);
        sViewsWithIds.put(R.id.email_img, 17);
        sViewsWithIds.put(R.id.view_3, 18);
        sViewsWithIds.put(R.id.btn_delete, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Has no id. Receives the register listener and the opposite visibility of the registered
     * state.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Has no id. Receives the sign-out listener and the same visibility as editTxt.
     */
    @NonNull
    private final LinearLayout mboundView7;
    // listeners
    private OnClickListenerImpl mAccountVMOnClickEditAndroidViewViewOnClickListener;
    /**
     * Each field starts null and gets an instance the first time a view model is bound. Later
     * passes only point that instance at the current view model.
     */
    private OnClickListenerImpl1 mAccountVMOnClickSignOutAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mAccountVMOnClickRegisterAndroidViewViewOnClickListener;

    public ActivityAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 20-slot array from the tags, the id
        // table and the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: 0 is userPin, 1 is isUserClicked, 2 is
        // isUserRegistered and 3 is title. These match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.soltalin.base.databinding.AppBarBinding) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            );
        // Clears the tags that mapBindings used to find these views.
        this.editTxt.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.phoneValue.setTag(null);
        setContainedBinding(this.title);
        this.userInfoLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind flag so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every section of executeBindings tests 0x40 (masks
                // 0x50, 0x60, 0x61, 0x62, 0x64 and 0x67), so this single bit already forces a full
                // refresh.
                mDirtyFlags = 0x40L;
        }
        // The app bar keeps its own flags, so it has to be invalidated separately.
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
        // A change still pending in the included app bar counts as pending for this binding too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps the layout's variable ids to the typed setters. It returns false for any other id
        // so the caller can tell the variable was ignored.
        boolean variableSet = true;
        if (69 == variableId) {
            setUserInfo((com.soltalin.base.old_remote.model.user.entity.UserInfo) variable);
        }
        else if (2 == variableId) {
            setAccountVM((com.soltalin.settings.account.AccountVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Flag 0x10 only matches the userInfo mask 0x50. For example, setUserInfo(u) alone
            // rebinds email, name and phoneValue on the next pass and leaves visibilities and
            // listeners as they were.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        // The view update is deferred, so several setter calls made before the pass runs collapse
        // into one executeBindings.
        super.requestRebind();
    }
    public void setAccountVM(@Nullable AccountVM AccountVM) {
        this.mAccountVM = AccountVM;
        synchronized(this) {
            // 0x20 is part of every view model mask (0x60 to 0x67). A new view model therefore
            // re-reads all three observables, moves their observers to the new objects and rebinds
            // all three listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Without an owner, the isUserRegistered LiveData registered in slot 2 delivers no
        // updates. Passing the owner to the app bar gives its LiveData observers the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered observable fires. localFieldId is the slot
        // given to updateRegistration or updateLiveDataRegistration. A true result means a flag
        // was set and a rebind follows. Slots outside 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountVMUserPin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAccountVMIsUserClicked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAccountVMIsUserRegistered((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTitle((com.soltalin.base.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountVMUserPin(androidx.databinding.ObservableBoolean AccountVMUserPin, int fieldId) {
        // Field id 0 is the whole-object change that ObservableBoolean.set and LiveData updates
        // report. Any other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 only matches mask 0x61, so only userInfoLayout's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountVMIsUserClicked(androidx.databinding.ObservableBoolean AccountVMIsUserClicked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 only matches mask 0x62, so only the register view's listener and
                    // clickable state are redone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountVMIsUserRegistered(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AccountVMIsUserRegistered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 only matches mask 0x64, so only the three registered-state visibilities
                    // are redone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.soltalin.base.databinding.AppBarBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 is not tested by any mask in executeBindings. It just marks this binding
                    // as pending so a pass is scheduled, and that pass ends by running the app
                    // bar's bindings.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoEmail = null;
        // Each variable is read once, so every section of this pass works on the same objects.
        com.soltalin.base.old_remote.model.user.entity.UserInfo userInfo = mUserInfo;
        com.soltalin.settings.account.AccountVM accountVM = mAccountVM;
        java.lang.String userInfoUserMobile = null;
        java.lang.String userInfoUserName = null;
        int accountVMUserPinGetViewGONEViewVISIBLE = 0;
        boolean accountVMIsUserClickedGetNot = false;
        int accountVMIsUserRegisteredGetValueViewVISIBLEViewGONE = 0;
        int accountVMIsUserRegisteredGetValueViewGONEViewVISIBLE = 0;
        OnClickListenerImpl accountVMOnClickEditAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 accountVMOnClickSignOutAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 accountVMOnClickRegisterAndroidViewViewOnClickListener = null;

        // 0x50 means userInfo changed or a full rebind was requested. A null userInfo leaves all
        // three strings null, and the views get null text.
        if ((dirtyFlags & 0x50L) != 0) {
                if (userInfo != null) {
                    // read userInfo.email
                    userInfoEmail = userInfo.getEmail();
                    // read userInfo.userMobile
                    userInfoUserMobile = userInfo.getUserMobile();
                    // read userInfo.userName
                    userInfoUserName = userInfo.getUserName();
                }
        }
        // 0x67 covers the view model, its three observables and a full rebind. Each inner block
        // then tests its own narrower mask.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableBoolean accountVMUserPin = null;
                    if (accountVM != null) {
                        // read accountVM.userPin
                        accountVMUserPin = accountVM.userPin;
                    }
                    // Points slot 0 at the current userPin. Passing null, when there is no view
                    // model, removes the old observer, so a replaced view model no longer drives
                    // this view.
                    updateRegistration(0, accountVMUserPin);

                    // A missing view model or observable reads as false, which leaves
                    // userInfoLayout VISIBLE. true hides it with GONE.
                    boolean accountVMUserPinGet = false;
                    if (accountVMUserPin != null) {
                        // read accountVM.userPin.get()
                        accountVMUserPinGet = accountVMUserPin.get();
                    }
                    if(accountVMUserPinGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }

                    // read accountVM.userPin.get() ? View.GONE : View.VISIBLE
                    accountVMUserPinGetViewGONEViewVISIBLE = ((accountVMUserPinGet) ? View.GONE : View.VISIBLE);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableBoolean accountVMIsUserClicked = null;
                    // The register listener is rebuilt in this section because the setOnClick call
                    // below applies the listener and the clickable state together.
                    if (accountVM != null) {
                        // read accountVM.isUserClicked
                        accountVMIsUserClicked = accountVM.isUserClicked;
                        // read accountVM::onClickRegister
                        if (mAccountVMOnClickRegisterAndroidViewViewOnClickListener == null) {
                            mAccountVMOnClickRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        accountVMOnClickRegisterAndroidViewViewOnClickListener = mAccountVMOnClickRegisterAndroidViewViewOnClickListener.setValue(accountVM);
                    }
                    updateRegistration(1, accountVMIsUserClicked);

                    // Defaults to false, which makes the register view clickable. After
                    // isUserClicked is set to true, the next pass makes it unclickable.
                    boolean accountVMIsUserClickedGet = false;
                    if (accountVMIsUserClicked != null) {
                        // read accountVM.isUserClicked.get()
                        accountVMIsUserClickedGet = accountVMIsUserClicked.get();
                    }
                    if(accountVMIsUserClickedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }

                    // read !accountVM.isUserClicked.get()
                    accountVMIsUserClickedGetNot = !accountVMIsUserClickedGet;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    MutableLiveData<java.lang.Boolean> accountVMIsUserRegistered = null;
                    if (accountVM != null) {
                        // read accountVM.isUserRegistered
                        accountVMIsUserRegistered = accountVM.isUserRegistered;
                    }
                    // Slot 2 observes the LiveData only while a lifecycle owner is set. Without
                    // one, changes to isUserRegistered show up only when some other flag causes a
                    // pass.
                    updateLiveDataRegistration(2, accountVMIsUserRegistered);

                    // read accountVM.isUserRegistered.getValue()
                    java.lang.Boolean accountVMIsUserRegisteredGetValue = null;
                    // safeUnbox turns a null value into false. Null comes from a missing view
                    // model or a LiveData that was never set. Example: null or false gives editTxt
                    // GONE, the register view VISIBLE and the sign-out view GONE; true swaps all
                    // three.
                    if (accountVMIsUserRegistered != null) {
                        accountVMIsUserRegisteredGetValue = accountVMIsUserRegistered.getValue();
                    }

                    // read safeUnbox(accountVM.isUserRegistered.getValue())
                    boolean accountVMIsUserRegisteredGetValueBoolean = ViewDataBinding.safeUnbox(accountVMIsUserRegisteredGetValue);

                    if(accountVMIsUserRegisteredGetValueBoolean) {
                            dirtyFlags |= 0x4100L;
                    }
                    else {
                            dirtyFlags |= 0x2080L;
                    }

                    // read safeUnbox(accountVM.isUserRegistered.getValue()) ? View.VISIBLE : View.GONE
                    accountVMIsUserRegisteredGetValueViewVISIBLEViewGONE = ((accountVMIsUserRegisteredGetValueBoolean) ? View.VISIBLE : View.GONE);
                    // read safeUnbox(accountVM.isUserRegistered.getValue()) ? View.GONE : View.VISIBLE
                    accountVMIsUserRegisteredGetValueViewGONEViewVISIBLE = ((accountVMIsUserRegisteredGetValueBoolean) ? View.GONE : View.VISIBLE);
            }
            // The edit and sign-out listeners depend only on the view model object itself, so they
            // are refreshed only when it changes or on a full rebind.
            if ((dirtyFlags & 0x60L) != 0) {
                    // When accountVM is null the locals stay null and the views below lose their
                    // listeners. The cached objects keep the old reference but are not attached.
                    if (accountVM != null) {
                        // read accountVM::onClickEdit
                        if (mAccountVMOnClickEditAndroidViewViewOnClickListener == null) {
                            mAccountVMOnClickEditAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        accountVMOnClickEditAndroidViewViewOnClickListener = mAccountVMOnClickEditAndroidViewViewOnClickListener.setValue(accountVM);
                        // read accountVM::onClickSignOut
                        if (mAccountVMOnClickSignOutAndroidViewViewOnClickListener == null) {
                            mAccountVMOnClickSignOutAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        accountVMOnClickSignOutAndroidViewViewOnClickListener = mAccountVMOnClickSignOutAndroidViewViewOnClickListener.setValue(accountVM);
                    }
            }
        }
        // Each view write is guarded by the same mask as the value it uses. A view is therefore
        // never handed a default that this pass did not compute.
        if ((dirtyFlags & 0x60L) != 0) {
            this.editTxt.setOnClickListener(accountVMOnClickEditAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(accountVMOnClickSignOutAndroidViewViewOnClickListener);
        }
        // editTxt and the sign-out view share one visibility, and the register view gets the
        // opposite one.
        if ((dirtyFlags & 0x64L) != 0) {
                this.editTxt.setVisibility(accountVMIsUserRegisteredGetValueViewVISIBLEViewGONE);
                this.mboundView5.setVisibility(accountVMIsUserRegisteredGetValueViewGONEViewVISIBLE);
                this.mboundView7.setVisibility(accountVMIsUserRegisteredGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.email, userInfoEmail);
            TextViewBindingAdapter.setText(this.name, userInfoUserName);
            TextViewBindingAdapter.setText(this.phoneValue, userInfoUserMobile);
        }
        // setOnClick attaches the listener and sets clickable to !isUserClicked. The listener
        // stays attached even while the view is unclickable.
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingAdapter.setOnClick(this.mboundView5, accountVMOnClickRegisterAndroidViewViewOnClickListener, accountVMIsUserClickedGetNot);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                this.userInfoLayout.setVisibility(accountVMUserPinGetViewGONEViewVISIBLE);
        }
        // The included app bar's pending bindings run in the same pass, after this layout's views.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that clicks are forwarded to. executeBindings sets it before the
         * listener is attached.
         */
        private com.soltalin.settings.account.AccountVM value;
        /**
         * Returns null for a null view model, so the caller attaches no listener at all.
         */
        public OnClickListenerImpl setValue(com.soltalin.settings.account.AccountVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because this listener is only attached after setValue
            // returned this for a non-null view model.
            this.value.onClickEdit(arg0); 
        }
    }
    /**
     * Same pattern as the edit listener, forwarding to onClickSignOut. executeBindings attaches it
     * to the view in slot 7.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.soltalin.settings.account.AccountVM value;
        public OnClickListenerImpl1 setValue(com.soltalin.settings.account.AccountVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSignOut(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickRegister. It is attached to the view in slot 5 through
     * setOnClick, together with that view's clickable state.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.soltalin.settings.account.AccountVM value;
        public OnClickListenerImpl2 setValue(com.soltalin.settings.account.AccountVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRegister(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountVM.userPin
        flag 1 (0x2L): accountVM.isUserClicked
        flag 2 (0x4L): accountVM.isUserRegistered
        flag 3 (0x8L): title
        flag 4 (0x10L): userInfo
        flag 5 (0x20L): accountVM
        flag 6 (0x40L): null
    flag mapping end*/
}
