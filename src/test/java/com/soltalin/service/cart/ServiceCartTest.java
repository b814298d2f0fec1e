/*
 * Walks the service cart from the home screen's cart button to a placed order, against the stub
 * server. The stub's state holds each user's cart, wallet, orders and payments, and its log keeps
 * every request. Each test signs a user in at home, adds a Regular Cleaning for some rooms, and
 * opens the cart activity from the intent the cart button records. It then moves through the
 * cart's nav destinations: review, date and time, summary, and thank-you. Payment goes through the
 * wallet, STC Pay or the card sheet, and the stub's state is changed mid-flow so that a spent
 * payment, a spent wallet or a taken slot is refused. toSummary must run before any payment step.
 */
package com.soltalin.service.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.beldedor.android.sdk.PaymentSheet;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soltalin.R;
import com.soltalin.base.BeldedorActivity;
import com.soltalin.base.old_remote.model.user.entity.UserInfo;
import com.soltalin.base.views.dialog.payment.select.PaymentMethodDialog;
import com.soltalin.base.views.dialog.payment.status.PaymentStatusDialog;
import com.soltalin.base.views.dialog.payment.stc.STCPaymentDialog;
import com.soltalin.base.views.location.SelectLocationFragment;
import com.soltalin.base.views.location.SelectLocationViewModel;
import com.soltalin.common.ConfirmationDialog;
import com.soltalin.home.HomeScreens;
import com.soltalin.home.main.MainActivity;
import com.soltalin.service.cart.add.AddServiceToCartDialog;
import com.soltalin.service.cart.summary.MinPriceHintDialog;
import com.soltalin.service.cart.summary.TotalCartHintDialog;
import com.soltalin.settings.useragreement.UserAgreementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import backend.OrdersApi;
import backend.PaymentsApi;
import backend.StubServer;
import backend.WalletApi;

/** The service cart as the home screen's cart button opens it: review, date and time, summary, order placed. */
public class ServiceCartTest extends HomeScreens {

