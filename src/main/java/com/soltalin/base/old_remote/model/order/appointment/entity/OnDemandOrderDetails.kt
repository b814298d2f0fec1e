/*
 * Holds the details of an on-demand order, filled from JSON by Gson through the SerializedName
 * keys, and exposes them through the OrderDetails interface. The override methods turn the raw
 * fields into what that interface expects. Money strings have their commas stripped, and some are
 * parsed to Float. Several methods return fixed values rather than fields.
 */
package com.soltalin.base.old_remote.model.order.appointment.entity

import com.google.gson.annotations.SerializedName
import com.soltalin.base.old_remote.model.notification.entity.Company
import com.soltalin.base.old_remote.model.offer.entity.OrderDetailItem

/**
 * Private fields are reached only through the overrides below. Each SerializedName key must match
 * the payload spelling exactly, including "vat_percntage".
 */
class OnDemandOrderDetails(
    @SerializedName("id")
    private val id: Int = 0,

    @SerializedName("status")
    private val status: Int = 0,

    @SerializedName("request_no")
    val requestNo: String? = null,

    @SerializedName("service_name")
    val serviceName: String? = null,

    @SerializedName("service_image")
    val serviceImage: String? = null,

    @SerializedName("start_time")
    val startTime: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("location")
    val location: String? = null,

    @SerializedName("grand_total")
    val grandTotal: String? = null,


    @SerializedName("services_total")
    val servicesTotal: String? = null,

    @SerializedName("material_total")
    val materialTotal: String? = null,

    // Getter renamed so it does not clash with getVat(), which returns the percentage
    @get:JvmName("getVat_2")
    @SerializedName("vat")
    val vat: String? = null,

    @SerializedName("vat_percntage")
    val vatPercentage: Int = 0,

    @SerializedName("total_discount_amount")
    val totalDiscountAmount: String? = null,

    @SerializedName("total_due")
    private val totalDue: String? = null,

    @SerializedName("paid_amount")
    val paidAmount: String? = null,

    @SerializedName("customer_insurance_with_vat")
    val customerInsuranceWithVat: Float = 0f,

    @SerializedName("can_warranty")
    val canWarranty: Boolean = false,

    @SerializedName("can_cancel")
    val canCancel: Boolean = false,

    @SerializedName("remaining_warranty_days")
    val remainingWarrantyDays: Int = 0,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("sp_id")
    val spId: Int = 0,

    @SerializedName("sp_info")
    private val spInfo: SPInfo? = null,

    @SerializedName("company")
    private val company: Company? = null,

    @SerializedName("has_sp_chat")
    val hasSpChat: String? = null,

    @SerializedName("has_ticket")
    val hasTicket: Int = 0,


    @SerializedName("invoice_pdf_url")
    val invoicePdfUrl: String? = null,

    @SerializedName("is_after_visit")
    private val isPriceAfterVisit: Boolean = false,

    @SerializedName("sp_phone")
    val spPhone: String? = null,

    @SerializedName("visit_details")
    private val maidVisitDetails: ArrayList<MaidVisitDetails> = arrayListOf(),

    @SerializedName("services")
    private val services: List<OrderDetailItem> = mutableListOf(),

    @SerializedName("additional_services")
    private val additionalServices: List<OrderDetailItem> = mutableListOf(),

    @SerializedName("additional_materials")
    private val additionalMaterials: List<OrderDetailItem> = mutableListOf(),

    @SerializedName("materials_invoice_images")
    val materialsInvoiceImages: List<OrderDetailItem> = mutableListOf()

) : OrderDetails {

    override fun getId(): Int {
        return id
    }

    override fun getTitle(): String? {
        return serviceName
    }

    override fun getImage(): String? {
        return serviceImage
    }

    override fun getVatValueInSAR(): Float {
        // Strips thousands separators before parsing, so "1,234.50" becomes "1234.50" and then
        // 1234.5f. A null vat gives 0f, while text that is not numeric makes toFloat throw
        // NumberFormatException.
        return vat?.replace(",", "")?.toFloat() ?: 0f
    }

    // Only removes commas and keeps the result as a String, so "2,000" becomes "2000" and null
    // stays null.
    override fun getTotalService(): String? {
        return servicesTotal?.replace(",", "")
    }

    override fun getTotalPrice(): String? {
        return grandTotal?.replace(",", "")
    }

    // Always returns an empty string and ignores paidAmount. Use getPaymentAmount for the paid
    // value.
    override fun getCustomerPaid(): String {
        return ""
    }

    override fun getCustomerSubtotal(): String {
        return ""
    }

    // The customer subtotal and VAT getters are likewise constant empty strings here.
    override fun getCustomerVat(): String {
        return ""
    }

    override fun getTotalDue(): String? {
        return totalDue?.replace(",", "")
    }

    // Wraps the non-null Float field, so this never returns null despite the nullable type; a
    // missing field yields 0f.
    override fun getInsuranceAmount(): Float? {
        return customerInsuranceWithVat
    }

    // Uses the same comma-stripping parse as getVatValueInSAR, with 0f for null.
    override fun getTotalMaterial(): Float {
        return materialTotal?.replace(",", "")?.toFloat() ?: 0f
    }

    override fun getRequestNumber(): String? {
        return requestNo
    }

    override fun getDate(): String? {
        return startTime
    }

    override fun getStatus(): Int {
        return status
    }

    override fun getServices(): List<OrderDetailItem> {
        return services
    }

    override fun getAdditionalServices(): List<OrderDetailItem> {
        return additionalServices
    }

    // Backed by the "additional_materials" list, not a separate materials field.
    override fun getMaterials(): List<OrderDetailItem> {
        return additionalMaterials
    }

    override fun getInvoicePDFUrl(): String? {
        return invoicePdfUrl
    }

    // Same parse rule again: "1,500" gives 1500f and null gives 0f.
    override fun getDiscountedAmount(): Float {
        return totalDiscountAmount?.replace(",", "")?.toFloat() ?: 0f
    }


    override fun getSPInfo(): SPInfo? {
        return spInfo
    }

    override fun getCompany(): Company? {
        return company
    }

    // Membership is not read from the JSON; this always reports 0.
    override fun isMember(): Int {
        return 0
    }

    // Returns the stored list itself, so a caller that changes it also changes this object.
    override fun getMaidVisitDetails(): ArrayList<MaidVisitDetails> {
        return maidVisitDetails
    }

    // Gives the VAT percentage as an Int, for example 15. The VAT amount string is exposed
    // separately through the renamed getter getVat_2.
    override fun getVat(): Int {
        return vatPercentage
    }

    // String concatenation turns a null paidAmount into the text "null" rather than an empty
    // string.
    override fun getPaymentAmount(): String? {
        return "" + paidAmount
    }

    override fun hasSpChat(): String? {
        return hasSpChat
    }

    override fun canWarranty(): Boolean {
        return canWarranty
    }

    override fun canCancelOrder(): Boolean {
        return canCancel
    }

    override fun isPriceAfterVisit(): Boolean {
        return isPriceAfterVisit
    }

    // Coordinates are fixed at "0.0"; only the textual location is carried.
    override fun getLatitude(): String? {
        return "0.0"
    }

    override fun getUserLocation(): String? {
        // A null location becomes "" so callers receive a non-null value in practice.
        return location ?: ""
    }

    override fun getlongtitude(): String? {
        return "0.0"
    }

    // Always 0f, independent of the contents of additionalServices.
    override fun getAdditionalServicesTotal(): Float {
        return 0f
    }


}
