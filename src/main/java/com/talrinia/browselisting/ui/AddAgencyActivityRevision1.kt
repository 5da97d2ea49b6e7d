/*
 * Lets the user search agencies and pick up to six of them, then hands the picks back to the
 * screen that opened it. The caller starts it through open with the current picks and an optional
 * city. onCreate copies the picks into the view model, builds the views and runs an empty search.
 * Each edit of the search field runs fetchAgencies again, and a reply fills the lower list only if
 * the field still holds that reply's query. The view model's selectedAgencyList is the shared
 * state: the result tap handler, the chip row's callbacks and the reset button all change it, and
 * the done button returns its contents.
 */
package com.talrinia.browselisting.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.adapters.SellerListAdapter
import com.talrinia.browselisting.listing.ui.viewmodel.AddAgencyViewModel
import com.talrinia.common.adapter.SelectedItemsAdapter
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.Agency
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.util.Utils

/**
 * Subclasses can override the two empty hooks at the end, and can be passed to open as the class
 * to start.
 */
open class AddAgencyActivityRevision1<VM : AddAgencyViewModel> : BaseActivity<VM, ViewDataBinding>() {

    private var ivClose: ImageView? = null
    private var etSearchField: EditText? = null
    private var rvSellerList: RecyclerView? = null
    private var rvSelectedList: RecyclerView? = null
    var sellerListAdapter: SellerListAdapter? = null
    private var selectedCity: LocationInfo? = null
    var selectedListAdapter: SelectedItemsAdapter<Agency>? = null
    private var llErrorContainer: LinearLayout? = null
    private var tvDismissError: TextView? = null
    private var llButtonContainer : LinearLayout? = null
    private var tvResetButton: View? = null
    private var tvDoneButton: View? = null




    companion object {
        const val SELECTED_SELLERS = "selected_sellers"
        const val SELECTED_CITY = "selected_city"
        /**
         * The opening fragment gets the result under this code; the done button also sends
         * viewModel.requestCode back under KEY_REQUEST_CODE_AGENCY.
         */
        const val REQUEST_CODE_SELECT_AGENCY = 305
        const val KEY_REQUEST_CODE_AGENCY = "key_request_code_agency"
        const val AGENCIES_PAGE_SIZE_COUNT = 20

        @JvmStatic
        fun open(
            fragment: Fragment,
            sellers: ArrayList<Agency>,
            info: LocationInfo?,
            addAgencyClass: Class<*>,
        ) {
            // addAgencyClass is the activity actually started, so it has to read the
            // SELECTED_SELLERS and SELECTED_CITY extras the way onCreate here does.
            val intent =
                Intent(
                    fragment.context,
                    addAgencyClass,
                )
            intent.putParcelableArrayListExtra(SELECTED_SELLERS, sellers)
            intent.putExtra(SELECTED_CITY, info)
            fragment.startActivityForResult(intent, REQUEST_CODE_SELECT_AGENCY)
        }
    }

    override fun getFirebaseScreenName(): String {
        return PageNamesEnum.PAGE_ADD_AGENCY.value
    }

    /**
     * Asks the view model for one page of up to AGENCIES_PAGE_SIZE_COUNT agencies matching the
     * query, limited to selectedCity when one was passed in. Sorting by ad count is used only when
     * the resource flag is on. Each call adds a new observer tied to this activity's lifecycle.
     */
    private fun fetchAgencies(queryString: String) {
     viewModel.searchSellerEntity(
            queryString,
            AGENCIES_PAGE_SIZE_COUNT,
            resources.getBoolean(R.bool.is_sort_by_ad_count_agencies_search_enabled),
            selectedCity,
        ).observe(
            this,
        ) { result ->
            // A reply to an earlier query than the field's is dropped, so it can't stand over
            // the current one's.
            if (queryString != (etSearchField?.text ?: "").toString()) return@observe
            when (result) {
                is ApiError -> {
                    // An error hides the list and shows the shared error view. An error that is
                    // not an ErrorResponseEnum reaches the builder as null.
                    toggleLoader(false)
                    rvSellerList?.visibility = View.GONE
                    setErrorVisibility(View.VISIBLE)
                    errorViewHelper.setError(
                        this,
                        ErrorResponse.Builder(result.error as? ErrorResponseEnum).build(),
                    )
                }

                is ApiSuccess<*> -> {
                    toggleLoader(false)
                    (result.data as? ArrayList<*>)?.let {
                        // The adapter gets the items before the empty check, so an empty page is
                        // passed to it too.
                        val sellerList = it.map { it as Agency }
                        sellerListAdapter?.addItems(sellerList)
                        // An empty page shows the NO_DATA_RECEIVED error in place of the list.
                        if (sellerList.isEmpty()) {
                            rvSellerList?.visibility = View.GONE
                            setErrorVisibility(View.VISIBLE)
                            errorViewHelper.setError(this, ErrorResponse.Builder(ErrorResponseEnum.NO_DATA_RECEIVED).build())
                        } else {
                            rvSellerList?.visibility = View.VISIBLE
                            setErrorVisibility(View.GONE)
                        }
                    }
                }

                else -> {
                }
            }
        }
    }

