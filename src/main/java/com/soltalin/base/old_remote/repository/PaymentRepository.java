/*
 * Wallet and payment operations split between two injected clients. APICall handles wallet offers,
 * gifts, transaction history, balance and prepaid-card recharge. PaymentApi handles the
 * payment-gateway steps: connecting, saving a successful payment, checking status, partial and
 * full wallet payments, and completing or rejecting a service payment. Each method packs its
 * arguments into one request, makes one call and returns the Observable subscribed on the io
 * scheduler and observed on the Android main thread. No method depends on another, so the order of
 * gateway steps is left to the caller.
 */
package com.soltalin.base.old_remote.repository;

import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.old_remote.model.general.request.GeneralPagingRequest;
import com.soltalin.base.old_remote.model.general.response.GeneralResponse;
import com.soltalin.base.old_remote.model.order.appointment.request.CompleteServiceRequest;
import com.soltalin.base.old_remote.model.payment.request.PartialPaymentWithWalletRequest;
import com.soltalin.base.old_remote.model.payment.request.PayFortPaymentStatusRequest;
import com.soltalin.base.old_remote.model.payment.request.PayfortCheckResponse;
import com.soltalin.base.old_remote.model.payment.request.PayfortRequest;
import com.soltalin.base.old_remote.model.payment.request.PayfortSuccessSaveRequest;
import com.soltalin.base.old_remote.model.payment.request.RejectPaymentRequest;
import com.soltalin.base.old_remote.model.transaction.response.TransactionsResponse;
import com.soltalin.base.old_remote.model.user.request.RequestWithUserID;
import com.soltalin.base.old_remote.model.wallet.request.CheckPrepaidCardRequest;
import com.soltalin.base.old_remote.model.wallet.request.SendGiftRequest;
import com.soltalin.base.old_remote.model.wallet.request.WalletOfferSaveRequest;
import com.soltalin.base.old_remote.model.wallet.request.WalletPaymentRequest;
import com.soltalin.base.old_remote.model.wallet.response.BalanceResponse;
import com.soltalin.base.old_remote.model.wallet.response.CheckPrepaidCardResponse;
import com.soltalin.base.remote.api.PaymentApi;
import com.soltalin.base.remote.model.payment.entity.PayFortData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class PaymentRepository {

    private final APICall apiCall;
    private final PaymentApi paymentApi;

    @Inject
    public PaymentRepository(APICall apiCall, PaymentApi paymentApi) {

        this.apiCall = apiCall;
        this.paymentApi = paymentApi;
    }

    /**
     * The customer id and language form the request. Unlike the wallet calls below, this goes
     * through PaymentApi.
     */
    public Observable<Response<PayFortData>> PayFortGatewayConnect(String customerId, String language) {
        return paymentApi.payFortGatewayConnectObservable(new PayfortRequest(customerId, language))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All five values, the amount included, are Strings passed through unchanged, so the caller
     * formats the amount. No parsing or validation happens here.
     */
    public Observable<Response<GeneralResponse>> saveWalletOffer(String appointmentId, String orderId,
                                                                 String fortId, String amount,
                                                                 String status) {
        WalletOfferSaveRequest request = new WalletOfferSaveRequest(appointmentId, orderId,
                fortId, amount, status);

        return apiCall.saveWalletOffer(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The sender is given by customer id but the recipient by mobile number. The gift card value
     * is forwarded as given.
     */
    public Observable<Response<GeneralResponse>> sendGift(String fromCustomerId,
                                                         String toMobileNumber, String giftCard) {
        return apiCall.sendGift(new SendGiftRequest(fromCustomerId, toMobileNumber, giftCard))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The page size is fixed at 30. For page 3 the request carries customerId, 30 and 3, so a
     * different page size needs a change here, not at the call site.
     */
    public Observable<Response<TransactionsResponse>> getTransactionsList(String customerId, int page) {
        GeneralPagingRequest request = new GeneralPagingRequest(customerId, 30, page);

        return apiCall.getTransactionsList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * A successful gateway payment is recorded with the four-argument request of appointment id,
     * gateway id, amount and type.
     */
    public Observable<Response<GeneralResponse>> payFortSuccessfulCAWallet(String appointmentId,
                                                                           String fortId, String amount,
                                                                           String type) {
        return paymentApi.payFortSuccessfulCAWallet(
                new PayfortSuccessSaveRequest(appointmentId, fortId, amount, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * This uses the same PaymentApi method as the call above, but with the two-argument request
     * built from the distributor user id and order id. Both therefore share one endpoint and one
     * response type.
     */
    public Observable<Response<GeneralResponse>> acceptCloseOrder(String distributorUserID,
                                                                  String orderID) {
        return paymentApi.payFortSuccessfulCAWallet(new PayfortSuccessSaveRequest(distributorUserID,
                orderID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The balance lookup wraps the customer id in RequestWithUserID and goes through APICall, not
     * PaymentApi.
     */
    public Observable<Response<BalanceResponse>> getUserBalance(String customerId) {
        return apiCall.balanceCheck(new RequestWithUserID(customerId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The order reference, order status and gateway id are packed in that order. Since all three
     * are Strings, swapping them at a call site still compiles.
     */
    public Observable<Response<PayfortCheckResponse>> checkPayFortPaymentStatus(String ordreRefernce,
                                                                                String orderStatus,
                                                                                String fortId) {
        return paymentApi.checkPayFortPaymentStatusObservable(new PayFortPaymentStatusRequest(ordreRefernce,
                orderStatus, fortId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The literal 2 is placed in every completion request beside the appointment id and comment,
     * so callers cannot choose that value.
     */
    public Observable<Response<GeneralResponse>> completeRequestResponse(int appointmentId,
                                                                         String comment) {
        return paymentApi.completeRequestResponse(
                new CompleteServiceRequest(appointmentId, 2, comment))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The reason comes before the appointment id, and both are Strings, so argument order at call
     * sites matters.
     */
    public Observable<Response<GeneralResponse>> rejectPayment(String reason, String appointmentId) {
        return paymentApi.rejectPayment(new RejectPaymentRequest(reason, appointmentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The appointment id, gateway id and customer id are all Strings, sent in that order in one
     * partial-payment request.
     */
    public Observable<Response<GeneralResponse>> payPartialPaymentWithWallet(String appointmentId,
                                                                             String payFortId,
                                                                             String customerId) {

        return paymentApi.payPartialPaymentWithWalletObservable(new PartialPaymentWithWalletRequest(appointmentId,
                payFortId, customerId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * This method takes the appointment id as an int, unlike the String ids in the other payment
     * calls, plus the user id.
     */
    public Observable<Response<GeneralResponse>> walletPayment(int appointment_id,
                                                              String userID) {
        return paymentApi.walletPaymentObservable(new WalletPaymentRequest(appointment_id, userID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The card number and PIN go to APICall in one request. The reply carries only a status code
     * and message, which callers must check because this layer does not.
     */
    public Observable<Response<CheckPrepaidCardResponse>> rechargeWithPrepaidCard(
            String prepaidCardNumber, String prepaidCardPin) {

        return apiCall.rechargeWithPrepaidCard(new CheckPrepaidCardRequest(prepaidCardNumber,
                prepaidCardPin))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
