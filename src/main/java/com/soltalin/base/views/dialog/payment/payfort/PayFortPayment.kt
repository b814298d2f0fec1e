/*
 * Starts a PayFort card purchase from an Android activity and reports the outcome to a listener.
 * Calling init fills the amount, command, currency, e-mail and merchant reference into the
 * caller's PayFortData and keeps it. requestForPayment then turns that data into the SDK's request
 * map and registers a callback with FortSdk. The SDK's result map is parsed back into a
 * PayFortData through JSON and Gson and passed to the listener. After a success, a returned card
 * token is saved in the session, so later purchases send it as token_name.
 */
package com.soltalin.base.views.dialog.payment.payfort

import android.app.Activity
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.soltalin.base.R
import com.soltalin.base.common.config.Constants
import com.soltalin.base.common.preference.AppSession
import com.soltalin.base.common.util.CustomSnackbar
import com.soltalin.base.common.util.MyProgressDialog
import com.soltalin.base.common.util.Utility
import com.soltalin.base.old_remote.model.notification.entity.Payload
import com.soltalin.base.old_remote.model.payment.entity.CreditCardInfo
import com.soltalin.base.old_remote.model.payment.entity.PaymentType
import com.soltalin.base.remote.model.payment.entity.PayFortData
import com.payfort.fortpaymentsdk.FortSdk
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager
import com.payfort.fortpaymentsdk.callbacks.FortInterfaces
import com.payfort.fortpaymentsdk.domain.model.FortRequest
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random

/**
 * Holds the prepared payment between init and requestForPayment, so init must run first; otherwise
 * payFortData stays null and an empty FortRequest is sent.
 */
