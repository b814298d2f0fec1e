/*
 * Request body that sends only a ticket id, serialized by Gson under the key "ticket_id".
 */
package com.soltalin.base.old_remote.model.chat.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatRequest {

    @Expose
    @SerializedName("ticket_id")
    private int ticketId;

    public ChatRequest(int ticketId) {
        this.ticketId = ticketId;
    }
}
