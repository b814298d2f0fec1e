/*
 * Wraps two partner-order calls of the given APICall: fetching time slots for an appointment and
 * confirming the order. Each method returns the APICall Observable subscribed on the io scheduler
 * and observed on the Android main thread. The constructor has no @Inject, so whoever owns this
 * class must build it with an APICall.
 */
package com.soltalin.base.old_remote.repository;

import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.old_remote.model.general.response.GeneralResponse;
import com.soltalin.base.old_remote.model.order.partner.request.ConfirmPartnerOrderRequest;
import com.soltalin.base.old_remote.model.order.partner.request.PartnerOrderTimeSlotsRequest;
import com.soltalin.base.old_remote.model.timing.response.PartnerOrderTimeSlotsResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class B2BRepository {

    APICall apiCall;

    public B2BRepository(APICall apiCall) {
        this.apiCall = apiCall;
    }

    /**
     * The appointment id and the number of days are packed into one request object; neither is
     * checked here.
     */
    public Observable<Response<PartnerOrderTimeSlotsResponse>> getPartnerOrderTimeSlots(String appointmentId, int days) {
        return apiCall.getPartnerOrderTimeSlots(new PartnerOrderTimeSlotsRequest(appointmentId, days))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<GeneralResponse>> confirmPartnerOrder(ConfirmPartnerOrderRequest request) {
        return apiCall.confirmPartnerOrder(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