class PayFortPayment(
    val session: AppSession?,
    val progress: MyProgressDialog?,
    val fortCallback: FortCallBackManager?,
    val listener: PayFortPaymentListener?
) {
    private var payFortData: PayFortData? = null
    /**
     * Set by init and handed back to the listener in onSuccess, so the caller can tell a partial
     * payment from a full one.
     */
    private var isPartialPayment = false
    /**
     * Written by init for final payments but overwritten by requestForPayment, so the value passed
     * there is the one sent as merchant_extra.
     */
    var appointmentId: String? = ""
    private val firebaseCrashlytics = FirebaseCrashlytics.getInstance()

    fun init(
        payFortData: PayFortData?,
        price: Float,
        paymentType: PaymentType?,
        isPartial: Boolean = false,
        payload: Payload?
    ) {
        firebaseCrashlytics.log("PayFortPayment init ")
        payFortData?.apply {
            // The price is sent in minor units, rounded to the nearest unit. For
            // example, 12.5 becomes "1250".
            amount = "${Math.round(price * 100)}"
            command = PURCHASE
            currency = CURRENCY_TYPE
            // Left empty when no session e-mail exists; generateDefaultEmail later replaces an
            // empty value with a generated address.
            customerEmail = session?.userInfo?.email?.toString() ?: ""
        }
        if (payFortData != null) {
            // These three types get a reference from the current time and phone only, with no
            // appointment or payment id.
            if (paymentType == PaymentType.PAY_IN_SOUQ || paymentType == PaymentType.WALLET_RECHARGE || paymentType == PaymentType.PAY_IN_CART_SUMMARY) {
                // The formatted time becomes the reference symbol, so the "Else" branch yields a
                // reference such as "071530_0500_65321".
                val timeRef = SimpleDateFormat("ddmmss", Locale("en", "MA")).format(Date())
                payFortData.merchantReference =
                    getMerchantReference("Else", timeRef, session?.userInfo?.userMobile)
            } else {
                // Other payment types are tied to an appointment. A partial payment also carries
                // the payment id and uses the symbol "PP", while a final payment uses "RA".
                when (isPartial) {
                    true -> payFortData.merchantReference = getMerchantReference(
                        "Partial", "PP", session?.userInfo?.userMobile, payload?.appointmentId.toString(), payload?.paymentId.toString()
                    )

                    false -> {
                        // A null payload or id becomes the text "null" here, not an empty string.
                        appointmentId = "" + payload?.appointmentId.toString()

                        payFortData.merchantReference = getMerchantReference(
                            "Final", "RA", session?.userInfo?.userMobile, payload?.appointmentId.toString()
                        )
                    }
                }
            }
        }
        isPartialPayment = isPartial
        this.payFortData = payFortData
        firebaseCrashlytics.log("PayFortPayment init finished")
    }

    fun requestForPayment(activity: Activity, appointmentId: String = "") {
        firebaseCrashlytics.log("PayFortPayment requestForPayment ")
        // An empty id makes generatePurchaseFortRequest send "RECHARGE_WALLET" as merchant_extra.
        this@PayFortPayment.appointmentId = appointmentId
        requestPurchase(activity)
    }

    private fun requestPurchase(activity: Activity) {
        try {
            firebaseCrashlytics.log("PayFortPayment requestPurchase try")
            // RESPONSE_PURCHASE is the request code used for this registration, and fortCallback
            // carries the activity result back to the SDK.
            FortSdk.getInstance().registerCallback(
                activity, generatePurchaseFortRequest(),
                Constants.FORT_SDK_ENVIRONMENT,
                RESPONSE_PURCHASE, this.fortCallback, true,
                object : FortInterfaces.OnTnxProcessed {
                    // Round-trips the SDK's map through JSON so Gson can fill PayFortData's
                    // fields, and keeps the raw JSON text in paymentResponse.
                    fun getPayFortData(responseMap: Map<String, Any>, tag: String): PayFortData {
                        Log.e(tag, responseMap.toString())
                        val responseJson = JSONObject(responseMap)
                        val data = Gson().fromJson(responseJson.toString(), PayFortData::class.java)
                        data.paymentResponse = responseJson.toString()
                        return data
                    }

                    override fun onFailure(
                        requestParamsMap: Map<String, Any>,
                        responseMap: Map<String, Any>
                    ) {
                        val payFortData = getPayFortData(responseMap, "PayFort Failure")
                        firebaseCrashlytics.log(
                            "PayFortPayment onFailure ${payFortData.responseCode} ${payFortData.responseMessage} ${payFortData.status}"
                        )
                        // Failure and cancel both reach the listener as RESPONSE_PURCHASE_CANCEL,
                        // so the caller tells them apart only through the returned data.
                        listener!!.onResponse(RESPONSE_PURCHASE_CANCEL, payFortData)
                    }

                    override fun onSuccess(
                        requestParamsMap: Map<String, Any>,
                        responseMap: Map<String, Any>
                    ) {
                        firebaseCrashlytics.log("PayFortPayment onSuccess")
                        val payFortData = getPayFortData(responseMap, "PayFort Success")
                        // The listener hears of success before the card token is stored.
                        listener!!.onSuccess(payFortData, isPartialPayment)
                        compareUserCardToken(payFortData)
                    }

                    override fun onCancel(
                        requestParamsMap: Map<String, Any>,
                        responseMap: Map<String, Any>
                    ) {
                        val payFortData = getPayFortData(responseMap, "PayFort Cancel")
                        firebaseCrashlytics.log(
                            "PayFortPayment onCancel ${payFortData.responseCode} ${payFortData.responseMessage} ${payFortData.status}"
                        )
                        listener!!.onResponse(RESPONSE_PURCHASE_CANCEL, payFortData)
                    }
                }
            )
        } catch (e: Exception) {
            // An exception thrown while the request is built or registered is logged and shown as
            // a generic snackbar; the listener is not told.
            firebaseCrashlytics.log("PayFortPayment requestPurchase catch ${e.message}")
            firebaseCrashlytics.recordException(e)
            CustomSnackbar.getInstance().showSnackbar(
                activity.window.decorView,
                activity.getString(R.string.something_went_wrong), false
            )
            e.printStackTrace()
        }
    }

    @Throws(Exception::class)
    private fun generatePurchaseFortRequest(): FortRequest {
        val request = FortRequest()
        payFortData?.let {
            // The placeholder texts are sent as they stand when the session has no phone or user
            // id.
            val phoneNumber = session?.userInfo?.userMobile ?: "no phone"
            val userId = session?.userInfo?.userId ?: "no user id"
            val appointmentId = appointmentId

            val requestMap = mutableMapOf(
                "amount" to it.amount.toString(),
                "command" to it.command,
                "currency" to it.currency,
                "customer_email" to generateDefaultEmail(it.customerEmail),
                "language" to it.language,
                "merchant_reference" to it.merchantReference,
                "sdk_token" to it.sdkToken,
                "phone_number" to phoneNumber,
                "merchant_extra1" to userId,
                "merchant_extra" to if (appointmentId == "") "RECHARGE_WALLET" else this@PayFortPayment.appointmentId.toString(),
            )

            // A saved card's token is added so the SDK can charge that stored card.
            if (session?.userCardInfo != null && session?.userCardInfo!!.isSaved!!) {
                requestMap["token_name"] = session?.userCardInfo!!.tokenName ?: ""
            }

            request.requestMap = requestMap
        }
        firebaseCrashlytics.log("PayFortPayment generatePurchaseFortRequest ")
        return request
    }

    // Falls back to a timestamp-based address when no usable e-mail is set
    private fun generateDefaultEmail(customerEmail: String?): String {
        // The trim predicate strips spaces and control characters, so whitespace alone counts as
        // no e-mail.
        if (customerEmail == null || customerEmail.trim { it <= ' ' } == "") {
            val c = Calendar.getInstance()
            val date = c.time
            return Utility.convertDateToString(
                date,
                "yyyyMMdd_HHmmss"
            ) + "@default.com"
        }
        return customerEmail
    }

    private fun compareUserCardToken(payFortData: PayFortData) {
        // Only a non-empty returned token replaces the stored card info, which is saved as a saved
        // card.
        if (payFortData.tokenName != "") {
            session?.saveUserCardInfo(
                CreditCardInfo(
                    payFortData.cardHolderName, payFortData.paymentOption,
                    payFortData.cardNumber, payFortData.expiryDate, payFortData.tokenName, true
                )
            )
        }
    }

    /**
     * The implementer gets parsed PayFortData for every outcome this class reports.
     */
    interface PayFortPaymentListener {

        fun onCancel()

        fun onSuccess(payFortData: PayFortData, isPartialPayment: Boolean)

        fun onResponse(responseType: Int, responseData: PayFortData)

    }

    companion object {
        const val RESPONSE_GET_TOKEN = 111
        /**
         * Also passed to registerCallback as the request code.
         */
        const val RESPONSE_PURCHASE = 222
        const val RESPONSE_PURCHASE_CANCEL = 333
        const val RESPONSE_PURCHASE_SUCCESS = 444
        const val RESPONSE_PURCHASE_FAILURE = 555

        const val CURRENCY_TYPE = "SAR"
        const val LANGUAGE_TYPE = "en"

        const val AUTHORIZATION = "AUTHORIZATION"
        const val PURCHASE = "PURCHASE"
        const val SDK_TOKEN = "SDK_TOKEN"

    }

}

