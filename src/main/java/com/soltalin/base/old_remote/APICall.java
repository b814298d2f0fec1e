/*
 * Declares the app's backend calls as a Retrofit service. Each method maps one HTTP endpoint,
 * relative to the base URL set wherever Retrofit is built, to an RxJava Observable. Retrofit
 * generates the implementation: it serializes @Body objects with its configured converter, encodes
 * @Field and @Query values into the form or query string, and substitutes @Path values into the
 * URL. Every method wraps its result in Response, so an HTTP error status arrives as a normal
 * emission and callers must check isSuccessful and body themselves. Only transport or parsing
 * failures reach onError. Nothing is sent until the Observable is subscribed, and each new
 * subscription sends the request again.
 */
package com.soltalin.base.old_remote;

import com.soltalin.base.old_remote.model.card.response.CardListResponse;
import com.soltalin.base.old_remote.model.cart.request.AddToCartRequest;
import com.soltalin.base.old_remote.model.cart.request.CartLogRequest;
import com.soltalin.base.old_remote.model.cart.request.CartOperationsRequest;
import com.soltalin.base.old_remote.model.cart.request.CheckPromoCodeRequest;
import com.soltalin.base.old_remote.model.cart.request.CreateCartOrderRequest;
import com.soltalin.base.old_remote.model.cart.request.RemoveFromCartRequest;
import com.soltalin.base.old_remote.model.cart.request.ServiceCartCheckoutRequest;
import com.soltalin.base.old_remote.model.cart.response.CheckPromoCodeResponse;
import com.soltalin.base.old_remote.model.cart.response.UserCartResponse;
import com.soltalin.base.old_remote.model.chat.request.ChatRequest;
import com.soltalin.base.old_remote.model.chat.request.SendMessageRequest;
import com.soltalin.base.old_remote.model.chat.response.ChatResponse;
import com.soltalin.base.old_remote.model.chat.response.SendMessageResponse;
import com.soltalin.base.old_remote.model.config.entity.CMSObject;
import com.soltalin.base.old_remote.model.config.request.CheckUpdateRequest;
import com.soltalin.base.old_remote.model.config.response.CheckUpdateResponse;
import com.soltalin.base.old_remote.model.faq.response.FaqContentResponse;
import com.soltalin.base.old_remote.model.faq.response.FaqServiceResponse;
import com.soltalin.base.old_remote.model.general.request.GeneralPagingRequest;
import com.soltalin.base.old_remote.model.general.request.GeneralWithAreaRequest;
import com.soltalin.base.old_remote.model.general.response.GeneralResponse;
import com.soltalin.base.old_remote.model.notification.response.NotificationsResponse;
import com.soltalin.base.old_remote.model.offer.request.OfferProductsDetailsRequest;
import com.soltalin.base.old_remote.model.option.request.OptionRequest;
import com.soltalin.base.old_remote.model.option.response.OptionsResponse;
import com.soltalin.base.old_remote.model.order.appointment.entity.InstallOrdersResponse;
import com.soltalin.base.old_remote.model.order.appointment.request.AppointmentObjectionRequest;
import com.soltalin.base.old_remote.model.order.appointment.request.CancelAppointmentRequest;
import com.soltalin.base.old_remote.model.order.appointment.request.OrderDetailsRequest;
import com.soltalin.base.old_remote.model.order.appointment.request.OrderRequest;
import com.soltalin.base.old_remote.model.order.appointment.request.UpdateAppointmentTimeRequest;
import com.soltalin.base.old_remote.model.order.appointment.response.CancelReasonsResponse;
import com.soltalin.base.old_remote.model.order.appointment.response.OrderDetailsResponse;
import com.soltalin.base.old_remote.model.order.appointment.response.OrdersResponse;
import com.soltalin.base.old_remote.model.order.b2b.response.B2BOrderDetailsResponse;
import com.soltalin.base.old_remote.model.order.partner.request.ConfirmPartnerOrderRequest;
import com.soltalin.base.old_remote.model.order.partner.request.PartnerOrderRequest;
import com.soltalin.base.old_remote.model.order.partner.request.PartnerOrderTimeSlotsRequest;
import com.soltalin.base.old_remote.model.order.quotation.request.quotationFromSPActionRequest;
import com.soltalin.base.old_remote.model.product.request.MyProductRequest;
import com.soltalin.base.old_remote.model.product.request.ProductDetailsRequest;
import com.soltalin.base.old_remote.model.product.request.ProductsRequest;
import com.soltalin.base.old_remote.model.product.request.SearchRequest;
import com.soltalin.base.old_remote.model.product.response.MyProductResponse;
import com.soltalin.base.old_remote.model.product.response.ProductDetailsResponse;
import com.soltalin.base.old_remote.model.product.response.ProductsResponse;
import com.soltalin.base.old_remote.model.product.response.SearchResponse;
import com.soltalin.base.old_remote.model.service.response.MainScreenResponse;
import com.soltalin.base.old_remote.model.service.response.ServiceOfferResponse;
import com.soltalin.base.old_remote.model.service.response.ServiceSearchResponse;
import com.soltalin.base.old_remote.model.servicecart.request.ServiceCartOperationRequest;
import com.soltalin.base.old_remote.model.servicecart.response.CartContentResponse;
import com.soltalin.base.old_remote.model.souqelements.entity.Brand;
import com.soltalin.base.old_remote.model.souqelements.request.CategoriesRequest;
import com.soltalin.base.old_remote.model.souqelements.request.CouponSouqCodeRequest;
import com.soltalin.base.old_remote.model.souqelements.response.BannersResponse;
import com.soltalin.base.old_remote.model.souqelements.response.CategoriesResponse;
import com.soltalin.base.old_remote.model.souqelements.response.CouponSouqCodeResponse;
import com.soltalin.base.old_remote.model.sub_service.request.SubServiceRequest;
import com.soltalin.base.old_remote.model.sub_service.response.SubServiceResponse;
import com.soltalin.base.old_remote.model.ticket.request.CreateTicketRequest;
import com.soltalin.base.old_remote.model.ticket.request.RateTicketRequest;
import com.soltalin.base.old_remote.model.ticket.response.CreateTicketResponse;
import com.soltalin.base.old_remote.model.timeslot.CheckTimeSlotResponse;
import com.soltalin.base.old_remote.model.timeslot.TimeSlotsResponse;
import com.soltalin.base.old_remote.model.timing.response.PartnerOrderTimeSlotsResponse;
import com.soltalin.base.old_remote.model.transaction.response.TransactionsResponse;
import com.soltalin.base.old_remote.model.user.request.GeneralUserRequest;
import com.soltalin.base.old_remote.model.user.request.LoginRequestModel;
import com.soltalin.base.old_remote.model.user.request.OTPRequest;
import com.soltalin.base.old_remote.model.user.request.ProfileUpdateRequest;
import com.soltalin.base.old_remote.model.user.request.RequestWithUserID;
import com.soltalin.base.old_remote.model.user.request.UserTokenResponse;
import com.soltalin.base.old_remote.model.user.response.RegistrationResponse;
import com.soltalin.base.old_remote.model.wallet.request.CheckPrepaidCardRequest;
import com.soltalin.base.old_remote.model.wallet.request.SendGiftRequest;
import com.soltalin.base.old_remote.model.wallet.request.WalletOfferSaveRequest;
import com.soltalin.base.old_remote.model.wallet.response.BalanceResponse;
import com.soltalin.base.old_remote.model.wallet.response.CheckPrepaidCardResponse;
import com.soltalin.base.remote.model.base.request.UpdateTokenRequest;
import com.soltalin.base.remote.model.maids.request.MaidCheckoutRequest;
import com.soltalin.base.remote.model.maids.request.MaidOptionRequest;
import com.soltalin.base.remote.model.maids.request.MaidSummaryRequest;
import com.soltalin.base.remote.model.maids.request.MaidTimeSlotRequest;
import com.soltalin.base.remote.model.maids.response.MaidOptionsResponse;
import com.soltalin.base.remote.model.maids.response.MaidSummaryResponse;
import com.soltalin.base.views.location.data.ServiceAvailabilityResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Contains only method declarations and keeps no state, so it enforces no order between calls; any
 * such order is up to the callers.
 */
