// Stand-in for checkout.com Frames Android, not served here (a billing service); it answers declined.
package com.checkout.frames.style.screen

data class PaymentFormStyle(val paymentDetailsStyle: PaymentDetailsStyle = PaymentDetailsStyle())
