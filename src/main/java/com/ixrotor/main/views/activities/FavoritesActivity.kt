/*
 * Shows the favourites screen by sliding the activity up and placing a
 * FavouriteSavedSearchesFragment, opened on the favourite tab, into the binding's container.
 * replaceFragment is the general way to swap the container's content with an optional animation.
 * It copes with a commit after the state is saved by switching to a state-loss commit. Login
 * requests from the base class open the login screen under REQUEST_CODE_LOGIN, and dismissing that
 * request closes this activity. openPhoneScreen hands a property to SendPhoneActivity, tagged with
 * the favourites data-layer value.
 */
package com.ixrotor.main.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixrotor.main.browselisting.ui.SendPhoneActivity
import com.ixrotor.main.databinding.FavoritesActivityBinding
import com.ixrotor.main.enums.ScreenTransition
import com.ixrotor.main.utils.LoginLauncher
import com.ixrotor.main.utils.PropertyStringFormatter
import com.ixrotor.main.views.fragments.FavouriteSavedSearchesFragment
import com.talrinia.browselisting.communication.CommunicationManager
import com.talrinia.browselisting.communication.ListingContactManager
import com.talrinia.browselisting.enums.FavouriteSavedTabsEnum
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.networking.R
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum

class FavoritesActivity : BaseActivity<BaseViewModel, FavoritesActivityBinding>() {

    companion object {
        /**
         * Request code that navigateToLogin attaches to the login screen launch.
         */
        const val REQUEST_CODE_LOGIN = 567
    }

    lateinit var communicationManager: CommunicationManager
    lateinit var listingContactManager: ListingContactManager
    val stringResourceFormatter = PropertyStringFormatter()
    private fun openPhoneScreen(
        property: PropertyInfo,
        metricEntityEnum: MetricEntityEnum
    ) {
        // Sends the search metric source with the favourites data-layer value, so the phone screen
        // receives these labels rather than the ones a search screen would use.
        SendPhoneActivity.open(
            this, property, viewModel.userManager, MetricSourceEnum.SEARCH.value, metricEntityEnum,
            -1, GADataLayerEnums.FAVORITES.value
        )
    }

    override fun getLayoutRes(): Int = com.lamudi.gamoraid.R.layout.activity_favorites

    override fun getViewModel(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getFirebaseScreenName(): String = PageNamesEnum.PAGE_FAVORITES_ACTIVITY.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The new activity slides in from the bottom while the screen below keeps still; the first
        // fragment uses the matching SLIDE_IN_UP transition.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_change)
        replaceFragment(
            FavouriteSavedSearchesFragment.newInstance(null, FavouriteSavedTabsEnum.FAVOURITE),
            FavouriteSavedSearchesFragment::class.java.name,
            ScreenTransition.SLIDE_IN_UP
        )
    }

    fun replaceFragment(fragment: Fragment?, tag: String?, animationEnum: ScreenTransition) {
        try {
            val fragmentManager = supportFragmentManager
            val ft = fragmentManager.beginTransaction()

            // With NO_ANIMATION no custom animations are set, so the transaction keeps the
            // fragment manager's default.
            if (ScreenTransition.NO_ANIMATION != animationEnum) {
                ft.setCustomAnimations(
                    animationEnum.getEnterAnimation(),
                    animationEnum.exitAnimation,
                    animationEnum.popEnterAnimation,
                    animationEnum.popExitAnimation
                )
            }

            val FRAGMENT_TAG = tag
            // A null fragment makes !! throw, and the outer catch only prints it, so the container
            // keeps its current content.
            ft.replace(binding.container.id, fragment!!, FRAGMENT_TAG)
            // commit throws once the activity state is saved, so the state-loss variant is used then.
            // It still applies the change, but it can be lost if the activity is later restored from that saved state.
            try {
                if (fragmentManager.isStateSaved) ft.commitAllowingStateLoss() else ft.commit()
            } catch (ex: Exception) {
                // If commit still throws, the change is retried with a state-loss commit; an
                // exception from that retry reaches the outer catch.
                ft.commitAllowingStateLoss()
                ex.printStackTrace()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    override fun navigateToLogin() {
        // PAGE_FAVORITES is passed as the page the login request came from.
        LoginLauncher.openLoginActivityForResult(this, REQUEST_CODE_LOGIN, PageNamesEnum.PAGE_FAVORITES, null);
    }

    override fun onLoginRequestDismissed() {
        // Declining login finishes the activity, returning to whatever launched it.
        finish()
    }
    /**
     * This is an instance member, so calling it needs an existing FavoritesActivity; it starts
     * another one through this activity using the given context.
     */
    fun open(context: Context) {
        startActivity(Intent(context, FavoritesActivity::class.java))
    }
}