public interface APICall {

    //login or register
    @POST("loginRegisterNew")
    public Observable<Response<GeneralResponse>> customerRegistration(@Body LoginRequestModel model);


    /**
     * The body is form-encoded as appointment_date=…&area_id=…&time_slot_id=…&cart_id=…. The three
     * ints are primitives, so they are always sent as decimal text, with 0 if the caller has
     * nothing else. A null appointment_date is left out of the form instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("services/check-order-time-slot-avaiable")
    Observable<Response<CheckTimeSlotResponse>> checkTimeSlots(@Field("appointment_date") String appointment_date,
                               @Field("area_id") int area_id,
                               @Field("time_slot_id") int time_slot_id,
                               @Field("cart_id") int cart_id);

    /**
     * The body is parsed as RegistrationResponse rather than the GeneralResponse used by the
     * sibling login and resend calls.
     */
    @POST("otpVerificationNew")
    Observable<Response<RegistrationResponse>> otpVerificationCode(@Body OTPRequest model);

    /**
     * Sends only the user id wrapper as the JSON body.
     */
    @POST("otpResend")
    Observable<Response<GeneralResponse>> otpResend(@Body RequestWithUserID model);

    /**
     * The token response is parsed into UserTokenResponse, a type imported from the request
     * package but used here as a response.
     */
    @POST("issueToken")
    Observable<Response<UserTokenResponse>> getToken(@Body GeneralUserRequest model);

