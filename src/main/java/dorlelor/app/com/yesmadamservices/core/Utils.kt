/*
 * Stateless helpers for formatting money amounts and durations, converting date strings between
 * patterns, checking the active network, Base64 text, returning to the home screen and naming the
 * device. The date helpers form a round trip: getDayOfWeek writes "dd MMM (EE)" labels, and
 * parseMonthDate turns such a label back into "dd-MM-yyyy" through labelDate, which chooses a year
 * whose weekday matches. isEmpty is shared by several helpers and treats the literal text "null"
 * as empty. Every helper that formats dates builds its own SimpleDateFormat on each call, so no
 * formatter is shared between calls.
 */
package dorlelor.app.com.yesmadamservices.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.Base64

import java.nio.charset.StandardCharsets
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import dorlelor.app.com.yesmadamservices.module.home.HomeActivity
import dorlelor.app.com.yesmadamservices.utitlity.ChromeCustomTabs

class Utils {

    /**
     * All helpers live in the companion object, so callers use Utils.name without creating an
     * instance.
     */
    companion object {
        const val PRIVACY_POLICY_URL = "https://www.beautyathome.example/privacy-policy"

        /**
         * Groups digits with at most two commas: 1234567 becomes "1234,567" after the first insert
         * and then "12,34,567"; 123456 becomes "1,23,456". Values of 999 or less, negatives
         * included, are returned unchanged.
         */
        fun getFormattedAmount(amount: Int): String {

            val result = amount.toString()
            return if (amount > 999) {
                val str = StringBuilder(amount.toString())
                str.insert(str.length - 3, ",")
                if (amount > 99999) {
                    str.insert(str.length - 6, ",")
                }
                str.toString()
            } else {
                result
            }
        }

        /**
         * Only a lowercase ".mp4" suffix counts as video; an empty string, null text or "null"
         * gives false.
         */
        fun isVideo(url: String): Boolean {
            return when {
                Utils.isEmpty(url) -> {
                    false
                }
                url.endsWith(".mp4") -> {
                    true
                }
                else -> {
                    false
                }
            }
        }

        /**
         * Uses the device locale, so the month abbreviation follows the user's language.
         */
        fun getCurrentDate(): String {
            val Date = java.util.Calendar.getInstance().time

            return SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Date).toString()
        }

