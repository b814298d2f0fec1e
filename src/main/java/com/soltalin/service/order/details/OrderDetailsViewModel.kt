/*
 * Loads an order's details, publishes them through LiveData and sets the warranty, cancel and
 * update-info flags the screen reads. getDetails picks a repository call from the order type
 * string and sends every response through setResult, which stores the order and recomputes
 * showWarranty. isOrderCancelable reads the last stored order, so it returns false until
 * getDetails has succeeded. requestWarranty turns showWarranty off when the server answers with
 * status 200.
 */
package com.soltalin.service.order.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.soltalin.base.common.base.BaseViewModel
import com.soltalin.base.common.preference.AppSession
import com.soltalin.base.old_remote.model.order.appointment.entity.B2BOrder
import com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails
import com.soltalin.base.old_remote.model.order.appointment.request.AppointmentObjectionRequest
import com.soltalin.base.old_remote.model.order.appointment.request.OrderDetailsRequest
import com.soltalin.base.old_remote.model.order.partner.request.PartnerOrderRequest
import com.soltalin.common.order.OrderType
import com.soltalin.service.order.data.OrderDetailsRepository
import kotlinx.coroutines.launch
import javax.inject.Inject

class OrderDetailsViewModel @Inject constructor(stateHandle: SavedStateHandle,
                                                val repository: OrderDetailsRepository,
                                                private val session: AppSession): BaseViewModel() {

    /**
     * Read once from the saved state, so a missing key means a normal, non-warranty order.
     */
    private val isWarrantyOrder: Boolean = stateHandle["isWarranty"]?: false

    val showWarranty = MutableLiveData<Boolean>(false)

    private val _order = MutableLiveData<OrderDetails>()
    val order: LiveData<OrderDetails> = _order

    private val _b2BOrder = MutableLiveData<B2BOrder>()
    val b2BOrder : LiveData<B2BOrder> = _b2BOrder

    val showUpdateInfo = MutableLiveData<Boolean>(false)


    /**
     * Callers count a reply as a success only when the HTTP call succeeded and the body's
     * statusCode is 200. A success with a null order changes nothing. For warranty orders
     * showWarranty stays false even if canWarranty is true.
     */
    private val setResult:(isSuccess: Boolean, order : OrderDetails?, errorMessage: String) -> Unit =
        {isSuccess,order,errorMessage ->

            if(isSuccess){
                order?.let {
                    _order.value = it
                    showWarranty.value = !isWarrantyOrder && order.canWarranty()
                }
            }else{
                showSnackBar(errorMessage, false)
            }

        }



    fun getDetails(orderId: Int, orderType: String?){
        viewModelScope.launch(exceptionHandler) {
            viewProgress()
            if (orderType == OrderType.B2B.toString()) {
                // The B2B order is stored before the status is checked, so it is updated even when
                // the status is not 200, and becomes null when there is no body.
                repository.getB2bOrderDetails(PartnerOrderRequest(orderId.toString())).let { response ->
                    _b2BOrder.value = response.body()?.order
                    setResult(response.isSuccessful && response.body()?.statusCode == 200, response.body()?.order, response.errorBody()?.string().orEmpty())
                }
            } else if(orderType == OrderType.INSTALL.toString()) {
                // INSTALL orders use the singular getB2bOrderDetail call and never update
                // b2BOrder.
                repository.getB2bOrderDetail(PartnerOrderRequest(orderId.toString())).let { response ->
                    setResult(response.isSuccessful && response.body()?.statusCode == 200, response.body()?.order, response.errorBody()?.string().orEmpty())
                }
            } else {
                // Every other type, including null, uses the general endpoint with the warranty
                // flag from the saved state.
                repository.getOrderDetails(OrderDetailsRequest(orderId, isWarrantyOrder)).let { response ->
                    setResult(response.isSuccessful && response.body()?.statusCode == 200, response.body()?.order, response.errorBody()?.string().orEmpty())
                }
            }
            hideProgress()
        }
    }

    fun requestWarranty(appointmentId: Int, warrantyReason: String?, dates: Pair<String, String>){

        // Without a connection no request is sent.
        if (isInternetAvailable()){

            viewModelScope.launch(exceptionHandler) {

                viewProgress()

                // The date pair becomes a two-element list, first value then second.
                repository.requestWarranty(AppointmentObjectionRequest(warrantyReason,appointmentId,dates.toList())).let {
                    if (it.isSuccessful) {
                        if (it.body()?.statusCode == 200){
                            // Once a request is accepted, the warranty option is hidden.
                            showWarranty.value = false
                            showSnackBar(it.body()?.message,true)
                        }else
                            showSnackBar(it.body()?.message, false)
                    } else
                        showSnackBar(it.errorBody()?.string().toString(), false)
                }

                hideProgress()
            }
        }
    }

    /**
     * Requires canCancelOrder to be true first. Then ON_DEMAND or MAID_ORDER with status 4, 5 or 7
     * gives false and any other status gives true. B2B gives false only for status 6. Every other
     * type, such as INSTALL, gives false.
     */
    fun isOrderCancelable(orderType : String): Boolean {

        if (order.value?.canCancelOrder() == true){
            return if (orderType == OrderType.ON_DEMAND.toString() || orderType == OrderType.MAID_ORDER.toString()) {
                !isOnDemandOrderCanceled()
            } else orderType == OrderType.B2B.toString() && !isB2BOrderCanceled()
        }
        return false
    }

    private fun isOnDemandOrderCanceled(): Boolean{
        // The !! is reached only after isOrderCancelable has seen a non-null order.
        val status = order.value!!.status
        return status == 4 || status == 5 || status == 7
    }

    private fun isB2BOrderCanceled(): Boolean{
        return order.value!!.status == 6
    }

    fun checkUserInfo(){
        // A null or blank email tells the UI to show the update-info prompt.
        showUpdateInfo.value = session.userInfo.email.isNullOrBlank()
    }
}