    /**
     * Expects a top-level JSON array of CMSObject, not a wrapper object. If the server returns an
     * object, the converter fails and the Observable errors.
     */
    @GET("cms")
    Observable<Response<List<CMSObject>>> termsPolicies();

    /**
     * Posts the token model and reads back only the generic status response.
     */
    @POST("updateToken")
    Observable<Response<GeneralResponse>> updateToken(@Body UpdateTokenRequest updateTokenRequest);

    /**
     * The request and response types are both specific to update checking, unlike most calls here,
     * which return GeneralResponse.
     */
    @POST("updateCheckCA")
    Observable<Response<CheckUpdateResponse>> updateCheck(@Body CheckUpdateRequest updateRequest);

    /**
     * Both coordinates become path segments via their string form, so 29.5 and 47.25 give
     * checkAvailability/29.5/47.25. A tiny value such as 0.0001 would appear as 1.0E-4 in the URL.
     */
    @GET("checkAvailability/{latitude}/{longitude}")
    Observable<Response<ServiceAvailabilityResponse>> getServiceAvailabilityInLocation(@Path("latitude") double latitude,@Path("longitude") double longitude);

    //get mainScreen configuration
    @GET("mainScreen/{areaID}")
    Observable<Response<MainScreenResponse>> getOffersAndMainServices(@Path("areaID") int areaID);

    //search main services
    @FormUrlEncoded
    @POST("services/search")
    Observable<Response<ServiceSearchResponse>> getMainServices(@Field("term") String name,
                                                                @Field("area_id") int areaID);

    /**
     * A POST without a body: area_id is appended as a query parameter, so area 7 requests
     * services/offers?area_id=7 with an empty request body.
     */
    @POST("services/offers")
    Observable<Response<ServiceOfferResponse>> getServiceOffers(@Query("area_id") int area_id);

    //get list of sub services for any main one
    @POST("services/subServicesList")
    Observable<Response<SubServiceResponse>> getSubServicesList(@Body SubServiceRequest subServiceRequest);


    /**
     * Shares the optionsList endpoint with getMaidOptions. The two differ only in the request
     * model sent and the type the same JSON is parsed into.
     */
    @POST("services/optionsList")
    Observable<Response<OptionsResponse>> getOptionsList(@Body OptionRequest model);

    /**
     * Maid variant of optionsList; the reply is parsed into MaidOptionsResponse instead of
     * OptionsResponse.
     */
    @POST("services/optionsList")
    Observable<Response<MaidOptionsResponse>> getMaidOptions(@Body MaidOptionRequest model);

    /**
     * Same endpoint and request as cartOperations, but the reply is parsed as CartContentResponse.
     * Use this variant when the caller needs the updated cart back.
     */
    @POST("services/cartOperations")
    Observable<Response<CartContentResponse>> cartOperationsWithCartContentResponse (@Body ServiceCartOperationRequest serviceCartOperationRequest);

    /**
     * Parses the cartOperations reply as a bare GeneralResponse, so any cart content in it is
     * discarded.
     */
    @POST("services/cartOperations")
    Observable<Response<GeneralResponse>> cartOperations (@Body ServiceCartOperationRequest serviceCartOperationRequest);

    /**
     * Sends a cart log entry and reads back only the generic response.
     */
    @POST("services/cartLog")
    Observable<Response<GeneralResponse>> cartLog(@Body CartLogRequest request);

