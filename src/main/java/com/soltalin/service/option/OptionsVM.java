/*
 * Loads the option list for a given id and area from the services repository and publishes it
 * through LiveData, while reporting progress and errors through the inherited event stream. A call
 * does nothing when offline. Otherwise it shows progress, subscribes, and hides progress when a
 * response arrives.
 */
package com.soltalin.service.option;

import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.option.entity.Option;
import com.soltalin.base.old_remote.repository.ServicesRepository;

import java.util.List;

public class OptionsVM extends BaseViewModel {
    ServicesRepository servicesRepository;


    /**
     * Observed by the screen; it is set only when both the HTTP code and the body status are 200.
     */
    public MutableLiveData<List<Option>> options = new MutableLiveData<>();

    public OptionsVM(ServicesRepository repository) {
        this.servicesRepository = repository;
    }


    public void getOptions(int id ,int areaId) {
        if (!isOnline())
            return;
        event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
        compositeDisposable.add(
                servicesRepository.getOptionsList(id,areaId)
                        .subscribe(result -> {
                                    event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                                    // There are two checks. If the body status is not 200, a
                                    // generic snack bar message is shown. If the HTTP code is not
                                    // 200, the response's own message is shown instead.
                                    if (result.code() == 200) {
                                        if (result.body().getStatusCode() == 200) {
                                            options.setValue(result.body().getOptions());

                                        } else {
                                            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)));
                                        }
                                    }else{
                                        event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(result.message(), false)));
                                    }
                                },
                                throwable -> onThrowApiError()
                        ));
    }

}
