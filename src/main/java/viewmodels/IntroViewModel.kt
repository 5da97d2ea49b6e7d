/*
 * Hands the intro screen a fixed list of slides and reports three analytics events through the
 * logger, each tagged with the seller-mode key and with the user's role name when signed in. The
 * completion event goes through the same logger method as a slide tap, with the COMPLETE key in
 * the content-type slot and the slide count in the position slot.
 */
package viewmodels

import android.app.Application
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.managers.UserSessionManager
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.lamudi.gamoraid.R
import com.talrinia.common.base.BaseViewModel
import introslider.IntroSlide

/**
 * The seller introduction's slides and its analytics: the screen view when it opens, a tap event
 * for each slide reached, and a completion event once every slide has been seen.
 */
class IntroViewModel(
    application: Application,
    private val analyticsEventLogger: AnalyticsEventLogger,
    private val userSessionManager: UserSessionManager
) : BaseViewModel(application) {

    /**
     * Returns the same four-item list on every call; the nullable return type is never used for
     * null.
     */
    fun getSliderDetails(): List<IntroSlide>? = SLIDES

    fun logSellerIntroductorySliderEvent() {
        analyticsEventLogger.logSellerIntroductorySliderScreenViewEvent(
            AnalyticsParamKey.SELLER_MODE.value, CONTENT_TYPE, userType()
        )
    }

    fun logSellerIntroductorySliderTapEvent(position: Int) {
        analyticsEventLogger.logSellerIntroductorySliderTapEvent(
            AnalyticsParamKey.SELLER_MODE.value, CONTENT_TYPE, position.toString(), userType()
        )
    }

    /**
     * With four slides, the position sent is "4".
     */
    fun logSellerIntroductorySliderCompleteEvent() {
        analyticsEventLogger.logSellerIntroductorySliderTapEvent(
            AnalyticsParamKey.SELLER_MODE.value, AnalyticsParamKey.COMPLETE.value, SLIDES.size.toString(), userType()
        )
    }

    /**
     * A signed-out user gives null, so their events carry no role.
     */
    private fun userType(): String? =
        if (userSessionManager.isUserLoggedIn) userSessionManager.userRoleFirebaseEventName else null

    companion object {
        private const val CONTENT_TYPE = "introductory_slider"

        /**
         * All four slides share one picture and differ only in their title and description
         * strings.
         */
        private val SLIDES = listOf(
            IntroSlide(R.drawable.icon_intro_revision_2, R.string.intro_slide_1_title, R.string.intro_slide_1_description),
            IntroSlide(R.drawable.icon_intro_revision_2, R.string.intro_slide_2_title, R.string.intro_slide_2_description),
            IntroSlide(R.drawable.icon_intro_revision_2, R.string.intro_slide_3_title, R.string.intro_slide_3_description),
            IntroSlide(R.drawable.icon_intro_revision_2, R.string.intro_slide_4_title, R.string.intro_slide_4_description)
        )
    }
}
