// Stand-in for checkout.com Frames Android, not served here (a billing service); it answers declined.
package com.checkout.frames.api

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.checkout.frames.screen.paymentform.PaymentFormConfig
import com.checkout.threedsecure.model.ThreeDSRequest
import com.checkout.threedsecure.model.ThreeDSResult
import com.checkout.tokenization.model.TokenDetails
import java.net.HttpURLConnection
import java.net.URL
import com.checkout.frames.model.font.FontWeight as FormFontWeight

/**
 * A plain form with a cancel and a pay button. Paying tokenizes nothing: the handler hears of a
 * decline, unless a test has set [paidToken].
 */
class PaymentFormMediator(private val config: PaymentFormConfig) {

    fun provideFragmentContent(fragment: Fragment): View =
        ComposeView(fragment.requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { PaymentForm() }
        }

    /**
     * While [paidToken] is set, opens the gateway's challenge page (redirectUrl), which passes the
     * challenge: success once it answers; otherwise, or when it can't be opened, a failure.
     */
    fun handleThreeDS(request: ThreeDSRequest) {
        if (paidToken == null) return request.resultHandler(ThreeDSResult.Failure)
        val main = Handler(Looper.getMainLooper())
        Thread {
            val passed = runCatching {
                val page = URL(request.redirectUrl).openConnection() as HttpURLConnection
                try { page.responseCode in 200..299 } finally { page.disconnect() }
            }.getOrDefault(false)
            main.post { request.resultHandler(if (passed) ThreeDSResult.Success else ThreeDSResult.Failure) }
        }.start()
    }

    private fun submit() {
        val handler = config.paymentFlowHandler
        handler.onSubmit()
        val token = paidToken
        if (token != null) handler.onSuccess(TokenDetails(token)) else handler.onFailure("Payment declined")
    }

    @Composable
    private fun PaymentForm() {
        val style = config.style.paymentDetailsStyle
        val header = style.header
        val container = style.container
        Column(
            Modifier
                .fillMaxSize()
                .background(Color(container.color))
                .padding(start = container.padding.start.dp, end = container.padding.end.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { config.paymentFlowHandler.onBackPressed() }) {
                    Text(stringResource(android.R.string.cancel))
                }
                header.titleTextId?.let {
                    Text(
                        stringResource(it),
                        color = Color(header.titleColor),
                        fontWeight = if (header.titleFontWeight == FormFontWeight.Bold) FontWeight.Bold else null,
                    )
                }
            }
            Button(onClick = { submit() }) { Text("Pay") }
        }
    }

    companion object {
        /**
         * Test hook: while non-null, paying yields a TokenDetails with this token and 3DS passes.
         * Null, the default, declines. Only tests set it, and they reset it to null.
         */
        @JvmStatic
        var paidToken: String? = null
    }
}
