/*
 * Builds the service-cart summary screen, turns the session cart into a checkout request, and
 * drives the order through promo checks, a min-price hint, a time-slot check and payment.
 * onViewCreated runs initBinding, which fills the shared checkoutRequest from the session cart and
 * location and applies the coupon state. It then runs handleEvent, which observes the view model,
 * and finally sets up the services list. Placing an order first asks for missing account fields,
 * then shows MinPriceHintDialog, and a "pay" answer starts the time-slot check, which opens the
 * payment dialog when slots are free. Each payment callback fills cartPayment and sendOrder posts
 * the request; the view model's "close" action then moves to the done screen.
 */
package com.soltalin.service.cart.summary;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.soltalin.R;
import com.soltalin.auth.RegistrationDialog;
import com.soltalin.base.common.events.webengage.WebEngageManager;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.common.util.Alert;
import com.soltalin.base.old.BaseFragment;
import com.soltalin.base.old.Event;
import com.soltalin.base.old.Utility;
import com.soltalin.base.old_remote.model.card.entity.CardAction;
import com.soltalin.base.old_remote.model.cart.entity.CartNote;
import com.soltalin.base.old_remote.model.cart.request.ServiceCartCheckoutRequest;
import com.soltalin.base.old_remote.model.payment.entity.PaymentType;
import com.soltalin.base.old_remote.model.payment.entity.StcPayData;
import com.soltalin.base.old_remote.model.servicecart.entity.AddressData;
import com.soltalin.base.old_remote.model.servicecart.entity.AddressDataKt;
import com.soltalin.base.old_remote.model.servicecart.entity.CartAddedService;
import com.soltalin.base.old_remote.model.servicecart.request.ServiceCartOperationRequest;
import com.soltalin.base.remote.model.payment.entity.PayFortData;
import com.soltalin.base.views.dialog.payment.payfort.PayFortPayment;
import com.soltalin.base.views.dialog.payment.select.PaymentMethodDialog;
import com.soltalin.base.views.dialog.payment.select.PaymentResult;
import com.soltalin.base.views.dialog.payment.stc.STCPaymentDialog;
import com.soltalin.databinding.FragmentServiceCartSummaryBinding;
import com.soltalin.service.cart.ServiceCartActivity;
import com.soltalin.service.cart.services.CartServiceAdapter;
import com.soltalin.settings.useragreement.UserAgreementActivity;
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

public class ServiceCartSummaryFragment extends BaseFragment {

    private FragmentServiceCartSummaryBinding binding;
    private ServiceCartSummaryVM vm;
    private CartServiceAdapter cartServiceAdapter;

