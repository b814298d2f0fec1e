package com.soltalin.base.old;

/**
 * Fixed values used by the older screens.
 */
public class Constants {
    public static final String SOLTALIN_HELP_NUMBER_MOBILE = "920000000";
    public static final String CONTACT_EMAIL = "support@service.example";

    /**
     * order_time values of a souq order: the first and the second delivery period of the day.
     */
    public static final String FIRST_SOUQ_PERIOD = "1";
    public static final String SECOND_SOUQ_PERIOD = "2";
}
