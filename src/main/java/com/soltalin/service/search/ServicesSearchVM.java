/*
 * Fetches a page of main services matching a search string and publishes the response body through
 * serviceSearchResponse. The constructor builds its own ServicesRepository from the base class's
 * API service. Each call adds its subscription to compositeDisposable. A reply hides the progress
 * indicator and then either publishes the body or shows the response message. A failure goes to
 * onThrowApiError.
 */
package com.soltalin.service.search;

import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.service.response.ServiceSearchResponse;
import com.soltalin.base.old_remote.repository.ServicesRepository;

public class ServicesSearchVM extends BaseViewModel {

    public MutableLiveData<ServiceSearchResponse> serviceSearchResponse = new MutableLiveData<>();
    private final ServicesRepository servicesRepository;

    public ServicesSearchVM() {
        servicesRepository = new ServicesRepository(getApiService());
    }

    public void getMainServices(String search, int page) {

        // When offline, the call makes no request and publishes no event.
        if (isOnline()) {
            compositeDisposable.add(servicesRepository.getMainServices(search, page)
                    .subscribe(
                            servicesResponse -> {
                                event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                                if (servicesResponse.code() == 200) {
                                    // Only the HTTP code is checked here; no status code inside
                                    // the body is examined.
                                    serviceSearchResponse.setValue(servicesResponse.body());
                                } else {
                                    event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(servicesResponse.message(), false)));
                                }
                            }, throwable -> onThrowApiError()));
        }
    }
}
