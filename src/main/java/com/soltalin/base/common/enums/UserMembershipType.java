/*
 * Two membership kinds; each Gson serialized name equals its apiKey, so both yield the same
 * string.
 */
package com.soltalin.base.common.enums;

import com.google.gson.annotations.SerializedName;

public enum UserMembershipType {

    @SerializedName("user")
    USER("user"),

    @SerializedName("member")
    MEMBER("member");

    public final String apiKey;

    UserMembershipType(String apiKey) {
        this.apiKey = apiKey;
    }
}
