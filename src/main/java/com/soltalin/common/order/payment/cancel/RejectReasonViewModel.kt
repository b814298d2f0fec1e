/*
 * Drives a screen that lists rejection reasons and sends a rejection for a final or a partial
 * payment. The reason list is kept in a ReasonModel state flow that every update goes through via
 * send, and it is exposed to the UI as LiveData. The two reject calls skip that state: they show a
 * progress indicator, report their outcome through showSnackBar and emit on generalResponse only
 * on success. All three calls turn an ApiResult failure into a text with the same rules and show
 * it in a snackbar, and loading reasons also stores that text in the state.
 */
package com.soltalin.common.order.payment.cancel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.soltalin.base.R
import com.soltalin.base.common.base.App
import com.soltalin.base.common.base.BaseViewModel
import com.soltalin.base.common.util.asText
import com.soltalin.base.common.util.value
import com.soltalin.base.remote.calladapter.ApiResult.Failure
import com.soltalin.base.remote.calladapter.ApiResult.Success
import com.soltalin.base.remote.calladapter.NoInternetException
import com.soltalin.base.remote.calladapter.msg
import com.soltalin.base.remote.calladapter.tagOrNull
import com.soltalin.common.order.payment.cancel.data.PaymentRejectRepository
import com.soltalin.common.order.payment.cancel.data.model.RejectFinalPaymentRequest
import com.soltalin.common.order.payment.cancel.data.model.RejectPartialPaymentRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * The repository is injected; the view model keeps no other state besides the model flow and the
 * generalResponse signal.
 */
