/*
 * Fetches CMS content from ConfigRepository for three documents and publishes the list through
 * cmsValues. Progress and error feedback go out as events for the activity's base handler. Each
 * loader does nothing when offline and keeps its subscription in compositeDisposable.
 */
package com.soltalin.settings.useragreement;

import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.config.entity.CMSObject;
import com.soltalin.base.old_remote.repository.ConfigRepository;

import java.util.List;

public class UserAgreementVM extends BaseViewModel {

    ConfigRepository configRepository;
    public MutableLiveData<List<CMSObject>> cmsValues = new MutableLiveData<>();

    public UserAgreementVM(ConfigRepository configRepository) {
        this.configRepository = configRepository;
    }

    public void loadUserTermsAndPolicy() {
        // The online check runs twice, once for the progress event and once for the request; when
        // offline, neither happens and no message is posted.
        if (isOnline()) event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
        if (isOnline())
            compositeDisposable.add(configRepository.termsPolicies().subscribe(response -> {
                event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                // Only status 200 counts as success; a 204 reply, for example, goes to the snack
                // bar with its status message instead.
                if (response.code() == 200) {
                    cmsValues.setValue(response.body());
                } else
                    event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.message() + "", false)));

            }, throwable -> onThrowApiError()));
    }

    public void getSoltalinInsuranceDetails() {
        if (isOnline()) event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
        if (isOnline())
            compositeDisposable.add(configRepository.getSoltalinInsuranceDetails().subscribe(response -> {
                event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                if (response.code() == 200) {
                    cmsValues.setValue(response.body());
                } else
                    event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.message() + "", false)));

            }, throwable -> onThrowApiError()));
    }

    /**
     * Same flow as the loaders above, using the base showProgress and hideProgress helpers with a
     * single online check.
     */
    public void getMaidsTermsConditions() {
        if (!isOnline())
            return;

        showProgress();
        compositeDisposable.add(configRepository.getMaidsTermsConditions()
                .subscribe(response -> {
                    hideProgress();
                    if (response.code() == 200) {
                        cmsValues.setValue(response.body());
                    } else {
                        event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.message() + "", false)));
                    }
                }, throwable -> onThrowApiError()));
    }
}
