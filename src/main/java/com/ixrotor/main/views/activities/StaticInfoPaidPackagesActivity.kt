/*
 * Shows a static page about paid packages, with a callback button that requests a quota purchase.
 * onCreate fetches an extra AppViewModel, sets up the toolbar and wires the button. A tap runs the
 * request through RequestCallbackViewModel. Once the returned LiveData emits a non-empty string,
 * the screen shows a confirmation snackbar and logs a callback event tagged with where the user
 * came from. Lost connectivity and API failures from the view model appear as red snackbars.
 */
package com.ixrotor.main.views.activities

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.databinding.PaidPackagesInfoBinding
import com.ixrotor.main.viewmodels.RequestCallbackViewModel
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.util.AppAlerts
import com.lamudi.gamoraid.R

class StaticInfoPaidPackagesActivity : BaseActivity<RequestCallbackViewModel, PaidPackagesInfoBinding>() {
    var appBaseViewModel: AppViewModel? = null
    /**
     * Source tag read from the launch intent. It stays null when the extra is absent and is passed
     * as it is to the callback analytics event.
     */
    var interactedFrom: String? = null

    override fun getViewModel(): Class<RequestCallbackViewModel> = RequestCallbackViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appBaseViewModel = ViewModelProviders.of(this, viewModelFactory)[AppViewModel::class.java]
        setUpToolbar(
            toolbar = findViewById(R.id.toolbar),
            title = getString(R.string.quota),
            backgroundColor = R.color.toolbar_bg_color,
            isBackEnabled = false,
            listener = null
        )

        binding.btnCallback.setOnClickListener { onBuyQuotaRequest() }
        // The field is set only when the extra exists, so a launch without it leaves
        // interactedFrom null.
        if (intent != null && intent.getStringExtra(GADataLayerEnums.INTERACTED_FROM.value) != null) {
            interactedFrom = intent?.getStringExtra(GADataLayerEnums.INTERACTED_FROM.value)
        }
    }

    override fun onObserve(event: ViewModelEventsEnum, eventCode: Int, data: Any?) {
        super.onObserve(event, data)
        // Only these two events get a snackbar. Every other event does nothing beyond the
        // superclass call above.
        when (event) {
            ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                AppAlerts.showSnackBar(binding?.mainConstraint,this, getString(R.string.no_internet_connection_found), R.color.red, Gravity.BOTTOM, getString(R.string.dismiss), R.color.text_color_24, null, null)
            }
            ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> {
                // The snackbar message is the string form of the event payload.
                AppAlerts.showSnackBar(binding?.mainConstraint,this, data.toString(), R.color.red, Gravity.BOTTOM, getString(R.string.dismiss), R.color.text_color_24, null, null)
            }
            else -> {}
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_paid_packages_info

    protected fun setUpToolbar(
        toolbar: Toolbar?, title: String, backgroundColor: Int, isBackEnabled: Boolean,
        listener: View.OnClickListener?
    ) {
        // Without a toolbar in the layout nothing is set up, including the back icon that closes
        // the screen.
        if (toolbar == null) {
            return
        }
        setSupportActionBar(toolbar)
        toolbar.setBackgroundColor(ContextCompat.getColor(this, backgroundColor))
        // The header text lives in the tbTitle view and is set to the be_paid_user string.
        val toolbarTitle = findViewById<AppCompatTextView>(R.id.tbTitle)
        toolbarTitle.text = getString(R.string.be_paid_user)
        val toolbarNavigationIcon = findViewById<ImageView>(R.id.drawerToggle)
        toolbarNavigationIcon.setImageResource(R.drawable.ic_back_white)
        ImageViewCompat.setImageTintList(toolbarNavigationIcon, ColorStateList.valueOf(resources.getColor(R.color.text_color_3)))
        // The custom icon acts as back: tapping it finishes this activity.
        toolbarNavigationIcon.setOnClickListener{ finish() }
    }

    private fun onBuyQuotaRequest() {
        // Each tap makes a new request and adds a new observer tied to this activity. If the
        // returned LiveData is null, nothing is observed and no feedback appears.
        val data = viewModel.makeBuyQuotaRequest()
        data?.observe(this, Observer {
            // A null or empty result counts as no success, so neither the snackbar nor the
            // analytics event fires.
            if (!TextUtils.isEmpty(it)) {
                AppAlerts.showSnackBar(binding?.mainConstraint, this, getString(R.string.static_page_lbl_call_sale_center_snackbar), R.color.text_color_3,
                        Gravity.BOTTOM, getString(R.string.dismiss), R.color.text_color_24, null, null)
                viewModel.publishRequestCallbackEvent(
                    FirebaseEventsEnums.REQUEST_CALLBACK, "quota",
                    interactedFrom,firebaseScreenName
                )

            }

        })
    }

    override fun getFirebaseScreenName(): String? = PageNamesEnum.PAGE_LEARN_MORE.value

    fun onApiRequestFailed(eventMessage: String) {
        AppAlerts.showSnackBarWithoutAction(binding?.mainConstraint,this, eventMessage.toString(),
                R.color.red, Gravity.TOP)
    }
}