    /**
     * Promo check for the service cart; applyPromoCode further down is the separate store-cart
     * endpoint.
     */
    @POST("services/promoCodeCheckForCart")
    Observable<Response<CheckPromoCodeResponse>> checkPromoCodeForCart(@Body CheckPromoCodeRequest request);

    /**
     * Checks out the service cart; the reply carries only the generic response.
     */
    @POST("services/cartCheckout")
    Observable<Response<GeneralResponse>> cartCheckout(@Body ServiceCartCheckoutRequest request);

    /**
     * Reads cart content with a POST, because the cart selection travels in the JSON body.
     */
    @POST("services/cartContent")
    Observable<Response<CartContentResponse>> getCartContent(@Body CartOperationsRequest request);

    /**
     * The summary request is serialized as the JSON body and the reply is parsed into
     * MaidSummaryResponse.
     */
    @POST("maids/summary")
    Observable<Response<MaidSummaryResponse>> getMaidSummary(@Body MaidSummaryRequest maidSummaryRequest);

    /**
     * Reuses OptionRequest as its body, the same model that getOptionsList sends.
     */
    @POST("services/cardList")
    Observable<Response<CardListResponse>> getCardList(@Body OptionRequest request);

    /**
     * Maid checkout returns only the generic response, unlike ticket creation, which returns a
     * dedicated model.
     */
    @POST("maids/checkout")
    Observable<Response<GeneralResponse>> postMaidCheckout(@Body MaidCheckoutRequest checkoutRequest);

    /**
     * The reply is parsed into CreateTicketResponse, which is specific to ticket creation.
     */
    @POST("tickets/create")
    Observable<Response<CreateTicketResponse>> createTicket(@Body CreateTicketRequest request);

    /**
     * Profile changes are posted as JSON and answered with the generic response.
     */
    @POST("profileUpdate")
    Observable<Response<GeneralResponse>> profileUpdate(@Body ProfileUpdateRequest request);


    /**
     * Text variant of tickets/message/send; the message goes as one JSON body.
     */
    @POST("tickets/message/send")
    Observable<Response<SendMessageResponse>> sendMessage(@Body SendMessageRequest model);

    /**
     * Multipart variant of the same endpoint. Each RequestBody becomes a part named by its
     * annotation, with that body's own media type in the part header. The last, unnamed part must
     * be a MultipartBody.Part that already carries its name and filename, for example one built
     * with MultipartBody.Part.createFormData.
     */
    @Multipart
    @POST("tickets/message/send")
    Observable<Response<SendMessageResponse>> sendAudioMessage(@Part("app_userid") RequestBody app_userid,
                                                               @Part("body") RequestBody body,
                                                               @Part("user_id") RequestBody user_id,
                                                               @Part("ticket_id") RequestBody ticket_id,
                                                               @Part MultipartBody.Part model);

    /**
     * Uses the singular ticket prefix as written, unlike the tickets/… paths used elsewhere.
     */
    @POST("ticket/chat")
    Observable<Response<ChatResponse>> getChat(@Body ChatRequest request);

    /**
     * The paging request is sent as the body, so page selection lives in the JSON rather than in
     * query parameters.
     */
    @POST("Transactions-list")
    Observable<Response<TransactionsResponse>> getTransactionsList(@Body GeneralPagingRequest request);

    /**
     * Posts an AppointmentObjectionRequest to the warrantyAppointment endpoint.
     */
    @POST("warrantyAppointment")
    Observable<Response<GeneralResponse>> warrantyAppointment(@Body AppointmentObjectionRequest request);

    /**
     * Maid slots are requested with a POST body, while the two calls below put their inputs in the
     * path.
     */
    @POST("maids/timeSlots")
    Observable<Response<TimeSlotsResponse>> getMaidTimeSlots(@Body MaidTimeSlotRequest request);

    /**
     * Three path segments: serviceID "12", areaID 3 and a date string give
     * get-time-slots/12/3/<date>. Path values are URL-encoded, so a slash inside date or serviceID
     * is escaped and does not add a segment.
     */
    @GET("get-time-slots/{serviceID}/{areaID}/{date}")
    Observable<Response<TimeSlotsResponse>> getTimeSlots(@Path("serviceID") String serviceID,
                                                         @Path("areaID") int areaID,
                                                         @Path("date") String date);

