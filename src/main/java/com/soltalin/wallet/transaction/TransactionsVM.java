/*
 * Loads a page of the user's transactions through PaymentRepository and publishes the list on the
 * transactions LiveData. Progress and error messages go on event, and the view model also holds
 * the balance text the layout shows.
 */
package com.soltalin.wallet.transaction;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.config.APIConfiguration;
import com.soltalin.base.old_remote.model.transaction.entity.Transaction;
import com.soltalin.base.old_remote.repository.PaymentRepository;
import com.soltalin.base.remote.api.PaymentApi;
import com.soltalin.common.base.MyApp;

import java.util.List;

public class TransactionsVM extends BaseViewModel {
    public MutableLiveData<List<Transaction>> transactions = new MutableLiveData<>();
    public ObservableField<String> currentBalance = new ObservableField<>("0");
    PaymentRepository paymentRepository;

    /**
     * Builds its own repository, so the activity can obtain this view model from a
     * ViewModelProvider without a factory.
     */
    public TransactionsVM(){
        paymentRepository = new PaymentRepository(getApiService(), APIConfiguration.getInstance(MyApp.getContext()).createService(PaymentApi.class));
    }

    public void setCurrentBalance(String balance) {
        currentBalance.set(balance);
    }

    /**
     * Skipped entirely when isOnline() is false. Each successful response replaces the
     * transactions value with just that page; combining pages is left to the observer's adapter.
     */
    public void getTransactions(String userId, int page) {
        if (isOnline()) {
            event.setValue(new Event(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(paymentRepository.getTransactionsList(userId,page)
                    .subscribe(mResponse -> {
                        event.setValue(new Event(Event.EventType.PROGRESS_HIDE));
                        if(mResponse.code() == 200){
                            transactions.setValue(mResponse.body().getTransactions());
                        }else {
                            event.setValue(new Event(Event.EventType.SNACK_BAR, new Event.UserMessage(mResponse.message() + "", false)));
                        }
                    }, throwable -> {
                        onThrowApiError();
                    }));
        }

    }
}
