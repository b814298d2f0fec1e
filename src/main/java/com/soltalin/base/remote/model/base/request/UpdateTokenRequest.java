/*
 * Gson request body that carries a user id and a token under the keys user_id and token.
 */
package com.soltalin.base.remote.model.base.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateTokenRequest {

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("token")
    private String token;

    /**
     * The constructor never sets this field, so every request sends type as customer.
     */
    @Expose
    @SerializedName("type")
    private String type = "customer";

    public UpdateTokenRequest(String userId, String userToken) {
        this.userId = userId;
        this.token = userToken;
    }
}
