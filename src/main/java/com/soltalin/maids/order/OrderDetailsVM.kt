/*
 * Loads one order's details from MyOrdersRepository and publishes them as LiveData.
 * getDetailsForOrder picks one of three requests by order type. Each success path (HTTP 200 with
 * body statusCode 200) sets order and recomputes showWarranty, and an HTTP error shows the error
 * body in a snackbar. The saved-state warranty flag changes the plain order request and hides the
 * warranty option. requestWarranty submits a warranty appointment. isOrderCancelable reads the
 * loaded order. Subscriptions are added to compositeDisposable.
 */
package com.soltalin.maids.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.soltalin.base.old.BaseViewModel
import com.soltalin.base.old_remote.model.order.appointment.entity.B2BOrder
import com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails
import com.soltalin.base.old_remote.repository.MyOrdersRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrderDetailsVM @Inject constructor(
    savedStateHandle: SavedStateHandle, private val ordersRepository: MyOrdersRepository
) : BaseViewModel() {

    /**
     * A missing key means false.
     */
    private val isWarrantyOrder: Boolean = savedStateHandle["isWarranty"] ?: false

    /**
     * True only when this order is not itself a warranty order and the loaded details allow
     * warranty; set to false after an accepted warranty request.
     */
    val showWarranty = MutableLiveData(false)

    @JvmField
    var order = MutableLiveData<OrderDetails>()

    fun getDetailsForOrder(orderId: Int, orderType: String?) {
        // B2B goes to getB2bOrderDetails and INSTALL to getB2bOrderDetail, which also fills
        // b2BOrder; a null or any other type falls through to the plain order request.
        if (orderType != null && orderType == OrderType.B2B.toString()) {
            getB2bOrderDetails(orderId)
        } else if (orderType != null && orderType == OrderType.INSTALL.toString()) {
            getB2bOrderDetail(orderId)
        } else {
            getOrderDetails(orderId)
        }
    }

    private fun getOrderDetails(orderId: Int) {
        showProgress()
        compositeDisposable.add(ordersRepository.getOrderDetails(orderId, isWarrantyOrder)
            .subscribe({ responses ->
                hideProgress()
                if (responses.code() == 200) {
                    // A 200 response whose body statusCode is not 200 hides progress but changes
                    // no LiveData and shows no message.
                    if (responses.body()!!.statusCode == 200) {
                        val details = (responses.body()!!.order as OrderDetails)
                        showWarranty.value = !isWarrantyOrder && details.canWarranty()
                        order.value = details
                    }
                } else {
                    showSnackBar(responses.errorBody()!!.string(), false)
                }
            }, {
                showAndLogError(it)
            })
        )
    }
    /**
     * Filled only by the INSTALL path; it stays null for every other order type.
     */
    var b2BOrder = MutableLiveData<B2BOrder?>(null)

    private fun getB2bOrderDetail(orderId: Int) {
        showProgress()
        compositeDisposable.add(ordersRepository.getB2bOrderDetail("" + orderId)
            .subscribe({ responses ->
                hideProgress()
                if (responses.code() == 200) {
                    if (responses.body()!!.statusCode == 200) {
                        b2BOrder.value = responses.body()!!.order
                        // The same object is published twice, so this cast succeeds only when the
                        // returned order is also an OrderDetails.
                        val details = (responses.body()!!.order as OrderDetails)
                        showWarranty.value = !isWarrantyOrder && details.canWarranty()
                        order.value = details
                    }
                } else {
                    showSnackBar(responses.errorBody()!!.string(), false)
                }
            }, {
                showAndLogError(it)
            })
        )
    }
    private fun getB2bOrderDetails(orderId: Int) {
        // Only this path checks connectivity; when offline it does nothing, with no progress and
        // no message.
        if (isOnline()) {
            this.showProgress()
            compositeDisposable.add(ordersRepository.getB2bOrderDetails("" + orderId)
                .subscribe({ responses ->
                    hideProgress()
                    if (responses.code() == 200) {
                        if (responses.body()!!.statusCode == 200) {
                            val details = (responses.body()!!.order as OrderDetails)
                            showWarranty.value = !isWarrantyOrder && details.canWarranty()
                            order.value = details
                        }
                    } else {
                        showSnackBar(responses.errorBody()!!.string(), false)
                    }
                }, {
                    showAndLogError(it)
                })
            )
        }
    }

    fun requestWarranty(appointmentId: Int, warrantyReason: String?, dates: Pair<String, String>) {
        showProgress()
        compositeDisposable.add(ordersRepository.warrantyAppointment(
            warrantyReason, appointmentId, dates.toList()
        ).subscribe({ response ->
            hideProgress()
            if (response.code() == 200) {
                if (response.body()!!.statusCode == 200) {
                    showWarranty.value = false
                    showSnackBar(response.body()!!.msg, true)
                } else {
                    // Unlike the detail loaders, a body statusCode other than 200 here shows the
                    // server's message as an error snackbar.
                    showSnackBar(response.body()!!.msg, false)
                }
            } else {
                showSnackBar(response.errorBody()!!.string(), false)
            }
        }, {
            showAndLogError(it)
        }))
    }

    fun isOrderCancelable(orderType: String): Boolean {
        // The && short-circuits, so the null check guards the !! in isOnDemandOrderCanceled.
        // Example: a cancelable ON_DEMAND order with status 3 gives true; the same order with
        // status 5 gives false.
        return (order.value != null && order.value!!.canCancelOrder()) &&
                (orderType == OrderType.ON_DEMAND.toString() ||
                        orderType == OrderType.MAID_ORDER.toString()) &&
                !isOnDemandOrderCanceled()
    }

    private fun isOnDemandOrderCanceled(): Boolean {
        val status = order.value!!.status
        // Statuses 4, 5 and 7 count as already cancelled.
        return status == 4 || status == 5 || status == 7
    }

}
