/*
 * Account screen that shows the stored user's name and email and offers register, edit, sign-out
 * and delete. AccountVM carries button taps back as LiveData. Action strings open the registration
 * dialog in register or edit mode, and isUserRegistered turning false starts a log-out
 * confirmation. A confirmed log-out and a successful delete both go through restartApp, which
 * clears the stored user and cart and relaunches the app.
 */
package com.soltalin.settings.account;

import android.os.Bundle;
import android.view.Gravity;

import androidx.databinding.DataBindingUtil;

import com.soltalin.R;
import com.soltalin.analytics.AdjustManager;
import com.soltalin.base.common.events.FirebaseManager;
import com.soltalin.auth.RegistrationDialog;
import com.soltalin.auth.delete_account.DeleteAccountDialog;
import com.soltalin.base.common.events.EventsManager;
import com.soltalin.base.common.events.webengage.WebEngageManager;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old_remote.model.user.entity.UserInfo;
import com.soltalin.common.ConfirmationDialog;
import com.soltalin.databinding.ActivityAccountBinding;

import java.util.HashMap;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AccountActivity extends Hilt_AccountActivity {

    UserInfo userInfo;
    ActivityAccountBinding binding;
    AccountVM accountVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bindView must run before handleEvent, since it creates the accountVM that handleEvent
        // observes.
        super.onCreate(savedInstanceState);
        bindView();
        handleEvent();
    }

    private void handleEvent() {
        // This method reference targets a handleEvent overload that takes the event value, not
        // this no-argument method.
        accountVM.event.observe(this, this::handleEvent);
        accountVM.isUserRegistered.observe(this, isRegister -> {
            // Sign-out only prompts when a user is stored. A false value with no stored user, such
            // as the initial value for a guest, does nothing.
            if (!isRegister && session.getUserInfo() != null) {
                logOut();
            }
        });
        accountVM.action.observe(this, s -> {
            if (s.equals("register")) {
                openRegisterDialog();
            } else if (s.equals("edit")) {
                WebEngageManager.getInstance(session).clickEditProfile();
                openEditDialog();
            }

        });


    }

    private void bindView() {
        binding = (ActivityAccountBinding) DataBindingUtil.setContentView(this, R.layout.activity_account);
        if (AppSession.getInstance(this).getUserInfo() != null)
            userInfo = AppSession.getInstance(this).getUserInfo();
        else
            userInfo = new UserInfo();
        accountVM = new AccountVM(userInfo, AppSession.getInstance(this).getUserInfo() != null);
        binding.setUserInfo(userInfo);
        binding.setLifecycleOwner(this);
        binding.setAccountVM(accountVM);
        // Arabic aligns the name and email fields right, and every other language aligns them
        // left.
        if (AppSession.getInstance(this).getLanguageKey().equals("ar")) {
            binding.name.setGravity(Gravity.RIGHT);
            binding.email.setGravity(Gravity.RIGHT);
        } else {
            binding.name.setGravity(Gravity.LEFT);
            binding.email.setGravity(Gravity.LEFT);
        }

        setSupportActionBar(binding.title.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.my_account));
        }
        binding.btnDelete.setOnClickListener(v -> {
            // The delete dialog's callback receives whether deletion worked, and null is returned
            // only to satisfy the callback's return type.
            DeleteAccountDialog.Companion.view(this, session.getUserInfo().getUserId(), isSuccess -> {
                if (isSuccess) {
                    restartApp();
                }
                return null;
            });
        });
    }


    private void openEditDialog() {
        // With no stored location the edit dialog is not shown at all. The final true flag is the
        // only argument that differs from openRegisterDialog.
        if (AppSession.getInstance(this).getUserLocation() != null)
            RegistrationDialog.view(this, AppSession.getInstance(this).getUserLocation().getLatitude(), AppSession.getInstance(this).getUserLocation().getLongitude(), true, true, true, action -> {
                EventsManager.getInstance().logWebEngageEvent(action, new HashMap<>());
                // Rebinds from the session rather than the old userInfo, so the screen shows the
                // stored values once the dialog reports back.
                binding.setUserInfo(AppSession.getInstance(AccountActivity.this).getUserInfo());
            });
    }

    private void openRegisterDialog() {
        if (AppSession.getInstance(AccountActivity.this).getUserLocation() != null) {
            RegistrationDialog.view(this, AppSession.getInstance(this).getUserLocation().getLatitude(), AppSession.getInstance(this).getUserLocation().getLongitude(),
                    true, true, false, action -> {
                        EventsManager.getInstance().logWebEngageEvent(action, new HashMap<>());
                        afterRegisterDone();
                    });
        }
    }

    public void logEvents() {
        FirebaseManager.getInstance().setupFirebaseUser();
        // Reads the user from the session, so it must run only once registration has stored one.
        AdjustManager.getInstance().logSignUpEvent(AppSession.getInstance(this).getUserInfo().getEmail(), AppSession.getInstance(this).getUserInfo().getUserName());
    }

    /**
     * Called from the registration dialog's callback. It refreshes the bound user, sets
     * isUserRegistered to true and then logs sign-up analytics.
     */
    public void afterRegisterDone() {
        binding.setUserInfo(AppSession.getInstance(AccountActivity.this).getUserInfo());
        accountVM.isUserRegistered.setValue(true);
        logEvents();
    }

    public void logOut() {


        ConfirmationDialog.view(this, getString(R.string.are_you_sure_you_want_to_log_out), true, s -> {
                    if (s.equals(ConfirmationDialog.CONFIRMED)) {


                        WebEngageManager.getInstance(session).logOut();
                        restartApp();


                    } else {
                        // Cancelling sets isUserRegistered back to true, undoing the false that
                        // the sign-out tap set.
                        accountVM.isUserRegistered.setValue(true);
                    }
                }
        );

    }

    private void restartApp() {
        // The stored user and cart are cleared before the restart so the relaunched app starts
        // signed out with an empty cart. finishAffinity closes this task's activities, and the
        // launcher intent starts the app again.
        session.removeUserInfo();
        binding.setUserInfo(new UserInfo());
        session.removeUserServicesCart();
        finishAffinity();
        startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
    }
}
