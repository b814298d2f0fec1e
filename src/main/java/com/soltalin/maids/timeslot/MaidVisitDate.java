/*
 * Holds one visit date in three display forms together with its time periods and a selection
 * state. setPeriods marks a date not available when it gets no periods, and setSelected then
 * refuses such a date, so periods must be set before selecting. Which period is chosen is kept in
 * each period's own flag, and getSelectedPeriod only returns it while the date itself is selected.
 */
package com.soltalin.maids.timeslot;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalin.base.old_remote.model.timeslot.TimePeriod;
import com.soltalin.maids.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MaidVisitDate {

    public final String dayName;
    public final String yMd;
    public final String server;

    private State state = State.NOT_SELECTED;
    private List<TimePeriod> periods;

    public MaidVisitDate(String dayName, String yMd, String server) {
        this.dayName = dayName;
        this.yMd = yMd;
        this.server = server;
        periods = new ArrayList<>();
    }

    public List<TimePeriod> getPeriods() {
        return periods;
    }

    public void setPeriods(List<TimePeriod> periods) {
        // Only an empty list changes the state; a non-empty list leaves a NOT_AVAILABLE date as it
        // is.
        if (periods.isEmpty()) {
            state = State.NOT_AVAILABLE;
        }

        this.periods = periods;
    }

    public boolean isSelected() {
        return state == State.SELECTED;
    }

    public void setSelected() {
        if (state == State.NOT_AVAILABLE) {
            throw new IllegalStateException("Attempting to select unavailable date");
        }

        this.state = State.SELECTED;
    }

    /**
     * This sets NOT_SELECTED from any state, including NOT_AVAILABLE.
     */
    public void setNotSelected() {
        this.state = State.NOT_SELECTED;
    }

    public boolean isNotAvailable() {
        return state == State.NOT_AVAILABLE;
    }

    /**
     * Looks at the period flags only, whatever the date's own state.
     */
    public boolean isPeriodSelected() {
        for (TimePeriod period : periods) {
            if (period.getIsSelected().get()) return true;
        }

        return false;
    }

    public boolean hasPeriods() {
        return !periods.isEmpty();
    }

    public void deselectPreviousPeriod() {
        for (TimePeriod period : periods) {
            period.setIsSelected(false);
        }
    }

    @Nullable
    public TimePeriod getSelectedPeriod() {
        if (isSelected()) {
            for (TimePeriod period : periods) {
                if (period.getIsSelected().get()) return period;
            }
        }

        return null;
    }

    @ColorRes
    public int getNameColor() {
        return isSelected() ? R.color.colorPrimary : R.color.black;
    }

    @DrawableRes
    public int getBackground() {
        if (isSelected()) return R.drawable.background_white_primary_color_border_5dp_corners;

        return isNotAvailable() ? R.drawable.background_light_gray_5 :
                R.drawable.background_white_border_gray_5dp_corners;
    }

    @Override
    @NonNull
    public String toString() {
        return "MaidVisitDate{" +
                "server='" + server + '\'' +
                ", state=" + state +
                ", periods=" + periods +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MaidVisitDate that = (MaidVisitDate) o;
        // Two dates are equal when their server strings match, whatever their periods or state,
        // and hashCode uses the same field.
        return server.equals(that.server);
    }

    @Override
    public int hashCode() {
        return Objects.hash(server);
    }

    // Selects the first period by default
    public void setDefaultTime() {
        // Sets the first flag without clearing the others, so deselectPreviousPeriod is needed
        // first if a period may already be chosen.
        if (!periods.isEmpty()) {
            periods.get(0).setIsSelected(true);
        }
    }

    public enum State {
        NOT_AVAILABLE, NOT_SELECTED, SELECTED
    }
}
