/*
 * Shows an expandable menu whose entries and header change with the user's login state, and routes
 * each tapped entry to a screen, dialog or login flow. mMoreItems is the single backing list:
 * initUi and applyUserLoginStatusSettings clear it and refill it from viewModel.moreItems,
 * dropping login-required entries when logged out, and setupAdapter then wraps it in a fresh
 * MoreListAdapter. Group and child clicks pass the entry's string resource id to navigate and
 * logMoreItemClickEvent. The logout observer, the login results in onActivityResult,
 * clearUserSession and a sticky EventBus event each call applyUserLoginStatusSettings. The
 * fragment registers with EventBus in onStart, onResume and after a login result, and unregisters
 * in onStop.
 */
package com.ixrotor.main.views.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.ixrotor.main.adapters.MoreListAdapter
import com.ixrotor.main.databinding.FragmentMoreBinding
import com.ixrotor.main.models.MoreListItem
import com.ixrotor.main.utils.LoginLauncher
import com.ixrotor.main.viewmodels.UserViewModel
import com.ixrotor.main.views.GuidesWebviewActivity
import com.ixrotor.main.views.activities.BlogActivity
import com.ixrotor.main.views.activities.ContainerActivity
import com.ixrotor.main.views.activities.home.HomeActivity
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.interfaces.StatusBarStyleListener
import com.talrinia.common.ui.dialog.ActionDialog
import com.talrinia.common.ui.dialog.ConfirmationDialog
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.StringUtils
import com.lamudi.gamoraid.R
import events.UserLoginStatusChanged
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import session.SessionCleaner
import java.util.Locale

class MoreFragment : BaseFragment<UserViewModel, FragmentMoreBinding>(), StatusBarStyleListener {
    /**
     * Replaced by every setupAdapter call. It is first assigned through initUi during
     * onCreateView, before any click, login button or onResume code reads it.
     */
    private lateinit var mExpandableAdapter: MoreListAdapter
    /**
     * The click listeners index into this list with the positions the list view reports, so it
     * must hold exactly the entries the current adapter was built from.
     */
    private val mMoreItems = ArrayList<MoreListItem>()
    /**
     * -1 means no group is highlighted; otherwise it is the index of the group with children that
     * was last tapped, and onResume restores it.
     */
    var highlightedGroupPosition = -1

    override fun getStatusBarBgColor(): Int {
        return R.color.bg_fragment_more_color
    }

    override fun isStatusBarContentLight(backgroundColor: Int): Boolean {
        return true
    }
    companion object {
        const val TAG = "More"
        /**
         * Request codes checked in onActivityResult; profile settings uses the literal 208
         * instead.
         */
        const val SIMPLE_LOGIN = 1001
        const val MANAGE_ALERTS = 1002
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_more
    }