    /**
     * Same parameters and response type as getTimeSlots but a different endpoint, so the two are
     * not interchangeable.
     */
    @GET("team-slots/{serviceID}/{areaID}/{date}")
    Observable<Response<TimeSlotsResponse>> timeSlots(@Path("serviceID") String serviceID,
                                                      @Path("areaID") int areaID,
                                                      @Path("date") String date);

    /**
     * Sends the action on a quotation as JSON; the request class name starts with a lowercase
     * letter and is used as it stands.
     */
    @POST("appointments/quotation-action")
    Observable<Response<GeneralResponse>> quotationFromSPAction(@Body quotationFromSPActionRequest request);


    /**
     * A plain GET with no parameters; the reply is parsed into FaqServiceResponse.
     */
    @GET("faq-services")
    Observable<Response<FaqServiceResponse>> getFaqServices();

    /**
     * The id is a String placed in the path, so it is URL-encoded before being sent.
     */
    @GET("faq-service-contents/{id}")
    Observable<Response<FaqContentResponse>> getFaqContents(@Path("id") String id);

    /**
     * The order query is sent in the body; getB2bOrderList sends the same model to a partner
     * endpoint.
     */
    @POST("customer/my-orders")
    Observable<Response<OrdersResponse>> getMyOrders(@Body OrderRequest request);

    /**
     * The details request is posted as JSON and parsed into OrderDetailsResponse.
     */
    @POST("customer/my-order-details")
    Observable<Response<OrderDetailsResponse>> getOrderDetails(@Body OrderDetailsRequest request);

    /**
     * Fetches the list of cancel reasons with a GET and no parameters.
     */
    @GET("customer/cancel_reasons")
    Observable<Response<CancelReasonsResponse>> getCancelOrderReasons();

    /**
     * The reply is only a GeneralResponse; callers need to refetch orders to see the new state.
     */
    @POST("cancelAppointment")
    Observable<Response<GeneralResponse>> cancelAppointment(@Body CancelAppointmentRequest request);

    /**
     * Posts the new appointment time as JSON and reads back only the generic response.
     */
    @POST("updateAppointmentTime")
    Observable<Response<GeneralResponse>> updateAppointmentTime(@Body UpdateAppointmentTimeRequest request);

    /**
     * Posts a SendGiftRequest as JSON; the reply is only the generic response.
     */
    @POST("send-gift")
    Observable<Response<GeneralResponse>> sendGift(@Body SendGiftRequest request);

    /**
     * Sends just the user id wrapper and parses the reply as BalanceResponse.
     */
    @POST("balanceCheck")
    Observable<Response<BalanceResponse>> balanceCheck(@Body RequestWithUserID request);

    /**
     * Takes the same RateTicketRequest as closeAndRate but posts it to a different endpoint.
     */
    @POST("tickets/customercloseticket")
    Observable<Response<GeneralResponse>> customerCloseTicket(@Body RateTicketRequest request);

    /**
     * Notifications are fetched with a POST, because the user id travels in the body.
     */
    @POST("customer/my-notifications")
    Observable<Response<NotificationsResponse>> userNotifications (@Body RequestWithUserID request);

    /**
     * Second endpoint that accepts RateTicketRequest; see customerCloseTicket.
     */
    @POST("tickets/closeandrate")
    Observable<Response<GeneralResponse>> closeAndRate(@Body RateTicketRequest request);

    /**
     * Partner slots use a dedicated request and response model, separate from the service
     * time-slot calls above.
     */
    @POST("partner/get-time-slots")
    Observable<Response<PartnerOrderTimeSlotsResponse>> getPartnerOrderTimeSlots(@Body PartnerOrderTimeSlotsRequest request);

    /**
     * Confirms a partner order with a JSON body and reads back the generic response.
     */
    @POST("partner/confirm-order")
    Observable<Response<GeneralResponse>> confirmPartnerOrder(@Body ConfirmPartnerOrderRequest request);

    // Store
    @GET("store/all-brands")
    Observable<Response<List<Brand>>> getAllBrands();

    /**
     * The search terms go in the JSON body rather than the query string.
     */
    @POST("store/product-search")
    Observable<Response<SearchResponse>> searchProducts (@Body SearchRequest searchRequest);

    /**
     * Parsed into the same ProductsResponse type as getProducts.
     */
    @POST("store/offer-details")
    Observable<Response<ProductsResponse>> offerProductsDetails (@Body OfferProductsDetailsRequest request);

