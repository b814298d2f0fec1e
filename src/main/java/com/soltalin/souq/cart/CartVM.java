/*
 * Holds the cart screen's state and sends its requests. setData supplies the user and area,
 * callGetUSerCartApi loads the server's cart into the cart LiveData, and the add, remove and
 * promo-code calls each reload the cart after a successful change. createCartOrder turns the
 * loaded cart, the chosen delivery date and the delivery period into an order, and on an HTTP 200
 * it logs analytics for each product through registerEvent. The other View handlers, apart from
 * onClickFirstTimePeriod, only post string actions for the screen to act on. Each request shows
 * progress, hides it when the response arrives, reports failures as snack-bar events and is added
 * to compositeDisposable.
 */
package com.soltalin.souq.cart;

import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.common.events.EventsManager;
import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Constants;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.cart.response.UserCartResponse;
import com.soltalin.base.old_remote.model.product.entiity.Product;
import com.soltalin.base.old_remote.repository.SouqRepository;
import com.soltalin.base.views.location.data.UserLocation;

import java.util.HashMap;
import java.util.Map;

public class CartVM extends BaseViewModel {
    /**
     * Action string posted by openTerms. It is a public constant so observers can match it, while
     * the other action strings are literals in their methods.
     */
    public static final String OPEN_USER_AGREEMENT = "openUserAgreement";
    public MutableLiveData<UserCartResponse> cart = new MutableLiveData<>();
    /**
     * Delivery date sent with the order and written into each checkout analytics event. It stays
     * empty until setDeliveryDayToCart is called.
     */
    public String selectedDeliveryDate = "";
    public ObservableBoolean isCartEmpty = new ObservableBoolean(false);

    /**
     * Chooses which period createCartOrder sends: true sends Constants.FIRST_SOUQ_PERIOD and false
     * sends Constants.SECOND_SOUQ_PERIOD. It starts as true.
     */
    public ObservableBoolean isFirstTimePeriodSelected = new ObservableBoolean(true);
    SouqRepository souqRepository;
    String userId;
    int areaId;

    public CartVM(SouqRepository souqRepository) {
        this.souqRepository = souqRepository;
    }

    /**
     * Must run before loading the cart or adding to it, because getUserCart and addToCart read
     * userId and areaId. The other calls use the cart id from the loaded cart instead.
     */
    public void setData(String userId, int areaId) {
        this.userId = userId;
        this.areaId = areaId;

    }

    public void openTerms(View view) {
        action.setValue(OPEN_USER_AGREEMENT);
    }

    public void changeLocation(View view) {
        action.setValue("changeLocation");

    }

    public void onClickFirstTimePeriod(View view, Boolean isSelected) {
        isFirstTimePeriodSelected.set(isSelected);
    }

    public void createOrder(View view) {
        action.setValue("createOrder");
    }

    public void setDeliveryDayToCart(String dat) {
        this.selectedDeliveryDate = dat;
    }

