/*
 * Turns a JSON listing string into the app's AdInfo model in two stages: Gson first binds the text
 * to AdInfoLegion, then fromAdInfoLegion copies and reshapes each part onto a fresh AdInfo. The
 * mapping runs in a fixed order inside one apply block: scalar fields and dates, purpose and type,
 * location with its breadcrumb trail, images, per-platform data, statistics, contact details and
 * feature groups. Later sections can overwrite fields set by earlier ones, so the order of the
 * sections matters. The parser keeps no state between calls.
 */
package com.talrinia.pm.network.deserializers

import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.Features
import com.talrinia.common.model.FeaturesGroup
import com.talrinia.common.model.LocationBreadCrumb
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.api6.Images
import com.talrinia.common.model.api6.PropertyStats
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.model.api6.PurposeInfo
import com.talrinia.common.model.api8.StoryStats
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.model.ui.AdPlatform
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.DateUtils
import com.google.gson.Gson
import java.util.Date

object AdInfoParser {

    // MARK: - Public Methods

    /**
     * Json String to AdInfo
     */
    fun parseJsonToAdInfo(jsonStr: String): AdInfo {
        // Gson is built fresh on each call with default settings, so JSON keys are matched only
        // through AdInfoLegion's own field names and annotations.
        val adInfoLegion = Gson().fromJson(jsonStr, AdInfoLegion::class.java)
        return fromAdInfoLegion(adInfoLegion)
    }

    // MARK: - AdInfoLegion to AdInfo

