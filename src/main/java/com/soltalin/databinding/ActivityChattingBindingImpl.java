/*
 * Concrete chat-screen binding that wires the close-ticket view's click to the ChatVM. The
 * constructor maps the inflated tree into a six-slot array, hands the views to the parent and
 * marks everything dirty. setChatVM later sets a dirty bit and requests a rebind. executeBindings
 * then reads and clears the dirty bits under a lock. When either bit is set, it attaches a
 * listener that forwards clicks to the view model, or clears the listener if the view model is
 * null.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

public class ActivityChattingBindingImpl extends ActivityChattingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 2 to 5 are found by id, while slot 0
        // (the root LinearLayout) and slot 1 (closeTicket) are not listed and are located without
        // this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.layoutMain, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mChatVMOnCloseTicketClickedAndroidViewViewOnClickListener;

    public ActivityChattingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the four id-mapped slots plus the root and closeTicket.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChattingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            );
        // The two views located without an id have their tags reset to null once mapping is done.
        this.closeTicket.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; bit 0x2 means rebind everything, independent of
        // whether chatVM is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the all-ones initial value with just the
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the same variable id that setChatVM reports through notifyPropertyChanged; any
        // other id is ignored and yields false.
        if (11 == variableId) {
            setChatVM((com.soltalin.support.chat.ChatVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatVM(@Nullable com.soltalin.support.chat.ChatVM ChatVM) {
        this.mChatVM = ChatVM;
        synchronized(this) {
            // Only records the change; the listener itself is updated later in executeBindings,
            // once requestRebind schedules it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the parent was given a count of 0, so nothing
        // here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setChatVM call during binding sets a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.support.chat.ChatVM chatVM = mChatVM;
        android.view.View.OnClickListener chatVMOnCloseTicketClickedAndroidViewViewOnClickListener = null;

        // 0x3 covers both the chatVM bit and the full-rebind bit, so either a new view model or
        // invalidateAll reaches this branch.
        if ((dirtyFlags & 0x3L) != 0) {
                // One listener instance is created lazily and reused across passes; only the view
                // model it points to changes.
                if (chatVM != null) {
                    // read chatVM::onCloseTicketClicked
                    chatVMOnCloseTicketClickedAndroidViewViewOnClickListener = (((mChatVMOnCloseTicketClickedAndroidViewViewOnClickListener == null) ? (mChatVMOnCloseTicketClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mChatVMOnCloseTicketClickedAndroidViewViewOnClickListener).setValue(chatVM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even when chatVM is null, which leaves the listener null, so it is removed and
            // taps on closeTicket do nothing.
            this.closeTicket.setOnClickListener(chatVMOnCloseTicketClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.soltalin.support.chat.ChatVM value;
        /**
         * Returns null for a null value, so a missing view model yields no listener.
         */
        public OnClickListenerImpl setValue(com.soltalin.support.chat.ChatVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value was set to a non-null view model before this instance was attached.
            this.value.onCloseTicketClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): chatVM
        flag 1 (0x2L): null
    flag mapping end*/
}
