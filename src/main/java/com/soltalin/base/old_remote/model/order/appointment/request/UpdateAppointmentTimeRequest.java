/*
 * Builds the body of a reschedule request: the appointment id, the chosen slot id and the new
 * appointment date string, all set once by the constructor.
 */
package com.soltalin.base.old_remote.model.order.appointment.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateAppointmentTimeRequest {

    public UpdateAppointmentTimeRequest(int appointmentId, int tramSlotId, String appointmentDate) {
        this.appointmentId = appointmentId;
        this.tramSlotId = tramSlotId;
        this.appointmentDate = appointmentDate;
    }

    @Expose
    @SerializedName("appointment_id")
    private int appointmentId;

    /**
     * The Java field is named tramSlotId, but Gson writes it under the key team_slot_id.
     */
    @Expose
    @SerializedName("team_slot_id")
    private int tramSlotId;

    @Expose
    @SerializedName("appointment_date")
    private String appointmentDate;
}
