/*
 * Binds an InformationUiModel into a title, an optional check icon and a nested list of
 * label/value rows. The rows live in one adapter made per holder and refilled on each bind.
 * isValidated switches the title and shows the check icon, whose tap goes to the validated
 * listener. Taps on a row's info icon reach the information listener through the adapter. bind
 * returns at once while isChanged is false and clears it itself, so a caller that changes the list
 * must set it back to true.
 */
package com.talrinia.browselisting.detail.ui.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.enums.PropertyDetailViewEnum
import com.talrinia.browselisting.detail.model.PropertyBuildingDetailsData
import com.talrinia.browselisting.detail.ui.adapter.PropertyDetailBuildingAdapter

/**
 * Label/value rows of the property information section. The same holder shows the validated
 * (official records) information, which adds the validated check icon.
 */
class PropertyDetailInformationViewHolder(
    view: View,
    private val listener: InformationClickListener?,
    private val validatedClickListener: ValidatedClickListener?
) : PropertyDetailViewHolderBase(view) {

    data class InformationUiModel(
        var informationList: List<PropertyBuildingDetailsData>,
        var isValidated: Boolean = false
    ) {
        var isChanged: Boolean = true
    }

    /** Told when a row's info icon is tapped (explanation text resource and its analytics type). */
    interface InformationClickListener : PropertyDetailBuildingAdapter.DetailBuildingAdapterClickListener

    private val tvTitle: TextView? = view.findViewById(R.id.tv_information_title)
    private val ivValidated: ImageView? = view.findViewById(R.id.iv_validated)
    private val rvInformation: RecyclerView? = view.findViewById(R.id.rv_information)
    private val informationAdapter = PropertyDetailBuildingAdapter(emptyList())

    init {
        // Set once here, and the adapter lives as long as the holder, so bind only swaps its data
        // and never rebuilds it.
        informationAdapter.listener = listener
        rvInformation?.layoutManager = LinearLayoutManager(view.context)
        // Nested scrolling is off so the outer detail list keeps the scroll.
        rvInformation?.isNestedScrollingEnabled = false
        rvInformation?.adapter = informationAdapter
    }

    fun bind(model: InformationUiModel) {
        if (!model.isChanged) return
        model.isChanged = false
        tvTitle?.setText(if (model.isValidated) R.string.STR_VALIDATED_INFORMATION else R.string.lbl_property_information)
        ivValidated?.visibility = if (model.isValidated) View.VISIBLE else View.GONE
        ivValidated?.setOnClickListener {
            validatedClickListener?.onValidatedCheckedIconClick(PropertyDetailViewEnum.VALIDATED_INFORMATION)
        }
        informationAdapter.updateData(model.informationList)
        // An empty list collapses the whole row through the base class rather than showing a bare
        // title.
        setSectionVisible(model.informationList.isNotEmpty())
    }
}
