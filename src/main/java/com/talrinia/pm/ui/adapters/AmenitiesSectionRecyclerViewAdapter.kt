/*
 * Renders groups of features as titled rows of removable chips, one chip per distinct feature, and
 * removes a group once its last chip is closed. Each row's setData rebuilds its ChipGroup from the
 * group's featuresList and tags every chip with its Features object. Both the duplicate check and
 * close events read the feature back from that tag. Closing a chip deletes the matching entries
 * from featuresList in place. When that list empties, the listener built in onBindViewHolder drops
 * the group from the adapter's list, forwards it to the outer listener and refreshes the whole
 * list.
 */
package com.talrinia.pm.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ids.resources.LayoutIds
import app.ids.resources.ViewIds
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.Features
import com.talrinia.common.model.FeaturesGroup
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class AmenitiesSectionRecyclerViewAdapter(
    private var featuresGroup: ArrayList<FeaturesGroup>,
    val languageEnum: LanguageEnum,
    val onFeatureGroupsActionListeners: OnFeaturesGroupsActionListeners
) : RecyclerView.Adapter<AmenitiesSectionRecyclerViewAdapter.AmenitiesSectionViewHolder>() {

    class AmenitiesSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val mainView = view
        private val tvFeatureTitle: TextView =
            view.findViewById(ViewIds.tv_feature_group_title)
        var chipsGroupFeatures: ChipGroup =
            view.findViewById(ViewIds.chp_feature_group)

        /**
         * Used to inflate chips without a parent view.
         */
        val inflater: LayoutInflater =
            view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        fun setData(
            featuresGroup: FeaturesGroup,
            languageEnum: LanguageEnum,
            onFeatureGroupsActionListeners: OnFeaturesGroupsActionListeners
        ) {
            // A recycled holder still carries chips from its previous group, so the ChipGroup is
            // emptied first. The duplicate check below then sees only chips added in this pass.
            chipsGroupFeatures.removeAllViews()


            tvFeatureTitle.text = featuresGroup.groupTitle1.trim().toString()


            featuresGroup.featuresList.forEach {

                // Scans the chips already added in this pass. A feature that isSameFeature matches
                // to one of them, such as a second entry with the same featureId, is skipped, so
                // each distinct feature gets one chip.
                var isFeatureAlreadyAdded = false

                for (i in 0 until chipsGroupFeatures.childCount) {
                    val chip = chipsGroupFeatures.getChildAt(i)
                    val feature: Features = chip.tag as Features

                    if (isSameFeature(feature, it)) {
                        isFeatureAlreadyAdded = true
                        break
                    }
                }

                if (isFeatureAlreadyAdded) {
                    return@forEach
                }

                // Before the next chip is added, chips are removed if their tagged feature's
                // featureGroupFk does not equal this group's groupId.
                if (chipsGroupFeatures.childCount > 0) {
                    for (i in 0 until chipsGroupFeatures.childCount) {
                        if(null != chipsGroupFeatures.getChildAt(i)) {
                            val feature: Features =
                                chipsGroupFeatures.getChildAt(i).tag as Features
                            if (!featuresGroup.groupId.equals(feature.featureGroupFk)) {
                                chipsGroupFeatures.removeView(chipsGroupFeatures.getChildAt(i))
                            }
                        }
                    }
                }



                // Inflated with no parent, so the chip's layout params are set when addView
                // attaches it.
                val chip = inflater.inflate(LayoutIds.layout_feature_chipview_item, null) as Chip
                chip.tag = it
                // Any format other than "checkbox" shows the value after the title; for example,
                // title Parking with value 2 gives "Parking : 2". Checkbox features show only the
                // title.
                if ("checkbox" != it.featureFormat) {
                    chip.text =
                        it.getTitle(languageEnum) + " : " + it.featureValue
                } else {
                    chip.text = (it.getTitle(languageEnum))
                }


                chip.setOnCloseIconClickListener { view ->
                    chipsGroupFeatures.removeView(view)
                    val closed = view.tag as Features
                    // Drops the tagged object and every entry isSameFeature matches, so duplicates
                    // that never got a chip of their own are removed too.
                    featuresGroup.featuresList.removeAll { f -> f === closed || isSameFeature(f, closed) }
                    if (featuresGroup.featuresList.size==0)
                    {
                        onFeatureGroupsActionListeners.onGroupRemoved(featuresGroup)
                    }
                }
                chipsGroupFeatures.addView(chip)
            }


        }

        /** Match by id when both ids are known, otherwise by title. */
        private fun isSameFeature(a: Features, b: Features): Boolean =
            if (a.featureId != null && b.featureId != null) a.featureId == b.featureId
            else a.featureTitle1 != null && b.featureTitle1 != null && a.featureTitle1 == b.featureTitle1

    }

    /**
     * Empties the list passed to the constructor in place, since the adapter holds that list
     * directly, and redraws every row.
     */
    fun clearAllItems() {
        featuresGroup.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AmenitiesSectionViewHolder, position: Int) {
        val featuresGroup = featuresGroup[position]
        // A new listener is built on each bind. It removes the group from the adapter's list with
        // remove, which matches by FeaturesGroup equality, before notifying the outer listener.
        holder.setData(featuresGroup, languageEnum, object : OnFeaturesGroupsActionListeners {
            override fun onGroupRemoved(featuresGroups: FeaturesGroup) {
                this@AmenitiesSectionRecyclerViewAdapter.featuresGroup.remove(featuresGroups)
                onFeatureGroupsActionListeners.onGroupRemoved(featuresGroups)

                // A full refresh is used because every position after the removed group shifts
                // down by one.
                this@AmenitiesSectionRecyclerViewAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AmenitiesSectionViewHolder {
        // Only binding.root is kept, so the holder looks up its views with findViewById rather
        // than through the binding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.item_amenities_section, parent, false
        )
        return AmenitiesSectionViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return featuresGroup.size
    }
}
