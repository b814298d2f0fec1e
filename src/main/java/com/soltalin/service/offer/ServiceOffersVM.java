/*
 * Fetches the offers for an area and publishes them in offerResponse for the offers screen to
 * observe, with progress shown around the call. When offline it returns without sending any event.
 */
package com.soltalin.service.offer;

import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.service.response.ServiceOfferResponse;
import com.soltalin.base.old_remote.repository.ServicesRepository;

public class ServiceOffersVM extends BaseViewModel {

    public MutableLiveData<ServiceOfferResponse> offerResponse = new MutableLiveData<>();
    private final ServicesRepository servicesRepository = new ServicesRepository(getApiService());

    /**
     * A body status other than 200 shows the generic something-went-wrong message instead of the
     * server's text. An HTTP failure shows the HTTP reason phrase, and errors thrown by the call
     * go to the base class handler.
     */
    public void getOffers(int areaId) {
        if (!isOnline())
            return;
        event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
        compositeDisposable.add(servicesRepository.getServiceOffers(areaId)
                .subscribe(res -> {
                    event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));

                    if (res.code() == 200) {
                        if (res.body().getStatusCode() == 200) {
                            offerResponse.setValue(res.body());
                        } else {
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR,
                                    new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)));
                        }

                    } else {
                        event.setValue(new Event<>(Event.EventType.SNACK_BAR,
                                new Event.UserMessage(res.message(), false)));
                    }
                }, throwable -> onThrowApiError()));
    }
}