    @Test
    public void aUserBooksTheCartFromHomeAndPaysTheAdvanceFromTheWallet() {
        MainActivity main = signedInAtHome();
        addFromHome(main, 2);
        ServiceCartActivity cart = openCart(main);

        // Review, confirmation, the nearest free time slot, the summary.
        waitFor("the cart", () -> findByText(root(cart), "Home Cleaning") != null);
        toSummary(cart);
        // The nearest free slot was asked for on the way to the summary.
        assertNotNull(request("get-time-slots/1/1/nearest"));
        // The date, slot and start time chosen for the cart are kept to check the slot request and
        // the placed order.
        String date = session().getUserServicesCart().getAppointment_date();
        int slot = session().getUserServicesCart().getTimePeriod().getTeamSlotId();
        String start = session().getUserServicesCart().getTimePeriod().getStartTime();
        // The summary shows the total and the advance with their amounts.
        assertEquals("Total price of the services: 345.00 SAR", ((TextView) cart.findViewById(R.id.txt_grand_total)).getText().toString());
        assertEquals("Advance amount: 50.0 SAR", ((TextView) cart.findViewById(R.id.txt_advance_amount)).getText().toString());

        // The slot is checked again, then the advance of 50 SAR is paid from the wallet.
        payFromWallet(cart);
        // The form body carries the kept date and slot, along with area 1 and cart 301.
        assertEquals("appointment_date=" + date + "&area_id=1&time_slot_id=" + slot + "&cart_id=301",
                request("services/check-order-time-slot-avaiable").body());

        // Order placed: the advance left the wallet, the order is the user's, the cart is empty.
        JsonObject user = server.state().user("1");
        // 150 SAR less the 50 SAR advance leaves 100; compareTo ignores the BigDecimal's scale.
        assertEquals(0, new BigDecimal("100").compareTo(WalletApi.balance(user)));
        JsonObject order = last(user.getAsJsonArray("orders"));
        assertEquals("Home Cleaning", order.get("service_name").getAsString());
        // The order's start time is the appointment date and the slot's start joined by a space.
        assertEquals(date + " " + start, order.get("start_time").getAsString());
        assertEquals("Regular Cleaning (Tiles)", order.getAsJsonArray("services").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(0, user.getAsJsonArray("service_cart").size());

        cart.findViewById(R.id.btnMyOrder).performClick();
        // My orders starts MainActivity with page set to orders; it is built from that intent, and
        // the nav must land on the orders destination.
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals("orders", next.getStringExtra("page"));
        MainActivity orders = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        showWindow(orders);
        assertEquals(R.id.homeOrderFragment, Navigation.findNavController(orders, R.id.nav_host_fragment_activity_main)
                .getCurrentDestination().getId());
        // The new order's request number must appear in the orders list.
        waitFor("the new order in the list", () -> findByText(root(orders), order.get("request_no").getAsString()) != null);
    }

    @Test
    public void theCartTakesNotesAnImageAndAnAddressAndAServiceIsDeleted() throws Exception {
        MainActivity main = signedInAtHome();
        // Added earlier: a sofa cleaning and a pipe repair, whose main service needs an address.
        JsonArray earlier = new Gson().fromJson("[{\"id\":8001,\"card_option_id\":12,\"qty\":1,\"chosen_ids\":[]},"
                + "{\"id\":8002,\"card_option_id\":211,\"qty\":1,\"chosen_ids\":[]}]", JsonArray.class);
        // These two items go straight into the stub's cart before the add from home, so the cart
        // opens with three.
        server.state().user("1").add("service_cart", earlier);
        addFromHome(main, 2);
        ServiceCartActivity cart = openCart(main);
        waitFor("the cart", () -> findByText(root(cart), "Sofa Cleaning") != null);

        // Deleting asks first; the cart then comes again from the server without it.
        row(cart, "Sofa Cleaning").findViewById(R.id.btnDelete).performClick();
        idleFor(100);
        shown(cart, ConfirmationDialog.class).requireView().findViewById(R.id.btn_ok).performClick();
        waitFor("the cart without the sofa", () -> row(cart, "Sofa Cleaning") == null && row(cart, "Regular Cleaning") != null);
        // The ids are sorted, so the check holds whatever order the stub lists them in; 8001, the
        // sofa, is gone.
        assertEquals("[8002, 9001]", ids(server.state().user("1").getAsJsonArray("service_cart")));

        // Editing opens the service's sheet with its answers: one room more.
        row(cart, "Regular Cleaning").findViewById(R.id.btnEdit).performClick();
        // The sheet is ready once it shows the two rooms the item was added with.
        waitFor("the edit sheet", () -> shown(cart, AddServiceToCartDialog.class) != null
                && "2".equals(((TextView) shown(cart, AddServiceToCartDialog.class).requireView().findViewById(R.id.count)).getText().toString()));
        View edit = shown(cart, AddServiceToCartDialog.class).requireView();
        edit.findViewById(R.id.plus).performClick();
        clickable(findByText(edit, "Edit")).performClick();
        // Index 1 is the Home Cleaning group here, because the plumbing group now comes first.
        waitFor("three rooms", () -> session().getUserServicesCart().getServices().get(1).getSubServices().get(0).getQty() == 3);
        assertEquals(3, server.state().user("1").getAsJsonArray("service_cart").get(1).getAsJsonObject().get("qty").getAsInt());
        idleFor(100);

        // The server lists the pipe repair's main service first now.
        ((EditText) row(cart, "Plumbing").findViewById(R.id.txtDetails)).setText("Ring twice");
        // Typing in the row's field writes the description straight into the session cart.
        assertEquals("Ring twice", session().getUserServicesCart().getServices().get(0).getUserDescription());

        // A photo of the room and one of the pipe, picked as documents.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        // The two sizes give two different files, which the later check that the orders' photos
        // differ relies on.
        pickImage(cart, "Home Cleaning", 20);
        pickImage(cart, "Plumbing", 30);
        assertEquals(1, session().getUserServicesCart().getServices().get(1).getImages().size());
        assertEquals(1, session().getUserServicesCart().getServices().get(0).getImages().size());

        // The pipe repair can't go on without an address; one is picked on the map and saved.
        cart.findViewById(R.id.btn_next).performClick();
        idleFor(100);
        // With the address missing, Next opens no totals hint.
        assertNull(shown(cart, TotalCartHintDialog.class));
        row(cart, "Plumbing").findViewById(R.id.btnAddLocation).performClick();
        idleFor(100);
        SelectLocationFragment picker = shown(cart, SelectLocationFragment.class);
        // The provider is scoped to the picker fragment, so this returns the same view model
        // instance the picker uses.
        SelectLocationViewModel vm = new ViewModelProvider(picker).get(SelectLocationViewModel.class);
        Address address = new Address(Locale.ENGLISH);
        address.setLatitude(24.70);
        address.setLongitude(46.68);
        address.setCountryName("Saudi Arabia");
        address.setLocality("Riyadh");
        address.setThoroughfare("Olaya Street");
        // The geocoder inside the view model's repository is reached by reflection and made to
        // return the prepared address.
        shadowOf((Geocoder) ReflectionHelpers.getField(ReflectionHelpers.getField(vm, "locationRepository"), "geocoder"))
                .setFromLocation(List.of(address));
        ((MapView) picker.requireView().findViewById(R.id.map_view)).setCameraTarget(new LatLng(24.70, 46.68));
        // Moving the map's camera to the address's coordinates is what this wait expects to enable
        // the confirm button.
        waitFor("the address", () -> picker.requireView().findViewById(R.id.btn_confirm).isEnabled());
        picker.requireView().findViewById(R.id.btn_confirm).performClick();
        // The details sheet is a Compose dialog, so its Save node is found through the semantics
        // tree.
        waitLong("the details sheet", () -> dialogNode("Save") != null);
        // The loop below climbs to the sheet's root so that the text-field search covers the whole
        // sheet.
        SemanticsNode sheet = dialogNode("Save");
        while (sheet.getParent() != null) sheet = sheet.getParent();
        // Invokes the field's set-text action directly, as typing would, with the label Office and
        // no spans.
        textField(sheet).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString("Office", List.of(), List.of()));
        idleFor(100);
        click(dialogNode("Apartment"));
        click(dialogNode("Save"));
        // The row shows the address as country, city and street, joined by commas.
        waitFor("the address on the row", () -> findByText(root(cart), "Saudi Arabia, Riyadh, Olaya Street") != null);

        // Ordered: the notes go with each service's order.
        toSummary(cart);
        idleFor(1000);
        payFromWallet(cart);
        JsonArray orders = server.state().user("1").getAsJsonArray("orders");
        // Each main service becomes its own order: the plumbing one is second to last, the
        // cleaning one last.
        JsonArray plumbing = orders.get(orders.size() - 2).getAsJsonObject().getAsJsonArray("notes");
        JsonArray cleaning = last(orders).getAsJsonArray("notes");
        assertEquals("Ring twice", plumbing.get(0).getAsJsonObject().get("content").getAsString());
        assertTrue(plumbing.get(1).getAsJsonObject().get("content").getAsString()
                .contains("\"address\":\"Saudi Arabia, Riyadh, Olaya Street\""));
        assertEquals("image", cleaning.get(0).getAsJsonObject().get("type").getAsString());
        // Each service's order has its own photo.
        assertEquals(3, plumbing.size());
        assertEquals(1, cleaning.size());
        assertNotEquals(plumbing.get(2).getAsJsonObject().get("content"), cleaning.get(0).getAsJsonObject().get("content"));
        // The wallet ends at 70 once this cart's advance has been paid.
        assertEquals(0, new BigDecimal("70").compareTo(WalletApi.balance(server.state().user("1"))));
    }

