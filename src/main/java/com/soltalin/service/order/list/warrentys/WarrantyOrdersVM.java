/*
 * Loads one page of the user's warranty orders from the orders repository and publishes accepted
 * results through ordersResponse for the fragment to observe. setUpRequest must be called first to
 * create the request; until then each load shows a generic error message instead. Every load
 * reuses the same request object and changes only its page and warranty flag. Each subscription is
 * kept in compositeDisposable.
 */
package com.soltalin.service.order.list.warrentys;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.order.appointment.request.OrderRequest;
import com.soltalin.base.old_remote.model.order.appointment.response.OrdersResponse;
import com.soltalin.base.old_remote.repository.MyOrdersRepository;

public class WarrantyOrdersVM extends BaseViewModel {

    /**
     * Holds the latest accepted page, which is set only when both the HTTP code and the body's
     * status code are 200.
     */
    public MutableLiveData<OrdersResponse> ordersResponse = new MutableLiveData<>();
    private OrderRequest orderRequest;
    private final MyOrdersRepository ordersRepository;

    public WarrantyOrdersVM(MyOrdersRepository ordersRepository) {
        this.ordersRepository = ordersRepository;
    }

    public void setUpRequest(String userId) {
        // Built once during fragment setup. loadUserOrders overwrites its page on every call.
        orderRequest = new OrderRequest(userId, 30, 1);
    }

    public void loadUserOrders(int current_page) {

        Log.d("load","loadUserOrders");
        if (orderRequest != null) {
            // When offline, the call makes no request and publishes no event.
            if (isOnline()) {
                event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
                orderRequest.setPage(current_page);
                orderRequest.isWarranty(true);
                Log.e("TAG", "loadUserOrders: isWarranty true" );
                compositeDisposable.add(ordersRepository.getUserOrders(orderRequest)
                        .subscribe(
                                response -> {
                                    if (response.code() == 200) {
                                        if (response.body().getStatusCode() == 200) {
                                            ordersResponse.setValue(response.body());
                                        }
                                    } else {
                                        // A non-200 HTTP response shows the error body's text in a
                                        // snack bar. A 200 response whose body status is not 200
                                        // publishes nothing.
                                        event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.errorBody().string(), false)));
                                    }
                                }, throwable -> onThrowApiError()));
            }

        } else {
            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)));
        }
    }
}
