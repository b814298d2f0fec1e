/*
 * Hosts the Beldedor payment sheet without setting any content view, and returns the outcome to
 * the caller as an activity result. onCreate reads the amount and merchant reference from the
 * intent extras and the user id and phone from AppSession. It then builds a PaymentConfig and
 * presents the sheet. The sheet's callback goes to handlePaymentResult, which branches on the
 * result type and, for completed payments, on the payment status. Every branch calls setResult
 * before finish, so the caller gets a result code plus result_key, merchant_reference or error_key
 * extras.
 */
package com.soltalin.base

import android.content.Intent
import android.os.Bundle
import kotlin.math.roundToInt

import androidx.appcompat.app.AppCompatActivity

import com.beldedor.android.sdk.PaymentConfig
import com.beldedor.android.sdk.PaymentResult
import com.beldedor.android.sdk.PaymentSheet
import com.beldedor.android.sdk.payment.models.Payment
import com.soltalin.base.common.preference.AppSession
import com.soltalin.base.views.dialog.payment.beldedor.BeldedorKeys

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BeldedorActivity : Hilt_BeldedorActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing amount extra gives 0f, and missing strings or session data become empty
        // strings rather than null.
        val amount = intent.getFloatExtra("amount", 0f)
        val merchantReference = intent.getStringExtra("merchant_reference") ?: ""
        val placeUserId = AppSession.getInstance(this)?.userInfo?.userId ?: ""
        val paymentUserPhone = AppSession.getInstance(this)?.userInfo?.userMobile ?: ""

        // The amount is scaled to the smallest currency unit and rounded, e.g.
        // 12.75 becomes 1275.
        val paymentConfig = PaymentConfig(
            amount = (amount * 100).roundToInt(),
            currency = "SAR",
            description = merchantReference,
            apiKey = BeldedorKeys.apiKey,
            metadata = mapOf("merchant_reference" to merchantReference, "user_id" to placeUserId, "phone" to paymentUserPhone,"payment_from" to "b2c_app","device" to "android version (14.0.2)"),
            saveCard = false,
            manual = false
        )

        PaymentSheet(this, { handlePaymentResult(it, merchantReference) }, paymentConfig).present()
    }

    /**
     * The result codes: RESULT_OK means paid, 1 means completed but not paid, 2 means failed and 3
     * means any other result. RESULT_CANCELED (0), which comes back when the activity ends without
     * a result, is none of them.
     */
    private fun handlePaymentResult(result: PaymentResult, merchantReference: String) {
        when (result) {
            is PaymentResult.Completed -> {
                handleCompletedPayment(result.payment, merchantReference)

            }

            is PaymentResult.Failed -> {
                val resultIntent = Intent()
                resultIntent.putExtra("error_key", result.error.message)
                setResult(2, resultIntent)
                finish()
            }

            else -> {
                setResult(3)
                finish()
            }
        }
    }

    private fun handleCompletedPayment(payment: Payment,merchantReference:String) {
        // Only the status string paid yields RESULT_OK. Any other completed status returns code 1
        // with that status under error_key.
        if (payment.status == "paid") {
            // The reference returned is read from the payment's metadata, which onCreate filled
            // from the intent extra. It is empty if the metadata lacks the key.
            val merchantReference = payment.metadata?.get("merchant_reference") ?: ""
            val resultIntent = Intent()
            resultIntent.putExtra("result_key", payment.id)
            resultIntent.putExtra("merchant_reference", merchantReference)
            setResult(RESULT_OK, resultIntent)
            finish()
        } else {
            val resultIntent = Intent()
            resultIntent.putExtra("error_key", payment.status)
            setResult(1, resultIntent)
            finish()
        }
    }

}
