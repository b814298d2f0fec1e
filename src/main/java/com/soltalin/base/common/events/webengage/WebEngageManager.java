/*
 * Turns app screens and actions into named WebEngage events. Each public method builds a
 * WebEngageParams from the shared static session, which fills the general fields, adds its own
 * keys, and hands the result to one of the two private log overloads that call Analytics.track.
 * getInstance must be called with a session before any event is logged: it replaces the static
 * session on every call, so all users of the singleton read whichever session was passed last, and
 * a null session fails as soon as parameters are built. Several methods read the cart and balance
 * from that session at logging time rather than taking them as arguments.
 */
package com.soltalin.base.common.events.webengage;

import com.soltalin.base.common.enums.OrderStatus;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old_remote.model.order.appointment.entity.InstallOrdersResponse;
import com.soltalin.base.old_remote.model.order.appointment.entity.SimpleOrder;
import com.soltalin.base.old_remote.model.product.entiity.OrderedProduct;
import com.soltalin.base.old_remote.model.timeslot.TimePeriod;
import com.soltalin.base.old_remote.model.timing.entity.GeneralDay;
import com.webengage.sdk.android.Analytics;
import com.webengage.sdk.android.WebEngage;

import java.util.List;

public class WebEngageManager {

    /**
     * Static and overwritten by every getInstance call; instance methods have no session of their
     * own.
     */
    private static AppSession session;
    /**
     * Fetched once when the singleton is created, which happens on the first getInstance call
     * through WManager.
     */
    Analytics weAnalytics = WebEngage.get().analytics();

    public static WebEngageManager getInstance(AppSession appSession) {
        session = appSession;
        return WManager.INSTANCE;
    }

    /**
     * Sends only the general parameters that the WebEngageParams constructor fills from the
     * session.
     */
    private void log(String event) {
        weAnalytics.track(event, new WebEngageParams(session).getMap());
    }

    private void log(String event, WebEngageParams params) {
        weAnalytics.track(event, params.getMap());
    }

    public void firstAppOpen() {
        log("FirstAppOpen");
    }

    public void changeLanguage() {
        log("Language");
    }

    public void startTutorial() {
        log("Tutorial Start");
    }

    public void finishTutorial() {
        log("Tutorial Finish");
    }


    public void startRegistration() {
        log("User Registered");
    }

    public void skipRegistration() {
        log("Skipped Registration");
    }

    public void completeRegistration() {
        log("Complete Registration");
    }

    public void resendOTB() {
        log("OTP Resend");
    }

    public void selectLocationFromMenu() {
        log("Location Selected");
    }


    public void confirmLocation() {
        log("Location Confirmed");
    }

    public void changeLocation(String name) {
        WebEngageParams params = new WebEngageParams(session);
        params.add(WebEngageParams.LOCATION_NAME, name);

        log("Location", params);
    }

    public void viewHomepageOnAppLaunch() {
        log("Main Page");
    }

    public void clickHomepage() {
        log("Home Page");
    }

    public void clickSupport() {
        log("Support Page");
    }

    public void clickSettings() {
        log("Setting Page");
    }

    public void clickProfile() {
        log("Profile");
    }

    public void clickEditProfile() {
        log("Edit Profile");
    }

    public void updateProfile() {
        log("Profile Updated");
    }

    public void logOut() {
        log("Logout");
    }

    public void clickAboutMunjiz() {
        log("About Soltalin");

    }

    public void clickShareApp() {
        log("Share App");
    }

    public void clickOnContactUs() {
        log("General Supports");
    }

    public void clickWhatsApp() {
        log("Whatsapp");
    }

    public void clickCallUs() {
        log("Call Us");

    }

    public void clickSPRegistration() {
        log("SP Registration");
    }

    public void noConnection() {
        log("No Connection");
    }

    public void needUpdate() {
        log("Need Update");
    }

    public void appCrash() {
        log("App Crash");
    }

    public void clickHomepageOffer(int offerId) {

        WebEngageParams params = new WebEngageParams(session);
        params.add(WebEngageParams.OFFER_ID, offerId);

        log("Offers Page", params);
    }

    public void selectOffer(int offerId, String offerName, String offerType) {

        WebEngageParams params = new WebEngageParams(session);
        params.add(WebEngageParams.OFFER_ID, offerId);
        params.add(WebEngageParams.OFFER_NAME, offerName);
        params.add(WebEngageParams.OFFER_TYPE, offerType);

        log("Offers Selected", params);
    }

    public void addOfferToCart(int count, float price) {

        WebEngageParams params = new WebEngageParams(session);
        params.add(WebEngageParams.OFFER_COUNT, count);
        params.add(WebEngageParams.OFFER_PRICE, price);

        log("Offers Cart", params);
    }

