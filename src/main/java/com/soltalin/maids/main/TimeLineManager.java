/*
 * Keeps the step timeline in line with the nested navigation destination by rewriting statuses in
 * the model list it shares with the adapter. It works forward and backward.
 */
package com.soltalin.maids.main;

import androidx.navigation.NavDestination;

import com.soltalin.maids.R;

import java.util.List;

public class TimeLineManager {

    private final List<MaidTimeLineModel> timeLineModels;

    public TimeLineManager(List<MaidTimeLineModel> timeLineModels) {
        this.timeLineModels = timeLineModels;
    }

    /**
     * Destinations not listed here leave all statuses unchanged.
     */
    public void updateTimeLine(NavDestination destination) {
        if (destination.getId() == R.id.maidSubServiceFragment) {
            setCurrent(0);
        } else if (destination.getId() == R.id.maidOptionsFragment) {
            setCurrent(1);
        } else if (destination.getId() == R.id.maidCardOptionsFragment) {
            setCurrent(2);
        } else if (destination.getId() == R.id.maidSingleVisitTimeSlotFragment ||
                destination.getId() == R.id.maidMultiVisitTimeSlotFragment) {
            setCurrent(3);
        }
    }

    /**
     * Steps before current become COMPLETED, the current step ACTIVE, and only the immediately
     * next step INACTIVE. Example: going back from index 3 to 2 leaves 0 and 1 completed, makes 2
     * active and 3 inactive.
     */
    private void setCurrent(int current) {
        completePrevious(current);
        activate(current);
        deactivateNext(current);
    }

    private void completePrevious(int current) {
        for (int i = 0; i < current; i++)
            timeLineModels.get(i).setStatus(MaidTimeLineModel.Status.COMPLETED);
    }

    private void deactivateNext(int current) {
        // The bounds check lets the last step (index 3 of 4) be current without indexing past the
        // list.
        if (current + 1 < timeLineModels.size())
            timeLineModels.get(current + 1).setStatus(MaidTimeLineModel.Status.INACTIVE);
    }

    private void activate(int current) {
        timeLineModels.get(current).setStatus(MaidTimeLineModel.Status.ACTIVE);
    }
}