class RejectReasonViewModel @Inject constructor(
    private val repository: PaymentRejectRepository
) : BaseViewModel() {

    /**
     * Single source of truth for the reasons screen; only changed through send so each change is
     * an atomic copy of the previous value.
     */
    private val model = MutableStateFlow(ReasonModel())
    /**
     * Collected only while the LiveData has active observers; being backed by a StateFlow,
     * observers get the latest model rather than every intermediate step.
     */
    val models = model.asLiveData(viewModelScope.coroutineContext)

    /**
     * One-shot signal that a rejection succeeded; it carries no data, only the fact that a value
     * was set.
     */
    val generalResponse = MutableLiveData<Unit>()

    /**
     * Launched without exceptionHandler, unlike the two reject calls, so the state flow alone
     * carries the outcome of this request.
     */
    fun getRejectionReasons() {
        viewModelScope.launch {
            // Clears any previous error before the request so an old errorMessage is not shown
            // next to a fresh loading state.
            send {
                it.copy(
                    isLoading = true,
                    hasError = false
                )
            }
            // Suspends until the repository answers; the state keeps isLoading true for that whole
            // time.
            val res = repository.getRejectionReasons()
            // Loading is switched off before the result is examined, so both the success and the
            // failure branch start from a non-loading, error-free state.
            send {
                it.copy(
                    isLoading = false,
                    hasError = false
                )
            }
            when (res) {
                is Success -> send {
                    // Only the reasons field is replaced; errorMessage from an earlier failure was
                    // already cleared by the previous send.
                    it.copy(reasons = res.data)
                }
                is Failure -> {
                    // Failure.Http, NetworkError and UnknownError map straight to fixed string
                    // resources, while Failure.Error digs into the error body; the result is a
                    // text still to be resolved against a Context.
                    val error = when (res) {
                        is Failure.Error -> {
                            // The error body is used only when it is a Map; any other body type is
                            // logged and replaced by the generic text.
                            when (val value = res.value) {
                                is Map<*, *> -> {
                                    // Only the first entry of the map counts. For example
                                    // {"reason": "Too late"} gives "Too late", {"reason": ["Too
                                    // late", "Closed"]} gives "Too late", and an empty map or a
                                    // null value falls to the tag of the failure, then to the
                                    // generic text.
                                    when (val msg = value.values.firstOrNull()) {
                                        is String? -> msg?.asText() ?: res.tagOrNull<String>()?.asText() ?: R.string.something_went_wrong.asText()
                                        is List<*> -> {
                                            // An empty list yields null here, which matches the
                                            // String? branch and so falls back to the tag or the
                                            // generic text.
                                            when (val data = msg?.firstOrNull()) {
                                                is String? -> data?.asText() ?: res.tagOrNull<String>()?.asText() ?: R.string.something_went_wrong.asText()
                                                else -> {
                                                    // A non-string first list item is logged and
                                                    // replaced by the generic text.
                                                    Timber.e(IllegalStateException("Unsupported error type ${Map::class}"))
                                                    R.string.something_went_wrong.asText()
                                                }
                                            }
                                        }
                                        else -> {
                                            // A first map value that is neither a string, null nor
                                            // a list, such as a number or nested map, is logged
                                            // and replaced by the generic text.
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

                        is Failure.Http -> when (res.code) {
                            // Specific codes are checked before the ranges, so 401 and 404 never
                            // reach the 400..499 branch; for example 403 gives sending_error, 503
                            // gives server_error and 302 gives the generic text.
                            401 -> R.string.you_are_not_authorized.asText()
                            404 -> R.string.not_found.asText()
                            in 400..499 -> R.string.sending_error.asText()
                            in 500..599 -> R.string.server_error.asText()
                            else -> R.string.something_went_wrong.asText()
                        }

                        is Failure.NetworkError -> if (res.exception is NoInternetException)
                            // A NoInternetException is told apart from any other network
                            // exception, which gets the more general connection_error text.
                            R.string.no_internet.asText()
                        else
                            R.string.connection_error.asText()

                        is Failure.UnknownError -> R.string.something_went_wrong.asText()
                    }
                    // The text is resolved with the application context because the view model
                    // holds no Activity; false is passed for every failure here and true for
                    // success messages below.
                    showSnackBar(error.value(App.context), false)
                    // Runs inside model.update, which may run the transform again if the state
                    // changed meanwhile, so this block can log more than once for one failure.
                    send {
                        // The error text is worked out again for the state
                        val errorText = when (res) {
                            is Failure.Error -> {
                                when (val value = res.value) {
                                    is Map<*, *> -> {
                                        when (val msg = value.values.firstOrNull()) {
                                            is String? -> msg?.asText() ?: res.tagOrNull<String>()?.asText() ?: R.string.something_went_wrong.asText()
                                            is List<*> -> {
                                                when (val data = msg?.firstOrNull()) {
                                                    is String? -> data?.asText() ?: res.tagOrNull<String>()?.asText() ?: R.string.something_went_wrong.asText()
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
                                    else -> {
                                        Timber.e(IllegalStateException("Unsupported error type ${Map::class}"))
                                        R.string.something_went_wrong.asText()
                                    }
                                }
                            }

                            is Failure.Http -> when (res.code) {
                                401 -> R.string.you_are_not_authorized.asText()
                                404 -> R.string.not_found.asText()
                                in 400..499 -> R.string.sending_error.asText()
                                in 500..599 -> R.string.server_error.asText()
                                else -> R.string.something_went_wrong.asText()
                            }

                            is Failure.NetworkError -> if (res.exception is NoInternetException)
                                R.string.no_internet.asText()
                            else
                                R.string.connection_error.asText()

                            is Failure.UnknownError -> R.string.something_went_wrong.asText()
                        }
                        // Stores the resolved string, not the text object, so the UI can show
                        // errorMessage without a Context.
                        it.copy(hasError = true, errorMessage = errorText.value(App.context))
                    }
                }
            }
        }
    }

    /**
     * Sends the final-payment rejection; exceptions thrown inside the coroutine go to the base
     * class exceptionHandler.
     */
    fun rejectFinalPayment(request: RejectFinalPaymentRequest) {
        viewModelScope.launch(exceptionHandler) {
            // Progress is shown before the request and hidden after either outcome, so the user
            // cannot start a second rejection while one is running.
            viewProgress()
            when (val res = repository.rejectFinalPayment(request)) {
                is Success -> {
                    // The success message comes from the result via msg and is shown with true,
                    // the flag used for success.
                    showSnackBar(res.msg, true)
                    // viewModelScope runs on the main dispatcher, so setting value directly is
                    // allowed here; observers then close or leave the screen.
                    this@RejectReasonViewModel.generalResponse.value = Unit
                }
                is Failure -> {
                    // Same mapping as for loading reasons: Http codes by value and range, network
                    // errors by exception type, Error by the first entry of a map body.
                    val error = when (res) {
                        is Failure.Error -> {
                            when (val value = res.value) {
                                is Map<*, *> -> {
                                    when (val msg = value.values.firstOrNull()) {
                                        is String? -> msg?.asText() ?: res.tagOrNull<String>()?.asText() ?: R.string.something_went_wrong.asText()
                                        is List<*> -> {
                                            when (val data = msg?.firstOrNull()) {
                                                is String? -> data?.asText() ?: res.tagOrNull<String>()?.asText() ?: R.string.something_went_wrong.asText()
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
                                else -> {
                                    Timber.e(IllegalStateException("Unsupported error type ${Map::class}"))
                                    R.string.something_went_wrong.asText()
                                }
                            }
                        }

                        is Failure.Http -> when (res.code) {
                            401 -> R.string.you_are_not_authorized.asText()
                            404 -> R.string.not_found.asText()
                            in 400..499 -> R.string.sending_error.asText()
                            in 500..599 -> R.string.server_error.asText()
                            else -> R.string.something_went_wrong.asText()
                        }

                        is Failure.NetworkError -> if (res.exception is NoInternetException)
                            R.string.no_internet.asText()
                        else
                            R.string.connection_error.asText()

                        is Failure.UnknownError -> R.string.something_went_wrong.asText()
                    }
                    // A failed rejection only shows a snackbar; generalResponse is not set, so the
                    // screen stays open for a retry.
                    showSnackBar(error.value(App.context), false)

                }
            }
            // Runs after both branches of the when, since neither returns early.
            hideProgress()
        }
    }

    /**
     * Same flow as rejectFinalPayment but with the partial-payment request and repository call;
     * both emit on the same generalResponse, so an observer cannot tell which of the two
     * succeeded.
     */
    fun rejectPartialPayment(request: RejectPartialPaymentRequest) {
        viewModelScope.launch(exceptionHandler) {
            // Shares the progress indicator with rejectFinalPayment, so both calls use the same
            // viewProgress and hideProgress pair.
            viewProgress()
            when (val res = repository.rejectPartialPayment(request)) {
                is Success -> {
                    // Success shows the server message and then signals generalResponse, in that
                    // order, as in the final-payment case.
                    showSnackBar(res.msg, true)
                    this@RejectReasonViewModel.generalResponse.value = Unit
                }
                is Failure -> {
                    // The failure text follows the same rules as in the two calls above, so
                    // changing the wording of one error case means changing it in every copy.
                    val error = when (res) {
                        is Failure.Error -> {
                            when (val value = res.value) {
                                is Map<*, *> -> {
                                    when (val msg = value.values.firstOrNull()) {
                                        is String? -> msg?.asText() ?: res.tagOrNull<String>()?.asText() ?: R.string.something_went_wrong.asText()
                                        is List<*> -> {
                                            when (val data = msg?.firstOrNull()) {
                                                is String? -> data?.asText() ?: res.tagOrNull<String>()?.asText() ?: R.string.something_went_wrong.asText()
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
                                else -> {
                                    Timber.e(IllegalStateException("Unsupported error type ${Map::class}"))
                                    R.string.something_went_wrong.asText()
                                }
                            }
                        }

                        is Failure.Http -> when (res.code) {
                            401 -> R.string.you_are_not_authorized.asText()
                            404 -> R.string.not_found.asText()
                            in 400..499 -> R.string.sending_error.asText()
                            in 500..599 -> R.string.server_error.asText()
                            else -> R.string.something_went_wrong.asText()
                        }

                        is Failure.NetworkError -> if (res.exception is NoInternetException)
                            R.string.no_internet.asText()
                        else
                            R.string.connection_error.asText()

                        is Failure.UnknownError -> R.string.something_went_wrong.asText()
                    }
                    // No state change follows; errorMessage in the model is only set by
                    // getRejectionReasons.
                    showSnackBar(error.value(App.context), false)
                }
            }
            // Hidden after either outcome, since neither branch returns early.
            hideProgress()
        }
    }

    /**
     * model.update applies the transform with a compare-and-set loop, so concurrent coroutines
     * never lose each other's changes, but the transform may run more than once.
     */
    private fun send(transform: (ReasonModel) -> ReasonModel) = model.update(transform)

}
