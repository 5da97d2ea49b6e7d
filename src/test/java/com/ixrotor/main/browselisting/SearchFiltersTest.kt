package com.ixrotor.main.browselisting

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrotor.main.Shown
import com.ixrotor.main.StandInSettings
import com.lamudi.gamoraid.R
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.ui.CustomRangerSeekbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.ApiServer

/**
 * Job 7: the filter screen, opened over the results as home's search bar opens it, narrows the
 * results to the purpose, bedrooms and prices the user picks; the quick filters above the results do too.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h2400dp")
class SearchFiltersTest {

    @Before
    fun pointTheBackendsAtTheStandIn() = StandInSettings.pointAt(ApiServer.start())

    @After
    fun stopTheStandIn() = ApiServer.stop()

    @Test
    fun purposeAndBedroomsPickedOnTheFilterScreenNarrowTheResults() {
        val screen = SearchScreens.filterScreen()

        val filters = screen.supportFragmentManager.findFragmentByTag(screen.getString(R.string.STR_FILTERS))!!.requireView()
        // The button is held pressed only for the click, as a finger would hold it, and is
        // released right after so no pressed state carries into later steps.
        filters.findViewById<RadioButton>(R.id.rent_rb).apply { isPressed = true; performClick(); isPressed = false }
        val beds = filters.findViewById<RecyclerView>(R.id.recycler_beds)
        // clickText finds the entry in the beds list that reads "2" and clicks it.
        SearchScreens.clickText(beds, "2")
        // The search button applies the picked filters; idle then runs the work the click posted
        // on the paused looper.
        filters.findViewById<View>(R.id.search_tv).performClick()
        SearchScreens.idle()

        val expected = SearchScreens.listingIds { it["purpose"].asString == "for-rent" && it["rooms"].asInt == 2 }
        // Results load asynchronously, so waitFor polls until they match; the assert after it
        // reports the difference if the wait ran out.
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet() == expected.toSet() }
        assertEquals(expected.toSet(), SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet())
    }

    @Test
    fun rentTappedOnTheFilterScreenListsOnlyRentals() {
        val screen = SearchScreens.filterScreen()
        val filters = screen.supportFragmentManager.findFragmentByTag(screen.getString(R.string.STR_FILTERS))!!.requireView()
        val rentals = SearchScreens.listingIds { it["purpose"].asString == "for-rent" && SearchScreens.ofType(it, "1") }
        // Touched rather than clicked, so the tap goes through the radio button's touch handling.
        Shown.touch(filters.findViewById<RadioButton>(R.id.rent_rb))
        val search = filters.findViewById<TextView>(R.id.search_tv)
        // The digits in the button's text are the count of matches. For example, with 4 rentals of
        // this type the digits must read "4"; any other digit in the label would also be joined
        // into that string.
        SearchScreens.waitFor { search.text.toString().filter(Char::isDigit) == rentals.size.toString() }
        assertEquals("the button counts the rentals", rentals.size.toString(), search.text.toString().filter(Char::isDigit))
        Shown.tap(search)

        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet() == rentals.toSet() }
        assertEquals(rentals.toSet(), SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet())
    }

    @Test
    fun resetClearsThePickedFilters() {
        val screen = SearchScreens.filterScreen()
        val filters = screen.supportFragmentManager.findFragmentByTag(screen.getString(R.string.STR_FILTERS))!!.requireView()
        val search = filters.findViewById<TextView>(R.id.search_tv)
        // Waits for the first count to load before taking the opening text as the baseline that
        // Reset must restore.
        SearchScreens.waitFor { search.text.any(Char::isDigit) }
        val opened = search.text.toString()
        // The commute onboarding the screen shows once laid out reads as one card.
        val onboarding = filters.findViewById<TextView>(R.id.tv_cbs_onboarding_heading)
        SearchScreens.waitFor { onboarding.isShown }
        assertTrue("the onboarding shows its heading", onboarding.isShown && onboarding.height > 0)

        filters.findViewById<RadioButton>(R.id.rent_rb).apply { isPressed = true; performClick(); isPressed = false }
        SearchScreens.clickText(filters.findViewById<RecyclerView>(R.id.recycler_beds), "2")
        // Waits for the text to change, which proves the picks took effect; without this wait, the
        // comparison after Reset could pass even if nothing had changed.
        SearchScreens.waitFor { search.text.toString() != opened }
        Shown.tap(filters.findViewById(R.id.tv_reset_filters))
        SearchScreens.waitFor { search.text.toString() == opened }
        // Buy is the purpose the form opens with.
        assertTrue("Reset brings back the default purpose", filters.findViewById<RadioButton>(R.id.buy_rb).isChecked)
        assertEquals(opened, search.text.toString())
    }

    /** The form's first opening on a phone's height: the commute hint by its card, Skip, and the form dragged back. */
    @Test
    @Config(qualifiers = "h470dp")
    fun theCommuteHintStandsByItsCardAndAfterSkipTheTopIsDraggedBackAndRentTapped() {
        val screen = SearchScreens.filterScreen()
        val filters = screen.supportFragmentManager.findFragmentByTag(screen.getString(R.string.STR_FILTERS))!!.requireView()
        val hint = filters.findViewById<View>(R.id.cbs_onboarding_view)
        val rent = filters.findViewById<RadioButton>(R.id.rent_rb)
        SearchScreens.waitFor { hint.isShown }
        SearchScreens.idle()
        // Shown.box gives on-screen rectangles; the hint must overlap the commute card and must
        // not overlap the Rent button.
        assertTrue("the hint stands by the commute card", Rect.intersects(Shown.box(hint), Shown.box(filters.findViewById(R.id.cl_filter_commute_card))))
        assertFalse("the hint leaves Buy/Rent free", Rect.intersects(Shown.box(hint), Shown.box(rent)))
        assertEquals("the commute card reads its title and description",
            listOf(screen.getString(R.string.COMMUTE_TITLE), screen.getString(R.string.commute_description)),
            Shown.texts(filters.findViewById(R.id.commute_card_group)))

        // Skip scrolls the form to the commute card; the user drags it back to the top and taps Rent once.
        Shown.tap(filters.findViewById(R.id.tv_cbs_onboarding_skip))
        SearchScreens.drag(filters, 0, 2000)
        // A top at or below zero means the close button has not been left scrolled above the
        // screen.
        assertTrue("close is back on screen", Shown.box(filters.findViewById(R.id.cancel_ib_tb)).top >= 0)
        Shown.touch(rent)
        // This is the first tap on Rent in this test, so a single touch has to check it.
        assertTrue("one tap on Rent picks it", rent.isChecked)
    }

    @Test
    fun typedPricesNarrowTheResultsAndAMinimumAboveTheMaximumIsRefused() {
        val screen = SearchScreens.filterScreen()
        val filters = screen.supportFragmentManager.findFragmentByTag(screen.getString(R.string.STR_FILTERS))!!.requireView()
        filters.findViewById<RadioButton>(R.id.rent_rb).apply { isPressed = true; performClick(); isPressed = false }
        val search = filters.findViewById<TextView>(R.id.search_tv)
        // Builds the button text from the count format string, so the checks follow the string
        // resource and not just its digits.
        fun reads(count: Int) = screen.getString(R.string.filter_search_btn_property_count, count.toString())
        val rentals = SearchScreens.listingIds { it["purpose"].asString == "for-rent" && SearchScreens.ofType(it, "1") }
        SearchScreens.waitFor { search.text.toString() == reads(rentals.size) }
        val prices = filters.findViewById<View>(R.id.price_range_selector)
        val error = prices.findViewById<TextView>(R.id.tv_max_error)
        assertFalse("no message before a price is typed", error.isShown)

        // The maximum is typed before the minimum, so the minimum of 300000 lands above the
        // maximum of 200000 and triggers the message.
        prices.findViewById<EditText>(R.id.max_et).setText("200000")
        prices.findViewById<EditText>(R.id.min_et).setText("300000")
        SearchScreens.idle()
        assertTrue("a minimum above the maximum shows the message", error.isShown && error.height > 0)
        assertEquals(screen.getString(R.string.search_inline_max_error), error.text.toString())

        // A minimum of 50000 below the maximum of 200000 clears the message; the expected range
        // below includes both ends.
        prices.findViewById<EditText>(R.id.min_et).setText("50000")
        SearchScreens.idle()
        assertFalse(error.isShown)
        val expected = SearchScreens.listingIds { it["purpose"].asString == "for-rent" && SearchScreens.ofType(it, "1") && it["price"].asLong in 50000..200000 }
        // The button counts the typed range as it is typed, with no field losing focus.
        SearchScreens.waitFor { search.text.toString() == reads(expected.size) }
        assertEquals(reads(expected.size), search.text.toString())
        // A finger put down and lifted on either thumb moves neither and leaves the typed prices and count; a drag moves its field a step.
        val bar = prices.findViewById<CustomRangerSeekbar>(R.id.range_seekbar)
        // Each thumb gets a down and an up at its own step, twice; because from and to are equal,
        // slide sends no move event.
        repeat(2) { slide(prices, bar.selectedMinValue, bar.selectedMinValue); slide(prices, bar.selectedMaxValue, bar.selectedMaxValue) }
        fun shown() = listOf(R.id.min_et, R.id.max_et).map { prices.findViewById<TextView>(it).text.toString() } + search.text.toString()
        // This wait should time out: it gives any wrong update up to two seconds to appear, and
        // its result is ignored before the fields and the count are read.
        SearchScreens.waitFor(java.time.Duration.ofSeconds(2)) { search.text.toString() != reads(expected.size) }
        // The typed fields read with thousands separators, as the formatter shows them.
        assertEquals(listOf("50,000", "200,000", reads(expected.size)), shown())
        // Then the other thumb's drag moves its own field from its first step too.
        slide(prices, bar.selectedMinValue, bar.selectedMinValue + 1)
        slide(prices, bar.selectedMaxValue, bar.selectedMaxValue + 1)
        val dragged = SearchScreens.listingIds { it["purpose"].asString == "for-rent" && SearchScreens.ofType(it, "1") && it["price"].asLong in 100000..500000 }
        SearchScreens.waitFor { shown() == listOf("100,000", "500,000", reads(dragged.size)) }
        assertEquals(listOf("100,000", "500,000", reads(dragged.size)), shown())
        // Applies the dragged range to the results.
        search.performClick()
        SearchScreens.idle()

        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet() == dragged.toSet() }
        assertEquals(dragged.toSet(), SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet())
    }

    @Test
    fun aMaximumPriceAloneReadsUpToOnItsChip() {
        val screen = SearchScreens.openResults(PropertySearchQueryModel(PurposeEnum.to_rent.value, "any"))
        val viewModel = SearchScreens.resultsViewModel(screen)
        // Sets only the maximum. The currency falls back to a blank CurrencyInfo when no unit is
        // selected, so the chip still has a currency to format with.
        viewModel.getPropertySearchQueryModel()!!.apply { priceMax = 200000L; currencyInfo = viewModel.currencyRepository.selectedCurrencyUnit ?: com.talrinia.common.model.api6.CurrencyInfo() }
        val chip = viewModel.getPriceQuickFilter()?.selectedValue.toString()
        // Only the part of the format string before its first "%" is compared, because the
        // placeholder holds the formatted price.
        assertTrue("the chip reads up to: $chip", chip.startsWith(screen.getString(R.string.lbl_price_range_up_to).substringBefore("%")) && "200000" in chip)
    }

    @Test
    fun anAreaTypedKeyByKeyShowsGroupedWithEveryDigit() {
        val screen = SearchScreens.filterScreen()
        val filters = screen.supportFragmentManager.findFragmentByTag(screen.getString(R.string.STR_FILTERS))!!.requireView()
        val area = filters.findViewById<View>(R.id.area_range_selector)
        // Focuses the field and appends one character at a time, idling after each, so the
        // grouping runs on every keystroke; returns the field's final text.
        fun type(id: Int, digits: String) = area.findViewById<EditText>(id).run {
            requestFocus()
            digits.forEach { append(it.toString()); SearchScreens.idle() }
            text.toString()
        }
        assertEquals("1,500", type(R.id.area_min_et, "1500"))
        assertEquals("25,000", type(R.id.area_max_et, "25000"))
    }

    /** A finger on the price seekbar at step [from]'s thumb, moved to step [to]'s place (not at all when equal), then lifted. */
    private fun slide(prices: View, from: Int, to: Int) {
        // The range enum gives the seekbar's lowest and highest steps, which map to its two ends.
        val range = (prices as PriceUnitSelectionView).priceSliderRangeEnums!!
        val bar = prices.customRangerSeekbar!!
        // Each end is inset by 10dp scaled by density; for example, density 2 gives 20 pixels.
        val thumb = 10 * bar.resources.displayMetrics.density
        val box = Shown.box(bar)
        // Maps a step linearly across the bar between the two insets. With min 0, max 10, width
        // 500, no padding and density 2: left + 20 + 460 × 5 / 10 = left + 250 for step 5.
        fun x(step: Int) = box.left + bar.paddingLeft + thumb + (bar.width - bar.paddingLeft - bar.paddingRight - 2 * thumb) * (step - range.minRange) / (range.maxRange - range.minRange).toFloat()
        val time = android.os.SystemClock.uptimeMillis()
        // Every event shares one down time and sits at the bar's vertical center; it is dispatched
        // from the root view so the hierarchy routes it as a real touch would be.
        fun send(action: Int, step: Int) = bar.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x(step), box.exactCenterY(), 0))
        send(MotionEvent.ACTION_DOWN, from)
        if (to != from) send(MotionEvent.ACTION_MOVE, to)
        send(MotionEvent.ACTION_UP, to)
        // Lets the thumb changes and the count update they trigger run.
        SearchScreens.idle()
    }

    @Test
    fun aQuickFilterNarrowsTheResults() {
        val screen = SearchScreens.openResults(PropertySearchQueryModel(PurposeEnum.to_rent.value, "any"))
        val rentals = SearchScreens.listingIds { it["purpose"].asString == "for-rent" && SearchScreens.ofType(it, "1") }
        // Waits for the full rental list before using a chip, so the narrowing is seen against
        // loaded results.
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).size == rentals.size }

        // The "Beds" chip opens the bedrooms sheet; 2 and apply narrow the list.
        SearchScreens.clickText(screen.findViewById(R.id.quickFiltersList), screen.getString(R.string.search_quick_filter_beds))
        // The latest dialog is the sheet that the chip just opened.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        SearchScreens.clickText(sheet, "2")
        Shown.tap(sheet.findViewById(R.id.confirm_tv))
        SearchScreens.idle()

        val expected = SearchScreens.listingIds { it["purpose"].asString == "for-rent" && SearchScreens.ofType(it, "1") && it["rooms"].asInt == 2 }
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet() == expected.toSet() }
        assertEquals(expected.toSet(), SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet())
    }

    @Test
    fun theSortChipOrdersTheResultsByPrice() {
        val screen = SearchScreens.openResults(PropertySearchQueryModel(PurposeEnum.to_rent.value, "any"))
        // Keeps whole listing objects rather than ids, because their prices are needed for the
        // ordering.
        val rentals = SearchScreens.LISTINGS.filter { it["purpose"].asString == "for-rent" && SearchScreens.ofType(it, "1") }
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).size == rentals.size }

        // The "Sort" chip opens the sort sheet; picking low to high reorders the list.
        SearchScreens.clickText(screen.findViewById(R.id.quickFiltersList), screen.getString(R.string.search_quick_filter_sort))
        SearchScreens.clickText(ShadowDialog.getLatestDialog().window!!.decorView, screen.getString(R.string.STR_LOW_TO_HIGH_PRICE))

        // Listings are sorted by ascending price and mapped to their ids; here the lists are
        // compared directly because order is what is checked.
        val expected = rentals.sortedBy { it["price"].asLong }.map { it["externalID"].asString }
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results) == expected }
        assertEquals(expected, SearchScreens.listingsShown(screen, R.id.recycler_search_results))
    }

    @Test
    fun thePropertyTypeChipNarrowsTheResultsToTheType() {
        val screen = SearchScreens.openResults(PropertySearchQueryModel(PurposeEnum.to_rent.value, "any"))
        val rentals = SearchScreens.listingIds { it["purpose"].asString == "for-rent" && SearchScreens.ofType(it, "1") }
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).size == rentals.size }

        // The "Property type" chip opens the type sheet; a type, its sub-type and apply narrow the list.
        fun pick(type: String, subType: String) {
            SearchScreens.clickText(screen.findViewById(R.id.quickFiltersList), screen.getString(R.string.search_quick_filter_property_type))
            val sheet = ShadowDialog.getLatestDialog().window!!.decorView
            SearchScreens.clickText(sheet, type)
            SearchScreens.clickText(sheet, subType)
            // Apply closes the sheet and runs the narrowed search; idle lets it post.
            sheet.findViewById<View>(R.id.tv_apply).performClick()
            SearchScreens.idle()
        }
        pick("Villa", "Detached villa")
        val villas = SearchScreens.listingIds { it["purpose"].asString == "for-rent" && SearchScreens.ofType(it, "22") }
        // In the search's own order: compared as sets.
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).sorted() == villas.sorted() }
        assertEquals(villas.sorted(), SearchScreens.listingsShown(screen, R.id.recycler_search_results).sorted())

        // A sub-type with no listings leaves no card of the earlier results.
        pick("Townhouse", "Corner townhouse")
        // Waiting for an empty list shows the earlier villa cards are cleared and not kept.
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).isEmpty() }
        assertEquals(emptyList<String>(), SearchScreens.listingsShown(screen, R.id.recycler_search_results))
    }
}
