package com.talrinia.common.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.talrinia.common.R
import com.talrinia.common.UserManager
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.model.PropertyInfo
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID
import java.util.regex.Pattern

/**
 * Helpers for the screens: keyboard, intents, app version, units and text.
 */
object Utils {

    /** The "any" choice of a filter (frequency, beds, ...). */
    const val Any = "any"

    /** Public IP address of the device as the server last reported it; empty until known. */
    @JvmField
    var globalIpAddress: String = ""

    // ---- keyboard ----------------------------------------------------------------------------

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) {
        if (activity == null) return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the keyboard that the view's window shows (a field, or a sheet's root view). */
    @JvmStatic
    fun hideSoftKeyboard(view: View?) {
        if (view == null) return
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showSoftKeyboard(activity: Activity?, view: View?) {
        if (activity == null || view == null) return
        view.requestFocus()
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    // ---- app ---------------------------------------------------------------------------------

    @JvmStatic
    fun getVersionCode(context: Context): Int = try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else @Suppress("DEPRECATION") info.versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }

    @JvmStatic
    fun getAppVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: Configuration.VERSION_NAME
    } catch (e: PackageManager.NameNotFoundException) {
        Configuration.VERSION_NAME
    }

    /** An id for a job of this install on this item: install id plus the item id (or a random one). */
    @JvmStatic
    fun getUniqueId(context: Context, itemId: String?): String {
        val install = UserManager().getUniqueUserId(PreferenceHandler(context))
        return install + "_" + (itemId ?: UUID.randomUUID().toString())
    }

    /** The text of an asset file, or null when it cannot be read. */
    @JvmStatic
    fun readFileFromAssets(context: Context, fileName: String): String? = try {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: java.io.IOException) {
        Logger.logException(e)
        null
    }

    /** The activity a view lives in, or null. */
    @JvmStatic
    fun getActivityFromView(view: View?): Activity? {
        var context = view?.context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    @JvmStatic
    fun getResourceIdByName(context: Context, name: String, type: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)

    // ---- intents -----------------------------------------------------------------------------

    /** Opens a web address in the browser (or the app that handles it). */
    @JvmStatic
    fun openUrl(context: Context?, url: String?) {
        if (context == null || url.isNullOrBlank()) return
        try {
            context.startActivity(getViewActionIntent(url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            Logger.logException(e)
        }
    }

    @JvmStatic
    fun getViewActionIntent(url: String?): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url ?: ""))

    @JvmStatic
    fun rateAppOnPlayStore(context: Context) {
        val packageName = context.packageName
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            openUrl(context, "https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    /** Opens a WhatsApp chat with the number. */
    @JvmStatic
    fun messageToWhatsAppNo(context: Context, number: String?) {
        val digits = number?.filter { it.isDigit() } ?: return
        openUrl(context, "https://wa.me/$digits")
    }

    /** Starts sharing a listing's link; see [PropertyLinkShare]. */
    @JvmStatic
    fun sharePropertyLink(
        isFromDeeplink: Boolean,
        activity: Activity,
        propertyInfo: PropertyInfo,
        category: String,
        action: String,
        label: String
    ): PropertyLinkShare = PropertyLinkShare(activity, propertyInfo, isFromDeeplink, category, action, label)

    /**
     * Builds a listing's share link (Configuration.PROPERTY_SHARE_BASE_URL + the listing id, with
     * utm parameters), logs the share to analytics and opens the share sheet.
     */
    class PropertyLinkShare internal constructor(
        private val activity: Activity,
        private val propertyInfo: PropertyInfo,
        private val isFromDeeplink: Boolean,
        private val category: String,
        private val action: String,
        private val label: String
    ) {
        private var utmCampaign: String? = null
        private var showToast = true

        fun addUtmCampaign(campaign: String): PropertyLinkShare = apply { utmCampaign = campaign }

        fun setToast(show: Boolean): PropertyLinkShare = apply { showToast = show }

        fun link(): String {
            val builder = Uri.parse(Configuration.PROPERTY_SHARE_BASE_URL).buildUpon()
                .appendPath(propertyInfo.id ?: "")
                .appendQueryParameter("utm_source", "app")
                .appendQueryParameter("utm_medium", if (isFromDeeplink) "deeplink" else "share")
            utmCampaign?.let { builder.appendQueryParameter("utm_campaign", it) }
            return builder.build().toString()
        }

        fun generateAndShareDeeplink() {
            val url = link()
            try {
                FirebaseAnalytics.getInstance(activity).logEvent(action.replace(' ', '_'), Bundle().apply {
                    putString("category", category)
                    putString("label", label)
                })
            } catch (e: IllegalStateException) {
                Logger.logException(e)
            }
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
            activity.startActivity(Intent.createChooser(share, label))
            if (showToast) {
                Toast.makeText(activity, url, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // ---- numbers, units and text -------------------------------------------------------------

    /** The value rounded half up to the decimal places, as plain text; "0" for no value. */
    @JvmStatic
    fun getDoubleWithDecimalPlace(value: Number?, decimalPlaces: Int): String {
        if (value == null || value.toDouble().isNaN() || value.toDouble().isInfinite()) return "0"
        return BigDecimal.valueOf(value.toDouble()).setScale(decimalPlaces, RoundingMode.HALF_UP).toPlainString()
    }

    /** Density-independent pixels to pixels. */
    @JvmStatic
    fun dpFromPx(dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()

    /** Width of one cell of a grid with spanCount columns across the screen, less the margins. */
    @JvmStatic
    fun calculateGridSize(context: Context, spanCount: Int, margins: Int): Int {
        val width = context.resources.displayMetrics.widthPixels - margins
        return if (spanCount > 0) width / spanCount else width
    }

    /** Distance from the source to the point, "850 m" or "1.2 km"; "" when the point is unknown. */
    @JvmStatic
    fun calculateDistance(context: Context, source: Location, latitude: String?, longitude: String?): String {
        val lat = latitude?.toDoubleOrNull() ?: return ""
        val lng = longitude?.toDoubleOrNull() ?: return ""
        val results = FloatArray(1)
        Location.distanceBetween(source.latitude, source.longitude, lat, lng, results)
        val meters = results[0]
        return if (meters < 1000) {
            context.getString(R.string.common_distance_meters, Math.round(meters).toString())
        } else {
            context.getString(R.string.common_distance_km, BigDecimal(meters / 1000.0).setScale(1, RoundingMode.HALF_UP).toPlainString())
        }
    }

    /** The text kept left-to-right inside right-to-left text (not needed in the primary language). */
    @JvmStatic
    fun makeLtr(text: String, isPrimaryLanguage: Boolean): String = if (isPrimaryLanguage) text else "\u200E" + text + "\u200E"

    /** Ids joined for a terms query: each id as text, in order. */
    @JvmStatic
    fun makeStringIdsList(ids: Collection<*>?): List<String> = ids?.mapNotNull { it?.toString() } ?: emptyList()

    @JvmStatic
    fun hasElement(list: Collection<*>?, element: Any?): Boolean = list?.contains(element) ?: false

    /** True when both lists hold the same elements, in any order. */
    @JvmStatic
    fun compareLists(first: List<*>?, second: List<*>?): Boolean {
        if (first == null || second == null) return first == second
        return first.size == second.size && first.groupingBy { it }.eachCount() == second.groupingBy { it }.eachCount()
    }

    /** A phone number in the format for the default region, or null when it is no valid number. */
    @JvmStatic
    fun formatPhoneNumber(number: String?, regionOrCountryCode: String, format: PhoneNumberUtil.PhoneNumberFormat): String? {
        if (number.isNullOrBlank()) return null
        val util = PhoneNumberUtil.getInstance()
        val region = if (regionOrCountryCode.all { it.isDigit() })
            util.getRegionCodeForCountryCode(regionOrCountryCode.toIntOrNull() ?: 0) else regionOrCountryCode
        return try {
            util.format(util.parse(number, region), format)
        } catch (e: NumberParseException) {
            null
        }
    }

    /** The image URL of a YouTube video's thumbnail ("0", "mqdefault", ...); the id may be a URL. */
    @JvmStatic
    fun getYoutubeThumbnailUrlFromVideoUrl(videoUrlOrId: String?, quality: String): String {
        val id = youtubeId(videoUrlOrId ?: "")
        return "https://img.youtube.com/vi/$id/$quality.jpg"
    }

    private fun youtubeId(urlOrId: String): String {
        val matcher = Pattern.compile("(?:v=|youtu\\.be/|embed/|shorts/)([\\w-]{6,})").matcher(urlOrId)
        return if (matcher.find()) matcher.group(1) ?: urlOrId else urlOrId
    }

    /** The drawable tinted with the colour. */
    @JvmStatic
    fun getDrawableWithColor(resources: Resources, drawableRes: Int, color: Int): Drawable? {
        val drawable = ResourcesCompat.getDrawable(resources, drawableRes, null)?.mutate() ?: return null
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        return drawable
    }

    /**
     * Marks each match of the pattern in the text with a [CustomClickableSpan] (tag: the matched
     * text, position: the kind given) and returns the same builder.
     */
    @JvmStatic
    fun getSubstringWithClickableItems(
        context: Context,
        builder: SpannableStringBuilder,
        pattern: String,
        contentDescription: String?,
        type: Int,
        listener: CustomClickableSpan.OnClickListener
    ): SpannableStringBuilder {
        val matcher = Pattern.compile(pattern).matcher(builder)
        while (matcher.find()) {
            builder.setSpan(
                CustomClickableSpan(context, type, matcher.group(), listener),
                matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }
}
