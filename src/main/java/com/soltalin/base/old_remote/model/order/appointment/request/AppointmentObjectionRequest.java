/*
 * Bundles an objection reason, appointment id and the customer's chosen days for a request body.
 * The fields have no Gson annotations, so they serialize under their own names when Gson is not
 * limited to exposed fields.
 */
package com.soltalin.base.old_remote.model.order.appointment.request;

import java.util.List;

public class AppointmentObjectionRequest {
    public AppointmentObjectionRequest(String objectionReason, int appointment_id, List<String> selected_days_by_customer) {
        reason = objectionReason;
        this.appointment_id = appointment_id;
        this.selected_days_by_customer = selected_days_by_customer;
    }

    private String reason;
    private int appointment_id;
    private List<String> selected_days_by_customer;
}
