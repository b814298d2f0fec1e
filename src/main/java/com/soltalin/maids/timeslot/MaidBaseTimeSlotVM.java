package com.soltalin.maids.timeslot;

import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.maids.main.SelectedPeriod;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Holds the visit dates for one option and maid count. The list is built once, from the
 * constructor, and its MaidVisitDate objects are then changed in place.
 */
public abstract class MaidBaseTimeSlotVM extends BaseViewModel {

    private final int optionId;
    private final int numberOfMaids;

    private final DateFormat dayFormat;
    private final DateFormat yMdFormat;
    private final DateFormat serverFormat;

    private final MaidTimeSlotRepository repository;
    protected final MutableLiveData<List<MaidVisitDate>> datesLiveData = new MutableLiveData<>();
    public MaidBaseTimeSlotVM(int optionId, int numberOfMaids, MaidTimeSlotRepository repository) {
        this.optionId = optionId;
        this.numberOfMaids = numberOfMaids;
        this.repository = repository;

        // Display formats follow the session language. serverFormat is fixed to English so the
        // yyyy-MM-dd text parsed from and sent to the server keeps ASCII digits in any language.
        Locale locale = new Locale(repository.getLanguageKey());
        dayFormat = new SimpleDateFormat("EEEE", locale);
        yMdFormat = new SimpleDateFormat("yyyy MMMM dd", locale);
        serverFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        // Runs from the constructor, so every field above must already be set.
        getNearestDates();
    }

    public LiveData<List<MaidVisitDate>> getDatesLiveData() {
        return datesLiveData;
    }

    /**
     * Requests the nearest available date by sending the "nearest" parameter and builds
     * the list of dates starting from it.
     * <p>
     * If the nearest date is today, it is dropped and the periods of the next date are
     * requested through {@link MaidBaseTimeSlotVM#getTimePeriods(MaidVisitDate) getTimePeriods}.
     * Otherwise the first date gets the returned periods and its first period is selected.
     * In both cases the first date of the list is selected.
     */
    private void getNearestDates() {
        if (!isOnline()) return;

        showProgress();
        compositeDisposable.add(repository.getMaidTimeSlots(optionId, numberOfMaids, "nearest")
                .subscribe(response -> {
                    hideProgress();

                    // A parse exception thrown here reaches the error consumer below, not the
                    // caller.
                    Date date = Objects.requireNonNull(serverFormat.parse(response.getSelectedDate()));

                    List<MaidVisitDate> dates = createDates(date);
                    MaidVisitDate selected = dates.get(0);

                    // The returned periods belong to the nearest date. When that date is today it
                    // is dropped, so its periods are not reused for the next date, which is
                    // fetched separately.
                    boolean alreadyBooked = DateUtils.isToday(date.getTime());

                    if (alreadyBooked) {
                        // Seven consecutive days always hold exactly one Friday, so createDates
                        // gives six entries.
                        dates.remove(0);
                        selected = dates.get(0);
                        // Need to fetch the periods since none are populated at the moment
                        getTimePeriods(selected);
                    } else {
                        selected.setPeriods(response.getPeriods());
                        selected.setDefaultTime();
                    }

                    // setSelected throws IllegalStateException for a date whose period list was
                    // set empty.
                    selected.setSelected();
                    // In the today branch the list is published before the periods arrive.
                    // getTimePeriods publishes it again once they do.
                    datesLiveData.setValue(dates);
                }, throwable -> {
                    throwable.printStackTrace();
                    onThrowApiError();
                }));
    }

    /**
     * Formats each kept day three ways: day name, "yyyy MMMM dd" for display and "yyyy-MM-dd" for
     * the server.
     */
    private List<MaidVisitDate> createDates(Date startDate) {
        List<MaidVisitDate> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);

        // Seven days from the start date, skipping Fridays
        for (int i = 0; i < 7; i++) {
            if (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY) {
                dates.add(new MaidVisitDate(dayFormat.format(calendar.getTime()),
                        yMdFormat.format(calendar.getTime()),
                        serverFormat.format(calendar.getTime())));
            }
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        return dates;
    }

    /**
     * Request the server to get all the available periods for the given visit date
     *
     * @param visitDate the date containing the server format date
     */
    protected void getTimePeriods(@NonNull MaidVisitDate visitDate) {
        if (!isOnline()) return;

        showProgress();
        // visitDate.server, in yyyy-MM-dd form, is sent in place of "nearest".
        compositeDisposable.add(repository.getMaidTimeSlots(optionId, numberOfMaids, visitDate.server)
                .subscribe(response -> {
                    hideProgress();

                    visitDate.setPeriods(response.getPeriods());
                    visitDate.setDefaultTime();

                    // The periods were set on an object already in the list, so re-posting the
                    // same list notifies observers.
                    datesLiveData.setValue(datesLiveData.getValue());
                }, throwable -> {
                    throwable.printStackTrace();
                    onThrowApiError();
                }));
    }

    /**
     * Simply check how many dates are selected with their respective
     * periods' team slot id and the date in server format
     *
     * @return list of {@link SelectedPeriod}
     */
    @NonNull
    public List<SelectedPeriod> getSelectedPeriods() {
        // Only dates that are SELECTED and have a checked period are included. The result may be
        // empty.
        List<SelectedPeriod> list = new ArrayList<>();

        List<MaidVisitDate> dates = datesLiveData.getValue();
        if (dates == null) return list;

        for (MaidVisitDate date : dates) {
            if (date.isSelected() && date.isPeriodSelected()) {
                //noinspection ConstantConditions
                list.add(new SelectedPeriod(date.getSelectedPeriod().getTeamSlotId(), date.server));
            }
        }

        return list;
    }
}
