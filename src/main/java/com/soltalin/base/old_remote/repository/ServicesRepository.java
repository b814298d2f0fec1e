/*
 * Forwards service-catalogue, time-slot, quotation, option, card, cart and notification requests
 * to the injected APICall and returns the resulting Observables with scheduler settings attached.
 * Some methods take ready-made request objects; the rest build one from their primitive arguments,
 * sometimes adding a field through a setter after construction. Nothing is cached or kept between
 * calls apart from the single APICall, and no method depends on another having run first.
 */
package com.soltalin.base.old_remote.repository;

import android.util.Log;

import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.old_remote.model.card.response.CardListResponse;
import com.soltalin.base.old_remote.model.cart.request.CartLogRequest;
import com.soltalin.base.old_remote.model.cart.request.CartOperationsRequest;
import com.soltalin.base.old_remote.model.cart.request.CheckPromoCodeRequest;
import com.soltalin.base.old_remote.model.cart.request.ServiceCartCheckoutRequest;
import com.soltalin.base.old_remote.model.cart.response.CheckPromoCodeResponse;
import com.soltalin.base.old_remote.model.general.response.GeneralResponse;
import com.soltalin.base.old_remote.model.notification.response.NotificationsResponse;
import com.soltalin.base.old_remote.model.option.request.OptionRequest;
import com.soltalin.base.old_remote.model.option.response.OptionsResponse;
import com.soltalin.base.old_remote.model.order.quotation.request.quotationFromSPActionRequest;
import com.soltalin.base.old_remote.model.service.response.MainScreenResponse;
import com.soltalin.base.old_remote.model.service.response.ServiceOfferResponse;
import com.soltalin.base.old_remote.model.service.response.ServiceSearchResponse;
import com.soltalin.base.old_remote.model.servicecart.request.ServiceCartOperationRequest;
import com.soltalin.base.old_remote.model.servicecart.response.CartContentResponse;
import com.soltalin.base.old_remote.model.sub_service.request.SubServiceRequest;
import com.soltalin.base.old_remote.model.sub_service.response.SubServiceResponse;
import com.soltalin.base.old_remote.model.timeslot.CheckTimeSlotResponse;
import com.soltalin.base.old_remote.model.timeslot.TimeSlotsResponse;
import com.soltalin.base.old_remote.model.user.request.RequestWithUserID;
import com.soltalin.base.views.location.data.ServiceAvailabilityResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Thin wrapper over APICall for service, cart, time-slot and notification calls. Every method
 * applies subscribeOn(io) and, getCartContent aside, observeOn(main), so network work runs off the
 * main thread and results come back on it, ready for view updates. Results stay wrapped in
 * Retrofit's Response, so callers must check the HTTP status themselves.
 */
public class ServicesRepository {

    /**
     * The single APICall every method delegates to; it is the only state the class holds.
     */
    private final APICall apiCall;

    /**
     * Dagger builds this through ServicesRepository_Factory, which passes the APICall taken from
     * its provider.
     */
    @Inject
    public ServicesRepository(APICall apiCall) {
        this.apiCall = apiCall;
    }

