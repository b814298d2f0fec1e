/*
 * Fetches one service's FAQ entries through ConfigRepository. A successful list is published on
 * contents; any other response becomes a snackbar event.
 */
package com.soltalin.settings.faq.content;

import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.faq.entity.FaqContent;
import com.soltalin.base.old_remote.repository.ConfigRepository;

import java.util.List;

/**
 * Loads the questions and answers of one FAQ service from ConfigRepository and publishes them
 * through contents.
 */
public class FaqContentVM extends BaseViewModel {

    ConfigRepository configRepository;
    public MutableLiveData<List<FaqContent>> contents = new MutableLiveData<>();

    public FaqContentVM(ConfigRepository configRepository) {
        this.configRepository = configRepository;
    }

    public void loadFaqContents(String serviceId) {
        // While offline this returns at once, without progress and without touching contents.
        if (!isOnline())
            return;

        showProgress();
        // The subscription is held in compositeDisposable. A response hides the progress indicator
        // before it is judged, while a thrown error goes to onThrowApiError.
        compositeDisposable.add(configRepository.getFaqContents(serviceId).subscribe(response -> {
            hideProgress();
            // Only HTTP 200 with a body holding a non-null list publishes, and an empty list still
            // counts.
            if (response.code() == 200 && response.body() != null && response.body().getContents() != null) {
                contents.setValue(response.body().getContents());
            } else
                event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.message() + "", false)));
        }, throwable -> onThrowApiError()));
    }
}
