/*
 * Request body for opening a support ticket, sent as strings for every field, ids included. Two
 * constructors cover tickets with and without an appointment, and type is only filled through
 * setType after construction.
 */
package com.soltalin.base.old_remote.model.ticket.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateTicketRequest {
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("priority")
    private String priority;
    @Expose
    @SerializedName("subject")
    private String subject;
    @Expose
    @SerializedName("area_id")
    private String areaId;
    @Expose
    @SerializedName("option_id")
    private String optionId;
    @Expose
    @SerializedName("appointment_id")
    private String appointmentId;

    @Expose
    @SerializedName("type")
    private String type;


    /**
     * Use this form when the ticket concerns an appointment; type still has to be set separately.
     */
    public CreateTicketRequest(String userId, String priority, String subject, String areaId, String optionId, String appointmentId) {
        this.userId = userId;
        this.priority = priority;
        this.subject = subject;
        this.areaId = areaId;
        this.optionId = optionId;
        this.appointmentId = appointmentId;
    }

    /**
     * Leaves appointmentId null, for tickets that do not refer to an appointment.
     */
    public CreateTicketRequest(String userId, String priority, String subject, String areaId, String optionId) {
        this.userId = userId;
        this.priority = priority;
        this.subject = subject;
        this.areaId = areaId;
        this.optionId = optionId;
    }

    public String getType() {
        return type;
    }

    /**
     * No constructor sets this field, so it stays null unless this method is called before
     * sending.
     */
    public void setType(String type) {
        this.type = type;
    }
}
