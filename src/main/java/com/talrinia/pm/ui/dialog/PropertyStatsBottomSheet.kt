/*
 * Shows a bottom sheet with a total and a per-channel breakdown of either view counts or lead
 * counts for a property and its story. The constructor values choose the mode and data; onCreate
 * restores them after recreation, and onViewCreated binds the shared header, computes the total,
 * hides the sections the mode does not use and calls one init method per section it fills. Each
 * init method binds rows that share the same child ids, then calls an open populate method, so a
 * subclass can change icons, labels and values once the fields are bound.
 */
package com.talrinia.pm.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.talrinia.common.base.BaseBottomSheetFragment
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.model.api6.PropertyStats
import com.talrinia.common.model.api8.StoryStats
import com.talrinia.pm.R

/**
 * Every constructor parameter has a default, so the fragment can also be built with no arguments;
 * isViewStats picks views mode when true and leads mode otherwise.
 */
open class PropertyStatsBottomSheet<VM : BaseViewModel>(
    private var isViewStats: Boolean = false, private var propertyStats: PropertyStats? = null,
    private var storyStats: StoryStats? = null
) :
    BaseBottomSheetFragment<VM, ViewDataBinding>() {

    /**
     * Header label, total and close button are looked up inside headerLayout rather than the whole
     * sheet.
     */
    private lateinit var headerTitle: AppCompatTextView
    private lateinit var headerValue: AppCompatTextView
    private lateinit var closeButton: ImageView

    /**
     * Views mode shows only viewsStatsView; leads mode hides viewsStatsView and fills the property
     * and, when storyStats exists, story sections.
     */
    private lateinit var propertyStatsView: View
    private lateinit var storyStatsView: View
    private lateinit var viewsStatsView: View

    /**
     * Protected so subclasses can restyle them; propertyTitle is bound only in leads mode, so
     * reading it in views mode throws UninitializedPropertyAccessException.
     */
    protected lateinit var propertyTitle: AppCompatTextView
    protected lateinit var headerLayout: View
    protected lateinit var divider: View

    /**
     * Bound only when leads mode has a non-null storyStats.
     */
    private lateinit var storyTitle: AppCompatTextView

    /**
     * Bound only in leads mode, one icon, value and label for each of the four property rows.
     */
    private lateinit var ivPropCall: ImageView
    private lateinit var ivPropEmail: ImageView
    private lateinit var ivPropSms: ImageView
    private lateinit var ivPropWhatsApp: ImageView
    private lateinit var tvPropCallVal: AppCompatTextView
    private lateinit var tvPropEmailVal: AppCompatTextView
    private lateinit var tvPropWhatsAppVal: AppCompatTextView
    private lateinit var tvPropSmsVal: AppCompatTextView
    private lateinit var tvPropCallLab: AppCompatTextView
    private lateinit var tvPropEmailLab: AppCompatTextView
    private lateinit var tvPropSmsLab: AppCompatTextView
    private lateinit var tvPropWhatsAppLab: AppCompatTextView

    /**
     * Bound only by initStoryViews, so they stay uninitialized when storyStats is null.
     */
    private lateinit var ivStoryCall: ImageView
    private lateinit var ivStoryEmail: ImageView
    private lateinit var ivStorySms: ImageView
    private lateinit var ivStoryWhatsApp: ImageView
    private lateinit var tvStoryCallVal: AppCompatTextView
    private lateinit var tvStoryWhatsAppVal: AppCompatTextView
    private lateinit var tvStorySmsVal: AppCompatTextView
    private lateinit var tvStoryEmailVal: AppCompatTextView
    private lateinit var tvStoryCallLab: AppCompatTextView
    private lateinit var tvStoryEmailLab: AppCompatTextView
    private lateinit var tvStorySmsLab: AppCompatTextView
    private lateinit var tvStoryWhatsAppLab: AppCompatTextView

    /**
     * Bound only in views mode; the property views entry lives in the call row and the story views
     * entry in the email row.
     */
    private lateinit var ivPropView: ImageView
    private lateinit var ivStoryView: ImageView
    private lateinit var tvPropViewVal: AppCompatTextView
    private lateinit var tvStoryViewVal: AppCompatTextView
    private lateinit var tvPropViewLab: AppCompatTextView
    private lateinit var tvStoryViewLab: AppCompatTextView

    override fun getFirebaseScreenName(): String? = null

    override fun getLayoutRes(): Int {
        // The single layout holds the header, divider and all three stats sections; the mode only
        // switches their visibility.
        return R.layout.bottom_sheet_stats
    }

    override fun getViewModel(): Class<out VM> {
        // Returns BaseViewModel's class for every VM type argument.
        return BaseViewModel::class.java as Class<out VM>
    }

    override fun getTheme(): Int {
        return R.style.Base_Theme_BottomSheet_Dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A theme argument of 0 leaves the theme to getTheme, which this class overrides.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0)
        // A sheet the system recreates is built without arguments; its values come back from the
        // saved state.
        savedInstanceState?.let {
            isViewStats = it.getBoolean("isViewStats")
            propertyStats = it.getParcelable("propertyStats")
            storyStats = it.getParcelable("storyStats")
        }
    }

    /**
     * The keys written here must match those read in onCreate, which runs before onViewCreated
     * reads these fields.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isViewStats", isViewStats)
        outState.putParcelable("propertyStats", propertyStats)
        outState.putParcelable("storyStats", storyStats)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every later lookup depends on these ids existing in the layout; findViewById returns
        // null otherwise and the non-null lateinit assignment fails.
        headerLayout = view.findViewById(R.id.stats_header_layout)

        headerTitle = headerLayout.findViewById(R.id.total_stats_label)
        headerValue = headerLayout.findViewById(R.id.total_stats_value)
        closeButton = headerLayout.findViewById(R.id.bottom_sheet_close)

        propertyStatsView = view.findViewById(R.id.property_stats_view)
        storyStatsView = view.findViewById(R.id.story_stats_view)
        viewsStatsView = view.findViewById(R.id.property_views_stats_view)
        divider = view.findViewById(R.id.view_divider_stats_bottom_sheet)

        // Only one branch runs, so only that mode's lateinit fields get bound.
        if (isViewStats) {
            // A missing storyViews counts as "0", and a null propertyStats or impressions counts
            // as 0. For example, impressions 120 and storyViews "30" give 150. A
            // non-numeric string throws NumberFormatException.
            val viewCountMk =
                (propertyStats?.impressions?.toInt() ?: 0).plus((storyStats?.getStoryViews() ?: "0").toInt())
            propertyStatsView.visibility = View.GONE
            storyStatsView.visibility = View.GONE
            divider.visibility = View.GONE
            viewsStatsView.visibility = View.VISIBLE
            headerTitle.text = context?.getString(R.string.total_views)
            headerValue.text = viewCountMk.toString()
            initPropertyView()
        } else {
            // Same defaults as views mode: a null propertyStats or storyLeads counts as "0", so
            // totals "5" and "3" give 8; any string that is not a plain integer throws
            // NumberFormatException.
            val leadsTotalMk =
                (propertyStats?.getTotalLeadsCountStr(true) ?: "0").toInt()
                    .plus((storyStats?.getStoryLeads() ?: "0").toInt())
            // propertyStatsView and the divider keep whatever visibility the layout gives them.
            viewsStatsView.visibility = View.GONE
            headerTitle.text = context?.getString(R.string.total_leads)
            headerValue.text = leadsTotalMk.toString()

            initPropertyLeadsViews()

            // Skipping initStoryViews here is what keeps populateStoryLeads from reading unbound
            // story fields.
            if (storyStats == null) {
                storyStatsView.visibility = View.GONE
            } else {
                initStoryViews()
            }
        }

        closeButton.setOnClickListener {
            dismiss()
        }
    }

    private fun initPropertyLeadsViews() {
        // The section title sits directly in the section, outside the rows.
        with(propertyStatsView) {
            propertyTitle = findViewById(R.id.header_stats_view)
        }

        // Every row reuses iv_item_stats, tv_item_value and tv_item_label, so lookups start from
        // the row; searching from the section would return the first row's children each time.
        with(propertyStatsView.findViewById<View>(R.id.stats_item_call)) {

            ivPropCall = this.findViewById(R.id.iv_item_stats)
            tvPropCallVal = this.findViewById(R.id.tv_item_value)
            tvPropCallLab = this.findViewById(R.id.tv_item_label)
        }

        with(propertyStatsView.findViewById<View>(R.id.stats_item_email)) {
            ivPropEmail = this.findViewById(R.id.iv_item_stats)
            tvPropEmailVal = this.findViewById(R.id.tv_item_value)
            tvPropEmailLab = this.findViewById(R.id.tv_item_label)
        }

        with(propertyStatsView.findViewById<View>(R.id.stats_item_sms)) {
            ivPropSms = this.findViewById(R.id.iv_item_stats)
            tvPropSmsVal = this.findViewById(R.id.tv_item_value)
            tvPropSmsLab = this.findViewById(R.id.tv_item_label)
        }

        with(propertyStatsView.findViewById<View>(R.id.stats_item_whatsapp)) {
            ivPropWhatsApp = this.findViewById(R.id.iv_item_stats)
            tvPropWhatsAppVal = this.findViewById(R.id.tv_item_value)
            tvPropWhatsAppLab = this.findViewById(R.id.tv_item_label)
        }
        // Called last so an overriding populatePropertyLeads sees every property field bound.
        populatePropertyLeads()
    }

    private fun initPropertyView() {
        // The call row container is reused here for property views.
        with(viewsStatsView.findViewById<View>(R.id.stats_item_call)) {
            ivPropView = this.findViewById(R.id.iv_item_stats)
            tvPropViewVal = this.findViewById(R.id.tv_item_value)
            tvPropViewLab = this.findViewById(R.id.tv_item_label)
        }

        // The email row container is reused here for story views.
        with(viewsStatsView.findViewById<View>(R.id.stats_item_email)) {
            ivStoryView = this.findViewById(R.id.iv_item_stats)
            tvStoryViewVal = this.findViewById(R.id.tv_item_value)
            tvStoryViewLab = this.findViewById(R.id.tv_item_label)
        }
        populateViewStats()
    }

    /**
     * Mirrors initPropertyLeadsViews against storyStatsView; the child ids are the same, only the
     * container differs.
     */
    private fun initStoryViews() {
        with(storyStatsView) {
            storyTitle = findViewById(R.id.header_stats_view)
        }
        with(storyStatsView.findViewById<View>(R.id.stats_item_call)) {
            ivStoryCall = this.findViewById(R.id.iv_item_stats)
            tvStoryCallVal = this.findViewById(R.id.tv_item_value)
            tvStoryCallLab = this.findViewById(R.id.tv_item_label)
        }

        with(storyStatsView.findViewById<View>(R.id.stats_item_email)) {
            ivStoryEmail = this.findViewById(R.id.iv_item_stats)
            tvStoryEmailVal = this.findViewById(R.id.tv_item_value)
            tvStoryEmailLab = this.findViewById(R.id.tv_item_label)
        }

        with(storyStatsView.findViewById<View>(R.id.stats_item_sms)) {
            ivStorySms = this.findViewById(R.id.iv_item_stats)
            tvStorySmsVal = this.findViewById(R.id.tv_item_value)
            tvStorySmsLab = this.findViewById(R.id.tv_item_label)
        }

        with(storyStatsView.findViewById<View>(R.id.stats_item_whatsapp)) {
            ivStoryWhatsApp = this.findViewById(R.id.iv_item_stats)
            tvStoryWhatsAppVal = this.findViewById(R.id.tv_item_value)
            tvStoryWhatsAppLab = this.findViewById(R.id.tv_item_label)
        }
        // Runs only after all story fields are bound, for the same reason as in
        // initPropertyLeadsViews.
        populateStoryLeads()
    }

    /**
     * Values come from propertyStats with an argument of true; when propertyStats is null each
     * value is set to null and the view shows no text.
     */
    protected open fun populatePropertyLeads() {
        ivPropCall.setImageResource(R.drawable.ic_stats_call)
        ivPropEmail.setImageResource(R.drawable.ic_stats_email)
        ivPropSms.setImageResource(R.drawable.ic_stats_sms)
        ivPropWhatsApp.setImageResource(R.drawable.ic_stats_whatsapp)
        propertyTitle.text = context?.getString(R.string.property_leads)
        tvPropCallLab.text = context?.getString(R.string.call)
        tvPropEmailLab.text = context?.getString(R.string.email)
        tvPropSmsLab.text = context?.getString(R.string.sms)
        tvPropWhatsAppLab.text = context?.getString(R.string.whatsapp)
        tvPropCallVal.text = propertyStats?.getPhoneLeadsCount(true)
        tvPropSmsVal.text = propertyStats?.getSmsLeadsCount(true)
        tvPropEmailVal.text = propertyStats?.getEmailLeadsCount(true)
        tvPropWhatsAppVal.text = propertyStats?.getWhatsAppLeadsCount(true)
    }

    /**
     * Unlike the property rows, each story value falls back to "0" when storyStats or the field is
     * null.
     */
    protected open fun populateStoryLeads() {
        ivStoryCall.setImageResource(R.drawable.ic_stats_call)
        ivStoryEmail.setImageResource(R.drawable.ic_stats_email)
        ivStorySms.setImageResource(R.drawable.ic_stats_sms)
        ivStoryWhatsApp.setImageResource(R.drawable.ic_stats_whatsapp)
        storyTitle.text = context?.getString(R.string.story_leads)
        tvStoryCallLab.text = context?.getString(R.string.call)
        tvStoryEmailLab.text = context?.getString(R.string.email)
        tvStorySmsLab.text = context?.getString(R.string.sms)
        tvStoryWhatsAppLab.text = context?.getString(R.string.whatsapp)
        tvStoryCallVal.text = storyStats?.getCallLeads() ?: "0"
        tvStorySmsVal.text = storyStats?.smsLeads ?: "0"
        tvStoryEmailVal.text = storyStats?.emailLeads ?: "0"
        tvStoryWhatsAppVal.text = storyStats?.whatsappLeads ?: "0"
    }

    /**
     * Labels and icons are set even without storyStats; only the story value is conditional.
     */
    protected open fun populateViewStats() {
        ivPropView.setImageResource(R.drawable.ic_stats_property_views)
        ivStoryView.setImageResource(R.drawable.ic_stats_story)
        tvStoryViewLab.text = context?.getString(R.string.story_views)
        tvPropViewLab.text = context?.getString(R.string.property_views)

        // A null propertyStats leaves this value with no text, while the header total counts it as
        // 0.
        tvPropViewVal.text = propertyStats?.getImpressions(true)
        // Without storyStats the story views value keeps its layout default.
        if (storyStats != null) {
            tvStoryViewVal.text = storyStats?.getStoryViewsCount(true)
        }
    }
}