    private fun fromAdInfoLegion(adInfoLegion: AdInfoLegion): AdInfo {

        // Bare names inside this apply block assign to the new AdInfo, except inside nested apply
        // blocks, where the inner object's member of the same name wins; the purposeId set inside
        // the PurposeInfo block is PurposeInfo's field, not AdInfo's.
        val adInfo = AdInfo().apply {
            propertyId = adInfoLegion.id
            externalID = adInfoLegion.id
            titleLang1 = adInfoLegion.title
            descriptionLang1 = adInfoLegion.description
            beds = adInfoLegion.beds
            baths = adInfoLegion.baths
            // Nullable numbers and flags such as score, review flag and instalment amounts fall
            // back to 0 or false, while fields such as beds, price and ids are copied without a
            // fallback.
            score = adInfoLegion.score ?: 0
            plotNumber = adInfoLegion.plotNo
            status = adInfoLegion.firmstate
            reviewListing = adInfoLegion.reviewListing ?: 0
            price = adInfoLegion.price
            areaUnit = adInfoLegion.areaUnit
            area = adInfoLegion.areaUnitValue
            userId = adInfoLegion.userId
            userAreaUnit = adInfoLegion.areaUnit
            // Server timestamps in ISO-8601 form with milliseconds and a zone offset are rewritten
            // as 12-hour text with an AM/PM marker; every date in this method goes through the
            // same conversion.
            date = DateUtils.dateToDateStr(DateUtils.convertStringTODate(adInfoLegion.createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"), "yyyy-MM-dd hh:mm:ss a")
            dateUpdate = DateUtils.dateToDateStr(DateUtils.convertStringTODate(adInfoLegion.updatedAt, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"), "yyyy-MM-dd hh:mm:ss a")
            adEditedDate = DateUtils.dateToDateStr(DateUtils.convertStringTODate(adInfoLegion.editedAt, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"), "yyyy-MM-dd hh:mm:ss a")
            isPossessionAvailable = adInfoLegion.possessionAvailable ?: false
            advanceAmount = adInfoLegion.advanceAmount ?: 0
            remainingInstallments = adInfoLegion.remainingInstallments ?: 0
            monthlyAmount = adInfoLegion.monthlyAmount ?: 0
            installmentPlan = adInfoLegion.isInstallment ?: false
            // A literal "true" is replaced by the platform's name; any other value is copied
            // unchanged.
            isPostedOnZameen = if (adInfoLegion.postedOnZameen.equals("true")) "zameen" else adInfoLegion.postedOnZameen
            isPostedOnOlx = if (adInfoLegion.postedOnOxl.equals("true")) "olx" else adInfoLegion.postedOnOxl

            // Add Purpose
            purposeId = adInfoLegion.purposeId
            rentFrequency = adInfoLegion.rentFrequency
            adAttributes.floorNumber = adInfoLegion.floorNumber
            purposeInfo = PurposeInfo().apply {
                purposeId = adInfoLegion.listingPurpose?.id ?: 0
                // Both language keys get the same title, and an absent purpose gives an empty
                // title and id 0.
                purposeTitle = hashMapOf(
                    Configuration.PRIMARY_LANGUAGE to (adInfoLegion.listingPurpose?.title ?: ""),
                    Configuration.SECONDARY_LANGUAGE to (adInfoLegion.listingPurpose?.title ?: "")
                )
            }

            // Property Type
            typeId = adInfoLegion.typeId ?: 0
            adTypeInfo = PropertyTypeInfo()
            adTypeInfo?.typeId = adInfoLegion.listingType?.id
            adTypeInfo?.titleLang1 = adInfoLegion.listingType?.title
            // Each title field copies the one before it, so all four end up holding the listing
            // type's single title.
            adTypeInfo?.titleLang2 = adTypeInfo?.titleLang1
            adTypeInfo?.titleAlt1Lang1 = adTypeInfo?.titleLang1
            adTypeInfo?.titleAlt1Lang2 = adTypeInfo?.titleAlt1Lang1

            // Location
            locationId = adInfoLegion.locationId
            val adLocationInfo = LocationInfo()
            // Missing coordinates become 0.0 and are stored on LocationInfo as text, so 0.0
            // becomes "0.0".
            adLatitude = adInfoLegion.location?.latitude ?: 0.0
            adLongitude = adInfoLegion.location?.longitude ?: 0.0
            adLocationInfo.locationId = locationId
            adLocationInfo.latitude = adLatitude.toString()
            adLocationInfo.longitude = adLongitude.toString()
            adLocationInfo.level = adInfoLegion.location?.level
            adLocationInfo.titleLang1 = adInfoLegion.location?.title

            // The long location title fills both language texts.
            locationTextLang1 = adInfoLegion.location?.titleLong
            locationTextLang2 = locationTextLang1

            // Add BreadCrumbs
            val locationBreadCrumbs = ArrayList<LocationBreadCrumb>()
            adInfoLegion.location?.breadcrumb?.forEach {

                val crumb = LocationBreadCrumb().apply {
                    firstValue = it.id
                    secondValue = it.title
                    title = hashMapOf(
                        LanguageEnum.PRIMARY_LANGUAGE.value to it.title,
                        LanguageEnum.SECONDARY_LANGUAGE.value to it.title
                    )
                }

                locationBreadCrumbs.add(crumb)

                // A crumb whose level equals the configured city level plus one is taken as the
                // city; if several match, the last one wins, and if none matches, the city fields
                // stay unset.
                if (it.level == (Configuration.ALGOLIA_CITY_LEVEL.toInt() + 1)) {
                    adLocationInfo.cityTitleLang1 = it.title
                    adLocationInfo.cityId = it.id.toString()
                }
            }

            // The ad's own location is appended after the server's trail, so the list always ends
            // with the ad's own location.
            val crumb = LocationBreadCrumb().apply {
                firstValue = adLocationInfo.locationId.toInt()
                secondValue = adLocationInfo.titleLang1
                title = hashMapOf(
                    LanguageEnum.PRIMARY_LANGUAGE.value to adLocationInfo.getTitle(LanguageEnum.PRIMARY_LANGUAGE.value),
                    LanguageEnum.SECONDARY_LANGUAGE.value to adLocationInfo.getTitle(LanguageEnum.SECONDARY_LANGUAGE.value)
                )
            }
            locationBreadCrumbs.add(crumb)
            this.locationBreadCrumbs = locationBreadCrumbs
            location = adLocationInfo
            // location and selectedCity share one LocationInfo instance, so a change through
            // either is seen by both.
            selectedCity = adLocationInfo

            // Add Image
            val imageList = arrayListOf<Images>()
            for (image in adInfoLegion.images ?: emptyList()) {
                val mImage = Images()
                mImage.imageId = image.id
                mImage.uuid = image.uuid
                mImage.order = image.order
                // Only an image whose default flag is exactly 1 is marked as main.
                mImage.setMain(image.default == 1)
                mImage.url = image.url
                mImage.thumbnailUrl = image.thumbnail
                // Images listed by the server are stored ones.
                mImage.apiStatus = ApiStatusEnum.UPLOADED
                imageList.add(mImage)
            }

            // Sort Image based on order ASC
            imageList.sortWith(Comparator { o1, o2 -> o1.order.compareTo(o2.order) })
            this.imagesList = imageList
            // Both counts hold the same image total, one as text and one as a number.
            this.imagesCount = (imageList.size).toString()
            this.photoCount = imageList.size

            // Add Platform Data
            adInfoLegion.platform?.zameen?.let { zameen ->

                val adPlatform = AdPlatform()
                // This block runs only when the first platform entry exists; otherwise the URLs,
                // refresh interval, package, flag, visibility and verification fields are left as
                // AdInfo sets them.
                adPlatform.platform = "zameen"
                adPlatform.status = zameen.status
                adPlatform.refresh = zameen.timeToMarkRefresh
                adPlatform.hot = zameen.timeToMarkHot
                adPlatform.superHot = zameen.timeToMarkSuperHot

                // The single public URL fills both language URL fields.
                propertyUrlLang1 = zameen.publicUrl
                propertyUrlLang2 = zameen.publicUrl
                adPlatform.refreshedTime = DateUtils.dateToDateStr(DateUtils.convertStringTODate(zameen.refreshDate, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"), "yyyy-MM-dd hh:mm:ss a")

                // Ad Refresh Time Interval
                val refreshTime = zameen.timeToMarkRefresh

                // Gives the time until the refresh date in hours. The first two divisions are
                // whole-number Long divisions, so leftover seconds are dropped before the final
                // float division: 5,430,000 ms ahead gives 5430 s, then 90 whole minutes, then
                // 1.5, stored as "1.50". A past date, or a null parse result that falls back to
                // 0L, gives a negative value and the field is left unset. String.format uses the
                // default locale, so the decimal separator can vary.
                val timeIntervalRefresh: Float = ((DateUtils.convertStringTODate(refreshTime, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX")?.time
                        ?: 0L)
                        - Date(System.currentTimeMillis()).time) / 1000 / 60 / 60.0f
                if (timeIntervalRefresh > 0) {
                    this.timeToMarkRefresh = String.format("%.2f", timeIntervalRefresh)
                }
                this.propertyPackage = zameen.mark?.title
                this.propertyFlag = zameen.mark?.flag

                adPlatform.mark = zameen.mark?.title ?: ""

                // Hidden value can be null, which counts as visible
                adVisibility = if (zameen.hidden == true) {
                    // Ad Hidden
                    0
                } else {
                    // Ad Visible
                    1
                }

                this.photoVerified = zameen.isPhotoVerified
                this.videoVerified = zameen.isVideoVerified
                this.addPlatform(adPlatform)
            }

            adInfoLegion.platform?.olx?.let { olx ->
                val adPlatform = AdPlatform()
                adPlatform.platform = "olx"
                adPlatform.mark = olx.mark ?: ""
                adPlatform.status = olx.status
                adPlatform.featuredUpto = olx.featuredUpto
                adPlatform.boostedUpto = olx.boostedUpto

                // For Non-Zameen Ad set 'date', 'date_update'
                if (adInfoLegion.platform?.zameen == null) {
                    // The second platform's dates replace the top-level created and updated dates
                    // only when the first platform entry is absent; because this runs after the
                    // top-level assignments, it overwrites them, and a null date leaves the
                    // earlier value in place.
                    olx.dateAdded?.let {
                        date = DateUtils.dateToDateStr(DateUtils.convertStringTODate(it, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"), "yyyy-MM-dd hh:mm:ss a")
                    }
                    olx.dateUpdated?.let {
                        dateUpdate = DateUtils.dateToDateStr(DateUtils.convertStringTODate(it, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"), "yyyy-MM-dd hh:mm:ss a")
                    }
                }
                this.addPlatform(adPlatform)
            }

            // Add Listing Stats
            adInfoLegion.listingStats?.let { stats ->
                propertyStats = PropertyStats()
                storyStats = StoryStats()

                // Views sum the listing and story view counts, and leads sum the whatsapp, phone,
                // email and SMS totals; for example, views 10 and story views 5 give 15, and leads
                // of 2, 3, 1 and 0 give 6. Impression totals feed neither sum.
                var totalViews = 0
                var totalLeads = 0

                // Views Stats
                propertyStats.propertyViews = stats.viewsCount.toString()
                totalViews += stats.viewsCount

                storyStats.setStoryViews(stats.storyViewsTotal.toString())
                totalViews += stats.storyViewsTotal

                // Leads Stats - whatsapp
                propertyStats.whatsappLeads = stats.whatsappTotal.toString()
                totalLeads += stats.whatsappTotal

                // Call Leads
                propertyStats.impressions = stats.impTotal
                propertyStats.phoneLeads = stats.phoneTotal.toString()
                totalLeads += stats.phoneTotal


                // Add Email Leads
                propertyStats.emailLeads = stats.emailTotal.toString()
                totalLeads += stats.emailTotal

                // Impression
                storyStats.impressions = stats.storyImpTotal

                // SMS Leads
                propertyStats.smsLeads = stats.smsTotal.toString()
                totalLeads += stats.smsTotal

                // Add Total Leads
                this.adLeadsCount = totalLeads

                // Add Total Views
                this.adViewsCount = totalViews

                // Impression Count
                if (!stats.impTotal.isNullOrEmpty()) {
                    // adImpressionsCount is set only when impTotal is non-empty text; otherwise it
                    // keeps AdInfo's own value.
                    this.adImpressionsCount = stats.impTotal.toInt()
                }
            } ?: run {
                // When no stats arrive, empty PropertyStats and StoryStats are still assigned, so
                // both fields are set on every parse.
                propertyStats = PropertyStats()
                storyStats = StoryStats()
            }

            // Add Contact Person
            adInfoLegion.contactDetail?.let { details ->
                contactPerson = details.contactPerson
                if (details.contactNumbers.isNotEmpty()) {
                    // Only the first contact number becomes the mobile, and the rest are not used.
                    mobile = details.contactNumbers[0] as String
                }
                phone = details.phone
                email = details.email
                whatsAppNo = details.whatsapp
            }

            // Add Property Features
            val featureList = arrayListOf<FeaturesGroup>()
            // Each group's title is copied into both language slots, and every feature carries its
            // group's id in featureGroupFk as a back-link.
            for (featureGroup in adInfoLegion.listingFeatures ?: emptyList()) {
                val featuresList = arrayListOf<Features>()
                val mFeaturesGroup = FeaturesGroup()
                mFeaturesGroup.groupId = featureGroup.groupId
                mFeaturesGroup.groupTitle1 = featureGroup.title
                mFeaturesGroup.groupTitle2 = featureGroup.title

                for (features in featureGroup.features) {
                    val mFeatures = Features()
                    mFeatures.id = features.id
                    mFeatures.featureId = features.featureId
                    mFeatures.featureTitle1 = features.title
                    mFeatures.featureTitle2 = features.title
                    mFeatures.featureValue = features.value
                    mFeatures.featureGroupFk = mFeaturesGroup.groupId
                    featuresList.add(mFeatures)
                }
                mFeaturesGroup.featuresList = featuresList
                featureList.add(mFeaturesGroup)
            }
            this.propertyFeaturesGroup = featureList
        }

        return adInfo
    }
}