    /**
     * The area filter travels inside CategoriesRequest rather than in the path.
     */
    @POST("store/categories-by-area")
    Observable<Response<CategoriesResponse>> getCategoriesByAreaId(@Body CategoriesRequest categoriesRequest);

    /**
     * Takes the shared GeneralWithAreaRequest body and parses the reply as BannersResponse.
     */
    @POST("store/product-list-banners")
    Observable<Response<BannersResponse>> productListBanners(@Body GeneralWithAreaRequest request);

    /**
     * The product query is posted as JSON and the reply shares ProductsResponse with
     * offerProductsDetails.
     */
    @POST("store/products")
    Observable<Response<ProductsResponse>> getProducts(@Body ProductsRequest productsRequest);

    /**
     * Posts a ProductDetailsRequest and parses the reply into ProductDetailsResponse.
     */
    @POST("store/app-product-details")
    Observable<Response<ProductDetailsResponse>> getProductDetails(@Body ProductDetailsRequest request);

    /**
     * Posts a MyProductRequest to the store order list and parses the reply as MyProductResponse.
     */
    @POST("store/my-order-list")
    Observable<Response<MyProductResponse>> getMyProductList (@Body MyProductRequest myProductRequest);


    /**
     * Sends the same GeneralUserRequest model that getToken uses.
     */
    @POST("store/user-cart")
    Observable<Response<UserCartResponse>> getUserCart (@Body GeneralUserRequest request);

    /**
     * Store-cart coupon call, distinct from the service-cart promo check.
     */
    @POST("store/applyPromoCode")
    Observable<Response<CouponSouqCodeResponse>> applyPromoCode (@Body CouponSouqCodeRequest request);

    /**
     * The cart item goes in the JSON body; the reply is only the generic response.
     */
    @POST("store/remove-from-cart")
    Observable<Response<GeneralResponse>> removeFromCart(@Body RemoveFromCartRequest request);

    /**
     * Posts the item to add and reads back only the generic response.
     */
    @POST("store/add-to-cart")
    Observable<Response<GeneralResponse>> addToCart (@Body AddToCartRequest request);

    /**
     * Creates the store order from the cart; the endpoint path mixes casing and is used as
     * written.
     */
    @POST("store/createcartOrder")
    Observable<Response<GeneralResponse>> createCartOrder (@Body CreateCartOrderRequest request);

    /**
     * Saves a wallet offer from a JSON body and returns the generic response.
     */
    @POST("save-wallets-offer")
    Observable<Response<GeneralResponse>> saveWalletOffer (@Body WalletOfferSaveRequest request);

    /**
     * Same request and response types as getB2bOrderDetails but a different endpoint, so the two
     * are not interchangeable.
     */
    @POST("partner/order-details")
    Observable<Response<B2BOrderDetailsResponse>> getB2bOrderDetail(@Body PartnerOrderRequest request);

    /**
     * Second partner order details endpoint; see getB2bOrderDetail.
     */
    @POST("partner/sp-order-details")
    Observable<Response<B2BOrderDetailsResponse>> getB2bOrderDetails (@Body PartnerOrderRequest request);

    /**
     * Reuses OrderRequest from getMyOrders but parses the reply into InstallOrdersResponse.
     */
    @POST("partner/orders-list")
    Observable<Response<InstallOrdersResponse>> getB2bOrderList (@Body OrderRequest request);

    /**
     * Checks a prepaid card through the JSON body and parses the reply as
     * CheckPrepaidCardResponse.
     */
    @POST("prepaided-cards/check-prepaided-card")
    Observable<Response<CheckPrepaidCardResponse>> rechargeWithPrepaidCard (@Body CheckPrepaidCardRequest request);


    // CMS
    @GET("cms/homemaid")
    Observable<Response<List<CMSObject>>> getMaidsTermsConditions();

    /**
     * Like the other cms calls, this expects a top-level array of CMSObject, here under a fixed
     * path segment.
     */
    @GET("cms/Souq-Soltalin-Warranty")
    Observable<Response<List<CMSObject>>> souqWarranty();

    /**
     * Fixed cms path; parses the same List<CMSObject> shape as termsPolicies.
     */
    @GET("cms/about")
    Observable<Response<List<CMSObject>>> about();

    /**
     * Final fixed cms path, using the same array-of-CMSObject parsing.
     */
    @GET("cms/Soltalin-insurance")
    Observable<Response<List<CMSObject>>> getSoltalinInsuranceDetails();
}
