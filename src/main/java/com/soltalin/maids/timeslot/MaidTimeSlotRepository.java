/*
 * Fetches a day's maid time slots from the server for a service and maid count, tied to the user's
 * area from the session, and hands back only a successful response body on the main thread. Any
 * failure reaches the subscriber's error callback.
 */
package com.soltalin.maids.timeslot;

import androidx.annotation.NonNull;

import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.old_remote.model.timeslot.TimeSlotsResponse;
import com.soltalin.base.remote.model.maids.request.MaidTimeSlotRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class MaidTimeSlotRepository {

    private final APICall apiCall;
    private final AppSession session;

    public MaidTimeSlotRepository(APICall apiCall, AppSession session) {
        this.apiCall = apiCall;
        this.session = session;
    }

    /**
     * selectedDate is either the word "nearest" or a date in yyyy-MM-dd form, as
     * MaidBaseTimeSlotVM sends it.
     */
    public Observable<TimeSlotsResponse> getMaidTimeSlots(int serviceId, int maidNo, @NonNull String selectedDate) {
        MaidTimeSlotRequest request = new MaidTimeSlotRequest(serviceId, maidNo, selectedDate, session.getUserLocation().getAreaId());

        return apiCall.getMaidTimeSlots(request)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    // A non-200 HTTP code, a missing body, or a body whose own status code isn't
                    // 200 are all turned into an IOException, which RxJava delivers as onError
                    // instead of a value.
                    if (response.code() != 200 || response.body() == null ||
                            response.body().getStatusCode() != 200)
                        throw new IOException("Incorrect response");

                    // The request runs on the io scheduler, and observeOn switches back to the
                    // main thread so that subscribers may call LiveData setValue.
                    return response.body();
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public String getLanguageKey() {
        return session.getLanguageKey();
    }
}
