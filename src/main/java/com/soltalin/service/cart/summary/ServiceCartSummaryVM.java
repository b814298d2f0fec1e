/*
 * Runs the cart summary's server calls: cart changes, checkout, cart logging, promo code checks,
 * promo removal and time slot checks. Each public method returns silently when offline. Otherwise
 * it signals progress through the shared event stream, subscribes to a repository call and keeps
 * the subscription in the base class's disposable set. Replies turn into progress-hide and
 * snackbar events, the promoCode and isTimeSlotsAvailable outputs, or the "close" action.
 * Successful cart changes, promo removals and checkouts then fetch the cart again through
 * getUserServicesCart, and errors thrown by a call go to the base class's error handlers.
 */
package com.soltalin.service.cart.summary;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.soltalin.base.common.config.SingleLiveEvent;
import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.card.entity.CardAction;
import com.soltalin.base.old_remote.model.cart.request.CartLogRequest;
import com.soltalin.base.old_remote.model.cart.request.ServiceCartCheckoutRequest;
import com.soltalin.base.old_remote.model.cart.response.CheckPromoCodeResponse;
import com.soltalin.base.old_remote.model.servicecart.request.ServiceCartOperationRequest;
import com.soltalin.base.old_remote.repository.ServicesRepository;

public class ServiceCartSummaryVM extends BaseViewModel {


    /**
     * Holds the latest promo check result, whether a success body or an error body parsed from
     * JSON, so observers get both outcomes through one value.
     */
    public MutableLiveData<CheckPromoCodeResponse> promoCode = new MutableLiveData<>();
    /**
     * One-shot result of checkTimeSlots. It is true only when the server reports the slot
     * available and false after any other reply.
     */
    public SingleLiveEvent<Boolean> isTimeSlotsAvailable = new SingleLiveEvent<>();
    private final ServicesRepository servicesRepository = new ServicesRepository(getApiService());

