/*
 * Fills a chat row for a received message from two variables. The message supplies the body, date
 * and sender-name text, plus an observable flag that shows or hides the name. The view model
 * supplies an observable image-message flag and an observable image URI. The image flag switches
 * between the text bubble and an image view, and the URI is loaded into that image view. Setters
 * and three observable callbacks set bits in mDirtyFlags; executeBindings snapshots them,
 * re-registers each observable it reads under local ids 0 to 2, and updates only the views whose
 * masks match.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTheirMessageBindingImpl extends ItemTheirMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemTheirMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The casts below map six views: 0 root layout, 1 name, 2 bubble layout, 3 body, 4 date, 5
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTheirMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are isImageMsg, isSenderNameVisible and imageUriValue, registered as
        // ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.messageBody.setTag(null);
        this.messageDate.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every view-writing mask below (0x2a, 0x31, 0x34, 0x28), so
                // one invalidate refreshes the whole row.
                mDirtyFlags = 0x20L;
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
        // variable ids: 26 = message, 62 = theirMessageItemVM
        boolean variableSet = true;
        if (26 == variableId) {
            setMessage((com.soltalin.base.old_remote.model.ticket.entity.Message) variable);
        }
        else if (62 == variableId) {
            // A wrong type for this id throws ClassCastException at the cast; null clears the view
            // model.
            setTheirMessageItemVM((com.soltalin.support.chat.TheirMessageItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.soltalin.base.old_remote.model.ticket.entity.Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            // 0x8 lies in 0x28 and 0x2a, so a new message rewrites its three texts and re-reads
            // the name-visibility flag.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTheirMessageItemVM(@Nullable com.soltalin.support.chat.TheirMessageItemVM TheirMessageItemVM) {
        this.mTheirMessageItemVM = TheirMessageItemVM;
        synchronized(this) {
            // 0x10 lies in 0x31 and 0x34, so a new view model updates the bubble and image
            // visibility and reloads the image.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids must match the updateRegistration indexes in executeBindings, or the
        // cast would receive the wrong observable.
        switch (localFieldId) {
            case 0 :
                return onChangeTheirMessageItemVMIsImageMsg((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMessageIsSenderNameVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTheirMessageItemVMImageUriValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheirMessageItemVMIsImageMsg(androidx.databinding.ObservableBoolean TheirMessageItemVMIsImageMsg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 means the whole value changed; 0x1 lies only in 0x31, so only
                        // the bubble and image visibility update.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMessageIsSenderNameVisible(androidx.databinding.ObservableBoolean MessageIsSenderNameVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 lies only in 0x2a, so only the name view's visibility is recomputed.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTheirMessageItemVMImageUriValue(androidx.databinding.ObservableField<java.lang.String> TheirMessageItemVMImageUriValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x4 lies only in 0x34, so only the image is reloaded.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means changes made during this pass set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.base.old_remote.model.ticket.entity.Message message = mMessage;
        com.soltalin.support.chat.TheirMessageItemVM theirMessageItemVM = mTheirMessageItemVM;
        androidx.databinding.ObservableBoolean messageIsSenderNameVisible = null;
        boolean messageIsSenderNameVisibleGet = false;
        int messageIsSenderNameVisibleViewVISIBLEViewGONE = 0;
        java.lang.String messageSenderName = null;
        java.lang.String messageTimeOfMessage = null;
        java.lang.String messageMsg = null;
        androidx.databinding.ObservableBoolean theirMessageItemVMIsImageMsg = null;
        boolean theirMessageItemVMIsImageMsgGet = false;
        int theirMessageItemVMIsImageMsgBooleanViewGONEViewVISIBLE = 0;
        int theirMessageItemVMIsImageMsgViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> theirMessageItemVMImageUriValue = null;
        java.lang.String theirMessageItemVMImageUriValueGet = null;

        // Runs for a full refresh, a new message, or a change of its name flag. A null message or
        // flag leaves the value false, so the name is hidden.
        if ((dirtyFlags & 0x2aL) != 0) {


                if (message != null) {
                    // read message.isSenderNameVisible
                    messageIsSenderNameVisible = message.getIsSenderNameVisible();
                }
                // Registering null when the message or flag is missing detaches the listener on
                // the previous flag.
                updateRegistration(1, messageIsSenderNameVisible);


                if (messageIsSenderNameVisible != null) {
                    // read message.isSenderNameVisible.get()
                    messageIsSenderNameVisibleGet = messageIsSenderNameVisible.get();
                }
            if((dirtyFlags & 0x2aL) != 0) {
                if(messageIsSenderNameVisibleGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read message.isSenderNameVisible.get() ? View.VISIBLE : View.GONE
                messageIsSenderNameVisibleViewVISIBLEViewGONE = ((messageIsSenderNameVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x35 = 0x31 | 0x34, so this outer block runs if either inner block below has work.
        if ((dirtyFlags & 0x35L) != 0) {


            // For example, isImageMsg true gives bubble GONE and image VISIBLE. A false flag or a
            // null view model gives the reverse and shows the text bubble.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (theirMessageItemVM != null) {
                        // read theirMessageItemVM.isImageMsg
                        theirMessageItemVMIsImageMsg = theirMessageItemVM.isImageMsg;
                    }
                    updateRegistration(0, theirMessageItemVMIsImageMsg);


                    if (theirMessageItemVMIsImageMsg != null) {
                        // read theirMessageItemVM.isImageMsg.get()
                        theirMessageItemVMIsImageMsgGet = theirMessageItemVMIsImageMsg.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(theirMessageItemVMIsImageMsgGet) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }


                    // read theirMessageItemVM.isImageMsg.get() ? View.GONE : View.VISIBLE
                    theirMessageItemVMIsImageMsgBooleanViewGONEViewVISIBLE = ((theirMessageItemVMIsImageMsgGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read theirMessageItemVM.isImageMsg.get() ? View.VISIBLE : View.GONE
                    theirMessageItemVMIsImageMsgViewVISIBLEViewGONE = ((theirMessageItemVMIsImageMsgGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the URI on a full refresh, a new view model or a URI change; with a null view
            // model or field, null is passed to loadImage.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (theirMessageItemVM != null) {
                        // read theirMessageItemVM.imageUriValue
                        theirMessageItemVMImageUriValue = theirMessageItemVM.imageUriValue;
                    }
                    updateRegistration(2, theirMessageItemVMImageUriValue);


                    if (theirMessageItemVMImageUriValue != null) {
                        // read theirMessageItemVM.imageUriValue.get()
                        theirMessageItemVMImageUriValueGet = theirMessageItemVMImageUriValue.get();
                    }
            }
        }
        // These are plain getters and are not observed, so editing the texts inside the same
        // message shows only after setMessage or invalidateAll.
        if ((dirtyFlags & 0x28L) != 0) {


                if (message != null) {
                    // read message.timeOfMessage
                    messageTimeOfMessage = message.getTimeOfMessage();
                }


                if (message != null) {
                    // read message.msg
                    messageMsg = message.getMsg();
                }


                if (message != null) {
                    // read message.senderName
                    messageSenderName = message.getSenderName();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The two visibilities are opposites, so exactly one of bubble and image is shown.
            this.mboundView2.setVisibility(theirMessageItemVMIsImageMsgBooleanViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(theirMessageItemVMIsImageMsgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.soltalin.service.order.list.ServiceOrderVM.loadImage(this.mboundView5, theirMessageItemVMImageUriValueGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null message clears all three texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageBody, messageMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDate, messageTimeOfMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, messageSenderName);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Name visibility depends only on the observable flag, not on whether senderName is
            // null.
            this.name.setVisibility(messageIsSenderNameVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theirMessageItemVM.isImageMsg
        flag 1 (0x2L): message.isSenderNameVisible
        flag 2 (0x4L): theirMessageItemVM.imageUriValue
        flag 3 (0x8L): message
        flag 4 (0x10L): theirMessageItemVM
        flag 5 (0x20L): null
    flag mapping end*/
}
