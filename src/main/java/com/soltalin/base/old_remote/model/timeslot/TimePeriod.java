/*
 * Models one bookable time slot that Gson reads from JSON, or a combined slot that wraps a list of
 * member slots. When sharedTimePeriod is non-null, the start time, end time, slot label and
 * service-specific team ids are read from the members instead of the object's own fields. Equality
 * and hashing look only at the hour text before the first colon of the start time, so slots within
 * the same hour count as duplicates in sets and lists. A transient observable flag holds the
 * selection state for data binding.
 */
package com.soltalin.base.old_remote.model.timeslot;

import androidx.databinding.ObservableBoolean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.common.util.Utility;

import java.io.Serializable;
import java.util.List;

public class TimePeriod implements Serializable {
    /**
     * Builds the label from the raw strings, e.g. "09:00" and "10:00" give "09:00 - 10:00". The
     * team ids stay 0.
     */
    public TimePeriod(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.slots = startTime + " - " + endTime;
    }

    /**
     * Leaves startTime, endTime and slots null, so the getters read from the list. The list must
     * be non-empty, because getStartTime, getEndTime and getSlots read element 0.
     */
    public TimePeriod(List<TimePeriod> sharedTimePeriod) {
        setSharedTimePeriod(sharedTimePeriod);
    }

    @SerializedName("team_slot_id")
    @Expose
    private int teamSlotId;
    @SerializedName("team_id")
    @Expose
    private int teamId;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("slots")
    @Expose
    private String slots;

    @SerializedName("service_id")
    @Expose
    private String service_id;
    /**
     * Java serialization and Gson both skip transient fields, so after deserialization this can be
     * null. The getter and setter recreate it in that case.
     */
    private transient ObservableBoolean isSelected = new ObservableBoolean(false);

    /**
     * A non-null list turns this object into a combined slot for every getter below. It is not
     * transient, so Java serialization includes it.
     */
    private List<TimePeriod> sharedTimePeriod = null;

    @SerializedName("fees")
    @Expose
    private int fees;

    public ObservableBoolean getIsSelected() {
        if (isSelected == null) {
            isSelected = new ObservableBoolean(false);
        }
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        if (this.isSelected == null) {
            this.isSelected = new ObservableBoolean(isSelected);
        } else {
            this.isSelected.set(isSelected);
        }

    }

    public int getTeamSlotId() {
        return teamSlotId;
    }

    public int getTeamSlotId(int serviceId) {
        if (getSharedTimePeriod() == null) {
            return teamSlotId;
        } else {
            return getTeamSlotIdFromShared(serviceId);
        }
    }

    /**
     * Walks the members in order and returns the team slot id of the first member whose service_id
     * parses to serviceId. A null or non-numeric service_id throws NumberFormatException. With no
     * match it returns this object's own id, which is still 0 for an object built by the list
     * constructor.
     */
    int getTeamSlotIdFromShared(int serviceId) {
        for (int i = 0; getSharedTimePeriod().size() > i; i++) {
            Integer id = Integer.parseInt(getSharedTimePeriod().get(i).getService_id());
            if (id == serviceId) {
                return getSharedTimePeriod().get(i).teamSlotId;

            }
        }
        return teamSlotId; // default teamSlotId
    }

    /**
     * Uses the same scan, first-match rule, parse rule and fallback as getTeamSlotIdFromShared,
     * but returns teamId.
     */
    int getTeamIdFromShared(int serviceId) {
        for (int i = 0; getSharedTimePeriod().size() > i; i++) {
            Integer id = Integer.parseInt(getSharedTimePeriod().get(i).getService_id());
            if (id == serviceId) {
                return getSharedTimePeriod().get(i).teamId;

            }
        }
        return teamId; // default teamId
    }

    public int getTeamId() {
        return teamId;
    }

    public int getTeamId(int serviceId) {
        if (getSharedTimePeriod() == null) {
            return teamId;
        } else {
            return getTeamIdFromShared(serviceId);
        }
    }

