/*
 * Gson model of the maid booking summary reply. It holds a status code and a Summary with the
 * service total before VAT, the VAT, the grand total, card, insurance, the assigned providers,
 * slot strings, the contract type and priced answers.
 */
package com.soltalin.base.remote.model.maids.response;

import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.order.appointment.entity.SPInfo;

import java.util.List;

public class MaidSummaryResponse {

    @SerializedName("statusCode")
    public int statusCode;

    @SerializedName("summary")
    public Summary summary;

    public static class Summary {
        @SerializedName("total_services_without_vat")
        public float total_services_without_vat;

        @SerializedName("vat")
        public float vat;

        /**
         * Unlike the float amounts beside it, this is a boxed Double, so it is null when
         * grand_total is missing from the JSON.
         */
        @SerializedName("grand_total")
        public Double grand_total;

        @SerializedName("card")
        public String card;

        @SerializedName("insurance")
        public float insurance;

        @SerializedName("sp")
        public List<SPInfo> sp;

        @SerializedName("slots")
        public List<String> slots;

        @SerializedName("contract_type")
        public String contract_type;

        @SerializedName("answers")
        public List<Answers> answers;
    }

    /**
     * One priced answer line, with unit_price and no_of_visit beside price. A missing numeric key
     * leaves its field at zero.
     */
    public static class Answers {
        @SerializedName("id")
        public int id;

        @SerializedName("price")
        public float price;

        @SerializedName("answer")
        public String answer;

        @SerializedName("descriptive_answer")
        public String descriptive_answer;

        @SerializedName("no_of_visit")
        public int no_of_visit;

        @SerializedName("unit_price")
        public float unit_price;
    }


}
