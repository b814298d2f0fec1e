/*
 * Shows a bottom sheet that collects a phone number, and optionally a name and email, then either
 * registers a new customer or updates the signed-in user's profile. The static view() factory
 * fills the configuration fields and shows the sheet. onCreateView builds the repository and calls
 * initBinding, which sets up the buttons, title and cards, fills in edit mode and wires the submit
 * button. Submitting validates the input, normalises the phone in callAPIs and routes to register
 * or callUpdateProfile by isEditDialog. Both network calls are RxJava subscriptions held in
 * compositeDisposable, and a successful registration, or an edit with a changed number, hands over
 * to RegistrationOTPDialog, whose success callback notifies the caller.
 */
package com.soltalin.auth;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.soltalin.auth.databinding.DialogRegistrationBinding;
import com.soltalin.base.common.base.App;
import com.soltalin.base.common.events.EventsManager;
import com.soltalin.base.common.events.webengage.WebEngageManager;
import com.soltalin.base.common.listner.GeneralCallListener;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.common.util.Alert;
import com.soltalin.base.common.util.CustomSnackbar;
import com.soltalin.base.old.BaseBottomDialog;
import com.soltalin.base.old.InternetReachability;
import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.old_remote.config.APIConfiguration;
import com.soltalin.base.old_remote.model.user.entity.UserInfo;
import com.soltalin.base.old_remote.model.user.request.LoginRequestModel;
import com.soltalin.base.old_remote.model.user.request.ProfileUpdateRequest;
import com.soltalin.base.old_remote.repository.UserRepository;
import com.soltalin.base.remote.calladapter.ApiError;
import com.webengage.sdk.android.Analytics;
import com.webengage.sdk.android.WebEngage;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class RegistrationDialog extends BaseBottomDialog {

    /**
     * Holds the register and profile-update subscriptions and is disposed in onDismiss, so a
     * response arriving after the sheet closes is dropped. RxJava disposes anything added to a
     * disposed CompositeDisposable at once, so this sheet cannot send requests again after a
     * dismiss.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    private DialogRegistrationBinding binding;

    private boolean isEditDialog;
    private boolean userCanCancel;
    private boolean showFullInfo;
    private String latitude;
    private String longitude;
    private boolean hidePhone = false;
    /**
     * Shared between the request and OTP steps: register stores the form user here,
     * callUpdateProfile replaces it with the session user, and openOtpDialog passes whatever it
     * holds to the OTP sheet.
     */
    private UserInfo tempUser;
    private String title;

    /**
     * Receives "Profile Updated" after a successful edit, and an empty string once OTP
     * verification succeeds.
     */
    private GeneralCallListener<String> generalCallListener;

    private UserRepository userRepository;

    Analytics weAnalytics;

    /**
     * Creates and shows the sheet in one step. context must be a FragmentActivity, else the cast
     * throws ClassCastException. Back and outside touches close the sheet only when userCanCancel
     * is true. latitude and longitude are passed unchanged into the registration request.
     */
    public static RegistrationDialog view(Context context, String latitude, String longitude, boolean userCanCancel, boolean showFullInfo, boolean isEditDialog, GeneralCallListener<String> generalCallListener) {
        RegistrationDialog customDialog = new RegistrationDialog();
        customDialog.latitude = latitude;
        customDialog.longitude = longitude;
        customDialog.userCanCancel = userCanCancel;
        customDialog.showFullInfo = showFullInfo;
        customDialog.isEditDialog = isEditDialog;
        customDialog.generalCallListener = generalCallListener;
        customDialog.setCancelable(userCanCancel);
        customDialog.show(((FragmentActivity) context).getSupportFragmentManager(), null);
        return customDialog;
    }

    /**
     * Read only in initBinding, so it must be set before the view is created. show() commits its
     * fragment transaction asynchronously, so setting it on the returned instance in the same
     * main-thread step is in time.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Read only in initBinding, like the title; true hides the phone card, and edit mode with a
     * session user hides it anyway.
     */
    public void setHidePhone(boolean hidePhone) {
        this.hidePhone = hidePhone;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogRegistrationBinding.inflate(inflater, container, false);
        // Created with the view; register and callUpdateProfile depend on it, so they can only run
        // after onCreateView.
        userRepository = new UserRepository(APIConfiguration.getInstance(App.Companion.getContext()).createService(APICall.class));
        // Only new registrations start the registration funnel event; edit sessions log nothing
        // here.
        if (!isEditDialog)
            WebEngageManager.getInstance(session).startRegistration();
        initBinding();
        return binding.getRoot();
    }

    /**
     * Forces the sheet container to full height with a transparent background. Once the view has
     * been laid out (post), it sets the peek height to the measured content height so the sheet
     * opens fully expanded. Any failure, such as a missing container or a different behavior type,
     * is printed and ignored, leaving the default sheet.
     */
    @Override
    public void onStart() {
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

    private void initBinding() {
        // Order matters: customizeTheView runs after the phone card visibility is set below, so in
        // edit mode its GONE overrides hidePhone being false.
        binding.setLifecycleOwner(requireActivity());
        if (userCanCancel) {
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.btnCancel.setOnClickListener(view -> dismiss());
        } else {
            // INVISIBLE rather than GONE keeps the button's space so the header layout does not
            // shift.
            binding.btnCancel.setVisibility(View.INVISIBLE);
        }
        // Skip is offered only for a cancellable new registration, and it logs a skip event before
        // closing.
        if (userCanCancel && !isEditDialog) {
            binding.btnSkip.setVisibility(View.VISIBLE);
            binding.btnSkip.setOnClickListener(view -> {
                WebEngageManager.getInstance(session).skipRegistration();
                dismiss();
            });
        } else
            binding.btnSkip.setVisibility(View.GONE);

        // An explicit title wins; otherwise edit mode shows the edit heading and every other case
        // shows the register heading.
        if (title != null) {
            binding.txtTitle.setText(title);
        } else {
            if (isEditDialog) binding.txtTitle.setText(R.string.edit_profile);
            else binding.txtTitle.setText(R.string.register_header);
        }

        binding.cardPhone.setVisibility(hidePhone ? View.GONE : View.VISIBLE);
        customizeTheView();
        addAction();
    }


    /**
     * The name and email cards are only ever made visible here; when showFullInfo is false their
     * layout default applies and addAction ignores their contents. Edit mode fills the fields from
     * the session user and hides the phone card; with no session user the fields stay empty and
     * the button keeps its register label.
     */
    private void customizeTheView() {

        if (showFullInfo) {
            binding.cardName.setVisibility(View.VISIBLE);
            binding.cardEmail.setVisibility(View.VISIBLE);
        }
        if (isEditDialog) {
            if (session.getUserInfo() != null) {
                binding.btnRegister.setText(getString(R.string.edit));
                binding.txtName.setText(session.getUserInfo().getUserName());
                binding.txtPhone.setText(session.getUserInfo().getUserMobile());
                binding.txtEmail.setText(session.getUserInfo().getEmail());
                binding.cardPhone.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the keyboard, then normalises the phone and dispatches. The input has already passed
     * isNotValidPhoneNumber, so it is 9 characters or 10 starting with '0': "0512345678" becomes
     * "512345678", while "512345678" is kept as is.
     */
    private void callAPIs(UserInfo tempUser) {

        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // A 10-digit number carries a leading zero; drop it
        String result = binding.txtPhone.getText().toString();
        if (result.length() == 10) result = result.substring(1);

        tempUser.setUserMobile(result);
        // Edit mode updates the existing account; every other case creates one.
        if (isEditDialog) callUpdateProfile(tempUser);
        else {
            register(tempUser);
        }
    }

    /**
     * Validation stops at the first failure, showing a snackbar and an inline error and focusing
     * that field. With full info the order is name (required), phone, then email; otherwise only
     * the phone is checked and the user carries no name or email.
     */
    private void addAction() {
        binding.btnRegister.setOnClickListener(view -> {
            UserInfo tempUser = new UserInfo();
            if (showFullInfo) {
                String name = binding.txtName.getText().toString().trim();
                String email = binding.txtEmail.getText().toString().trim();

                if (name.equals("")) {
                    showSnackBar(R.string.name_error, false);
                    binding.txtName.setError(getString(R.string.name_error));
                    binding.txtName.requestFocus();
                    return;
                }

                if (isNotValidPhoneNumber(binding.txtPhone.getText().toString())) {
                    showSnackBar(R.string.mobile_error, false);
                    binding.txtPhone.setError(getString(R.string.mobile_error));
                    binding.txtPhone.requestFocus();
                    return;
                }

                // An empty email is accepted and sent as an empty string; a non-empty one must
                // match the platform email pattern.
                if (email.length() != 0) {
                    if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        showSnackBar(R.string.email_error, false);
                        binding.txtEmail.setError(getString(R.string.email_error));
                        binding.txtEmail.requestFocus();
                        return;
                    }
                }

                tempUser.setUserName(name);
                tempUser.setEmail(email);
                callAPIs(tempUser);

            } else {
                if (isNotValidPhoneNumber(binding.txtPhone.getText().toString())) {
                    showSnackBar(R.string.mobile_error, false);
                    binding.txtPhone.setError(getString(R.string.mobile_error));
                    binding.txtPhone.requestFocus();
                    return;
                }

                callAPIs(tempUser);
            }
        });
    }

    /**
     * True unless the text is exactly 9 characters, or 10 characters whose first is '0'. For
     * example "1512345678" fails and "0512345678" passes. Only the length and, for 10 characters,
     * the first character are checked, not that the rest are digits.
     */
    private boolean isNotValidPhoneNumber(String text) {
        return text.length() != 9 && (text.length() != 10 || text.charAt(0) != '0');
    }

    public void openOtpDialog() {
        // Closes this sheet before opening the OTP sheet for tempUser with the same
        // cancellability. On verification the caller gets an empty string and the session user is
        // registered with analytics.
        dismiss();
        RegistrationOTPDialog.view(requireActivity(), tempUser, userCanCancel, object -> {
            generalCallListener.onClick("");
            registerUserForAnalytics();
        });
    }

    /**
     * Relies on the OTP sheet having saved the verified user to the session first, so the session
     * user must be non-null. It sends that user to WebEngage and Adjust, logs a "User Register"
     * event with mode, the getUserMobileWith966 value and language, then registers the user with
     * Firebase.
     */
    private void registerUserForAnalytics() {
        EventsManager.getInstance().logWebEngageUser(session.getUserInfo());
        EventsManager.getInstance().logAdjustUser(session.getUserInfo(), session.getLanguageKey());

        Map<String, Object> attributes = new HashMap<>();
        attributes.put("Mode", "Direct");
        attributes.put("Phone number", session.getUserInfo().getUserMobileWith966());
        attributes.put("Language", session.getLanguageKey());
        EventsManager.getInstance().logWebEngageEvent("User Register", attributes);

        EventsManager.getInstance().registerFirebaseUser();
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancels any in-flight register or update call so its callbacks do not touch a closed
        // view.
        compositeDisposable.dispose();
    }

    /**
     * Tracks an "OTP" WebEngage event from the three arguments plus the session user's phone; the
     * session user must be non-null.
     */
    public void logWebEngageEvent(String tracked, String modeOfOTP, String countryCodeWithPrefix) {
        weAnalytics = WebEngage.get().analytics();
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("OTP", tracked);
        attributes.put("Status", modeOfOTP);
        attributes.put("Phone Number", session.getUserInfo().getUserMobileWith966());
        attributes.put("Message", countryCodeWithPrefix);
        weAnalytics.track("OTP", attributes);
    }

    void callUpdateProfile(UserInfo tempUser) {

        // Edit path: the session user is the base copy, and the form user only takes its id so the
        // request targets the existing account.
        this.tempUser = session.getUserInfo();
        // With no signed-in user there is nothing to update, so it stops before any request.
        if (this.tempUser == null) {
            showSnackBar(R.string.something_went_wrong, false);
            return;
        }

        tempUser.setUserId(this.tempUser.getUserId());

        ProfileUpdateRequest profileUpdateRequest = new ProfileUpdateRequest(tempUser.getEmail(),
                tempUser.getUserMobile(), session.getUserInfo().getUserId(), tempUser.getUserName());

        // Offline, no request is made and only a snackbar is shown.
        if (InternetReachability.getInstance().isReachable()) {
            myProgressDialog.showDialog();
            compositeDisposable.add(userRepository.profileUpdate(profileUpdateRequest).subscribe((res) -> {
                myProgressDialog.dismissDialog();
                if (res.code() == 200) {
                    // Success needs both the HTTP code and the body statusCode to be 200; other
                    // body codes show the server message, and other HTTP codes show the raw error
                    // body.
                    if (res.body().getStatusCode() == 200) {

                        // Only the session copy is changed here: it takes the new name and email
                        // and is marked verified.
                        this.tempUser.setUserName(tempUser.getUserName());
                        this.tempUser.setEmail(tempUser.getEmail());
                        this.tempUser.setPhoneNumberVerfied(true);

                        WebEngageManager.getInstance(session).updateProfile();


                        showSnackBar(res.body().getMsg(), true);
                        // A changed mobile opens the OTP sheet without saving the session copy; an
                        // unchanged one saves it and closes. The caller gets "Profile Updated" in
                        // both cases.
                        if (!this.tempUser.getUserMobile().equals(tempUser.getUserMobile())) {
                            openOtpDialog();
                        } else {
                            session.saveUserInfo(this.tempUser);
                            dismiss();
                        }
                        generalCallListener.onClick("Profile Updated");

                    } else showSnackBar(res.body().getMsg(), false);
                } else showSnackBar(res.errorBody().string(), false);
            }, t -> {
                myProgressDialog.dismissDialog();
                showSnackBar(R.string.something_went_wrong, false);
            }));
        } else
            showSnackBar(R.string.no_internet, false);
    }

    /**
     * New-account path. One request carries the phone, an empty second field, the coordinates from
     * view(), the saved location or defaults, the device's ANDROID_ID, the email and the name; a
     * body status of 200 moves on to OTP verification.
     */
    public void register(final UserInfo tempUser) {

        final String deviceId = Settings.Secure.getString(
                requireActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        this.tempUser = tempUser;

        if (InternetReachability.getInstance().isReachable()) {
            String locationId;
            int locationType;

            // Without a saved location the request uses area "0", type 1 and an empty description.
            // The description is kept on tempUser so the OTP sheet can copy it onto the verified
            // user.
            if (session.getUserLocation() != null) {
                locationId = session.getUserLocation().getAreaId() + "";
                locationType = session.getUserLocation().getLocationType();
                this.tempUser.setUserLocation((session.getUserLocation()).getLocationDescription());
            } else {
                this.tempUser.setUserLocation("");
                locationId = "0";
                locationType = 1;
            }
            // The token fetch is asynchronous and only saves to the session when it completes; the
            // request below is built and sent without waiting for it.
            getFireBaseToken(AppSession.getInstance(requireActivity()));
            LoginRequestModel loginRequestModel = new LoginRequestModel().generateLoginRequestModel(
                    tempUser.getUserMobile(), "",
                    latitude, longitude, locationId, locationType,
                    deviceId, tempUser.getEmail(), tempUser.getUserName());
            myProgressDialog.showDialog();
            compositeDisposable.add(userRepository.customerRegistration(loginRequestModel).subscribe((res) -> {
                myProgressDialog.dismissDialog();
                if (res.code() == 200) {
                    // A body status of 400 shows the server message in an alert; any other non-200
                    // body code shows the generic error.
                    if (res.body().getStatusCode() == 200) {
                        EventsManager.getInstance().logAdjustEvent("y28v67");
                        openOtpDialog();
                    } else if (res.body().getStatusCode() == 400)
                        Alert.INSTANCE.alert(requireActivity(), res.body().getMsg());
                    else
                        showSnackBar(R.string.something_went_wrong, false);
                } else if (res.code() == 400) {
                    // An HTTP 400 body is parsed as ApiError for its message; a read or parse
                    // failure falls back to the generic error snackbar.
                    try {
                        Gson gson = new Gson();
                        ApiError error = gson.fromJson(res.errorBody().string(), ApiError.class);
                        Alert.INSTANCE.alert(requireActivity(), error.getMsg());
                    } catch (Exception e) {
                        showSnackBar(R.string.something_went_wrong, false);
                        e.printStackTrace();
                    }
                } else
                    showSnackBar(res.errorBody().string(), false);
            }, t -> {
                myProgressDialog.dismissDialog();
                showSnackBar(R.string.something_went_wrong, false);
            }));
        } else {
            showSnackBar(R.string.no_internet, false);
        }
    }


    private void showSnackBar(String msg, boolean isSuccess) {
        // Snackbars anchor to binding.back, so they need the view to exist.
        CustomSnackbar.getInstance().showSnackbar(binding.back, msg, isSuccess);
    }

    private void showSnackBar(int error_id, boolean isSuccess) {
        showSnackBar(getString(error_id), isSuccess);
    }

    /**
     * The session parameter is the AppSession that register passes in, not the inherited field. An
     * unsuccessful task saves nothing, and any exception is only printed, so registration carries
     * on without a token.
     */
    private void getFireBaseToken(AppSession session) {
        try {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        try {
                            if (!task.isSuccessful()) {
                                return;
                            } else {
                                String token = task.getResult();
                                session.saveFirebaseToken(token);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