    /**
     * Filled in stages. Cart, area, location and slots are set in initBinding, notes a second
     * after the list is set up, and payment just before checkout. sendOrder sends this one
     * instance.
     */
    private ServiceCartCheckoutRequest checkoutRequest = new ServiceCartCheckoutRequest();
    /**
     * Set by addCoupon when the cart already holds a promo code, so a failed recheck knows to
     * remove that promo.
     */
    private boolean isPromoInCart = false;
    /**
     * Passed to the view model when a validated promo is added. addCoupon turns it off for the
     * automatic recheck, and a manual coupon entry turns it back on.
     */
    private boolean showSuccessMessage = true;
    private PaymentMethodDialog paymentDialog;
    /**
     * Replaced by the advance amount the first time the payment dialog opens. It is also the value
     * sent with completeCheckout on close.
     */
    private double grandTotal = 69;
    /**
     * Created on the first payment dialog and kept when the dialog reopens, so the payment ids set
     * by the second dialog callback stay on it. Wallet-only payment replaces it with a new
     * instance.
     */
    private ServiceCartCheckoutRequest.Payment cartPayment;
    /**
     * Lets the time-slot observer react only to a result that arrives after checkTimeSlots is
     * called, not to the value LiveData replays to a new observer.
     */
    private boolean awaitingTimeSlotCheck = false;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentServiceCartSummaryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebEngageManager.getInstance(session).viewCheckout();
        initBinding();
        handleEvent();
        setUpServicesRecyclerView();
    }

    private void initBinding() {
        // Scoped to this fragment, so the view model and its LiveData last as long as the
        // fragment.
        vm = new ViewModelProvider(this).get(ServiceCartSummaryVM.class);
        binding.setLifecycleOwner(this);
        binding.setSummaryVM(vm);

        if (session.getUserLocation() != null) {
            binding.txtLocation.setText(session.getUserLocation().getLocationDescription());
        }

        // finish() does not return from this method, so the code below still runs for an empty
        // cart.
        if (session.getUserServicesCart().getServices().size() <= 0) {
            requireActivity().finish();
        }

        if (session.getUserServicesCart() != null) {
            if (session.getUserServicesCart().getServices() != null && session.getUserServicesCart().getServices().size() > 0) {
                // Only the first service's min price is shown, inside the text saying it applies
                // to every main service.
                binding.txtMinServicePrice.setText(getString(R.string.examination_fees_will_be_deducted_in_advance_s_sar_for_every_main_service,
                        "" + session.getUserServicesCart().getServices().get(0).getMainService().getMin_price()));
            }

            binding.linearTotals.setOnClickListener(view1 -> Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_activity_cart)
                    .navigate(R.id.action_serviceCartSummaryFragment_to_totalCartHintDialog));

            checkoutRequest.setCartId(session.getUserServicesCart().getId());
            checkoutRequest.setAreaId(session.getUserLocation().getAreaId());
            checkoutRequest.setAppVersion("14.0.2-Prod");
            if (session.getUserServicesCart() != null) {
                // The advance amount is the sum over all services. For example, services with
                // advances 50 and 30 give 80.
                float totalAdvanceAmount = 0;
                for (CartAddedService service : session.getUserServicesCart().getServices()) {
                    totalAdvanceAmount += service.getMainService().getAdvance_amount();
                }
                checkoutRequest.setAdvanceAmount(totalAdvanceAmount);
            } else {
                checkoutRequest.setAdvanceAmount(69f);
            }
            checkoutRequest.setCity(session.getUserLocation().getCity());
            checkoutRequest.setLocation(session.getUserLocation().getLocationDescription());
            checkoutRequest.setLatitude(session.getUserLocation().getLatitude());
            checkoutRequest.setLongitude(session.getUserLocation().getLongitude());
            checkoutRequest.setAppointmentDate(session.getUserServicesCart().getAppointment_date());

            // With a chosen time period, every service gets a TeamSlotId that pairs its main
            // service id with the same team slot id from that period.
            if (session.getUserServicesCart().getTimePeriod() != null) {
                String dateSlot = Utility.getInstance().convertDateFormat(session.getUserServicesCart().getAppointment_date())
                        + "  (" + session.getUserServicesCart().getTimePeriod().getSlots() + ")";
                binding.txtDate.setText(String.format("%s", dateSlot));

                List<ServiceCartCheckoutRequest.TeamSlotId> teamSlotIds = new ArrayList<>();
                for (CartAddedService service : session.getUserServicesCart().getServices()) {
                    teamSlotIds.add(new ServiceCartCheckoutRequest.TeamSlotId(service.getMainService().getId(),
                            session.getUserServicesCart().getTimePeriod().getTeamSlotId()));
                }
                checkoutRequest.setTeamSlotIds(teamSlotIds);
            } else {
                binding.txtDate.setText(session.getUserServicesCart().getAppointment_date());
            }


            // A cart priced after the visit shows a placeholder text instead of the total and
            // hides the advance amount.
            binding.txtGrandTotal.setText(session.getUserServicesCart().isPriceAfterVisit() ?
                    getString(R.string.price_after_check) :
                    getString(R.string.total_price_for_services_s_sar, session.getUserServicesCart().getGrandTotal()));

            binding.txtAdvanceAmount.setVisibility(session.getUserServicesCart().isPriceAfterVisit() ? View.GONE : View.VISIBLE);
            binding.txtAdvanceAmount.setText(getString(R.string.advance_amount_s_sar, "" + checkoutRequest.getAdvanceAmount()+" "));

            if (session.getUserServicesCart().getServices().size() <= 0) {
                binding.linearInsurance.setVisibility(View.GONE);
            } else {
                binding.linearInsurance.setVisibility(View.VISIBLE);
                // Insurance is the per-service amount times the service count, followed by the
                // currency string. For example, 10 per service and 3 services give "30.0" and then
                // the suffix.
                binding.txtInsuranceAmount.setText(session.getUserServicesCart().isPriceAfterVisit() ? getString(R.string.price_after_check)
                        : session.getCustomerInsurance().floatValue() * session.getUserServicesCart().getServices().size() + getString(R.string.sar));

                binding.btnInsuranceDetails.setOnClickListener(v -> startActivity(new Intent(requireActivity(), UserAgreementActivity.class).putExtra("isInsuranceDetails", true)));
            }

            // Passing true lets addCoupon recheck an existing promo code once when the screen
            // starts.
            addCoupon(true);
        }

        binding.btnPlaceOrder.setOnClickListener(v -> checkCartToSendOrder());

    }

    private void handleEvent() {
        // REFRESH events re-run addCoupon without the recheck, so refreshing after a promo change
        // does not start another promo check. Other events go to handleEvent(event).
        vm.event.observe(getViewLifecycleOwner(), event -> {
            if (event.key == Event.EventType.REFRESH) {
                addCoupon(false);
            } else {
                handleEvent(event);
            }
        });

        vm.promoCode.observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                // A 200 status means the code is valid, so it is added to the cart as a "soltalin"
                // promo. Any other status shows the server message and, if a promo was already in
                // the cart, removes it.
                if (response.getStatusCode() == 200) {

                    ServiceCartOperationRequest request = new ServiceCartOperationRequest(session.getUserInfo().getUserId(),
                            session.getUserLocation().getAreaId(), null);
                    request.setAction(CardAction.ADD.toString());
                    request.setPromoCodeType("soltalin");
                    request.setPromoCodeId(response.getPromoCodeId());
                    // showSuccessMessage is false during the automatic recheck and true after a
                    // manual coupon entry.
                    vm.cartOperations(request, showSuccessMessage);

                } else {
                    binding.txtCouponCode.setError(response.getMsg());
                    binding.txtCouponCode.requestFocus();
                    binding.txtCouponDiscountHint.setVisibility(View.GONE);

                    // An invalid response triggers removal only when a promo was already applied.
                    // The removal sends the REMOVE_PROMO action with the same promo id.
                    if (isPromoInCart) {
                        ServiceCartOperationRequest request = new ServiceCartOperationRequest(session.getUserInfo().getUserId(),
                                session.getUserLocation().getAreaId(), null);
                        request.setAction(CardAction.REMOVE_PROMO.toString());
                        request.setPromoCodeType("soltalin");
                        request.setPromoCodeId(response.getPromoCodeId());
                        vm.cartOperations(request, true);
                    }
                }
            }
        });

        vm.action.observe(getViewLifecycleOwner(), s -> {
            try {
                if ("close".equals(s)) {
                    // grandTotal here is the amount last passed to the payment dialog.
                    WebEngageManager.getInstance(AppSession.getInstance(getContext())).completeCheckout((float) grandTotal);
                    if (paymentDialog != null) paymentDialog.dismiss();
                    vm.event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_activity_cart)
                            .navigate(R.id.action_serviceCartSummaryFragment_to_serviceCartDoneFragment);
                }
            } catch (Exception e) {
                // Any exception thrown while closing is printed and swallowed, so the observer
                // stays attached.
                e.printStackTrace();
            }
        });

    }

    private void setUpServicesRecyclerView() {
        cartServiceAdapter = new CartServiceAdapter(requireActivity(), session.getUserServicesCart().getServices());
        cartServiceAdapter.setInSummary(true);
        binding.servicesRecyclerView.setAdapter(cartServiceAdapter);
        // Notes are gathered one second after the adapter is attached and written into
        // checkoutRequest. Image notes are read through the adapter.
        binding.servicesRecyclerView.postDelayed(() -> checkoutRequest.setNotes(getCartNotes()), 1000);
    }

    /**
     * Notes for each service come in this order: description, address, then images. Each note is
     * tagged with the main service id.
     */
    private List<ServiceCartCheckoutRequest.CartNote> getCartNotes() {
        List<ServiceCartCheckoutRequest.CartNote> cartNotes = new ArrayList<>();
        for (CartAddedService service : session.getUserServicesCart().getServices()) {

            // Add user description
            if (service.getUserDescription() != null && !service.getUserDescription().isEmpty()) {
                cartNotes.add(new ServiceCartCheckoutRequest.CartNote(service.getMainService().getId(), "text", service.getUserDescription()));
            }

            // Add the selected delivery address as a location note
            if (service.getDeliveryAddress() != null) {
                AddressData addressData = service.getDeliveryAddress();

                // The address note is a JSON string holding an empty note, a map link built from
                // the coordinates, the address title, and lat and long. It is stored as a "text"
                // note.
                Map<String, Object> apis = new HashMap<>();
                String locationUrl = "https://maps.google.com/?q=" + addressData.getLatitude() + ',' + addressData.getLongitude();
                apis.put("note", "");
                apis.put("location", locationUrl);
                apis.put("address", AddressDataKt.title(addressData));
                apis.put("lat", addressData.getLatitude());
                apis.put("long", addressData.getLongitude());

                JSONObject jsonObj = new JSONObject(apis);
                String dataToSend = jsonObj.toString();
                cartNotes.add(new ServiceCartCheckoutRequest.CartNote(service.getMainService().getId(), "text", dataToSend));
            }

            // Add images
            if (service.getImages() != null && !service.getImages().isEmpty()) {
                for (CartNote note : cartServiceAdapter.getCartImages(service.getMainService().getId())) {
                    cartNotes.add(new ServiceCartCheckoutRequest.CartNote(service.getMainService().getId(),
                            note.getType(), note.getContent()));
                }
            }
        }
        return cartNotes;
    }


    /**
     * Applies the promo display rules in order: first the per-service permission check, then offer
     * carts, then an applied promo code, then the other promo type. The button listeners are set
     * again on every call.
     */
    private void addCoupon(boolean showSuccessMessage) {
        // If any main service has the other promo type disallowed, that section is hidden. A
        // promotion of that type that is already applied is then removed.
        if (isTamayouzNotAllowedForAMainServiceInCart()) {
            binding.linearSTCTamayouz.setVisibility(View.GONE);
            if (isTamayouzApplied()) {
                removeAppliedPromotions();
            }
        }

        // Offer carts drop any applied promotion and hide both coupon sections, whatever the
        // earlier check did.
        if (session.getUserServicesCart().isOffer()) {
            removeAppliedPromotions();
            binding.linearCoupon.setVisibility(View.GONE);
            binding.linearSTCTamayouz.setVisibility(View.GONE);
        } else if (isAPromoCodeApplied()) {
            // When the promo-code type is set but the code is empty, only the discount hint is
            // hidden.
            if (!session.getUserServicesCart().getPromo_code().isEmpty()) {
                binding.linearSTCTamayouz.setVisibility(View.GONE);
                binding.txtCouponCode.setText(session.getUserServicesCart().getPromo_code());
                binding.txtCouponDiscountHint.setVisibility(View.VISIBLE);
                binding.txtCouponDiscountHint.setText(getString(R.string.you_have_a_s_discount_up_to_s_sar,
                        session.getUserServicesCart().getDiscount_percentage(), "%",
                        session.getUserServicesCart().getPromo_up_to()));
                isPromoInCart = true;

                // Check if still be valid to get a discount.
                if (showSuccessMessage) {
                    // The field is cleared before the call, so the recheck passes false and later
                    // REFRESH calls skip the recheck.
                    this.showSuccessMessage = false;
                    vm.checkPromoCodeForCart(session.getUserLocation().getAreaId(),
                            session.getUserInfo().getUserId(),
                            session.getUserServicesCart().getPromo_code(),
                            this.showSuccessMessage);
                }
            } else {
                binding.txtCouponDiscountHint.setVisibility(View.GONE);
            }
        } else {
            if (isTamayouzApplied()) {
                // With a positive discount cap, the coupon entry and this promo's button are
                // hidden and the discount is shown. Otherwise only the hint is hidden.
                if (session.getUserServicesCart().getPromo_up_to() > 0) {
                    binding.linearCoupon.setVisibility(View.GONE);
                    binding.btnSTCTamayouz.setVisibility(View.GONE);
                    binding.tamayouzLabel.setText(getString(R.string.tamayouz_discount_applied));
                    binding.txtSTCDiscountHint.setVisibility(View.VISIBLE);
                    binding.txtSTCDiscountHint.setText(getString(R.string.you_have_a_s_discount_up_to_s_sar,
                            session.getUserServicesCart().getDiscount_percentage(), "%",
                            session.getUserServicesCart().getPromo_up_to()));
                } else {
                    binding.txtSTCDiscountHint.setVisibility(View.GONE);
                }
            }
        }

        binding.btnAddCoupon.setOnClickListener(v -> {
            // An empty coupon field shows an error and does not call the server.
            if (binding.txtCouponCode.getText().toString().isEmpty()) {
                binding.txtCouponCode.setError(getString(R.string.enter_coupon));
                binding.txtCouponCode.requestFocus();
            } else {
                this.showSuccessMessage = true;
                vm.checkPromoCodeForCart(session.getUserLocation().getAreaId(),
                        session.getUserInfo().getUserId(), binding.txtCouponCode.getText().toString(), true);
            }
        });

        binding.btnSTCTamayouz.setOnClickListener(v -> {
            // The amount is parsed from the cart's grand total string. Only a "Success" status
            // adds the returned discount id to the cart as that promo type.
            STCPaymentDialog.Companion.view(requireActivity(), null, STCPaymentDialog.STCType.TAMAYOUZ,
                    Double.parseDouble(session.getUserServicesCart().getGrandTotal()),
                    (status, response) -> {
                        if (status.equals("Success")) {
                            ServiceCartOperationRequest request = new ServiceCartOperationRequest(session.getUserInfo().getUserId(),
                                    session.getUserLocation().getAreaId(), null);
                            request.setAction(CardAction.ADD.toString());
                            request.setPromoCodeType("stc_tamayouz");
                            request.setPromoCodeId(response.getStcTamayouzDiscountId());
                            vm.cartOperations(request, true);
                        }
                    });

        });

    }


    private void removeAppliedPromotions() {
        // Calls the server only when one of the two promo types is applied.
        if (isAPromoCodeApplied() || isTamayouzApplied()) {
            vm.removeAppliedPromotions(session.getUserInfo().getUserId(), session.getUserLocation().getAreaId());
        }
    }

    private boolean isAPromoCodeApplied() {
        // getPromo_code_type must be non-null, since equals is called on it.
        return session.getUserServicesCart().getPromo_code_type().equals("soltalin");
    }

    private boolean isTamayouzApplied() {
        return session.getUserServicesCart().getPromo_code_type().equals("stc_tamayouz");
    }

    private boolean isTamayouzNotAllowedForAMainServiceInCart() {
        // Returns true as soon as one main service has status 0. An empty cart gives false.
        for (CartAddedService service : session.getUserServicesCart().getServices()) {
            if (service.getMainService().getStc_tamayouz_status() == 0)
                return true;
        }
        return false;
    }

    private void checkCartToSendOrder() {

        // When user info exists but the name, mobile or email is empty, the registration dialog is
        // shown and the order stops. The dialog's callback does nothing, so the order is not
        // resumed from it.
        if (session.getUserInfo() != null && (session.getUserInfo().getUserName().isEmpty() ||
                session.getUserInfo().getUserMobile().isEmpty() ||
                session.getUserInfo().getEmail().isEmpty())) {

            RegistrationDialog dialog = RegistrationDialog.view(requireActivity(),
                    session.getUserLocation().getLatitude(), session.getUserLocation().getLongitude(),
                    true, true, true,
                    s -> {

                    });

            dialog.setTitle(getString(R.string.please_complete_your_account_information_to_complete_the_order));
            dialog.setHidePhone(true);
            return;
        }

        // Check that every main service reaches its min price before ordering
        MinPriceHintDialog.view(requireActivity(), session.getUserServicesCart().getServices(), s -> {
            if (s.equals("pay")) {
                checkTimeSlotBeforePayment();
                WebEngageManager.getInstance(session).startPayment();
            } else {
                requireActivity().finish();
            }
        });
    }

    private void checkTimeSlotBeforePayment() {
        // Earlier observers are removed so repeated taps do not stack them. The flag is cleared
        // first so the value replayed on observe is ignored.
        awaitingTimeSlotCheck = false;
        vm.isTimeSlotsAvailable.removeObservers(getViewLifecycleOwner());

        vm.isTimeSlotsAvailable.observe(getViewLifecycleOwner(), isAvailable -> {
            if (!awaitingTimeSlotCheck) return;
            awaitingTimeSlotCheck = false;
            if (isAvailable) {
                openPaymentMethodDialog();
            } else {
                Alert.INSTANCE.toast(requireContext(), getString(R.string.you_mus_select_another_time));
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_activity_cart).popBackStack();
            }
        });

        // Set only after observe, so the first result the observer acts on is the one produced by
        // this check.
        awaitingTimeSlotCheck = true;
        vm.checkTimeSlots(checkoutRequest.getAppointmentDate(),
                session.getUserLocation().getAreaId(), checkoutRequest.getTeamSlotId(), checkoutRequest.getCartId());
    }

    private void openPaymentMethodDialog() {
        // On the first open only, the advance amount becomes the amount to pay. For example, an
        // advance of 80 becomes grandTotal 80.0 and the string "80.0".
        if (cartPayment == null) {
            grandTotal = checkoutRequest.getAdvanceAmount();
            cartPayment = new ServiceCartCheckoutRequest.Payment();
        }
        Timber.tag("TAG").e("PaymentMethodDialog: grand total: %s", grandTotal);
        paymentDialog = PaymentMethodDialog.Companion.view(requireActivity(), PaymentType.PAY_IN_CART_SUMMARY, false, String.valueOf(grandTotal), data -> {
            if (data instanceof PayFortData || data instanceof PaymentResult) {
                if (data instanceof PayFortData) {
                    cartPayment.setNonWalletPaymentMethod("CC");
                    // The card amount arrives in cents and is converted, so "8000" becomes "80.0".
                    cartPayment.setNonWalletPaymentAmount(convertCentsToRiyal(((PayFortData) data).getAmount()));
                    cartPayment.setMerchantReference(((PayFortData) data).getMerchantReference());
                } else if (data instanceof PaymentResult) {
                    cartPayment.setNonWalletPaymentMethod(((PaymentResult) data).getPaymentMethod());
                    cartPayment.setNonWalletPaymentAmount(((PaymentResult) data).getAmount());
                    cartPayment.setMerchantReference(((PaymentResult) data).getMerchantReference());
                }
                // The wallet part defaults to "0" and becomes the whole balance when the user pays
                // partly with the wallet.
                cartPayment.setWalletAmount("0");
                if (paymentDialog.isPayPartWithWallet()) {
                    cartPayment.setWalletAmount(getWalletAmount());
                }
                sendOrder();
            } else if (data.equals("payWithWallet")) {
                // Wallet-only payment goes ahead only when the balance covers the advance;
                // otherwise nothing is sent. A fresh Payment is built so earlier non-wallet fields
                // do not carry over.
                if (session.getBalanceObject().getBalance() >= checkoutRequest.getAdvanceAmount()) {
                    cartPayment = new ServiceCartCheckoutRequest.Payment();
                    cartPayment.setNonWalletPaymentAmount("0");
                    cartPayment.setNonWalletPaymentMethod("");
                    cartPayment.setWalletAmount(checkoutRequest.getAdvanceAmount() + "");
                    cartPayment.setMerchantReference("");
                    sendOrder();
                }
            } else if (data instanceof StcPayData) {
                StcPayData payData = (StcPayData) data;
                // The STC type maps to "STC_PAY", and every other type maps to "STC_QITAF".
                if (payData.stcType == STCPaymentDialog.STCType.STC) {
                    cartPayment.setNonWalletPaymentMethod("STC_PAY");
                } else {
                    cartPayment.setNonWalletPaymentMethod("STC_QITAF");
                }
                cartPayment.setNonWalletPaymentAmount(payData.amount + "");
                cartPayment.setMerchantReference(payData.merchantReference);
                cartPayment.setWalletAmount("0");
                if (paymentDialog.isPayPartWithWallet()) {
                    cartPayment.setWalletAmount(getWalletAmount());
                }
                sendOrder();
            }
        }, (payID, isCheckoutPay) -> {
            // The second callback stores the payment id in exactly one of the two id fields and
            // clears the other.
            if (isCheckoutPay) {
                cartPayment.setBeldedorPaymentId(null);
                cartPayment.setCheckoutPayId(payID);
            } else {
                cartPayment.setCheckoutPayId(null);
                cartPayment.setBeldedorPaymentId(payID);
            }
        });

        // Set fortCallback to be used by paymentDialog
        paymentDialog.setFortCallback(getFortCallback());
    }

    private String convertCentsToRiyal(String amountInCents) {
        // Float division by 100, so "12345" gives "123.45". Non-numeric input throws
        // NumberFormatException.
        float riyals = Float.parseFloat(amountInCents) / 100;
        return String.valueOf(riyals);
    }

    private String getWalletAmount() {
        // Uses the whole balance, not just the part needed.
        return String.valueOf(session.getBalanceObject().getBalance());
    }

    private void sendOrder() {
        // Does nothing until a payment has been built by the payment dialog callbacks.
        if (cartPayment != null) {
            checkoutRequest.setPayment(cartPayment);
            vm.cartCheckout(checkoutRequest);
        }
    }

    public FortCallBackManager getFortCallback() {
        // Requires the host activity to be ServiceCartActivity; any other host throws
        // ClassCastException.
        return ((ServiceCartActivity) requireActivity()).getFortCallback();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only purchase results that carry data go to the callback manager. All other results go
        // to the base fragment.
        if (requestCode == PayFortPayment.RESPONSE_PURCHASE && data != null) {
            getFortCallback().onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
