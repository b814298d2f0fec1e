package com.soltalin.base.old;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.soltalin.base.common.base.App;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.old_remote.config.APIConfiguration;
import com.soltalin.base.old_remote.model.servicecart.response.CartContentResponse;
import com.soltalin.base.old_remote.repository.ServicesRepository;

import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Response;

/**
 * Base of the Rx view models: requests go into compositeDisposable (cleared with the view model)
 * and the screen is driven through event, which BaseActivity/BaseFragment/BaseDialog handle, and
 * through action, a screen-specific step name. Both must be set on the main thread.
 */
public class BaseViewModel extends ViewModel {

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Event<Object>, so that Kotlin's Event(key) gets its type argument from here.
     */
    public final MutableLiveData<Event<Object>> event = new MutableLiveData<>();
    public final MutableLiveData<String> action = new MutableLiveData<>();

    /**
     * Callers skip their request silently when this is false.
     */
    public boolean isOnline() {
        return InternetReachability.getInstance().isReachable();
    }

    public APICall getApiService() {
        return APIConfiguration.getInstance(App.Companion.getContext()).createService(APICall.class);
    }

    public void showProgress() {
        event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
    }

    public void hideProgress() {
        event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
    }

    public void showSnackBar(String message, boolean positive) {
        event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(message, positive)));
    }

    public void showSnackBar(int message, boolean positive) {
        event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(message, positive)));
    }

    /**
     * For a request that failed before any response (no network, parse error): hides the
     * progress and shows the generic error.
     */
    public void onThrowApiError() {
        hideProgress();
        event.setValue(new Event<>(Event.EventType.SNACK_BAR,
                new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)));
    }

    /**
     * Like onThrowApiError, and the throwable is also recorded in Crashlytics.
     */
    public void showAndLogError(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
        onThrowApiError();
    }

    /**
     * Reloads the services cart of the logged-in user for the selected area, stores it in the
     * session and then sends SAVE_SERVICE_CART and REFRESH (the screens that redraw from the saved
     * cart wait for the latter), before it returns: callers read the session's cart on the next
     * line. Nothing happens offline or without a user or a location.
     */
    public void getUserServicesCart(ServicesRepository servicesRepository) {
        AppSession session = AppSession.getInstance(App.Companion.getContext());
        if (!isOnline() || session.getUserInfo() == null || session.getUserLocation() == null)
            return;
        Response<CartContentResponse> response;
        try {
            response = servicesRepository
                    .getCartContent(session.getUserInfo().getUserId(), session.getUserLocation().getAreaId())
                    .blockingFirst();
        } catch (RuntimeException e) {
            showAndLogError(e);
            return;
        }
        if (response.code() == 200 && response.body() != null) {
            session.saveUserServicesCart(response.body());
            event.setValue(new Event<>(Event.EventType.SAVE_SERVICE_CART));
            event.setValue(new Event<>(Event.EventType.REFRESH));
        }
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }

    public static void strikeThrough(TextView view, boolean strike) {
        if (strike)
            view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        else
            view.setPaintFlags(view.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static void loadImage(ImageView view, String imageUrl) {
        Glide.with(view.getContext()).load(imageUrl).into(view);
    }
}
