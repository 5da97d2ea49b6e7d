/*
 * Adds login handling to the base lead screen: navigateToLogin launches login for a result, and
 * onActivityResult handles that result. A dismissed login goes to a cleared home screen, while any
 * other outcome refreshes user state and recreates this screen. Other request codes fall through
 * to the base class.
 */
package com.ixrotor.main.leadmanagement.ui.activites

import android.app.Activity
import android.content.Intent
import com.ixrotor.main.AppApplication
import com.ixrotor.main.leadmanagement.ui.activities.LeadManagementActivity2 as BaseLeadManagementActivity
import com.ixrotor.main.utils.HomeActivityIntents
import com.ixrotor.main.utils.LoginLauncher
import com.talrinia.common.enums.analytics.PageNamesEnum
import app.leads3.LeadsActions
import app.leads4.LeadsViewModel

class LeadManagementActivity : BaseLeadManagementActivity() {
    companion object {
        const val REQUEST_CODE_LOGIN = 1211

        /**
         * The caller's id becomes the request code, so the result returns to the caller's
         * onActivityResult under that id.
         */
        fun open(activity: Activity, id: Int) {
            val intent = Intent(activity, LeadManagementActivity::class.java)
            activity.startActivityForResult(intent, id)
        }
    }


    override fun navigateToLogin() {
        LoginLauncher.openLoginActivityForResult(
            this,
            REQUEST_CODE_LOGIN,
            PageNamesEnum.PAGE_LEAD_MANAGEMENT,
            null
        )
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (requestCode) {
            REQUEST_CODE_LOGIN -> {
                if (resultCode == Activity.RESULT_CANCELED)
                    onLoginRequestDismissed()
                else {
                    AppApplication.getInstance().appUserManager?.onUserStateChanged()
                    // Recreating rebuilds the screen so it loads again under the refreshed user
                    // state.
                    recreate()
                }
                // Returning here keeps the base class from also handling the login result.
                return
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The home-screen event is logged only after the base back handling has run.
        viewModel.logHomeScreenEvent()
    }

    override fun onLoginRequestDismissed() {
        HomeActivityIntents.openWithClearStack(this)
        finish()
    }


    @Suppress("UNCHECKED_CAST")
    override fun getViewModel(): Class<LeadsViewModel> {
        return LeadsActions::class.java as Class<LeadsViewModel>
    }

}