    /**
     * A combined slot returns the first member's start, not the earliest one.
     */
    public String getStartTime() {
        if (getSharedTimePeriod() == null) {
            return startTime;
        } else {
            return getSharedTimePeriod().get(0).startTime;
        }
    }

    public String getEndTime() {
        if (getSharedTimePeriod() == null) {
            return endTime;
        } else {
            // Returns the first member's end, not the latest; getSlots does the max scan.
            return getSharedTimePeriod().get(0).endTime;
        }
    }

    /**
     * A plain slot returns the stored label unformatted. A combined slot scans all members for the
     * smallest start and the largest end, then converts both with Utility. For example, members
     * 10:00–11:00 and 09:00–10:30 give "09:00" and "11:00". The comparison is lexicographic, so it
     * follows clock order only when all times share one zero-padded format.
     */
    public String getSlots() {
        if (getSharedTimePeriod() == null) {
            return slots;
        } else {
            String minStartTime = getSharedTimePeriod().get(0).getStartTime();
            String maxEndTime = getSharedTimePeriod().get(0).getEndTime();
            // The seed values come from element 0, so starting at 0 compares that element with
            // itself and leaves the result unchanged.
            for (int i = 0; getSharedTimePeriod().size() > i; i++) {
                minStartTime = minTime(minStartTime, getSharedTimePeriod().get(i).startTime);
                maxEndTime = maxTime(maxEndTime, getSharedTimePeriod().get(i).endTime);
            }
            return formatTime(minStartTime) + " - " + formatTime(maxEndTime);


        }
    }

    String formatTime(String time) {
        return Utility.INSTANCE.convertTimeTo12HourFormate(time);
    }

    /**
     * Returns the lexicographically smaller string; on a tie it returns startTime.
     */
    String minTime(String minStartTime, String startTime) {
        if (minStartTime.compareTo(startTime) < 0) {
            return minStartTime;
        } else {
            return startTime;
        }
    }

    /**
     * Returns the lexicographically larger string; on a tie it keeps maxEndTime.
     */
    String maxTime(String maxEndTime, String endTime) {
        if (maxEndTime.compareTo(endTime) < 0) {
            return endTime;
        } else {
            return maxEndTime;
        }
    }

    public void setSlots(String slots) {
        this.slots = slots;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }


    /**
     * Reads the raw startTime fields, so a combined slot, whose field is null, never equals
     * anything, not even itself. Both values must contain a colon, because substring with index -1
     * throws.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TimePeriod) {
            TimePeriod pp = (TimePeriod) obj;

            if (pp.startTime != null && startTime != null && !pp.startTime.equals("") && !startTime.equals("")) {
                int ppFirstIndex = pp.startTime.indexOf(":");
                int cmpFirstIndex = startTime.indexOf(":");
                // "09:00" and "09:45" compare "09" with "09" and are equal; "9:00" and "09:00" are
                // not.
                if (pp.startTime.substring(0, ppFirstIndex).equals(startTime.substring(0, cmpFirstIndex))) {
                    return true;
                }
                return false;
            }

        }
        return false;
    }

    /**
     * Hashes the same hour text that equals compares.
     */
    @Override
    public int hashCode() {
        // Null or empty start times return 0; equals never matches these, so this still agrees
        // with equals.
        if (startTime == null || startTime.equals("")) {
            return 0;
        }
        int firstIndex = startTime.indexOf(":");
        // A start time without a colon is hashed whole.
        return firstIndex < 0 ? startTime.hashCode() : startTime.substring(0, firstIndex).hashCode();
    }

    public List<TimePeriod> getSharedTimePeriod() {
        return sharedTimePeriod;
    }

    public void setSharedTimePeriod(List<TimePeriod> sharedTimePeriod) {
        this.sharedTimePeriod = sharedTimePeriod;
    }

    public int getFees() {
        return fees;
    }

    public void setFees(int fees) {
        this.fees = fees;
    }

    /**
     * Prints only the raw slots field, so a combined slot shows null here.
     */
    @Override
    public String toString() {
        return "TimePeriod{" +
                "slots='" + slots + '\'' +
                '}';
    }
}
