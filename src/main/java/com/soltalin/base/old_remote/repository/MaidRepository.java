/*
 * Forwards two maid-booking calls, a summary lookup and a checkout post, to the given APICall,
 * passing caller-built request objects through untouched. Both return Observables subscribed on
 * the io scheduler and observed on the Android main thread. The constructor has no @Inject, so the
 * owner must create this class with an APICall.
 */
package com.soltalin.base.old_remote.repository;

import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.old_remote.model.general.response.GeneralResponse;
import com.soltalin.base.remote.model.maids.request.MaidCheckoutRequest;
import com.soltalin.base.remote.model.maids.request.MaidSummaryRequest;
import com.soltalin.base.remote.model.maids.response.MaidSummaryResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class MaidRepository {

    APICall apiCall;

    public MaidRepository(APICall apiCall) {
        this.apiCall = apiCall;
    }

    /**
     * The request and response types come from the newer remote model package, while checkout
     * replies use the old GeneralResponse.
     */
    public Observable<Response<MaidSummaryResponse>> getMaidSummary(MaidSummaryRequest request) {
        return apiCall.getMaidSummary(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<GeneralResponse>> postMaidCheckout(MaidCheckoutRequest request) {
        return apiCall.postMaidCheckout(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
