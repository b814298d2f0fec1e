/*
 * Lists eight notification kinds as plain enum constants with no fields.
 */
package com.soltalin.base.common.enums;

public enum NotificationType {
    FINAL_PAYMENT,
    PARTIAL_PAYMENT,
    NOT_PAID_B2B_ORDER,
    NOT_RATED_ORDER,
    B2B_ORDER,
    QUOTATION,
    MARAFIQ_CONFIRMATION,
    MARAFIQ_WARRANTY_CONFIRMATION,
}
