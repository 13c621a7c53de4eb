/*
 * Helpers for study dates, Roman numerals and handing off to other apps through intents: the share
 * sheet, email and the Play Store. The date helpers use the device locale, so month and day names
 * follow the user's language.
 */
package com.zentalix.android.conbiblestudy.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zentalix.android.conbiblestudy.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Util {

    private const val STUDY_DATE_PATTERN = "dd/MM/yyyy"

    /**
     * A study date (dd/MM/yyyy) as shown to the reader, e.g. "Sun, Dec 06, 2026"; text that is
     * not such a date is returned as it is.
     */
    fun formatDateString(date: String): String = try {
        // Strict parsing rejects impossible dates such as day 32 instead of rolling them into the
        // next month.
        val parser = SimpleDateFormat(STUDY_DATE_PATTERN, Locale.getDefault()).apply { isLenient = false }
        // parse(String) throws on bad input rather than returning null, so every failure lands in
        // the catch.
        SimpleDateFormat("EEE, MMM dd, yyyy", Locale.getDefault()).format(parser.parse(date)!!)
    } catch (e: ParseException) {
        date
    }

    /**
     * Today in the study files' form, dd/MM/yyyy.
     */
    fun getFormattedCurrentDate(): String =
        SimpleDateFormat(STUDY_DATE_PATTERN, Locale.getDefault()).format(Date())

    private val romanNumerals = listOf(
        1000 to "M", 900 to "CM", 500 to "D", 400 to "CD", 100 to "C", 90 to "XC",
        50 to "L", 40 to "XL", 10 to "X", 9 to "IX", 5 to "V", 4 to "IV", 1 to "I"
    )

    /**
     * 4 gives "IV", 14 gives "XIV"; numbers below 1 give an empty string.
     */
    fun intToRoman(number: Int): String {
        var rest = number
        return buildString {
            // Greedy, largest value first, with the subtractive pairs in the table: 1994 takes M
            // (leaving 994), then CM (94), XC (4) and IV, giving MCMXCIV.
            romanNumerals.forEach { (value, numeral) ->
                while (rest >= value) {
                    append(numeral)
                    rest -= value
                }
            }
        }
    }

    fun share(context: Context, subject: String, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, text)
        // The chooser asks each time; from a context that is not an activity, startActivity throws
        // unless FLAG_ACTIVITY_NEW_TASK is set.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)))
    }

    fun rateThisApp(context: Context) {
        openStore(context, "details?id=${context.packageName}", "apps/details?id=${context.packageName}")
    }

    fun sendFeedback(context: Context) {
        // A mailto: URI without an address leaves the recipient to the user, and only email apps
        // answer ACTION_SENDTO with that scheme.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback) + " - " + context.getString(R.string.app_name))
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.choose_email_client)))
    }

    fun moreApp(context: Context) {
        // The publisher name is URL-encoded because it goes into a query in one store URI and a
        // path in the other.
        val publisher = Uri.encode(context.getString(R.string.zentalix))
        openStore(context, "search?q=pub:$publisher", "apps/developer?id=$publisher")
    }

    /**
     * The Play Store app when there is one, else its web page.
     */
    private fun openStore(context: Context, marketPath: String, webPath: String) {
        try {
            // With no app for the market: scheme, ActivityNotFoundException is thrown and the same
            // page opens on the web instead.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://$marketPath")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/$webPath")))
        }
    }
}
