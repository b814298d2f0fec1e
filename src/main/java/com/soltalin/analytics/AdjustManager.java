package com.soltalin.analytics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

/**
 * Adjust events of the app. The event tokens are the ones set up in the Adjust dashboard.
 */
public class AdjustManager {

    private static final String OPEN_APP_TOKEN = "ADJUST_OPEN_APP_EVENT_TOKEN";
    private static final String FIRST_OPEN_TOKEN = "ADJUST_FIRST_OPEN_EVENT_TOKEN";
    private static final String SIGN_UP_TOKEN = "ADJUST_SIGN_UP_EVENT_TOKEN";
    private static final String CONTACT_MAIL_TOKEN = "ADJUST_CONTACT_MAIL_EVENT_TOKEN";

    private static final AdjustManager instance = new AdjustManager();

    public static AdjustManager getInstance() {
        return instance;
    }

    private AdjustManager() {
    }

    public void logOpenAppEvent() {
        Adjust.trackEvent(new AdjustEvent(OPEN_APP_TOKEN));
    }

    /**
     * Logged when the first language is picked, with the installation date stored so far.
     */
    public void logFirstTimeOpenAppEvent(String installationDate) {
        AdjustEvent event = new AdjustEvent(FIRST_OPEN_TOKEN);
        event.addPartnerParameter("InstallationDate", String.valueOf(installationDate));
        Adjust.trackEvent(event);
    }

    public void logSignUpEvent(String email, String name) {
        AdjustEvent event = new AdjustEvent(SIGN_UP_TOKEN);
        event.addPartnerParameter("Email", String.valueOf(email));
        event.addPartnerParameter("Name", String.valueOf(name));
        Adjust.trackEvent(event);
    }

    public void logContactMail() {
        Adjust.trackEvent(new AdjustEvent(CONTACT_MAIL_TOKEN));
    }
}