    public void clickSouq(String category) {
        WebEngageParams params = new WebEngageParams(session);
        params.add(WebEngageParams.CATEGORY_NAME, category);

        log("Souq Store", params);
    }

    public void clickWallet() {
        // The balance is read from the session at click time, so it is whatever the session last
        // held.
        float currentBalance = session.getBalanceObject().getBalance();
        WebEngageParams params = new WebEngageParams(session);
        params.add(WebEngageParams.CURRENT_BALANCE, currentBalance);
        log("Wallet Page", params);
    }

    /**
     * Counts come from one pass: status 3 bumps completed, only status 4 counts as cancelled, and
     * type "membership" or "B2B" bumps members or installation; warranty and souq stay 0, and a
     * null type throws NullPointerException. For example a completed membership order, a B2B order
     * with status 4 and a request of another type give total 3, completed 1, cancelled 1, members
     * 1, installation 1.
     */
    public void clickServiceOrders(List<SimpleOrder> orders) {

        int totalOrders = orders.size();
        int canceledOrders = 0;
        int completeOrders = 0;

        int warrantyOrders = 0;
        int souqOrders = 0;
        int installationOrders = 0;
        int membersOrders = 0;

        for (SimpleOrder order : orders) {

            if (order.getStatus() == OrderStatus.CompletedOrder) {
                completeOrders++;
            } else if (order.getStatus() == OrderStatus.CancelledOrder) {
                canceledOrders++;
            }

            if (order.getType().equals("membership")) {
                membersOrders++;
            } else if (order.getType().equals("B2B")) {
                installationOrders++;
            }
        }

        log("Order Page", getOrderParams(totalOrders, canceledOrders, completeOrders, warrantyOrders, souqOrders, installationOrders, membersOrders));

    }

    /**
     * The three list-specific variants log the same "Order Page" event with one counter filled:
     * the list size goes in the souq slot here, then the installation and warranty slots below,
     * and every other count, the total included, is 0.
     */
    public void clickProductsOrders(List<OrderedProduct> orders) {
        log("Order Page", getOrderParams(0, 0, 0, 0, orders.size(), 0, 0));
    }

    public void clickInstallationsOrders(List<InstallOrdersResponse.InstallOrders> orders) {
        log("Order Page", getOrderParams(0, 0, 0, 0, 0, orders.size(), 0));
    }

    public void clickWarrantyOrders(List<SimpleOrder> orders) {
        log("Order Page", getOrderParams(0, 0, 0, orders.size(), 0, 0, 0));
    }

    /**
     * Arguments are positional ints in the order total, canceled, complete, warranty, souq,
     * installation, members, which differs from the order the keys are added, so swapping two at a
     * call site silently mislabels counts.
     */
    private WebEngageParams getOrderParams(int totalOrders, int canceledOrders, int completeOrders, int warrantyOrders, int souqOrders, int installationOrders, int membersOrders) {
        WebEngageParams params = new WebEngageParams(session)
                .add(WebEngageParams.TOTAL_ORDERS, totalOrders)
                .add(WebEngageParams.TOTAL_COMPLETED_ORDERS, completeOrders)
                .add(WebEngageParams.TOTAL_CANCELED_ORDERS, canceledOrders)
                .add(WebEngageParams.TOTAL_MEMBERS_ORDERS, membersOrders)
                .add(WebEngageParams.TOTAL_INSTALLATION_ORDERS, installationOrders)
                .add(WebEngageParams.TOTAL_SOUQ_ORDERS, souqOrders)
                .add(WebEngageParams.TOTAL_WARRANTY_ORDERS, warrantyOrders);

        return params;
    }

    public void chargeWallet(float amount) {

        // Balance Amount is the session balance as it stands and Balance Added is the amount
        // passed in; no sum is computed.
        float currentBalance = session.getBalanceObject().getBalance();
        WebEngageParams params = new WebEngageParams(session)
                .add(WebEngageParams.CURRENT_BALANCE, currentBalance)
                .add(WebEngageParams.ADDED_AMOUNT, amount);
        log("Charge Wallet", params);
    }

    public void sendGift(float amount) {

        // Reports the balance after the gift: with a session balance of 100 and amount 30 it sends
        // Balance Amount 70 and Balance Sent 30.
        float currentBalance = session.getBalanceObject().getBalance();
        WebEngageParams params = new WebEngageParams(session)
                .add(WebEngageParams.CURRENT_BALANCE, currentBalance - amount)
                .add(WebEngageParams.BALANCE_SENT, amount);
        log("Sent Credit", params);
    }

    public void clickMainService(int id, String name) {

        WebEngageParams params = new WebEngageParams(session);
        params.add(WebEngageParams.MAIN_SERVICE_ID, id);
        params.add(WebEngageParams.MAIN_SERVICE_NAME, name);

        log("Services Option", params);
    }

