/*
 * Holds the state of a gift-sending request. sendGift calls PaymentRepository when online and
 * drives the progress and snackbar events. On success it stores the server message before
 * signalling gift_sent through action.
 */
package com.soltalin.wallet.gift;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.repository.PaymentRepository;

public class SendGiftVM extends BaseViewModel {

    /**
     * Starts as an empty string and is read by the activity when it builds its result.
     */
    final MutableLiveData<String> responseMsg = new MutableLiveData<>("");
    PaymentRepository paymentRepository;

    public SendGiftVM(PaymentRepository paymentRepository) {
        this.paymentRepository = paymentRepository;
    }

    public void onClickSendGift(View v) {
        action.setValue("send_gift");
    }

    public void sendGift(String userId, String mobile, String amount) {
        // When isOnline is false, nothing is sent and no event is raised here.
        if (isOnline()) {
            event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(paymentRepository.sendGift(userId, mobile, amount)
                    .subscribe(data -> {
                        this.event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                        if (data.body().getStatusCode() == 200) {
                            // The message is stored before action changes, so an observer reacting
                            // to gift_sent reads the new value.
                            this.responseMsg.setValue(data.body().getMsg());
                            this.action.setValue("gift_sent");

                        } else {
                            this.event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(data.body().getMsg(), false)));
                        }
                    }, throwable -> {
                        // Any error from the request goes to the base class handler, which also
                        // hides the progress.
                        onThrowApiError();
                    }));
        }
    }
}
