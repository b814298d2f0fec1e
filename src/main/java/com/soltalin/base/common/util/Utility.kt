/*
 * Gathers Android helpers used across the app: formatting numbers and dates, reading package and
 * network state, starting calls, chats, image viewers and in-app reviews, and switching or
 * restarting the app's locale. Several date helpers depend on convertStringToDate, which returns
 * the current time instead of failing, so bad input never raises from them. Methods without a
 * context argument read App.context and AppSession, so those must be ready before the helpers are
 * called.
 */
package com.soltalin.base.common.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.play.core.review.ReviewManagerFactory
import com.soltalin.base.R
import com.soltalin.base.common.base.App
import com.soltalin.base.common.events.FirebaseManager
import com.soltalin.base.common.preference.AppSession
import com.soltalin.base.views.activities.browsers.FullScreenViewActivity
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.system.exitProcess

object Utility {
    /**
     * Reads the value from the manifest meta-data of this package; if that key is absent, Kotlin's
     * toString on null yields the text "null".
     */
    fun getMapKey(context: Context): String {
        return context.packageManager
            .getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            ).metaData
            .get("com.google.android.geo.API_KEY").toString()
    }

    /**
     * Looked up afresh on each access; null when the package manager cannot find this package.
     */
    val packageInfo: PackageInfo?
        get() {
            val pm = App.context.packageManager
            return try {
                pm.getPackageInfo(App.context.packageName, PackageManager.GET_ACTIVITIES)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }
        }

    fun getFormatNumber(number: Double): String {
        // US symbols keep the decimal separator a dot whatever the device locale, e.g. 3.14159
        // gives "3.14" and 2.0 gives "2.00".
        val numberFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
        return numberFormat.format(number)
    }

    fun getScreenWidth(activity: Activity): Int  {
        val displayMetrics = DisplayMetrics()
        // Full display width in pixels, system bars included; getWidth below subtracts the bars on
        // newer releases.
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return  displayMetrics.widthPixels;
    }

    fun convertDateToString(date: Date, formatPattern: String): String {
        return SimpleDateFormat(formatPattern, Locale.ENGLISH).format(date)
    }

    fun convertStringToDate(
        strDate: String, format: String = "yyyy-MM-dd HH:mm:ss"
    ): Date {
        var date: Date? = null
        try {
            date = SimpleDateFormat(format, Locale.ENGLISH).parse(strDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // A parse failure is swallowed and replaced by the current time, so callers cannot tell
        // bad input from a real date.
        return date ?: Date()
    }

    /**
     * Input must match "yyyy-MM-dd HH:mm:ss". Unparseable text comes out as the current time,
     * because convertStringToDate never fails. The output locale follows the session language.
     */
    fun convertDateTimeFormat(
        dateTime: String, format: String? = "EEEE, dd MMMM, yyyy - hh:mm a"
    ): String {
        try {
            val calendar = Calendar.getInstance()
            // Any text not in this exact pattern becomes the current time here.
            calendar.time = convertStringToDate(dateTime, "yyyy-MM-dd HH:mm:ss")
            val simpleDateFormat = SimpleDateFormat(
                format, Locale(AppSession.getInstance(App.context).languageKey)
            )
            return simpleDateFormat.format(calendar.time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when formatting throws, e.g. a null or invalid pattern, so the input comes
        // back unchanged.
        return dateTime
    }

    fun convertStringToDateTime12HoursAMPM(
        dateTime: String,
        format: String? = "yyyy-MM-dd HH:mm:ss"
    ): String {
        try {
            val calendar = Calendar.getInstance()
            // Parsing uses a 12-hour pattern with an English AM/PM marker, e.g. "2024-01-05 02:30
            // PM", while the default output pattern is 24-hour.
            calendar.time = convertStringToDate(dateTime, "yyyy-MM-dd hh:mm a")
            val simpleDateFormat = SimpleDateFormat(
                format, Locale(AppSession.getInstance(App.context).languageKey)
            )
            return simpleDateFormat.format(calendar.time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateTime
    }

    fun convertTimeTo12HourFormate(time: String): String {
        try {
            val sdf = SimpleDateFormat("HH:mm", Locale.ENGLISH)

            // The input is always read as English 24-hour time; only the output locale switches,
            // e.g. "14:30" becomes "02:30 PM" under an English default locale.
            val sdfs = if (AppSession.getInstance(App.context).languageKey == "ar") {
                SimpleDateFormat("hh:mm a", Locale.forLanguageTag("ar"))
            } else {
                SimpleDateFormat("hh:mm a", Locale.getDefault())
            }
            return sdfs.format(sdf.parse(time))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returned when parsing fails, so a malformed time shows as typed.
        return time
    }

    fun isInternetAvailable(): Boolean {
        var result = 0 // Returns connection type. 0: none; 1: mobile data; 2: wifi; 3: vpn
        val cm = App.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        cm?.run {
            // No capabilities for the active network, or no active network, leaves the result at
            // 0.
            cm.getNetworkCapabilities(cm.activeNetwork)?.run {
                result = when {
                    // Wi-Fi is tested first, so a network that is both Wi-Fi and VPN reports 2.
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 2
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 1
                    hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> 3
                    else -> 0
                }
            }
        }

        if (result == 0) {
            // Shows a toast as a side effect, so each call without a connection warns the user.
            Alert.toast(App.context, R.string.please_check_your_connection_and_try_again)
        }
        Alert.log("isInternetAvailable", result.toString())
        return result != 0 // returns true if the internet is available
    }

    /*
     * This method to start call if user give permission to make phone calls
     */

    fun call(context: Activity, phone: String) {
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Only asks for the permission and returns; no call is placed, so the caller must
            // invoke this again after the permission is granted.
            ActivityCompat.requestPermissions(
                context, arrayOf(Manifest.permission.CALL_PHONE), 989
            )
        } else {
            val callIntent = Intent(
                Intent.ACTION_CALL, Uri.parse("tel:$phone")
            )
            context.startActivity(callIntent)
        }
    }

    fun chat(context: Context, phone: String) {
        var phone = phone
        // Only one leading zero is dropped, e.g. "0501234567" becomes "501234567" before the fixed
        // prefix is added.
        if (phone.startsWith("0")) {
            phone = phone.substring(1)
        }
        val uri = Uri.parse("https://wa.me/966$phone")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    fun getWidth(activity: Activity): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            // On Android R and later, the left and right system-bar insets are subtracted whether
            // or not the bars are visible.
            return windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }
    }

    /*
     * Start Full Screen View Activity to display images
     */
    fun openImageView(context: Context, img_url: String) {
        val items = ArrayList<String>()
        // Wraps the single URL in a list so both overloads open the same screen.
        items.add(img_url)
        openImageView(context, items)
    }

    /*
     * Start Full Screen View Activity to display multi images
     */
    fun openImageView(context: Context, imageObjectList: List<String>?) {
        // The viewer always starts at position 0, the first image.
        context.startActivity(
            Intent(
                context, FullScreenViewActivity::class.java
            ).putExtra(
                "position", 0
            ).putExtra(
                "images", imageObjectList as ArrayList<String>?
            )
        )
    }

    /*
     * Update code base on Project Supported Languages
     */
    fun getDirection(context: Context, lang: String) {
        try {
            val locale = Locale(lang)
            Locale.setDefault(locale)
            val config = android.content.res.Configuration()
            config.locale = locale
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
            // Read after the configuration update, so the string resource resolves under the new
            // locale.
            App.isEnglish = lang == context.getString(R.string.lang)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     * To Re-run application & get All global varibles to default value
     */
    fun reRunApp(context: Context) {
        try {
            val intent =
                context.packageManager.getLaunchIntentForPackage(context.packageName)
            if (intent != null) {
                // The process exits only when a launch intent exists; otherwise the method returns
                // with the app still running.
                context.startActivity(Intent.makeRestartActivityTask(intent.component))
                exitProcess(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Exits even on failure, which ends the process without a restart activity having been
            // started.
            exitProcess(0)
        }
    }

    fun convertTime(time: String?): LocalTime {
        val formatter = DateTimeFormatter.ofPattern("HH:mm")
        // Throws on text not in "HH:mm" form and on null input; there is no fallback here.
        return LocalTime.parse(time, formatter)
    }

    fun getTimeInMillis(): String {
        val now = LocalDateTime.now()

// convert date-time to epoch seconds
        return now.atZone(ZoneId.systemDefault()).toInstant().epochSecond.toString()
    }

    fun String?.convertPMAndAmString(): String? {
        // Only markers preceded by a space are removed; null stays null.
        return this?.replace(" AM", "")?.replace(" PM", "")
    }

    fun String?.convertLocale12Hours(): String? {
        val defaultLocal: Locale = Locale.getDefault()
        val arLocal = Locale("ar")
        // Swaps the English markers for the Arabic ones shown only when the device default
        // language is Arabic; other locales get the text unchanged.
        return if (defaultLocal.language == arLocal.language) {
            this?.replace(" AM", " ص")?.replace(" PM", " م")
        } else {
            this
        }
    }

    fun startInAppReview(activity: Activity, callback: (Boolean) -> Unit) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { requestReviewFlow ->
            if (requestReviewFlow.isSuccessful) {
                // We can get the ReviewInfo
                // object
                val reviewInfo = requestReviewFlow.result
                // Reports true once the flow completes, whether or not the user actually left a
                // review.
                manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener { callback(true) }
                // Continue with the launchReviewFlow
                // task.
            } else {
                // There was some problem
                // when the request was
                // created.
                Alert.log("InAppReview", requestReviewFlow.exception?.message.toString())
                // The failure is reported to the caller before the exception is recorded to
                // Crashlytics.
                callback(false)
                requestReviewFlow.exception?.run {
                    FirebaseManager().getFirebaseCrashlytics()
                        .recordException(this.fillInStackTrace())
                }
            }
        }
    }
}
