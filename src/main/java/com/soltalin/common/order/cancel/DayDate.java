/*
 * Holds one day, given as a yyyy-MM-dd string, for a data-bound day list. The constructor parses
 * it once into localized display text, and the adapter flips the selection flag.
 */
package com.soltalin.common.order.cancel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.soltalin.base.common.base.App;
import com.soltalin.base.common.preference.AppSession;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DayDate {

    /**
     * Transient, so Java serialization leaves the selection state out.
     */
    private transient ObservableBoolean isSelected = new ObservableBoolean(false);

    public ObservableField<String> date = new ObservableField<>("");

    private String dayOfTheWeek, month, day, fullDate;

    public DayDate(String fullDate) {
        this.fullDate = fullDate;
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Date d;
            // On a parse failure the trace is printed and date keeps its empty initial value.
            d = s.parse(fullDate);
            // Weekday and month names follow the session language key, while parsing stays in
            // English so the numeric input reads the same in any locale.
            SimpleDateFormat displayFormat = new SimpleDateFormat("EEEE, dd MMMM", new Locale(AppSession.getInstance(App.Companion.getContext()).getLanguageKey()));
            date.set(displayFormat.format(d));
        } catch (ParseException pe) {
            pe.printStackTrace();
        }

    }

    public ObservableBoolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected.set(isSelected);
    }

    public String getFullDate() {
        return fullDate;
    }
}
