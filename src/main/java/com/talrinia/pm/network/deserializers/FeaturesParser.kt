/*
 * parse walks every property type's amenity groups in order and uses seenGroups to drop repeats.
 * For each new group it builds a FeaturesGroup with its Features and wraps them in a
 * FeaturesWithGroup. The result keeps the order of first appearance.
 */
package com.talrinia.pm.network.deserializers

import com.talrinia.common.model.Features
import com.talrinia.common.model.FeaturesGroup
import com.talrinia.common.model.FeaturesWithGroup

/**
 * Turns the Legion amenities (groups per property type) into the app's feature groups. A group
 * offered for several types is listed once, under its first appearance.
 */
object FeaturesParser {

    fun parse(response: FeatureResponseLegion): List<FeaturesWithGroup> {
        val result = ArrayList<FeaturesWithGroup>()
        val seenGroups = HashSet<Int>()
        // A null list at either level is treated as empty.
        for (typeGroups in response.amenities ?: emptyList<FeatureResponseLegion.AmenityGroups>()) {
            for (amenity in typeGroups.amenities ?: emptyList()) {
                // Groups without an id are skipped and never recorded as seen.
                val groupId = amenity.id ?: continue
                // HashSet.add returns false for a repeat, so only the features of a group's first
                // appearance are kept.
                if (!seenGroups.add(groupId)) continue
                val group = FeaturesGroup()
                group.groupId = groupId
                group.groupTitle1 = amenity.title
                group.groupTitle2 = amenity.title
                val features = ArrayList<Features>()
                for (feature in amenity.features ?: emptyList()) {
                    val item = Features()
                    item.id = feature.id
                    // The single feature id fills both id and featureId, and the group id becomes
                    // the foreign key.
                    item.featureId = feature.id
                    item.featureGroupFk = groupId
                    item.featureTitle1 = feature.title
                    item.featureTitle2 = feature.title
                    item.featureValue = feature.value
                    item.featureFormat = feature.format
                    item.featureOption1 = feature.options
                    item.featureOption2 = feature.options
                    features.add(item)
                }
                group.featuresList = features
                val withGroup = FeaturesWithGroup()
                withGroup.featuresGroup = group
                // The group and its wrapper share one features list.
                withGroup.featuresList = features
                result.add(withGroup)
            }
        }
        return result
    }
}