// Builds the merchant reference sent to PayFort, suffixed with a random number
fun getMerchantReference(
    type: String,
    symbol: String,
    phone: String?,
    appointmentId: String? = "",
    paymentId: String? = ""
): String {
    // nextInt(1500) gives 0 to 1499, so the suffix lies between 65000 and 66499.
    val randomSuffix = Random().nextInt(1500) + 65000
    return when (type) {
        "NOT_PAID_B2B_ORDER" -> String.format(
            Locale.ENGLISH, "%s-%s-%s_%d", symbol, appointmentId, phone, randomSuffix
        )

        "Partial", "Final" -> if (!appointmentId.isNullOrBlank()) {
            // For example, symbol "PP", appointment "12", payment "7", phone "0500" and suffix
            // 65010 give "PP-12-7_0500_65010".
            String.format(
                Locale.ENGLISH, "%s-%s-%s_%s_%d", symbol, appointmentId, paymentId, phone, randomSuffix
            )
        } else {
            // Without an appointment id, the reference becomes symbol-paymentId_phone_suffix.
            String.format(Locale.ENGLISH, "%s-%s_%s_%d", symbol, paymentId, phone, randomSuffix)
        }

        else -> if (!appointmentId.isNullOrBlank() && appointmentId != "null") {
            String.format(Locale.ENGLISH, "%s_%s_%s_%d", symbol, appointmentId, phone, randomSuffix)
        } else {
            String.format(Locale.ENGLISH, "%s_%s_%d", symbol, phone, randomSuffix)
        }
    }
}
