/*
 * Fetches time slots for a comma-separated service id list, an area and a start date, and
 * publishes usable replies on timeSlotsResponse for the date fragment. Both fetch methods share
 * one flow and differ only in the repository call. Each one skips the request when offline, shows
 * progress and adds its subscription to compositeDisposable. On any reply it hides progress, then
 * either posts the body or reports the error.
 */
package com.soltalin.service.cart.date;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.timeslot.TimeSlotsResponse;
import com.soltalin.base.old_remote.repository.ServicesRepository;

public class ServiceCartDateVM extends BaseViewModel {
    /*--------------MutableLiveData VMProperties---------------*/
    public MutableLiveData<TimeSlotsResponse> timeSlotsResponse = new MutableLiveData<>();
    /*--------------Repository---------------*/
    private final ServicesRepository servicesRepository;


    public ServiceCartDateVM() {
        servicesRepository = new ServicesRepository(getApiService());

    }

    /**
     * Same flow as getTimeSlotsFromServer below, but it goes through the repository's timeSlots
     * call.
     */
    public void getTimeSlotsFromServer2(String servicesIds, int areaId, String pureStartDate) {
        // When offline, nothing is requested and no progress is shown.
        if (!isOnline()) return;
        event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));

        compositeDisposable.add(servicesRepository.timeSlots(servicesIds, areaId, pureStartDate).subscribe(response -> {
            event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));

            // Only an HTTP 200 whose body also has status 200 and at least one period is posted. A
            // 200 with another body status, or with an empty period list, ends silently with
            // progress already hidden.
            if (response.code() == 200) {
                if (response.body().getStatusCode() == 200) {
                    if (response.body().getPeriods().size() == 0) {
                        //empty time slots received from server
                        return;
                    }
                    timeSlotsResponse.setValue(response.body());

                }

            } else {

                // Non-200 HTTP replies show the raw error body text as a snack bar.
                event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.errorBody().string(), false)));
            }
        }, throwable -> {
            Log.e("throwable", String.valueOf(throwable.getMessage()));
            // Network or parsing failures are handed to the base class error handler.
            onThrowApiError();
        }));
    }

    public void getTimeSlotsFromServer(String servicesIds, int areaId, String pureStartDate) {
        if (!isOnline()) return;
        event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));

        compositeDisposable.add(servicesRepository.getTimeSlots(servicesIds, areaId, pureStartDate).subscribe(response -> {
            event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));

            if (response.code() == 200) {
                if (response.body().getStatusCode() == 200) {
                    // Returning here posts nothing, so the fragment keeps the period list that a
                    // day tap had already emptied.
                    if (response.body().getPeriods().size() == 0) {
                        //empty time slots received from server
                        return;
                    }
                    timeSlotsResponse.setValue(response.body());

                }

            } else {

                event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.errorBody().string(), false)));
            }
        }, throwable -> {
            Log.e("throwable", String.valueOf(throwable.getMessage()));
            onThrowApiError();
        }));
    }
}
