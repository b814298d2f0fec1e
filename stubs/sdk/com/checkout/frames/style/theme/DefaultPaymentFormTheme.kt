// Stand-in for checkout.com Frames Android, not served here (a billing service); it answers declined.
package com.checkout.frames.style.theme

object DefaultPaymentFormTheme {
    fun providePaymentFormComponents(
        cardNumber: PaymentFormComponent,
        addBillingSummaryButton: PaymentFormComponent,
        editBillingSummaryButton: PaymentFormComponent,
        addressLineOne: PaymentFormComponent,
        addressLineTwo: PaymentFormComponent,
    ): List<PaymentFormComponent> =
        listOf(cardNumber, addBillingSummaryButton, editBillingSummaryButton, addressLineOne, addressLineTwo)
}
