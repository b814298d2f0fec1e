/*
 * Holds account-screen state for AccountActivity. Taps on register and edit push the strings
 * "register" and "edit" into the inherited action LiveData. Sign-out sets isUserRegistered to
 * false for the activity to handle.
 */
package com.soltalin.settings.account;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old_remote.model.user.entity.UserInfo;

public class AccountVM extends BaseViewModel {
    public ObservableBoolean userPin = new ObservableBoolean(false);
    public MutableLiveData<Boolean> isUserRegistered = new MutableLiveData<>();
    public ObservableBoolean isUserClicked = new ObservableBoolean(false);
    UserInfo currentUserInfo;

    public AccountVM(UserInfo currentUserInfo, boolean isUserReg) {
        this.currentUserInfo = currentUserInfo;
        // setValue stores the flag synchronously, so it must be called on the main thread, as
        // AccountActivity does from onCreate.
        isUserRegistered.setValue(isUserReg);

    }

    public void onClickRegister(View view) {
        action.setValue("register");
    }

    public void onClickEdit(View view) {
        action.setValue("edit");
    }

    public void onClickSignOut(View view) {
        isUserRegistered.setValue(false);
    }
}
