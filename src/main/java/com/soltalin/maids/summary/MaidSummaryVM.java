/*
 * Runs the summary screen's two network calls through MaidRepository and reports the results
 * through LiveData. A summary goes to summaryResponse, messages go to the inherited event as snack
 * bars, and a successful checkout sets the inherited action to "close". Both calls do nothing when
 * offline, show progress while in flight and add their subscription to the inherited
 * compositeDisposable. A call succeeds only when the HTTP code is 200, a body is present and the
 * body's own status is 200.
 */
package com.soltalin.maids.summary;

import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.general.response.GeneralResponse;
import com.soltalin.base.old_remote.repository.MaidRepository;
import com.soltalin.base.remote.model.maids.request.MaidCheckoutRequest;
import com.soltalin.base.remote.model.maids.request.MaidSummaryRequest;
import com.soltalin.base.remote.model.maids.response.MaidSummaryResponse;

public class MaidSummaryVM extends BaseViewModel {

    public MutableLiveData<MaidSummaryResponse> summaryResponse = new MutableLiveData<>();
    /**
     * Never set in this class.
     */
    public MutableLiveData<GeneralResponse> generalResponse = new MutableLiveData<>();

    /**
     * Created along with the view model, from the inherited API service.
     */
    private final MaidRepository repository = new MaidRepository(getApiService());

    public void getMaidSummary(MaidSummaryRequest request) {
        // When offline there is no progress indicator, no request and no message from this method.
        if (isOnline()) {
            showProgress();
            compositeDisposable.add(
                    repository.getMaidSummary(request).subscribe(
                            result -> {
                                hideProgress();
                                // HTTP 200 alone is not enough; a body status of 400 under HTTP
                                // 200 shows result.message(), which is Retrofit's HTTP reason
                                // phrase.
                                if (result.code() == 200 && result.body() != null &&
                                        result.body().statusCode == 200) {
                                    summaryResponse.setValue(result.body());
                                } else {
                                    event.setValue(new Event<>(Event.EventType.SNACK_BAR,
                                            new Event.UserMessage(result.message(), false)));
                                }
                            },
                            error -> {
                                // Errors are printed and then handled by the inherited
                                // onThrowApiError.
                                error.printStackTrace();
                                onThrowApiError();
                            }));
        }
    }

    public void postMaidCheckout(MaidCheckoutRequest request) {
        if (isOnline()) {
            showProgress();
            compositeDisposable.add(
                    repository.postMaidCheckout(request).subscribe(
                            result -> {
                                hideProgress();
                                if (result.code() == 200 && result.body() != null &&
                                        result.body().getStatusCode() == 200) {
                                    // The success message is sent before "close", so the fragment
                                    // gets the message and then navigates.
                                    event.setValue(new Event<>(Event.EventType.SNACK_BAR,
                                            new Event.UserMessage(result.body().getMsg(), true)));
                                    action.setValue("close");
                                } else {
                                    // Prefers the body's message when there is a body, and
                                    // otherwise falls back to the HTTP reason phrase.
                                    event.setValue(new Event<>(Event.EventType.SNACK_BAR,
                                            new Event.UserMessage(result.body() != null ?
                                                    result.body().getMsg() : result.message(), false)));
                                }
                            },
                            error -> {
                                error.printStackTrace();
                                onThrowApiError();
                            }));
        }
    }

}
