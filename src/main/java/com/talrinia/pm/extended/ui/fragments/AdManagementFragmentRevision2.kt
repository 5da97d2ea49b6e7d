/*
 * Shows the signed-in user's ads as sectioned rows, with tabs that filter the list by state. It
 * also handles single and multi-select deletion, quota-checked publishing, editing, sharing and
 * show/hide actions. Rows live in mPropertyInfoEntryArrayList and are addressed everywhere as a
 * (section, position) pair. selectedAds maps each selected pair to whether its delete has
 * succeeded. A multi-delete runs from the count sheet through a background loop that posts
 * progress to the view model; observeDeletion picks that progress up and finishes through
 * handleDeletionResult. A publish runs from the quota check to a confirm dialog or a direct
 * request, and every way out ends in cancelPublishCall, which resets the row.
 */
package com.talrinia.pm.extended.ui.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.app.pm.R
import com.talrinia.common.enums.AdManagement_PAGE_TYPE
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.enums.MyAdLoadingActionEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.interfaces.StatusBarStyleListener
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.Status
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.model.legion.QuotaResponseModel
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.dialog.DialogBottomMessage
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.FontUtils
import com.talrinia.networking.api6.ArrayListWithTotalResultCount
import com.talrinia.pm.extended.ui.activities.AdActivityRevision2
import com.talrinia.pm.extended.ui.adapters.AdManagementAdapterRevision2
import com.talrinia.pm.extended.viewmodels.AdManagementViewmodelRevision2
import com.talrinia.pm.interfaces.OnMyAdsTabSelector
import com.talrinia.pm.helpers.BottomSheetUpgradeModel
import com.talrinia.pm.parsers.PropertyInfoParserBase
import com.talrinia.pm.ui.adapters.AdManagementBaseAdapter
import com.talrinia.pm.ui.dialog.AdUpgradeBottomSheetDialog
import com.talrinia.pm.ui.dialog.DeleteCountBottomSheet
import com.talrinia.pm.ui.fragment.AdManagementBaseFragment
import com.talrinia.pm.viewmodel.AdManagementViewModelBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Concrete fragment built on the shared ad-management base and bound to the revision-2 view model.
 * It implements the status-bar listener through getStatusBarBgColor. The open members near the end
 * are empty hooks that subclasses fill in.
 */
