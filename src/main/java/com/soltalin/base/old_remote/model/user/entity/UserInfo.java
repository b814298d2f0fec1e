package com.soltalin.base.old_remote.model.user.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in customer, as returned by otpVerificationNew and kept as JSON in AppSession. The
 * text fields start as "" so a new or partly filled user can be checked with isEmpty(); token
 * starts null, which tells the splash screen to fetch one.
 */
public class UserInfo {

    @Expose
    @SerializedName("user_id")
    private String userId = "";

    @Expose
    @SerializedName("name")
    private String userName = "";

    /**
     * Without the country code, e.g. "512345678".
     */
    @Expose
    @SerializedName("mobile")
    private String userMobile = "";

    @Expose
    @SerializedName("email")
    private String email = "";

    @Expose
    @SerializedName("invite_code")
    private String inviteCode = "";

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("is_member")
    private boolean isMember;

    @Expose
    @SerializedName("membership_id")
    private Integer membershipId;

    @Expose
    @SerializedName("location")
    private String userLocation;

    @Expose
    @SerializedName("phone_number_verified")
    private boolean phoneNumberVerified;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    /**
     * The mobile with the Saudi country code in front, e.g. "966512345678".
     */
    public String getUserMobileWith966() {
        return "966" + userMobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isMember() {
        return isMember;
    }

    public Integer getMembershipId() {
        return membershipId;
    }

    public String getUserLocation() {
        return userLocation;
    }

    public void setUserLocation(String userLocation) {
        this.userLocation = userLocation;
    }

    public void setPhoneNumberVerfied(boolean phoneNumberVerified) {
        this.phoneNumberVerified = phoneNumberVerified;
    }
}
