/*
 * Fetches the card options for one option id in the user's current area and emits the first of
 * them on the Android main thread. The request runs on the io scheduler. A non-200 HTTP code, a
 * missing body, or a body whose own status code isn't 200 turns into an IOException in the stream.
 */
package com.soltalin.maids.cardoption;

import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.old_remote.model.card.entity.CardOption;
import com.soltalin.base.old_remote.model.option.request.OptionRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class MaidCardOptionRepository {

    private final APICall apiCall;
    private final AppSession session;

    public MaidCardOptionRepository(APICall apiCall, AppSession session) {
        this.apiCall = apiCall;
        this.session = session;
    }

    public Observable<CardOption> getCards(int id) {
        // The area id is read from the session each time getCards is called, not at construction.
        OptionRequest request = new OptionRequest(id, session.getUserLocation().getAreaId());
        return apiCall.getCardList(request)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    if (response.code() != 200
                            || response.body() == null
                            || response.body().getStatusCode() != 200
                    ) {
                        throw new IOException("Incorrect response");
                    }
                    // Only the first CardOption is emitted. If the list is empty, get(0) throws,
                    // and that error reaches the subscriber's error callback like the IOException.
                    return response.body().getCardOptions().get(0);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
