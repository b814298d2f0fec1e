/*
 * Handles a new messaging token in three steps. It stores the token in AppSession and passes it to
 * WebEngage as the registration ID. When a user is signed in, it also sends the token with that
 * user's ID to the server.
 */
package com.soltalin.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.old_remote.config.APIConfiguration;
import com.soltalin.base.remote.model.base.request.UpdateTokenRequest;
import com.soltalin.common.base.MyApp;
import com.webengage.sdk.android.WebEngage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String refreshedToken) {
        AppSession.getInstance(this).saveFirebaseToken(refreshedToken);
        WebEngage.get().setRegistrationID(refreshedToken);
        updateToken(refreshedToken);
    }

    public void updateToken(String token) {
        // Without stored user info there is no user ID to pair with the token, so no request is
        // sent; the token stays saved in AppSession for later.
        if (AppSession.getInstance(getApplicationContext()).getUserInfo() != null) {
            UpdateTokenRequest request = new UpdateTokenRequest(
                    AppSession.getInstance(getApplicationContext()).getUserInfo().getUserId(),
                    token);
            // The request runs on the IO scheduler and both subscribe callbacks are empty, so the
            // response and any error are discarded.
            APIConfiguration.getInstance(MyApp.getContext())
                    .createService(APICall.class)
                    .updateToken(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                    }, throwable -> {
                    });
        }
    }
}
