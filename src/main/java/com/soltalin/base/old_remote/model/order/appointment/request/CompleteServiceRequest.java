/*
 * Builds the body sent when a customer answers a service-completion prompt. It holds the
 * appointment id, an accept or decline code passed through unchanged as an int, and a decline
 * reason, all set once by the constructor.
 */
package com.soltalin.base.old_remote.model.order.appointment.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompleteServiceRequest {

    public CompleteServiceRequest(int appointmentId, int acceptedDeclined, String declineReason) {
        this.appointmentId = appointmentId;
        this.acceptedDeclined = acceptedDeclined;
        this.declineReason = declineReason;
    }

    @Expose
    @SerializedName("appointment_id")
    private int appointmentId;

    @Expose
    @SerializedName("accepted_declined")
    private int acceptedDeclined;

    @Expose
    @SerializedName("decline_reason")
    private String declineReason;
}