    private fun initUi() {
        ivClose = findViewById(R.id.iv_close)
        // Closing hides the keyboard and goes back without calling setResult, so the caller gets
        // no picks.
        ivClose?.setOnClickListener {
            Utils.hideSoftKeyboard(this@AddAgencyActivityRevision1)
            super.onBackPressed()
        }

        etSearchField = findViewById(R.id.et_search_field)
        etSearchField?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // Every edit hides the error view and searches for the new text, including the
                // edit made by the reset button's setText. The loader is not shown again for these
                // searches.
                override fun afterTextChanged(s: Editable?) {
                    setErrorVisibility(View.GONE)
                    val queryString = s?.toString() ?: ""
                    fetchAgencies(queryString)
                }
            }
        )
        etSearchField?.requestFocus()

        rvSelectedList = findViewById(R.id.rv_selected_list)
        rvSelectedList?.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
        // The chip row is built on the view model's list, so it opens showing the picks copied in
        // onCreate.
        selectedListAdapter =
            object : SelectedItemsAdapter<Agency>(
                viewModel.selectedAgencyList as ArrayList<Agency>,
                {
                    // Called with one agency. It removes that agency from the shared list, unmarks
                    // it in the results by externalID, hides the row when nothing is left, then
                    // runs the subclass hook.
                    hideLimitErrorMessage()
                    viewModel.selectedAgencyList.remove(it)
                    sellerListAdapter?.itemUnselected(it.externalID)
                    if (selectedListAdapter?.itemCount == 0) {
                        rvSelectedList?.visibility = View.GONE
                    }
                    onAgencyRemoved(it)
                },
                {
                    // Clear-all callback: empties the list, unmarks every result, hides the chip
                    // row and runs onAgencyCleared.
                    hideLimitErrorMessage()
                    viewModel.selectedAgencyList.clear()
                    sellerListAdapter?.allItemsUnselected()
                    rvSelectedList?.visibility = View.GONE
                    onAgencyCleared()
                },
            ) {
                override fun getDisplayText(item: Agency): String = item.title
            }
        rvSelectedList?.itemAnimator = null
        rvSelectedList?.adapter = selectedListAdapter
        // The row starts hidden when no picks were passed in.
        rvSelectedList?.visibility = if (selectedListAdapter?.itemCount == 0) View.GONE else View.VISIBLE

        rvSellerList = findViewById(R.id.rv_seller_list)
        rvSellerList?.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false,
            )

        val sellerList = arrayListOf<Agency>()
        // Ids of the passed-in picks, so those results show as selected from the first page on.
        val selectedIds = viewModel.selectedAgencyList.map { it.externalID }
        // Any stored language other than the primary's value, null included, falls back to the
        // secondary language.
        val language =
            LanguageEnum.PRIMARY_LANGUAGE.takeIf {
                viewModel.preferenceHandler.language == LanguageEnum.PRIMARY_LANGUAGE.value
            } ?: LanguageEnum.SECONDARY_LANGUAGE
        sellerListAdapter =
            SellerListAdapter(
                sellerList,
                selectedIds,
                language,
            ) {
                // With six picks already, a tap only shows the limit banner. Otherwise an agency
                // whose externalID is already picked is ignored. A new one goes to the front of
                // the list and of the chip row, which scrolls to show it.
                if (viewModel.selectedAgencyList.size == 6) {
                    showLimitErrorMessage()
                } else if (viewModel.selectedAgencyList.none { agency -> agency.externalID == it.externalID }) {
                    viewModel.selectedAgencyList.add(0, it)
                    selectedListAdapter?.addItem(it)
                    rvSelectedList?.smoothScrollToPosition(0)
                    sellerListAdapter?.itemSelected(it.externalID)
                    rvSelectedList?.visibility = View.VISIBLE
                }
            }
        rvSellerList?.itemAnimator = null
        rvSellerList?.adapter = sellerListAdapter

        llButtonContainer = findViewById(R.id.ll_button_container)
        tvResetButton = findViewById(R.id.tv_reset)
        // Reset clears the picks like the clear-all callback but does not call onAgencyCleared.
        // The setText("") call then fires afterTextChanged, which reloads the unfiltered list.
        tvResetButton?.setOnClickListener {
            viewModel.selectedAgencyList.clear()
            sellerListAdapter?.allItemsUnselected()
            selectedListAdapter?.removeAllItems()
            rvSelectedList?.visibility = View.GONE
            etSearchField?.setText("")
            hideLimitErrorMessage()
        }

        tvDoneButton = findViewById(R.id.tv_apply)
        tvDoneButton?.setOnClickListener {
            Utils.hideSoftKeyboard(this@AddAgencyActivityRevision1)
            val intent = Intent()
            // Sends the picks as a new ArrayList under "agency", together with the view model's
            // requestCode, then finishes.
            intent.putParcelableArrayListExtra("agency", ArrayList(viewModel.selectedAgencyList))
            intent.putExtra(KEY_REQUEST_CODE_AGENCY, viewModel.requestCode)
            setResult(RESULT_OK, intent)
            supportFinishAfterTransition()
        }

        llErrorContainer = findViewById(R.id.ll_error_container)
        tvDismissError = findViewById(R.id.tv_dismiss_error)
        tvDismissError?.setOnClickListener {
            hideLimitErrorMessage()
        }
    }

    /**
     * Slides the limit banner in. It stays until a dismiss tap, a chip removal, a clear or a reset
     * hides it.
     */
    private fun showLimitErrorMessage() {
            llErrorContainer?.visibility = View.VISIBLE
            llErrorContainer?.startAnimation(AnimationUtils.loadAnimation(this,  R.anim.slide_in_up))
    }

    internal fun hideLimitErrorMessage() {
        // Runs only while the banner is visible. The view becomes GONE when the 500 ms slide-out
        // ends, not when it starts.
        if (llErrorContainer?.visibility == View.VISIBLE && llErrorContainer != null) {
            val animation = AnimationUtils.loadAnimation(this,  R.anim.slide_out_down)
            animation?.duration = 500
            animation?.setAnimationListener(object :
                Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    llErrorContainer?.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            llErrorContainer!!.startAnimation(animation)
        }
    }


    /**
     * Uses the layout's baseProgressbar and its parent view when the layout has one. Otherwise it
     * falls back to showProgress and hideProgress.
     */
    private fun toggleLoader(isProgressVisible: Boolean) {
        findViewById<View>(R.id.baseProgressbar)?.let {
            if (isProgressVisible) {
                it.visibility = View.VISIBLE
                (it.parent as View).visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
                (it.parent as View).visibility = View.GONE
            }
        } ?: run {
            if (isProgressVisible) {
                showProgress()
            } else {
                hideProgress()
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_add_agency_revision_1

    /**
     * Always returns AddAgencyViewModel's class, whatever VM is.
     */
    override fun getViewModel(): Class<VM> = AddAgencyViewModel::class.java as Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing first makes the list hold exactly the passed extras, even if the view model
        // kept earlier picks. The list must be filled before initUi, which reads it for the chip
        // row and the selected ids.
        viewModel.selectedAgencyList.clear()
        viewModel.selectedAgencyList.addAll(intent.getParcelableArrayListExtra(SELECTED_SELLERS) ?: ArrayList())
        selectedCity = intent.getParcelableExtra(SELECTED_CITY)
        initUi()
        // The loader shown here is hidden by the first success or error that is not dropped.
        toggleLoader(true)
        // The empty query matches the still-empty field, so this first reply is not dropped.
        fetchAgencies("")
    }

    /**
     * Toggles the shared error view; the limit banner is a separate view and is not touched here.
     */
    private fun setErrorVisibility(visibility: Int) {
        errorViewHelper.setErrorViewVisibility(visibility)
    }

    /**
     * Hook run after a chip's removal has been applied to the list and the results; empty here.
     */
    protected open fun onAgencyRemoved(agency: Agency) {
    }

    /**
     * Hook run by the clear-all callback only; the reset button does not call it.
     */
    protected open fun onAgencyCleared() {
    }
}
