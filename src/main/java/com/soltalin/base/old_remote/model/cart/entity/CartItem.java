/*
 * Represents one service line in the local cart. It stores the Arabic and English names of a
 * service and a sub-service, their IDs, a price and a free-text-only flag. The free-text flag is
 * kept in an observable so that views bound to it can react when it changes. The two general-name
 * getters choose between the Arabic and English names by reading the app's language from the
 * session each time they are called.
 */
package com.soltalin.base.old_remote.model.cart.entity;

import androidx.databinding.ObservableBoolean;

import com.soltalin.base.common.base.App;
import com.soltalin.base.common.preference.AppSession;

public class CartItem {
    private String serviceArabicName;
    private String serviceEnglishName;
    private String subServiceArabicName;
    private String subServiceEnglishName;
    private int serviceID;
    private int subServiceID;
    private float price;
    /**
     * The flag lives in one ObservableBoolean that is created here and never replaced. Anything
     * bound to the object from getIsFreeTextOnly keeps seeing updates.
     */
    private ObservableBoolean isFreeTextOnly = new ObservableBoolean(false);


    //For creation Cart Element in local cart RV
    public CartItem(String serviceArabicName, String serviceEnglishName, String subServiceArabicName,
                    String subServiceEnglishName, int serviceID, int subServiceID, float price, boolean isFreeTextOnly) {
        // The constructor goes through the setters instead of assigning the fields directly. This
        // matters for the flag, which must be set inside the existing observable rather than
        // replacing it.
        setServiceArabicName(serviceArabicName);
        setServiceEnglishName(serviceEnglishName);
        setSubServiceArabicName(subServiceArabicName);
        setSubServiceEnglishName(subServiceEnglishName);
        setServiceID(serviceID);
        setSubServiceID(subServiceID);
        setPrice(price);
        setIsFreeTextOnly(isFreeTextOnly);
    }

    public String getServiceArabicName() {
        return serviceArabicName;
    }

    public void setServiceArabicName(String serviceArabicName) {
        this.serviceArabicName = serviceArabicName;
    }

    public String getServiceEnglishName() {
        return serviceEnglishName;
    }

    public void setServiceEnglishName(String serviceEnglishName) {
        this.serviceEnglishName = serviceEnglishName;
    }

    public String getSubServiceArabicName() {
        return subServiceArabicName;
    }

    public void setSubServiceArabicName(String subServiceArabicName) {
        this.subServiceArabicName = subServiceArabicName;
    }

    public String getSubServiceEnglishName() {
        return subServiceEnglishName;
    }

    public void setSubServiceEnglishName(String subServiceEnglishName) {
        this.subServiceEnglishName = subServiceEnglishName;
    }

    public int getServiceID() {
        return serviceID;
    }

    public void setServiceID(int serviceID) {
        this.serviceID = serviceID;
    }

    public int getSubServiceID() {
        return subServiceID;
    }

    public void setSubServiceID(int subServiceID) {
        this.subServiceID = subServiceID;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    /**
     * Returns the live observable itself, not a copy of its value. Callers can bind to it or
     * observe it.
     */
    public ObservableBoolean getIsFreeTextOnly() {
        return isFreeTextOnly;
    }

    /**
     * Changes the value inside the existing observable instead of assigning a new one. Assigning a
     * new one would cut off observers that were attached earlier.
     */
    public void setIsFreeTextOnly(boolean freeTextOnly) {
        isFreeTextOnly.set(freeTextOnly);
    }

    /**
     * The session language is read on every call rather than cached. If the app switches to
     * English, the same item returns serviceEnglishName on the next call; otherwise it returns
     * serviceArabicName.
     */
    public String getServiceGeneralName() {
        return AppSession.getInstance(App.Companion.getContext()).isAppLanguageEnglish() ? serviceEnglishName : serviceArabicName;
    }

    /**
     * Uses the same per-call language check as getServiceGeneralName, but returns the sub-service
     * English or Arabic name.
     */
    public String getSubServiceGeneralName() {
        return AppSession.getInstance(App.Companion.getContext()).isAppLanguageEnglish() ? subServiceEnglishName : subServiceArabicName;
    }
}
