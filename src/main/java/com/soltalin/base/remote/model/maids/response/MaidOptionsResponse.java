/*
 * Gson model of the maid options reply: a status code and a list of options. Each option has a
 * price, an amount saved, a visit type, a minimum number of visits and labelled visit values. The
 * nested types map the JSON keys onto clearer Java names, and VisitType turns the visit_type
 * string into an enum.
 */
package com.soltalin.base.remote.model.maids.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaidOptionsResponse {

    /**
     * Read from the camelCase key statusCode, unlike the snake_case keys of the nested options.
     */
    @SerializedName("statusCode")
    public final int code;

    @SerializedName("options")
    public final List<Option> options;

    public MaidOptionsResponse(int code, List<Option> options) {
        this.code = code;
        this.options = options;
    }

    public static class Option {
        @SerializedName("id")
        public final int id;
        @SerializedName("name")
        public final String name;
        /**
         * The JSON key note is stored in description.
         */
        @SerializedName("note")
        public final String description;
        @SerializedName("starting_price")
        public final float price;
        @SerializedName("amount_to_save")
        public final float savingAmount;
        /**
         * Under Gson's enum handling, any visit_type string other than the three listed values
         * gives null here.
         */
        @SerializedName("visit_type")
        public final VisitType visitType;
        @SerializedName("min_visit")
        public final int minVisits;
        @SerializedName("visit_values")
        public final List<VisitValue> visitValues;

        public Option(int id, String name, String description, float price, float savingAmount, VisitType visitType, int minVisits, List<VisitValue> visitValues) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.price = price;
            this.savingAmount = savingAmount;
            this.visitType = visitType;
            this.minVisits = minVisits;
            this.visitValues = visitValues;
        }
    }

    public enum VisitType {
        @SerializedName("one_time")
        ONE_TIME,
        @SerializedName("weekly")
        WEEKLY,
        @SerializedName("monthly")
        MONTHLY
    }

    public static class VisitValue {
        @SerializedName("title")
        public final String title;

        public VisitValue(String title) {
            this.title = title;
        }
    }
}
