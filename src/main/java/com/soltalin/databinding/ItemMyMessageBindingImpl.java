/*
 * Keeps the views of one outgoing chat message in step with a Message and a MyMessageItemVM.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * whose masks intersect them. The view-model observables are re-registered each time their mask
 * fires, so swapping the view model moves the listeners to its new isImageMsg and imageUriValue.
 * invalidateAll, run from the constructor, sets only the catch-all bit 0x10, which every mask
 * contains, so the first pass fills every view.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows either a text bubble (body and date) or an image, switched by myMessageItemVM.isImageMsg.
 */
public class ItemMyMessageBindingImpl extends ItemMyMessageBinding  {

    /**
     * Both are null because the layout has no included layouts and no views reached by id alone,
     * so mapBindings finds the views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemMyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 binding slots are 0 root, 1 text container, 2 body, 3 date, 4 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable slots are 0 isImageMsg and 1 imageUriValue; they match the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings needs the binding tags only to locate these views, so they are cleared here
        // and the view tag is left free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.messageBody.setTag(null);
        this.messageDate.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the bind it schedules writes to them.
        // Until that bind runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any pending bits with the
                // catch-all bit. That bit is in every mask, so nothing is lost.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still owed, and executeBindings resets the field to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 26 = message, 29 = myMessageItemVM
        boolean variableSet = true;
        if (26 == variableId) {
            setMessage((com.soltalin.base.old_remote.model.ticket.entity.Message) variable);
        }
        else if (29 == variableId) {
            setMyMessageItemVM((com.soltalin.support.chat.MyMessageItemVM) variable);
        }
        else {
            // An unknown id marks nothing dirty and returns false, so the caller can tell the
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.soltalin.base.old_remote.model.ticket.entity.Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x14, so a new message redraws the body and date and leaves
            // the image part untouched.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding hear that property 26 changed before the rebind is requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setMyMessageItemVM(@Nullable com.soltalin.support.chat.MyMessageItemVM MyMessageItemVM) {
        this.mMyMessageItemVM = MyMessageItemVM;
        synchronized(this) {
            // Bit 0x8 is in both view-model masks, 0x19 and 0x1a. A new view model therefore
            // refreshes visibility and image and re-points both observable registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMyMessageItemVMIsImageMsg((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMyMessageItemVMImageUriValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyMessageItemVMIsImageMsg(androidx.databinding.ObservableBoolean MyMessageItemVMIsImageMsg, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports on set. Other property ids are
        // ignored and return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMyMessageItemVMImageUriValue(androidx.databinding.ObservableField<java.lang.String> MyMessageItemVMImageUriValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being written sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.base.old_remote.model.ticket.entity.Message message = mMessage;
        com.soltalin.support.chat.MyMessageItemVM myMessageItemVM = mMyMessageItemVM;
        java.lang.String messageMsg = null;
        java.lang.String messageTimeOfMessage = null;
        androidx.databinding.ObservableBoolean myMessageItemVMIsImageMsg = null;
        boolean myMessageItemVMIsImageMsgGet = false;
        int myMessageItemVMIsImageMsgViewGONEViewVISIBLE = 0;
        int myMessageItemVMIsImageMsgViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> myMessageItemVMImageUriValue = null;
        java.lang.String myMessageItemVMImageUriValueGet = null;

        // 0x1b is the union of the two view-model masks below.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is isImageMsg (0x1), myMessageItemVM (0x8) or a full invalidate (0x10).
            if ((dirtyFlags & 0x19L) != 0) {


                    if (myMessageItemVM != null) {
                        // read myMessageItemVM.isImageMsg
                        myMessageItemVMIsImageMsg = myMessageItemVM.isImageMsg;
                    }
                    // With no view model this registers null, which detaches the listener from the
                    // previous model's isImageMsg. The flag then stays false.
                    updateRegistration(0, myMessageItemVMIsImageMsg);


                    // Example: isImageMsg true hides the text container and shows the image. False
                    // or missing gives the reverse, so exactly one of the two is visible.
                    if (myMessageItemVMIsImageMsg != null) {
                        // read myMessageItemVM.isImageMsg.get()
                        myMessageItemVMIsImageMsgGet = myMessageItemVMIsImageMsg.get();
                    }

                    // read myMessageItemVM.isImageMsg.get() ? View.GONE : View.VISIBLE
                    myMessageItemVMIsImageMsgViewGONEViewVISIBLE = ((myMessageItemVMIsImageMsgGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read myMessageItemVM.isImageMsg.get() ? View.VISIBLE : View.GONE
                    myMessageItemVMIsImageMsgViewVISIBLEViewGONE = ((myMessageItemVMIsImageMsgGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is imageUriValue (0x2), myMessageItemVM (0x8) or a full invalidate (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (myMessageItemVM != null) {
                        // read myMessageItemVM.imageUriValue
                        myMessageItemVMImageUriValue = myMessageItemVM.imageUriValue;
                    }
                    // Slot 1 must match case 1 in onFieldChange, or value changes would be routed
                    // to the wrong handler.
                    updateRegistration(1, myMessageItemVMImageUriValue);


                    // A missing view model or missing observable leaves the value null, and null
                    // is still passed to loadImage below.
                    if (myMessageItemVMImageUriValue != null) {
                        // read myMessageItemVM.imageUriValue.get()
                        myMessageItemVMImageUriValueGet = myMessageItemVMImageUriValue.get();
                    }
            }
        }
        // 0x14 is message (0x4) or a full invalidate (0x10).
        if ((dirtyFlags & 0x14L) != 0) {


                // With a null message, both text views are set to null.
                if (message != null) {
                    // read message.msg
                    messageMsg = message.getMsg();
                    // read message.timeOfMessage
                    messageTimeOfMessage = message.getTimeOfMessage();
                }
        }
        // Each write block uses the same mask as the read block that computed its values, so a
        // view is written only from freshly read inputs. For example, flags 0x4 alone skip both
        // view-model blocks and change only the two texts.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setVisibility(myMessageItemVMIsImageMsgViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(myMessageItemVMIsImageMsgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // loadImage is a static helper on ServiceOrderVM, used here as the image loader. It
            // runs on every 0x1a pass, even when the value is null.
            com.soltalin.service.order.list.ServiceOrderVM.loadImage(this.mboundView4, myMessageItemVMImageUriValueGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageBody, messageMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDate, messageTimeOfMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myMessageItemVM.isImageMsg
        flag 1 (0x2L): myMessageItemVM.imageUriValue
        flag 2 (0x4L): message
        flag 3 (0x8L): myMessageItemVM
        flag 4 (0x10L): null
    flag mapping end*/
}
