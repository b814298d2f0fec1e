/*
 * Loads the maid options for a sub-service and the user's current area, and turns the server
 * response into MaidOption objects. The call is subscribed on the io scheduler, the response is
 * checked and mapped there, and results are delivered on the Android main thread. A failed check
 * or an unmapped visit type ends the Observable with an error instead of a list.
 */
package com.soltalin.maids.option;

import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.remote.model.maids.request.MaidOptionRequest;
import com.soltalin.base.remote.model.maids.response.MaidOptionsResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MaidOptionRepository {
    private final APICall apiCall;
    private final AppSession session;

    public MaidOptionRepository(APICall apiCall, AppSession session) {
        this.apiCall = apiCall;
        this.session = session;
    }

    public Observable<List<MaidOption>> getMaidOptions(int subServiceID) {
        // The area is read from the saved user location at the moment this is called.
        MaidOptionRequest request = new MaidOptionRequest(subServiceID, session.getUserLocation().getAreaId());
        return apiCall.getMaidOptions(request)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    // Both the HTTP status and the body's own code must be 200. For example, HTTP
                    // 200 with a body code of 400 becomes an IOException.
                    if (response.code() == 200 && response.body() != null && response.body().code == 200)
                        return toMaidOption(response.body().options);
                    else throw new IOException("Incorrect response");
                }).observeOn(AndroidSchedulers.mainThread());
    }

    private List<MaidOption> toMaidOption(List<MaidOptionsResponse.Option> options){
        List<MaidOption> maidOptions = new ArrayList<>();
        for (MaidOptionsResponse.Option option : options) {
            // Keeps the server's order; each option's visitValues are reduced to their titles.
            maidOptions.add(new MaidOption(option.id,
                    option.name, option.description, option.price,
                    option.savingAmount, toVisitType(option.visitType),
                    option.minVisits, toNotes(option.visitValues)));
        }
        return maidOptions;
    }

    /**
     * Maps the response enum to the app's own enum one to one. A value with no match throws, and
     * the map step passes that on as an error.
     */
    private MaidOption.VisitType toVisitType(MaidOptionsResponse.VisitType type) {
        if (type == MaidOptionsResponse.VisitType.ONE_TIME)
            return MaidOption.VisitType.ONE_TIME;
        else if (type == MaidOptionsResponse.VisitType.WEEKLY)
            return MaidOption.VisitType.WEEKLY;
        else if (type == MaidOptionsResponse.VisitType.MONTHLY)
            return MaidOption.VisitType.MONTHLY;
        else
            throw new IllegalArgumentException("Can't map " + type.name());
    }

    private List<String> toNotes(List<MaidOptionsResponse.VisitValue> visitValues) {
        List<String> notes = new ArrayList<>();
        for (MaidOptionsResponse.VisitValue value : visitValues) {
            notes.add(value.title);
        }
        return notes;
    }
}
