/*
 * Turns the MaidOrder passed in the arguments into a checkout. initBinding sends a summary request
 * built from the order and the session location, and it prepares a checkout request from that same
 * request. When the view model publishes a summary, initUI fills the location, dates, answers and
 * totals and wires the buttons. Place order first checks the profile and then opens the payment
 * dialog. The dialog's result fills cartPayment, and sendOrder posts the checkout. The view
 * model's "close" action then dismisses the payment dialog, goes home and records the checkout.
 * summary, grandTotal, cartPayment and checkoutRequest carry state between these steps.
 */
package com.soltalin.maids.summary;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltalin.auth.RegistrationDialog;
import com.soltalin.base.common.events.webengage.WebEngageManager;
import com.soltalin.base.common.listner.GeneralListener;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old.BaseFragment;
import com.soltalin.base.old_remote.model.cart.entity.CartPayment;
import com.soltalin.base.old_remote.model.cart.entity.CartTeamSlot;
import com.soltalin.base.old_remote.model.order.appointment.entity.MaidVisitDetails;
import com.soltalin.base.old_remote.model.order.appointment.entity.MaidVisitDetailsService;
import com.soltalin.base.old_remote.model.payment.entity.PaymentType;
import com.soltalin.base.old_remote.model.payment.entity.StcPayData;
import com.soltalin.base.remote.model.maids.request.MaidCheckoutRequest;
import com.soltalin.base.remote.model.maids.request.MaidSummaryRequest;
import com.soltalin.base.remote.model.maids.response.MaidSummaryResponse;
import com.soltalin.base.remote.model.payment.entity.PayFortData;
import com.soltalin.base.views.dialog.payment.payfort.PayFortPayment;
import com.soltalin.base.views.dialog.payment.select.PaymentMethodDialog;
import com.soltalin.base.views.dialog.payment.select.PaymentResult;
import com.soltalin.base.views.dialog.payment.stc.STCPaymentDialog;
import com.soltalin.maids.MaidsListener;
import com.soltalin.maids.R;
import com.soltalin.maids.databinding.FragmentMaidSummaryBinding;
import com.soltalin.maids.main.MaidOrder;
import com.soltalin.maids.main.SelectedPeriod;
import com.soltalin.maids.order.OrderMaidVisitDetailsAdapter;
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class MaidSummaryFragment extends Hilt_MaidSummaryFragment {

    /**
     * Argument key under which the order is stored as a Serializable.
     */
    public static final String MAID_ORDER = "maidOrder";
    /**
     * Kept so the payment callbacks can ask whether part is paid from the wallet, and so the close
     * action can dismiss it.
     */
    private PaymentMethodDialog paymentDialog;
    private FragmentMaidSummaryBinding binding;
    private MaidSummaryVM vm;
    private MaidOrder order;
    /**
     * Null until the first summary arrives; the place-order button is wired only after it is set,
     * because initListeners is called from initUI.
     */
    private MaidSummaryResponse.Summary summary;
    private MaidCheckoutRequest checkoutRequest;
    /**
     * Copied from the summary the first time the payment dialog opens, then reused for every later
     * payment and for the checkout event.
     */
    private double grandTotal = 0;
    /**
     * Created on the first payment dialog opening and reused after that; a wallet-only payment
     * replaces it with a new object.
     */
    private CartPayment cartPayment;

    /**
     * Injected by Hilt; supplies navigation and the PayFort callback manager.
     */
    @Inject
    MaidsListener listener;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentMaidSummaryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(
            @NonNull View view,
            Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vm = new ViewModelProvider(this).get(MaidSummaryVM.class);
        // Without arguments, order stays null and initBinding dereferences it, so the arguments
        // must contain MAID_ORDER.
        if (getArguments() != null) {
            order = (MaidOrder) getArguments().getSerializable(MAID_ORDER);
        }
        // The request goes out before the observers are registered, but LiveData hands its latest
        // value to a new observer, so an early response is still shown.
        initBinding();
        handleEvent();
    }

    private void initBinding() {
        ArrayList<CartTeamSlot> teamSlots = new ArrayList<>(toCartTeamSlot(order.selectedPeriods));

        List<MaidSummaryRequest.Service> services = new ArrayList<>();
        for (Integer id : order.servicesIds) {
            services.add(new MaidSummaryRequest.Service(id));
        }

        // The session must already hold a user location, because its area id is read without a
        // null check.
        MaidSummaryRequest summaryRequest = new MaidSummaryRequest(
                session.getUserLocation().getAreaId(),
                order.optionId, teamSlots, services, order.numberOfMaids);

        vm.getMaidSummary(summaryRequest);

        // Built from the same summary request, so the checkout describes the order that was
        // priced.
        checkoutRequest = new MaidCheckoutRequest(summaryRequest);
        // With no user info, the user id is simply left unset.
        if (session.getUserInfo() != null) {
            checkoutRequest.setUserId(session.getUserInfo().getUserId());
        }
        checkoutRequest.setLocation(session.getUserLocation().getLocationName());
        checkoutRequest.setLatitude(session.getUserLocation().getLatitude());
        checkoutRequest.setLongitude(session.getUserLocation().getLongitude());
    }

    private List<CartTeamSlot> toCartTeamSlot(List<SelectedPeriod> selectedPeriods) {
        List<CartTeamSlot> cartTeamSlots = new ArrayList<>();
        // Each period becomes one slot made of its team slot id and date, in the same order.
        for (SelectedPeriod period : selectedPeriods) {
            cartTeamSlots.add(new CartTeamSlot(period.teamSlotId, period.date));
        }
        return cartTeamSlots;
    }

    private void handleEvent() {
        // Events go to the one-argument handleEvent this class inherits.
        vm.event.observe(getViewLifecycleOwner(), this::handleEvent);

        // Null values are ignored. Each non-null response rebuilds the UI and wires the listeners
        // again.
        vm.summaryResponse.observe(getViewLifecycleOwner(), maidSummaryResponse -> {
            if (maidSummaryResponse != null) {
                this.summary = maidSummaryResponse.summary;
                initUI();
            }
        });

        vm.action.observe(getViewLifecycleOwner(), s -> {
            // The try covers dismiss, navigation and the checkout event, so a throw from any of
            // them is only printed.
            try {
                if ("close".equals(s)) {
                    // Still null if the payment dialog was never opened.
                    if (paymentDialog != null) {
                        paymentDialog.dismiss();
                    }

                    listener.openHome();

                    // Last: it reads the service cart, which a maid order leaves empty, and may throw.
                    WebEngageManager.getInstance(AppSession.getInstance(getContext()))
                            .completeCheckout((float) grandTotal);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void initUI() {
        // Binds only the first provider; a null or empty list leaves the binding without one.
        if (summary.sp != null && summary.sp.size() > 0) binding.setSp(summary.sp.get(0));

        if (session.getUserLocation() != null) {
            binding.txtLocationName.setText(session.getUserLocation().getLocationName());
            binding.txtLocationAddress.setText(session.getUserLocation().getLocationDescription());
        }

        // With no slots, the dates list gets no adapter and stays empty.
        if (summary.slots != null && summary.slots.size() > 0) {
            MaidSummaryDateAdapter dateAdapter = new MaidSummaryDateAdapter(summary.slots);
            binding.dates.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.dates.setAdapter(dateAdapter);
        }

        // Wraps all answers in a single visit-details entry so the order adapter can list them as
        // services.
        ArrayList<MaidVisitDetails> maidVisitDetails = new ArrayList<>();

        ArrayList<MaidVisitDetailsService> services = new ArrayList<>();
        // summary.answers must be non-null. Each answer's price is passed for both of the price
        // arguments.
        for (MaidSummaryResponse.Answers service : summary.answers) {
            services.add(new MaidVisitDetailsService(
                    service.id, service.answer, service.descriptive_answer,
                    service.price, service.price));
        }

        // Zeros and an empty string fill fields the summary does not have. grand_total is unboxed
        // by floatValue, so it must be non-null.
        maidVisitDetails.add(new MaidVisitDetails(0,
                summary.card, 0, "",
                0, 0f, summary.grand_total.floatValue(), services));

        OrderMaidVisitDetailsAdapter servicesAdapter = new OrderMaidVisitDetailsAdapter(
                maidVisitDetails, new GeneralListener() {
        });
        binding.recyclerViewServices.setAdapter(servicesAdapter);

        // %s prints the number's own toString, so a total of 115.0 shows as "115.0" in any locale.
        binding.txtTotalWithoutVat2.setText(
                String.format(Locale.ENGLISH, "%s", summary.total_services_without_vat));
        binding.txtVat.setText(String.format(Locale.ENGLISH, "%s", summary.vat));
        binding.txtGrandTotal.setText(String.format(Locale.ENGLISH, "%s", summary.grand_total));

        // setOnClickListener replaces any earlier listener, so repeated calls do not stack
        // handlers.
        initListeners();
    }

    private void initListeners() {
        binding.btnPlaceOrder.setOnClickListener(v -> checkCartToSendOrder());

        // The OR keeps the existing paint flags and adds the underline.
        binding.btnProvider.setPaintFlags(
                binding.btnProvider.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.btnProvider.setOnClickListener(v -> {
            // Reads the view model's latest response rather than the field, and the provider list
            // must be non-empty for get(0).
            if (vm.summaryResponse.getValue() != null) {
                new MaidCompanyInfoDialog(vm.summaryResponse.getValue().summary.sp.get(0)).show(
                        requireActivity().getSupportFragmentManager(), "maidCompanyInfoDialog");
            }
        });

        binding.btnConditions.setOnClickListener(v -> listener.openMaidsTermsAndConditions());
    }

    private void checkCartToSendOrder() {
        // Guests with no user info skip this check. A signed-in user with a blank name, mobile or
        // email gets the registration dialog, and the order stops there.
        if (session.getUserInfo() != null && (session.getUserInfo().getUserName().isEmpty()
                || session.getUserInfo().getUserMobile().isEmpty()
                || session.getUserInfo().getEmail().isEmpty())
        ) {
            // The callback does nothing, so after completing the profile the user has to tap place
            // order again.
            RegistrationDialog dialog = RegistrationDialog.view(
                    requireActivity(), session.getUserLocation().getLatitude(),
                    session.getUserLocation().getLongitude(),
                    true, true, true, v -> {
                    });
            dialog.setTitle(getString(
                    R.string.please_complete_your_account_information_to_complete_the_order));
            dialog.setHidePhone(true);

            return;
        }

        openPaymentMethodDialog();
    }

    private void openPaymentMethodDialog() {
        // Only on the first opening; later openings reuse grandTotal and cartPayment, so a newer
        // summary does not change the amount offered.
        if (cartPayment == null) {
            grandTotal = summary.grand_total;
            cartPayment = new CartPayment();
        }

        Log.e("TAG", "PaymentMethodDialog: grand total: " + grandTotal);

        // The amount is passed as text, so 115.0 becomes "115.0".
        paymentDialog = PaymentMethodDialog.Companion.view(
                requireActivity(), PaymentType.PAY_IN_CART_SUMMARY, false,
                String.valueOf(grandTotal), o -> {
                    if (o instanceof PayFortData) {
                        PayFortData payFortData = (PayFortData) o;
                        cartPayment.setPaymentMethod("CC");
                        // The card amount arrives in cents: "11550" becomes "115.5".
                        cartPayment.setPaymentAmount(convertCentsToRiyal(payFortData.getAmount()));
                        cartPayment.setMerchantReference(payFortData.getMerchantReference());
                        // Reset to "0", then replaced by the whole balance when the dialog reports
                        // that part is paid from the wallet.
                        cartPayment.setWalletAmount("0");
                        if (paymentDialog.isPayPartWithWallet()) {
                            cartPayment.setWalletAmount(getWalletAmount());
                        }
                        sendOrder();
                    } else if (o.equals("payWithWallet")) {
                        // A wallet-only payment goes ahead only when the balance covers the total;
                        // otherwise nothing happens.
                        if (session.getBalanceObject().getBalance() >= grandTotal) {
                            cartPayment = new CartPayment("0", "", "" + grandTotal,
                                    "");
                            sendOrder();
                        }
                    } else if (o instanceof StcPayData) {
                        StcPayData stcPayData = (StcPayData) o;
                        // Any type other than STC is recorded as Qitaf. Unlike the card paths, the
                        // amount is used as given, without dividing by 100.
                        if (stcPayData.stcType == STCPaymentDialog.STCType.STC) {
                            cartPayment.setPaymentMethod("STC_PAY");
                        } else {
                            cartPayment.setPaymentMethod("STC_QITAF");
                        }
                        cartPayment.setPaymentAmount(String.valueOf(stcPayData.amount));
                        cartPayment.setMerchantReference(stcPayData.merchantReference);
                        cartPayment.setWalletAmount("0");
                        if (paymentDialog.isPayPartWithWallet()) {
                            cartPayment.setWalletAmount(getWalletAmount());
                        }
                        sendOrder();
                    } else if (o instanceof PaymentResult) {
                        // Other results, such as the "cancel" the dialog sends when it closes, are ignored.
                        PaymentResult paymentResult = (PaymentResult) o;
                        cartPayment.setPaymentMethod("CC");
                        // Same handling as the PayFortData path, including the conversion from
                        // cents.
                        cartPayment.setPaymentAmount(
                                convertCentsToRiyal(paymentResult.getAmount()));
                        cartPayment.setMerchantReference(paymentResult.getMerchantReference());
                        cartPayment.setWalletAmount("0");
                        if (paymentDialog.isPayPartWithWallet()) {
                            cartPayment.setWalletAmount(getWalletAmount());
                        }
                        sendOrder();
                    }
                });
    }

    private String convertCentsToRiyal(String amount) {
        // Float division by 100. A null amount throws NullPointerException and non-numeric text
        // throws NumberFormatException.
        float balance = Float.parseFloat(amount) / 100;
        return String.valueOf(balance);
    }

    private String getWalletAmount() {
        // Returns the whole current balance, not the part needed to cover the total.
        return String.valueOf(session.getBalanceObject().getBalance());
    }

    private void sendOrder() {
        // The payment is attached, then the request is posted; on success the view model emits
        // "close".
        if (cartPayment != null) {
            checkoutRequest.setPayment(cartPayment);
            vm.postMaidCheckout(checkoutRequest);
        }
    }

    public FortCallBackManager getFortCallback() {
        return listener.getFortCallback();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only PayFort purchase results that carry data go to the PayFort callback manager;
        // everything else gets the default handling.
        if (requestCode == PayFortPayment.RESPONSE_PURCHASE && data != null) {
            getFortCallback().onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
