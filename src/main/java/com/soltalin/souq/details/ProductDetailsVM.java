/*
 * Loads data for the product details screen and reports results through LiveData: product, cart
 * and warranty text, plus the inherited event and action channels. Each request method does
 * nothing when isOnline is false. Otherwise it shows progress, subscribes to a repository call and
 * hides progress when a response arrives; an HTTP 200 stores the result, other codes become snack
 * bar messages, and errors go to onThrowApiError. The product, cart and add calls also require a
 * body statusCode of 200. Subscriptions go into compositeDisposable, and Factory builds the
 * ViewModel from a repository and a session.
 */
package com.soltalin.souq.details;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.cart.response.UserCartResponse;
import com.soltalin.base.old_remote.model.product.entiity.Product;
import com.soltalin.base.old_remote.repository.SouqRepository;

public class ProductDetailsVM extends BaseViewModel {
    public MutableLiveData<String> warrantyContent = new MutableLiveData<>();
    public MutableLiveData<Product> product = new MutableLiveData<>();
    public MutableLiveData<UserCartResponse> cart = new MutableLiveData<>();
    /**
     * Install starts as selected; addToCartAPI turns this into the numeric flag it sends.
     */
    public final ObservableBoolean isInstallSelected = new ObservableBoolean(true);
    private final SouqRepository souqRepository;
    private final AppSession session;
    /**
     * Set to true after a successful add.
     */
    boolean isProductAdded = false;

    public ProductDetailsVM(SouqRepository souqRepository, AppSession session) {
        this.souqRepository = souqRepository;
        this.session = session;
    }

    /**
     * Called from the layout with the chosen install option.
     */
    public void onClickInstall(View view, Boolean bool) {
        isInstallSelected.set(bool);
    }

    /**
     * The warranty dialog appears only after loadSouqWarranty sets warrantyContent, which the
     * activity observes.
     */
    public void openDetailsDialog(View view) {
        loadSouqWarranty();
    }

    public void getProductDetails(int productId) {
        if (isOnline()) {
            event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(
                    souqRepository.getProductDetails(productId, session.getUserLocation().getAreaId())
                            .subscribe(response -> {
                                event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                                // Two checks in turn: first the HTTP status, then the statusCode
                                // field inside the body.
                                if (response.code() == 200) {
                                    if (response.body().getStatusCode() == 200) {
                                        product.setValue(response.body().getProduct());
                                    } else {
                                        event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)));
                                    }
                                } else {
                                    // For a non-200 HTTP status, the raw error body text is shown
                                    // as the message.
                                    event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.errorBody().string(), false)));
                                }
                            }, e -> {
                                onThrowApiError();
                            }));
        }
    }

    public void getUserCartApi() {
        if (isOnline()) {
            event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(
                    souqRepository.getUserCart(session.getUserInfo().getUserId(), session.getUserLocation().getAreaId())
                            .subscribe(response -> {
                                event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                                if (response.code() == 200) {
                                    if (response.body().getStatusCode() == 200) {
                                        cart.setValue(response.body());
                                    } else {
                                        event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)));
                                    }
                                } else {
                                    event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.errorBody().string(), false)));
                                }
                            }, e -> {
                                onThrowApiError();
                            }));
        }
    }

    public void loadSouqWarranty() {
        if (isOnline()) {
            event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(souqRepository.souqWarranty()
                    .subscribe(response -> {
                        event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                        if (response.code() == 200) {
                            // Only the content of the first warranty entry is used.
                            warrantyContent.setValue(response.body().get(0).getContent());
                        } else {
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage("" + response.errorBody().string(), false)));
                        }
                    }, e -> {
                        onThrowApiError();
                    }));
        }
    }

    public void addToCartAPI(Product product) {
        if (isOnline()) {
            event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
            // The last argument is 1 when install is not selected and 0 when it is; with the
            // default of true, 0 is sent.
            compositeDisposable.add(souqRepository.addToCart(session.getUserInfo().getUserId(), product.getId(), product.getQuantity().get(), session.getUserLocation().getAreaId(), !isInstallSelected.get() ? 1 : 0)
                    .subscribe(response -> {
                        event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                        if (response.code() == 200) {
                            if (response.body().getStatusCode() == 200) {
                                isProductAdded = true;
                                event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.body().getMsg(), true)));
                                // Setting this action makes the activity open its post-add dialog.
                                action.setValue("showUserShoppingCart");
                            } else {
                                event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.body().getMsg(), false)));
                            }
                        } else {
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage("" + response.errorBody().string(), false)));
                        }
                    }, e -> {
                        onThrowApiError();
                    }));
        }
    }

    public static class Factory implements ViewModelProvider.Factory {
        private final SouqRepository repository;
        private final AppSession session;

        public Factory(SouqRepository repository, AppSession session) {
            this.repository = repository;
            this.session = session;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Only a request for ProductDetailsVM or a supertype of it builds an instance; any
            // other class throws.
            if (modelClass.isAssignableFrom(ProductDetailsVM.class)) {
                return (T) new ProductDetailsVM(repository, session);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
