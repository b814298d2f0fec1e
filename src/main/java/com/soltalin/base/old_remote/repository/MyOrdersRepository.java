/*
 * Order and appointment operations over one injected APICall: listing products and orders, reading
 * order details, rescheduling, cancelling, fetching cancel reasons and time slots, and filing a
 * warranty objection. Methods that take plain arguments pack them into request objects first,
 * while the list methods accept a caller-built request. Every result is an Observable of a
 * Retrofit Response, subscribed on the io scheduler and observed on the Android main thread. The
 * repository inspects no status, so callers handle unsuccessful responses.
 */
package com.soltalin.base.old_remote.repository;

import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.old_remote.model.general.response.GeneralResponse;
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
import com.soltalin.base.old_remote.model.order.partner.request.PartnerOrderRequest;
import com.soltalin.base.old_remote.model.product.request.MyProductRequest;
import com.soltalin.base.old_remote.model.product.response.MyProductResponse;
import com.soltalin.base.old_remote.model.timeslot.TimeSlotsResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class MyOrdersRepository {

  private final APICall apiCall;

  @Inject
  public MyOrdersRepository(APICall apiCall) {
    this.apiCall = apiCall;
  }

  public Observable<Response<MyProductResponse>> getMyProductList(MyProductRequest request) {
    return apiCall.getMyProductList(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * The public name differs from the APICall method it calls, getMyOrders. The same OrderRequest
   * type also feeds getB2bOrderList.
   */
  public Observable<Response<OrdersResponse>> getUserOrders(OrderRequest request) {
    return apiCall.getMyOrders(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<Response<InstallOrdersResponse>> getB2bOrderList(OrderRequest request) {
    return apiCall.getB2bOrderList(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * The appointment and time-slot ids are ints here, while other methods take the appointment id
   * as a String. The date string is sent with no format check.
   */
  public Observable<Response<GeneralResponse>> updateAppointmentTime(int appointmentId,
      int timeSlotId, String date) {
    UpdateAppointmentTimeRequest request =
        new UpdateAppointmentTimeRequest(appointmentId, timeSlotId, date);
    return apiCall.updateAppointmentTime(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * The appointment id, reason id and order type are sent as given. Nothing here checks that the
   * reason id is one returned by getCancelOrderReasons.
   */
  public Observable<Response<GeneralResponse>> cancelAppointment(String id, int reasonId,
      int orderType) {
    CancelAppointmentRequest request = new CancelAppointmentRequest(id, reasonId, orderType);
    return apiCall.cancelAppointment(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * This is the only method here that passes its arguments straight to APICall without building a
   * request object. Zone id, service id and voucher code go through as given.
   */
  public Observable<Response<TimeSlotsResponse>> getTimeSlots(String zoneId, int serviceId,
      String voucherCode) {
    return apiCall.timeSlots(zoneId, serviceId, voucherCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * The warranty claim is sent as an objection request built from the reason, the appointment id
   * and the caller's list of product image strings.
   */
  public Observable<Response<GeneralResponse>> warrantyAppointment(String reason, int appointmentId,
      List<String> productImages) {
    AppointmentObjectionRequest request =
        new AppointmentObjectionRequest(reason, appointmentId, productImages);
    return apiCall.warrantyAppointment(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * getB2bOrderDetail and getB2bOrderDetails build the same PartnerOrderRequest and return the
   * same response type. They call different APICall methods, so choosing one decides which
   * endpoint is used.
   */
  public Observable<Response<B2BOrderDetailsResponse>> getB2bOrderDetail(String appointmentId) {
    return apiCall.getB2bOrderDetail(new PartnerOrderRequest(appointmentId))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<Response<B2BOrderDetailsResponse>> getB2bOrderDetails(String appointmentId) {
    return apiCall.getB2bOrderDetails(new PartnerOrderRequest(appointmentId))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * The subscription flag travels in the request with the int appointment id.
   */
  public Observable<Response<OrderDetailsResponse>> getOrderDetails(int appointmentId,
      boolean isSubscriptionOrder) {
    return apiCall.getOrderDetails(new OrderDetailsRequest(appointmentId, isSubscriptionOrder))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<Response<CancelReasonsResponse>> getCancelOrderReasons() {
    return apiCall.getCancelOrderReasons()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

}
