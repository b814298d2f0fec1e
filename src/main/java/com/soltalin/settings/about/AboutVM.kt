/*
 * Loads the About text from ConfigRepository once, as soon as the view model is built, and exposes
 * it as an ObservableField for the layout to bind. Progress, snackbar and link-click signals all
 * go through the shared event LiveData that AboutActivity observes. When offline, no request is
 * made and about stays null. The click handlers hold no state; each one posts a fixed
 * IMPLICIT_INTENT payload.
 */
package com.soltalin.settings.about

import android.text.Html
import android.view.View
import androidx.databinding.ObservableField
import com.soltalin.base.old.BaseViewModel
import com.soltalin.base.old.Event
import com.soltalin.base.old.Event.EventType
import com.soltalin.base.old.Event.EventType.IMPLICIT_INTENT
import com.soltalin.base.old.Event.EventType.SNACK_BAR
import com.soltalin.base.old.Event.ImplicitIntentType
import com.soltalin.base.old.Event.UserMessage
import com.soltalin.base.old_remote.repository.ConfigRepository
import javax.inject.Inject

class AboutVM @Inject constructor(
    private val configRepository: ConfigRepository
) : BaseViewModel() {


    /////////////////////////////////////////////////////////////
    /****************** Variables and List ****************/
    val about = ObservableField<String>()

    /////////////////////////////////////////////////////////////
    /********************* Constructor ********************/
    init {
        // Runs at construction, so the request is already under way before the layout binds; the
        // results arrive later through about and event.
        loadAbout()
    }

    /////////////////////////////////////////////////////////////
    /*********************** Server Side **********************/
    private fun loadAbout() {
        if (isOnline()) {
            // The matching PROGRESS_HIDE is posted at the start of the success handler. The error
            // path leaves it to onThrowApiError.
            event.value = Event(EventType.PROGRESS_SHOW)
            val home = configRepository.getAbout()
            compositeDisposable.add(
                home.subscribe(
                    { responses ->
                        event.value = Event(EventType.PROGRESS_HIDE)
                        // Only the HTTP code is checked here; no statusCode field is read from the
                        // body.
                        if (responses.code() == 200) {
                            // Only element 0 of the body list is used. Html.fromHtml parses the
                            // markup and toString keeps just the text, so "<b>Hi</b>" becomes
                            // "Hi".
                            about.set(Html.fromHtml(
                                responses.body()!![0].content
                            ).toString())
                        } else {
                            // The server's HTTP message is shown as the snackbar text, with false
                            // passed as UserMessage's second argument.
                            event.value = Event(SNACK_BAR, UserMessage(responses.message(), false))
                        }
                    },
                    { onThrowApiError() }
                )
            )
        }
    }

    /////////////////////////////////////////////////////////////
    /*************************** Click ************************/
    fun onClickTwitter(view: View) {
        // Takes a View so the layout can bind it as a click handler. AboutActivity turns this
        // TWITTER payload into opening the page through Utility.
        event.value = Event(IMPLICIT_INTENT, ImplicitIntentType.TWITTER)
    }

    fun onClickFacebook(view: View) {
        event.value = Event(IMPLICIT_INTENT, ImplicitIntentType.FACEBOOK)
    }

    fun onClickInsta(view: View) {
        event.value = Event(IMPLICIT_INTENT, ImplicitIntentType.INSTAGRAM)
    }
}
