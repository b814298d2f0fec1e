/*
 * Builds the body of an appointment-cancel request: a free-text reason, the appointment id and a
 * reason id. All three are set once in the constructor and serialized under the snake_case keys
 * given below.
 */
package com.soltalin.base.old_remote.model.order.appointment.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelAppointmentRequest {

    public CancelAppointmentRequest(String reason, int appointmentId, int reasonId) {
        this.reason = reason;
        this.appointmentId = appointmentId;
        this.reasonId = reasonId;
    }

    @Expose
    @SerializedName("reason")
    private String reason;

    @Expose
    @SerializedName("appointment_id")
    private int appointmentId;

    @Expose
    @SerializedName("reason_id")
    private int reasonId;
}
