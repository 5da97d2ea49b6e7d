package com.ixrotor.main.browselisting

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixrotor.main.Shown
import com.ixrotor.main.browselisting.ui.DeeplinkSearchActivity
import com.ixrotor.main.browselisting.ui.FilterSearchActivity
import com.lamudi.gamoraid.R
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.model.PropertySearchQueryModel

/**
 * Opens the search screens as the app's navigation does and reads what they show: the intent a
 * screen starts is taken from the activity that started it and run.
 */
object SearchScreens {

    /** A plain screen to start others from, as home does. */
    fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Runs [navigate] on a host screen and returns the intent it started. */
    fun intentStartedBy(navigate: (Activity) -> Unit): Intent {
        val host = host()
        navigate(host)
        return shadowOf(host).nextStartedActivity ?: throw AssertionError("no screen was opened")
    }

    /** The next screen [from] started. */
    fun nextIntent(from: Activity): Intent =
        shadowOf(from).nextStartedActivity ?: throw AssertionError("no screen was opened from ${from.javaClass.simpleName}")

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): ActivityController<T> {
        val type = Class.forName(intent.component!!.className) as Class<T>
        val controller = Robolectric.buildActivity(type, intent).setup()
        idle()
        return controller
    }

    /** The website link of [path] tapped outside the app: the screen the manifest resolves it to, the app's search. */
    fun openFromOutside(path: String): DeeplinkSearchActivity {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://" + app.getString(R.string.host) + path))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.name
        assertEquals(DeeplinkSearchActivity::class.java.name, target)
        return start<DeeplinkSearchActivity>(Intent(link).setClassName(app, target!!)).get()
    }

    /** The results screen with [model], through the intent the app's navigation builds. */
    fun openResults(model: PropertySearchQueryModel): FilterSearchActivity {
        val intent = intentStartedBy { host: Activity ->
            com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(
                host, model, true, true, true, null, ClassNameEnum.HOME_FRAGMENT_REVISION_2.className, false,
                FlowTypeEnum.FLOW_TYPE_LISTING.value, FilterSearchActivity::class.java
            )
        }
        return start<FilterSearchActivity>(intent).get()
    }

    /** The filter screen over a search for sale, as home's search bar opens it. */
    fun filterScreen(): FilterSearchActivity {
        val intent = intentStartedBy { host: Activity ->
            com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(
                host, PropertySearchQueryModel.getDefaultQueryModel(), false, true, true, null,
                ClassNameEnum.HOME_FRAGMENT_REVISION_2.className, false, FlowTypeEnum.FLOW_TYPE_LISTING.value,
                FilterSearchActivity::class.java
            )
        }
        val screen = start<FilterSearchActivity>(intent).get()
        waitFor { screen.isFilterFragmentOnTop }
        return screen
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main thread and network answers run until [done] holds on the texts shown, or time is up. */
    fun settleUntil(activity: Activity, timeout: Duration = Duration.ofSeconds(20), done: (List<String>) -> Boolean): List<String> =
        Shown.textsUntil(activity, timeout, done)

    /** Waits until [done] holds (running the main thread), or time is up. */
    fun waitFor(timeout: Duration = Duration.ofSeconds(20), done: () -> Boolean): Boolean = Shown.until(timeout, done)

    fun visibleTexts(view: View): List<String> = Shown.texts(view)

    /** Every fragment of [screen], the nested ones included. */
    fun fragments(screen: FragmentActivity): List<Fragment> {
        fun under(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + under(it.childFragmentManager.fragments) }
        return under(screen.supportFragmentManager.fragments)
    }

    /** The results' view model on [screen], once it holds its search. */
    fun resultsViewModel(screen: FragmentActivity): SearchResultsViewModelBase {
        fun find() = fragments(screen).filterIsInstance<BaseFragment<*, *>>().firstNotNullOfOrNull { it.viewModel as? SearchResultsViewModelBase }
        waitFor { find()?.getPropertySearchQueryModel() != null }
        return find()!!
    }

    /** The stand-in's data set. */
    val DATA: JsonObject by lazy {
        javaClass.classLoader!!.getResourceAsStream("server/data.json")!!.reader().use { JsonParser.parseReader(it) }.asJsonObject
    }

    val LISTINGS: List<JsonObject> by lazy { DATA.getAsJsonArray("listings").map { it.asJsonObject } }

    /** Listing ids of the data set that hold [test], in the data set's order. */
    fun listingIds(test: (JsonObject) -> Boolean): List<String> = LISTINGS.filter(test).map { it["externalID"].asString }

    /** Whether a location is [ancestorId] or lies under it. */
    fun locatedIn(locationId: String?, ancestorId: String): Boolean {
        val parents = DATA.getAsJsonArray("locations").associate {
            val o = it.asJsonObject
            o["externalID"].asString to (if (o["parent"].isJsonNull) null else o["parent"].asString)
        }
        var at = locationId
        while (at != null) {
            if (at == ancestorId) return true
            at = parents[at]
        }
        return false
    }

    /**
     * The listing cards of the results list, top to bottom (scrolling through the list), each as
     * the listing of the data set it shows: the card's price (a text with the currency and the
     * amount's digits) names it, as the data set's prices are distinct.
     */
    fun listingsShown(activity: Activity, listId: Int): List<String> {
        val list = activity.findViewById<RecyclerView>(listId) ?: return emptyList()
        val cards = LinkedHashSet<String>()
        list.scrollToPosition(0)
        idle()
        // Until the list's end: a row that is no card (the stories strip) may fill a whole step.
        var more = true
        while (more) {
            more = list.canScrollVertically(1)
            for (i in 0 until list.childCount) {
                // The stories strip between the cards shows listings too, but is no card.
                if (list.getChildAt(i).findViewById<View>(com.lamudi.gamoraid.R.id.recycler_story_ads) != null) continue
                val texts = visibleTexts(list.getChildAt(i))
                val id = LISTINGS.firstOrNull { l -> texts.any { it.any(Char::isLetter) && it.filter(Char::isDigit) == l["price"].asLong.toString() } }
                id?.let { cards += it["externalID"].asString }
            }
            list.scrollBy(0, list.height.coerceAtLeast(1))
            idle()
        }
        return cards.toList()
    }

    /** Clicks the first visible view under [root] whose text is [text]. */
    fun clickText(root: View, text: String) {
        val view = find(root) { it is TextView && it.text.toString() == text && it.isShown } ?: throw AssertionError("no \"$text\" shown; shown: ${visibleTexts(root)}")
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: view).performClick()
        idle()
    }

    fun dump(view: View, depth: Int = 0): String {
        val own = "  ".repeat(depth) + view.javaClass.simpleName + " " + (try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { "" }) + " " + view.width + "x" + view.height + " v" + view.visibility + (if (view is TextView) " '" + view.text + "'" else "") + (if (view is RecyclerView) " items=" + view.adapter?.itemCount else "") + "\n"
        return own + if (view is ViewGroup) (0 until view.childCount).joinToString("") { dump(view.getChildAt(it), depth + 1) } else ""
    }

    fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** A location of the data set as the app's LocationInfo (a city is what home passes as the search's city). */
    fun city(id: String): com.talrinia.common.model.LocationInfo {
        val o = DATA.getAsJsonArray("locations").map { it.asJsonObject }.first { it["externalID"].asString == id }
        val geo = o.getAsJsonObject("geography")
        return com.talrinia.common.model.LocationInfo().apply {
            locationId = id
            titleLang1 = o["name"].asString
            level = o["level"].asString
            locationSlug = o["slug"].asString
            latitude = geo["lat"].asString
            longitude = geo["lng"].asString
        }
    }

    /** Metres from a point to a listing (at its location's point). */
    fun metresFrom(listing: JsonObject, lat: Double, lng: Double): Double {
        val geo = DATA.getAsJsonArray("locations").map { it.asJsonObject }
            .first { it["externalID"].asString == listing["locationID"].asString }.getAsJsonObject("geography")
        val r = Math.toRadians(1.0)
        val a = Math.pow(Math.sin((geo["lat"].asDouble - lat) * r / 2), 2.0) +
            Math.cos(lat * r) * Math.cos(geo["lat"].asDouble * r) * Math.pow(Math.sin((geo["lng"].asDouble - lng) * r / 2), 2.0)
        return 2 * 6371000.0 * Math.asin(Math.sqrt(a))
    }

    /** Drags the slider's thumb to [value] and lets go, as a finger does. */
    fun dragSlider(slider: ViewGroup, value: Int) {
        val bar = slider.getChildAt(0) as android.widget.SeekBar
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (value - com.ixrotor.main.listings.ui.SingleThumbSliderView.MIN_VALUE).toFloat() / bar.max
        val y = bar.height / 2f
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP)) {
            bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        idle()
    }

    /** Drags [view] by [dx], [dy] px as a finger does (down by its top centre, moves, up through its window): to scroll a form back up, or a strip along. */
    fun drag(view: View, dx: Int, dy: Int) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) = view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + step * 16L, action,
            at[0] + view.width / 2f + dx * step / 20f, at[1] + 10f + dy * step / 20f, 0))
        send(android.view.MotionEvent.ACTION_DOWN, 0)
        for (step in 1..20) send(android.view.MotionEvent.ACTION_MOVE, step)
        send(android.view.MotionEvent.ACTION_UP, 20)
        idle()
    }

    /** Whether the listing's category is [typeId] or lies under it (Residential is "1", Commercial "2"). */
    fun ofType(listing: JsonObject, typeId: String): Boolean {
        val parents = DATA.getAsJsonArray("categories").associate {
            val c = it.asJsonObject
            c["externalID"].asString to c["parentID"]?.takeUnless { p -> p.isJsonNull }?.asString
        }
        var at: String? = listing["categoryID"].asString
        while (at != null && at != typeId) at = parents[at]
        return at == typeId
    }
}
