/*
 * Keeps activity_about's views in step with an AboutVM through a set of dirty-flag bits.
 * setAboutVM, a change to the observed about field and invalidateAll each set a bit and request a
 * rebind. executeBindings later takes and clears the bits under a lock and updates only the views
 * those bits affect. The included app bar is a contained binding: it gets the same view model and
 * lifecycle owner, and it is invalidated and executed together with this binding. Clicks on the
 * three social rows go to one dispatcher, which uses the callback id to call the view model when
 * one is set.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

/**
 * Binds activity_about to AboutVM: the about text follows aboutVM.about, and the three social rows
 * call onClickTwitter, onClickFacebook and onClickInsta through _internalCallbackOnClick.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding implements com.soltalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 the about text, 2 to 4 the social rows and 5 the app_bar include.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0 is the root that holds the include, and its app_bar layout lands in slot 5, where
        // mapBindings builds the AppBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {5},
            new int[] {R.layout.app_bar});
        // No view is looked up by id; every view is reached through its slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-element array by slot; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is aboutVM.about and 1 the included header.
        super(bindingComponent, root, 2
            , (com.soltalin.base.databinding.AppBarBinding) bindings[5]
            );
        // Makes this binding the container of header, so header's rebind requests go through this
        // binding.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound views are cleared. setRootTag below then tags the root with this
        // binding, so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.soltalin.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.soltalin.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.soltalin.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed in: every check in executeBindings
                // includes bit 0x8, so this single bit stands for a full rebind.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit is set here or the header has pending bindings of
            // its own.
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
        // An unknown variable id returns false, so callers can tell that nothing was set.
        boolean variableSet = true;
        // 1 is the id of the aboutVM variable.
        if (1 == variableId) {
            setAboutVM((com.soltalin.settings.about.AboutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAboutVM(@Nullable com.soltalin.settings.about.AboutVM AboutVM) {
        this.mAboutVM = AboutVM;
        synchronized(this) {
            // A new view model sets bit 0x4. executeBindings then rereads about, registers on the
            // new field and passes the model to the header.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the aboutVM property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any lifecycle-aware values in the app bar follow this
        // screen's lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the change matters and a rebind is needed;
        // false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeAboutVMAbout((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeader((com.soltalin.base.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAboutVMAbout(androidx.databinding.ObservableField<java.lang.String> AboutVMAbout, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set sends, so replacing the
        // about text sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.soltalin.base.databinding.AppBarBinding Header, int fieldId) {
        // Only a change reported for the header as a whole counts; it is recorded in bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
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
            // The flags are read and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> aboutVMAbout = null;
        java.lang.String aboutVMAboutGet = null;
        com.soltalin.settings.about.AboutVM aboutVM = mAboutVM;

        // 0xD is about (0x1), aboutVM (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (aboutVM != null) {
                    // read aboutVM.about
                    aboutVMAbout = aboutVM.getAbout();
                }
                // Moves slot 0's observer to the current about field, or drops it when that field
                // is null, so a replaced view model stops notifying this binding.
                updateRegistration(0, aboutVMAbout);

                if (aboutVMAbout != null) {
                    // read aboutVM.about.get()
                    aboutVMAboutGet = aboutVMAbout.get();
                }
        }
        // Listeners read mAboutVM at click time, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        // 0xC means the view model changed or a full rebind is due.
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes null as well when no view model is set.
            this.header.setViewModel(aboutVM);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model, or a null about field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, aboutVMAboutGet);
        }
        // Runs the header's pending bindings in the same pass, after its view model has been set
        // above.
        executeBindingsOn(header);
    }
    // callback impls
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.soltalin.settings.about.AboutVM aboutVM = mAboutVM;
        // aboutVM != null
        boolean aboutVMJavaLangObjectNull = false;

        // A click before setAboutVM, or after the model is set to null, does nothing.
        aboutVMJavaLangObjectNull = (aboutVM) != (null);
        if (aboutVMJavaLangObjectNull) {

            aboutVM.onClickTwitter(callbackArg_0);
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.soltalin.settings.about.AboutVM aboutVM = mAboutVM;
        // aboutVM != null
        boolean aboutVMJavaLangObjectNull = false;

        // Like the first row, this row calls the view model only while one is set.
        aboutVMJavaLangObjectNull = (aboutVM) != (null);
        if (aboutVMJavaLangObjectNull) {

            aboutVM.onClickFacebook(callbackArg_0);
        }
    }
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.soltalin.settings.about.AboutVM aboutVM = mAboutVM;
        // aboutVM != null
        boolean aboutVMJavaLangObjectNull = false;

        // The third row is guarded the same way; onClickInsta is reached only while a view model
        // is set.
        aboutVMJavaLangObjectNull = (aboutVM) != (null);
        if (aboutVMJavaLangObjectNull) {

            aboutVM.onClickInsta(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was given in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutVM.about
        flag 1 (0x2L): header
        flag 2 (0x4L): aboutVM
        flag 3 (0x8L): null
    flag mapping end*/
}
