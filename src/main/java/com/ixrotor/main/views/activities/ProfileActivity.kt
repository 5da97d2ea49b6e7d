/*
 * Profile settings screen that puts a ProfileFragment in its container and handles logging out.
 * showLogoutConfirmationDialog asks the user first, and its positive button calls logoutUser. That
 * sends the stored auth key and user type to the view model and observes the returned event.
 * Progress shows while the event is loading. On success a logout toast appears, and success or any
 * other non-loading status closes the activity with RESULT_OK.
 */
package com.ixrotor.main.views.activities

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.Toast
import com.ixrotor.main.databinding.ActivityProfileBinding
import com.ixrotor.main.viewmodels.ProfileActivityViewModel
import com.ixrotor.main.views.fragments.ProfileFragment
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.Status
import com.talrinia.common.ui.dialog.ConfirmationDialog
import com.talrinia.common.util.StringUtils
import com.lamudi.gamoraid.R

class ProfileActivity : BaseActivity<ProfileActivityViewModel, ActivityProfileBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_profile

    override fun getViewModel(): Class<out ProfileActivityViewModel> = ProfileActivityViewModel::class.java

    override fun getFirebaseScreenName(): String = PageNamesEnum.PAGE_PROFILE_SETTINGS.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragment()
    }

    fun replaceFragment() {
        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()

        // The container id comes from the locations module's R class, not from this app's R.
        ft.replace(com.talrinia.locations.R.id.fragment_container, ProfileFragment())
        ft.commit()
    }
    fun logoutUser() {
        showProgress()
        // Auth key and user type are passed even when null. getContentIfNotHandled yields each
        // event only once, so a value delivered again to the observer is skipped.
        viewModel.logoutUser(
            viewModel.userDataInfo?.profile?.authKey,
            viewModel.userDataInfo?.userType
        )
            ?.observe(this


            ) { resourceEvent ->
                val resource = resourceEvent.getContentIfNotHandled() ?: return@observe
                // Status values are compared by identity, which for enum constants matches
                // equality.
                if (resource.status === Status.SUCCESS) {
                    hideProgress()
                    Toast.makeText(
                        this@ProfileActivity,
                        StringUtils.getStringFromId(
                            this@ProfileActivity,
                            R.string.STR_LOGOUT_MESSAGE
                        ), Toast.LENGTH_SHORT
                    ).show()
                    setResult(Activity.RESULT_OK)
                    finish()
                } else if (resource.status === Status.LOADING) {
                    showProgress()
                } else {
                    // Failure also finishes with RESULT_OK, so the caller gets the same result
                    // code whether or not the logout call succeeded.
                    hideProgress()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
    }

    fun showLogoutConfirmationDialog() {
        val dialog: Dialog = ConfirmationDialog(
            this,
            StringUtils.getStringFromId(this, R.string.STR_LOGOUT_CONFIRMATION_MESSAGE),
            object : ConfirmationDialog.ConfirmationDialogCallBack {
                override fun onDialogPositiveButtonResponse() {
                    // Logout starts only from the positive button; the negative button does
                    // nothing here.
                    logoutUser()
                }

                override fun onDialogNegativeButton() {

                }
            }
        )
        dialog.setOnDismissListener { }
        dialog.show()
    }
}
