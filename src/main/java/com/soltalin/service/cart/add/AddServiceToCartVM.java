/*
 * Loads one card option for the add-to-cart sheet and sends cart add or update requests through
 * the services repository. Both calls return early when offline. Otherwise they show progress,
 * hide it when a response arrives, and report non-200 responses as snack bar messages. Results
 * reach the sheet through the cardOption LiveData and the base event stream.
 */
package com.soltalin.service.cart.add;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.card.entity.CardOption;
import com.soltalin.base.old_remote.model.servicecart.request.ServiceCartOperationRequest;
import com.soltalin.base.old_remote.repository.ServicesRepository;

public class AddServiceToCartVM extends BaseViewModel {

    /**
     * Built in the constructor from the base class's API service.
     */
    ServicesRepository servicesRepository;

    public MutableLiveData<CardOption> cardOption = new MutableLiveData<>();


    public AddServiceToCartVM() {
        servicesRepository = new ServicesRepository(getApiService());
    }


    public void getCardList(int optionId, int areaId, Integer membershipId) {
        if (!isOnline())
            return;

        event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));

        // The subscription is held in the base disposable container, so it can be disposed
        // together with the view model's other work.
        compositeDisposable.add(servicesRepository.getCardList(optionId, areaId, membershipId).subscribe(response -> {
            Log.e("TAG", "getCardList: 0: "+String.valueOf(response.body()) );
                    event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                    if (response.code() == 200) {
                        Log.e("TAG", "getCardList: 1: "+response.body().toString() );
                        // Each returned option is set in turn, so the value left in cardOption is
                        // the last one; the sheet treats it as the single option it shows.
                        for (CardOption cardOption : response.body().getCardOptions()){
                            this.cardOption.setValue(cardOption);
                        }
                    } else {
                        Log.e("TAG", "getCardList: 2: "+String.valueOf(response.body()) );
                        // The server's response message text is shown as a failure snack bar.
                        event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.message(), false)));
                    }
                }
                , throwable -> {
                    throwable.printStackTrace();
                    // Network or parsing failures go to the base error handler, which leaves
                    // progress hiding to that handler.
                    onThrowApiError();
                }
        ));
    }


    public void cartOperations(ServiceCartOperationRequest serviceCartOperationRequest) {

        if (!isOnline())
            return;

        event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
        compositeDisposable.add(servicesRepository.cartOperations(serviceCartOperationRequest).subscribe(response -> {
                            event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                            if (response.code() == 200) {
                                event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.added_to_cart_successfully, true)));
                                // After a successful add or update, the user's cart is reloaded
                                // through the base view model, so the session reflects the change.
                                getUserServicesCart(servicesRepository);
                            } else {
                                event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.message(), false)));
                            }
                        }
                        , throwable -> onThrowApiError()
                )
        );
    }
}
