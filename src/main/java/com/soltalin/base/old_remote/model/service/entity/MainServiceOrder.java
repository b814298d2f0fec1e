/*
 * Holds one main service as it moves through ordering: its id, names in two languages, price,
 * chosen time period, optional offer, status and a bindable selection flag. Identity is the id
 * alone, because equals, isEquivalent and hashCode look only at it. Two orders with the same id
 * therefore collide in sets and maps whatever their other fields hold. getName asks the app
 * session for the current language on every call and returns the English or the Arabic field to
 * match.
 */
package com.soltalin.base.old_remote.model.service.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.soltalin.base.common.base.App;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old_remote.model.timeslot.TimePeriod;

import java.io.Serializable;

public class MainServiceOrder implements Serializable {

    private int id;

    private int checkout_temp;

    private float price = 0F;

    private TimePeriod timePeriod;

    private String name;

    private String name_ar;

    private String description;

    public int cash_allowed;

    public int cash_fees;

    @Nullable
    private transient com.soltalin.base.old_remote.model.offer.entity.Offer offer;

    private int status;

    private ObservableBoolean isSelected = new ObservableBoolean(false);

    private String services_options_image;


    /**
     * Builds an order from only an id, a name and an image. The name goes into the field for the
     * language active at this moment, so getName returns null for this order once the app language
     * changes. Status starts at 1 and price at 0.
     */
    public static MainServiceOrder createForUnitMainService(int mainServiceId, String name, String servicesOptionsImage) {

        final MainServiceOrder mainServiceOrder = new MainServiceOrder();
        mainServiceOrder.id = mainServiceId;
        mainServiceOrder.services_options_image =servicesOptionsImage;
        if (AppSession.getInstance(App.Companion.getContext()).isAppLanguageEnglish()) {
            mainServiceOrder.name = name;
        } else {
            mainServiceOrder.name_ar = name;
        }
        mainServiceOrder.status = 1;

        return mainServiceOrder;

    }


    public String getServiceEnglishName() {
        return name;
    }

    public String getDescription() {
        return description;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public boolean equals(Object o) {
        if (o instanceof MainServiceOrder) {
            return isEquivalent((MainServiceOrder) o);
        }
        return false;
    }


    public boolean isEquivalent(@NonNull MainServiceOrder mainService) {
        return mainService.getId() == getId();
    }


    @Override
    public int hashCode() {
        // Integer.hashCode of an int is the int itself, so the hash equals the id and agrees with
        // equals.
        return Integer.hashCode(getId());
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ObservableBoolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(ObservableBoolean isSelected) {
        this.isSelected = isSelected;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public TimePeriod getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(TimePeriod period) {
        this.timePeriod = period;
    }

    public String getName() {
        final String name;
        if (AppSession.getInstance(App.Companion.getContext()).isAppLanguageEnglish()) {
            name = this.name;
        } else {
            name = this.name_ar;
        }

        return name;
    }

    public int getCheckoutTemp() {
        return checkout_temp;
    }

    @Nullable
    public com.soltalin.base.old_remote.model.offer.entity.Offer getOffer() {
        return offer;
    }

    public void setOffer(@Nullable com.soltalin.base.old_remote.model.offer.entity.Offer offer) {
        this.offer = offer;
    }

    public String getServicesOptionsImage() {
        return services_options_image;
    }
}
