/*
 * Holds one calendar day for a picker. It splits a display date string into weekday, day number
 * and month, keeps a separate date string for requests, and has a transient selection flag and an
 * optional list of slots for the day.
 */
package com.soltalin.base.old_remote.model.timing.entity;

import androidx.databinding.ObservableBoolean;

import com.soltalin.base.old_remote.model.timeslot.TimePeriod;

import java.util.List;

public class GeneralDay {
    private String day;
    private String month;
    private String date;

    /**
     * Created in the constructor; setIsSelected calls set on it directly, so it must not be null.
     */
    private transient ObservableBoolean isSelected;

    private String fullDateToServer;
    /**
     * Stays null until the setter is called; the constructor does not fill it.
     */
    private List<TimePeriod> tomeSlotsForTheDay;

    /**
     *
     * @param fullDate text like "Monday, 8 Feb 2020"
     */
    public GeneralDay(String fullDate,String fullDateToServer) {
        // A null fullDate leaves day, month and date null. A string without a comma, or with fewer
        // than three space-separated parts after it, throws ArrayIndexOutOfBoundsException.
        if(fullDate != null) {
            this.day = fullDate.split(",")[0];
            // "Monday, 8 Feb 2020" splits on the comma into "Monday" and " 8 Feb 2020". The
            // leading space makes the second part split into "", "8", "Feb", "2020", so index 2 is
            // the month "Feb" and index 1 is the day number "8".
            this.month = fullDate.split(",")[1].split(" ")[2];
            this.date = fullDate.split(",")[1].split(" ")[1];
        }
        this.isSelected = new ObservableBoolean(false);
        // Stored unchanged and apart from the parsed parts, so the display format and the request
        // format can differ.
        this.fullDateToServer = fullDateToServer ;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ObservableBoolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected.set(isSelected);
    }

    public String getFullDateToServer() {
        return fullDateToServer;
    }


    public List<TimePeriod> getTomeSlotsForTheDay() {
        return tomeSlotsForTheDay;
    }

    public void setTomeSlotsForTheDay(List<TimePeriod> tomeSlotsForTheDay) {
        this.tomeSlotsForTheDay = tomeSlotsForTheDay;
    }
}
