/*
 * Runs the splash screen's startup checks and reports each outcome as a string command on the
 * `action` LiveData, which the observing screen acts on. checkUpdateNeeded() asks the config
 * repository whether this version must be updated. A body status of 400 emits "updateApp". Any
 * other status clears shouldCheckForUpdate, then either fetches a missing token through getToken()
 * or emits "startLottiAnimation". Request errors and failed token replies go through exitApp().
 * Language taps emit "en" or "ar", and the end of the scale-down animation emits
 * "isFirstLunchCheck".
 */
package com.soltalin.splash;

import android.os.Handler;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.adjust.sdk.Adjust;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.user.entity.UserInfo;
import com.soltalin.base.old_remote.repository.ConfigRepository;

public class SplashVM extends BaseViewModel {

    /**
     * Commands sent so far: "updateApp", "startLottiAnimation", "exitApp", "en", "ar" and
     * "isFirstLunchCheck".
     */
    public MutableLiveData<String> action = new MutableLiveData<>();
    public ObservableBoolean showLanguages = new ObservableBoolean(false);
    private final AppSession session;
    /**
     * Starts true and is set false only after a check response whose body status is not 400.
     */
    private boolean shouldCheckForUpdate = true;
    /**
     * Field initializers run after super(), so getApiService() from BaseViewModel is available
     * here.
     */
    ConfigRepository configRepository = new ConfigRepository(getApiService());

    public SplashVM(AppSession session){
        super();
        this.session = session;
        showLanguages.set(false);
    }

    /**
     * When offline, no request is made. "exitApp" is posted after 3000 ms, without the snack bar
     * that exitApp() shows.
     */
    public void checkUpdateNeeded(String versionName, String versionCode){
        if(isOnline()){
            compositeDisposable
                    .add(configRepository.checkForUpdate(versionName,versionCode, Adjust.getAdid())
                            .subscribe(response -> {
                                if (response.body().getStatusCode()==400) {
                                    action.setValue("updateApp");
                                }else {
                                    shouldCheckForUpdate = false;
                                    // A token is fetched only when a user is stored without one.
                                    // With no stored user, the animation starts at once.
                                    if (session.getUserInfo() != null && session.getUserInfo().getToken() == null) {
                                        getToken();

                                    } else {
                                        action.setValue("startLottiAnimation");
                                    }
                                }
                            }, throwable -> {
                                exitApp();
                            }));
        }else {
            Handler handler = new Handler();
            handler.postDelayed(() -> action.setValue("exitApp"),3000);

        }
    }

    /**
     * Only a body status of 200 stores the token and starts the animation. A successful response
     * with any other status ends in exitApp().
     */
    private void getToken() {
        // When offline, returns without emitting any action.
        if(!isOnline())return;
        showProgress();
        compositeDisposable.add(configRepository.getToken(session.getUserInfo().getUserId())
                .subscribe(response -> {
                    hideProgress();
                    if (response.isSuccessful()&&response.body()!=null){
                        if(response.body().getStatusCode()==200) {
                            UserInfo userInfo = session.getUserInfo();
                            userInfo.setToken(response.body().getToken());
                            session.saveUserInfo(userInfo);
                            action.setValue("startLottiAnimation");
                        }else {
                            exitApp();
                        }

                    }else {
                        exitApp();
                    }

                },throwable -> {
                    exitApp();
                }));
    }

    /**
     * Shows the "something went wrong" snack bar right away, then emits "exitApp" 3000 ms later on
     * the calling thread's looper.
     */
    private void exitApp() {
        Handler handler = new Handler();
        event.setValue(new Event<>(Event.EventType.SNACK_BAR,new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG,false)));
        handler.postDelayed(() -> action.setValue("exitApp"),3000);
    }

    public void onClickEnglishLang(View v, boolean english) {
        if (english) {
            action.setValue("en");
        } else {
            action.setValue("ar");
        }
    }

    public boolean shouldCheckForUpdate() {
        return shouldCheckForUpdate;
    }

    public void onScaleDownAnimationFinished() {
        action.setValue("isFirstLunchCheck");
    }

    /**
     * create() accepts SplashVM or any supertype of it, because isAssignableFrom tests whether
     * SplashVM can be assigned to the requested class. Any other class throws
     * IllegalArgumentException.
     */
    public static class Factory implements ViewModelProvider.Factory {

        private final AppSession session;

        public Factory(AppSession session) {
            this.session = session;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (!modelClass.isAssignableFrom(SplashVM.class)) {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
            return (T) new SplashVM(session);
        }
    }
}
