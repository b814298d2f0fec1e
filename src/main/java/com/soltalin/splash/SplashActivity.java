/*
 * Runs the launch screen: it plays a Lottie animation, checks whether the app needs an update, and
 * routes the user home, to language choice and onboarding, or to a stop screen. SplashVM drives
 * the flow by posting action strings, which handleEvent maps onto this activity's methods.
 * bindView must run before handleEvent because both use splashVM. The update check needs an
 * advertising ID, read from the session or fetched off the main thread on resume.
 */
package com.soltalin.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.soltalin.R;
import com.soltalin.analytics.AdjustManager;
import com.soltalin.base.common.events.webengage.WebEngageManager;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old.Utility;
import com.soltalin.databinding.ActivitySplashBinding;
import com.soltalin.home.main.MainActivity;

import dagger.hilt.android.AndroidEntryPoint;
import io.branch.referral.Branch;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

@AndroidEntryPoint
public class SplashActivity extends Hilt_SplashActivity {
    ActivitySplashBinding binding;
    SplashVM splashVM;
    private Disposable adIdInfoDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content draw under the system bars, with a translucent status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        AdjustManager.getInstance().logOpenAppEvent();

        bindView();
        handleEvent();
    }

    private void getAdId() {
        // getAdvertisingIdInfo blocks and must not run on the main thread, so it runs on the io
        // scheduler. The result is saved and used on the main thread, and failures go to the view
        // model.
        adIdInfoDisposable = Observable.fromCallable(() -> AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adInfo -> {
                    AppSession.getInstance(getApplicationContext()).saveAdID(adInfo.getId());
                    checkUpdateNeeded();
                }, e -> splashVM.showAndLogError(e));
    }

    private void handleEvent() {
        splashVM.event.observe(this, this::handleEvent);
        // Each action name maps to one step; any other name is ignored.
        splashVM.action.observe(this, action -> {
            if (action.equals("isFirstLunchCheck")) {
                isFirstLunchCheck();
            } else if (action.equals("en") || action.equals("ar")) {
                saveLanguage(action);
            } else if (action.equals("startLottiAnimation")) {
                startLottiAnimation();
            } else if (action.equals("updateApp")) {
                // An update is required, so stored user info is cleared before the stop screen
                // opens.
                WebEngageManager.getInstance(session).needUpdate();
                if (AppSession.getInstance(this).getUserInfo() != null) {
                    AppSession.getInstance(this).removeUserInfo();
                }
                openUpdateNowActivity();
            } else if (action.equals("exitApp")) {
                exitApp();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts a Branch session with the link data of the current intent; the callback ignores
        // the result.
        Branch.getInstance().initSession((referringParams, error) -> {
        }, this.getIntent().getData(), this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume while the view model still wants a check, and is skipped while a VPN
        // is active. A stored non-empty advertising ID is used directly; otherwise it is fetched
        // first.
        if (splashVM.shouldCheckForUpdate() && !Utility.isVpnInUse(this)) {
            if (AppSession.getInstance(this).getAdID() != null && !AppSession.getInstance(this).getAdID().isEmpty())
                checkUpdateNeeded();
            else
                getAdId();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the held intent so the next onStart hands Branch the new link data.
        setIntent(intent);
    }

    public void isFirstLunchCheck() {
        // A returning user with a saved location goes straight home in their language; anyone else
        // is shown the language choice.
        if (session.isFirstUsed() && session.getUserLocation() != null) {
            onConfigurationChanged(Utility.getInstance().setLanguage(SplashActivity.this));
            openNewHome();
        } else {
            splashVM.showLanguages.set(true);
            WebEngageManager.getInstance(session).firstAppOpen();
        }
    }

    private void saveLanguage(String lan) {
        // Reads the stored installation date before it is overwritten below with the current time.
        AdjustManager.getInstance().logFirstTimeOpenAppEvent(AppSession.getInstance(this).getInstallationDate());
        AppSession.getInstance(this).saveLanguageKey(lan);
        onConfigurationChanged(Utility.getInstance().setLanguage(SplashActivity.this));
        AppSession.getInstance(this).saveInstallationDate(Utility.getInstance().convertDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss"));
        // The splash is finished so Back from onboarding does not return to it.
        startActivity(new Intent(SplashActivity.this, OnBoardingActivity.class));
        finish();
    }

    public void openNewHome() {
        onConfigurationChanged(Utility.getInstance().setLanguage(SplashActivity.this));
        MainActivity.showHome(this);
        finish();
    }

    public void checkUpdateNeeded() {
        // A signed-out user is checked with an empty user id.
        splashVM.checkUpdateNeeded(session.getUserInfo() != null ? session.getUserInfo().getUserId() : "", session.getAdID());
    }

    private void startLottiAnimation() {
        LottieAnimationView animationView = findViewById(R.id.animation_view);
        animationView.loop(false);
        animationView.playAnimation();
    }

    private void openUpdateNowActivity() {
        startActivity(new Intent(this, StopAppActivity.class));
    }

    private void exitApp() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    private void bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // Built with the session through SplashVM.Factory; it must exist before handleEvent
        // subscribes to it.
        splashVM = new ViewModelProvider(this, new SplashVM.Factory(session)).get(SplashVM.class);
        binding.setLifecycleOwner(this);
        binding.setSplashVM(splashVM);
        // consume clicks on the root without doing anything
        binding.getRoot().setOnClickListener(view -> {
        });
        binding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    // When the intro animation ends, a returning user with a location goes home,
                    // and anyone else gets the shrink animation.
                    if (session.isFirstUsed() && session.getUserLocation() != null) {
                        openNewHome();
                    } else
                        playScaleDownSplashAnimation();

                } catch (Exception e) {
                    e.toString();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {

            }
        });
    }

    public void playScaleDownSplashAnimation() {
        // Scales the logo to 60% and moves it 500 pixels up, all together over 500 ms, then
        // reports the end to the view model.
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(binding.animationView, "scaleX", 0.6f);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(binding.animationView, "scaleY", 0.6f);
        ObjectAnimator translate = ObjectAnimator.ofFloat(binding.animationView, "translationY", -500f);
        scaleDownX.setDuration(500);
        scaleDownY.setDuration(500);
        translate.setDuration(500);
        AnimatorSet scaleDown = new AnimatorSet();
        scaleDown.play(scaleDownX).with(scaleDownY).with(translate);
        scaleDown.start();
        scaleDown.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                splashVM.onScaleDownAnimationFinished();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Applies the configuration to the base context's resources, which is how the language
        // from Utility.setLanguage takes effect on this screen.
        this.getBaseContext().getResources().updateConfiguration(newConfig, this.getBaseContext().getResources().getDisplayMetrics());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the advertising ID request if the activity closes before it answers.
        if (adIdInfoDisposable != null)
            adIdInfoDisposable.dispose();
    }
}
