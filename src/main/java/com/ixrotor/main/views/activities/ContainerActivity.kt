/*
 * Shows one fragment, picked by an integer type that arrives through the launch intent. The
 * companion's open stores the type, an optional argument bundle and an optional search model as
 * intent extras. onCreate reads them back and fetchFragment turns the type into a fragment and
 * attaches the bundle. The result is then added to the container view. If the extras are missing
 * or the type matches no case, the activity stays empty.
 */
package com.ixrotor.main.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.ixrotor.main.floorplan.ui.fragments.FloorPlanHomeFragment
import com.ixrotor.main.views.activities.home.HomeActivity
import com.ixrotor.main.views.fragments.ContactUsFragment
import com.ixrotor.main.views.fragments.EmailAlertFragment
import com.ixrotor.main.views.fragments.WebViewFragment
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.locations.R
import com.lamudi.gamoraid.R as AppR

class ContainerActivity : BaseActivity<BaseViewModel, ViewDataBinding>() {
    companion object {
        private const val FRAGMENT_TYPE = "FRAGMENT_TYPE"
        private const val FRAGMENT_DATA = "FRAGMENT_DATA"
        private const val SEARCH_MODEL = "SEARCH_MODEL"

        @JvmStatic
        fun open(
            activity: HomeActivity,
            fragmentType: Int,
            fragmentData: Bundle? = null,
            searchModel: PropertySearchQueryModel? = null
        ) {
            // Only a HomeActivity can launch this screen. The type is always put, so an intent
            // built here always carries extras, even when the data and search model are null.
            val intent = Intent(activity, ContainerActivity::class.java)
            intent.putExtra(FRAGMENT_TYPE, fragmentType)
            intent.putExtra(FRAGMENT_DATA, fragmentData)
            intent.putExtra(SEARCH_MODEL, searchModel)
            activity.startActivity(intent)
        }
    }

    /**
     * Maps type numbers to fragments: 1 floor plan, 2 contact us, 3 about us, 4 email alerts (for
     * the search model passed in), 5 privacy policy, 6 and 7 web pages. Any other number gives null.
     */
    private fun fetchFragment(fragmentNumber: Int, fragmentData: Bundle?): BaseFragment<*, *>? {
        val fragment = when (fragmentNumber) {
            1 -> FloorPlanHomeFragment()
            2 -> ContactUsFragment()
            3 -> WebViewFragment.getInstance(getString(AppR.string.about_us_url), getString(AppR.string.about_us))
            // Case 4 reads the search model from the intent, not from fragmentData; if none was
            // passed, the fragment is created with null.
            4 -> EmailAlertFragment.newInstance(intent.getParcelableExtra<PropertySearchQueryModel>(SEARCH_MODEL))
            5 -> WebViewFragment.getInstance(
                getString(AppR.string.privacy_policy_url),
                getString(AppR.string.privacy_policy)
            )
            6 -> WebViewFragment.getInstance(getString(AppR.string.STR_b3dxb_URL), getString(AppR.string.B3DXB_2022))
            7 -> {
                // Case 7 prefers a "url" entry in the passed bundle and only falls back to the
                // remote config value when the bundle or the entry is missing.
                var propertyAwardsURL = fragmentData?.getString("url") ?: viewModel.firebaseRemoteConfig()
                    .getString("property_awards_url")

                // Append the app flag unless it is already present
                propertyAwardsURL = if (propertyAwardsURL.contains("?v=app") || propertyAwardsURL.contains("&v=app")) propertyAwardsURL else if (propertyAwardsURL.contains("?")) "$propertyAwardsURL&v=app" else "$propertyAwardsURL?v=app"
                // For example, a bare "awards" URL becomes "awards?v=app", "awards?lang=en"
                // becomes "awards?lang=en&v=app", and a URL already holding "?v=app" or "&v=app"
                // is left alone.
                WebViewFragment.getInstance(
                    propertyAwardsURL,
                    getString(AppR.string.property_awards_2022), false, false
                )
            }
            else -> null
        }
        // Because of the safe calls, the data bundle is nested under FRAGMENT_DATA only when the
        // fragment already has an arguments bundle; otherwise it is dropped.
        fragment?.arguments?.putBundle(FRAGMENT_DATA, fragmentData)
        return fragment
    }

    /**
     * Resolved lazily on first use in onCreate, after super.onCreate has set the layout; the !!
     * throws if the layout has no view with that id.
     */
    private val fragmentContainer: View by lazy { findViewById<View>(R.id.fragment_container)!! }

    override fun getLayoutRes() = AppR.layout.activity_container

    override fun getViewModel(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getFirebaseScreenName(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.extras

        if (bundle != null) {
            // getInt returns 0 when the type is absent, and 0 matches no case, so no fragment is
            // added.
            val fragment = fetchFragment(bundle.getInt(FRAGMENT_TYPE), bundle.getBundle(FRAGMENT_DATA))
            fragment?.let {
                supportFragmentManager.beginTransaction().add(fragmentContainer.id, it).commit()
            }
        }
    }
}
