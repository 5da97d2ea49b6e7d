/*
 * Adapts the library's social login screen for this app. It supplies LoginViewModel as the view
 * model class, delegates Google Play and HMS availability checks to PlayServicesAvailability, and
 * opens email sign-up through LoginLauncher. As on the registration screen, a click-consuming
 * overlay found in onCreate becomes visible in showProgress and gone in hideProgress, only when
 * blockUiOnLoader returns true.
 */
package com.ixrotor.main.views.activities.accounts

import android.content.Context
import android.os.Bundle
import android.view.View
import com.ixrotor.main.utils.LoginLauncher
import com.ixrotor.main.utils.PlayServicesAvailability
import com.ixrotor.main.viewmodels.LoginViewModel
import com.talrinia.login.activities.SocialLoginActivity
import com.talrinia.login.viewmodels.LoginViewModel as BaseLoginViewModel
import com.lamudi.gamoraid.R

class SocialLoginActivityApp : SocialLoginActivity() {

    //views
    private var vClickConsumer: View? = null

    @Suppress("UNCHECKED_CAST")
    override fun getViewModel(): Class<BaseLoginViewModel> {
        return LoginViewModel::class.java as Class<BaseLoginViewModel>
    }

    override fun hideProgress() {
        super.hideProgress()
        if (viewModel.blockUiOnLoader()) vClickConsumer?.visibility = View.GONE
    }

    override fun isGooglePlayServicesAvailable(context: Context): Boolean =
        PlayServicesAvailability.isGooglePlayServicesAvailable(context)

    override fun isHMSAvailable(context: Context): Boolean =
        PlayServicesAvailability.isHMSAvailable(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //consumes clicks while the loader blocks the UI
        vClickConsumer = findViewById(R.id.v_click_consumer)
        // The empty listener makes the overlay consume taps while it is visible.
        vClickConsumer?.setOnClickListener { }
    }

    override fun openSignupWithEmailActivity() {
        // The value 11 is passed through unchanged to LoginLauncher.openSignupWithEmail.
        LoginLauncher.openSignupWithEmail(this, 11)
    }

    override fun showProgress() {
        super.showProgress()
        if (viewModel.blockUiOnLoader()) vClickConsumer?.visibility = View.VISIBLE
    }

}
