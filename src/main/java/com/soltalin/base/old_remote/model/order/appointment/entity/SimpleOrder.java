/*
 * Holds one order row for a list: id, request number, type, status, total, logo, name, start time
 * and maid visits, read from JSON by Gson. Status and type constants are defined alongside the
 * fields. Getters mostly return raw fields, except status, which defaults null to 0, and time and
 * date, which are cut from start_time. viewType is set by the constructor or setter rather than
 * parsed.
 */
package com.soltalin.base.old_remote.model.order.appointment.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.common.util.Utility;

import java.io.Serializable;
import java.util.ArrayList;

public class SimpleOrder implements Serializable {

    /**
     * Status codes; no constant has the value 5. getStatus returns these values as plain ints.
     */
    public static final int REQUEST = 0;
    public static final int IN_PROGRESS = 1;
    public static final int CONFIRM = 2;
    public static final int COMPLETE = 3;
    public static final int CANCEL = 4;
    public static final int ON_THE_WAY = 6;

    /**
     * Type-name constants; no method in this class compares type against them.
     */
    public static final String ON_DEMAND = "onDemand";
    public static final String MEMBERSHIP = "membership";
    public static final String B2B = "B2B";

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("request_no")
    private String request_no;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Boxed Integer so that a missing status can stay null; getStatus turns that null into 0, the
     * same value as REQUEST.
     */
    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("total")
    private String total;

    @Expose
    @SerializedName("logo")
    private String logo;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("start_time")
    private String start_time;

    @Expose
    @SerializedName("maid_visits")
    private ArrayList<MaidVisit> maidVisits = new ArrayList<>();

    @SerializedName("is_after_visit")
    private boolean isAfterVisit;

    private int viewType;

    public SimpleOrder(int viewType) {
        this.viewType = viewType;
    }

    public int getId() {
        return id;
    }

    public String getRequestNo() {
        return request_no;
    }

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status == null ? 0 : status;
    }

    public String getTotal() {
        return total;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    /**
     * start_time must hold a space: getTime converts the part after it to 12-hour form, and
     * getDate returns the part before it as is. A null start_time gives an empty string in both.
     */
    public String getTime() {
        return start_time != null ? Utility.INSTANCE.convertTimeTo12HourFormate(start_time.split(" ")[1]) : "";
    }

    public String getDate() {
        return start_time != null ? start_time.split(" ")[0] : "";
    }

    public ArrayList<MaidVisit> getMaidVisits() {
        return maidVisits;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isAfterVisit() {
        return isAfterVisit;
    }
}
