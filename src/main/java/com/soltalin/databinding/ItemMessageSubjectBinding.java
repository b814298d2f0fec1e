/*
 * Abstract base for a data-bound message subject row. It exposes no view fields, only a bindable
 * Message with a getter and an abstract setter. Its inflate and bind helpers pass the
 * item_message_subject layout to ViewDataBinding, use DataBindingUtil's default component when
 * none is given, and cast the result to this type.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.base.old_remote.model.ticket.entity.Message;

public abstract class ItemMessageSubjectBinding extends ViewDataBinding {

    @Bindable
    protected Message mMessage;

    /**
     * No view references are passed up, so callers reach the row's views only through the root.
     */
    protected ItemMessageSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setMessage(@Nullable Message message);
    @Nullable
    public Message getMessage() {
        return mMessage;
    }
    @NonNull
    public static ItemMessageSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root. With false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ItemMessageSubjectBinding>inflateInternal(inflater, R.layout.item_message_subject, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMessageSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageSubjectBinding>inflateInternal(inflater, R.layout.item_message_subject, null, false, component);
    }
    @NonNull
    public static ItemMessageSubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageSubjectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_message_subject.
        return (ItemMessageSubjectBinding)bind(component, view, R.layout.item_message_subject);
    }
}
