/*
 * Lets the user redeem a prepaid card code. The view model's click handler emits the
 * "recharge_with_prepaid_card" action, the activity reads and length-checks the entered code, and
 * the view model then calls the payment repository. When the server accepts the card, the view
 * model stores the server message and emits "prepaid_card_applied". The activity then clears the
 * field, hands the message back to its caller as a result and closes.
 */
package com.soltalin.wallet.prepaid;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.soltalin.R;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.common.util.CustomSnackbar;
import com.soltalin.base.old.BaseActivity;
import com.soltalin.common.base.ViewModelFactory;
import com.soltalin.databinding.ActivityPrepaidCardBinding;
import com.soltalin.wallet.home.WalletFragment;

public class PrepaidCardActivity extends BaseActivity {
    private PrepaidCardVM prepaidCardVM;
    private ActivityPrepaidCardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView();
        handleEvent();
    }

    private void bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prepaid_card);
        // PrepaidCardVM takes a PaymentRepository in its constructor, so a factory is passed
        // instead of relying on the default provider.
        prepaidCardVM = new ViewModelProvider(this, new ViewModelFactory("PrepaidCardVM")).get(PrepaidCardVM.class);
        binding.setPrepaidCardVM(prepaidCardVM);

        setSupportActionBar(binding.header.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.prepaid_card));
        }
    }

    private void handleEvent() {
        // Progress and snackbar events go to the inherited single-argument handleEvent overload.
        prepaidCardVM.event.observe(this, event -> handleEvent(event));
        prepaidCardVM.action.observe(this, action -> {
            if (action.equals("recharge_with_prepaid_card"))
              checkCard();
            else if (action.equals("prepaid_card_applied")) {
                binding.cardCodeEditText.setText("");
                // The result has to be set before finish() so the caller receives it.
                setResult();
                finish();
            }
        });
    }

    private void checkCard() {
        String userId = AppSession.getInstance(this).getUserInfo().getUserId();
        String cardCode = binding.cardCodeEditText.getText().toString();

        if(isCardValid(cardCode)) {
            prepaidCardVM.rechargeWithPrepaidCard(userId, cardCode);
        }
    }

    private boolean isCardValid(String cardCode){
        // Only the trimmed length is checked: a 12-character code shows the snackbar and returns
        // false. The untrimmed text is what gets sent.
        if (cardCode.trim().length() < 13) {
            CustomSnackbar.getInstance().showSnackbar(this, getResources().getString(R.string.invalid_card_code), false);
            return false;
        }

        return true;
    }

    private void setResult() {
        Intent data = new Intent();
        data.putExtra("isBalanceChanged", true);
        // responseMsg already holds the server message here, because the view model sets it before
        // emitting the action that leads to this call.
        data.putExtra("responseMsg", prepaidCardVM.responseMsg.getValue());
        setResult(WalletFragment.BALANCE_CHANGE_STATUS_CODE, data);
    }
}