    override fun getViewModel(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    override fun getScreenResId(): Int {
        return R.string.bottom_nav_more
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs when the view model reports a finished logout. It clears the stored session, marks
        // the user logged out, logs the event, rebuilds the list and header, broadcasts the status
        // change, resets the favourites tab and shows a toast.
        viewModel.logoutLiveData.observe(viewLifecycleOwner, Observer {
            context?.let { ctx -> SessionCleaner.clear(ctx) }
            viewModel.appUserManager.logOutUser()
            viewModel.logoutEvent(TAG)
            applyUserLoginStatusSettings()
            // A plain, non-sticky post; if this fragment is registered at that moment, its own
            // onUserLoginStatusChanged also receives it and rebuilds the list a second time.
            EventBus.getDefault().post(UserLoginStatusChanged(false))
            if (activity is HomeActivity) (activity as HomeActivity?)!!.resetFragment("FavouritesAndSavedSearch")
            Toast.makeText(
                activity,
                StringUtils.getStringFromId(activity, R.string.STR_LOGOUT_MESSAGE),
                Toast.LENGTH_SHORT
            ).show()
        })
        // initUi reads binding, so it is called only after the base class has produced the view.
        val view: View = super.onCreateView(inflater, container, savedInstanceState)!!
        initUi()
        return view
    }

    private fun initUi() {
        // Clearing first keeps repeated calls from duplicating entries. Logged-in users get every
        // entry; logged-out users get only those with isLoginRequired false.
        mMoreItems.clear()
        if (viewModel.appUserManager.isUserLoggedIn) {
            mMoreItems.addAll(viewModel.moreItems!!)
            // Called before setupAdapter, so the settings entry is removed from mMoreItems before
            // the adapter ever sees it. Logged-in users reach settings through btnEditProfile
            // instead.
            loggedInComponents()
        } else {
            loggedOutComponents()
            mMoreItems.addAll(viewModel.moreItems!!
                .filter { moreListItem: MoreListItem -> !moreListItem.isLoginRequired })
        }
        // Drops the list view's default group and child indicators and dividers.
        binding.moreItemsList.setGroupIndicator(null)
        binding.moreItemsList.setChildIndicator(null)
        binding.moreItemsList.setDivider(null)
        binding.moreItemsList.setChildDivider(null)
        // Groups without children navigate directly; groups with children toggle their highlight
        binding.moreItemsList.setOnGroupClickListener { _, _, groupPosition, _ ->
            if (mMoreItems[groupPosition].children.isEmpty()) {
                navigate(mMoreItems[groupPosition].name)
                logMoreItemClickEvent(mMoreItems[groupPosition].name)
                // Collapses the previously highlighted group before the highlight is cleared, so
                // no expanded group stays open after navigating away.
                binding.moreItemsList.collapseGroup(highlightedGroupPosition)
                highlightedGroupPosition = -1
                mExpandableAdapter.setHighlightedGroupPosition(highlightedGroupPosition)
            } else {
                // Toggles the highlight. With -1 stored, tapping group 2 stores 2; tapping group 2
                // again stores -1; tapping group 3 while 2 is stored stores 3.
                highlightedGroupPosition = if (highlightedGroupPosition == groupPosition) {
                    -1
                } else {
                    groupPosition
                }
                mExpandableAdapter.setHighlightedGroupPosition(highlightedGroupPosition)
            }
            // Returning true consumes the click, so childless groups never expand. Groups with
            // children return false and let the list view expand or collapse them itself.
            mMoreItems[groupPosition].children.isEmpty()
        }
        binding.moreItemsList.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            navigate(mMoreItems[groupPosition].children[childPosition].name)
            logMoreItemClickEvent(mMoreItems[groupPosition].children[childPosition].name)
            // Marks the child click as handled.
            true
        }
        setupAdapter()
        
        // loggedInComponents runs a second time here; the settings entry is already gone, so the
        // index lookup returns -1 and nothing more is removed. Edit profile uses request code 208,
        // which onActivityResult handles.
        if(viewModel.appUserManager.isUserLoggedIn){
            loggedInComponents()
            binding.btnEditProfile.setOnClickListener{
                LoginLauncher.openProfileSettingActivity(this, 208)
            }
        }else{

            binding.moreUserBtnText.text = getString(R.string.sign_in_up_caps_str)
            binding.moreUserBtn.setOnClickListener { v: View ->
                loginButtonClick(v)
            }
        }
    }

    /**
     * Logs only when the id is non-null and the view model maps it to a page name. The label sent
     * is the entry's text, lowercased with the default locale.
     */
    private fun logMoreItemClickEvent(resId: Int?) {
        if (resId != null) {
            if(viewModel.getMorePageNameFromResourceID(resId) != null){
                viewModel.logMoreItemClickEvent(
                    PageNamesEnum.PAGE_MORE.value, getString(resId).lowercase(Locale.getDefault())
                )
            }
        }
    }

    /**
     * Refills the list with the same filtering as initUi but keeps the existing click listeners,
     * which still read the same mMoreItems instance.
     */
    private fun applyUserLoginStatusSettings() {
        mMoreItems.clear()
        if (viewModel.appUserManager.isUserLoggedIn) {
            mMoreItems.addAll(viewModel.moreItems!!)
        } else {
            mMoreItems.addAll(viewModel.moreItems!!
                .filter { moreListItem: MoreListItem -> !moreListItem.isLoginRequired })
        }
        setupAdapter()

        // When logged in, the adapter is built before loggedInComponents removes the settings
        // entry, so the notifyDataSetChanged call below is what makes that removal show.
        if(viewModel.appUserManager.isUserLoggedIn){
            loggedInComponents()
            binding.btnEditProfile.setOnClickListener{
                LoginLauncher.openProfileSettingActivity(this, 208)
            }
            mExpandableAdapter.notifyDataSetChanged()
        }else{

            loggedOutComponents()
            binding.moreUserBtnText?.text = getString(R.string.sign_in_up_caps_str)

            binding.moreUserBtn?.setOnClickListener { v: View ->
                loginButtonClick(v)
            }
        }
    }