    public void clickSubService(int id, String name) {

        WebEngageParams params = new WebEngageParams(session);
        params.add(WebEngageParams.SUB_SERVICE_ID, id);
        params.add(WebEngageParams.SUB_SERVICE_NAME, name);

        log("Sub Services Options", params);
    }

    /**
     * Both the event name and the keys depend on level: level 2 logs "Option L2" with keys "Option
     * Level 2 ID " and "Option Level 2 Name ", trailing space included.
     */
    public void clickOption(int id, String name, int level) {

        WebEngageParams params = new WebEngageParams(session);
        params.add(WebEngageParams.getOptionIdKey(level), id);
        params.add(WebEngageParams.getOptionNameKey(level), name);

        log("Option L" + level, params);
    }

    public void viewCard() {
        log("Card List");
    }

    /**
     * The int argument is sent under CART_SERVICES_COUNT ("Item Count") and total under
     * CART_TOTAL.
     */
    public void addServiceToCart(int id, float total) {
        WebEngageParams params = new WebEngageParams(session);
        params.add(WebEngageParams.CART_SERVICES_COUNT, id);
        params.add(WebEngageParams.CART_TOTAL, total);
        log("Add To Cart", params);
    }

    public void viewCartDetails() {
        log("Cart Details");
    }

    /**
     * Sends the day as getFullDateToServer formats it, under the same DATE_SELECTED key the
     * checkout events fill from the cart.
     */
    public void selectAppointmentDate(GeneralDay day) {
        WebEngageParams params = new WebEngageParams(session);
        params.add(WebEngageParams.DATE_SELECTED, day.getFullDateToServer());

        log("Date Selected", params);
    }

    public void selectAppointmentTime(TimePeriod timePeriod) {
        WebEngageParams params = new WebEngageParams(session);
        // Joins with one space, as getFormattedTimePeriod does, so this key arrives in one form.
        params.add(WebEngageParams.TIME_SELECTED, timePeriod.getStartTime() + " " + timePeriod.getEndTime());

        log("Time Selected", params);
    }

    public void viewCheckout() {
        // Date and time come from the session's services cart, not from arguments, so the cart
        // should already hold the appointment; otherwise the date is sent as null and a null time
        // period as an empty string.
        String date = session.getUserServicesCart().getAppointment_date();
        TimePeriod timePeriod = session.getUserServicesCart().getTimePeriod();

        WebEngageParams params = new WebEngageParams(session);
        params.add(WebEngageParams.DATE_SELECTED, date);
        params.add(WebEngageParams.TIME_SELECTED, getFormattedTimePeriod(timePeriod));

        log("Appointments Completed", params);
    }

    /**
     * Joins start and end with one space, so "10:00" and "12:00" give "10:00 12:00"; a null period
     * yields "" instead of throwing.
     */
    private String getFormattedTimePeriod(TimePeriod timePeriod) {

        if (timePeriod == null) {
            return "";
        } else {
            return timePeriod.getStartTime() + " " + timePeriod.getEndTime();
        }
    }

    public void startPayment() {

        String date = session.getUserServicesCart().getAppointment_date();
        TimePeriod timePeriod = session.getUserServicesCart().getTimePeriod();

        WebEngageParams params = new WebEngageParams(session);
        params.add(WebEngageParams.DATE_SELECTED, date);
        params.add(WebEngageParams.TIME_SELECTED, getFormattedTimePeriod(timePeriod));

        log("Start Checkout", params);
    }

    public void choosePaymentMethod(String method) {

        WebEngageParams params = new WebEngageParams(session);
        params.add(WebEngageParams.PAYMENT_METHOD, method);

        log("Payments Selected", params);
    }

    /**
     * Same cart date and time lookup as viewCheckout and startPayment, plus the price under
     * CHECKOUT_TOTAL.
     */
    public void completeCheckout(float price) {

        String date = session.getUserServicesCart().getAppointment_date();
        TimePeriod timePeriod = session.getUserServicesCart().getTimePeriod();

        WebEngageParams params = new WebEngageParams(session);
        params.add(WebEngageParams.DATE_SELECTED, date);
        params.add(WebEngageParams.TIME_SELECTED, getFormattedTimePeriod(timePeriod));
        params.add(WebEngageParams.CHECKOUT_TOTAL, price);

        log("Checkout Completed", params);
    }


    public void search(String query) {

        WebEngageParams params = new WebEngageParams(session);
        params.add(WebEngageParams.SEARCH_QUERY, query);

        log("Search Box", params);
    }

    /**
     * Holder class: INSTANCE is created when getInstance first reads it, which is after session
     * has been assigned in that call.
     */
    private static class WManager {
        private static final WebEngageManager INSTANCE = new WebEngageManager();
    }
}