open class AdManagementFragmentRevision2 : AdManagementBaseFragment<AdManagementViewmodelRevision2>(),
    StatusBarStyleListener {

    /**
     * Kept so displayQuotaDialog can tell whether an upgrade dialog is already showing and avoid
     * opening a second one.
     */
    private var adManagementBottomSheet: AdUpgradeBottomSheetDialog? = null
    private lateinit var adsCount: AppCompatTextView
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private var count: Int = 1
    private lateinit var countBottomSheet: ConstraintLayout
    private var horizontalScrollView: HorizontalScrollView? = null
    /**
     * Set by the count sheet's cancel callback and read by the background delete loop before each
     * item; handleDeletionResult sets it back to false for the next run.
     */
    protected var isCancelled: Boolean = false
    /**
     * Guards setFirmStateOnTabs so the tab tags are rewritten only once; addPropertiesInAdapter
     * sets it back to false when page 2 is reached, so the next pass rewrites them again.
     */
    var isTabsDataLoaded = false
    private lateinit var llActionLayout: LinearLayout
    var rbNotActive: RadioButton? = null
    /**
     * Records the position of the most recent publish request; both publish entry points write it
     * together with sectionGlobal.
     */
    private var positionGlobal = -1
    lateinit var rgAdStates: RadioGroup

    /**
     * Host callbacks supplied through setSelectionInterface; used to start selection mode on the
     * first long press and to end it after a delete or an empty selection.
     */
    private var selection: AdManagementBaseFragment.SelectionInterface? = null
    private var sectionGlobal = -1

    /**
     * A RadioGroup fires this for both the newly checked button and the one losing its check. Only
     * the checked one shows the shimmer, logs the tab and reloads the list. The tag holds the
     * state value set by updateFirmstatTabsUI, and a missing tag filters with null.
     */
    var onCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { button, isChecked ->
            val selectedRb = button as RadioButton
            val tag = selectedRb.tag
            var selectedRbValue: String? = null
            if (tag != null) {
                selectedRbValue = tag.toString()
            }

            if (selectedRb.isChecked) {
                isViewShimmer(true)
                val radioText = getRadioText(selectedRb.text.toString())
                viewModel.logMyPropertyTabsEvent(
                    radioText
                )
                updateFilter(selectedRbValue, "")
            }

            // Runs for both buttons, so the previously selected tab loses its highlight and bold
            // font while the new one gains them.
            applyTabsTextSpan(selectedRb, selectedRb.isChecked)
        }

    /**
     * Copied into the base PROPERTY_INFO_KEY at the start of onActivityResult, so detail-page
     * results are read under this extra name.
     */
    val PROPERTY_INFO_INTENT_KEY: String = "propertyInfo"

    /**
     * Colours a tab label in place. For "Not Active (3)" the words split into three parts, so
     * firstWord is "Not Active". When unchecked, the first 10 characters get the unchecked colour
     * and " (3)" gets gray. When checked, the whole label is blue. A label without a space gets a
     * plain text colour instead of spans.
     */
    private fun applyTabsTextSpan(rb: RadioButton, isChecked: Boolean) {
        val  text =  rb.text.toString()
        if (text.contains(" ")) {
            var firstWord =""
            val splitsStr : List<String> = text.split(" ")
            val spannable = SpannableString(text)
            firstWord =  splitsStr[0]
             if (splitsStr.size>=2){
                 firstWord =  splitsStr[0] +" "+splitsStr[1]
             }

            if (!isChecked) {
                // The colours are read through the fragment's context, so they resolve only while
                // the fragment is attached.
                spannable.setSpan(context?.resources?.getColor(R.color.tab_text_unchecked)?.let {
                    ForegroundColorSpan(
                        it
                    )
                }, 0, firstWord.length, 0)
                spannable.setSpan(context?.resources?.getColor(R.color.gray_60)?.let {
                    ForegroundColorSpan(
                        it
                    )
                }, firstWord.length, text.length, 0)
            } else {

                spannable.setSpan(context?.resources?.getColor(R.color.blue_tab)?.let {
                    ForegroundColorSpan(
                        it
                    )
                }, 0, text.length, 0)
            }
            rb.text = spannable
        } else {
            context?.resources?.let {
                rb.setTextColor(it.getColor(if (isChecked) R.color.blue_tab else R.color.tab_text_unchecked))
            }
        }

        // The font weight follows the check state whether or not spans were applied above.
        if (isChecked) {
            rb.setTypeface(
                FontUtils.getLatoBoldFont(context), Typeface.BOLD
            )
        } else {
            rb.setTypeface(
                FontUtils.getLatoFont(context), Typeface.NORMAL
            )
        }
    }

    /**
     * Sets a row back to UPLOADED with no loading action and redraws it. Every publish exit uses
     * it: success, offline, error, the low-quota path and cancelling or dismissing the upgrade
     * dialog.
     */
    private fun cancelPublishCall(section: Int, position: Int) {
        mPropertyInfoEntryArrayList[section].value[position].apiStatus = ApiStatusEnum.UPLOADED
        mPropertyInfoEntryArrayList[section].value[position].myAdLoadingActionEnum =
            MyAdLoadingActionEnum.NONE
        adManagementAdapter.notifySectionItemChanged(section, position)
    }

    /**
     * Called after a multi-delete finishes. Selection flags are cleared first, while every key
     * still points at its original row.
     */
    private fun clearOnResult() {
        for (key in selectedAds.keys) {
            mPropertyInfoEntryArrayList[key.first].value[key.second].isSelected = false
        }

        // The key is read with first() on each pass because removing a row can re-key the rest of
        // the map. The loop ends only if removePropertyFromList drops the key from selectedAds;
        // otherwise the same key would come back on the next pass. Failed deletes (false) are
        // simply dropped, so their rows stay in the list.
        while (selectedAds.size > 0) {
            val key: Pair<Int, Int> = selectedAds.keys.first()
            if (selectedAds[key] == true) {
                removePropertyFromList(key.first, key.second)
            } else {
                selectedAds.remove(key)
            }
        }

        selectedAds.clear()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Click handler for the delete action in the count sheet. The delete sheet opens only when the
     * view model reports a connection; otherwise the error snackbar is tied to the count sheet.
     */
    private fun deleteProperties() {
        if (viewModel.isConnectedToInternet()) {
            openDeleteCountBottomSheet()
        } else {
            val errorMsg = context?.getString(R.string.no_internet_connection)
            showMultiDeleteErrorSnackBar(errorMsg, Gravity.BOTTOM, countBottomSheet)
        }
    }

    /**
     * Called from the background loop in deleteAllSelectedAds, once per selected key. Keys already
     * marked true, and keys whose section or position is now out of range, are skipped without a
     * request. A key is marked true only when the blocking delete returns SUCCESS, so null or
     * failed results stay false and are counted as failures in handleDeletionResult.
     */
    open suspend fun deletePropertySync(keyPair: Pair<Int, Int>) {
        if (selectedAds[keyPair] == true)
            return
        if (keyPair.first >= mPropertyInfoEntryArrayList.size)
            return
        if (keyPair.second >= mPropertyInfoEntryArrayList[keyPair.first].value.size)
            return

        val value = mPropertyInfoEntryArrayList[keyPair.first].value
        val propertyId = value[keyPair.second].propertyId
        val subSection = value[keyPair.second].userId
        val data = viewModel.deleteProductSync(propertyId, subSection)
        if (data != null && data.status == Status.SUCCESS) {
            selectedAds[keyPair] = true
        }
    }

    /**
     * Fills the upgrade model from the quota response: available quantity as total credits and
     * quantity as consumed credits, with propertyPackage fixed at -1. Confirming publishes the
     * row, and cancelling or dismissing resets it. If a dialog is already showing, nothing new
     * opens and the row keeps its publishing state.
     */
    private fun displayQuotaDialog(
        adInfo: AdInfo,
        quotaResponseModel: QuotaResponseModel,
        section: Int,
        position: Int
    ) {
        val bottomSheetUpgradeModel = BottomSheetUpgradeModel()
        bottomSheetUpgradeModel.adInfo = adInfo
        bottomSheetUpgradeModel.propertyPackage = -1
        bottomSheetUpgradeModel.totalCredits = quotaResponseModel.availableQuantity()
        bottomSheetUpgradeModel.consumedCredits = quotaResponseModel.quantity()
        bottomSheetUpgradeModel.title = resources.getString(R.string.upgrade_listing_title)
        bottomSheetUpgradeModel.language = viewModel.preferenceHandler.getLanguage()
        bottomSheetUpgradeModel.setZonefactorApplied(quotaResponseModel.hasFactor())
        bottomSheetUpgradeModel.setQuotaResponseModel(quotaResponseModel)
        context?.let {
            if (adManagementBottomSheet == null || adManagementBottomSheet?.isShowing() == false) {
                adManagementBottomSheet = AdUpgradeBottomSheetDialog(
                    it,
                    bottomSheetUpgradeModel,
                    object : AdUpgradeBottomSheetDialog.OnClickListener {
                        override fun onPositiveButtonClick(view: View) {
                            proceedToPropertyPublish(section, position)
                        }
                    })
                adManagementBottomSheet?.setOnCancelListener { cancelPublishCall(section, position) }
                adManagementBottomSheet?.setOnDismissListener { cancelPublishCall(section, position) }
                adManagementBottomSheet?.show()
            }
        }
    }

    /**
     * Resets the cancel flag and leaves selection mode, setting the adapter again so rows redraw
     * without checkboxes. Failures are counted before clearOnResult empties the map. For example,
     * 5 selected with 2 still false logs "failure" with "5" and shows the plural failure message
     * with 2.
     */
    private fun handleDeletionResult() {
        isCancelled = false
        count = 1
        adManagementAdapter.isSelection = false
        recyclerAdManagement.adapter = adManagementAdapter

        var failureCount = 0
        for ((_, value) in selectedAds) {
            if (!value) {
                failureCount++
            }
        }
        // Any single false entry marks the whole batch as a failure for analytics.
        val success = if (failureCount == 0) "success" else "failure"
        viewModel.logMultipleDeleteEvent(success, selectedAds.size.toString())
        clearOnResult()
        selection?.endSelection()
        dismissDeleteCountBottomSheet()

        val msg: String?
        if (failureCount == 0) {
            msg = context?.getString(R.string.properties_deleted_successfully)
            showMultiDeleteSnackBar(msg, Gravity.BOTTOM)
        } else {
            // Exactly one failure uses the singular string; two or more use the plural. Both
            // receive the count as a format argument.
            msg = if (failureCount == 1) {
                context?.getString(R.string.property_delete_failed, failureCount)
            } else {
                context?.getString(R.string.properties_delete_failed, failureCount)
            }
            showMultiDeleteErrorSnackBar(msg, Gravity.BOTTOM, null)
        }
    }

    /**
     * Resets the row before showing the message, because this path never sends a publish request.
     * The dialog button calls openProductDetailsPage, which is empty here and left for subclasses.
     */
    private fun openLowQuotaDialog(section: Int, position: Int) {
        cancelPublishCall(section, position)
        val title = getString(R.string.title_listing_quota_not_available)
        val msg = getString(R.string.message_listing_quota_not_available)
        activity?.let {
            DialogBottomMessage(
                it,
                true,
                title, msg,
                resources.getString(R.string.low_quota_button),
                DialogBottomMessage.DIALOG_STYLE.DIALOG_STYLE_DEFAULT
            ) { openProductDetailsPage() }.show()
        }
    }

    /**
     * Publishes a row directly, either after the quota check finds no zone factor or after the
     * upgrade dialog is confirmed. The row is shown as publishing before the request, and the
     * publish request handler sets it back when a result arrives. Only negative indices are
     * rejected.
     */
    private fun proceedToPropertyPublish(section: Int, position: Int) {
        if (section < 0 || position < 0)
            return

        sectionGlobal = section
        positionGlobal = position
        mPropertyInfoEntryArrayList[section].value[position].apiStatus =
            ApiStatusEnum.PUBLISHING
        mPropertyInfoEntryArrayList[section].value[position].myAdLoadingActionEnum =
            MyAdLoadingActionEnum.PUBLISH
        adManagementAdapter.notifySectionItemChanged(section, position)

        val adInfo = mPropertyInfoEntryArrayList[section].value[position]
        postToZameen(section, position, adInfo)
    }

    /**
     * Uses requireView, so it must only run while the fragment's view exists.
     */
    private fun showMultiDeleteSnackBar(msg: String?, gravity: Int) {
        AppAlerts.showBottomSnackBar(
            requireView(),
            context,
            false,
            msg,
            resources.getString(R.string.snack_bar_dismiss),
            gravity,
            null,
            null
        )
    }

    /**
     * Resets paging before the new filter loads so results start from the first page; the list
     * then scrolls to the top. Tab changes pass an empty sort value.
     */
    private fun updateFilter(value: String?, shortBy: String) {
        viewModel.resetPage()
        setFilter(value, shortBy)
        val lm = recyclerAdManagement.layoutManager
        lm?.scrollToPosition(0)
    }

    /**
     * Runs on every resume. An AdInfo passed in the arguments is applied once and then removed, so
     * later resumes do not apply it again.
     */
    private fun updateFromBundle() {
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey("AdInfo")) {
                val adInfo = bundle.getParcelable<AdInfo>("AdInfo")
                if (adInfo != null) {
                    updatePropertiesInAdapter(listOf(adInfo))
                }
                bundle.remove("AdInfo")
            }
        }
    }

    /**
     * After the base class adds rows, the shimmer is hidden. The tab tags and counters are rebuilt
     * only when the view model's page equals 2. Clearing isTabsDataLoaded first lets
     * setFirmStateOnTabs rewrite the tags.
     */
    override fun addPropertiesInAdapter(
        propertyInfoList: ArrayListWithTotalResultCount<AdInfo>?,
        list: List<AdInfo>,
        removeAll: Boolean,
        clearSelection: Boolean
    ) {
        super.addPropertiesInAdapter(propertyInfoList, list, removeAll, clearSelection)
        isViewShimmer(false)
        if (viewModel.page == 2) {
            isTabsDataLoaded = false
            setFirmStateOnTabs()
            updateTabsCounter(viewModel.adFirmStatesCountMap)
        }
    }

    /**
     * Toggles one key: a present key is removed, and a new key is stored as false, meaning not yet
     * deleted. Selecting A gives size 1, which shows the singular text and expands the sheet.
     * Adding B gives size 2 and the plural text. Removing both ends selection mode and hides the
     * sheet.
     */
    fun addSelected(keyPair: Pair<Int, Int>) {
        if (selectedAds.containsKey(keyPair))
            selectedAds.remove(keyPair)
        else
            selectedAds[keyPair] = false

        if (selectedAds.isEmpty()) {
            endSelection()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else if (selectedAds.size == 1) {
            adsCount.text = resources.getString(R.string.single_ad_selected, selectedAds.size)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            adsCount.text = resources.getString(R.string.multiple_ads_selected, selectedAds.size)
        }
    }

    /**
     * Tags each tab with the state value whose map key matches the label once its counter is
     * stripped; labels not in the map get a null tag. The shared change listener is attached again
     * on every call.
     */
    open fun updateFirmstatTabsUI(firmstatesMap: HashMap<String, String>) {
        for (index in 0 until rgAdStates.childCount) {
            val child: View = rgAdStates.getChildAt(index)
            val radioButton = child as RadioButton
            radioButton.tag =
                firmstatesMap[splitTabText(radioButton.text.toString())]
            radioButton.setOnCheckedChangeListener(onCheckedChangeListener)
        }
    }

    // Split the tab string if the numeric value is available with tab text to seperate the text & value.
    open fun splitTabText(text: String): String {
        // Traces: "Active (12)" contains a digit and one space, so it returns "Active". "Not
        // Active (3)" has two spaces, so it is cut at the last space, giving "Not Active".
        // "Drafts" has no digit and is returned unchanged. A label with digits but no space comes
        // back whole from the split.
        val numberRegex = "[0-9]".toRegex()
        val result: String = if (numberRegex.containsMatchIn(text)) {
            var text_ = text
            var spacesCount = 0
            for (char in text) {
                if (char == ' ') {
                    spacesCount++
                }
            }

            if (spacesCount > 1) {
                val firstSpaceIndex = text.indexOf(' ')
                if (firstSpaceIndex != -1){
                    text_ = text.substring(0, text.lastIndexOf(' '))
                }
                text_
            } else {
                text.split(" ")[0]
            }
        } else {
            text
        }
        return result
    }

    /**
     * Rebuilds a tab label with its count. For "Active" and 12 the text becomes "Active (12)".
     * When unchecked, characters 0 to 6 get the label colour and 6 to 11 get gray. When checked,
     * the whole string is blue.
     */
    open fun applyTabSpanWithCounter(text: String, counter: Int, radioButton: RadioButton) {
        val finalText = "$text ($counter)"
        val spannable = SpannableString(finalText)
        if (!radioButton.isChecked) {
            spannable.setSpan(context?.resources?.getColor(R.color.tab_text_unchecked)?.let { ForegroundColorSpan(it) }, 0, text.length, 0)
            spannable.setSpan(context?.resources?.getColor(R.color.gray_60)?.let { ForegroundColorSpan(it) }, text.length, finalText.length, 0)
        } else {
            spannable.setSpan(context?.resources?.getColor(R.color.blue_tab)?.let { ForegroundColorSpan(it) }, 0, finalText.length, 0)
        }
        radioButton.text = spannable
    }

    /**
     * Clears the row flags and the map and hides the sheet. It does not turn off the adapter's
     * selection mode; removeSelection does that as well.
     */
    override fun clearSelection() {
        for (key in selectedAds.keys) {
            mPropertyInfoEntryArrayList[key.first].value[key.second].isSelected = false
        }

        selectedAds.clear()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Deletes the selected keys one by one on the IO dispatcher, in the map's insertion order,
     * posting the running count after each item. On cancel it posts the full size at once so
     * observeDeletion finishes the batch, and unprocessed keys stay false. For example, with 3
     * selected and a cancel after the first, it posts 1 and then 3. deleteCountBottomSheet must
     * already exist, because the offline branch dismisses it.
     */
    protected open fun deleteAllSelectedAds() {
        val connectedToInternet = viewModel.isConnectedToInternet()
        if (connectedToInternet) {
            lifecycleScope.launch(Dispatchers.IO) {
                var counter = 0
                for ((keyPair, _) in selectedAds) {
                    if (!isCancelled) {
                        deletePropertySync(keyPair)
                        counter += 1
                    } else {
                        counter = selectedAds.size
                        viewModel.deleteProgressCount.postValue(counter)
                        break
                    }
                    viewModel.deleteProgressCount.postValue(counter)
                }
            }
        } else {
            deleteCountBottomSheet.dismiss()
            val errorMsg = context?.getString(R.string.no_internet_connection)
            showMultiDeleteErrorSnackBar(errorMsg, Gravity.BOTTOM, countBottomSheet)
        }
    }

    /**
     * Removes a single row. Upper index bounds are checked, and the row is shown as deleting
     * before the request. The result event is handled once through getContentIfNotHandled. Success
     * with an id hands off to onPropertyDeleted, offline shows a snackbar and the offline state,
     * and any other status puts the row back to UPLOADED and shows the error.
     */
    override fun deleteProperty(section: Int, position: Int, extra: String?, extra2: Int) {
        if (section >= mPropertyInfoEntryArrayList.size)
            return

        if (position >= mPropertyInfoEntryArrayList[section].value.size)
            return

        mPropertyInfoEntryArrayList[section].value[position].apiStatus = ApiStatusEnum.DELETED
        mPropertyInfoEntryArrayList[section].value[position].myAdLoadingActionEnum =
            MyAdLoadingActionEnum.DELETE
        adManagementAdapter.notifySectionItemChanged(section, position)

        val propertyId = mPropertyInfoEntryArrayList[section].value[position].propertyId
        val subSection = mPropertyInfoEntryArrayList[section].value[position].userId
        viewModel.deleteListingAd(propertyId, subSection)
            .observe(viewLifecycleOwner) { it ->
                val dataResource = it.getContentIfNotHandled()
                if (dataResource != null) {
                    if (dataResource.status == Status.SUCCESS) {
                        val dataId = dataResource.data
                        dataId?.let {
                            onPropertyDeleted(
                                dataId,
                                section,
                                position,
                                extra2
                            )
                        }
                    } else if (dataResource.status == Status.NO_INTERNET) {
                        showSnackBar(dataResource.message, R.color.delete_snack_bar, Gravity.BOTTOM)
                        onNoInternetConnection()
                    } else {
                        mPropertyInfoEntryArrayList[section].value[position].apiStatus =  ApiStatusEnum.UPLOADED
                        mPropertyInfoEntryArrayList[section].value[position].myAdLoadingActionEnum = MyAdLoadingActionEnum.NONE
                        adManagementAdapter.notifySectionItemChanged(section, position)
                        handleDeleteError(section, position)
                        showSnackBar(dataResource.message, R.color.delete_snack_bar, Gravity.BOTTOM)
                    }
                }
            }
    }

    /**
     * Tells the host to end selection mode only when the fragment reports it is in selection mode.
     */
    override fun endSelection() {
        if (isSelection()) {
            selection?.endSelection()
        }
    }

    override fun getErrorResponseByPropertyType(): ErrorResponse {
        return ErrorResponse.Builder(viewModel.getErrorEnumByPropertyType()).build()
    }

    /**
     * Reads dateUpdate in the "yyyy-MM-dd HH:mm:ss" pattern and rewrites it in the pattern from
     * getHeaderDateFormat.
     */
    override fun getHeaderDate(propertyInfo: AdInfo): String {
        val updateAt = propertyInfo.dateUpdate
        return DateUtils.getFormattedDateStr(
            updateAt,
            "yyyy-MM-dd HH:mm:ss",
            getHeaderDateFormat()
        )
    }

    /**
     * Clears only the loading action, then redraws the whole adapter rather than just the row.
     */
    override fun handleDeleteError(section: Int, position: Int) {
        mPropertyInfoEntryArrayList[section].value[position].myAdLoadingActionEnum =
            MyAdLoadingActionEnum.NONE
        adManagementAdapter.notifyDataSetChanged()
    }

    /**
     * The base initUI must run first so mView exists for the lookups. Tabs are tagged from the
     * view model's state map, or an empty map when that is null. A fresh LinkedHashMap keeps
     * selection order for the delete loop and clearOnResult. The count sheet is made visible but
     * starts hidden and cannot be dragged, so only code opens it. observeDeletion is attached
     * last.
     */
    override fun initUI() {
        super.initUI()
        horizontalScrollView = mView.findViewById(R.id.horizontal_scroll_view)
        rgAdStates = mView.findViewById(R.id.rg_ad_states)
        rbNotActive = mView.findViewById(R.id.rb_not_active)
        adsCount = mView.findViewById(R.id.count_text)
        llActionLayout = mView.findViewById(R.id.ll_delete_action_view)
        updateFirmstatTabsUI(viewModel.getFirmstatesMap(context) ?: HashMap())

        selectedAds = LinkedHashMap()
        countBottomSheet = mView.findViewById(R.id.count_bottom_sheet)
        countBottomSheet.visibility = View.VISIBLE
        bottomSheetBehavior = BottomSheetBehavior.from(countBottomSheet)
        bottomSheetBehavior.setDraggable(false)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        llActionLayout.setOnClickListener {
            deleteProperties()
        }

        // Keep the parent from intercepting touches on the count sheet
        countBottomSheet.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Returning true consumes every touch on the sheet, so taps do not pass through to the
            // list beneath it.
            true
        }
        observeDeletion()
    }

    /**
     * A full reload also refreshes the quota the adapter depends on.
     */
    override fun loadPropertiesWithProgressBar() {
        super.loadPropertiesWithProgressBar()
        getUserQuota()
    }

    /**
     * The key is assigned first so the detail-page branch below reads the updated ad under
     * "propertyInfo". After an edit, "upload later" switches to the drafts tab; otherwise the
     * edited row is refreshed. After an add, only the "upload later" case is handled, whatever the
     * result code. A detail result either removes the row by id or refreshes it, using the key
     * above first and then "AdInfo". A purchase result refreshes the quota, and anything else goes
     * to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        PROPERTY_INFO_KEY = PROPERTY_INFO_INTENT_KEY
        if (resultCode == Activity.RESULT_OK && requestCode == ACTION_EDIT_PROPERTY) {
            if (data != null) {
                val uploadLater = data.getBooleanExtra("upload_later", false)
                if (data.hasExtra("AdInfo") && uploadLater) {
                    onMyAdsTabSelector.onNavigateToDrafts()
                } else if (data.hasExtra("AdInfo") && !uploadLater) {
                    val propertyInfo = data.getParcelableExtra<AdInfo>("AdInfo")
                    if (propertyInfo != null) {
                        updatePropertiesInAdapter(listOf(propertyInfo))
                    }
                }
            }
        } else if (requestCode == ACTION_ADD_PROPERTY) {
            if (data != null) {
                val uploadLater = data.getBooleanExtra("upload_later", false)
                if (data.hasExtra("AdInfo") && uploadLater) {
                    onMyAdsTabSelector.onNavigateToDrafts()
                }
            }
        } else if (requestCode == REQUEST_CODE_PROPERTY_DETAIL) {
            val performedOperation =
                data?.extras?.get("performedOperation") as String?
            val propertyInfo = data?.extras?.get(PROPERTY_INFO_KEY) as AdInfo?
            if (performedOperation != null) {
                if (performedOperation == "deleteProperty") {
                    removeIndex(data?.getStringExtra("propertyId"))
                } else if (propertyInfo != null) {
                    updatePropertiesInAdapter(listOf(propertyInfo))
                } else if (data != null && data.hasExtra("AdInfo")) {
                    val adInfo = data.getParcelableExtra<AdInfo>("AdInfo")
                    if (adInfo != null) {
                        updatePropertiesInAdapter(listOf(adInfo))
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_OPEN_PURCHASE_QUOTA_CREDIT_SHOP) {
            getUserQuota()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The retry button is shown only when the first tab is checked, as decided by
     * isShowPostAdButton.
     */
    override fun onNoDataReceived() {
        super.onNoDataReceived()
        if(isShowPostAdButton()) {
            btnRetry?.visibility = View.VISIBLE
        } else {
            btnRetry?.visibility = View.GONE
        }
    }

    /**
     * Only API failure events are shown, as a snackbar with the data's text; every event is
     * ignored once the fragment is detached.
     */
    override fun onObserve(event: ViewModelEventsEnum, extras: Int, data: Any?) {
        if (!isAdded) {
            return
        }
        when (event) {
            ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> showSnackBar(data?.toString(), R.color.blue_tab, Gravity.BOTTOM)
            else -> {
            }
        }
    }

    /**
     * In selection mode a tap toggles the row and its key. Otherwise deleted rows are ignored, and
     * the row is mapped into detail data with its type looked up by typeId. It is marked with the
     * draft state and as having details, and opened only when isAlreadyInteracted allows it. The
     * details event is logged even when nothing opens.
     */
    override fun onPropertyClick(section: Int, position: Int, view: View?, ivView: ImageView?) {
        if (isSelection()) {
            mPropertyInfoEntryArrayList[section].value[position].isSelected =
                !mPropertyInfoEntryArrayList[section].value[position].isSelected
            addSelected(Pair(section, position))
            adManagementAdapter.notifySectionItemChanged(section, position)
        } else {
            var mAdInfo = mPropertyInfoEntryArrayList[section].value[position]
            val apiStatus =  mAdInfo.apiStatus
            if (apiStatus == ApiStatusEnum.DELETED)
                return
            val parser = PropertyInfoParserBase()
            mAdInfo = parser.mapDetailPageDataOnAdInfoUIModel(
                requireContext(),
                viewModel.preferenceHandler,
                viewModel.areaRepository,
                mAdInfo,
                Configuration.getLanguageEnum(viewModel.preferenceHandler).value,
                viewModel.propertyTypeUtils.propertyTypesMap[mAdInfo.typeId.toString()] as PropertyTypeInfo?,
                false,
                null,
                mFeaturesWithGroup
            )
            mAdInfo.isInDraft = isDrafts
            mAdInfo.detailAvailable = true
            if (activity != null && isAlreadyInteracted(view)) {
                openPropertyDetails(null, mAdInfo, ivView)
            }
            viewModel.logMyPropertyDetailsEvent(
                mPropertyInfoEntryArrayList[section].value[position].propertyId
            )
        }
    }

    /**
     * Rejects -1 and out-of-range indices before the base class handles the delete, then logs the
     * event with the row's data.
     */
    override fun onPropertyDeleteClick(section: Int, position: Int) {
        if (section >= mPropertyInfoEntryArrayList.size || section == -1)
            return

        if (position >= mPropertyInfoEntryArrayList[section].value.size || position == -1)
            return

        super.onPropertyDeleteClick(section, position)
        viewModel.logDeletePropertyEvent(
            mPropertyInfoEntryArrayList[section].value[position],
            InteractedFromEnums.MY_PROPERTIES.interactedFrom
        )

    }

    /**
     * Ignored while in selection mode. The row's type info is loaded before the editor opens, and
     * the edited result returns through onActivityResult under ACTION_EDIT_PROPERTY.
     */
    override fun onPropertyEditClick(section: Int, position: Int) {
        if (adManagementAdapter.isSelection) return
        if (section >= mPropertyInfoEntryArrayList.size)
            return

        if (position >= mPropertyInfoEntryArrayList[section].value.size)
            return

        val adInfo = mPropertyInfoEntryArrayList[section].value[position]
        adInfo.adTypeInfo = viewModel.getPropertyTypeAsync(adInfo.typeId)
        openAddProperty(adInfo, true)
        viewModel.logEditPropertyEvent(
            mPropertyInfoEntryArrayList[section].value[position],
            InteractedFromEnums.MY_PROPERTIES.interactedFrom
        )
    }

    /**
     * Shows the row as publishing at once; zoneFactorCall then decides between the upgrade dialog,
     * a direct publish or the low-quota message.
     */
    override fun onPropertyPublishClick(section: Int, position: Int) {
        if (section < 0 || position < 0)
            return

        sectionGlobal = section
        positionGlobal = position
        val adInfo = mPropertyInfoEntryArrayList[section].value[position]
        mPropertyInfoEntryArrayList[section].value[position].apiStatus =
            ApiStatusEnum.PUBLISHING
        mPropertyInfoEntryArrayList[section].value[position].myAdLoadingActionEnum =
            MyAdLoadingActionEnum.PUBLISH
        adManagementAdapter.notifySectionItemChanged(section, position)

        zoneFactorCall(adInfo, section, position)
    }

    /**
     * Shares the row's URL as the text and uses the same share message as both the subject and the
     * chooser title.
     */
    override fun onPropertyShareClick(section: Int, position: Int) {
        val adInfo = mPropertyInfoEntryArrayList[section].value[position]
        val lastRefNumUrl = viewModel.getSharePropertyUrl(adInfo)
        val shareBody = getString(R.string.STR_SHARE_MSG_2)
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, lastRefNumUrl)
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody)
        sendIntent.type = "text/plain"
        startActivity(Intent.createChooser(sendIntent, shareBody))
        viewModel.logSharePropertyEvent(
            mPropertyInfoEntryArrayList[section].value[position],
            InteractedFromEnums.MY_PROPERTIES.interactedFrom
        )
    }

    /**
     * Reads adVisibility after the base class has run: a value of 1 logs a hide event and any
     * other value logs a publish event.
     */
    override fun onPropertyShowHideClick(section: Int, position: Int) {
        super.onPropertyShowHideClick(section, position)
        val adInfo = mPropertyInfoEntryArrayList[section].value[position]
        if (adInfo.adVisibility == 1) {
            viewModel.logHidePropertyEvent(
                adInfo,
                InteractedFromEnums.MY_PROPERTIES.interactedFrom
            )
        } else {
            viewModel.logPublishPropertyEvent(
                adInfo,
                InteractedFromEnums.MY_PROPERTIES.interactedFrom
            )
        }
    }

    /**
     * A pull-to-refresh also refreshes the quota.
     */
    override fun onPullToRefresh() {
        super.onPullToRefresh()
       getUserQuota()
    }

    /**
     * Applies any AdInfo left in the arguments, then restarts the shimmer animation.
     */
    override fun onResume() {
        super.onResume()
        updateFromBundle()
        mShimmerViewContainer?.startShimmer()
    }

    /**
     * The quota request observes with viewLifecycleOwner, so it can only start once the view
     * exists, after the base class call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getUserQuota()
    }

    /**
     * The request code follows isEdit so onActivityResult can tell an edit from an add. The screen
     * opened is the one given by adActivtiyClass.
     */
    override fun openAddProperty(adInfo: AdInfo?, isEdit: Boolean) {
        super.openAddProperty(adInfo, isEdit)
        AdActivityRevision2.open(
            this, adInfo, isEdit,if(isEdit) ACTION_EDIT_PROPERTY else ACTION_ADD_PROPERTY,
            isDrafts, adActivtiyClass
        )
    }

    /**
     * Creates the count sheet with the number of selected ads and assigns deleteCountBottomSheet,
     * which the delete loop, observeDeletion and dismissDeleteCountBottomSheet depend on. Starting
     * runs deleteAllSelectedAds, and cancelling sets the flag that loop checks before each item.
     * The resume callback goes to callOnDeleteButton, which is empty here.
     */
    override fun openDeleteCountBottomSheet() {
        val callBacks = object : DeleteCountBottomSheet.DeleteCallBacks {
            override fun cancelDeletion() {
                isCancelled = true
            }

            override fun onResumeCalled() {
                callOnDeleteButton()
            }

            override fun startDeletion() {
                deleteAllSelectedAds()
            }
        }
        deleteCountBottomSheet = DeleteCountBottomSheet(
            selectedAds.size,
            callBacks
        )
        deleteCountBottomSheet.show(childFragmentManager, "Delete Properties")
    }

    /**
     * Matches propertyId without regard to case. The break leaves only the inner loop, so each
     * section loses at most its first match. Each match is also removed from local storage and
     * triggers a full redraw. The section list must be mutable for the cast to work.
     */
    override fun removeIndex(propertyId: String?) {
        val mainSize = mPropertyInfoEntryArrayList.size

        for (i in 0 until mainSize) {
            val size = mPropertyInfoEntryArrayList[i].value.size
            for (j in 0 until size) {
                val adInfo = mPropertyInfoEntryArrayList[i].value[j]
                if (adInfo.propertyId.equals(propertyId, ignoreCase = true)) {
                    (mPropertyInfoEntryArrayList[i].value as MutableList<AdInfo>).removeAt(j)
                    viewModel.deletePropertyInfoLocal(adInfo.propertyId)
                    adManagementAdapter.notifyAllSectionsDataSetChanged()
                    break
                }
            }
        }
    }

    /**
     * Besides clearing the selection, it turns off the adapter's selection mode and sets the
     * adapter again so rows redraw.
     */
    override fun removeSelection() {
        clearSelection()
        adManagementAdapter.isSelection = false
        recyclerAdManagement.adapter = adManagementAdapter
    }

    /**
     * The state map is rebuilt from the counts on every call, but it is pushed onto the tabs only
     * on the first call after isTabsDataLoaded was cleared.
     */
    open fun setFirmStateOnTabs() {
        val map = viewModel.adFirmStatesCountMap
        viewModel.makeFirmStatesMap(map, context)
        if (!isTabsDataLoaded) {
            isTabsDataLoaded = true
            updateFirmstatTabsUI((viewModel.adFirmStatesMap))
        }
    }

    /**
     * The first long press enters selection mode. It toggles and registers that row, tells the
     * host, expands the sheet, then sets the adapter again so every row redraws with selection
     * controls. Negative indices still enter the mode but select nothing. Once in the mode, the
     * gesture acts as a normal tap.
     */
    override fun setSelection(section: Int, position: Int) {
        if (!adManagementAdapter.isSelection) {
            if (section >= 0 && position >= 0) {
                mPropertyInfoEntryArrayList[section].value[position].apply {
                    isSelected = !this.isSelected
                }
                addSelected(Pair(section, position))
                selection?.startSelection()
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            adManagementAdapter.apply {
                isSelection = true
            }
            recyclerAdManagement.adapter = adManagementAdapter

            viewModel.logSelectPropertyEvent()
        } else {
            onPropertyClick(section, position, null, null)
        }
    }

    /**
     * Shown at the base anchor view; the extra view passed in is either the count sheet or null.
     */
    open fun showMultiDeleteErrorSnackBar(msg: String?, gravity: Int, view: View?) {
        AppAlerts.showErrorSnack(
            snackBarAnchorView,
            context,
            msg,
            getString(R.string.snack_bar_dismiss),
            R.color.error_snack_bar_background,
            R.color.error_snack_bar_text,
            view
        )
    }

    /**
     * Strips the counter from a tab label so analytics receive the plain label.
     */
    private fun getRadioText(radioString: String) : String{
        return splitTabText(radioString)
    }

    /**
     * True when the first tab is the checked one.
     */
    private fun isShowPostAdButton() : Boolean {
       return  rgAdStates.checkedRadioButtonId == rgAdStates.getChildAt(0).id
    }

    /**
     * Values from 1 up to size minus 1 move the sheet to the next item number: after 2 of 5 it
     * shows 3. Any nonzero value that reaches the size finishes the batch. 0 is ignored. With one
     * selected ad, the first value of 1 finishes at once, and intermediate updates are skipped
     * after a cancel.
     */
    private fun observeDeletion() {
        viewModel.deleteProgressCount.observe(
            viewLifecycleOwner,
            {
                if (it in 1 until selectedAds.size) {
                    if (!isCancelled) {
                        deleteCountBottomSheet.updateText(it + 1)
                    }
                } else if (it != 0 && it >= selectedAds.size) {
                    handleDeletionResult()
                }
            }
        )
    }

    /**
     * LOADING changes nothing. On SUCCESS with data, the row's status and review flag (0 when
     * missing) are copied and the event is logged. Success with or without data then refreshes the
     * quota and resets the row. Offline and other failures show a snackbar and reset the row.
     */
    private fun postToZameen(section: Int, position: Int, adInfo: AdInfo) {
        viewModel.postToZameen(adInfo)?.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    if (resource.data != null) {
                        mPropertyInfoEntryArrayList[section].value[position].status =
                            resource.data!!.getStatus()
                        mPropertyInfoEntryArrayList[section].value[position].reviewListing =
                            resource.data!!.getReviewListing() ?: 0
                        mPropertyInfoEntryArrayList[section].value[position].apiStatus =
                            ApiStatusEnum.UPLOADED
                        adManagementAdapter.notifySectionItemChanged(section, position)
                        viewModel.logPostToZameenEvent(
                            mPropertyInfoEntryArrayList[section].value[position],
                            "success"
                        )
                    }
                    getUserQuota()
                    cancelPublishCall(section, position)
                }
                Status.NO_INTERNET -> {
                    showSnackBar(
                        resources.getString(R.string.no_internet_connection),
                        R.color.blue_tab,
                        Gravity.BOTTOM
                    )
                    cancelPublishCall(section, position)
                }
                else -> {
                    showSnackBar(resource.message, R.color.blue_tab, Gravity.BOTTOM)
                    cancelPublishCall(section, position)
                }
            }
        }
    }

    /**
     * The quota response picks the path. With quota and a zone factor, the upgrade dialog opens.
     * With quota and no factor, the row publishes directly. With no quota, the low-quota message
     * is shown. Offline and error results reset the row after a snackbar.
     */
    private fun zoneFactorCall(adInfo: AdInfo, section: Int, position: Int) {
        viewModel.getUserQuotaInfo(adInfo).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    val response = resource.data
                    if (response != null) {
                        if (response.hasQuota()) {
                            if (response.hasFactor()) {
                                displayQuotaDialog(adInfo, response, section, position)
                            } else {
                                proceedToPropertyPublish(section, position)
                            }
                        } else {
                            openLowQuotaDialog(section, position)
                        }
                    }
                }
                Status.NO_INTERNET -> {
                    showSnackBar(
                        resources.getString(R.string.no_internet_connection),
                        R.color.blue_tab,
                        Gravity.BOTTOM
                    )
                    cancelPublishCall(section, position)
                }
                else -> {
                    showSnackBar(resource.message, R.color.blue_tab, Gravity.BOTTOM)
                    cancelPublishCall(section, position)
                }
            }
        }
    }

    /**
     * Finds rows whose propertyId matches the given id as a string, ignoring case. The update is
     * mapped onto the existing row object, which is then stored back at the same index. The break
     * stops only the current section.
     */
    fun updatePropertyStatus(propertyInfo: AdInfo) {
        val sectionSize = mPropertyInfoEntryArrayList.size
        for (section in 0 until sectionSize) {
            val size = mPropertyInfoEntryArrayList[section].value.size
            for (position in 0 until size) {
                val adInfo = mPropertyInfoEntryArrayList[section].value[position]
                if (adInfo.propertyId != null && adInfo.propertyId.equals(propertyInfo.id.toString(), ignoreCase = true)) {
                    val updateAdInfo = mPropertyInfoEntryArrayList[section].value[position]
                    val rm = PropertyInfoParserBase()
                    rm.mapUpdatedDataVersion2(viewModel.areaRepository, updateAdInfo, propertyInfo, true)
                    (mPropertyInfoEntryArrayList[section].value as MutableList<AdInfo>)[position] = updateAdInfo
                    adManagementAdapter.notifyAllSectionsDataSetChanged()
                    break
                }
            }
        }
    }

    /**
     * Re-keys the selection after the row at (section, position) is removed. Without the published
     * flag, later rows in that section shift up: removing (2,1) turns (2,3) into (2,2) and keeps
     * (2,0) and (3,1). With the flag, the whole section is gone, so other (2,x) keys are dropped
     * and (3,1) becomes (2,1). The map is replaced rather than changed in place.
     */
    override fun updateSelection(section: Int, position: Int, isAdPublished: Boolean) {
        val updatedMap: LinkedHashMap<Pair<Int, Int>, Boolean> = LinkedHashMap()

        selectedAds.remove(Pair(section, position))

        if (isAdPublished) {
            for ((key, value) in selectedAds) {
                if (key.first > section) {
                    updatedMap[Pair(key.first - 1, key.second)] = value
                } else if (key.first < section) {
                    updatedMap[key] = value
                }
            }
        } else {
            for ((key, value) in selectedAds) {
                if (key.first == section) {
                    if (key.second > position) {
                        updatedMap[Pair(key.first, key.second - 1)] = value
                    } else if (key.second < position) {
                        updatedMap[key] = value
                    }
                } else {
                    updatedMap[key] = value
                }
            }
        }
        selectedAds = updatedMap
    }

    /**
     * Update My Ad Tabs Counters
     */
    protected open fun updateTabsCounter(adFirmStates: HashMap<String, Int>?) {
        // A null map leaves the tabs untouched. Otherwise each label has its old counter stripped
        // and is rebuilt with the count from the status helper.
        if (adFirmStates != null) {
            for (index in 0 until rgAdStates.childCount) {
                val child: View = rgAdStates.getChildAt(index)
                val rbView = child as RadioButton
                val text: String = splitTabText(rbView.text.toString())
                applyTabSpanWithCounter(
                    text,
                    viewModel.propertyStatusHelper.getPropertyStatusCount(
                        context,
                        text,
                        adFirmStates
                    ),
                    rbView
                )
            }
        }
    }

    /**
     * Fetch User Quota
     */
    open fun getUserQuota() {
        // Each call adds another observer on the view's lifecycle; getContentIfNotHandled keeps
        // one result from being handled twice. On success the available quota is stored as a
        // Float, null when missing, quotaReceived is set, and the adapter is set again so rows
        // redraw. An empty error message falls back to a generic one.
        viewModel.getUserQuota().observe(viewLifecycleOwner) {
          it?.getContentIfNotHandled()?.let {
              when (it.status) {
                  Status.SUCCESS -> {
                      it.data?.let { info ->
                          val listingQuota = info.listingQuota
                          viewModel.availableQuota = listingQuota?.available?.toFloat()
                          viewModel.quotaReceived = true
                          recyclerAdManagement.adapter = adManagementAdapter
                      }
                  }
                  Status.ERROR -> {
                      var message = it.message
                      if (message.isNullOrEmpty()) {
                          message = getString(R.string.something_went_wrong)
                      }
                      showSnackBar(message, R.color.blue_tab, Gravity.BOTTOM)
                  }
                  else -> {}
              }
          }
        }
    }

    /**
     * Puts the search query and page type in the arguments. The tab-selector listener is set on
     * the field and not placed in the bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            propertySearchQueryModel: PropertySearchQueryModel?,
            pageType: AdManagement_PAGE_TYPE,
            onDataRecieved: OnMyAdsTabSelector
        ): AdManagementFragmentRevision2 {
            val fragment = AdManagementFragmentRevision2()
            val args = Bundle()
            args.putParcelable("propertySearchQueryModel", propertySearchQueryModel)
            args.putString(AdManagementBaseFragment.PAGE_TYPE_KEY, pageType.toString())
            fragment.arguments = args
            fragment.onMyAdsTabSelector = onDataRecieved
            return fragment
        }
    }

    /**
     * The adapter gets the same section list object the fragment changes, so changes show up once
     * the adapter is notified.
     */
    override fun getAdManagementAdapter() : AdManagementBaseAdapter {
        return AdManagementAdapterRevision2(
            viewModel as AdManagementViewModelBase,
            activity,
            mPropertyInfoEntryArrayList,
            this
        )
    }

    /**
     * Picks the drafts page name when isDrafts is set, and the my-properties page name otherwise.
     */
    fun getFirebaseScreenName(): String {
        return if (isDrafts) PageNamesEnum.PAGE_VIEW_DRAFTS.value else PageNamesEnum.PAGE_VIEW_MY_PROPERTIES.value
    }

    override fun getHeaderDateFormat(): String {
        return "dd MMMM yyyy"
    }

    override fun getStatusBarBgColor(): Int {
        return R.color.status_bar_background
    }

    override fun getViewModel(): Class<AdManagementViewmodelRevision2> {
        return AdManagementViewmodelRevision2::class.java
    }

    override fun getLayoutRes(): Int {
       return R.layout.fragment_ad_management_revision2
    }

    /**
     * Leaves lists in the order they were received.
     */
    override fun applySortOnList(propertyInfoList: ArrayListWithTotalResultCount<AdInfo>?) {}
    /**
     * Empty hook called by the low-quota dialog button; subclasses supply the page.
     */
    open fun openProductDetailsPage() {}
    /**
     * Empty hook called from onPropertyClick outside selection mode.
     */
    open fun openPropertyDetails(propertyInfo: PropertyInfo?, adInfo: AdInfo, ivUnLockIcon: ImageView?) {}
    /**
     * Empty hook called when the delete count sheet reports a resume.
     */
    open fun callOnDeleteButton() {}
    override fun onBuyNowCLick() {}
    /**
     * A long press either enters selection mode or, once in it, toggles the row.
     */
    override fun onPropertyLongClick(section: Int, position: Int) {
        setSelection(section, position)
    }

    override fun setSelectionInterface(selectionInterface: AdManagementBaseFragment.SelectionInterface) {
        selection = selectionInterface
    }

    /**
     * Needs deleteCountBottomSheet to have been created by openDeleteCountBottomSheet first.
     */
    open fun dismissDeleteCountBottomSheet() {
        deleteCountBottomSheet.dismiss()
    }

    /**
     * Screen class passed to the add and edit launcher; subclasses can supply their own.
     */
    open val adActivtiyClass : Class<AdActivityRevision2>
        get() = AdActivityRevision2::class.java
}
