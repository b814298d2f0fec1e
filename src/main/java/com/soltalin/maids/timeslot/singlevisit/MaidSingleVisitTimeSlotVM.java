/*
 * Keeps the single-visit selection, one chosen date and its chosen period, in the datesLiveData
 * inherited from MaidBaseTimeSlotVM. getTimePeriodsLiveData maps the date list to the periods of
 * the first selected date. Date and period taps change the dates in place and then set the same
 * list again so that mapped observers recompute.
 */
package com.soltalin.maids.timeslot.singlevisit;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.soltalin.base.old_remote.model.timeslot.TimePeriod;
import com.soltalin.maids.timeslot.MaidBaseTimeSlotVM;
import com.soltalin.maids.timeslot.MaidTimeSlotRepository;
import com.soltalin.maids.timeslot.MaidVisitDate;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class MaidSingleVisitTimeSlotVM extends MaidBaseTimeSlotVM {

    public MaidSingleVisitTimeSlotVM(int optionId, int numberOfMaids, MaidTimeSlotRepository repository) {
        super(optionId, numberOfMaids, repository);
    }

    public LiveData<List<TimePeriod>> getTimePeriodsLiveData() {
        // Each call makes a new mapped LiveData. The first selected date wins and no selection
        // gives an empty list; e.g. [A unselected, B selected] gives B's periods.
        return Transformations.map(datesLiveData, (Function1<List<MaidVisitDate>, List<TimePeriod>>) visitDateList -> {
            for (MaidVisitDate date : visitDateList) {
                if (date.isSelected()) {
                    return date.getPeriods();
                }
            }
            return new ArrayList<>();
        });
    }

    public void onDateClicked(MaidVisitDate visitDate) {
        // Periods are requested for the tapped date, then every selection is cleared and only this
        // date is marked. Tapping the date that is already selected leaves it selected.
        getTimePeriods(visitDate);
        deselectPreviousDate();
        visitDate.setSelected();
        datesLiveData.setValue(datesLiveData.getValue());
    }

    private void deselectPreviousDate() {
        // Requires datesLiveData to already hold a list, because it is iterated without a null
        // check.
        List<MaidVisitDate> dates = datesLiveData.getValue();
        for (MaidVisitDate date : dates) {
            if (date.isSelected()) {
                date.setNotSelected();
            }
        }
    }

    public void onPeriodSelected(TimePeriod timePeriod) {
        // Only periods of the currently selected date are cleared before the tapped one is marked.
        deselectPreviousPeriod();
        timePeriod.setIsSelected(true);
        // Setting the same list again makes getTimePeriodsLiveData emit, which redraws the grid
        // and updates the parent.
        datesLiveData.setValue(datesLiveData.getValue());
    }

    private void deselectPreviousPeriod() {
        List<MaidVisitDate> dates = datesLiveData.getValue();
        for (MaidVisitDate date : dates) {
            if (date.isSelected()) {
                date.deselectPreviousPeriod();
            }
        }
    }

    public static class Factory implements ViewModelProvider.Factory {

        private final int optionId;
        private final int numberOfMaids;
        private final MaidTimeSlotRepository repository;

        public Factory(int optionId, int numberOfMaids, MaidTimeSlotRepository repository) {
            this.optionId = optionId;
            this.numberOfMaids = numberOfMaids;
            this.repository = repository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Builds only this view model; any other requested class throws.
            if (modelClass.isAssignableFrom(MaidSingleVisitTimeSlotVM.class))
                // noinspection unchecked
                return (T) new MaidSingleVisitTimeSlotVM(optionId, numberOfMaids, repository);
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
