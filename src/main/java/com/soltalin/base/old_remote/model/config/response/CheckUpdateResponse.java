/*
 * Holds only a status code, read from the JSON key "statusCode" because the field name is used as
 * the key.
 */
package com.soltalin.base.old_remote.model.config.response;

import com.google.gson.annotations.Expose;

public class CheckUpdateResponse {
    @Expose
    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }
}
