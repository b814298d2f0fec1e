/*
 * Request body for giving feedback on a ticket, with a numeric rate and a resolved string.
 */
package com.soltalin.base.old_remote.model.ticket.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RateTicketRequest {
    @Expose
    @SerializedName("ticket_id")
    private int ticketId;
    @Expose
    @SerializedName("rate")
    private int rate;

    @Expose
    @SerializedName("resolved")
    private String resolved;

    /**
     * Only the ticket id is set; resolved stays null and rate keeps its default 0.
     */
    public RateTicketRequest(int ticketId) {
        this.ticketId = ticketId;
    }

    /**
     * Sets the ticket id and resolved; rate still keeps its default 0.
     */
    public RateTicketRequest(int ticketId, String resolved) {
        this.ticketId = ticketId;
        this.resolved = resolved;
    }
}
