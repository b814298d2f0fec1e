// Stand-in for checkout.com Frames Android, not served here (a billing service); it answers declined.
package com.checkout.frames.style.theme

/** ARGB colours of the form. */
data class PaymentFormThemeColors(
    val accentColor: Long,
    val textColor: Long,
    val errorColor: Long,
    val backgroundColor: Long,
    val fieldBackgroundColor: Long,
    val enabledButtonColor: Long,
    val disabledButtonColor: Long,
)
