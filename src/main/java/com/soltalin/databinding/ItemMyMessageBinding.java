/*
 * Abstract base for a data-bound row showing the user's own message. It exposes the messageBody
 * and messageDate TextViews and holds two bindable values: a MyMessageItemVM and a Message, each
 * with a getter and an abstract setter for subclasses. The static inflate and bind helpers pass
 * the item_my_message layout to ViewDataBinding, use DataBindingUtil's default component when none
 * is given, and cast the result to this type.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.base.old_remote.model.ticket.entity.Message;
import com.soltalin.support.chat.MyMessageItemVM;

public abstract class ItemMyMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageBody;
    @NonNull
    public final TextView messageDate;

    @Bindable
    protected MyMessageItemVM mMyMessageItemVM;
    @Bindable
    protected Message mMessage;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and the two
     * TextViews are the ones it resolves from the layout.
     */
    protected ItemMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView messageBody, TextView messageDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageBody = messageBody;
        this.messageDate = messageDate;
    }
    public abstract void setMyMessageItemVM(@Nullable MyMessageItemVM myMessageItemVM);
    @Nullable
    public MyMessageItemVM getMyMessageItemVM() {
        return mMyMessageItemVM;
    }
    public abstract void setMessage(@Nullable Message message);
    @Nullable
    public Message getMessage() {
        return mMessage;
    }
    @NonNull
    public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root. With false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ItemMyMessageBinding>inflateInternal(inflater, R.layout.item_my_message, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller must add the returned root to a parent itself.
        return ViewDataBinding.<ItemMyMessageBinding>inflateInternal(inflater, R.layout.item_my_message, null, false, component);
    }
    @NonNull
    public static ItemMyMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_my_message.
        return (ItemMyMessageBinding)bind(component, view, R.layout.item_my_message);
    }
}
