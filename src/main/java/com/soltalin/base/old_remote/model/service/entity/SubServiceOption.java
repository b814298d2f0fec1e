/*
 * Describes one selectable option of a sub service. Gson parses the exposed fields, and the client
 * adds selection, offer and price state on top. Options are compared by id only: equals,
 * isEquivalent and hashCode ignore every other field, so lists and sets treat two options with the
 * same id as one. A bindable isSelected flag drives UI state, and resetOption clears the selection
 * together with the price. getRelatedOption exposes the first entry of the related option list.
 */
package com.soltalin.base.old_remote.model.service.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubServiceOption implements Serializable {

    /**
     * Set by the public constructor and by resetOption. Gson builds this class, which has no
     * no-argument constructor, without running any constructor, so this stays null in such an
     * instance until setIsSelected is called.
     */
    private ObservableBoolean isSelected;

    @Expose
    @SerializedName("weekly_visit")
    private int weeklyVisit;

    @Expose
    @SerializedName("monthly_visit")
    private int monthlyVisit;


    /**
     * Gson fills label from label and labelEn from label_en. When Gson allocates the object
     * without a constructor, the empty-string defaults are not applied, so a missing key leaves
     * null.
     */
    @Expose
    @SerializedName("label")
    private String label = "";
    @Expose
    @SerializedName("label_en")
    private String labelEn = "";

    /**
     * Not exposed to Gson, and written only through setPriceWithNoOffer.
     */
    private int priceWithNoOffer = 0;

    private ObservableBoolean isFreeText = new ObservableBoolean(false);

    private boolean isOffer = false;

    @Expose
    @SerializedName("price")
    private int price;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("note")
    private String note;

    @Expose
    @SerializedName("mandatory")
    private int mandatory;

    @Expose
    private int id;

    @Expose
    @SerializedName("option_type")
    private int optionType;

    @Expose
    @SerializedName("price_dependency_id")
    private int priceDependencyId;


    @Expose
    @SerializedName("types")
    private int types;

    @Expose
    @SerializedName("package_name")
    private String packageName;

    /**
     * Both offer lists arrive as raw strings and stay null when their keys are absent.
     */
    @Expose
    @SerializedName("offers_at")
    private List<String> offersAt;

    @Expose
    @SerializedName("offers_discount")
    private List<String> offersDiscount;

    private int selectedOffer;

    private String mainServiceImage = "";

    /**
     * getValue and setValue are the public accessors for this field, even though their names
     * differ from it.
     */
    String rangeValue;
    /**
     * In a Gson-built instance this list is null, so getRelatedOptions returns null and
     * getRelatedOption returns null.
     */
    private List<SubServiceOption> relatedOption = new ArrayList<>();
    private int subServiceId;

    /**
     * Sets the price to 0 and installs a new unselected flag instead of changing the old one.
     * Observers of the previous flag object are therefore not notified.
     */
    public void resetOption() {
        this.price = 0;
        setIsSelected(new ObservableBoolean(false));

    }

    /**
     * Builds a client-side option. The listed values are stored and isSelected starts false, while
     * price, visit counts and offer fields keep their defaults of 0 or false.
     */
    public SubServiceOption(String label, int id, int priceDependencyId, String description, String note, int types,
                            int optionType, String labelEn) {
        this.types = types;

        this.label = label;
        this.labelEn = labelEn;

        this.id = id;
        this.optionType = optionType;
        setNote(note);
        this.description = description;
        this.priceDependencyId = priceDependencyId;

        setIsSelected(new ObservableBoolean(false));
    }

    public List<SubServiceOption> getRelatedOptions() {
        return this.relatedOption;
    }


    /**
     * Returns the first related option, or null when the list is null or empty. For example, a
     * list of three options yields its entry at index 0.
     */
    public SubServiceOption getRelatedOption() {
        if (this.relatedOption != null && !this.relatedOption.isEmpty()) {
            return this.relatedOption.get(0);
        }

        return null;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.userDescription = description;
    }

    @Nullable
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSelectedOffer(int selectedOffer) {
        this.selectedOffer = selectedOffer;
    }

    public void setPriceWithNoOffer(int priceWithNoOffer) {
        this.priceWithNoOffer = priceWithNoOffer;
    }

    public boolean isOffer() {
        return isOffer;
    }

    public void setOffer(boolean offer) {
        isOffer = offer;
    }

    public void setWeeklyVisit(int weeklyVisit) {
        this.weeklyVisit = weeklyVisit;
    }

    public void setMonthlyVisit(int monthlyVisit) {
        this.monthlyVisit = monthlyVisit;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOptionType() {
        return optionType;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }


    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getValue() {
        return rangeValue;
    }


    public void setValue(String value) {
        this.rangeValue = value;
    }

    public ObservableBoolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(ObservableBoolean isSelected) {
        this.isSelected = isSelected;
    }


    public boolean equals(Object o) {
        if (o instanceof SubServiceOption) {
            return isEquivalent((SubServiceOption) o);
        }
        return false;
    }


    public boolean isEquivalent(@NonNull SubServiceOption serviceOption) {
        return serviceOption.getId() == getId();
    }

    @Override
    public int hashCode() {
        // Returns the id as the hash, which agrees with equals because both use only the id. For
        // example, two options with id 7 are equal and both hash to 7.
        return getId();
    }

    public int getSubServiceId() {
        return subServiceId;
    }

    public void setSubServiceId(int subServiceId) {
        this.subServiceId = subServiceId;
    }


    String userDescription;

    public List<String> getOffersAt() {
        return offersAt;
    }

    public List<String> getOffersDiscount() {
        return offersDiscount;
    }

    public int calculateOffers() {
        return 0;
    }

    public int calculatePrice() {
        return 0;
    }

    public boolean isOrderedByUser() {
        return false;
    }
}
