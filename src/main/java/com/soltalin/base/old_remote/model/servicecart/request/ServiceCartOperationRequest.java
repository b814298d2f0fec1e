/*
 * Builds the JSON body of a cart operation. The user, the area and the list of CartService entries
 * come from the constructor, and an optional action, card id and promo code are set afterwards.
 * The services list is stored as given, not copied.
 */
package com.soltalin.base.old_remote.model.servicecart.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.servicecart.entity.CartService;

import java.util.List;

public class ServiceCartOperationRequest {

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("card_id")
    private int cardId;

    @Expose
    @SerializedName("area_id")
    private int areaId;

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("services")
    private List<CartService> services;

    /**
     * Boxed, so it stays null unless set. By default Gson leaves null fields out of its output,
     * while the int cardId is always sent, as 0 if never set.
     */
    @Expose
    @SerializedName("promo_code_id")
    private Integer promoCodeId;

    @Expose
    @SerializedName("promo_code_type")
    private String promoCodeType;


    /**
     * Action value for emptying the cart, passed through setAction.
     */
    public static final String ACTION_CLEAR_CART = "REMOVE_ALL";

    /**
     * Names two promo_code_type values, for use with setPromoCodeType.
     */
    public interface promoCodeTypes {
        String soltalin = "soltalin";
        String stc_tamayouz = "stc_tamayouz";
    }

    public ServiceCartOperationRequest(String userId, int areaId, List<CartService> services) {
        this.userId = userId;
        this.areaId = areaId;
        this.services = services;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public void setPromoCodeId(Integer promoCodeId) {
        this.promoCodeId = promoCodeId;
    }

    public void setPromoCodeType(String promoCodeType) {
        this.promoCodeType = promoCodeType;
    }

    public void setServices(List<CartService> services) {
        this.services = services;
    }
}
