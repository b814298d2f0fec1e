/*
 * Generic server reply with a status code, a message and an error field that may hold any JSON
 * shape. get parses a JSON string into it with a default Gson, which ignores the @Expose marks.
 */
package com.soltalin.base.old_remote.model.general.response;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralResponse {
    @Expose
    @SerializedName("statusCode")
    private int statusCode;

    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("error")
    private Object error;

    public GeneralResponse(int statusCode, String msg) {
        this.statusCode = statusCode;
        this.msg = msg;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the toString of whatever JSON value Gson stored, or null when absent; a numeric
     * error 5 comes back as "5.0" because Gson reads untyped numbers as Double.
     */
    public String getError() {
        return error == null ? null : error.toString();
    }

    public static GeneralResponse get(String dataString) throws Exception {
        return new Gson().fromJson(dataString, GeneralResponse.class);
    }
}
