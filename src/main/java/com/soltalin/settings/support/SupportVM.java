/*
 * Turns the layout's email-contact click into an IMPLICIT_INTENT event carrying OPEN_EMAIL, which
 * SupportActivity opens.
 */
package com.soltalin.settings.support;

import android.view.View;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;

public class SupportVM extends BaseViewModel {
    public void onClickEmailContact(View view) {
        event.setValue(new Event<>(Event.EventType.IMPLICIT_INTENT, Event.ImplicitIntentType.OPEN_EMAIL));
    }
}
