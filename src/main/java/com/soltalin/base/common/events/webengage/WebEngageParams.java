/*
 * Builds the attribute map sent with each WebEngage event. The constructor fills general fields
 * from the session and the current time, WebEngageManager adds event-specific keys through the
 * chaining add method, and getMap hands the same HashMap to the tracker. The public constants and
 * the two option-key builders are the attribute names those events use.
 */
package com.soltalin.base.common.events.webengage;

import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old_remote.model.user.entity.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WebEngageParams {

    // General \\
    private static final String TIME = "Event Time";
    private static final String OS = "OS Device";
    private static final String APP_VERSION = "App Version";
    private static final String SOURCE = "Source";
    private static final String LANGUAGE = "Language";
    private static final String COUNTRY = "Country";
    private static final String CITY = "City";
    private static final String AREA = "Area";
    private static final String PHONE = "Phone number";
    private static final String EMAIL = "Email";
    private static final String USER_NAME = "Name";
    //End
    private final Map<String, Object> _params = new HashMap<>();

    public WebEngageParams(AppSession session) {
        _params.put(TIME, getDate());
        _params.put(OS, "Android");
        _params.put(APP_VERSION, "14.0.2");
        _params.put(SOURCE, session.getAdjustSource());
        _params.put(LANGUAGE, session.getLanguageKey());

        // Country and city are added only when the session has a location; without one neither key
        // is present.
        if (session.getUserLocation() != null) {
            _params.put(COUNTRY, "Saudi Arabia");
            _params.put(CITY, session.getUserLocation().getCity());
        }

        UserInfo user = session.getUserInfo();
        // Area and the personal fields are added only for a non-null user who is not a member, and
        // area also needs a location, so a member sends no phone, email, name or area.
        if (user != null && !user.isMember()) {

            if (session.getUserLocation() != null) {
                _params.put(AREA, session.getUserLocation().getAreaName());
            }
            _params.put(PHONE, user.getUserMobile());
            _params.put(EMAIL, user.getEmail());
            _params.put(USER_NAME, user.getUserName());
        }
    }

    private String getDate() {
        // The pattern gives local time with a numeric zone offset such as +0300, and Locale.US
        // keeps the digits ASCII whatever the device language; a new formatter per call means none
        // is shared between threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Package-private, so only classes in this package add keys; put replaces any existing value,
     * general fields included, and returning this lets calls chain as in getOrderParams.
     */
    WebEngageParams add(String key, Object value) {
        _params.put(key, value);
        return this;
    }

    /**
     * Returns the internal map itself, so changes made through it show up in this object.
     */
    public Map<String, Object> getMap() {
        return _params;
    }

    //////////////////

    //Offers \\
    public static final String OFFER_ID = "Offers ID";
    public static final String OFFER_NAME = "Offers Name";
    public static final String OFFER_TYPE = "Offers Type";
    public static final String OFFER_COUNT = "Offers Count";
    public static final String OFFER_PRICE = "Offers Price";
    //Souq \\
    public static final String CATEGORY_NAME = "Section Name";
    //Wallet \\
    public static final String CURRENT_BALANCE = "Balance Amount";
    public static final String BALANCE_SENT = "Balance Sent";
    public static final String ADDED_AMOUNT = "Balance Added";
    //Orders \\

    public static final String TOTAL_ORDERS = "Number of orders";
    public static final String TOTAL_COMPLETED_ORDERS = "Completed Orders";
    public static final String TOTAL_CANCELED_ORDERS = "Canceled Orders";
    public static final String TOTAL_MEMBERS_ORDERS = "Members Order";
    public static final String TOTAL_SOUQ_ORDERS = "Souq Order";
    public static final String TOTAL_INSTALLATION_ORDERS = "Installation Orders";
    public static final String TOTAL_WARRANTY_ORDERS = "Warranty Orders";
    //AppointMent \\
    public static final String DATE_SELECTED = "Date Selected";
    public static final String TIME_SELECTED = "Time Selected";
    // Cart \\
    public static final String MAIN_SERVICE_ID = "Services ID";
    public static final String MAIN_SERVICE_NAME = "Services Name";
    public static final String SUB_SERVICE_ID = "Sub-Services ID";
    public static final String SUB_SERVICE_NAME = "Sub-Services Name";

    public static final String CART_SERVICES_COUNT = "Item Count";
    public static final String CART_TOTAL = "Price";
    public static final String CHECKOUT_TOTAL = "Final Price";
    // Location \\
    public static final String LOCATION_NAME = "Location Name";
    // Payment \\
    public static final String PAYMENT_METHOD = "payments Method";
    //////////////////
    //Search\\
    public static final String SEARCH_QUERY = "Search Items";


    /**
     * The level is inserted as given and the key ends with a space: level 3 gives "Option Level 3
     * ID ".
     */
    public static String getOptionIdKey(int level) {
        return "Option Level " + level + " ID ";
    }


    public static String getOptionNameKey(int level) {
        return "Option Level " + level + " Name ";
    }
}