    /**
     * Builds a new adapter over mMoreItems on every call and attaches it, replacing the previous
     * one.
     */
    private fun setupAdapter() {
        mExpandableAdapter = MoreListAdapter(requireContext(), mMoreItems)
        binding.moreItemsList?.setAdapter(mExpandableAdapter)
        mExpandableAdapter.notifyDataSetChanged()
    }

    /**
     * Shows the greeting built from the logged-in profile name and drops the settings entry from
     * the list.
     */
    private fun loggedInComponents() {
        binding.loggedInUserContainer.visibility = View.VISIBLE
        binding.loggedOutUserContainer.visibility = View.GONE
        binding.headerImage.setImageResource(R.drawable.bg_fragment_more_logged_in)
        binding.loggedInUserGreeting?.text = resources.getString(
            R.string.sign_in_greeting,
            viewModel.appUserManager.loginUser.getProfile().name
        )
        removeSettingsElement()
    }

    private fun loggedOutComponents() {
        binding.loggedInUserContainer.visibility = View.GONE
        binding.loggedOutUserContainer.visibility = View.VISIBLE
        binding.headerImage.setImageResource(R.drawable.bg_fragment_more_not_logged_in)
    }

    /**
     * Linear scan for the first entry whose name is the settings string id; returns its index, or
     * -1 when absent or when the list is empty.
     */
    private fun getIndexOfSettings(): Int {
        var counter = 0
        for (item in mMoreItems) {
            if (item.name == R.string.more_settings) {
                return counter
            }
            counter++
        }
        return -1
    }

    private fun removeSettingsElement() {
        val index = getIndexOfSettings()
        // Removes at most one entry; a missing settings entry leaves the list unchanged.
        if (index != -1) mMoreItems.remove(mMoreItems[index])
    }

    /**
     * Clears any highlight, dims the button to 0.8 alpha as press feedback, and starts login under
     * SIMPLE_LOGIN so onActivityResult refreshes the screen afterwards.
     */
    private fun loginButtonClick(v: View) {
        highlightedGroupPosition = -1
        mExpandableAdapter.setHighlightedGroupPosition(highlightedGroupPosition)
        val animation1 = AlphaAnimation(1.0f, 0.8f)
        v.startAnimation(animation1)
        LoginLauncher.openLoginActivityForResult(
            this,
            SIMPLE_LOGIN,
            PageNamesEnum.PAGE_MORE,
            null
        )
    }

