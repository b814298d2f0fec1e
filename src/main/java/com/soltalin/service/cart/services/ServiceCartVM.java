/*
 * Sends a service cart change to the server through ServicesRepository and reports progress and
 * outcome through the inherited event LiveData. While offline, cartOperations does nothing.
 * Otherwise it shows progress and hides it when a response arrives. On code 200 it shows a deleted
 * message and reloads the cart with getUserServicesCart; any other code shows the response message
 * as an error.
 */
package com.soltalin.service.cart.services;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.servicecart.request.ServiceCartOperationRequest;
import com.soltalin.base.old_remote.repository.ServicesRepository;

public class ServiceCartVM extends BaseViewModel {

    private final ServicesRepository servicesRepository = new ServicesRepository(getApiService());

    public void cartOperations(ServiceCartOperationRequest request) {
        if (isOnline()) {
            // setValue must run on the main thread, so this flow relies on the repository
            // delivering its results there.
            event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(
                    servicesRepository.cartOperations(request)
                            .subscribe(listResponse -> {
                                event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                                // Only exactly 200 counts as success; any other code, other 2xx
                                // codes included, is shown as an error with the response message.
                                if (listResponse.code() == 200) {

                                    event.setValue(new Event<>(Event.EventType.SNACK_BAR,
                                            new Event.UserMessage(Event.Message.deleted_successfully, true)));

                                    getUserServicesCart(servicesRepository);

                                } else
                                    event.setValue(new Event<>(Event.EventType.SNACK_BAR,
                                            new Event.UserMessage(listResponse.message(), false)));
                            }, throwable -> onThrowApiError()));
        }
    }

}
