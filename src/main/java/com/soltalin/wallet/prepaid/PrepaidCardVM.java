/*
 * Sends a prepaid card redemption request for the activity and turns the reply into LiveData.
 * Progress and snackbar events go on event, the success message on responseMsg, and named actions
 * on action for the activity to react to.
 */
package com.soltalin.wallet.prepaid;

import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.wallet.response.CheckPrepaidCardResponse;
import com.soltalin.base.old_remote.repository.PaymentRepository;

public class PrepaidCardVM extends BaseViewModel {

    private final PaymentRepository paymentRepository;
    final MutableLiveData<String> responseMsg = new MutableLiveData<>("");

    public PrepaidCardVM(PaymentRepository paymentRepository) {
        this.paymentRepository = paymentRepository;
    }

    public void onClickPrepaidCard() {
        action.setValue("recharge_with_prepaid_card");
    }

    /**
     * Does nothing when isOnline() is false, so no progress indicator is shown either. A non-200
     * HTTP status shows the HTTP message, and a thrown error goes to onThrowApiError().
     */
    public void rechargeWithPrepaidCard(String userId, String cardCode) {
        if (isOnline()) {
            event.setValue(new Event(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(paymentRepository.rechargeWithPrepaidCard(userId, cardCode).subscribe(response -> {
                        event.setValue(new Event(Event.EventType.PROGRESS_HIDE));
                        if (response.code() == 200) {
                            handleSuccess(response.body());
                        } else {
                            event.setValue(new Event(Event.EventType.SNACK_BAR, new Event.UserMessage(response.message()+"", false)));
                        }
                    }
                    , throwable -> onThrowApiError()));
        }
    }

    private void handleSuccess(CheckPrepaidCardResponse response) {
        // With HTTP 200 the body's own statusCode decides the outcome: 400 shows the server
        // message and 200 applies the card. Any other value, or a null body, leaves the screen
        // unchanged.
        if (response != null) {
            if (response.statusCode == 400) {
                event.setValue(new Event(Event.EventType.SNACK_BAR, new Event.UserMessage(response.message, false)));
            } else if (response.statusCode == 200) {
                // Set before the action so the activity's observer can read it when it finishes.
                responseMsg.setValue(response.message);
                action.setValue("prepaid_card_applied");
            }
        }
    }
}