    /**
     * Dispatches on the entry's string resource id; null or an unmatched id does nothing. Branches
     * that cast activity to HomeActivity with !! need that activity as host. Each
     * ContainerActivity entry passes its own integer to open.
     */
    private fun navigate(resId: Int?) {
        when (resId) {
            R.string.more_about_us -> {
                viewModel.pushEvent(
                    FcmEventsEnums.EVENT_PAGE_VIEW,
                    PageNamesEnum.PAGE_ABOUT_US, null, null
                )
                ContainerActivity.open(
                    (activity as HomeActivity?)!!,
                    3,
                    bundleOf()
                )
            }

            R.string.more_contact_us -> ContainerActivity.open(
                (activity as HomeActivity?)!!,
                2, bundleOf()
            )

            // Logged-in users open the alerts screen with the last search query. Others are sent
            // to login under MANAGE_ALERTS, and a successful result opens the same screen.
            R.string.more_manage_alerts -> if (viewModel.appUserManager.isUserLoggedIn) {
                ContainerActivity.open(
                    (activity as HomeActivity?)!!,
                    4, bundleOf(),
                    viewModel.lastSearchQueryModel
                )
            } else {
                LoginLauncher.openLoginActivityForResult(
                    this,
                    MANAGE_ALERTS,
                    PageNamesEnum.PAGE_MORE,
                    null
                )
            }

            R.string.more_privacy_policy -> {
                viewModel.pushEvent(
                    FcmEventsEnums.EVENT_PAGE_VIEW,
                    PageNamesEnum.PAGE_PRIVACY_POLICY, null, null
                )
                ContainerActivity.open(
                    (activity as HomeActivity?)!!,
                    5, bundleOf()
                )
            }

            R.string.more_floor_plans -> ContainerActivity.open(
                (activity as HomeActivity?)!!,
                1, bundleOf()
            )

            // Logout needs a connection; offline users get a notice instead of the confirmation.
            R.string.more_log_out -> if (viewModel.isConnectedToInternet()) {
                showLogoutConfirmationDialog()
            } else {
                showInternetNotAvailableDialog()
            }

            // Shares request code 208 with the edit-profile button, so both land in the same
            // onActivityResult branch.
            R.string.more_settings -> LoginLauncher.openProfileSettingActivity(this, 208)
            R.string.more_blog -> {
                viewModel.pushEvent(
                    FcmEventsEnums.EVENT_PAGE_VIEW,
                    PageNamesEnum.PAGE_BLOG, null, null
                )
                // Blog opens push both a page-view and an open-screen event.
                viewModel.pushEvent(
                    FcmEventsEnums.EVENT_OPEN_SCREEN,
                    PageNamesEnum.PAGE_BLOG, null, null
                )
                // The blog URL from resources gets a webview query parameter appended before it is
                // handed to BlogActivity.
                BlogActivity.open(
                    activity,
                    getString(R.string.STR_BLOG_HEADING),
                    getString(R.string.STR_BLOG_URL) + "?webview=1",
                    211
                )
            }

            R.string.more_area_guides -> {
                viewModel.pushEvent(
                    FcmEventsEnums.EVENT_PAGE_VIEW,
                    PageNamesEnum.PAGE_AREA_GUIDE, null, null
                )
                GuidesWebviewActivity.open(
                    activity,
                    getString(R.string.blog_str_title_guides),
                    getString(R.string.blog_nav_guides_area),
                    1
                )
            }

            R.string.more_building_guides -> {
                viewModel.pushEvent(
                    FcmEventsEnums.EVENT_PAGE_VIEW,
                    PageNamesEnum.PAGE_BUILDING_GUIDE, null, null
                )
                GuidesWebviewActivity.open(
                    activity,
                    getString(R.string.blog_str_title_guides),
                    getString(R.string.blog_nav_guides_buildings),
                    2
                )
            }

            R.string.more_school_guides -> {
                viewModel.pushEvent(
                    FcmEventsEnums.EVENT_PAGE_VIEW,
                    PageNamesEnum.PAGE_SCHOOL_GUIDE, null, null
                )
                GuidesWebviewActivity.open(
                    activity,
                    getString(R.string.blog_str_title_guides),
                    getString(R.string.blog_nav_guides_schools),
                    3
                )
            }

            R.string.B3DXB_2022 -> {
                viewModel.pushEvent(FcmEventsEnums.EVENT_PAGE_VIEW,
                    PageNamesEnum.B3DXB_2022, null, null
                    )
                ContainerActivity.open(
                    (activity as HomeActivity?)!!,
                    6, bundleOf()
                )
            }

            R.string.property_awards_2022 -> {
                viewModel.pushEvent(FcmEventsEnums.EVENT_PAGE_VIEW,
                    PageNamesEnum.PROPERTY_AWARDS_2022, null, null)
                ContainerActivity.open(
                    (activity as HomeActivity?)!!,
                    7, bundleOf()
                )
            }
        }
    }

    /**
     * Shown only while attached to an activity. Confirming resets preferences, switches the header
     * to logged-out, and asks the view model to log out using the stored auth key and user type,
     * or empty strings when either is missing. The remaining local cleanup happens in the
     * logoutLiveData observer.
     */
    private fun showLogoutConfirmationDialog() {
        activity?.let {
            val confirmationDialog = ConfirmationDialog(
                it,
                StringUtils.getStringFromId(
                    it,
                    R.string.STR_LOGOUT_CONFIRMATION_MESSAGE
                ),
                object : ConfirmationDialog.ConfirmationDialogCallBack {
                    override fun onDialogPositiveButtonResponse() {
                        viewModel.resetPreferneces()
                        loggedOutComponents()
                        viewModel.logoutUser(
                            viewModel.getUserDataInfo()?.profile?.authKey?:"",
                            viewModel.getUserDataInfo()?.userType?:""
                        )
                    }

                    override fun onDialogNegativeButton() {}
                }
            )
            confirmationDialog.setOnDismissListener {}
            confirmationDialog.show()
        }
    }