    /**
     * Precondition: cart must already hold a loaded response, because its id and grand total are
     * read with no null check. When offline nothing happens, and no event is posted.
     */
    public void createCartOrder(UserLocation location, String address, String notes) {
        if (isOnline()) {
            event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
            // The grand total string is parsed as a float, multiplied by 100 and joined to an
            // empty string. For example, "12.5" becomes 1250.0f and is sent as "1250.0".
            compositeDisposable.add(souqRepository.createCartOrder(cart.getValue().getCart().getId(), userId, location
                    , "" + (Float.parseFloat(cart.getValue().getGrandTotal()) * 100)
                    , selectedDeliveryDate, address, notes
                    , isFirstTimePeriodSelected.get() ? Constants.FIRST_SOUQ_PERIOD : Constants.SECOND_SOUQ_PERIOD)
                    .subscribe(object -> {
                        event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                        if (object.code() == 200) {
                            // Analytics are logged on any HTTP 200. This happens before the body's
                            // status code decides between the thank-you dialog and a snack bar
                            // with the server's message.
                            registerEvent();
                            if (object.body().getStatusCode() == 200) {
                                action.setValue("showThankYouDialog");
                            } else {
                                event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(object.body().getMsg(), false)));
                            }
                        } else {
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(object.errorBody().string(), false)));
                        }
                    }, throwable -> onThrowApiError()));

        }
    }

    /**
     * Logs one event under a fixed key, then one checkout event for each product in the loaded
     * cart. Each map repeats the cart-wide delivery fee, date and grand total, so a cart with two
     * products sends the same total twice. Cart must hold a response before this runs.
     */
    public void registerEvent() {
        EventsManager.getInstance().logAdjustEvent("m7mzyj");
        for (Product product : cart.getValue().getCart().getProducts()){
            Map eventValue = new HashMap();
            eventValue.put("Category Name",product.getCategoryName());
            eventValue.put("Category Id",""+product.getCategoryId());
            eventValue.put("Product ID",""+product.getId());
            // The count is read from the product's observable quantity at logging time, not taken
            // from the order request.
            eventValue.put("Product count",product.getQuantity().get());
            eventValue.put("Date of order",selectedDeliveryDate);
            eventValue.put("Delivery Fee",cart.getValue().getDeliveryFees());
            eventValue.put("Total Amount",Float.parseFloat(cart.getValue().getGrandTotal()));
            EventsManager.getInstance().logWebEngageEvent("Souq Check-out completed",eventValue);

        }

    }

    public void switchToMainSouq(View view) {
        action.setValue("switchToMainSouq");

    }

    /**
     * The cart LiveData is replaced only when both the HTTP code and the body status are 200.
     * Otherwise the previous cart stays and a snack bar is shown. The remove, add and promo-code
     * calls run this after they succeed, so the totals refresh.
     */
    public void callGetUSerCartApi() {
        if (isOnline()) {
            event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
            Log.e("userId", userId);
            Log.e("userId", "" + areaId);
            compositeDisposable.add(souqRepository.getUserCart(userId, areaId)
                    .subscribe(object -> {
                        event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                        if (object.code() == 200) {
                            if (object.body().getStatusCode() == 200) {
                                cart.setValue(object.body());
                            } else {
                                // A body status other than 200 shows the generic message here, not
                                // the server's text.
                                event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)));
                            }
                        } else {
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(object.errorBody().string(), false)));
                        }
                    }, throwable -> onThrowApiError()));

        }
    }

    /**
     * Removes the product using the loaded cart's id and the product's id. On success the server
     * message is shown as a positive snack bar and the cart is reloaded.
     */
    public void callDeleteFromCartAPI(Product product) {
        if (isOnline()) {
            event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(souqRepository.removeFromCart(cart.getValue().getCart().getId(), product.getId())
                    .subscribe(object -> {
                        event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                        if (object.code() == 200) {
                            if (object.body().getStatusCode() == 200) {
                                event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(object.body().getMsg(), true)));
                                callGetUSerCartApi();
                            } else {
                                event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)));
                            }
                        } else {
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(object.errorBody().string(), false)));
                        }
                    }, throwable -> onThrowApiError()));

        }
    }

    /**
     * Sends the code against the loaded cart's id. If the code is rejected (body status other than
     * 200), the server's own message is shown, while the remove and add paths show the generic
     * message.
     */
    public void applyCode(String code) {
        if (isOnline()) {
            event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(souqRepository.applyPromoCode(cart.getValue().getCart().getId(), code)
                    .subscribe(object -> {
                        event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                        if (object.code() == 200) {
                            if (object.body().getStatusCode() == 200) {
                                event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(object.body().getMsg(), true)));
                                callGetUSerCartApi();

                            } else {
                                event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(object.body().getMsg(), false)));
                            }
                        } else {
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(object.errorBody().string(), false)));
                        }
                    }, throwable -> onThrowApiError()));

        }
    }

    /**
     * Quantity is read from the product's observable at call time, so callers change it first; the
     * product's own without_install choice is kept. On success the cart is reloaded so the new
     * totals show.
     */
    public void callAddToCartAPI(Product product) {
        if (isOnline()) {
            event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(souqRepository.addToCart(userId, product.getId(), product.getQuantity().get(), areaId, product.getWithoutInstall())
                    .subscribe(object -> {
                        event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                        if (object.code() == 200) {
                            if (object.body().getStatusCode() == 200) {
                                event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(object.body().getMsg(), true)));
                                callGetUSerCartApi();

                            } else {
                                event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)));
                            }
                        } else {
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage("" + object.errorBody().string(), false)));
                        }
                    }, throwable -> onThrowApiError()));

        }
    }

    /**
     * Sets the observable flag that tells the bound layout whether the cart is empty. This class
     * never sets it itself.
     */
    public void setIsCartEmpty(boolean isCartEmpty) {
        this.isCartEmpty.set(isCartEmpty);
    }
}
