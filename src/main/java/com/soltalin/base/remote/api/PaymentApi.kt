/*
 * Declares the Retrofit payment endpoints: B2B payment acceptance, wallet payments, PayFort
 * gateway connect, status and success calls, hosted checkout and beldedor status reports, and the
 * STC Pay, Tamayouz and Qitaf flows. Many paths are declared twice, once as an RxJava Observable
 * returning the old_remote GeneralResponse and once as a suspend function returning the
 * remote.model GeneralResponse. Callers choose the variant that matches their coroutine or Rx
 * code. Retrofit builds the implementation, and the interface holds no state.
 */
package com.soltalin.base.remote.api

import com.soltalin.base.old_remote.model.order.appointment.request.CompleteServiceRequest
import com.soltalin.base.old_remote.model.payment.request.PartialPaymentWithWalletRequest
import com.soltalin.base.old_remote.model.payment.request.PayFortPaymentStatusRequest
import com.soltalin.base.old_remote.model.payment.request.PayfortCheckResponse
import com.soltalin.base.old_remote.model.payment.request.PayfortRequest
import com.soltalin.base.old_remote.model.payment.request.PayfortSuccessSaveRequest
import com.soltalin.base.old_remote.model.payment.request.RejectPaymentRequest
import com.soltalin.base.old_remote.model.payment.request.TamayouzOTPRequest
import com.soltalin.base.old_remote.model.wallet.request.WalletPaymentRequest
import com.soltalin.base.remote.model.general.response.GeneralResponse
import com.soltalin.base.remote.model.payment.entity.PayFortData
import com.soltalin.base.remote.model.payment.request.STCPaymentConfirmRequest
import com.soltalin.base.remote.model.payment.request.STCPaymentRequest
import com.soltalin.base.remote.model.payment.response.STCPaymentResponse
import com.soltalin.base.remote.model.payment.response.STCWalletChargeResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PaymentApi {
    
    /**
     * Sent as form fields rather than JSON. Retrofit leaves out any field whose value is null. A
     * caller that omits payment_method gets the Kotlin default, so the field goes out as "1".
     */
    @FormUrlEncoded
    @POST("partner/accept-payment")
    suspend fun b2bOrderPayment(
        @Field("user_id") userId: String?,
        @Field("order_id") orderId: Int?,
        @Field("reference") reference: String?,
        @Field("status") status: String?,
        @Field("amount") dues_payed: Double?,
        @Field("payment_method") payment_method: String? = "1",
        @Field("is_final") isFinal: Int?
    ): Response<GeneralResponse>

    /**
     * Observable variant; with an Rx call adapter the request is made when the Observable is
     * subscribed.
     */
    @POST("rejectPayment")
    fun rejectPayment(@Body rejectPaymentRequest: RejectPaymentRequest): Observable<Response<com.soltalin.base.old_remote.model.general.response.GeneralResponse>>


    /**
     * Rx counterpart of walletPayment below. It posts to the same path but parses into the
     * old_remote GeneralResponse.
     */
    @POST("walletPayment")
    fun walletPaymentObservable(@Body walletPaymentRequest: WalletPaymentRequest): Observable<Response<com.soltalin.base.old_remote.model.general.response.GeneralResponse>>


    /**
     * The suspend variants take a nullable body and return the remote.model GeneralResponse.
     */
    @POST("walletPayment")
    suspend fun walletPayment(@Body walletPaymentRequest: WalletPaymentRequest?): Response<GeneralResponse>


    /**
     * This path has only an Observable variant in this interface.
     */
    @POST("completeRequestResponse")
    fun completeRequestResponse(@Body completeServiceRequest: CompleteServiceRequest): Observable<Response<com.soltalin.base.old_remote.model.general.response.GeneralResponse>>


    /**
     * Gateway connect returns PayFortData rather than a GeneralResponse.
     */
    @POST("PayFortGatewayConnect")
    fun payFortGatewayConnectObservable(@Body payFortRequest: PayfortRequest): Observable<Response<PayFortData>>


    /**
     * Needs a different name from the Observable version: the parameters differ only in
     * nullability, so the two would clash as Kotlin overloads.
     */
    @POST("PayFortGatewayConnect")
    suspend fun payFortGatewayConnect(@Body payFortRequest: PayfortRequest?): Response<PayFortData>


    /**
     * Status check parses into PayfortCheckResponse in both the Rx and the suspend variant.
     */
    @POST("PayFortPaymentStatus")
    fun checkPayFortPaymentStatusObservable(@Body payFortCheckRequest: PayFortPaymentStatusRequest): Observable<Response<PayfortCheckResponse>>


    @POST("PayFortPaymentStatus")
    suspend fun checkPayFortPaymentStatus(@Body payFortCheckRequest: PayFortPaymentStatusRequest?): Response<PayfortCheckResponse>


    /**
     * Reports a successful PayFort payment. The wallet-recharge counterpart below posts the same
     * body type to PayFortSuccessfullCAWallet.
     */
    @POST("PayFortSuccessfullCA")
    fun payFortSuccessfulCA(@Body payFortSuccessSaveRequest: PayfortSuccessSaveRequest): Observable<Response<com.soltalin.base.old_remote.model.general.response.GeneralResponse>>

    // for wallet recharge
    @POST("PayFortSuccessfullCAWallet")
    fun payFortSuccessfulCAWallet(@Body payFortSuccessSaveRequest: PayfortSuccessSaveRequest): Observable<Response<com.soltalin.base.old_remote.model.general.response.GeneralResponse>>


    /**
     * Uses the Suspend suffix because the plain name belongs to the Observable version, whose
     * parameter differs only in nullability.
     */
    @POST("PayFortSuccessfullCAWallet")
    suspend fun payFortSuccessfulCAWalletSuspend(@Body payFortSuccessSaveRequest: PayfortSuccessSaveRequest?): Response<GeneralResponse>

    /**
     * Partial payment with wallet posts PartialPaymentWithWalletRequest to PayFortSuccessfullW in
     * both styles.
     */
    @POST("PayFortSuccessfullW")
    fun payPartialPaymentWithWalletObservable(@Body partialPaymentWithWalletRequest: PartialPaymentWithWalletRequest): Observable<Response<com.soltalin.base.old_remote.model.general.response.GeneralResponse>>

    @POST("PayFortSuccessfullW")
    suspend fun payPartialPaymentWithWallet(@Body partialPaymentWithWalletRequest: PartialPaymentWithWalletRequest?): Response<GeneralResponse>

    /**
     * Form-encoded status report for checkout payments. payment_getaway defaults to "checkout2"
     * when the caller does not pass it, and null arguments are left out of the form.
     */
    @FormUrlEncoded
    @POST("checkout-payment-status")
    suspend fun checkoutPaymentStatus(
        @Field("id") id: String?,
        @Field("payment_id") paymentId: String?,
        @Field("merchant_reference") merchantReference: String?,
        @Field("checkout_pay_id") checkoutPayId: String?,
        @Field("payment_getaway") paymentGetaway: String? = "checkout2",
        @Field("payment_type") paymentType: String? = ""
    ): Response<GeneralResponse>

    /**
     * Same form shape as checkoutPaymentStatus, but the gateway default is "beldedor" and
     * beldedorPayId fills beldedor_payment_id.
     */
    @FormUrlEncoded
    @POST("beldedor/payment")
    suspend fun beldedorPaymentStatus(
        @Field("id") id: String?,
        @Field("payment_id") paymentId: String?,
        @Field("merchant_reference") merchantReference: String?,
        @Field("beldedor_payment_id") beldedorPayId: String?,
        @Field("payment_getaway") paymentGetaway: String? = "beldedor",
        @Field("payment_type") paymentType: String? = ""
    ): Response<GeneralResponse>

    // tamayouz

    @POST("stc-tamayouz/discount")
    suspend fun stcTamayouzDiscount(@Body stcPaymentConfirm: STCPaymentConfirmRequest?): Response<STCPaymentResponse>

    /**
     * Rx variant of stcTamayouzDiscount. It shares the path and STCPaymentResponse, and only the
     * nullability of the body differs.
     */
    @POST("stc-tamayouz/discount")
    fun stcTamayouzDiscountObservable(@Body stcPaymentConfirm: STCPaymentConfirmRequest): Observable<Response<STCPaymentResponse>>


    @POST("stc-tamayouz/otp")
    suspend fun stcTamayouzOTP(@Body stcTamayouzOTPRequest: STCPaymentRequest?): Response<GeneralResponse>

    /**
     * Overloads stcTamayouzOTP above. This is allowed because the parameter types differ
     * (TamayouzOTPRequest versus STCPaymentRequest), so the argument type picks which one runs.
     */
    @POST("stc-tamayouz/otp")
    fun stcTamayouzOTP(@Body stcTamayouzOTPRequest: TamayouzOTPRequest): Observable<Response<com.soltalin.base.old_remote.model.general.response.GeneralResponse>>

    // STC

    @POST("stc-pay/payment-request")
    fun stcPaymentRequestObservable(@Body stcPaymentRequest: STCPaymentRequest): Observable<Response<STCPaymentResponse>>

    /**
     * Suspend counterpart of stcPaymentRequestObservable. Both return STCPaymentResponse, unlike
     * the confirm calls.
     */
    @POST("stc-pay/payment-request")
    suspend fun stcPaymentRequest(@Body stcPaymentRequest: STCPaymentRequest?): Response<STCPaymentResponse>


    /**
     * STCPaymentConfirmRequest is the body for confirm, wallet charge, partial payment,
     * appointment completion, Tamayouz discount and Qitaf redemption. Only the path and response
     * type tell these calls apart.
     */
    @POST("stc-pay/payment-confirm")
    fun stcPaymentConfirmObservable(@Body stcPaymentConfirm: STCPaymentConfirmRequest): Observable<Response<com.soltalin.base.old_remote.model.general.response.GeneralResponse>>


    /**
     * Suspend confirm returns the remote.model GeneralResponse.
     */
    @POST("stc-pay/payment-confirm")
    suspend fun stcPaymentConfirm(@Body stcPaymentConfirm: STCPaymentConfirmRequest?): Response<GeneralResponse>


    /**
     * The only STC endpoint whose response is parsed into STCWalletChargeResponse.
     */
    @POST("stc-pay/wallet-charge")
    suspend fun stcPaymentWalletCharge(@Body stcPaymentConfirm: STCPaymentConfirmRequest?): Response<STCWalletChargeResponse>

    /**
     * Partial STC payment; the result is a plain GeneralResponse.
     */
    @POST("stc-pay/partial-payment")
    suspend fun stcPaymentPartial(@Body stcPaymentConfirm: STCPaymentConfirmRequest?): Response<GeneralResponse>

    /**
     * Completing an appointment through STC uses the same request body as confirm.
     */
    @POST("stc-pay/complete-appointment")
    suspend fun stcPaymentCompleteAppointment(@Body stcPaymentConfirm: STCPaymentConfirmRequest?): Response<GeneralResponse>


    // STC QITAF

    @POST("stc-qitaf/otp")
    suspend fun stcQitafOTP(@Body stcTamayouzOTPRequest: STCPaymentRequest?): Response<GeneralResponse>


    /**
     * Qitaf redemption shares its body and STCPaymentResponse with the Tamayouz discount call. The
     * Qitaf OTP step above takes an STCPaymentRequest, as the Tamayouz OTP call does.
     */
    @POST("stc-qitaf/RedeemQitafPoints")
    suspend fun stcQitafDiscount(@Body stcPaymentConfirm: STCPaymentConfirmRequest?): Response<STCPaymentResponse>

}
