// Stand-in for checkout.com Frames Android, not served here (a billing service); it answers declined.
package com.checkout.frames.style.theme

import com.checkout.frames.model.Shape

data class PaymentFormShape(val paymentFormFieldCell: Shape, val flexibleButton: Shape, val expiryDateCvvCell: Shape)
