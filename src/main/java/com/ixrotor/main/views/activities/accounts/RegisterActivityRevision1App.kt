/*
 * Specializes the library's revision-1 registration screen for this app. It supplies
 * SignUpEmailViewModel as the view model class, records a screen-open event, and wires the
 * password eye icon and the role checkbox to analytics calls. A click-consuming overlay is shown
 * by showProgress and hidden by hideProgress, but only when blockUiOnLoader is true, so taps
 * cannot reach the form while loading. On success it returns the registered user to the caller and
 * then finishes.
 */
package com.ixrotor.main.views.activities.accounts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.viewmodels.SignUpEmailViewModel
import com.talrinia.common.enums.UserRoleEnum
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.login.activities.revision1.RegisterActivityRevision1
import com.talrinia.login.viewmodels.RegisterViewModel
import com.google.gson.Gson
import com.lamudi.gamoraid.R

class RegisterActivityRevision1App : RegisterActivityRevision1() {


    //view
    private var vClickConsumer: View? = null

    /**
     * Created lazily on first access with viewModelFactory, so its first real use happens in
     * onCreate after super.onCreate has run.
     */
    private val appBaseViewModel: AppViewModel by viewModels { viewModelFactory }

    @Suppress("UNCHECKED_CAST")
    override fun getViewModel(): Class<RegisterViewModel> {
        // The cast is unchecked because Class is invariant in its type parameter, so the
        // subclass's Class must be presented as its parent's type.
        return SignUpEmailViewModel::class.java as Class<RegisterViewModel>
    }

    override fun hideProgress() {
        super.hideProgress()
        if (viewModel.blockUiOnLoader()) vClickConsumer?.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //track screen open
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_REGISTER, null, null)

        //init view; consumes clicks while the loader blocks the UI
        vClickConsumer = findViewById(R.id.v_click_consumer)
        // An empty listener makes the overlay clickable, so it swallows taps instead of letting
        // them pass to the form beneath it.
        vClickConsumer?.setOnClickListener { }

        //password toggle
        val toggleListener = View.OnClickListener {
            val editText = etLayoutPassword?.editText
            // The cursor end is saved before the transformation method is swapped and restored
            // afterwards; selectionEnd is -1 when there is no selection, which the check below
            // skips.
            val nullOrCursorPos = editText?.selectionEnd
            val enabled =
                editText?.transformationMethod !is PasswordTransformationMethod
            editText?.transformationMethod =
                if (enabled) PasswordTransformationMethod.getInstance() else null
            if (nullOrCursorPos != null && nullOrCursorPos >= 0) editText?.setSelection(
                nullOrCursorPos
            )
            viewModel.logShowPasswordTapEvent()
        }
        etLayoutPassword?.setEndIconOnClickListener(toggleListener)

        // Checked logs role type two and unchecked logs role type one, one event per change.
        chkUserRole?.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            viewModel.logUserRoleCheckEvent(
                if (isChecked) UserRoleEnum.USER_ROLE_TYPE_TWO.firebaseEventName
                else UserRoleEnum.USER_ROLE_TYPE_ONE.firebaseEventName
            )
        }
    }

    override fun returnToLandingPage(userDataInfo: UserDataInfo) {
        val i = Intent()
        // The user travels as a Gson JSON string under UserDataInfo.KEY, so the receiver must
        // parse it back from JSON.
        i.putExtra(UserDataInfo.KEY, Gson().toJson(userDataInfo))
        i.putExtra(IsNewRegister, true)
        setResult(Activity.RESULT_OK, i)
        finish()
    }

    override fun showProgress() {
        super.showProgress()
        if (viewModel.blockUiOnLoader()) vClickConsumer?.visibility = View.VISIBLE
    }

    companion object {
        var IsNewRegister = "isNewRegister"
    }
}
