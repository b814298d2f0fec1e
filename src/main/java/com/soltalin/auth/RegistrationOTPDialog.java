/*
 * Shows a bottom sheet that checks the one-time code sent for a phone number and completes
 * sign-in. view() stores the user and callback and shows the sheet; onCreateView builds the
 * repository, the progress dialog and a 30-second resend countdown, then initBinding wires the
 * code field and buttons and starts the countdown. A 4-character code, or the verify button, sends
 * the code with the user's mobile. On success the returned user is saved to the session,
 * Crashlytics, WebEngage and Firebase get its id, the caller is notified and the sheet closes.
 * Resend asks for a new code and restarts the countdown, and closing the sheet cancels the timer
 * and disposes pending requests.
 */
package com.soltalin.auth;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.soltalin.auth.databinding.DialogRegistrationOtpBinding;
import com.soltalin.base.common.base.App;
import com.soltalin.base.common.events.FirebaseManager;
import com.soltalin.base.common.events.webengage.WebEngageManager;
import com.soltalin.base.common.listner.GeneralCallListener;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.common.util.CustomSnackbar;
import com.soltalin.base.common.util.MyProgressDialog;
import com.soltalin.base.old.BaseBottomDialog;
import com.soltalin.base.old.InternetReachability;
import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.old_remote.config.APIConfiguration;
import com.soltalin.base.old_remote.config.APIErrorHandler;
import com.soltalin.base.old_remote.model.user.entity.UserInfo;
import com.soltalin.base.old_remote.model.user.request.OTPRequest;
import com.soltalin.base.old_remote.repository.UserRepository;
import com.webengage.sdk.android.Analytics;
import com.webengage.sdk.android.WebEngage;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RegistrationOTPDialog extends BaseBottomDialog {

    /**
     * Countdown length in milliseconds. The timer is built once with this value, and
     * CountDownTimer.start() always reuses its constructor duration, so every restart runs the
     * full 30 seconds.
     */
    private static final long START_TIME_IN_MILLIS = 30000;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    private DialogRegistrationOtpBinding binding;
    Analytics weAnalytics;
    private UserInfo tempUser;
    private boolean userCanCancel = false;
    private GeneralCallListener<String> generalCallListener;
    private CountDownTimer countDownTimer;
    /**
     * Set by the first start and cleared in onFinish; tells a restart whether it must cancel
     * first.
     */
    private boolean mTimerRunning;
    /**
     * Updated on each tick only to build the label; changing it does not change the running
     * timer's length.
     */
    private long mTimeLeftInMillis = START_TIME_IN_MILLIS;
    private TextView textViewCountdown;
    private UserRepository userRepository;
    /**
     * Created in onCreateView, so verify and resend only work once the view exists.
     */
    private MyProgressDialog myProgressDialog;


    /**
     * context must be a FragmentActivity. userInfo supplies the mobile for verification, the id
     * for resend and the location copied onto the verified user.
     */
    public static RegistrationOTPDialog view(Context context, UserInfo userInfo, boolean userCanCancel, GeneralCallListener<String> generalCallListener) {
        RegistrationOTPDialog customDialog = new RegistrationOTPDialog();
        customDialog.tempUser = userInfo;
        customDialog.userCanCancel = userCanCancel;
        customDialog.generalCallListener = generalCallListener;
        customDialog.setCancelable(userCanCancel);
        customDialog.show(((FragmentActivity) context).getSupportFragmentManager(), null);
        return customDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogRegistrationOtpBinding.inflate(inflater, container, false);
        userRepository = new UserRepository(APIConfiguration.getInstance(App.Companion.getContext()).createService(APICall.class));
        myProgressDialog = new MyProgressDialog(requireContext());
        // Ticks each second: onTick rewrites the resend label, and onFinish re-enables resend in
        // the primary colour.
        countDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                mTimerRunning = false;
                binding.btnResendOtp.setText(String.format(Locale.ENGLISH, "%s", getString(R.string.resend_code)));
                binding.btnResendOtp.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.btnResendOtp.setEnabled(true);
            }

            @Override
            protected void finalize() {
            }
        };
        initBinding();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        // Makes the sheet full height with a transparent background, and after layout sets the
        // peek height to the content height; failures are printed and ignored.
        super.onStart();
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                View parent = (View) bottomSheet.getParent();
                parent.setBackgroundColor(Color.TRANSPARENT);
            }
            View view = getView();
            if (view != null) {
                view.post(() -> {
                    View parent = (View) view.getParent();
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                    CoordinatorLayout.Behavior behavior = params.getBehavior();
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                    bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight());
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The timer is null only if the view was never created.
        if (countDownTimer != null) countDownTimer.cancel();
        compositeDisposable.dispose();
    }

    private void initBinding() {
        binding.setLifecycleOwner(requireActivity());
        if (userCanCancel) {
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.btnCancel.setOnClickListener(view -> dismiss());
        } else {
            binding.btnCancel.setVisibility(View.INVISIBLE);
        }
        // Verification fires automatically once 4 characters are entered; the verify button sends
        // any non-empty entry whatever its length.
        binding.txtOtp.setOtpCompletionListener((otp) -> {
            if (otp.length() == 4)
                verifyPinCode(otp);
        });
        binding.btnVerify.setOnClickListener(view -> {
            String otp = binding.txtOtp.getText().toString();

            if (otp == null || otp.equals("")) {
                binding.txtOtp.setError(getString(R.string.verify_code_error));
                binding.txtOtp.requestFocus();
            } else
                verifyPinCode(otp);
        });
        binding.btnResendOtp.setOnClickListener(view -> resendOTP());
        onTimerStartForOTPResend();
    }

    /**
     * Example: 25000 ms left gives 0 minutes and 25 seconds, shown as the resend label followed by
     * "(00:25)". The digits use the default locale, while the outer template uses English.
     */
    private void updateCountDownText() {
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        binding.btnResendOtp.setText(String.format(Locale.ENGLISH, "%s (%s)", getString(R.string.resend_code), timeLeftFormatted));
    }

    /**
     * Restarts the wait: a running timer is cancelled first, then the resend button is disabled
     * and greyed, and the timer starts again from its full length.
     */
    public void onTimerStartForOTPResend() {
        if (!mTimerRunning) mTimerRunning = true;
        else countDownTimer.cancel();
        binding.btnResendOtp.setEnabled(false);
        binding.btnResendOtp.setTextColor(getResources().getColor(R.color.gray_600));
        countDownTimer.start();
    }

    /**
     * Also closes the sheet; used after successful verification.
     */
    public void stopCounter() {
        // Does nothing, not even close the sheet, when the timer was never created.
        if (countDownTimer != null) {
            dismiss();
            countDownTimer.cancel();
        }
    }

    public void logWebEngageEvent(String tracked, String modeOfOTP, String countryCodeWithPrefix) {
        weAnalytics = WebEngage.get().analytics();
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("OTP", tracked);
        attributes.put("Status", modeOfOTP);
        // tempUser must be non-null here.
        attributes.put("Phone Number", tempUser.getUserMobileWith966());
        attributes.put("Message", countryCodeWithPrefix);
        weAnalytics.track("OTP", attributes);
    }

    public void verifyPinCode(String otp) {
        // Clears the field first, so a rejected code must be typed again in full.
        binding.txtOtp.setText("");
        if (InternetReachability.getInstance().isReachable()) {
            myProgressDialog.showDialog();
            OTPRequest otpRequestModel = new OTPRequest(otp, tempUser.getUserMobile());

            compositeDisposable.add(userRepository.otpVerificationCode(otpRequestModel).subscribe((res) -> {
                myProgressDialog.dismissDialog();
                // Non-200 HTTP responses go to the shared error handler with the code and raw
                // body; a body status other than 200 shows the server message.
                if (res.code() == 200) {
                    if (res.body().getStatusCode() == 200) {
                        UserInfo userInfo = res.body().getUserInfo();
                        // The server's user replaces the session user but keeps the location
                        // description that register stored on tempUser.
                        userInfo.setUserLocation(tempUser.getUserLocation());
                        session.saveUserInfo(userInfo);

                        // Runs after the save because it reads the user back from the session.
                        initCrashlytics();

                        WebEngageManager.getInstance(session).completeRegistration();
                        FirebaseManager.getInstance().setUserId(session.getUserInfo().getUserId());

                        tempUser.setPhoneNumberVerfied(true);
                        generalCallListener.onClick("");
                        // The caller is notified first, then the sheet closes; the timer is
                        // cancelled there and again in onDismiss.
                        stopCounter();
                    } else
                        CustomSnackbar.getInstance().showSnackbar(binding.getRoot(), res.body().getMsg(), false);
                } else
                    APIErrorHandler.getInstance().errorHandler(requireActivity(), res.code(), res.errorBody().string());
            }, t -> {
                myProgressDialog.dismissDialog();
                CustomSnackbar.getInstance().showSnackbar(binding.getRoot(), getString(R.string.something_went_wrong), false);
            }));
        } else
            CustomSnackbar.getInstance().showSnackbar(binding.getRoot(), getString(R.string.no_internet), false);
    }

    /**
     * Reads the user just saved to the session and sets its id and a "mobile" custom key; with no
     * user, Crashlytics is left unchanged.
     */
    private void initCrashlytics() {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        UserInfo userInfo = AppSession.getInstance(requireContext()).getUserInfo();
        if (userInfo != null) {
            crashlytics.setUserId(userInfo.getUserId());
            crashlytics.setCustomKey("mobile", userInfo.getUserMobile());
        }
    }

    public void resendOTP() {
        // The resend event is logged before the connectivity check, so it is recorded even when
        // offline and no request is sent.
        WebEngageManager.getInstance(AppSession.getInstance(getContext())).resendOTB();
        if (InternetReachability.getInstance().isReachable()) {
            myProgressDialog.showDialog();
            // Asks for a new code by tempUser's id. Only an HTTP and body status of 200 restarts
            // the countdown, so after a failure the resend button stays enabled.
            compositeDisposable.add(userRepository.otpResend(tempUser.getUserId()).subscribe((res) -> {
                myProgressDialog.dismissDialog();
                if (res.code() == 200) {
                    if (res.body().getStatusCode() == 200) {
                        CustomSnackbar.getInstance().showSnackbar(binding.getRoot(), res.body().getMsg(), true);
                        onTimerStartForOTPResend();
                    } else
                        CustomSnackbar.getInstance().showSnackbar(binding.getRoot(), res.body().getMsg(), false);
                } else
                    CustomSnackbar.getInstance().showSnackbar(binding.getRoot(), res.errorBody().string(), false);
            }, t -> {
                myProgressDialog.dismissDialog();
                CustomSnackbar.getInstance().showSnackbar(binding.getRoot(), getString(R.string.something_went_wrong), false);
            }));
        } else
            CustomSnackbar.getInstance().showSnackbar(binding.getRoot(), getString(R.string.no_internet), false);
    }
}
