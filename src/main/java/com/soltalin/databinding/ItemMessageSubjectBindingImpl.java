/*
 * Shows a Message in a row by writing its text and its date string into two private TextViews.
 * setMessage marks bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * takes the bits under the object lock and rewrites both texts when either bit is set.
 */
package com.soltalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMessageSubjectBindingImpl extends ItemMessageSubjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView messageView;
    @NonNull
    private final TextView dateView;

    public ItemMessageSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMessageSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets no views; the root, message and date views are kept in private fields
        // here.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView = (android.widget.TextView) bindings[1];
        this.messageView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[2];
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a message change; the mask 0x3 in
                // executeBindings covers both.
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
        // Only id 26 is accepted; any other id returns false.
        if (26 == variableId) {
            setMessage((com.soltalin.base.old_remote.model.ticket.entity.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.soltalin.base.old_remote.model.ticket.entity.Message Message) {
        this.mMessage = Message;
        // The lock is shared with executeBindings, so the bit can't be lost while a pass is
        // clearing the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageMsg = null;
        java.lang.String messageDateOfMessage = null;
        com.soltalin.base.old_remote.model.ticket.entity.Message message = mMessage;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves both strings null, which clears the message and date
                // texts.
                if (message != null) {
                    // read message.msg
                    messageMsg = message.getMsg();
                    // read message.dateOfMessage
                    messageDateOfMessage = message.getDateOfMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, messageMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, messageDateOfMessage);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll call narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