    /**
     * Shown only while a context is available.
     */
    private fun showInternetNotAvailableDialog() {
        context?.let {
            val actionDialog = ActionDialog(
                it, getString(com.talrinia.networking.R.string.NO_INTERNET_CONNECTIVITY),
                null, true
            )
            actionDialog.show()
        }
    }

    /**
     * Only RESULT_OK is handled; cancelled or failed results leave the screen as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                208 -> {
                    // A missing extra gives null, which takes the language-switch branch unless
                    // the stored language value is also null.
                    val languageFromIntent = data?.getStringExtra("selected_language")
                    val currentLanguage = Configuration.getLanguageEnum(viewModel.preferenceHandler)
                    if (currentLanguage.value != languageFromIntent) {
                        viewModel.appUserManager.onUserStateChanged()
                        viewModel.switchLanguage(activity)
                    } else {
                        viewModel.appUserManager.onUserStateChanged()
                        // Same language: the bottom navigation screens are reset only for a
                        // logged-in user in HomeActivity, then the profile update is reported.
                        if (viewModel.appUserManager.isUserLoggedIn) {
                            if (activity is HomeActivity) {
                                (activity as HomeActivity?)!!.resetBottomNavScreens()
                            }
                        }
                        viewModel.userProfileUpdated(activity)
                    }
                }

                // Registers with EventBus if it is not already registered, since onStop dropped
                // the registration while the login screen was in front.
                SIMPLE_LOGIN -> {
                    viewModel.appUserManager.onUserStateChanged()
                    if (!EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().register(this)
                    }
                    if (activity is HomeActivity) {
                        (activity as HomeActivity?)!!.onUserLoggedIn()
                    }
                    // Without cookies after login, the local user is logged out again, so the
                    // rebuild below shows the logged-out state.
                    if (!viewModel.isCookiesAvailable) {
                        viewModel.appUserManager.logOutUser()
                    }
                    applyUserLoginStatusSettings()
                    if (activity is HomeActivity) (activity as HomeActivity?)!!.resetFragment("FavouritesAndSavedSearch")
                }

                // After a successful login from the alerts entry, the list is refreshed and the
                // alerts screen opened. The plain cast needs a HomeActivity host.
                MANAGE_ALERTS -> {
                    viewModel.appUserManager.onUserStateChanged()
                    applyUserLoginStatusSettings()
                    if (activity is HomeActivity) (activity as HomeActivity?)!!.resetFragment("FavouritesAndSavedSearch")
                    ContainerActivity.open(
                        activity as HomeActivity,
                        4, bundleOf(),
                        viewModel.lastSearchQueryModel
                    )
                }
            }
        }
    }

    /**
     * Logs out locally and rebuilds the list without calling the server logout.
     */
    override fun clearUserSession() {
        viewModel.appUserManager.logOutUser()
        applyUserLoginStatusSettings()
    }

    /**
     * Sticky on the main thread: a sticky event posted while the fragment was unregistered is
     * delivered as soon as it registers, and the UI is updated on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUserLoginStatusChanged(userLoginStatusChanged: UserLoginStatusChanged) {
        applyUserLoginStatusSettings()
        // Consume the sticky event so it is not delivered again
        val stickyEvent = EventBus.getDefault().getStickyEvent(UserLoginStatusChanged::class.java)
        if (stickyEvent != null) EventBus.getDefault().removeStickyEvent(stickyEvent)
    }

    /**
     * Logs a page view each time the fragment is shown again after being hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.pushEvent(
                FcmEventsEnums.EVENT_PAGE_VIEW,
                PageNamesEnum.PAGE_MORE, null, null
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The isVisible check keeps hidden instances from logging; onHiddenChanged covers the
        // unhide case.
        if (isVisible) viewModel.pushEvent(
            FcmEventsEnums.EVENT_PAGE_VIEW,
            PageNamesEnum.PAGE_MORE, null, null
        )
        // Guarded because EventBus throws when the same subscriber registers twice, and onStart
        // may already have registered it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Restores the highlight and re-expands the group the user had open before leaving.
        if (highlightedGroupPosition!= -1) {
            mExpandableAdapter.setHighlightedGroupPosition(highlightedGroupPosition)
            binding.moreItemsList?.expandGroup(highlightedGroupPosition)
        }
    }

    /**
     * Registers on start so sticky login-status events are received while the fragment is visible.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Drops the registration on each stop; onStart and onResume register again on return.
        EventBus.getDefault().unregister(this)
    }

}
