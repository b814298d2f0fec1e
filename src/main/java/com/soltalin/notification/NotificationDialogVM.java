/*
 * Sends cart and quotation requests through ServicesRepository and reports results to the UI
 * through the inherited event and action LiveData. Each call does nothing while offline, shows
 * progress, adds its subscription to compositeDisposable so it ends with the view model, and hides
 * progress when a response arrives. Network failures go to onThrowApiError.
 */
package com.soltalin.notification;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.servicecart.request.ServiceCartOperationRequest;
import com.soltalin.base.old_remote.repository.ServicesRepository;

public class NotificationDialogVM extends BaseViewModel {

    /**
     * Built from the inherited API service when the view model is constructed.
     */
    ServicesRepository servicesRepository = new ServicesRepository(getApiService());

    public void cartOperations(ServiceCartOperationRequest cartOperationRequest) {
        if (isOnline()) {
            event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(servicesRepository.cartOperations(cartOperationRequest)
                    .subscribe(response -> {
                                event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                                // Only HTTP 200 counts as success; the message is shown either
                                // way, with the boolean marking success, and success also reloads
                                // the user's cart.
                                if (response.code() == 200) {
                                    event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event
                                            .UserMessage(response.message(), true)));
                                    getUserServicesCart(servicesRepository);
                                } else {
                                    event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event
                                            .UserMessage(response.message(), false)));
                                }
                            }
                            , throwable -> onThrowApiError())
            );
        }
    }

    /**
     * NotificationDialog passes action 1 with reason "0" and an empty comment to accept, and
     * action 2 with the picked reason id and typed comment to reject.
     */
    public void quotationFromSPAction(int typeId, int action, String reasonId, String comment) {
        if (isOnline()) {
            showProgress();
            compositeDisposable.add(servicesRepository.quotationFromSPAction(typeId, action, reasonId, comment)
                    .subscribe(response -> {
                                hideProgress();
                                if (response.code() == 200) {
                                    // Success needs both the HTTP code and the body's own status
                                    // code to be 200; only then does the dialog get the dismiss
                                    // signal.
                                    if (response.body().getStatusCode() == 200) {
                                        showSnackBar(response.body().getMsg(), true);
                                        this.action.setValue("pendingQuotationDialogDismiss");
                                    } else {
                                        showSnackBar(response.body().getMsg(), false);
                                    }
                                } else {
                                    // Non-200 HTTP responses show the raw error body text as a
                                    // failure message.
                                    showSnackBar(response.errorBody().string(), false);
                                }
                            }
                            , throwable -> onThrowApiError())
            );
        }
    }
}
