/*
 * Request body for sending a chat message on a ticket: the constructor fills both user ids, the
 * ticket id and the message body, and an image can be attached afterwards through setImage.
 */
package com.soltalin.base.old_remote.model.chat.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendMessageRequest {

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("app_userid")
    private String appUserId;

    @Expose
    @SerializedName("body")
    private String body;

    @Expose
    @SerializedName("ticket_id")
    private int ticketId;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * Arguments come in the order appUserId, userId, ticketId, body, which differs from the order
     * of the fields.
     */
    public SendMessageRequest(String appUserId, String userId, int ticketId, String body) {
        this.appUserId = appUserId;
        this.ticketId = ticketId;
        this.userId = userId;
        this.body = body;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
