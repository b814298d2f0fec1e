/*
 * Identifies a team slot in the cart, together with either a main service ID or a date. Each
 * constructor fills only one of those two, so the other is left at its default.
 */
package com.soltalin.base.old_remote.model.cart.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartTeamSlot {

    @Expose
    @SerializedName("main_service_id")
    private int main_service_id;

    @Expose
    @SerializedName("team_slot_id")
    private int team_slot_id;

    @Expose
    @SerializedName("date")
    private String date;

    /**
     * This constructor leaves date null.
     */
    public CartTeamSlot(int main_service_id, int team_slot_id) {
        this.main_service_id = main_service_id;
        this.team_slot_id = team_slot_id;
    }

    /**
     * This constructor leaves main_service_id at 0. It is an int, so it is still written out as 0,
     * unlike a null String.
     */
    public CartTeamSlot(int team_slot_id, String date) {
        this.team_slot_id = team_slot_id;
        this.date = date;
    }

    public int getTeamSlotId() {
        return team_slot_id;
    }
}
