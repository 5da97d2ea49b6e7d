package com.ixrotor.main.detail

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ProgressBar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixrotor.main.accounts.Screens
import com.ixrotor.main.browselisting.SearchScreens
import com.ixrotor.main.browselisting.ui.FilterSearchActivity
import com.lamudi.gamoraid.R
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.StoryAdsContainerViewHolder
import com.talrinia.browselisting.stories.ui.activity.StoryAdDetailActivity
import com.talrinia.common.enums.Api7ImageSizeEnums
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.ApiUtilsBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowChoreographer
import com.ixrotor.main.Shown
import stubs.server.ApiServer
import java.net.URL
import java.time.Duration

/** Job 19: a story tapped in the search results' story strip opens the stories screen on that listing, under its tutorial the first time only, named by its place; View details opens its detail, with its photos and its place. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2400dp")
class StoriesTest {

    @Before
    fun standIn() {
        DetailScreens.startStandIn()
    }

    @After
    fun stop() = ApiServer.stop()

    @Test
    fun aTappedStoryShowsItsListing() {
        val token = DetailScreens.logIn("amira@example.test", "secret123")
        val intent = SearchScreens.intentStartedBy { host: Activity ->
            com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(
                host, PropertySearchQueryModel(PurposeEnum.to_rent.value, "any"), true, true, true, null,
                ClassNameEnum.HOME_FRAGMENT_REVISION_2.className, false, FlowTypeEnum.FLOW_TYPE_LISTING.value, FilterSearchActivity::class.java
            )
        }
        val results = SearchScreens.start<FilterSearchActivity>(intent).get()

        // The strip's second story, named by the price its card shows.
        var strip: RecyclerView? = null
        SearchScreens.waitFor { strip = results.findViewById(R.id.recycler_story_ads); (strip?.childCount ?: 0) > 1 }
        val card = strip?.getChildAt(1) ?: throw AssertionError("no story strip; shown: ${SearchScreens.visibleTexts(results.window.decorView)}")
        val cardTexts = SearchScreens.visibleTexts(card)
        val listing = SearchScreens.LISTINGS.first { l -> cardTexts.any { it.filter(Char::isDigit) == l["price"].asLong.toString() } }
        card.performClick()

        val storyIntent = DetailScreens.nextStarted()
        assertEquals(StoryAdDetailActivity::class.java.name, storyIntent.component!!.className)
        val story = DetailScreens.open<StoryAdDetailActivity<*>>(storyIntent)
        val description = listing["description"].asString
        val shown = DetailScreens.settleUntil(story) { t -> t.contains(description) }
        assertTrue("the story shows the tapped listing's description: $shown", shown.contains(description))
        // A first story opens under the tutorial; one tap on it lets the story run: a tap on the next
        // photo's side fills the first bar, and the first swipe moves to the next story (and back).
        fun onPage(id: Int) = onPage(story, id)
        val pager = story.findViewById<ViewPager2>(R.id.androidStoryView)
        val tutorial = tutorial(story)
        assertTrue("the tutorial covers the story", tutorial?.isShown == true && Shown.box(tutorial).contains(Shown.box(pager)))
        barsOnTheClock()
        Shown.touch(tutorial!!)
        assertTrue("one tap dismisses it", !tutorial.isShown)
        Shown.touch(onPage(R.id.next_photo))
        val bars = onPage(R.id.pv_stories) as ViewGroup
        fun bar(i: Int) = bars.getChildAt(i) as ProgressBar
        assertEquals("the next photo's side fills the first bar", bar(0).max, bar(0).progress)
        // A story swiped away stops where it was. Its photos and the next story's show 3 s each (15 s
        // over 5 and 4 photos, see getStoryTime): 10 s on the next story outlast this one's photos 3 to 5,
        // not the next story's 12 s; 5 s back here, the next story's 12 s would have ended off screen, not
        // this one's 12 s from its photo 2. Meanwhile the pager stays on the story shown, and back here
        // the photo it was left on shows, its bar starting again after the full first one.
        val photo = onPage(R.id.iv_story)
        Shown.until(Duration.ofSeconds(20), Duration.ZERO) { !(photo.parent as View).findViewById<View>(R.id.pb_img_loader).isShown }
        frames(500) // its fade in
        val left = Shown.look(photo)
        val at = pager.currentItem
        for ((to, seconds) in listOf(at + 1 to 10, at to 5)) {
            SearchScreens.drag(pager, (pager.currentItem - to) * pager.width * 4 / 5, 0)
            SearchScreens.waitFor(Duration.ofSeconds(2)) { pager.currentItem == to && pager.scrollState == 0 }
            assertEquals("a swipe moves to the story $to", to, pager.currentItem)
            if (to == at) assertTrue("story $at shows the photo it was left on, its bar starting again after the full first one",
                Shown.look(photo).sameAs(left) && bar(0).progress == bar(0).max && bar(1).progress < bar(1).max / 2)
            frames(seconds * 1000L)
            assertEquals("the pager stays on the story shown", to, pager.currentItem)
        }
        // Its place: the listing's area, then its city (the data's level 2), each once.
        val locations = SearchScreens.DATA.getAsJsonArray("locations").map { it.asJsonObject }
        val area = locations.first { it["externalID"].asString == listing["locationID"].asString }
        val city = locations.first { it["level"].asInt == 2 && area["slug"].asString.startsWith(it["slug"].asString + "/") }
        val (areaName, cityName) = area["name"].asString to city["name"].asString
        assertTrue("the story names its place once: $shown", shown.contains("$areaName $cityName"))
        // Its heart shows unsaved, then saved once tapped (and the stand-in keeps the favourite); a
        // second tap asks to save again, as the story does, and leaves it saved.
        val heart = onPage(R.id.btn_toggle_favourite) as android.widget.ImageView
        val red = R.drawable.bg_selector_ad_story_fav_red
        fun saved() = com.google.gson.JsonParser.parseString(DetailScreens.call("GET", "api/user/favorites", token = token)).asJsonArray.map { it.asString }
        assertTrue("the favourite button shows its heart, unsaved", heart.drawable != null && !DetailScreens.shows(heart, red, background = true))
        Shown.tap(heart)
        Shown.until(java.time.Duration.ofSeconds(5)) { DetailScreens.shows(heart, red, background = true) }
        assertTrue("the heart reads saved: ${saved()}", DetailScreens.shows(heart, red, background = true) && listing["externalID"].asString in saved())
        Shown.tap(heart)
        DetailScreens.settle()
        assertTrue("a second tap leaves it saved: ${saved()}", DetailScreens.shows(heart, red, background = true) && listing["externalID"].asString in saved())

        // View details opens that listing's detail: its header (drawn by Compose) shows the price and names the place as the story does.
        SearchScreens.clickText(story.window.decorView, story.getString(R.string.story_view_details))
        val detail = DetailScreens.open<Activity>(DetailScreens.nextStarted())
        val price = listing["price"].asLong.toString()
        var header = emptyList<String>()
        SearchScreens.waitFor { header = Screens.composeTexts(detail.window.decorView); header.any { it.filter(Char::isDigit) == price } }
        assertTrue("the detail shows the price $price: $header", header.any { it.filter(Char::isDigit) == price })
        // The header and, once the trends are in, the price trends card name the place.
        SearchScreens.waitFor { header = Screens.composeTexts(detail.window.decorView); header.count { it == "$areaName, $cityName" } == 2 }
        assertEquals("the header and the trends card name the place: $header", 2, header.count { it == "$areaName, $cityName" })
        // Its photos show in the detail's photo strip, each filling it.
        val photos = detail.findViewById<RecyclerView>(R.id.images_rv)
        assertTrue("the listing's photos are shown", photos.isShown && photos.childCount > 0 && photos.getChildAt(0).width > 0)
        assertEquals("the photo fills the strip", photos.height, photos.getChildAt(0).findViewById<android.view.View>(R.id.thumb_iv).height)
        // The next opening of a story shows no tutorial: the tap stored it as seen.
        val again = DetailScreens.open<StoryAdDetailActivity<*>>(storyIntent)
        DetailScreens.settle(Duration.ofSeconds(1))
        assertTrue("no tutorial the next time", again.findViewById<android.view.View>(R.id.cv_main) == null)
    }

    /** Job 19: the strip holds each story of the search once, scrolled to its end too; after the purpose and then a keyword change, only the new search's, whose studio's story shows no label without its count and goes through its photos a tap at a time, the shown photo's bar running. */
    @Test
    fun theStripHoldsEachStoryOfItsOwnSearchOnce() {
        val screen = SearchScreens.filterScreen()
        Shown.tap(filters(screen).findViewById(R.id.search_tv))
        assertStripHoldsOnce(screen, SearchScreens.listingIds { it["purpose"].asString == "for-sale" && SearchScreens.ofType(it, "1") })

        // Back to the filters: Rent, then the keyword "Security" picked in its picker.
        Shown.tap(screen.findViewById(R.id.filter_iv))
        SearchScreens.waitFor { screen.isFilterFragmentOnTop }
        Shown.touch(filters(screen).findViewById(R.id.rent_rb))
        val security = pickKeyword(screen, "Secur", "Security")
        Shown.tap(filters(screen).findViewById(R.id.search_tv))
        assertStripHoldsOnce(screen, SearchScreens.listingIds { it["purpose"].asString == "for-rent" && SearchScreens.ofType(it, "1") && it["amenityIDs"].asJsonArray.contains(security) })

        // The studio's story (7018, no rooms): no bed or bath label shows without its count.
        val studio = SearchScreens.LISTINGS.first { it["externalID"].asString == "7018" }
        val strip = screen.findViewById<RecyclerView>(R.id.recycler_story_ads)
        Shown.tap((0 until strip.childCount).map(strip::getChildAt).first { c -> SearchScreens.visibleTexts(c).any { it.filter(Char::isDigit) == studio["price"].asLong.toString() } })
        val story = DetailScreens.open<StoryAdDetailActivity<*>>(DetailScreens.nextStarted())
        val shown = DetailScreens.settleUntil(story) { it.contains(studio["description"].asString) }
        assertTrue("no label without its count: $shown", shown.contains(studio["description"].asString) && listOf(R.string.STR_TXT_BEDS, R.string.STR_BATHS).none { story.getString(it) in shown })

        // Its 5 photos, tutorial tapped away, bars on the clock: next-photo taps show photos 2-5, previous-photo
        // taps back to 1, forward again (the photos now cached) 2-5, each with its own bar running after full ones;
        // a tap on photo 5 moves to the next story. A photo is told by the colour the stand-in draws it in.
        fun onPage(id: Int) = onPage(story, id)
        val colours = studio["photos"].asJsonArray.map { p -> BitmapFactory.decodeStream(URL(ApiUtilsBase.getImageUrl(Api7ImageSizeEnums.SIZE_600X450, p.asJsonObject["id"].asString)).openStream()).getPixel(32, 0) }
        fun shown(photo: Int) = Shown.look(onPage(R.id.iv_story)).let { it.getPixel(it.width / 2, 0) } == colours[photo]
        fun tapTo(side: Int, photo: Int) {
            Shown.touch(onPage(side))
            Shown.until(Duration.ofSeconds(5), Duration.ZERO) { shown(photo) }
            frames(500)
            assertTrue("photo ${photo + 1} shows", shown(photo))
            val bars = (onPage(R.id.pv_stories) as ViewGroup).children.map { (it as ProgressBar).progress.let { p -> if (p == it.max) "full" else if (p > 0) "running" else "empty" } }
            assertEquals("the bars at photo ${photo + 1}", List(5) { if (it < photo) "full" else if (it == photo) "running" else "empty" }, bars.toList())
        }
        val tutorial = tutorial(story)!!
        barsOnTheClock()
        Shown.touch(tutorial)
        for (photo in listOf(1, 2, 3, 4)) tapTo(R.id.next_photo, photo)
        for (photo in listOf(3, 2, 1, 0)) tapTo(R.id.prev_photo, photo)
        for (photo in listOf(1, 2, 3, 4)) tapTo(R.id.next_photo, photo)
        val pager = story.findViewById<ViewPager2>(R.id.androidStoryView)
        val at = pager.currentItem
        Shown.touch(onPage(R.id.next_photo))
        assertEquals("a tap on the last photo moves to the next story", at + 1, pager.currentItem)
    }

    /** Job 19: Buy with a keyword and a typed price range shows the stories of the listings in that range. */
    @Test
    fun theStripHoldsTheStoriesOfATypedPriceRange() {
        val screen = SearchScreens.filterScreen()
        val wardrobes = pickKeyword(screen, "Built", "Built in Wardrobes")
        val filters = filters(screen)
        filters.findViewById<EditText>(R.id.min_et).setText("1000000")
        filters.findViewById<EditText>(R.id.max_et).setText("2000000")
        SearchScreens.idle()
        Shown.tap(filters.findViewById(R.id.search_tv))
        assertStripHoldsOnce(screen, SearchScreens.listingIds { it["purpose"].asString == "for-sale" && SearchScreens.ofType(it, "1") &&
            it["amenityIDs"].asJsonArray.contains(wardrobes) && it["price"].asLong in 1000000..2000000 })
    }

    /** The view [id] of the story shown (the pager's page on screen). */
    private fun onPage(story: Activity, id: Int): View {
        val decor = story.window.decorView
        return SearchScreens.find(decor) { it.id == id && it.isShown && Shown.box(it).left in 0 until decor.width }!!
    }

    /** The tutorial a first story opens under, once shown. */
    private fun tutorial(story: Activity): View? {
        SearchScreens.waitFor(Duration.ofSeconds(2)) { story.findViewById<View>(R.id.cv_main)?.isShown == true }
        return story.findViewById(R.id.cv_main)
    }

    /**
     * The bars fill on the clock, as on a phone, not all at once in one idle of the main thread;
     * reading the animation clock off a frame drops the time that a test before left in it.
     */
    private fun barsOnTheClock() {
        ShadowChoreographer.setPaused(true)
        AnimationUtils.currentAnimationTimeMillis()
    }

    /** Runs the clock [millis] on, a frame at a time, as the bars' animations need. */
    private fun frames(millis: Long) = repeat((millis / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** The filter screen's form. */
    private fun filters(screen: FilterSearchActivity) = screen.supportFragmentManager.findFragmentByTag(screen.getString(R.string.STR_FILTERS))!!.requireView()

    /** Picks the keyword [name] in the filter screen's keyword picker, found by typing [typed]; returns its amenity id. */
    private fun pickKeyword(screen: FilterSearchActivity, typed: String, name: String): com.google.gson.JsonElement {
        Shown.tap(filters(screen).findViewById(R.id.et_keyword))
        val pickIntent = SearchScreens.nextIntent(screen)
        val picker = SearchScreens.start<Activity>(pickIntent).get()
        SearchScreens.waitFor(Duration.ofSeconds(5)) { picker.findViewById<RecyclerView>(R.id.rv_keyword_list).childCount > 0 }
        picker.findViewById<EditText>(R.id.et_search_field).setText(typed)
        SearchScreens.settleUntil(picker) { it.contains(name) }
        SearchScreens.clickText(picker.findViewById(R.id.rv_keyword_list), name)
        Shown.tap(picker.findViewById(R.id.tv_apply))
        shadowOf(screen).receiveResult(pickIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        SearchScreens.idle()
        return SearchScreens.DATA.getAsJsonArray("amenities").map { it.asJsonObject }.first { it["name"].asString == name }["externalID"]
    }

    /** Waits for the results' strip to hold [expected], swipes it to its end as a finger does, and checks it holds each of them once. */
    private fun assertStripHoldsOnce(screen: Activity, expected: List<String>) {
        var strip: RecyclerView? = null
        fun held(): List<String> {
            strip = screen.findViewById(R.id.recycler_story_ads)
            val row = strip?.let { screen.findViewById<RecyclerView>(R.id.recycler_search_results).findContainingViewHolder(it) }
            return (row as? StoryAdsContainerViewHolder)?.propertyInfoList?.map { it.externalID } ?: emptyList()
        }
        SearchScreens.waitFor { held().toSet() == expected.toSet() && (strip?.childCount ?: 0) > 0 }
        repeat(expected.size) {
            SearchScreens.drag(strip!!, -strip!!.width * 4 / 5, 0)
            SearchScreens.waitFor(Duration.ofSeconds(1)) { false }
        }
        assertEquals("the strip holds each story of the search once", expected.sorted(), held().sorted())
        assertEquals("it shows as many cards", expected.size, strip!!.adapter!!.itemCount)
        assertTrue("the strip is scrolled to its last story", strip!!.layoutManager!!.findViewByPosition(expected.size - 1)?.isShown == true)
    }
}
