/*
 * Sender of a ticket message, filled from the operator JSON object, with the mobile read from the
 * users_mobile key.
 */
package com.soltalin.base.old_remote.model.ticket.entity;

import java.io.Serializable;

public class Operator implements Serializable {

    private String id;
    private String name;
    private String users_mobile;


    public String getName() {
        return name;
    }

    public String getUserId() {
        return id;
    }

    public String getMobile() {
        return users_mobile;
    }
}
