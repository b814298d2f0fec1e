/*
 * Screen for sending part of the user's balance as a gift to a mobile number. onCreate binds the
 * layout and view model, then observes the view model. A send_gift action triggers local
 * validation and then the request. A gift_sent action logs the amount, clears the form, returns a
 * balance-changed result and closes the screen.
 */
package com.soltalin.wallet.gift;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.soltalin.R;
import com.soltalin.base.common.events.webengage.WebEngageManager;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.common.util.CustomSnackbar;
import com.soltalin.base.old.BaseActivity;
import com.soltalin.common.base.ViewModelFactory;
import com.soltalin.databinding.ActivitySendGiftBinding;
import com.soltalin.wallet.home.WalletFragment;

public class SendGiftActivity extends BaseActivity {

    ActivitySendGiftBinding binding;

    SendGiftVM sendGiftVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindView must run first, because handleEvent dereferences sendGiftVM, which is assigned
        // there.
        bindView();
        handleEvent();
    }

    private void handleEvent() {
        // Each event is handed to the handleEvent overload that takes an event, not to this
        // method.
        sendGiftVM.event.observe(this, this::handleEvent);

        sendGiftVM.action.observe(this, action -> {
            if (action.equals("send_gift")) {
                sendGift();
            }
            if (action.equals("gift_sent")) {
                // The amount is read here, before the fields are cleared below; once they are
                // cleared, parseFloat would receive an empty string and throw.
                WebEngageManager.getInstance(session).sendGift(Float.parseFloat(binding.amount.getText().toString()));
                binding.amount.setText("");
                binding.mobileTxt.setText("");
                // setResult comes before finish so the caller receives the result along with the
                // view model's response message.
                setResult();
                finish();
            }
        });
    }

    private void sendGift() {
        if (validInput()) {
            sendGiftVM.sendGift(AppSession.getInstance(this).getUserInfo().getUserId(),
                    binding.mobileTxt.getText().toString(),
                    binding.amount.getText().toString()
                    );
        }
    }

    /**
     * Returns false if any check fails, showing a snackbar for each failure. Example: amount "50"
     * with balance 40 and mobile "12345678" shows two snackbars, since the amount check only
     * clears the flag. A non-numeric or empty amount returns at once and skips the mobile check.
     * An amount equal to the balance passes.
     */
    private boolean validInput() {
        boolean flag = true;
        try {
            if (Double.parseDouble(binding.amount.getText().toString())
                    > AppSession.getInstance(this).getBalanceObject().getBalance()){
                CustomSnackbar.getInstance().showSnackbar(this, getResources().getString(R.string.valid_gift_amount), false);
                flag = false;
            }
        }catch (NumberFormatException e){
            CustomSnackbar.getInstance().showSnackbar(this, getResources().getString(R.string.valid_gift_amount), false);
            return false;
        }
        if (binding.mobileTxt.getText().toString().length() != 9) {
            CustomSnackbar.getInstance().showSnackbar(this, getString(R.string.mobile_error), false);
            flag = false;
        }
        return flag;
    }

    private void setResult() {
        Intent data = new Intent();
        data.putExtra("isBalanceChanged", true);
        data.putExtra("responseMsg", sendGiftVM.responseMsg.getValue());
        setResult(WalletFragment.BALANCE_CHANGE_STATUS_CODE, data);
    }

    private void bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_gift);
        sendGiftVM = new ViewModelProvider(this, new ViewModelFactory("SendGiftVM")).get(SendGiftVM.class);
        binding.setSendGiftVM(sendGiftVM);

        // The title and up arrow are set only when the toolbar became the action bar.
        setSupportActionBar(binding.header.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.send_gift));
        }
    }

}
