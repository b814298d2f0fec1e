/*
 * Keeps multi-visit selection state on top of the datesLiveData it shares with MaidBaseTimeSlotVM.
 * Dates and their periods are changed in place, and then the same list is set again so that
 * observers, including the filtered view from getAvailableDatesLiveData, run again. Date selection
 * obeys visitsPerWeek. With one visit per week a new pick replaces the old one; with more, new
 * picks are ignored once the limit is reached.
 */
package com.soltalin.maids.timeslot.multivisit;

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

public class MaidMultiVisitTimeSlotVM extends MaidBaseTimeSlotVM {

    private final MaidMultiVisitInfo visitInfo;

    public MaidMultiVisitTimeSlotVM(MaidMultiVisitInfo visitInfo, MaidTimeSlotRepository repository) {
        // visitInfo must be non-null, because its option id and maid count are read here for the
        // base class.
        super(visitInfo.getOptionId(), visitInfo.getNumberOfMaids(), repository);
        this.visitInfo = visitInfo;
    }

    public int getMinVisits() {
        return visitInfo.getMinVisits();
    }

    public LiveData<List<MaidVisitDate>> getAvailableDatesLiveData() {
        // Each call makes a new mapped LiveData that keeps only dates that are both selected and
        // have periods, in their original order; e.g. A (selected, periods), B (selected, none), C
        // (unselected) gives [A].
        return Transformations.map(datesLiveData, (Function1<List<MaidVisitDate>, List<MaidVisitDate>>) visitDateList -> {
            List<MaidVisitDate> maids = new ArrayList<>();
            for (MaidVisitDate date : visitDateList) {
                if (date.isSelected() && date.hasPeriods()) {
                    maids.add(date);
                }
            }
            return maids;
        });
    }

    public void onDateClicked(MaidVisitDate visitDate) {
        // Tapping a selected date unselects it and re-posts the list so that its row is hidden.
        if (visitDate.isSelected()) {
            visitDate.setNotSelected();
            notifyDatesChanged();
        } else {
            // For one visit per week, every earlier selection is cleared first, so only one date
            // stays selected.
            if (visitInfo.getVisitsPerWeek() == 1) {
                deselectPreviousDate();
                visitDate.setSelected();
                getTimePeriods(visitDate);
            } else if (getSelectedDates().size() < visitInfo.getVisitsPerWeek()) {
                getTimePeriods(visitDate);
                visitDate.setSelected();
            }
        }
    }

    private void deselectPreviousDate() {
        // Requires datesLiveData to already hold a list, because the loop reads it without a null
        // check.
        List<MaidVisitDate> dates = datesLiveData.getValue();
        for (MaidVisitDate date : dates) {
            if (date.isSelected()) {
                date.setNotSelected();
            }
        }
    }

    private List<MaidVisitDate> getSelectedDates() {
        List<MaidVisitDate> selectedDates = new ArrayList<>();
        List<MaidVisitDate> dates = datesLiveData.getValue();
        for (MaidVisitDate date : dates) {
            if (date.isSelected() && date.hasPeriods()) {
                selectedDates.add(date);
            }
        }
        return selectedDates;
    }

    public void onPeriodSelected(MaidVisitDate date, TimePeriod period) {
        // Only this date's periods are cleared, so each other selected date keeps its own chosen
        // period.
        date.deselectPreviousPeriod();
        period.setIsSelected(true);
        notifyDatesChanged();
    }

    private void notifyDatesChanged() {
        // Setting the same instance again still dispatches to observers, and that re-runs the
        // mapping after changes made in place.
        datesLiveData.setValue(datesLiveData.getValue());
    }

    public static class Factory implements ViewModelProvider.Factory {

        private final MaidMultiVisitInfo visitInfo;
        private final MaidTimeSlotRepository repository;

        public Factory(MaidMultiVisitInfo visitInfo, MaidTimeSlotRepository repository) {
            this.visitInfo = visitInfo;
            this.repository = repository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Builds only this view model; any other requested class throws.
            if (modelClass.isAssignableFrom(MaidMultiVisitTimeSlotVM.class))
                // noinspection unchecked
                return (T) new MaidMultiVisitTimeSlotVM(visitInfo, repository);
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
