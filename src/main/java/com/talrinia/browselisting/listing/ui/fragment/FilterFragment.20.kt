package com.talrinia.browselisting.listing.ui.fragment

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.model.RangesModel
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.ui.activity.AddAgencyActivity
import com.talrinia.browselisting.listing.ui.dialog.RangesDialog
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.ui.AddAgencyActivityRevision1
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.model.Agency
import com.nex3z.flowlayout.FlowLayout

open class FilterFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    PriceUnitSelectionView.OnPriceUnitInteractionListener, AreaUnitSelectionView.OnAreaUnitInteractionListener,
    OnLoadPopularAreaItemData, ScrollToViewListener {
    private var flowLayout: FlowLayout? = null
    private var flowLayoutAgency: FlowLayout? = null

    open fun openLocationActivity(view: View) {
        // When hosted inside a FilterSearchBaseFragment no layout is passed along
        if (null != parentFragment && parentFragment is FilterSearchBaseFragment) {
            openLocationActivity(null)
        } else {
            openLocationActivity(flowLayout)
        }
        // Runs for both branches above.
        this.onLocationOpen()
    }

    open fun openAddAgencyActivity(view: View) {
        // Nothing opens and onAgencyScreenOpen is not called when there is no query model.
        if (viewModel.propertySearchQueryModel != null) {
            if (resources.getBoolean(R.bool.is_new_add_agency_screen)) {
                // agencyList must be an ArrayList at runtime here, or this cast throws.
                AddAgencyActivityRevision1.open(
                    this,
                    viewModel.propertySearchQueryModel!!.agencyList as ArrayList<Agency>,
                    viewModel.propertySearchQueryModel!!.selectedCity,
                    addAgencyRevision1Class
                )
            } else {
                AddAgencyActivity.open(
                    this,
                    null,
                    false,
                    flowLayoutAgency,
                    viewModel.propertySearchQueryModel!!.selectedCity,
                    viewModel.propertySearchQueryModel!!.agencyList,
                    305,
                    addAgencyClass
                )
            }
            this.onAgencyScreenOpen()
        }
    }

    open fun openPriceRangeDialog(view: View) {
        // The current range labels preset the dialog's from and to values; they are null when the
        // fragment has no view.
        val priceRangeFrom = this.view?.findViewById<TextView>(R.id.price_range_from)
        val priceRangeTo = this.view?.findViewById<TextView>(R.id.price_range_to)

        var rangesModel: RangesModel? = null

        // If context is null, requireContext() below throws, so a null model from here never
        // reaches the dialog.
        context?.let {
            rangesModel = rangesRepository.getPriceRanges(
                it, viewModel.propertySearchQueryModel,
                viewModel.rangeGenerator
            )
        }

        val dialog = RangesDialog(
            requireContext(),
            R.style.RangeDialog, rangesModel, priceRangeFrom?.text?.toString(),
            priceRangeTo?.text?.toString()
        )
        // Since the dialog is cancelable, a back press or outside tap also dismisses it and
        // reaches the dismiss listener.
        dialog.setCancelable(true)
        //noinspection ConstantConditions
        dialog.window?.attributes?.windowAnimations = R.style.dialogAnimation
        dialog.show()

        // Clears the window background so only the dialog's own layout is drawn.
        dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        dialog.setOnDismissListener { di: DialogInterface? ->
            this@FilterFragment.onPriceRangeDialogDismissed(
                dialog
            )
        }
    }

    open fun openAreaRangeDialog(view: View) {
        val areaRangeFrom = this.view?.findViewById<TextView>(R.id.area_range_from)
        val areaRangeTo = this.view?.findViewById<TextView>(R.id.area_range_to)
        var rangesModel: RangesModel? = null
        // Without a query model the dialog opens with a null ranges model.
        viewModel.propertySearchQueryModel?.let {
            rangesModel = rangesRepository.getAreaRanges(it, viewModel.rangeGenerator)
        }
        // Unlike the price dialog, a missing TextView here passes the string "null" rather than
        // null, because toString() is called on a nullable text.
        val dialog = RangesDialog(
            requireContext(), R.style.RangeDialog, rangesModel, areaRangeFrom?.text.toString(),
            areaRangeTo?.text.toString()
        )
        dialog.setCancelable(true)
        //noinspection ConstantConditions
        dialog.window?.attributes?.windowAnimations = R.style.dialogAnimation
        dialog.show()
        dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        dialog.setOnDismissListener { di: DialogInterface? ->
            this@FilterFragment.onAreaRangeDialogDismissed(
                dialog
            )
        }
    }
}
