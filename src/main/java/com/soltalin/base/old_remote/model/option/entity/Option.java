/*
 * Describes a selectable option of a service, read from JSON or built by the constructor. Its
 * getters replace missing text with placeholders and format the starting price for display.
 */
package com.soltalin.base.old_remote.model.option.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Option implements Serializable {

    @Expose
    private int id;

    @Expose
    private String name;
    @Expose
    private String note;

    @Expose
    private String page_to;

    @Expose
    private int is_offer;

    @Expose
    private String img_url = "";

    @Expose
    private boolean is_price_after_visit;

    @Expose
    private float starting_price;

    /**
     * Starts empty and changes only through setSubServiceName.
     */
    private String subServiceName = "";

    public Option(int id, String name, String note, String page_to, int is_offer, boolean is_price_after_visit, float starting_price) {
        this.id = id;
        this.name = name;
        this.note = note;
        this.page_to = page_to;
        this.is_offer = is_offer;
        this.is_price_after_visit = is_price_after_visit;
        this.starting_price = starting_price;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        // A null name is returned as placeholder text instead of null; getNote does the same for
        // the note.
        return name == null ? "Dummy option" : name;
    }

    public String getNote() {
        return note == null ? "Dummy note" : note;
    }

    public String getPageTo() {
        return page_to == null ? "" : page_to;
    }

    public float getStartingPrice() {
        return starting_price;
    }

    public String getStartPrice(){
        // Concatenating the float gives text such as "150.0". The regex then drops a trailing dot
        // and zeros, so 150 shows as "150" while 99.5 stays "99.5".
        String result = starting_price+"";

        return result.replaceAll("[.]0+$", "");
    }

    public boolean getIsOffer() {
        // Only the value 1 counts as an offer; any other value gives false.
        return is_offer == 1;
    }

    public boolean isPriceAfterVisit() {
        return is_price_after_visit;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setSubServiceName(String subServiceName) {
        this.subServiceName = subServiceName;
    }

    public String getSubServiceName() {
        return subServiceName;
    }
}
