/*
 * Wraps the account calls for registration, OTP verification, OTP resend and profile update, each
 * forwarded to APICall with io subscription and main-thread observation. Three methods take
 * prebuilt requests. otpResend alone builds a RequestWithUserID from the user id, using the
 * one-argument constructor rather than the four-argument form ServicesRepository uses for
 * notifications.
 */
package com.soltalin.base.old_remote.repository;

import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.old_remote.model.general.response.GeneralResponse;
import com.soltalin.base.old_remote.model.user.request.LoginRequestModel;
import com.soltalin.base.old_remote.model.user.request.OTPRequest;
import com.soltalin.base.old_remote.model.user.request.ProfileUpdateRequest;
import com.soltalin.base.old_remote.model.user.request.RequestWithUserID;
import com.soltalin.base.old_remote.model.user.response.RegistrationResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class UserRepository {
    private final APICall apiCall;

    public UserRepository(APICall apiCall) {
        this.apiCall = apiCall;
    }

    public Observable<Response<GeneralResponse>> customerRegistration(LoginRequestModel request){
        return apiCall.customerRegistration(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Verification yields a RegistrationResponse, while registration, resend and profile update
     * return GeneralResponse.
     */
    public Observable<Response<RegistrationResponse>> otpVerificationCode(OTPRequest request)  {
        return apiCall.otpVerificationCode(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<GeneralResponse>> otpResend(String userId)  {
        return apiCall.otpResend( new RequestWithUserID(userId)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<GeneralResponse>> profileUpdate(ProfileUpdateRequest request)  {
        return apiCall.profileUpdate(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
