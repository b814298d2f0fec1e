// Stand-in for checkout.com Frames Android, not served here (a billing service); it answers declined.
package com.checkout.frames.style.theme

data class PaymentFormTheme(
    val colors: PaymentFormThemeColors,
    val components: List<PaymentFormComponent>,
    val shapes: PaymentFormShape,
    val cornerRadius: PaymentFormCornerRadius,
)
