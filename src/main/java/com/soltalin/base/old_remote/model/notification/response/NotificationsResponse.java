/*
 * Holds the server's reply to a notifications request, read by Gson from JSON as a status code, a
 * list of Notification entities and a device token.
 */
package com.soltalin.base.old_remote.model.notification.response;

import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.notification.entity.Notification;

import java.util.List;

public class NotificationsResponse {

    @SerializedName("statusCode")
    private int statusCode;

    @SerializedName("notifications")
    private List<Notification> notifications;

    /**
     * Filled from the JSON key device_token, not from a key named after the field.
     */
    @SerializedName("device_token")
    private String fcmToken;

    public int getStatusCode() {
        return statusCode;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }

    public String getFcmToken() {
        return fcmToken;
    }
}
