/*
 * Gson target for a search reply, holding a status code plus the matching services, which are read
 * from the JSON key result rather than services. getServices returns null when that key is absent.
 */
package com.soltalin.base.old_remote.model.service.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.service.entity.ServiceSearch;

import java.io.Serializable;
import java.util.List;

public class ServiceSearchResponse implements Serializable {

    @Expose
    @SerializedName("statusCode")
    private int statusCode;

    @Expose
    @SerializedName("result")
    private List<ServiceSearch> services;

    public int getStatusCode() {
        return statusCode;
    }

    public List<ServiceSearch> getServices() {
        return services;
    }

}
