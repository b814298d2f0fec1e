/*
 * Holds the option list for one sub-service and the current selection across configuration
 * changes. Construction starts the fetch right away, using the base class's online check, progress
 * display and error handling, and the loaded list is published through LiveData. A selection
 * clears every option's flag, sets the clicked one, and then republishes the same list so
 * observers rebind.
 */
package com.soltalin.maids.option;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.soltalin.base.old.BaseViewModel;

import java.util.List;

public class MaidOptionsVM extends BaseViewModel {
    private final MaidOptionRepository repository;
    private final int subServiceId;
    private final MutableLiveData<List<MaidOption>> options = new MutableLiveData<>();


    public MaidOptionsVM(int subServiceId, MaidOptionRepository repository) {
        this.subServiceId = subServiceId;
        this.repository = repository;
        // The fetch starts in the constructor; when offline nothing is requested, and options
        // keeps no value for the life of this view model.
        fetchMaidOptions();
    }

    public LiveData<List<MaidOption>> getOptions() {
        return options;
    }

    private void fetchMaidOptions(){
        if (!isOnline())
            return;

        showProgress();
        // The subscription is added to compositeDisposable held by the base class; errors only
        // call onThrowApiError.
        compositeDisposable.add(repository.getMaidOptions(subServiceId)
                .subscribe(maidOptions -> {
                    hideProgress();
                    options.setValue(maidOptions);
                }, e-> onThrowApiError()));
    }

    public void onOptionClicked(MaidOption option) {
        unSelectPreviousSubService(options.getValue());
        option.setSelected(true);
        // Setting the same list instance still notifies observers, and that is what makes the
        // adapter redraw the new selection.
        options.setValue(options.getValue());
    }

    private void unSelectPreviousSubService(List<MaidOption> options) {
        for (MaidOption option : options) {
            option.setSelected(false);
        }
    }


    public static class Factory implements ViewModelProvider.Factory{
        private final MaidOptionRepository repository;
        private final int subServiceId;

        public Factory(int subServiceId, MaidOptionRepository repository) {
            this.subServiceId = subServiceId;
            this.repository = repository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Accepts MaidOptionsVM or any supertype of it; other classes throw.
            if (!modelClass.isAssignableFrom(MaidOptionsVM.class))
                throw new IllegalArgumentException("Unknown ViewModel class");
            return (T) new MaidOptionsVM(subServiceId, repository);
        }
    }
}
