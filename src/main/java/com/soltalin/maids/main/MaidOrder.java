/*
 * Serializable bundle of one booking: the chosen option id, the maid count, the picked periods and
 * the selected service ids. MainMaidVM builds it, and the fragment passes it to the summary screen
 * in a Bundle.
 */
package com.soltalin.maids.main;

import java.io.Serializable;
import java.util.List;

public class MaidOrder implements Serializable {

    public final int optionId;
    public final int numberOfMaids;
    public final List<SelectedPeriod> selectedPeriods;
    public final List<Integer> servicesIds;

    public MaidOrder(int optionId, int numberOfMaids, List<SelectedPeriod> selectedPeriods, List<Integer> servicesIds) {
        this.optionId = optionId;
        this.numberOfMaids = numberOfMaids;
        this.selectedPeriods = selectedPeriods;
        this.servicesIds = servicesIds;
    }
}
