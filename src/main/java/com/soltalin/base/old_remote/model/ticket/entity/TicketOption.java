/*
 * Choice for a ticket topic, read from JSON with an English title and an Arabic title, plus a
 * selection flag for data binding. getGeneralTitle picks one title from the app session language
 * each time it is called. generalTitleStr is set by the constructor or setter but is overwritten
 * by that pick on every read.
 */
package com.soltalin.base.old_remote.model.ticket.entity;

import androidx.databinding.ObservableBoolean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.common.base.App;
import com.soltalin.base.common.preference.AppSession;

import java.io.Serializable;

public class TicketOption implements Serializable {

    @Expose
    @SerializedName("id")
    private int id;

    private String generalTitleStr = "";

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("title_ar")
    private String titleAr;

    /**
     * Gson skips this initializer because the class has no no-argument constructor, which is why
     * the accessors below guard against null.
     */
    private ObservableBoolean isSelected = new ObservableBoolean(false);

    public TicketOption(String generalTitleStr, int id) {

        this.generalTitleStr = generalTitleStr;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getGeneralTitle() {
        // Reads the session on every call, so the title follows a language change; any language
        // other than English gets titleAr.
        if(AppSession.getInstance(App.Companion.getContext()).isAppLanguageEnglish()){
            return title;
        }else {
            return titleAr;
        }

    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleAr() {
        return titleAr;
    }

    public void setTitleAr(String titleAr) {
        this.titleAr = titleAr;
    }

    public ObservableBoolean getIsSelected() {
        // Created lazily because instances made by Gson leave this field null.
        if(isSelected == null)
            isSelected = new ObservableBoolean(false);

        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        if (this.isSelected == null) {
            this.isSelected = new ObservableBoolean(isSelected);
        }else {
            // Updated in place so views bound to this observable see the change.
            this.isSelected.set(isSelected);
        }
    }

    public String getGeneralTitleStr() {
        // Assigns the language-chosen title to the field and returns it, so a value from the
        // constructor or setter is replaced by the time it is read.
        return generalTitleStr = getGeneralTitle();
    }

    public void setGeneralTitleStr(String generalTitleStr) {
        this.generalTitleStr = generalTitleStr;
    }
}
