/*
 * Holds the wallet screen's state and runs its network calls through PaymentRepository. Results
 * reach the fragment through currentBalance for the balance and transactions for each fetched
 * page. The inherited event stream carries progress, snackbar, SAVE_BALANCE and PAYMENT_COMPLETED,
 * and the inherited action stream carries updateBalance. Every request is skipped while offline,
 * each subscription is added to compositeDisposable, and a thrown error goes to onThrowApiError.
 */
package com.soltalin.wallet.home;

import static com.soltalin.base.old.Event.EventType.PAYMENT_COMPLETED;
import static com.soltalin.base.old.Event.EventType.PROGRESS_HIDE;
import static com.soltalin.base.old.Event.EventType.PROGRESS_SHOW;
import static com.soltalin.base.old.Event.EventType.SAVE_BALANCE;
import static com.soltalin.base.old.Event.EventType.SNACK_BAR;

import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.transaction.entity.Transaction;
import com.soltalin.base.old_remote.model.wallet.response.BalanceResponse;
import com.soltalin.base.old_remote.repository.PaymentRepository;
import com.soltalin.base.remote.model.payment.entity.PayFortData;

import java.util.List;

public class WalletFragmentVM extends BaseViewModel {

    /**
     * Starts at 0 until setBalanceDetails or a balance reply sets it.
     */
    public ObservableField<Float> currentBalance = new ObservableField<>(0f);
    public MutableLiveData<WalletNavigationEvent> walletNavigationEvents = new MutableLiveData<>();
    public MutableLiveData<List<Transaction>> transactions = new MutableLiveData<>();
    PaymentRepository paymentRepository;


    public WalletFragmentVM(PaymentRepository paymentRepository) {
        this.paymentRepository = paymentRepository;
    }


    /**
     * A null balance leaves currentBalance unchanged; otherwise it takes the total balance.
     */
    public void setBalanceDetails(BalanceResponse balanceDetail) {
        if (balanceDetail != null) {
            currentBalance.set(balanceDetail.getTotalBalance());
        }
    }

    public void getUserBalance(String userId) {
        if (isOnline()) {
            event.setValue(new Event<>(PROGRESS_SHOW));
            compositeDisposable.add(paymentRepository.getUserBalance(userId)
                    .subscribe(balanceResponse -> {
                        event.setValue(new Event<>(PROGRESS_HIDE));
                        // Both the HTTP code and the body's status must be 200 before the balance
                        // is saved and shown. A non-200 HTTP reply shows its error body as a
                        // snackbar, while an HTTP 200 with another body status only hides
                        // progress.
                        if (balanceResponse.code() == 200) {
                            if (balanceResponse.body().getStatusCode() == 200) {
                                event.setValue(new Event<>(SAVE_BALANCE, balanceResponse.body()));
                                currentBalance.set(balanceResponse.body().getBalance());
                            }
                        } else {
                            String errorMsg = balanceResponse.errorBody().string();
                            event.setValue(new Event<>(SNACK_BAR, new Event.UserMessage(errorMsg, false)));
                        }
                    }, throwable -> {
                        onThrowApiError();
                    }));
        }
    }


    public void getTransactions(String userId, int page) {
        if (isOnline()) event.setValue(new Event<>(PROGRESS_SHOW));
        if (isOnline())
            compositeDisposable.add(paymentRepository.getTransactionsList(userId, page)
                    .subscribe(transactionListResponse -> {
                        event.setValue(new Event<>(PROGRESS_HIDE));
                        // Any HTTP 200 posts the page's transactions; otherwise the HTTP message
                        // is shown, and the concatenation with "" turns a null message into the
                        // text null.
                        if (transactionListResponse.code() == 200)
                            transactions.setValue(transactionListResponse.body().getTransactions());
                        else
                            event.setValue(new Event<>(SNACK_BAR, new Event.UserMessage("" + transactionListResponse.message(), false)));
                    }, throwable -> {
                        onThrowApiError();
                    }));
    }


    public void onPayFortWalletSuccessfullyComplete(PayFortData payFortData, String userId) {
        if (isOnline()) {
            // The Adjust event is tracked before the request is made, whether or not the request
            // later succeeds.
            AdjustEvent adjustEvent = new AdjustEvent("dkko18");
            Adjust.trackEvent(adjustEvent);
            event.setValue(new Event<>(PROGRESS_SHOW));
            compositeDisposable.add(paymentRepository.payFortSuccessfulCAWallet(payFortData.getAmount(), payFortData.getMerchantReference(), userId, payFortData.getCardNumber())
                    .subscribe(payfortItemResponse -> {
                        event.setValue(new Event<>(PROGRESS_HIDE));
                        // There are three outcomes. A failed HTTP reply shows its error body, a
                        // body status other than 200 shows the body's message, and only a 200
                        // status posts PAYMENT_COMPLETED with the original payment data.
                        if (!payfortItemResponse.isSuccessful()) {
                            String errorMsg = payfortItemResponse.errorBody().string();
                            event.setValue(new Event<>(SNACK_BAR, new Event.UserMessage(errorMsg, false)));
                        } else if (payfortItemResponse.body().getStatusCode() != 200) {
                            event.setValue(new Event<>(SNACK_BAR, new Event.UserMessage(payfortItemResponse.body().getMsg(), false)));
                        } else {
                            event.setValue(new Event<>(PAYMENT_COMPLETED, payFortData));
                        }
                    }, throwable -> {
                        onThrowApiError();
                    }));
        }
    }

    public void saveWalletOffer(String actualAmount, String offerAmount, String merchantReference,
                                String cardNumber, String userId) {
        if (isOnline()) event.setValue(new Event<>(PROGRESS_SHOW));
        if (isOnline())
            compositeDisposable.add(paymentRepository.saveWalletOffer(
                    actualAmount, offerAmount, merchantReference, cardNumber, userId)
                    .subscribe(baseResponseResponse -> {
                        Log.e("called", "called");
                        // Any delivered response, whatever its code, hides progress and posts
                        // updateBalance, which the fragment turns into a reload.
                        event.setValue(new Event<>(PROGRESS_HIDE));
                        action.setValue("updateBalance");
                    }, throwable -> {
                        onThrowApiError();
                    }));
    }

    /**
     * Navigation requests are posted as enum values, and the fragment's observer maps each one to
     * an activity launch.
     */
    public void openPrepaidCardActivity() {
        walletNavigationEvents.setValue(WalletNavigationEvent.PrepaidCardActivity);
    }


    public void openAdGift() {
        walletNavigationEvents.setValue(WalletNavigationEvent.SendGiftActivity);
    }
}
