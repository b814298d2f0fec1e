/*
 * Builds the styling for the Checkout Frames card payment form: a default light header with a
 * bold, colored title and close icon sits inside a white details container padded 16 on each side.
 * providePaymentDetailsStyle is the only public entry point; it wraps the details style, which
 * takes its header from provideHeaderStyle.
 */
package com.soltalin.base.views.dialog.payment.checkout

import com.checkout.frames.model.Padding
import com.checkout.frames.model.font.FontWeight
import com.checkout.frames.style.component.ScreenHeaderStyle
import com.checkout.frames.style.component.base.ContainerStyle
import com.checkout.frames.style.component.default_.DefaultLightStyle
import com.checkout.frames.style.screen.PaymentDetailsStyle
import com.checkout.frames.style.screen.PaymentFormStyle
import com.soltalin.base.R

object CustomPaymentDetailsStyle {

    /**
     * Colors are ARGB longs, so the leading 0xFF means full opacity.
     */
    private const val primaryColor = 0xFF2750F2
    private const val backgroundColor = 0xFFFFFFFF
    private const val backIconSize = 20

    fun providePaymentDetailsStyle(): PaymentFormStyle =
        PaymentFormStyle(paymentDetailsStyle = addSoltalinColorToDetailsStyle())

    private fun addSoltalinColorToDetailsStyle(): PaymentDetailsStyle {
        val base = PaymentDetailsStyle()
        // Copying the library default keeps every other screen component as shipped and replaces
        // only the header and the container.
        return base.copy(
            header = provideHeaderStyle(),
            container = ContainerStyle(
                color = backgroundColor,
                padding = Padding(
                    start = 16,
                    end = 16
                )
            )
        )
    }

    private fun provideHeaderStyle(): ScreenHeaderStyle {
        val base = DefaultLightStyle.screenHeader(
            backIconSize = backIconSize,
            headerTitle = R.string.cko_payment_details_title,
            headerTitleIcon = com.soltalin.base.R.drawable.ic_close_primary_color,
            headerTitleFontWeight = FontWeight.Bold,
            headerTitleColor = primaryColor
        )
        return base.copy(container = ContainerStyle(color = backgroundColor))
    }
}
