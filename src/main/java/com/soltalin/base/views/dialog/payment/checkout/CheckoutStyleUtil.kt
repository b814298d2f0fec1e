/*
 * Supplies the look of the checkout.com Frames payment form. A fixed color set, per-field
 * component settings, shapes and corner radii are combined into a PaymentFormTheme by
 * providePaymentFormTheme. The component values are built once, on first access of the object, and
 * reused on every call. Two mutable data classes group screen styles for payment details, billing
 * address and country picker.
 */
package com.soltalin.base.views.dialog.payment.checkout

import com.checkout.frames.model.CornerRadius
import com.checkout.frames.model.Shape
import com.checkout.frames.style.screen.BillingAddressDetailsStyle
import com.checkout.frames.style.screen.CountryPickerStyle
import com.checkout.frames.style.screen.PaymentDetailsStyle
import com.checkout.frames.style.screen.default_.DefaultCountryPickerStyle
import com.checkout.frames.style.theme.DefaultPaymentFormTheme
import com.checkout.frames.style.theme.PaymentFormComponentBuilder
import com.checkout.frames.style.theme.PaymentFormComponentField
import com.checkout.frames.style.theme.PaymentFormCornerRadius
import com.checkout.frames.style.theme.PaymentFormShape
import com.checkout.frames.style.theme.PaymentFormTheme
import com.checkout.frames.style.theme.PaymentFormThemeColors
import com.soltalin.base.R

object CheckoutStyleUtil {

    /**
     * Seven color values passed by position, so their order must follow the parameters of
     * PaymentFormThemeColors.
     */
    val paymentFormThemeColors = PaymentFormThemeColors(
        0XFF00CC2D,
        0XFFB1B1B1,
        0XFFFF0000,
        0X00F9F9F9,
        0X00F9F9F9,
        0X002750F2,
        0XFF003300,
    )

    /**
     * Takes its title from a string resource but its subtitle from a fixed string, so only the
     * title follows the app's localization.
     */
    private val cardNumber = PaymentFormComponentBuilder()
        .setPaymentFormField(PaymentFormComponentField.CardNumber)
        .setTitleTextId(R.string.cko_card_number_title)
        .setSubTitleText("Card number is required")
        .build()

    /**
     * Marked optional but visible, with an info label from resources, so users can leave it blank.
     */
    private val addressLineOne = PaymentFormComponentBuilder()
        .setPaymentFormField(PaymentFormComponentField.AddressLineOne)
        .setTitleTextId(R.string.cko_billing_form_input_field_address_line_one)
        .setSubTitleText("Eg. street address, apartment number")
        .setInfoTextId(R.string.cko_input_field_optional_info)
        .setIsFieldOptional(true)
        .setIsFieldHidden(false)
        .build()

    /**
     * Hidden, so the billing form shows only the first address line.
     */
    private val addressLineTwo = PaymentFormComponentBuilder()
        .setPaymentFormField(PaymentFormComponentField.AddressLineTwo)
        .setIsFieldHidden(true)
        .build()

    /**
     * Uses a fixed English title rather than a string resource, as does the edit button below.
     */
    private val addBillingSummaryButton = PaymentFormComponentBuilder()
        .setPaymentFormField(PaymentFormComponentField.AddBillingSummaryButton)
        .setIsFieldOptional(false)
        .setTitleText("Add billing address")
        .build()

    private val editBillingSummaryButton = PaymentFormComponentBuilder()
        .setPaymentFormField(PaymentFormComponentField.EditBillingSummaryButton)
        .setTitleText("Edit billing address")
        .build()

    /**
     * Only the five customized components are passed by name, so the other parameters of
     * providePaymentFormComponents keep their defaults. Each call returns a new theme built from
     * the same shared component objects.
     */
    fun providePaymentFormTheme(): PaymentFormTheme {
        return PaymentFormTheme(
            colors = paymentFormThemeColors,
            components = DefaultPaymentFormTheme.providePaymentFormComponents(
                cardNumber = cardNumber,
                addBillingSummaryButton = addBillingSummaryButton,
                editBillingSummaryButton = editBillingSummaryButton,
                addressLineOne = addressLineOne,
                addressLineTwo = addressLineTwo,
            ),
            shapes = PaymentFormShape(
                paymentFormFieldCell = Shape.RoundCorner,
                flexibleButton = Shape.Rectangle,
                expiryDateCvvCell = Shape.Circle,
            ),
            cornerRadius = PaymentFormCornerRadius(
                inputField = CornerRadius(4),
                flexibleButton = CornerRadius(4)
            )
        )
    }

    /**
     * Mutable holder that pairs the payment details screen style with the billing form style; both
     * default to fresh instances.
     */
    data class PaymentFormStyle(
        var paymentDetailsStyle: PaymentDetailsStyle = PaymentDetailsStyle(),
        var billingFormStyle: BillingFormStyle = BillingFormStyle()
    )

    /**
     * The country picker defaults to the library's light preset.
     */
    data class BillingFormStyle(
        var billingAddressDetailsStyle: BillingAddressDetailsStyle = BillingAddressDetailsStyle(),
        var countryPickerStyle: CountryPickerStyle = DefaultCountryPickerStyle.light()
    )
}
