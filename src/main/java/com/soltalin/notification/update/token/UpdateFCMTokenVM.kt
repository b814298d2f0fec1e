/*
 * Sends the session's Firebase token and user id, with a caller-given title and body, to the
 * notification API, and reports the outcome as one action. While the request runs, isLoading is
 * true. A success emits Dismiss. A failure emits Error with a message chosen from the failure's
 * subtype and payload. The UI is expected to observe isLoading and collect actions, so it can show
 * progress and then react once per click.
 */
package com.soltalin.notification.update.token

import androidx.lifecycle.viewModelScope
import com.soltalin.base.R
import com.soltalin.base.common.base.BaseViewModel
import com.soltalin.base.common.preference.AppSession
import com.soltalin.base.common.util.Text
import com.soltalin.base.common.util.asText
import com.soltalin.base.remote.calladapter.ApiResult
import com.soltalin.base.remote.calladapter.tagOrNull
import com.soltalin.base.remote.calladapter.NoInternetException
import com.soltalin.notification.NotificationApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class UpdateFCMTokenVM @Inject constructor(
    private val notificationApi: NotificationApi,
    private val session: AppSession
) : BaseViewModel() {

    /**
     * Set true just before updateToken and back to false as soon as it returns, before the result
     * is inspected, so both success and failure clear it.
     */
    val isLoading = MutableStateFlow(false)

    /**
     * With UNLIMITED capacity, send never suspends, and actions are buffered until a collector
     * arrives. receiveAsFlow hands each action to only one collector.
     */
    private val channel = Channel<UpdateFCMTokenAction>(Channel.UNLIMITED)
    val actions: Flow<UpdateFCMTokenAction> = channel.receiveAsFlow()

    /**
     * Each call launches its own coroutine, so repeated clicks can run several requests side by
     * side, each emitting its own action.
     */
    fun onReceiveNotificationClicked(title: String, body: String) {
        viewModelScope.launch {
            isLoading.value = true

            // The token and user id are read from the session at the moment of the call, not
            // cached in this view model.
            val result = notificationApi.updateToken(
                UpdateFCMTokenRequest(
                    session.firebaseToken,
                    session.userInfo.userId,
                    title,
                    body
                )
            )

            isLoading.value = false

            when(result){
                is ApiResult.Success -> {
                    channel.send(UpdateFCMTokenAction.Dismiss)
                }
                is ApiResult.Failure -> {
                    // This is a when expression with no else branch, so the compiler requires the
                    // four Failure subtypes below to cover every Failure.
                    val finalMsg: Text = when (result) {
                        is ApiResult.Failure.Error -> {
                            val value = result.value
                            // The error payload is read as a map, and only its first entry's value
                            // is used. For example, {"token": ["is required"]} yields "is
                            // required".
                            when (value) {
                                is Map<*, *> -> {
                                    val firstValue = value.values.firstOrNull()

                                    when (firstValue) {
                                        // A String value is shown as is. A null value falls back
                                        // to the failure's String tag, and then to the generic
                                        // message.
                                        null,
                                        is String -> {
                                            (firstValue as String?)?.asText() ?: result.tagOrNull<String>()?.asText()
                                                ?: R.string.something_went_wrong.asText()
                                        }
                                        is List<*> -> {
                                            // Only the first element of the list is used, with the
                                            // same null and String fallbacks as above.
                                            val lastValue = firstValue.firstOrNull()
                                            when (lastValue) {
                                                null,
                                                is String -> {
                                                    (lastValue as String?)?.asText() ?: result.tagOrNull<String>()?.asText()
                                                        ?: R.string.something_went_wrong.asText()
                                                }
                                                else -> {
                                                    // A non-string element is logged and replaced by the
                                                    // generic message.
                                                    Timber.e(IllegalStateException("Unsupported error type ${Map::class}"))
                                                    R.string.something_went_wrong.asText()
                                                }
                                            }
                                        }
                                        else -> {
                                            Timber.e(IllegalStateException("Unsupported error type ${Map::class}"))
                                            R.string.something_went_wrong.asText()
                                        }
                                    }
                                }
                                else -> {
                                    Timber.e(IllegalStateException("Unsupported error type ${Map::class}"))
                                    R.string.something_went_wrong.asText()
                                }
                            }
                        }
                        is ApiResult.Failure.Http -> {
                            // The branches are tested top to bottom, so 401 and 404 win over the
                            // 4xx range. For example, 403 gives sending_error, 503 gives
                            // server_error and 302 gives something_went_wrong.
                            when (result.code) {
                                401 -> R.string.you_are_not_authorized.asText()
                                404 -> R.string.not_found.asText()
                                in 400 until 500 -> R.string.sending_error.asText()
                                in 500 until 600 -> R.string.server_error.asText()
                                else -> R.string.something_went_wrong.asText()
                            }
                        }

                        is ApiResult.Failure.NetworkError -> {
                            // A missing connection gets its own message. Any other network
                            // exception gets the general connection message.
                            if (result.exception is NoInternetException) R.string.no_internet.asText()
                            else R.string.connection_error.asText()
                        }
                        is ApiResult.Failure.UnknownError -> R.string.something_went_wrong.asText()
                    }

                    channel.send(UpdateFCMTokenAction.Error(finalMsg))
                }
            }
        }
    }
}
