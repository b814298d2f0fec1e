/*
 * Holds the preference file name and the key strings under which session values are stored;
 * AppSession extends it to use these names unqualified.
 */
package com.soltalin.base.common.preference;

public class SessionConstant {

    /**
     * Changing the file name or any key value leaves previously saved data unreachable, because
     * reads look only under the current string.
     */
    public static final String FILE_NAME = "SoltalinCustomer-Preferences";

    public static final String IS_FIRST_USED = "is_first_used";
    public static final String IS_FIRST_HOME_VIEW = "isFirstHomeView";
    public static final String IS_SHOW_WELCOME = "is_show_welcome";
    public static final String IS_APP_RATED = "is_app_rated";

    public static final String LANGUAGE_KEY = "language_key";
    public static final String BALANCE = "balance";
    public static final String AD_ID = "ad_id";
    public static final String INSATALLTION_DATE = "installation_date";
    public static final String SELECTED_LOCATION = "SELECTED_LOCATION";
    public static final String USER_INFO = "user_info";
    public static final String USER_LOCATIONS = "user_locations";
    public static final String MARAFEQ_USER_INFO = "userMemberInfo";
    public static final String ADMIN_MEMBER_INFO = "memberLoginInfo";
    public static final String USER_CARD_INFO = "card_info";
    public static final String LOCAL_CART = "local_cart";
    public static final String USER_SERVICE_CART = "user_service_cart";
    public static final String MEMBERSHIP_CART = "membershipCart";

}
