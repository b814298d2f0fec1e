// Stand-in for checkout.com Frames Android, not served here (a billing service); it answers declined.
package com.checkout.frames.style.theme

import com.checkout.frames.model.CornerRadius

data class PaymentFormCornerRadius(val inputField: CornerRadius, val flexibleButton: CornerRadius)
