/*
 * Loads the sub-services of a main service for the user's area and converts them into
 * MaidSubService values. The call runs on the io scheduler, the response is checked and mapped,
 * and results and errors reach the subscriber on the main thread. The area id comes from the
 * AppSession given to the constructor.
 */
package com.soltalin.maids.subservice;

import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.old_remote.model.sub_service.entity.SubService;
import com.soltalin.base.old_remote.model.sub_service.request.SubServiceRequest;
import com.soltalin.base.remote.model.maids.response.MaidOptionsResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MaidSubServiceRepository {
    private final APICall apiCall;
    private final AppSession session;

    public MaidSubServiceRepository(APICall apiCall, AppSession session) {
        this.apiCall = apiCall;
        this.session = session;
    }

    public Observable<List<MaidSubService>> getMaidsSubServices(int maidMainServiceId) {
        // Built when the method is called, not on subscribe, so the session's user location must
        // already be set.
        SubServiceRequest request = new SubServiceRequest(maidMainServiceId, session.getUserLocation().getAreaId());
        return apiCall.getSubServicesList(request)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    // Needs both HTTP 200 and a status code of 200 in the body; for example, HTTP
                    // 200 with a body status of 401 ends in the IOException below.
                    if (response.code() == 200
                            && response.body() != null
                            && response.body().getStatusCode() == 200) {
                        List<SubService> body = response.body().getSubServices();
                        return toMaidSubService(body);
                    } else {
                        // RxJava lets map throw checked exceptions, and this one reaches the
                        // subscriber's error callback.
                        throw new IOException("Incorrect response received");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Keeps server order; a null logo becomes "" so the adapter's isEmpty check can hide the icon.
     */
    private List<MaidSubService> toMaidSubService(List<SubService> subService) {
        List<MaidSubService> result = new ArrayList<>();
        for (SubService service : subService) {
            MaidSubService maidSubService = new MaidSubService(
                    service.getId(),
                    service.getName(),
                    service.getImageUrl(),
                    service.getLogoUrl() == null ? "" : service.getLogoUrl(),
                    mapNotes(service.getVisitValues())
            );
            result.add(maidSubService);
        }
        return result;
    }

    /**
     * visitValues must not be null; an empty list yields no notes, and the titles keep their
     * order.
     */
    private List<String> mapNotes(List<MaidOptionsResponse.VisitValue> visitValues) {
        List<String> result = new ArrayList<>();
        for (MaidOptionsResponse.VisitValue visit: visitValues) {
            result.add(visit.title);
        }
        return result;
    }
}
