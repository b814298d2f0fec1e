/*
 * Notification received from the server: an id, a type string and a Payload with the details.
 * getNotifyType turns the type string into a NotificationType constant so callers can branch on
 * it. It is Serializable so it can be passed along together with its payload.
 */
package com.soltalin.base.old_remote.model.notification.entity;

import com.google.gson.annotations.SerializedName;
import com.soltalin.base.common.enums.NotificationType;

import java.io.Serializable;

public class Notification implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("payload")
    private Payload payload;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /**
     * Maps each of the eight known type strings to the NotificationType constant of the same name.
     * Matching is exact and case-sensitive, so "quotation" or an unknown type yields null, and a
     * null type makes the switch throw NullPointerException.
     */
    public NotificationType getNotifyType() {
        NotificationType notifyType = null;

        switch (type) {
            case "NOT_RATED_ORDER":
                notifyType = NotificationType.NOT_RATED_ORDER;
                break;
            case "PARTIAL_PAYMENT":
                notifyType = NotificationType.PARTIAL_PAYMENT;
                break;
            case "QUOTATION":
                notifyType = NotificationType.QUOTATION;
                break;
            case "FINAL_PAYMENT":
                notifyType = NotificationType.FINAL_PAYMENT;
                break;
            case "NOT_PAID_B2B_ORDER":
                notifyType = NotificationType.NOT_PAID_B2B_ORDER;
                break;
            case "B2B_ORDER":
                notifyType = NotificationType.B2B_ORDER;
                break;
            case "MARAFIQ_WARRANTY_CONFIRMATION":
                notifyType = NotificationType.MARAFIQ_WARRANTY_CONFIRMATION;
                break;
            case "MARAFIQ_CONFIRMATION":
                notifyType = NotificationType.MARAFIQ_CONFIRMATION;
                break;
        }
        return notifyType;
    }

    public Payload getPayload() {
        return payload;
    }
}
