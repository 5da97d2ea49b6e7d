/*
 * Shows the signed-in user's leads in a paged list, with a shimmer placeholder during the first
 * load, a full-screen error view with a tappable retry phrase, and a count header. onCreate finds
 * the views and sets up the toolbar, the error helper and the paging adapter. It then either
 * observes the view model's paging LiveData or sends the user to login. The adapter's load-state
 * listener drives the shimmer and maps load errors onto the error view, whose retry span calls
 * onRetry to reset state and fetch again. The activity also acts as LeadCounterListener and
 * LeadsActionListener, is handed to the adapter, and uses those callbacks to update the header
 * count and start SMS or WhatsApp contact.
 */
package com.ixrotor.main.leadmanagement.ui.activities

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import errors.ErrorMessage
import errors.LeadErrorViewHelper
import app.leads2.LeadItem
import app.leads4.LeadsViewModel
import com.ixrotor.main.databinding.ActivityLeadManagementBinding
import com.ixrotor.main.leadmanagement.leadsButtonModule.LeadsButtonView.LeadsActionListener
import com.ixrotor.main.leadmanagement.ui.paging.adapter.ListingLeadsAdapter
import com.ixrotor.main.leadmanagement.ui.paging.adapter.ProgressFooterAdapter
import com.talrinia.browselisting.communication.DialogTitleModel
import com.talrinia.browselisting.communication.SMSListener
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.util.StringUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.lamudi.gamoraid.R
import java.util.Locale

/**
 * Open so that subclasses can override setErrorOnView; the view model class and layout binding are
 * fixed through BaseActivity's type arguments.
 */
