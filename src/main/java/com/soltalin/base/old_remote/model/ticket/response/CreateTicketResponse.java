/*
 * Gson model of a ticket creation reply, holding the status code, the server message and the new
 * ticket id, all filled by deserialization and read through getters.
 */
package com.soltalin.base.old_remote.model.ticket.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of tickets/create. ticketId reads 0 when the key is absent.
 */
public class CreateTicketResponse {

    @Expose
    @SerializedName("statusCode")
    private int statusCode;

    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("ticket_id")
    private int ticketId;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public int getTicketId() {
        return ticketId;
    }
}
