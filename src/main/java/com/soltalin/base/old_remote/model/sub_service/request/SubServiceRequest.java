/*
 * Request body asking for the sub-services of one main service within one area.
 */
package com.soltalin.base.old_remote.model.sub_service.request;

import com.google.gson.annotations.Expose;

public class SubServiceRequest {

    @Expose
    private int main_service_id;
    @Expose
    private int area_id;

    public SubServiceRequest(int main_service_id, int area_id) {
        this.main_service_id = main_service_id;
        this.area_id = area_id;
    }
}