    /**
     * Packs the user id, app version, language and area id into one RequestWithUserID body. The
     * area id is a boxed Integer, so it may be null. The user id is logged at error level as soon
     * as the method is called, even if the returned Observable is never subscribed.
     */
    public Observable<Response<NotificationsResponse>> getNotifications(String user_id, String AppVersion , String language , Integer currentAreaID){
        Log.e("userId" , user_id);

        return apiCall.userNotifications(new RequestWithUserID(user_id, AppVersion , language , currentAreaID))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The coordinates are boxed Doubles passed straight through, so null values reach APICall
     * unchanged.
     */
    public Observable<Response<ServiceAvailabilityResponse>> getServiceAvailabilityInLocation(Double latitude, Double longitude){
        return apiCall.getServiceAvailabilityInLocation(latitude,longitude)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //GET APP MAIN OFFERS AND SERVICES
    public Observable<Response<MainScreenResponse>> getOffersAndMainServices( int area_id){
        // Only the area id is sent, and the result arrives as a single MainScreenResponse.
        return apiCall.getOffersAndMainServices(area_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //SEARCH ALL MAIN SERVICES
    public Observable<Response<ServiceSearchResponse>> getMainServices(String searchKey , int areaId){
        // searchKey is forwarded as is, with no trimming or null check, together with the area id.
        return apiCall.getMainServices(searchKey, areaId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<ServiceOfferResponse>> getServiceOffers(int area_id){
        return apiCall.getServiceOffers(area_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * timeSlots and getTimeSlots take identical arguments and both yield TimeSlotsResponse, but
     * they call different APICall methods. Switching between them changes the endpoint, not the
     * result type.
     */
    public Observable<Response<TimeSlotsResponse>> timeSlots(String date, int group_id , String timezone){
        return apiCall.timeSlots(date, group_id , timezone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<TimeSlotsResponse>> getTimeSlots(String date, int group_id , String timezone){
        return apiCall.getTimeSlots(date, group_id , timezone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Checks a single slot. Unlike the listing calls, it needs the area id and the slot id and
     * takes no timezone.
     */
    public Observable<Response<CheckTimeSlotResponse>> checkTimeSlots(String day, int groupId , int areaId,int timeSlotId){
        return apiCall.checkTimeSlots(day, groupId , areaId,timeSlotId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * user_id is an int here, while the notification and cart-content calls take a String id. The
     * four arguments go into a quotationFromSPActionRequest in the order received.
     */
    public Observable<Response<GeneralResponse>> quotationFromSPAction(int user_id, int quotation_id , String action , String tip){
        return apiCall.quotationFromSPAction(new quotationFromSPActionRequest(user_id, quotation_id , action , tip)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Group and area ids are wrapped in a SubServiceRequest and sent to
     * APICall.getSubServicesList.
     */
    public Observable<Response<SubServiceResponse>> getSubServices(int groupId , int areaId){
        return apiCall.getSubServicesList(new SubServiceRequest(groupId, areaId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<OptionsResponse>> getOptionsList(int serviceId, int areaId){
        Log.d("getOptionsList", "" + serviceId);
        return apiCall.getOptionsList(new OptionRequest(serviceId, areaId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reuses OptionRequest, the same body getOptionsList sends, and adds memberId through a
     * setter. memberId is a boxed Integer, so null is passed through as is.
     */
    public Observable<Response<CardListResponse>> getCardList(int serviceId, int areaId, Integer memberId){
        Log.d("getCardList: optionId=", "" + serviceId);
        OptionRequest r = new OptionRequest(serviceId, areaId);
        r.setMemberId(memberId);
        return apiCall.getCardList(r)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * cartOperations, cartCheckout and cartLog take prebuilt requests and add only scheduling, so
     * building a valid request is left to the caller.
     */
    public Observable<Response<GeneralResponse>> cartOperations(ServiceCartOperationRequest request){
        return apiCall.cartOperations(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<GeneralResponse>> cartCheckout(ServiceCartCheckoutRequest request){
        return apiCall.cartCheckout(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<GeneralResponse>> cartLog(CartLogRequest request){
        return apiCall.cartLog(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * CartOperationsRequest is built from the user id alone, so the area id is added afterwards by
     * a setter. Emissions are not moved to the main thread, so a subscriber that touches views
     * must switch threads itself.
     */
    public Observable<Response<CartContentResponse>> getCartContent(String userId, int areaId){
        Log.d("userID", userId);
        CartOperationsRequest r = new CartOperationsRequest(userId);
        r.setAreaId(areaId);
        // Not observed on the main thread: the caller waits there for the cart.
        return apiCall.getCartContent(r).subscribeOn(Schedulers.io());
    }

    /**
     * The promo code and language are sent with an int user id in one CheckPromoCodeRequest. The
     * result is a CheckPromoCodeResponse rather than the GeneralResponse the other cart calls
     * return.
     */
    public Observable<Response<CheckPromoCodeResponse>> checkPromoCodeForCart(int userId, String promoCode, String language) {
        CheckPromoCodeRequest r = new CheckPromoCodeRequest(userId, promoCode, language);
        return apiCall.checkPromoCodeForCart(r).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