        /**
         * Same as getCurrentDate, but with a numeric month.
         */
        fun getCurrentDateT(): String {
            val Date = Calendar.getInstance().time

            return SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date).toString()
        }

        /**
         * Turns minutes into hours and minutes: "125" gives 2 hours and 5 minutes, so "2 hrs 5
         * mins"; "60" gives "1 hr " with a trailing space and no minute part. Text that is not a
         * number makes toLong throw, and the exception is not caught here.
         */
        fun getFormattedServiceTime(approxTimeMin: String): String {

            var timeLabel = ""

            if (isEmpty(approxTimeMin) || approxTimeMin.equals("0")) {
                return "0 min"
            }

            var min = approxTimeMin.toLong()
            var hours = 0L

            if (min >= 60L) {
                hours = TimeUnit.MINUTES.toHours(min)
                min -= TimeUnit.HOURS.toMinutes(hours)
            }

            // Singular and plural labels: 1 gives "min" or "hr", anything larger gives "mins" or
            // "hrs".
            val minLabel = if (min <= 1L) " min" else " mins"
            val hourLabel = if (hours <= 1L) " hr " else " hrs "

            timeLabel =  (if (hours >= 1L) "$hours$hourLabel" else "") +
                    (if (min >= 1L) "$min$minLabel" else "")

            return timeLabel;
        }

        /**
         * l is epoch milliseconds, rendered in the device time zone.
         */
        fun getFormattedDate(l: Long): String {
            val date = Date(l)
            val format = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            return format.format(date)
        }

        /**
         * Converts a "yyyy-MM-dd" string into a "dd MMM (EE)" label of day, month abbreviation and
         * weekday. Unparsable or null input is caught and gives null.
         */
        fun parseDateMonth(time: String?): String? {
            val inputPattern = "yyyy-MM-dd"
            val outputPattern = "dd MMM (EE)"
            val inputFormat: DateFormat = SimpleDateFormat(inputPattern)
            @SuppressLint("SimpleDateFormat") val outputFormat: DateFormat =
                SimpleDateFormat(outputPattern)
            var date: Date?
            var str: String? = null

            try {
                date = inputFormat.parse(time)
                str = outputFormat.format(date)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return str
        }


        /**
         * Reorders a "yyyy-MM-dd" string into "dd-MM-yyyy"; it returns null on any parse failure.
         */
        fun parseDate(time: String?): String? {
            val inputPattern = "yyyy-MM-dd"
            val outputPattern = "dd-MM-yyyy"
            val inputFormat: DateFormat = SimpleDateFormat(inputPattern)
            @SuppressLint("SimpleDateFormat") val outputFormat: DateFormat =
                SimpleDateFormat(outputPattern)
            var date: Date?
            var str: String? = null

            try {
                date = inputFormat.parse(time)
                str = outputFormat.format(date)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return str
        }



        /**
         * The year of a coming date known only by its short month name ("Jan"): this year, or the
         * next for a month earlier than the current one. An unreadable month gives this year.
         */
        fun yearOfComingMonth(shortMonth: String?): String {
            val now = Calendar.getInstance()
            var year = now.get(Calendar.YEAR)
            try {
                val month = Calendar.getInstance()
                // A null or unreadable month throws, and the empty catch keeps the current year.
                month.time = SimpleDateFormat("MMM", Locale.ENGLISH).parse(shortMonth!!)!!
                // Calendar months are zero-based on both sides; the current month itself stays in
                // this year.
                if (month.get(Calendar.MONTH) < now.get(Calendar.MONTH)) year++
            } catch (e: Exception) {
            }
            return year.toString()
        }

        /**
         * Inverse of getDayOfWeek. The label holds no year, so labelDate supplies one, and any
         * failure gives null.
         */
        fun parseMonthDate(time: String?): String? {
            val inputPattern = "dd MMM (EE)"
            val outputPattern = "dd-MM-yyyy"
            val inputFormat: DateFormat = SimpleDateFormat(inputPattern)
            @SuppressLint("SimpleDateFormat") val outputFormat: DateFormat =
                SimpleDateFormat(outputPattern)
            var date: Date?
            var str: String? = null

            try {
                date = labelDate(time, inputFormat)
                str = outputFormat.format(date)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return str
        }

        /**
         * Picks the year near the current one whose weekday matches the label.
         */
        private fun labelDate(time: String?, labelFormat: DateFormat): Date? {
            val year = Calendar.getInstance().get(Calendar.YEAR)
            val yearFormat = SimpleDateFormat("yyyy dd MMM (EE)")
            // Tries the current year, then the next, then the previous. A year is accepted only if
            // formatting the parsed date reproduces the label, which holds only when the weekday
            // matches.
            for (y in listOf(year, year + 1, year - 1)) {
                val date = yearFormat.parse("$y $time")
                if (date != null && labelFormat.format(date) == time) return date
            }
            // With no matching year it falls back to the current year; an unreadable label throws
            // here, and parseMonthDate catches it.
            return yearFormat.parse("$year $time")
        }

        fun isEmpty(item: String?): Boolean {
            if (item == null) {
                return true
            }
            // Compares without case, so "NULL" and "Null" also count as empty.
            if ("null".equals(item, true)) {
                return true
            }
            return TextUtils.isEmpty(item)
        }

        fun fromHtml(text: String?): Spanned? {
            // Null input gives an empty span, so this never returns null despite the nullable
            // type.
            if (text == null) return SpannableString("")
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        }

        /**
         * Returns the time ten minutes ahead as "dd-MMM hh:mm a", a 12-hour clock with an AM/PM
         * marker.
         */
        fun getCurrentDateTime(): String {
            val date: Date = Date()

            // Specify the desired date format
            val df: DateFormat = SimpleDateFormat("dd-MMM hh:mm a")

            // Calendar to change the date
            val calendar: Calendar
            calendar = Calendar.getInstance()

            // Modify the date
            calendar.setTime(date)
            // Calendar.add carries over across hour and day boundaries, so 23:55 becomes 00:05 on
            // the next day.
            calendar.add(Calendar.MINUTE, 10)

            // Date 10 minutes from now
            val updatedDate: String = df.format(calendar.getTime())

            // Both times are also printed to standard output.
            println("Current date and time: " + df.format(date))
            println("Updated date and time: $updatedDate")

            return updatedDate
        }

        /**
         * Produces the label format that parseMonthDate reads back.
         */
        fun getDayOfWeek(slotTime: Long): String {
            val date = Date(slotTime)
            val format = SimpleDateFormat("dd MMM (EE)", Locale.getDefault())
            return format.format(date)
        }

        fun isInternetActive(context: Context): Boolean {
            var result = false
            try {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.activeNetwork
                if (network != null) {

                    val networkCapabilities = cm.getNetworkCapabilities(network)
                    if (networkCapabilities != null) {
                        // True when the active network uses Wi-Fi, cellular, Ethernet or Bluetooth
                        // transport. No active network, missing capabilities or any exception
                        // gives false.
                        result = when {
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                                true
                            }
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                                true
                            }
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                                true
                            }
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> {
                                true
                            }
                            else -> {
                                false
                            }
                        }
                    }
                }

            } catch (e: Exception) {
            }

            return result
        }

        fun encode(value: String): String {
            return try {
                val data = value.toByteArray(StandardCharsets.UTF_8)
                // Base64.DEFAULT inserts line breaks in long output and ends with a newline.
                // Callers comparing strings must allow for them.
                Base64.encodeToString(data, Base64.DEFAULT)
            } catch (e: Exception) {
                ""
            }

        }

        fun decode(value: String): String {
            return try {
                // Malformed Base64 throws inside the try, so decode returns "" rather than
                // failing.
                String(Base64.decode(value, Base64.DEFAULT), StandardCharsets.UTF_8)
            } catch (e: Exception) {
                ""
            }

        }

        fun goHome(activity: Activity) {
            val intent = Intent(activity, HomeActivity::class.java)
            // CLEAR_TASK together with NEW_TASK empties the back stack, leaving HomeActivity as
            // the only screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            activity.finish()
        }

        /**
         * Upper-cases only the first character. Null or empty input gives "", and text that
         * already starts in upper case is returned as it is.
         */
        private fun capitalize(s: String?): String? {
            try {
                if (s == null || s.isEmpty()) {
                    return ""
                }
                val first = s[0]
                return if (Character.isUpperCase(first)) {
                    s
                } else {
                    Character.toUpperCase(first) + s.substring(1)
                }
            } catch (e: Exception) {
                return null
            }

        }

        fun getDeviceName(): String? {
            try {
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                // When the model already contains the manufacturer, ignoring case, the model is
                // used alone to avoid repeating the maker; maker "acme" and model "Acme 10" give
                // "Acme 10".
                return if (model.lowercase(Locale.getDefault()).contains(manufacturer.lowercase(Locale.getDefault()))) {
                    capitalize(model)
                } else {
                    capitalize(manufacturer) + " " + model
                }
            } catch (e: Exception) {
                return null
            }

        }

        /**
         * A null context makes this a no-op.
         */
        fun openPrivacyPolicy(context: Context?) {

            context?.let {
                ChromeCustomTabs.openTab(it, PRIVACY_POLICY_URL)
            }

        }

    }


}
