// Stand-in for checkout.com Frames Android, not served here (a billing service); it answers declined.
package com.checkout.frames.style.theme

/** One field of the form as the theme describes it. */
data class PaymentFormComponent(
    val paymentFormField: PaymentFormComponentField?,
    val titleText: String?,
    val titleTextId: Int?,
    val subTitleText: String?,
    val infoTextId: Int?,
    val isFieldOptional: Boolean,
    val isFieldHidden: Boolean,
)

class PaymentFormComponentBuilder {
    private var paymentFormField: PaymentFormComponentField? = null
    private var titleText: String? = null
    private var titleTextId: Int? = null
    private var subTitleText: String? = null
    private var infoTextId: Int? = null
    private var isFieldOptional = false
    private var isFieldHidden = false

    fun setPaymentFormField(field: PaymentFormComponentField) = apply { paymentFormField = field }

    fun setTitleText(text: String) = apply { titleText = text }

    fun setTitleTextId(id: Int) = apply { titleTextId = id }

    fun setSubTitleText(text: String) = apply { subTitleText = text }

    fun setInfoTextId(id: Int) = apply { infoTextId = id }

    fun setIsFieldOptional(optional: Boolean) = apply { isFieldOptional = optional }

    fun setIsFieldHidden(hidden: Boolean) = apply { isFieldHidden = hidden }

    fun build() = PaymentFormComponent(
        paymentFormField, titleText, titleTextId, subTitleText, infoTextId, isFieldOptional, isFieldHidden
    )
}
