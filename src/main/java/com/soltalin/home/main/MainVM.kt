/*
 * Runs three network calls for the main screen through injected repositories: closing and rating a
 * ticket, loading notifications and loading the user balance. Each call's subscription is added to
 * compositeDisposable from BaseViewModel. Each call checks the HTTP code first; for notifications
 * and balance it then also checks the statusCode inside the body. Results go out by different
 * routes: a snackbar for rating, the notificationsResponse LiveData for notifications, and
 * AppSession for the balance.
 */
package com.soltalin.home.main

import androidx.lifecycle.MutableLiveData

import com.soltalin.base.common.preference.AppSession
import com.soltalin.base.old.BaseViewModel
import com.soltalin.base.old_remote.model.notification.response.NotificationsResponse
import com.soltalin.base.old_remote.repository.PaymentRepository
import com.soltalin.base.old_remote.repository.ServicesRepository
import com.soltalin.base.old_remote.repository.TicketsRepository

import javax.inject.Inject

class MainVM @Inject constructor(
    private val ticketsRepository: TicketsRepository,
    private val servicesRepository: ServicesRepository,
    private val paymentRepository: PaymentRepository,
    private val session: AppSession
) : BaseViewModel() {


    var notificationsResponse: MutableLiveData<NotificationsResponse> = MutableLiveData()

    /**
     * ticketId must be a decimal integer string, because toInt throws before any request is made;
     * while offline nothing happens at all.
     */
    fun rateTicket(ticketId: String, resolved: String) {
        if (isOnline()) {
            showProgress()
            compositeDisposable.add(
                ticketsRepository.closeAndRate(
                    ticketId.toInt(),
                    resolved
                )
                    .subscribe({
                        hideProgress()
                        when (it.code()) {
                            200 -> {
                                // The snackbar is styled as success only when the body's own
                                // statusCode is 200, so an HTTP 200 carrying another statusCode
                                // shows its msg as an error.
                                showSnackBar(it.body()!!.msg, (it.body()!!.statusCode == 200))

                            }
                            else -> {
                                // Non-200 responses show the raw error body text.
                                showSnackBar(it.errorBody()!!.string(), false)
                            }
                        }

                    }, {
                        onThrowApiError()
                    })

            )
        }
    }
    fun getNotifications(userId: String, memberId: Int?) {
        if (isOnline()) {

            compositeDisposable.add(
                servicesRepository.getNotifications(userId, "", "", memberId)
                    .subscribe({
                        hideProgress()
                        when (it.code()) {
                            200 -> {
                                // Only a body statusCode of 200 publishes the response; any other
                                // value is dropped without a message.
                                when (it.body()!!.statusCode) {
                                    200 -> {
                                        // This uses setValue, so the stream must deliver on the
                                        // main thread.
                                        notificationsResponse.value = it.body()

                                    }
                                }
                            }
                            else -> {
                                showSnackBar(it.errorBody()!!.string(), false)
                            }
                        }
                    }, {
                        showAndLogError(it)
                        hideProgress()
                    }
                    )

            )
        }
    }


    fun getUserBalance(userId: String) {
        showProgress()
        compositeDisposable.add(
            paymentRepository.getUserBalance(userId)
                .subscribe({
                    hideProgress()

                    when (it.code()) {
                        200 -> {
                            when (it.body()!!.statusCode) {
                                200 -> {
                                    // The balance is saved only when both the HTTP code and the
                                    // body statusCode are 200.
                                    session.saveBalance(it.body())

                                }
                            }
                        }
                        else -> {
                            showSnackBar(it.errorBody()!!.string(), false)
                        }
                    }
                }, {
                    showAndLogError(it)
                })

        )
    }

}