    @Test
    public void promoCodesAreCheckedAndACartUnderItsMinimumCanGoBackForMore() {
        MainActivity main = signedInAtHome();
        addFromHome(main, 1);
        ServiceCartActivity cart = openCart(main);
        toSummary(cart);
        EditText code = cart.findViewById(R.id.txt_coupon_code);

        code.setText("NOPE");
        cart.findViewById(R.id.btn_add_coupon).performClick();
        waitFor("the refusal", () -> code.getError() != null);
        // A refused code sets the field's error and stores no promo on the stub's cart.
        assertEquals("This promo code is not valid.", code.getError().toString());
        assertNull(server.state().user("1").get("service_cart_promo"));

        // A valid code is applied to the cart: 10% off 130.43 (a room of 115 with VAT, raised to the minimum of 150).
        code.setText("clean10");
        cart.findViewById(R.id.btn_add_coupon).performClick();
        // The session cart holds the code as CLEAN10, although clean10 was typed.
        waitFor("the discounted cart", () -> "CLEAN10".equals(session().getUserServicesCart().getPromo_code()));
        // 10% of 130.43 is 13.043, stored as 13.04.
        assertEquals(13.04, session().getUserServicesCart().getDiscount_amount(), 0.001);
        // Without insurance the total is 135.0, which is 150 less 10%.
        assertEquals("135.0", session().getUserServicesCart().getGrandTotal_without_insurance());
        // The summary shows the applied code's percentage and cap.
        TextView hintOfCode = cart.findViewById(R.id.txt_coupon_discount_hint);
        waitFor("the code's hint", () -> hintOfCode.getVisibility() == View.VISIBLE);
        // The hint states the code's 10% and its 50 SAR cap.
        assertEquals("You have a 10% discount, up to 50 SAR", hintOfCode.getText().toString());
        cart.findViewById(R.id.linear_totals).performClick();
        idleFor(100);
        View totals = shown(cart, TotalCartHintDialog.class).requireView();
        assertEquals("130.43", ((TextView) totals.findViewById(R.id.txt_total_without_vat)).getText().toString());
        assertEquals("13.04", ((TextView) totals.findViewById(R.id.txt_discount)).getText().toString());
        totals.findViewById(R.id.btnClose).performClick();

        cart.findViewById(R.id.btn_insurance_details).performClick();
        Intent insurance = shadowOf(cart).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), insurance.getComponent().getClassName());
        // The insurance terms screen is built from the recorded intent, and it fetches the
        // insurance page from the stub.
        Robolectric.buildActivity(UserAgreementActivity.class, insurance).setup();
        waitFor("the insurance terms", () -> request("cms/Soltalin-insurance") != null);

        // 115 SAR of services is under the minimum of 150: the user goes back to add more.
        cart.findViewById(R.id.btn_place_order).performClick();
        idleFor(100);
        View hint = shown(cart, MinPriceHintDialog.class).requireView();
        // Exactly one service is listed as under its minimum.
        assertEquals(1, ((RecyclerView) hint.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        hint.findViewById(R.id.btn_add_service).performClick();
        // Add service closes the cart, and no slot check is made because the order was not placed.
        assertTrue(cart.isFinishing());
        assertNull(request("services/check-order-time-slot-avaiable"));
    }

    @Test
    public void turningTheScreenOnTheMinimumPriceHintKeepsTheOrderWorking() {
        MainActivity main = signedInAtHome();
        addFromHome(main, 1);
        main.findViewById(R.id.btnViewCart).performClick();
        // Kept as a controller so the activity can be recreated, as turning the screen would do.
        ActivityController<ServiceCartActivity> screen = Robolectric.buildActivity(ServiceCartActivity.class, nextIntent(main)).setup();
        showWindow(screen.get());
        toSummary(screen.get());
        screen.get().findViewById(R.id.btn_place_order).performClick();
        idleFor(100);
        assertNotNull(shown(screen.get(), MinPriceHintDialog.class));

        // Destroys the activity and builds it again from its saved state.
        screen.recreate();
        ServiceCartActivity cart = screen.get();
        showWindow(cart);
        // The recreated cart does not show the hint again, and payFromWallet handles either case.
        assertNull(shown(cart, MinPriceHintDialog.class));
        payFromWallet(cart);
    }

    @Test
    public void aTamayouzMembersDiscountGoesOnTheCartAndIsUsedByTheOrder() {
        deviceAt(RIYADH_LAT, RIYADH_LNG);
        MainActivity main = signedInAtHome();
        addFromHome(main, 2);
        ServiceCartActivity cart = openCart(main);
        toSummary(cart);

        // Member 500000001 of payments.json (10% up to 50 SAR) confirms the code sent to the mobile.
        cart.findViewById(R.id.btnSTCTamayouz).performClick();
        idleFor(100);
        View stc = shown(cart, STCPaymentDialog.class).requireView();
        stc.findViewById(R.id.btn_check).performClick();
        waitFor("the code step", () -> stc.findViewById(R.id.linear_confirm).getVisibility() == View.VISIBLE);
        ((EditText) stc.findViewById(R.id.txt_otp)).setText(server.state().otp("tamayouz:500000001").code());
        // The code typed just before this confirm is the stub's OTP for the member's mobile, the
        // mobile that signedInAtHome stores.
        stc.findViewById(R.id.btn_confirm).performClick();

        // 10% off two rooms of 100 SAR, as the totals show it.
        waitFor("the discounted cart", () -> "stc_tamayouz".equals(session().getUserServicesCart().getPromo_code_type()));
        cart.findViewById(R.id.linear_totals).performClick();
        idleFor(100);
        View totals = shown(cart, TotalCartHintDialog.class).requireView();
        // 20 is within the 50 SAR cap, so nothing is cut from the 10%.
        assertEquals("20.0", ((TextView) totals.findViewById(R.id.txt_discount)).getText().toString());
        totals.findViewById(R.id.btnClose).performClick();

        payFromWallet(cart);
        // The order carries the discount, and the member's discount is marked used on the stub.
        assertEquals("20.00", last(server.state().user("1").getAsJsonArray("orders")).get("total_discount_amount").getAsString());
        assertTrue(server.state().user("1").getAsJsonArray("tamayouz_discounts").get(0).getAsJsonObject().get("used").getAsBoolean());
    }

    @Test
    public void anItemWithAPricedYesNoAnswerIsEditedAndTheTotalFollows() {
        MainActivity main = signedInAtHome();
        addFromHome(main, 1);
        ServiceCartActivity cart = openCart(main);
        waitFor("the cart", () -> findByText(root(cart), "Regular Cleaning") != null);

        // Ironing (20 SAR a room) goes on the room: 138 SAR with VAT, still raised to the minimum of 150.
        View edit = editSheet(cart);
        ((View) findByText(edit, "Add ironing ( Optional ) ").getParent()).findViewById(R.id.yes).performClick();
        clickable(findByText(edit, "Edit")).performClick();
        waitFor("the ironing", () -> server.state().user("1").getAsJsonArray("service_cart").get(0).getAsJsonObject()
                .get("chosen_ids").toString().contains("502"));
        idleFor(100);

        // Edited again with its answer kept, one room more: 240 SAR, 276 with VAT, and the area's insurance of 115.
        edit = editSheet(cart);
        edit.findViewById(R.id.plus).performClick();
        clickable(findByText(edit, "Edit")).performClick();
        // 276 with VAT plus the insurance of 115 gives 391.00.
        waitFor("the new total", () -> "391.00".equals(((TextView) cart.findViewById(R.id.txt_total_price)).getText().toString()));
        JsonObject item = server.state().user("1").getAsJsonArray("service_cart").get(0).getAsJsonObject();
        assertEquals(2, item.get("qty").getAsInt());
        assertTrue(item.get("chosen_ids").toString().contains("502"));
    }

    @Test
    public void stcPayAtCheckoutPlacesTheOrderWithAnUnusedPaymentOnly() {
        MainActivity main = signedInAtHome();
        addFromHome(main, 2);
        ServiceCartActivity cart = openCart(main);
        toSummary(cart);
        // The order count before paying, used to show that the refused payment places no order.
        int orders = server.state().user("1").getAsJsonArray("orders").size();

        // The advance of 50 SAR paid by STC Pay, but that payment is spent meanwhile (on another device).
        payByStcPay(cart, 1);
        // The first STC payment is marked used on the stub before the idle, so the checkout that
        // follows sees a spent payment.
        server.state().user("1").getAsJsonArray("stc_payments").get(0).getAsJsonObject().addProperty("status", "used");
        idleFor(5100);
        waitFor("the refusal", () -> request("services/cartCheckout") != null);
        idleFor(100);
        assertEquals(orders, server.state().user("1").getAsJsonArray("orders").size());
        // A refused checkout leaves the cart on the summary.
        assertEquals(R.id.serviceCartSummaryFragment, destination(cart));

        // Paid again: the order is placed, the wallet untouched, the payment used up.
        payByStcPay(cart, 2);
        idleFor(5100);
        waitFor("the thank-you screen", () -> destination(cart) == R.id.serviceCartDoneFragment);
        assertEquals(orders + 1, server.state().user("1").getAsJsonArray("orders").size());
        // The full 150 remains, so none of the 50 SAR advance came from the wallet.
        assertEquals(0, new BigDecimal("150").compareTo(WalletApi.balance(server.state().user("1"))));
        assertEquals("used", server.state().user("1").getAsJsonArray("stc_payments").get(1).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void aCardPaymentIsTakenOnlyWhenTheStubHoldsIt() {
        // bel_9 is the id the card sheet reports as paid throughout this test.
        ServiceCartActivity cart = atSummaryWithTheCardSheetPaying("bel_9");
        int orders = server.state().user("1").getAsJsonArray("orders").size();

        // The card sheet reports bel_9 paid, but its gateway never reported it to the stub.
        cart.findViewById(R.id.btn_place_order).performClick();
        waitFor("the payment methods", () -> shown(cart, PaymentMethodDialog.class) != null);
        payByBeldedor(cart);
        // The checkout is sent, yet no order is added.
        waitFor("the refusal", () -> request("services/cartCheckout") != null);
        assertEquals(orders, server.state().user("1").getAsJsonArray("orders").size());

        // Once the gateway reports it, paying again places the order and uses the payment up.
        PaymentsApi.beldedorPaid(server.state().user("1"), "bel_9", new BigDecimal("50"));
        payByBeldedor(cart);
        waitFor("the thank-you screen", () -> destination(cart) == R.id.serviceCartDoneFragment);
        assertEquals("used", server.state().user("1").getAsJsonArray("beldedor_payments").get(0).getAsJsonObject().get("status").getAsString());
        // The static paid id is cleared so that other tests start without one.
        PaymentSheet.setPaidPaymentId(null);
    }

    /** The card gateway set to beldedor, its sheet reporting paymentId paid, and two services at the summary. */
    private ServiceCartActivity atSummaryWithTheCardSheetPaying(String paymentId) {
        // Puts the card gateway key in the overrides preferences; commit writes it at once, before
        // fetchAndActivate runs.
        ApplicationProvider.getApplicationContext().getSharedPreferences(FirebaseRemoteConfig.OVERRIDES_FILE, Context.MODE_PRIVATE)
                .edit().putString("CU_Android_CreditCardGetaway", "beldedor").commit();
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        PaymentSheet.setPaidPaymentId(paymentId);
        MainActivity main = signedInAtHome();
        addFromHome(main, 2);
        ServiceCartActivity cart = openCart(main);
        toSummary(cart);
        return cart;
    }

    @Test
    public void aCardPaymentAfterARefusedWalletPaymentTakesNothingFromTheWallet() {
        ServiceCartActivity cart = atSummaryWithTheCardSheetPaying("bel_9");

        // The wallet shown holds 150 SAR, but 120 were spent meanwhile (on another device): the wallet payment is refused.
        WalletApi.post(server.state().user("1"), new BigDecimal("-120"), "Payment", "Another order");
        // The stub's wallet was just charged 120, leaving 30 of the 150 the summary showed.
        cart.findViewById(R.id.btn_place_order).performClick();
        waitFor("the payment methods", () -> shown(cart, PaymentMethodDialog.class) != null);
        shown(cart, PaymentMethodDialog.class).requireView().findViewById(R.id.btn_pay_with_wallet).performClick();
        idleFor(5100);
        waitFor("the refusal", () -> request("services/cartCheckout") != null);
        idleFor(100);
        // The refused wallet payment keeps the summary open.
        assertEquals(R.id.serviceCartSummaryFragment, destination(cart));

        // The advance of 50 SAR is then paid in full by card.
        PaymentsApi.beldedorPaid(server.state().user("1"), "bel_9", new BigDecimal("50"));
        cart.findViewById(R.id.btn_place_order).performClick();
        waitFor("the payment methods", () -> shown(cart, PaymentMethodDialog.class) != null);
        payByBeldedor(cart);
        waitFor("the thank-you screen", () -> destination(cart) == R.id.serviceCartDoneFragment);
        // The wallet still holds 30, so the card paid all 50 SAR and the refused wallet payment
        // took nothing.
        assertEquals(0, new BigDecimal("30").compareTo(WalletApi.balance(server.state().user("1"))));
        PaymentSheet.setPaidPaymentId(null);
    }

    @Test
    public void aSlotTakenMeanwhileSendsTheUserBackToPickAnotherTime() {
        MainActivity main = signedInAtHome();
        addFromHome(main, 2);
        ServiceCartActivity cart = openCart(main);
        toSummary(cart);
        String date = session().getUserServicesCart().getAppointment_date();
        int slot = session().getUserServicesCart().getTimePeriod().getTeamSlotId();
        int orders = server.state().user("1").getAsJsonArray("orders").size();

        // Another customer books the same visit first.
        JsonObject other = new Gson().fromJson("{\"team_slot_id\":" + slot + ",\"area_id\":1,\"location\":\"Olaya\","
                + "\"service_name\":\"Plumbing\",\"services\":[]}", JsonObject.class);
        // The other user's order uses the same slot, area and start time, so that slot is no
        // longer free.
        other.addProperty("start_time", date + " " + session().getUserServicesCart().getTimePeriod().getStartTime());
        OrdersApi.place(server.state().user("2"), other);

        cart.findViewById(R.id.btn_place_order).performClick();
        waitFor("the way back", () -> destination(cart) == R.id.serviceCartDateFragment);
        // The toast asks for another time, and no payment methods open.
        assertEquals(cart.getString(R.string.you_mus_select_another_time), ShadowToast.getTextOfLatestToast());
        assertNull(shown(cart, PaymentMethodDialog.class));
        // The wait ends once the date or the slot differs from the taken one.
        waitFor("another free slot", () -> session().getUserServicesCart().getTimePeriod() != null
                && (!date.equals(session().getUserServicesCart().getAppointment_date())
                || slot != session().getUserServicesCart().getTimePeriod().getTeamSlotId()));
        assertEquals(orders, server.state().user("1").getAsJsonArray("orders").size());

        // The user picks the next day, then its second time; the cart keeps both.
        String nextDay = LocalDate.parse(session().getUserServicesCart().getAppointment_date()).plusDays(1).toString();
        ((RecyclerView) cart.findViewById(R.id.recycler_view_dates)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Position 1 of the dates is taken to be the day after the current one, and this wait
        // checks that it is.
        waitFor("the next day's slots", () -> nextDay.equals(session().getUserServicesCart().getAppointment_date())
                && session().getUserServicesCart().getTimePeriod() != null);
        // That day's slots are fetched by its date.
        assertNotNull(request("get-time-slots/1/1/" + nextDay));
        RecyclerView times = cart.findViewById(R.id.recycler_view_times);
        idleFor(100);
        times.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.period_text_view).performClick();
        // Position 1 of the times is the second time, and it carries team slot 2.
        assertEquals(2, session().getUserServicesCart().getTimePeriod().getTeamSlotId());
    }

    @Test
    public void deletingTheLastServiceEmptiesTheCartAndClosesIt() {
        MainActivity main = signedInAtHome();
        addFromHome(main, 1);
        ServiceCartActivity cart = openCart(main);
        waitFor("the cart", () -> findByText(root(cart), "Regular Cleaning") != null);
        row(cart, "Home Cleaning").findViewById(R.id.btnDelete).performClick();
        idleFor(100);
        shown(cart, ConfirmationDialog.class).requireView().findViewById(R.id.btn_ok).performClick();
        // Deleting the only service empties both the stub's cart and the session cart, and
        // finishes the activity.
        waitFor("the closed cart", cart::isFinishing);
        assertEquals(0, server.state().user("1").getAsJsonArray("service_cart").size());
        assertEquals(0, session().getUserServicesCart().getServices().size());

        // An empty cart doesn't open.
        ServiceCartActivity again = Robolectric.buildActivity(ServiceCartActivity.class).setup().get();
        // Built with no intent while the session cart is empty, the activity finishes at once.
        assertTrue(again.isFinishing());
    }

    // steps

    /** A signed-in user (as the sign-in leaves the profile in the session) on the home screen. */
    private static MainActivity signedInAtHome() {
        returningUser("1", 1, RIYADH_LAT, RIYADH_LNG);
        // The session's user is round-tripped through a JSON tree to add a mobile and an email.
        // The mobile is the member number the discount test uses.
        UserInfo user = session().getUserInfo();
        JsonObject json = new Gson().toJsonTree(user).getAsJsonObject();
        json.addProperty("mobile", "500000001");
        json.addProperty("email", "user1@example.com");
        session().saveUserInfo(new Gson().fromJson(json, UserInfo.class));
        MainActivity main = launch(MainActivity.class);
        // Setup waits for the feed's Regular Cleaning and for the wallet balance before returning.
        waitLong("the feed", () -> node(root(main), "Regular Cleaning") != null);
        waitFor("the balance", () -> session().getBalanceObject() != null);
        return main;
    }

    /** Books the home screen's most ordered service (tiled floors) for this many rooms. */
    private static void addFromHome(MainActivity main, int rooms) {
        // Regular Cleaning is tapped in the home feed, and the sheet is ready once its title is
        // filled.
        click(node(root(main), "Regular Cleaning"));
        waitFor("the cart sheet", () -> {
            AddServiceToCartDialog d = shown(main, AddServiceToCartDialog.class);
            return d != null && !((TextView) d.requireView().findViewById(R.id.txtTitle)).getText().toString().isEmpty();
        });
        View sheet = shown(main, AddServiceToCartDialog.class).requireView();
        clickable(findByText(sheet, "Tiles")).performClick();
        // The count starts at one room and each plus adds one, so rooms minus 1 taps are made; one
        // room needs none.
        for (int i = 1; i < rooms; i++) sheet.findViewById(R.id.plus).performClick();
        clickable(findByText(sheet, "Add to cart")).performClick();
        // The cart button appearing marks the add as done.
        waitFor("the cart button", () -> main.findViewById(R.id.btnViewCart).getVisibility() == View.VISIBLE);
    }

    /** Through the cart's confirmation and the nearest time slot to the summary. */
    private static void toSummary(ServiceCartActivity cart) {
        // Next opens the totals hint, which must be closed. The date step then fills in the
        // nearest slot, and its Next leads to the summary, recognised by its place-order button.
        cart.findViewById(R.id.btn_next).performClick();
        idleFor(100);
        shown(cart, TotalCartHintDialog.class).requireView().findViewById(R.id.btnClose).performClick();
        waitFor("the time slots", () -> session().getUserServicesCart().getTimePeriod() != null);
        cart.findViewById(R.id.btnNext).performClick();
        waitFor("the summary", () -> cart.findViewById(R.id.btn_place_order) != null);
    }

    /** Picks a blank square photo of this size in pixels as a document for the row's service. */
    private static void pickImage(ServiceCartActivity cart, String row, int size) throws Exception {
        row(cart, row).findViewById(R.id.btnAddImage).performClick();
        idleFor(100);
        // The image button starts a chooser that wraps an open-document intent, and the picked
        // file's Uri is sent back as its result.
        Intent chooser = shadowOf(cart).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        File png = File.createTempFile("photo", ".png");
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(png));
        shadowOf(cart).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        idleFor(100);
    }

    /** Places the order and pays its advance from the wallet, up to the thank-you screen. */
    private static void payFromWallet(ServiceCartActivity cart) {
        cart.findViewById(R.id.btn_place_order).performClick();
        idleFor(100);
        // A service under its minimum price is listed first; the user pays anyway.
        MinPriceHintDialog hint = shown(cart, MinPriceHintDialog.class);
        // The hint's pay button is pressed only when the hint is showing.
        if (hint != null) hint.requireView().findViewById(R.id.btn_pay).performClick();
        waitFor("the payment methods", () -> shown(cart, PaymentMethodDialog.class) != null);
        shown(cart, PaymentMethodDialog.class).requireView().findViewById(R.id.btn_pay_with_wallet).performClick();
        idleFor(5100);
        waitFor("the thank-you screen", () -> destination(cart) == R.id.serviceCartDoneFragment);
    }

    /** The edit sheet of the cart's Regular Cleaning, its answers restored. */
    private static View editSheet(ServiceCartActivity cart) {
        row(cart, "Regular Cleaning").findViewById(R.id.btnEdit).performClick();
        waitFor("the edit sheet", () -> shown(cart, AddServiceToCartDialog.class) != null
                && findByText(shown(cart, AddServiceToCartDialog.class).requireView(), "Edit") != null);
        return shown(cart, AddServiceToCartDialog.class).requireView();
    }

    /** Places the order and pays the advance by STC Pay (shown at a first start) with the code sent for STC Pay request N. */
    private static void payByStcPay(ServiceCartActivity cart, int request) {
        cart.findViewById(R.id.btn_place_order).performClick();
        waitFor("the payment methods", () -> shown(cart, PaymentMethodDialog.class) != null);
        View methods = shown(cart, PaymentMethodDialog.class).requireView();
        // The STC Pay card must be visible among the payment methods.
        assertEquals(View.VISIBLE, methods.findViewById(R.id.card_pay_with_stc_pay).getVisibility());
        methods.findViewById(R.id.btn_pay_with_stc_pay).performClick();
        idleFor(100);
        View stc = shown(cart, STCPaymentDialog.class).requireView();
        stc.findViewById(R.id.btn_check).performClick();
        waitFor("the code step", () -> stc.findViewById(R.id.linear_confirm).getVisibility() == View.VISIBLE);
        ((EditText) stc.findViewById(R.id.txt_otp)).setText(server.state().otp("stc-pay:" + request).code());
        // The OTP comes from the stub's record for STC Pay request N, so a second payment uses
        // request 2.
        stc.findViewById(R.id.btn_confirm).performClick();
        // The step ends when the payment status dialog shows.
        waitFor("the payment's success", () -> shown(cart, PaymentStatusDialog.class) != null);
    }

    /** Pays by card in the open payment methods through the Beldedor sheet, as far as the checkout. */
    private static void payByBeldedor(ServiceCartActivity cart) {
        // Clearing the log means request lookups after this point see only this payment's
        // requests.
        server.clearRequests();
        shown(cart, PaymentMethodDialog.class).requireView().findViewById(R.id.card_pay_with_card).performClick();
        idleFor(100);
        ShadowActivity.IntentForResult sent = shadowOf(cart).getNextStartedActivityForResult();
        while (sent.intent.getComponent() == null) sent = shadowOf(cart).getNextStartedActivityForResult();   // permission requests
        // The card sheet is built from the recorded intent, and whatever result it set is handed
        // back to the cart as the activity result.
        ActivityController<BeldedorActivity> sheet = Robolectric.buildActivity(BeldedorActivity.class, sent.intent).setup();
        shadowOf(cart).receiveResult(sent.intent, shadowOf(sheet.get()).getResultCode(), shadowOf(sheet.get()).getResultIntent());
        idleFor(5100);
        // The sheet is destroyed once its result has been delivered.
        sheet.destroy();
    }

    /** The cart's row (main service) or sub-service row that shows the text. */
    /** The cart's row showing this text, the list scrolled to it as a user would; null if none shows it. */
    private static View row(ServiceCartActivity cart, String text) {
        RecyclerView list = cart.findViewById(R.id.services_recycler_view);
        View view = findByText(root(cart), text);
        // Scrolls one position at a time until the text is found, there is no list, or every
        // position has been tried.
        for (int i = 0; view == null && list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idleFor(50);
            view = findByText(root(cart), text);
        }
        while (view != null && !(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The loop above stops at the view whose parent is a RecyclerView; for a sub-service row
        // in a nested list, that is the inner list's item.
        return view;
    }

    private static String ids(JsonArray cart) {
        // Sorted numerically and printed by List.toString, so the result reads like [8002, 9001].
        return cart.asList().stream().map(e -> e.getAsJsonObject().get("id").getAsInt()).sorted().toList().toString();
    }

    private static SemanticsNode textField(SemanticsNode node) {
        // Depth-first search returning the first node that has a set-text action, or null.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = textField(child);
            if (found != null) return found;
        }
        return null;
    }

    private static ServiceCartActivity openCart(MainActivity main) {
        main.findViewById(R.id.btnViewCart).performClick();
        // The cart button's intent must name ServiceCartActivity; Robolectric only records it, so
        // the activity is built here.
        Intent intent = nextIntent(main);
        assertEquals(ServiceCartActivity.class.getName(), intent.getComponent().getClassName());
        ServiceCartActivity cart = Robolectric.buildActivity(ServiceCartActivity.class, intent).setup().get();
        showWindow(cart);
        return cart;
    }

    private static int destination(ServiceCartActivity cart) {
        // The id of the cart nav graph's current destination, compared with the destination ids
        // the tests check.
        return Navigation.findNavController(cart, R.id.nav_host_fragment_activity_cart).getCurrentDestination().getId();
    }

    private static StubServer.LoggedRequest request(String path) {
        StubServer.LoggedRequest found = null;
        // Keeps overwriting, so the last matching request wins; returns null if none matches.
        for (StubServer.LoggedRequest r : server.requests()) if (r.path().equals(path)) found = r;
        return found;
    }

    private static JsonObject last(JsonArray list) {
        // The array must not be empty.
        return list.get(list.size() - 1).getAsJsonObject();
    }

    private static View root(FragmentActivity activity) {
        return activity.getWindow().getDecorView();
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    /** The fragment of this type that is showing (a dialog's window open) over the activity or its nav host, or null. */
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // Copies the activity's list so the nav host's child fragments can be appended to it.
        List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_cart);
        if (host != null) fragments.addAll(host.getChildFragmentManager().getFragments());
        for (Fragment f : fragments) {
            // A fragment counts only when it is added and has a view; a dialog fragment that has a
            // dialog also needs that dialog showing.
            if (type.isInstance(f) && f.isAdded() && f.getView() != null && !(f instanceof DialogFragment
                    && ((DialogFragment) f).getDialog() != null && !((DialogFragment) f).getDialog().isShowing()))
                return type.cast(f);
        }
        return null;
    }
}
