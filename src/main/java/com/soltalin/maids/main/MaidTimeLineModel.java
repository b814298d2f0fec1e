/*
 * Holds one timeline step's title, as a string resource id, and its mutable status. It maps that
 * status to the colour and drawable resource ids the adapter shows.
 */
package com.soltalin.maids.main;

import com.soltalin.maids.R;

public class MaidTimeLineModel {

    enum Status {
        INACTIVE, ACTIVE, COMPLETED
    }

    private Status status;
    private final int title;

    public MaidTimeLineModel(int title, Status status) {
        this.title = title;
        this.status = status;
    }

    public int getTitle() {
        return title;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * The start line turns green once the step is reached (ACTIVE or COMPLETED). The end line
     * below turns green only when the step is COMPLETED, so an active step shows green leading in
     * and gray leading out.
     */
    public int getStartLineColor() {
        if (status == Status.INACTIVE) {
            return R.color.gray_200;
        }
        return R.color.light_green;
    }

    public int getEndLineColor() {
        if (status == Status.COMPLETED) {
            return R.color.light_green;
        }
        return R.color.gray_200;
    }

    /**
     * COMPLETED maps to a check icon, ACTIVE to a checked circle, and INACTIVE to the unchecked
     * background.
     */
    public int getStatusImage() {
        if (status == Status.COMPLETED)
            return R.drawable.ic_baseline_check_circle_24;
        else if (status == Status.ACTIVE) {
            return R.drawable.checkbox_circular_checked;
        }
        return R.drawable.checkbox_uncheck_background;
    }

    public int getTextColor() {
        if (status == Status.COMPLETED)
            return R.color.light_green;
        else if (status == Status.ACTIVE) {
            return R.color.colorPrimary;
        }
        return R.color.gray;
    }
}
