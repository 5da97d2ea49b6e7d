/*
 * Seeds the shared view model with the listing from the fragment arguments, wires each action view
 * to an open click method, and shows the stats already held by the view model before loading fresh
 * ones. Each action that talks to the server gets a listener built by listener(), which shows the
 * progress bar while the call runs and runs its success block only when the call reports success.
 * Hot, super hot, refresh and hide then re-post propertyInfo to propertyInfoUpdateListener so its
 * observers redraw, while delete finishes the host activity.
 */
package com.talrinia.browselisting.detail.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.interfaces.OnSuccessCallBacksListener
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.api6.PropertyStats

/**
 * The owner's section on the detail screen of one of their own listings: the listing's stats
 * (views, leads) and its actions (hot, super hot, refresh, hide, share, delete, edit). The actions
 * are carried out by the view model, shared with the detail activity; subclasses add analytics on
 * top of each click and success.
 */
open class MyPropertyActionSectionFragment<VM : DetailActivityViewModelBase> :
    BaseFragment<VM, ViewDataBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_my_property_action_section

    @Suppress("UNCHECKED_CAST")
    override fun getViewModel(): Class<VM> = DetailActivityViewModelBase::class.java as Class<VM>

    /**
     * Returns true, which goes with the class comment's shared view model, so this section and the
     * activity see the same propertyInfo and propertyStats.
     */
    override fun isToUseActivityContext(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the PROPERTY_INFO key is read here; a missing argument leaves the view model as it
        // is.
        arguments?.getParcelable<PropertyInfo>(PROPERTY_INFO)?.let {
            // A listing the view model already holds is never overwritten, so a re-created
            // fragment keeps it rather than the argument copy.
            if (viewModel.propertyInfo == null) viewModel.propertyInfo = it
        }
        // The lookups are null-safe, so a layout without one of these ids just has no click for
        // that action.
        view.findViewById<View>(R.id.tvCreditHotClick)?.setOnClickListener { onHotPropertyClick() }
        view.findViewById<View>(R.id.tvCreditSuperHotClick)?.setOnClickListener { onSuperHotPropertyClick() }
        view.findViewById<View>(R.id.tvCreditRefreshClick)?.setOnClickListener { onRefreshPropertyClick() }
        view.findViewById<View>(R.id.ll_hide)?.setOnClickListener { onHideItemClick() }
        view.findViewById<View>(R.id.ll_actionShare)?.setOnClickListener { onShareItemClick() }
        view.findViewById<View>(R.id.ll_delete)?.setOnClickListener { onDeleteItemClick() }
        view.findViewById<View>(R.id.ll_edit)?.setOnClickListener { onEditItemClick() }

        // Draws the stats already held, or hides the section when there are none, before the load
        // answers.
        setPropertyStats(viewModel.propertyStats)
        viewModel.loadPropertyStats().observe(viewLifecycleOwner) {
            // A null result keeps whatever stats are shown and cached.
            if (it != null) {
                viewModel.propertyStats = it
                setPropertyStats(it)
            }
        }
    }

    /** Shows the listing's leads and views; the section stays hidden until stats arrive. */
    open fun setPropertyStats(stats: PropertyStats?) {
        // Before the view exists, or after it is destroyed, the call does nothing.
        val root = view ?: return
        root.findViewById<View>(R.id.layout_add_performance)?.visibility =
            if (stats != null) View.VISIBLE else View.GONE
        if (stats == null) return
        root.findViewById<TextView>(R.id.tvStatsLeads)?.text = stats.getTotalLeadsCountStr(false)
        setViewsCount(stats.propertyViews)
    }

    /**
     * A null or empty count shows "0", so "" gives "0" and "125" stays "125".
     */
    fun setViewsCount(views: String?) {
        view?.findViewById<TextView>(R.id.tvStatsView)?.text =
            if (views.isNullOrEmpty()) "0" else views
    }

    /**
     * Builds the callback passed to every view-model action that reports progress, and wraps the
     * given success block.
     */
    private fun listener(onSuccess: () -> Unit) = object : OnSuccessCallBacksListener {
        override fun onCallStarted() {
            progressBar?.visibility = View.VISIBLE
        }

        override fun onOperationSuccess(isSuccess: Boolean, message: String) {
            // A failed call only hides the progress bar here, and the message is not shown by this
            // class.
            if (isSuccess) onSuccess()
        }

        override fun onCallFinished() {
            progressBar?.visibility = View.GONE
        }
    }

    open fun onHotPropertyClick() {
        viewModel.showHotPropertyConfirmationMsg(viewLifecycleOwner, requireContext(), listener { onHotSuccess() })
    }

    open fun onHotSuccess() {
        // Posting the same propertyInfo again still tells observers to redraw after the change.
        viewModel.propertyInfoUpdateListener.value = viewModel.propertyInfo
    }

    open fun onSuperHotPropertyClick() {
        viewModel.showSuperPropertyConfirmationDialog(viewLifecycleOwner, requireContext(), listener { onSuperHotSuccess() })
    }

    open fun onSuperHotSuccess() {
        viewModel.propertyInfoUpdateListener.value = viewModel.propertyInfo
    }

    open fun onRefreshPropertyClick() {
        // The quota comes from the view model and is handed to the confirmation dialog.
        viewModel.showRefreshPropertyConfirmationDialog(
            viewLifecycleOwner, requireContext(),
            viewModel.getRequiredQuotaToRefreshProperty(), listener { onRefreshSuccess() }
        )
    }

    open fun onRefreshSuccess() {
        viewModel.propertyInfoUpdateListener.value = viewModel.propertyInfo
    }

    open fun onHideItemClick() {
        viewModel.onPropertyShowHideClick(viewLifecycleOwner, requireActivity(), listener {
            viewModel.propertyInfoUpdateListener.value = viewModel.propertyInfo
        })
    }

    open fun onShareItemClick() {
        viewModel.onMyPropertyShareClick(requireActivity())
    }

    open fun onDeleteItemClick() {
        viewModel.onPropertyDeleteClick(viewLifecycleOwner, requireActivity(), listener {
            // Once the listing is deleted, the detail screen is closed.
            requireActivity().finish()
        })
    }

    open fun onEditItemClick() {
        viewModel.onPropertyEditClick(viewLifecycleOwner, requireActivity())
    }

    companion object {
        const val PROPERTY_INFO = "property_info"
        const val PROPERTY_SEARCH_QUERY_MODEL = "property_search_query_model"
    }
}
