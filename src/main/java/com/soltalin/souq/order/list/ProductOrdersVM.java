/*
 * Loads one page of the user's ordered products and publishes it through the products LiveData.
 * Progress and errors are reported through the inherited event stream. setUpRequest must be called
 * first, because loadOrderedProducts reuses and updates that single request object on every call.
 */
package com.soltalin.souq.order.list;

import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.product.entiity.OrderedProduct;
import com.soltalin.base.old_remote.model.product.request.MyProductRequest;
import com.soltalin.base.old_remote.repository.MyOrdersRepository;

import java.util.List;

public class ProductOrdersVM extends BaseViewModel {
    private final MyOrdersRepository ordersRepository;
    public MutableLiveData<List<OrderedProduct>> products = new MutableLiveData<>();
    private MyProductRequest myProductRequest;

    public ProductOrdersVM(MyOrdersRepository ordersRepository) {
        this.ordersRepository = ordersRepository;
    }

    public void setUpRequest(String userId) {
        // Page size 30 and start page 1; the fragment relies on 30 to judge whether a further page
        // exists.
        myProductRequest = new MyProductRequest(userId, 30, 1);
    }

    public void loadOrderedProducts(int page) {
        // Without a request the call only shows the generic error; when offline it does nothing.
        if (myProductRequest != null) {
            if (isOnline()) {
                event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
                myProductRequest.setPage(page);
                compositeDisposable.add(
                        ordersRepository.getMyProductList(myProductRequest)
                                .subscribe(response -> {
                                    event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                                    // Success needs both the HTTP code and the body's own status
                                    // code to be 200. Otherwise the server's error text is shown,
                                    // or the generic message when there is none.
                                    if (response.code() == 200 && response.body().getStatusCode() == 200) {
                                        products.setValue(response.body().getOrderedProducts());
                                    } else if (response.errorBody() != null) {
                                        event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.errorBody().string(), false)));
                                    } else {
                                        event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)));
                                    }
                                }, e -> onThrowApiError()));
            }
        } else
            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)));
    }

}
