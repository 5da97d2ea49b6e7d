/*
 * Turns the amenities response, a list of listing types each with feature groups, into one entry
 * per distinct group. Each entry holds the group's features and, for each feature, every type that
 * offers it. A first pass gathers distinct groups in groupFeaturesList, merges the features of a
 * repeated group into the first stored copy, and records type-feature pairs by feature id in
 * arFeatures. A second pass wraps each stored group and attaches those pairs to its features. On a
 * parse failure it logs and returns whatever featuresList holds, which is empty unless the failure
 * came in the second pass.
 */
package com.talrinia.networking.api8.deserializers

import com.talrinia.common.model.Features
import com.talrinia.common.model.FeaturesGroup
import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.FeaturesWithType
import com.talrinia.common.model.TypeFeatures
import com.talrinia.common.util.Logger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class FeaturesAdapter : JsonDeserializer<List<FeaturesWithGroup?>?> {
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext?
    ): List<FeaturesWithGroup> {
        val arType = HashMap<String, ArrayList<TypeFeatures>>()
        // Maps a feature id, as a string, to the distinct type-feature pairs seen for it in any
        // group of any type.
        val arFeatures = HashMap<String, ArrayList<TypeFeatures?>>()
        // Outside the try, so a response that is not a JSON object throws to the caller.
        val jsonArray: JsonObject = json.asJsonObject
        val groupFeaturesList = ArrayList<FeaturesGroup>()
        val featuresList = ArrayList<FeaturesWithGroup>()
        val combined = ArrayList<TypeFeatures>()
        try {
            val adTypeArray = jsonArray["data"].asJsonArray
            for (data in adTypeArray) {
                val typeFeatures = TypeFeatures()
                val typeId = data.asJsonObject["type_id"].asInt
                val groups = data.asJsonObject["groups"].asJsonArray
                val featuresGroups =
                    ArrayList<FeaturesGroup>()
                for (group in groups) {
                    val featureGroup = FeaturesGroup()
                    val features = ArrayList<Features>()
                    val groupId = group.asJsonObject["id"].asInt
                    val groupTitle = group.asJsonObject["title"].asString
                    featureGroup.groupId = groupId
                    featureGroup.groupTitle1 = groupTitle
                    featureGroup.groupTitle2 = groupTitle
                    // Groups are deduplicated through FeaturesGroup equality. Only the first
                    // occurrence is kept; features of later occurrences are merged into it.
                    if (!groupFeaturesList.contains(featureGroup)) groupFeaturesList.add(
                        featureGroup
                    )
                    // indexOf returns the first equal group, so a group repeated under another
                    // type resolves to the copy stored the first time.
                    val storedGroup = groupFeaturesList[groupFeaturesList.indexOf(featureGroup)]
                    // Seeding with the stored features makes a repeated group gather features
                    // instead of replacing them. With value equality, type 1 giving group 5
                    // features 10 and 11 and type 2 giving it features 10 and 12 leave group 5
                    // with 10, 11 and 12.
                    storedGroup.featuresList?.let { features.addAll(it) }
                    val groupWithFeatures = FeaturesWithGroup().apply {
                        featuresGroup = featureGroup
                    }
                    val featuresArray = group.asJsonObject["features"].asJsonArray
                    typeFeatures.typeId = typeId
                    for (feature in featuresArray) {
                        val features2 = Features()
                        val combinations = TypeFeatures()
                        val featureId = feature.asJsonObject["id"].asInt
                        val featureTitle = feature.asJsonObject["title"].asString
                        val iconURL = feature.asJsonObject["format"].asString
                        // A missing options or value key returns null and throws on isJsonNull,
                        // which aborts the parse; an explicit JSON null becomes a null string.
                        val options: String? =
                            if (!feature.asJsonObject["options"].isJsonNull) feature.asJsonObject["options"]?.asString else null
                        val value: String? =
                            if (!feature.asJsonObject["value"].isJsonNull) feature.asJsonObject["value"]?.asString else null
                        features2.featureGroupFk = groupId
                        features2.featureId = featureId
                        features2.featureTitle1 = featureTitle
                        features2.featureTitle2 = featureTitle
                        features2.featureIcon = featureTitle
                        features2.featureOption1 = options
                        features2.featureOption2 = options
                        features2.featureFormat = iconURL
                        features2.featureValue = value
                        combinations.typeId = typeId
                        combinations.featureId = features2.featureId
                        combined.add(combinations)
                        if (!features.contains(features2)) features.add(features2)
                        // Keyed by feature id alone, so the same feature id in different groups
                        // shares one list of types.
                        var combinationsList = arFeatures["" + features2.featureId]
                        if (combinationsList == null) {
                            combinationsList =
                                ArrayList()
                            arFeatures["" + features2.featureId] = combinationsList
                        }
                        // contains keeps each type-feature pair once per feature, as far as
                        // TypeFeatures equality tells pairs apart.
                        if (!combinationsList.contains(combinations)) combinationsList.add(
                            combinations
                        )

                        //set type feature relation in typeFeatureList
                        var typeFeaturesList = arType["" + typeId]
                        if (typeFeaturesList == null) {
                            typeFeaturesList =
                                ArrayList()
                            arType["" + typeId] = typeFeaturesList
                        }
                        if (!typeFeaturesList.contains(combinations)) typeFeaturesList.add(
                            combinations
                        )
                        // When a group repeats under another type, this sets the merged list on
                        // the stored first occurrence, while the types of each feature still come
                        // from every occurrence through arFeatures.
                        storedGroup.featuresList = features
                    }
                }
            }

            // create feature combination data
            val featuresWithTypeList = ArrayList<FeaturesWithType>()
            // Runs only after every type is read, so each group's featuresList is complete and
            // arFeatures holds all types for each feature.
            for (featuresGroup in groupFeaturesList) {
                val featuresWithGroup = FeaturesWithGroup().apply {
                    this.featuresGroup = featuresGroup
                }
                val groupFeaturesWithType = ArrayList<FeaturesWithType>()
                for (features in featuresGroup.featuresList) {
                    val featureCombinationFixed = FeaturesWithType()
                    featureCombinationFixed.feature = features
                    // In the example above, feature 10 gets the pairs for types 1 and 2, while
                    // features 11 and 12 get one pair each.
                    featureCombinationFixed.types = arFeatures["" + features.featureId]
                    if (!groupFeaturesWithType.contains(featureCombinationFixed)) {
                        groupFeaturesWithType.add(featureCombinationFixed)
                    }
                }
                featuresWithGroup.featuresWithType = groupFeaturesWithType
                if (!featuresList.contains(featuresWithGroup)) featuresList.add(featuresWithGroup)
            }
            // A successful parse returns here; the return after the catch is reached only after a
            // failure.
            return featuresList
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.e("features sync issue ", e.message)
        }
        return featuresList
    }
}