    /**
     * Sends a cart change and fetches the cart again only when both the HTTP code and the body's
     * own status code are 200. showMsg controls only the success snackbar. A body status other
     * than 200 shows the server's message, and an HTTP error shows the HTTP reason phrase.
     */
    public void cartOperations(ServiceCartOperationRequest serviceCartOperationRequest, boolean showMsg) {
        if (!isOnline())
            return;
        event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
        compositeDisposable.add(servicesRepository.cartOperations(serviceCartOperationRequest)
                .subscribe(res -> {
                    event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));

                    // Success is checked at two levels, the HTTP code and then the status inside
                    // the body. For example, HTTP 200 with a body status of 400 falls to the inner
                    // else branch and shows the body's message.
                    if (res.code() == 200) {
                        if (res.body().getStatusCode() == 200) {
                            if (showMsg)
                                event.setValue(new Event<>(Event.EventType.SNACK_BAR,
                                        new Event.UserMessage(res.body().getMsg(), true)));

                            // Fetches the cart again through this view model's repository, only
                            // after the change fully succeeded.
                            getUserServicesCart(servicesRepository);
                        } else
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR,
                                    new Event.UserMessage(res.body().getMsg(), true)));
                    } else
                        event.setValue(new Event<>(Event.EventType.SNACK_BAR,
                                new Event.UserMessage(res.message(), false)));
                }, throwable -> {
                    onThrowApiError();
                }));
    }

    /**
     * Submits the checkout. On full success it fetches the cart again, shows the server message
     * and sets the action to "close". Both failure paths also record a RuntimeException carrying
     * the message in Crashlytics, so failed checkouts appear as non-fatal reports.
     */
    public void cartCheckout(ServiceCartCheckoutRequest serviceCartCheckoutRequest) {
        if (!isOnline())
            return;
        // The breadcrumb includes the request's toString, so the request details sit in the
        // Crashlytics log attached to any later report.
        FirebaseCrashlytics.getInstance().log("ServiceCartSummaryVM cartCheckout" + serviceCartCheckoutRequest);
        event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
        compositeDisposable.add(servicesRepository.cartCheckout(serviceCartCheckoutRequest)
                .subscribe(res -> {

                    // Logs the HTTP code and body status before any branching. The null guard lets
                    // this line run even when the body is absent.
                    FirebaseCrashlytics.getInstance().log("ServiceCartSummaryVM cartCheckout" + res.code() + "body " + (res.body() != null ? res.body().getStatusCode() : null));
                    event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                    if (res.code() == 200) {
                        if (res.body().getStatusCode() == 200) {
                            getUserServicesCart(servicesRepository);
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR,
                                    new Event.UserMessage(res.body().getMsg(), true)));
                            // Set after the cart fetch has started and the message has been
                            // queued, so observers of action hear about the close last.
                            action.setValue("close");

                        } else {
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR,
                                    new Event.UserMessage(res.body().getMsg(), true)));

                            FirebaseCrashlytics.getInstance().recordException(new RuntimeException(res.body().getMsg()));

                        }
                    } else {
                        event.setValue(new Event<>(Event.EventType.SNACK_BAR,
                                new Event.UserMessage(res.message(), false)));
                        FirebaseCrashlytics.getInstance().recordException(new RuntimeException(res.message()));


                    }
                }, throwable -> {
                    // Unlike the other calls here, errors thrown by the checkout go through
                    // showAndLogError together with the throwable.
                    showAndLogError(throwable);
                }));
    }

    /**
     * Posts a cart log entry. The only visible outcome is a snackbar carrying the server or HTTP
     * message, with the flag set to true only on full success.
     */
    public void cartLog(CartLogRequest cartLogRequest) {
        if (!isOnline())
            return;
        event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
        compositeDisposable.add(servicesRepository.cartLog(cartLogRequest)
                .subscribe(res -> {
                    event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));

                    if (res.code() == 200) {
                        if (res.body().getStatusCode() == 200) {
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR,
                                    new Event.UserMessage(res.body().getMsg(), true)));
                        } else
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR,
                                    new Event.UserMessage(res.body().getMsg(), false)));
                    } else
                        event.setValue(new Event<>(Event.EventType.SNACK_BAR,
                                new Event.UserMessage(res.message(), false)));
                }, throwable -> onThrowApiError()));
    }

    /**
     * Checks a promo code against a cart. isShowProgress governs both the progress indicator and
     * the success snackbar, so a check with false only updates promoCode on success.
     */
    public void checkPromoCodeForCart(int cartId, String promoCode, String type, boolean isShowProgress) {
        if (!isOnline())
            return;
        if (isShowProgress)
            event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
        compositeDisposable.add(servicesRepository.checkPromoCodeForCart(cartId, promoCode, type)
                .subscribe(res -> {
                    // Progress hide is sent whatever isShowProgress was.
                    event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));

                    if (res.code() == 200) {
                        this.promoCode.setValue(res.body());
                        if (isShowProgress)
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR,
                                    new Event.UserMessage(res.body().getMsg(), true)));
                    } else {
                        // On a non-200 reply the error body is parsed into the same response type,
                        // so promoCode observers get an object with a message in either case. This
                        // error snackbar is shown even when isShowProgress is false.
                        Gson gson = new Gson();
                        CheckPromoCodeResponse error = gson.fromJson(res.errorBody().string(),
                                CheckPromoCodeResponse.class);
                        this.promoCode.setValue(error);
                        event.setValue(new Event<>(Event.EventType.SNACK_BAR,
                                new Event.UserMessage(error.getMsg(), false)));
                    }

                }, throwable -> onThrowApiError()));
    }

    /**
     * Removes the applied promo code by reusing the cart operation endpoint with the remove-promo
     * action; the request's third constructor argument is null.
     */
    public void removeAppliedPromotions(String servicePromoCode, int serviceCartId) {
        if (!isOnline())
            return;
        showProgress();
        ServiceCartOperationRequest serviceCartOperationRequest = new ServiceCartOperationRequest(servicePromoCode, serviceCartId, null);
        serviceCartOperationRequest.setAction(CardAction.REMOVE_PROMO.toString());
        compositeDisposable.add(servicesRepository.cartOperations(serviceCartOperationRequest)
                .subscribe(res -> {
                    hideProgress();
                    // Only the HTTP code is checked here, not the body status, so any HTTP 200
                    // leads to a cart fetch.
                    if (res.code() == 200)
                        getUserServicesCart(servicesRepository);
                    else {
                        // Failures show the HTTP reason phrase through the base class helper.
                        showSnackBar(res.message(), false);
                    }
                }, throwable -> {
                    onThrowApiError();
                }));
    }

    /**
     * Asks whether the given date, country, day and time slot can be booked, and reports the
     * answer through isTimeSlotsAvailable.
     */
    public void checkTimeSlots(String date, int countryId, int dayId, int timeId) {
        if (!isOnline())
            return;
        event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
        compositeDisposable.add(servicesRepository.checkTimeSlots(date, countryId, dayId, timeId)
                .subscribe(res -> {
                    event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));

                    // When the reply has no body, the raw error body text is shown as the snackbar
                    // message.
                    if (res.body() != null) {
                        if (res.body().isAvailable()) {
                            isTimeSlotsAvailable.setValue(res.body().isAvailable());
                            // Returning here skips the false posted at the end; every other reply
                            // falls through to it.
                            return;
                        } else {
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR,
                                    new Event.UserMessage(res.body().getMessage(), false)));
                        }
                    } else {
                        event.setValue(new Event<>(Event.EventType.SNACK_BAR,
                                new Event.UserMessage(res.errorBody().string(), false)));
                    }
                    this.isTimeSlotsAvailable.setValue(false);

                }, throwable -> onThrowApiError()));
    }
}