open class LeadManagementActivity2 :
    BaseActivity<LeadsViewModel, ActivityLeadManagementBinding>(),
    LeadCounterListener,
    LeadsActionListener {


    // --- Views ---
    private var toolbar: Toolbar? = null
    private var drawerToggle: ImageView? = null
    private var tbTitle: TextView? = null
    var errorLayout: ConstraintLayout? = null
    private var rvLeads: RecyclerView? = null
    var groupRecycle: Group? = null
    private var tvCount: TextView? = null
    private var layoutShimmer: ShimmerFrameLayout? = null

    /**
     * Created in initErrorViewHelper against the window's root view and null until then, so every
     * use goes through a safe call.
     */
    var errorViewHelperr: LeadErrorViewHelper? = null
    var leadsPagingAdapter: ListingLeadsAdapter? = null


    /**
     * Holds the last totalLeads passed to onUpdateCounter; the header shows mActualLeadsCount
     * instead.
     */
    var mTotalLeadsCount = 0
    /**
     * The count shown in the header: seeded from the first totalLeads while it is 0, then lowered
     * by each subtracting update; resetUI puts it back to 0.
     */
    var mActualLeadsCount = 0


    /**
     * True until the first load finishes, so the shimmer covers only the initial load and not
     * later appends; resetUI sets it again before a retry.
     */
    var isShowShimmer: Boolean = true

    override fun getStatusBarBgColor(): Int {
        return com.talrinia.networking.R.color.white
    }

    override fun getFirebaseScreenName(): String {
        // localClassName is the class name relative to the app package, so a subclass reports its
        // own name.
        return localClassName
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_lead_management
    }

    override fun getViewModel(): Class<LeadsViewModel> {
        return LeadsViewModel::class.java
    }

    /**
     * The views must be looked up before the toolbar, error helper and adapter setup below use
     * them.
     */
    override fun initViewes() {
        super.initViewes()

        toolbar = findViewById(R.id.layout_toolbar)
        errorLayout = findViewById(R.id.errorLayout)
        groupRecycle = findViewById(R.id.group_recycle)
        tvCount = findViewById(R.id.tv_count)
        layoutShimmer = findViewById(R.id.layout_shimmer)
        rvLeads = findViewById(R.id.rv_leads)

        setUpToolbar(
            toolbar,
            getString(R.string.str_lead_management_head),
            com.talrinia.locations.R.color.toolbar_bg_color
        )
        initErrorViewHelper()
        initAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views and the adapter are set up before data is observed, so the first PagingData
        // reaches an adapter that is already attached.
        initViewes()
        initDataAndObservers()
    }

    private fun initAdapter() {
        // The adapter receives the view model and this activity.
        leadsPagingAdapter = ListingLeadsAdapter(
            viewModel,
            this
        )

        rvLeads?.layoutManager =
            LinearLayoutManager(this@LeadManagementActivity2, LinearLayoutManager.VERTICAL, false)
        // The RecyclerView holds the concatenated adapter rather than leadsPagingAdapter itself;
        // ProgressFooterAdapter shows the append load state at the end of the list.
        rvLeads?.adapter = leadsPagingAdapter?.withLoadStateFooter(
            ProgressFooterAdapter()
        )
        // Loading in either refresh or append asks for the shimmer, which only appears while
        // isShowShimmer holds. Any other state hides it, and the first error found in refresh,
        // prepend, append order is then matched by its message text.
        leadsPagingAdapter?.addLoadStateListener { loadState: CombinedLoadStates ->
            if (loadState.append is LoadState.Loading || loadState.refresh is LoadState.Loading) {
                showHideShimmer(true)
            } else {
                showHideShimmer(false)
                val errorState = loadState.refresh as? LoadState.Error
                    ?: loadState.prepend as? LoadState.Error
                    ?: loadState.append as? LoadState.Error
                errorState?.let {
                    // Only these three messages show the error view; an error with any other
                    // message, or with a null one, leaves the screen as it is with the shimmer
                    // already hidden.
                    when (it.error.message) {
                        ErrorMessage.NO_INTERNET_CONNECTION.value
                        -> {
                            val errorResponse = ErrorResponse.Builder(ErrorResponseEnum.NO_INTERNET_CONNECTION_REV_1).build()
                            // Only the no-connection case asks the error helper for the
                            // start-search option.
                            setErrorOnView(true, errorResponse, showStartSearch = true)
                        }

                        ErrorMessage.ON_API_REQUEST_FAILURE.value
                        -> {
                            val errorResponse = ErrorResponse.Builder(ErrorResponseEnum.API_REQUEST_FAILURE).build()
                            setErrorOnView(true, errorResponse, false)
                        }

                        ErrorMessage.ON_NO_DATA_RECEIVED.value
                        -> {
                            val errorResponse = ErrorResponse.Builder(ErrorResponseEnum.NO_LEADS_DATA_RECEIVED).build()
                            setErrorOnView(true, errorResponse, false)
                        }
                    }

                }
            }
        }
        // -----------------------------------Add Divider-----------------------------------------
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // If the divider drawable can't be loaded, the decoration keeps its default divider.
        val drawable = ContextCompat.getDrawable(this, com.talrinia.locations.R.drawable.divider_grey)
        if (drawable != null) itemDecoration.setDrawable(drawable)
        rvLeads?.addItemDecoration(itemDecoration)
    }

    private fun initDataAndObservers() {
        // A null user id means nobody is signed in, so no request is made and the user is routed
        // to login.
        if (viewModel.userManager.getUserId() != null) {
            fetchLeads()
        } else {
            navigateToLogin()
        }
    }


    //--------------------------------------------------API Call--------------------------------------------------

    private fun fetchLeads() {

        // Each emission goes to the adapter bound to the activity lifecycle; submitting new
        // PagingData replaces the previous generation and produces the refresh load states the
        // listener reacts to.
        viewModel.getLeadsLiveData(this).observe(this,
            Observer { pagingData ->
                leadsPagingAdapter?.submitData(lifecycle, pagingData)
            })
    }


    //------------------------------------------------------Update UI----------------------------------------------

    // Reset All UI
    private fun resetUI() {
        // Re-arms the shimmer and zeroes both counters, so the next onUpdateCounter reseeds the
        // header from fresh totals.
        isShowShimmer = true
        mTotalLeadsCount = 0
        mActualLeadsCount = 0
        val errorResponse = ErrorResponse.Builder(ErrorResponseEnum.NO_INTERNET_CONNECTION_REV_1).build()
        // The error response here only supplies the message text; passing false hides both the
        // helper's error view and errorLayout.
        setErrorOnView(false, errorResponse, false)
    }


    //----------------------------------------------Leads Listener----------------------------------------------------------

    //---------------------------------Click Listeners------------------------------

    override fun onPhoneClick(leadItem: LeadItem?) {

    }

    override fun onSMSClick(leadItem: LeadItem?) {
        // The SMS options string is the key used to look up the dialog titles.
        val launchSource: String = getString(R.string.STR_SMS_OPTIONS)
        var mDialogTitleModel = DialogTitleModel()
        // Without a formatter both titles keep DialogTitleModel's defaults; with one, a null title
        // becomes an empty string.
        if(viewModel.getStringResourceFormatter() !=null){
            val defaultTitle = if (viewModel.getStringResourceFormatter()?.getTitleString(launchSource) != null && !StringUtils.isEmpty(launchSource)) viewModel.getStringResourceFormatter()?.getTitleString(launchSource) else ""
            mDialogTitleModel.defaultTitle = defaultTitle
            val secondaryTitle = if (viewModel.getStringResourceFormatter()?.getTitleString(launchSource) != null && !StringUtils.isEmpty(launchSource)) viewModel.getStringResourceFormatter()?.getTitleString(launchSource) else ""
            mDialogTitleModel.secondaryTitle = secondaryTitle
        }
        // Numbers come from the lead's contact model, which is null when leadItem is null.
        val contactsList = viewModel.listingContactManager.getNumbersForCall(this,leadItem?.listingContactResponseModel)
        // The SMS body is empty, and the listener's callbacks do nothing, so the activity takes no
        // further action after the SMS view or click.
        viewModel.communicationManager.processSMS(this,contactsList,"", mDialogTitleModel, object : SMSListener{
            override fun smsViewCallBackListener() {

            }

            override fun smsClickCallBackListener() {

            }

        })
    }

    override fun onChatClick(leadItem: LeadItem?) {
    }

    override fun onWhatsappButtonClick(leadItem: LeadItem?) {
        // A null lead does nothing; otherwise WhatsApp is started for the lead's whatsapp value
        // with an empty message and an empty completion callback.
        leadItem?.let {
            viewModel.communicationManager.initiateWhatsApp(applicationContext,
                it.whatsapp, "") { }
        }
    }

    override fun onSendWhatsAppClick(leadItem: LeadItem?) {

    }

    override fun onEmailClick(leadItem: LeadItem?) {

    }

    override fun onPhoneView(leadItem: LeadItem?) {

    }

    //-----------------------------------------------------UI Helpers------------------------------------------

    /**
     * ============================use to set toolbar details===========================
     */
    private fun setUpToolbar(
        toolbar: Toolbar?,
        title: String?,
        @ColorRes colorResId: Int
    ) {
        // A layout without the toolbar skips all toolbar setup, leaving the title and the back
        // toggle unset.
        if (toolbar == null) return
        setSupportActionBar(toolbar)
        toolbar.setBackgroundColor(ContextCompat.getColor(this, colorResId))
        initTitle(toolbar, title)
        initDrawerToggle(toolbar)
    }

    /**
     * ============================use to initialize toolbar title===========================
     */
    private fun initTitle(toolbar: Toolbar, title: String?) {
        // The title view is looked up once and cached; the safe cast leaves it null if the id is
        // missing or the view is not a TextView.
        if (tbTitle == null) {
            tbTitle = toolbar.findViewById<View>(com.talrinia.locations.R.id.tbTitle) as? TextView
        }
        // A toolbar without its own title view shows the title itself.
        if (tbTitle == null) toolbar.title = title ?: "" else tbTitle?.text = title ?: ""
    }

    /**
     * ============================use to initialize toolbar drawer toggle icon===========================
     */
    private fun initDrawerToggle(toolbar: Toolbar) {
        // Wired only on the first call, so repeated setup does not stack click listeners; the
        // toggle acts as a back button.
        if (drawerToggle == null) {
            drawerToggle = toolbar.findViewById<View>(com.talrinia.locations.R.id.drawerToggle) as ImageView
            drawerToggle?.setImageResource(com.talrinia.locations.R.drawable.ic_back_white)
            drawerToggle?.setOnClickListener { onBackPressed() }
        }
    }

    /**
     * errorEnum supplies the message's string resource, which is turned into a retry spannable for
     * the helper; the same visibility goes to both the helper's view and errorLayout so the two
     * stay in step.
     */
    protected open fun setErrorOnView(
        isErrorViewVisible: Boolean,
        errorEnum: ErrorResponse,
        showStartSearch: Boolean
    ) {
        errorViewHelperr?.setErrorRevision1(
            this,
            errorEnum,
            getRetrySpannable(errorEnum.getMessageDetails()),
            showStartSearch
        )
        errorViewHelperr?.setErrorViewVisibility(if (isErrorViewVisible) View.VISIBLE else View.GONE)
        errorLayout?.visibility = if (isErrorViewVisible) View.VISIBLE else View.GONE
    }

    /**
     * ============================use for error handling on top of actual view===========================
     */
    private fun initErrorViewHelper() {
        // rootView climbs to the window's top view, so the helper is given the whole hierarchy; if
        // root_view is absent, the helper gets null.
        val rootView: View? = findViewById<View>(R.id.root_view)?.rootView
        errorViewHelperr = LeadErrorViewHelper(rootView)
    }


    /**
     * Finds spanUrl inside the message while ignoring case, and makes that range bold, coloured
     * and clickable through to onRetry. For example, the message "Tap retry" with spanUrl "Retry"
     * gives start 4 and end 9. If the phrase is not found, plain text is returned.
     */
    private fun getRetrySpannable(@StringRes stringResId: Int): SpannableString {
        val errorViewMessage: String = StringUtils.getStringFromId(this, stringResId)
        val spannableString = SpannableString(errorViewMessage)
        val spanUrl = getString(com.lamudi.gamoraid.R.string.str_span_url)

        val lowerCaseLeadViewString = errorViewMessage.lowercase(Locale.ROOT)
        val lowerCaseStringFormatSpannedClickAction = spanUrl.lowercase(Locale.ROOT)
        val startIndexTextSpan = lowerCaseLeadViewString.indexOf(lowerCaseStringFormatSpannedClickAction)
        // The end is the start plus the phrase length, so a missing phrase (start -1) is rejected
        // by the check below.
        val endIndexTextSpan = startIndexTextSpan + spanUrl.length
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                onRetry()
            }

        }

        // The length check keeps setSpan from receiving an end past the text.
        if (startIndexTextSpan > -1 && endIndexTextSpan <= spannableString.length) {
            val mTextColorLime: ForegroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(this, com.talrinia.locations.R.color.splash_bg_color))
            // All three spans share one range; their flags differ, which only affects text later
            // inserted at the range edges.
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndexTextSpan,
                endIndexTextSpan,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                clickableSpan,
                startIndexTextSpan,
                endIndexTextSpan,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                mTextColorLime,
                startIndexTextSpan,
                endIndexTextSpan,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }


    /**
     * With true, the shimmer is shown and started only while isShowShimmer holds. With false, it
     * is stopped and hidden once and the flag is cleared, so later loading states never bring it
     * back until resetUI.
     */
    private fun showHideShimmer(isShowHideShimmer: Boolean) {
        if(isShowHideShimmer){
            if (isShowShimmer) {
                layoutShimmer?.visibility = View.VISIBLE
                layoutShimmer?.startShimmer()
            }

        } else {
            if (isShowShimmer) {
                layoutShimmer?.stopShimmer()
                layoutShimmer?.visibility = View.GONE
                isShowShimmer = false
            }
        }
    }

    /**
     * Reached from the error message's clickable span: it resets the counters, shimmer and error
     * view, then observes the view model's leads LiveData again.
     */
    fun onRetry() {
        resetUI()
        fetchLeads()
    }

    /**
     * For example, a first call with totalLeads 20, removedCount 2 and shouldSubtract true shows
     * 18; a later call with 20, 1 and true shows 17. If the count reaches 0, the next call reseeds
     * it from totalLeads.
     */
    override fun onUpdateCounter(totalLeads: Int, removedCount: Int, shouldSubtract: Boolean) {
        mTotalLeadsCount = totalLeads
        if (mActualLeadsCount == 0) {
            mActualLeadsCount = totalLeads
        }
        if (shouldSubtract) {
            mActualLeadsCount -= removedCount
        }

        // The header string embeds the count after a leading space, and the count's text alone is
        // passed as a separate argument along with the colour, size factor and two font resources.
        StringUtils.setSpannableString(
            tvCount,
            resources.getString(R.string.str_total_leads_head_v2, " $mActualLeadsCount"),
            "" + mActualLeadsCount,
            ContextCompat.getColor(this, R.color.text_color_54), true, null, 1.3f,
            false, null, null,
            com.talrinia.locations.R.font.empg_bold, com.talrinia.locations.R.font.empg_regular
        )
    }
}
