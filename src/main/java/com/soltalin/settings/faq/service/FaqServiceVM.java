package com.soltalin.settings.faq.service;

import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.faq.entity.FaqService;
import com.soltalin.base.old_remote.repository.ConfigRepository;

import java.util.List;

/**
 * Loads the services that have FAQ entries from ConfigRepository and publishes them through
 * services.
 */
public class FaqServiceVM extends BaseViewModel {

    ConfigRepository configRepository;
    public MutableLiveData<List<FaqService>> services = new MutableLiveData<>();

    public FaqServiceVM(ConfigRepository configRepository) {
        this.configRepository = configRepository;
    }

    public void loadFaqServices() {
        if (!isOnline())
            return;

        showProgress();
        compositeDisposable.add(configRepository.getFaqServices().subscribe(response -> {
            hideProgress();
            // Only HTTP 200 with a list publishes; other codes show the response message.
            if (response.code() == 200 && response.body() != null && response.body().getServices() != null) {
                services.setValue(response.body().getServices());
            } else
                event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.message() + "", false)));
        }, throwable -> onThrowApiError()));
    }
}
