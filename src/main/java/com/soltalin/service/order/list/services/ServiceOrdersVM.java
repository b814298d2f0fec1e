/*
 * Fetches the user's service orders page by page and publishes each successful response through
 * ordersResponse. Progress and error events go through the base view model's event stream.
 * setUpRequest must run before loadUserOrders, and until then loads only post a generic error
 * message. One request object is reused, and only its page changes per call.
 */
package com.soltalin.service.order.list.services;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.order.appointment.request.OrderRequest;
import com.soltalin.base.old_remote.model.order.appointment.response.OrdersResponse;
import com.soltalin.base.old_remote.repository.MyOrdersRepository;

public class ServiceOrdersVM extends BaseViewModel {

    private final MyOrdersRepository ordersRepository;
    public MutableLiveData<OrdersResponse> ordersResponse = new MutableLiveData<>();
    private OrderRequest orderRequest;

    public ServiceOrdersVM() {
        ordersRepository = new MyOrdersRepository(getApiService());
    }

    public void setUpRequest(String userId) {
        // Page size 30, starting at page 1, and loadUserOrders overwrites the page on each call.
        orderRequest = new OrderRequest(userId, 30, 1);

    }

    public void loadUserOrders(int current_page) {
        Log.d("load", "loadUserOrders");
        if (orderRequest != null) {
            // When offline nothing is requested and no event is posted.
            if (isOnline()) {
                event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
                orderRequest.setPage(current_page);
                compositeDisposable.add(ordersRepository.getUserOrders(orderRequest)
                        .subscribe(
                                response -> {
                                    // A 200 HTTP code whose body status is not 200 posts nothing,
                                    // not even an error. Any other HTTP code shows the error body
                                    // text in a snack bar.
                                    if (response.code() == 200) {
                                        if (response.body().getStatusCode() == 200)
                                            ordersResponse.setValue(response.body());
                                    } else
                                        event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.errorBody().string(), false)));
                                }
                                , throwable -> onThrowApiError()));
            }
        } else
            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)));
    }
}
