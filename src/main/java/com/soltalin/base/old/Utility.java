package com.soltalin.base.old;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.soltalin.base.common.base.App;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.common.util.ImageUtility;
import com.soltalin.base.old_remote.model.timing.entity.GeneralDay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers of the older screens. Date and number work is shared with the Kotlin
 * base.common.util.Utility, image encoding with ImageUtility.
 */
public class Utility {

    public static final Utility instance = new Utility();

    private static final String FACEBOOK_URL = "https://www.facebook.com/";
    private static final String TWITTER_URL = "https://twitter.com/";
    private static final String INSTAGRAM_URL = "https://www.instagram.com/";

    public static Utility getInstance() {
        return instance;
    }

    private Utility() {
    }

    /**
     * True when any current network goes through a VPN.
     */
    public static boolean isVpnInUse(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        for (Network network : cm.getAllNetworks()) {
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                return true;
        }
        return false;
    }

    /**
     * Rounds half up to the given number of decimals: round(2.345, 2) gives 2.35.
     */
    public static double round(double value, int places) {
        return new java.math.BigDecimal(Double.toString(value))
                .setScale(places, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Applies the session language to the context's resources and returns the new configuration.
     */
    public Configuration setLanguage(Context context) {
        Locale locale = new Locale(AppSession.getInstance(context).getLanguageKey());
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        return config;
    }

    public String convertDateToString(Date date, String format) {
        return com.soltalin.base.common.util.Utility.INSTANCE.convertDateToString(date, format);
    }

    /**
     * An unparsable date gives the current time.
     */
    public Date convertStringToDate(String date, String format) {
        return com.soltalin.base.common.util.Utility.INSTANCE.convertStringToDate(date, format);
    }

    /**
     * "yyyy-MM-dd" to the display form "EEEE, dd MMMM" in the session language.
     */
    public String convertDateFormat(String date) {
        Locale locale = new Locale(AppSession.getInstance(App.Companion.getContext()).getLanguageKey());
        return new SimpleDateFormat("EEEE, dd MMMM", locale).format(convertStringToDate(date, "yyyy-MM-dd"));
    }

    /**
     * count days from startDate ("yyyy-MM-dd"), the first one selected; skipFriday leaves Fridays
     * out after the first day. Labels follow the session language, server dates stay English.
     */
    public ArrayList<GeneralDay> getListOfDays(String startDate, int count, boolean skipFriday) {
        ArrayList<GeneralDay> days = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.setTime(convertStringToDate(startDate, "yyyy-MM-dd"));
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE, dd MMMM",
                new Locale(AppSession.getInstance(App.Companion.getContext()).getLanguageKey()));
        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        for (int i = 0; i < count; i++) {
            if (i > 0) cal.add(Calendar.DAY_OF_MONTH, 1);
            if (i > 0 && skipFriday && cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) continue;
            days.add(new GeneralDay(dayFormat.format(cal.getTime()), serverFormat.format(cal.getTime())));
        }
        if (!days.isEmpty()) days.get(0).setIsSelected(true);
        return days;
    }

    public String getFormatNumber(double number) {
        return com.soltalin.base.common.util.Utility.INSTANCE.getFormatNumber(number);
    }

    public String getFormatNumber(float number) {
        return getFormatNumber((double) number);
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The 11-character video id of a YouTube link (watch?v=, youtu.be/, embed/, shorts/), or the
     * link itself when none is found.
     */
    public String getYouTubeId(String url) {
        if (url == null) return "";
        Matcher matcher = Pattern.compile("(?:v=|youtu\\.be/|embed/|shorts/)([\\w-]{11})").matcher(url);
        return matcher.find() ? matcher.group(1) : url;
    }

    /**
     * Blocks while the image loads, so call it off the main thread. "" when it can't be read.
     */
    public String encodeImageBase64(Uri imageUri) {
        return ImageUtility.Companion.getInstance().encodeImageBase64(imageUri);
    }

    public String getBase64FromBitmap(Bitmap bitmap) {
        return ImageUtility.Companion.getInstance().getBase64FromBitmap(bitmap);
    }

    public void openFacebook(Context context) {
        openUrl(context, FACEBOOK_URL);
    }

    public void openTwitter(Context context) {
        openUrl(context, TWITTER_URL);
    }

    public void openInstagram(Context context) {
        openUrl(context, INSTAGRAM_URL);
    }

    private void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
