/*
 * Serializable pair of a team slot id and its date string, one for each picked period. A list of
 * these travels inside MaidOrder.
 */
package com.soltalin.maids.main;

import java.io.Serializable;

public class SelectedPeriod implements Serializable {

    public final int teamSlotId;
    public final String date;

    public SelectedPeriod(int teamSlotId, String date) {
        this.teamSlotId = teamSlotId;
        this.date = date;
    }

    @Override
    public String toString() {
        return "SelectedPeriod{" +
                "teamSlotId=" + teamSlotId +
                ", date='" + date + '\'' +
                '}';
    }
}
