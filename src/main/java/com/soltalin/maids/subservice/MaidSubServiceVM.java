/*
 * View model holding the sub-service list for one main service. The constructor starts the fetch
 * at once, so getting it through Factory both configures and loads it. A success hides the
 * progress and publishes the list to subServices, an error goes to onThrowApiError, and the
 * subscription is kept in compositeDisposable.
 */
package com.soltalin.maids.subservice;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.soltalin.base.old.BaseViewModel;

import java.util.List;

public class MaidSubServiceVM extends BaseViewModel {
    private final MaidSubServiceRepository repository;
    private final MutableLiveData<List<MaidSubService>> subServices = new MutableLiveData<>();
    private final int maidMainServiceId;

    public MaidSubServiceVM(int maidMainServiceId, MaidSubServiceRepository repository) {
        this.maidMainServiceId = maidMainServiceId;
        this.repository = repository;
        // Runs once per view model instance, not once per fragment creation.
        fetchMaidSubServices(maidMainServiceId);
    }

    public MutableLiveData<List<MaidSubService>> getSubServices() {
        return subServices;
    }

    private void fetchMaidSubServices(int maidMainServiceId) {
        // When offline it returns without showing progress or fetching, and the list stays unset
        // with no retry here.
        if (!isOnline()) return;
        showProgress();
        compositeDisposable.add(
                repository.getMaidsSubServices(maidMainServiceId)
                        .subscribe(
                                list -> {
                                    hideProgress();
                                    // setValue is allowed because the repository delivers on the
                                    // main thread.
                                    subServices.setValue(list);
                                },
                                e -> {
                                    // The list keeps whatever value it had before.
                                    onThrowApiError();
                                }
                        )
        );
    }

    public static class Factory implements ViewModelProvider.Factory {
        private final int maidMainServiceId;
        private final MaidSubServiceRepository repository;

        public Factory(int maidMainServiceId, MaidSubServiceRepository repository) {
            this.maidMainServiceId = maidMainServiceId;
            this.repository = repository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // isAssignableFrom also accepts a supertype of MaidSubServiceVM; any unrelated class
            // gets the exception below.
            if (modelClass.isAssignableFrom(MaidSubServiceVM.class)) {
                return (T) new MaidSubServiceVM(maidMainServiceId, repository);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    public void onSubServiceClicked(MaidSubService service) {

    }
}
