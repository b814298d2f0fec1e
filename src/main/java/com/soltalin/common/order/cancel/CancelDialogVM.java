/*
 * Holds the state and server calls behind the cancel dialog: the cancel reasons, the time slots
 * for a day, and the day and slot chosen for moving a visit. Each request runs only when
 * isOnline() is true. It raises PROGRESS_SHOW and PROGRESS_HIDE events around the call and adds
 * its subscription to compositeDisposable. Results reach the dialog through cancelReasons,
 * SNACK_BAR events and action strings. A move needs setSelectedTime and getTimeSlotsFromServer to
 * have run first, because updateAppointmentTime sends the stored slot and day.
 */
package com.soltalin.common.order.cancel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.common.events.EventsManager;
import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.order.appointment.entity.CancelReasonObject;
import com.soltalin.base.old_remote.model.timeslot.TimePeriod;
import com.soltalin.base.old_remote.repository.MyOrdersRepository;

import java.util.ArrayList;
import java.util.List;

public class CancelDialogVM extends BaseViewModel {

    public MutableLiveData<List<CancelReasonObject>> cancelReasons = new MutableLiveData<>();
    MyOrdersRepository ordersRepository;
    List<TimePeriod> periods = new ArrayList<>();
    /**
     * Stays null until a slot is tapped. updateAppointmentTime refuses to send while it is null.
     */
    TimePeriod selectedTime;
    /**
     * Written by getTimeSlotsFromServer, first from the caller's date and then from the reply's
     * nearest date if there is one. updateAppointmentTime sends this day.
     */
    String selectedDay;

    public CancelDialogVM(MyOrdersRepository ordersRepository) {
        this.ordersRepository = ordersRepository;
    }

    public void getCancelReasons() {
        // When offline, nothing is requested and no event is raised, so the reasons list stays
        // unset.
        if (isOnline()) {
            event.setValue(new Event(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(
                    ordersRepository.getCancelOrderReasons()
                            .subscribe(response -> {
                                event.setValue(new Event(Event.EventType.PROGRESS_HIDE));
                                // Only HTTP 200 fills the list. Any other code shows the response
                                // message as a failure snackbar, and a thrown error goes to
                                // onThrowApiError.
                                if (response.code() == 200) {
                                    cancelReasons.setValue(response.body().getCancel_reasons());
                                } else {
                                    event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.message(), false)));
                                }
                            }, throwable -> onThrowApiError())
            );
        }
    }

    public void setSelectedTime(TimePeriod timePeriod) {
        this.selectedTime = timePeriod;
    }


    public void getTimeSlotsFromServer(String date, String orderId, int locationAreaId) {
        this.selectedDay = date;
        // Periods are cleared before the request, so an offline or failed call leaves an empty
        // list.
        periods = new ArrayList<>();
        if (isOnline()) {
            event.setValue(new Event(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(
                    ordersRepository.getTimeSlots(orderId, locationAreaId, date)
                            .subscribe(response -> {
                                event.setValue(new Event(Event.EventType.PROGRESS_HIDE));
                                if (response.code() == 200) {
                                    // An HTTP 200 whose body status is not 200, or that has no
                                    // periods, still refreshes the grid, now empty. This stops
                                    // slots from an earlier day from staying on screen.
                                    if (response.body().getStatusCode() != 200 || response.body().getPeriods().size() == 0) {
                                        periods = new ArrayList<>();
                                        action.setValue("formPeriodsList");
                                        return;
                                    }
                                    periods = response.body().getPeriods();
                                    // A nearest date in the reply overrides the requested day and
                                    // rebuilds the whole day strip; otherwise only the slot grid
                                    // refreshes. Example: a "nearest" request answered with a
                                    // nearest date sets selectedDay to that date, and formDaysList
                                    // starts the strip there.
                                    if (response.body().getNearestDate() != null) {
                                        selectedDay = response.body().getNearestDate();
                                        action.setValue("formDaysList");
                                    } else {
                                        action.setValue("formPeriodsList");
                                    }
                                } else {
                                    event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.errorBody().string(), false)));
                                }
                            }, throwable -> onThrowApiError())
            );
        }
    }


    public List<TimePeriod> getPeriods() {
        // Clears each slot's flag in place and returns the same list, not a copy.
        for (TimePeriod period : periods) {
            period.setIsSelected(false);
        }

        return periods;
    }


    public void updateAppointmentTime(int orderId) {
        if (isOnline()) {
            if (selectedTime != null) {
                event.setValue(new Event(Event.EventType.PROGRESS_SHOW));
                // getTeamSlotId takes the order id. The request sends the order, that slot id and
                // selectedDay.
                compositeDisposable.add(
                        ordersRepository.updateAppointmentTime(orderId, selectedTime.getTeamSlotId(orderId), selectedDay)
                                .subscribe(response -> {
                                    event.setValue(new Event(Event.EventType.PROGRESS_HIDE));
                                    // Success needs both HTTP 200 and a body status of 200, and
                                    // then "reloadDetails" closes the dialog. A 200 with another
                                    // body status shows the body's message; any other code shows
                                    // the error body text.
                                    if (response.code() == 200) {
                                        if (response.body().getStatusCode() == 200) {
                                            action.setValue("reloadDetails");
                                        } else {
                                            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.body().getMsg(), false)));
                                        }
                                    } else {
                                        event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.errorBody().string(), false)));
                                    }
                                }, throwable -> onThrowApiError())
                );

            } else {
                event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)));
            }

        }
    }

    public void sendCancelToServer(String reason, int orderId, int reasonId) {
        if (isOnline()) {
            // Logged when the request starts, before any reply arrives.
            EventsManager.getInstance().logAdjustEvent("hebvel");
            event.setValue(new Event(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(
                    ordersRepository.cancelAppointment(reason, orderId, reasonId)
                            .subscribe(response -> {
                                event.setValue(new Event(Event.EventType.PROGRESS_HIDE));
                                if (response.code() == 200) {
                                    if (response.body().getStatusCode() == 200) {
                                        Log.d("sendCancelToServer", "done");
                                        // The server's message shows as a positive snackbar before
                                        // "reloadDetails" closes the dialog.
                                        event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.body().getMsg(), true)));
                                        action.setValue("reloadDetails");
                                    } else {
                                        event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.body().getMsg(), false)));
                                    }
                                } else {
                                    event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.errorBody().string(), false)));
                                }
                            }, throwable -> onThrowApiError())
            );
        }
    }
}
