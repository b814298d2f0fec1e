/*
 * Groups configuration and content requests over one injected APICall: the update check, the CMS
 * pages, the FAQ services and contents, and a user token fetch. Every method returns the APICall
 * Observable with subscription moved to the io scheduler and emissions to the Android main thread.
 * Results stay wrapped in a Retrofit Response, so callers read the HTTP status themselves. Two
 * methods build request objects from plain arguments, and the rest pass their arguments, if any,
 * straight through.
 */
package com.soltalin.base.old_remote.repository;

import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.old_remote.model.config.entity.CMSObject;
import com.soltalin.base.old_remote.model.config.request.CheckUpdateRequest;
import com.soltalin.base.old_remote.model.config.response.CheckUpdateResponse;
import com.soltalin.base.old_remote.model.faq.response.FaqContentResponse;
import com.soltalin.base.old_remote.model.faq.response.FaqServiceResponse;
import com.soltalin.base.old_remote.model.user.request.GeneralUserRequest;
import com.soltalin.base.old_remote.model.user.request.UserTokenResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class ConfigRepository {
    // apis regarding config/CMS

    private final APICall apiCall;

    @Inject
    public ConfigRepository(APICall apiCall) {

        this.apiCall = apiCall;
    }

    public Observable<Response<CheckUpdateResponse>> checkForUpdate(
            String versionName, String versionCode, String model) {
        // The first two request values are fixed constants, so only the version name, version code
        // and device model vary between calls. Editing the constants changes what every update
        // check sends.
        CheckUpdateRequest checkUpdateRequest = new CheckUpdateRequest(
                "1001336", "android", versionName, versionCode, model);

        return apiCall.updateCheck(checkUpdateRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The CMS methods getAbout, termsPolicies, getSoltalinInsuranceDetails and
     * getMaidsTermsConditions all emit a list of CMSObject unchanged, so an empty list reaches the
     * caller as is.
     */
    public Observable<Response<List<CMSObject>>> getAbout() {
        return apiCall.about()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<List<CMSObject>>> termsPolicies() {
        return apiCall.termsPolicies()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<List<CMSObject>>> getSoltalinInsuranceDetails() {
        return apiCall.getSoltalinInsuranceDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<FaqServiceResponse>> getFaqServices() {
        return apiCall.getFaqServices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The service id is forwarded as given, with no request object around it.
     */
    public Observable<Response<FaqContentResponse>> getFaqContents(String serviceId) {
        return apiCall.getFaqContents(serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<List<CMSObject>>> getMaidsTermsConditions() {
        return apiCall.getMaidsTermsConditions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The user id is wrapped in a GeneralUserRequest, the only request object built here besides
     * the update check.
     */
    public Observable<Response<UserTokenResponse>> getToken(String userId) {
        GeneralUserRequest request = new GeneralUserRequest(userId);
        return apiCall.getToken(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
