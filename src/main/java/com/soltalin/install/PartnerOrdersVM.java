/*
 * Fetches the user's installation orders one page at a time and publishes each page through
 * orders. setUpRequest must run first to build the shared request. getB2BOrders then rewrites the
 * request's page, size and type on every call, subscribes to the repository, and collects the
 * subscription in compositeDisposable.
 */
package com.soltalin.install;

import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.order.appointment.entity.InstallOrdersResponse;
import com.soltalin.base.old_remote.model.order.appointment.request.OrderRequest;
import com.soltalin.base.old_remote.repository.MyOrdersRepository;

import java.util.List;

public class PartnerOrdersVM extends BaseViewModel {

    private final MyOrdersRepository ordersRepository;
    private OrderRequest orderRequest;
    public MutableLiveData<List<InstallOrdersResponse.InstallOrders>> orders = new MutableLiveData<>();

    public PartnerOrdersVM() {
        this.ordersRepository = new MyOrdersRepository(getApiService());
    }

    public void setUpRequest(String userId) {
        this.orderRequest = new OrderRequest(userId, 1, 3, 30);
    }

    public void getB2BOrders(int page) {

        if (orderRequest != null) {
            // Offline, the call returns without a request or a message.
            if (isOnline()) {
                orderRequest.setPage(page);
                orderRequest.setNumberOfResults(30);
                orderRequest.setType(1);
                compositeDisposable.add(ordersRepository.getB2bOrderList(orderRequest)
                        .subscribe(response -> {
                            // The progress indicator is hidden on any response, success or not.
                            // Only HTTP 200 with a body status of 200 publishes orders; any other
                            // body status does nothing.
                            event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                            if (response.code() == 200) {
                                if (response.body().getStatusCode() == 200) {
                                    orders.setValue(response.body().getInstallOrders());
                                }

                            } else {
                                // For non-200 HTTP codes the raw error body text is shown as the
                                // snackbar message.
                                event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.errorBody().string(), false)));
                            }
                        }, t -> {
                            onThrowApiError();
                        }));
            }
        } else {
            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)));
        }

    }
}
