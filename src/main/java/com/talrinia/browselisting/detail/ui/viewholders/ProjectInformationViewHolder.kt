/*
 * Shows a project-information card as a vertical list of label/value rows. bind turns a
 * ProjectInformationModel into rows in this order: name, developer, status, completion percentage,
 * inspection date and, unless its text contains 1970, handover date. Values are formatted for the
 * given language, rows with empty values are dropped, and the rest go to one reused adapter.
 * Tapping the validated icon reports PROJECT_INFORMATION to the listener.
 */
package com.talrinia.browselisting.detail.ui.viewholders

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.enums.PropertyDetailViewEnum
import com.talrinia.browselisting.detail.model.ProjectInformationModel
import com.talrinia.browselisting.detail.model.PropertyBuildingDetailsData
import com.talrinia.browselisting.detail.ui.adapter.PropertyDetailBuildingAdapter
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.SafeClickListener

import java.util.Locale

import kotlin.math.roundToInt

class ProjectInformationViewHolder(
    itemView: View,
    listener: ValidatedClickListener
) : PropertyDetailViewHolderBase(itemView) {

    /**
     * Created once with an empty list and reused; each bind replaces its rows through updateData.
     */
    private val fieldsAdapter = PropertyDetailBuildingAdapter(buildingDetailsList = emptyList())
    private val validatedIcon: ImageView = itemView.findViewById(R.id.iv_validated)
    private val rvFields: RecyclerView = itemView.findViewById(R.id.rv_project_info_fields)

    init {
        rvFields.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        rvFields.adapter = fieldsAdapter

        // The tap is wrapped in SafeClickListener and passes PROJECT_INFORMATION as the card it
        // came from.
        validatedIcon.setOnClickListener(SafeClickListener {
            listener.onValidatedCheckedIconClick(PropertyDetailViewEnum.PROJECT_INFORMATION)
        })
    }

    /**
     * Lowercases the status before matching, so "On Hold" maps the same as "on hold". Any other
     * value returns an empty string, and getUiModelList then filters that row out.
     */
    private fun getProjectStatusStr(status: String): String {
        return itemView.context.run {
            when (status.lowercase()) {
                "active" -> getString(R.string.lbl_status_active)
                "completed" -> getString(R.string.lbl_status_completed)
                "on hold" -> getString(R.string.lbl_status_on_hold)
                "pending" -> getString(R.string.lbl_status_pending)
                "cancelled" -> getString(R.string.lbl_status_cancelled)
                else -> ""
            }
        }
    }

    /**
     * The order of this list is the display order. The inspection date is always added, and the
     * handover date only when its raw string lacks 1970. The final filter applies !! to each value
     * and drops empty ones, so an unknown status, a non-numeric completion or a blank name
     * produces no row.
     */
    private fun getUiModelList(projectInformationModel: ProjectInformationModel, language: String): List<PropertyBuildingDetailsData> {
        val listProjectInfo = arrayListOf(
            PropertyBuildingDetailsData(
                R.string.lbl_project_name,
                value = projectInformationModel.projectName
            ),
            PropertyBuildingDetailsData(
                R.string.lbl_dev_name,
                value = projectInformationModel.developerName
            ),
            PropertyBuildingDetailsData(
                R.string.lbl_project_status,
                value = getProjectStatusStr(projectInformationModel.projectStatus)
            ),
            PropertyBuildingDetailsData(
                R.string.lbl_completion_percentage,
                value = getCompletionPercentageStr(projectInformationModel.completionPercentage)
            )
        )

        val lastInspectionDate = projectInformationModel.lastInspectionDate

        listProjectInfo.add(
            PropertyBuildingDetailsData(
                R.string.lbl_inspection_date,
                value = getFormattedDate(lastInspectionDate, language)
            )
        )

        val handoverDate = projectInformationModel.handOverDate
        if(!handoverDate.contains("1970")) {
            listProjectInfo.add(
                PropertyBuildingDetailsData(
                    R.string.lbl_handover_date,
                    value = getFormattedDate(projectInformationModel.handOverDate, language)
                )
            )
        }
        return listProjectInfo.filter { it.value!!.isNotEmpty() }
    }

    /**
     * Reads the input as a fraction: "0.42" becomes 42.0 and then "42%". Input that does not parse
     * as a Double returns an empty string, which removes the row.
     */
    private fun getCompletionPercentageStr(completionPercentage: String): String {
        val completionPercentageValue = completionPercentage.toDoubleOrNull()
        return if (completionPercentageValue != null)
            "${(completionPercentageValue.toDouble() * 100).roundToInt()}%"
        else ""
    }

    /**
     * Converts a yyyy-MM-dd string into the full month name, a comma and the four-digit year, with
     * month names taken from Locale(language).
     */
    private fun getFormattedDate(dateStr: String, language: String): String {
        val date: String = DateUtils.getFormattedDateStr(
            dateStr,
            "yyyy-MM-dd",
            "MMMM, yyyy",
            Locale(language)
        )
        return date
    }

    /**
     * Rebuilds the full row list on every call; the language code affects only the month names in
     * dates.
     */
    fun bind(data: ProjectInformationModel, language: String) {
        fieldsAdapter.updateData(getUiModelList(data, language))
    }
}
