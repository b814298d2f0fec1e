/*
 * Gson body for a maid booking summary. It holds the area, the option, the chosen team slots, the
 * selected services and the number of maids, all set through the constructor and sent under
 * snake_case keys.
 */
package com.soltalin.base.remote.model.maids.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.cart.entity.CartTeamSlot;

import java.util.List;

public class MaidSummaryRequest {

    @SerializedName("area_id")
    public int areaId;

    @SerializedName("option_id")
    public int optionId;

    @Expose
    @SerializedName("team_slot_ids")
    public List<CartTeamSlot> team_slot_ids;

    @SerializedName("services")
    public List<Service> services;

    @SerializedName("no_of_maids")
    public int numberOfMaids;

    public MaidSummaryRequest(int areaId, int optionId, List<CartTeamSlot> team_slot_ids,
                              List<Service> services, int numberOfMaids) {
        this.areaId = areaId;
        this.optionId = optionId;
        this.team_slot_ids = team_slot_ids;
        this.services = services;
        this.numberOfMaids = numberOfMaids;
    }

    /**
     * Wraps a service id so each list entry is sent as a JSON object with an id key, for example
     * {"id": 3}. With default Gson settings, a null id is left out of the JSON.
     */
    public static class Service {
        @SerializedName("id")
        public final Integer id;

        public Service(Integer id) {
            this.id = id;
        }
    }
}
