/*
 * View model behind the partner order screen. It loads time slots and confirms orders through
 * B2BRepository, and reports progress, messages and finishing through the inherited event
 * LiveData. Both calls do nothing when isOnline() is false; otherwise they show progress,
 * subscribe, hide progress when a response arrives, and add the subscription to
 * compositeDisposable. A 200 response publishes the slots or, on confirm, a success snackbar
 * followed by a finish event. Any other status posts an error snackbar.
 */
package com.soltalin.service.b2b;

import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.order.partner.request.ConfirmPartnerOrderRequest;
import com.soltalin.base.old_remote.model.timing.response.PartnerOrderTimeSlotsResponse;
import com.soltalin.base.old_remote.repository.B2BRepository;

public class PartnerServiceVM extends BaseViewModel {
    B2BRepository b2BRepository;
    public ObservableField<String> about = new ObservableField<>();
    /**
     * Observed by the activity; it is set only when a slot load returns status 200.
     */
    public MutableLiveData<PartnerOrderTimeSlotsResponse> timeSlotsResponse = new MutableLiveData<>();

    public PartnerServiceVM(B2BRepository b2BRepository) {
        this.b2BRepository = b2BRepository;
    }

    public void loadTimeSlots(String orderId, int areaId) {
        if (isOnline()) {
            event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(b2BRepository
                    .getPartnerOrderTimeSlots(orderId, areaId)
                    .subscribe(response -> {
                        event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                        if (response.code() == 200) {
                            Log.d("TAG 22", "loadTimeSlots: 2");
                            timeSlotsResponse.setValue(response.body());
                        } else {
                            Log.d("TAG 22", "loadTimeSlots: 22");
                            // Concatenating with "" turns a null message into the text "null"
                            // instead of passing null to UserMessage.
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.message() + "", false)));
                        }
                    }, error -> {
                        error.printStackTrace();
                        Log.d("TAG 21", "loadTimeSlots: 22" + error.getMessage());
                        onThrowApiError();
                    }));
        }
    }

    public void confirmPartnerOrder(ConfirmPartnerOrderRequest request) {
        if (isOnline()) {
            event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(b2BRepository
                    .confirmPartnerOrder(request)
                    .subscribe(response -> {
                        event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                        if (response.code() == 200) {
                            // On the main thread, setValue dispatches synchronously to active
                            // observers, so the snackbar event reaches the activity before the
                            // finisher event replaces it.
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.body().getMsg(), true)));
                            event.setValue(new Event<>(Event.EventType.ACTIVITY_FINISHER));
                        } else
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.message() + "", false)));
                    }, error -> onThrowApiError()));
        }
    }
}
