/*
 * Gson mapping of a Legion ad: flat listing fields plus nested classes for location with
 * breadcrumb, images, per-platform state, stats, contact and amenities. Most properties are
 * nullable with a null default, so an absent key stays null instead of reading as 0 or false.
 * @SerializedName maps the snake_case keys, and where alternates are listed, any one of those keys
 * fills the field. ContactDetail and FeatureGroup/Feature have the shape that
 * AdInfoDeserializerLegion.normalize writes.
 */
package com.talrinia.pm.network.deserializers

import com.google.gson.annotations.SerializedName

/**
 * A seller's ad as the Legion service returns it (snake_case names). AdInfoParser turns it into
 * the app's AdInfo.
 */
class AdInfoLegion {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var beds: String? = null
    var baths: String? = null
    /**
     * Nullable, so a missing score can be told apart from a score of 0.
     */
    var score: Int? = null
    @SerializedName("plot_no") var plotNo: String? = null
    var firmstate: String? = null
    @SerializedName("review_listing") var reviewListing: Int? = null
    /**
     * Price and area value are Double, unlike the Int amounts of the installment fields.
     */
    var price: Double? = null
    @SerializedName("area_unit") var areaUnit: String? = null
    @SerializedName("area_unit_value") var areaUnitValue: Double? = null
    @SerializedName("user_id") var userId: String? = null
    @SerializedName("created_at") var createdAt: String? = null
    @SerializedName("updated_at") var updatedAt: String? = null
    @SerializedName("edited_at") var editedAt: String? = null
    @SerializedName("possession_available") var possessionAvailable: Boolean? = null
    @SerializedName("advance_amount") var advanceAmount: Int? = null
    @SerializedName("remaining_installments") var remainingInstallments: Int? = null
    @SerializedName("monthly_amount") var monthlyAmount: Int? = null
    @SerializedName("is_installment") var isInstallment: Boolean? = null
    @SerializedName("posted_on_zameen") var postedOnZameen: String? = null
    @SerializedName("posted_on_olx") var postedOnOxl: String? = null
    @SerializedName("purpose_id") var purposeId: String? = null
    @SerializedName("rent_frequency") var rentFrequency: String? = null
    @SerializedName("floor_number") var floorNumber: String? = null
    /**
     * Purpose and type each come as an id and title pair, next to their bare ids purpose_id and
     * type_id.
     */
    @SerializedName("listing_purpose") var listingPurpose: IdTitle? = null
    @SerializedName("type_id") var typeId: Int? = null
    @SerializedName("listing_type") var listingType: IdTitle? = null
    @SerializedName("location_id") var locationId: String? = null
    /**
     * The full location object, next to the bare location_id.
     */
    var location: Location? = null
    var images: List<Image>? = null
    var platform: Platform? = null
    @SerializedName("listing_stats") var listingStats: ListingStats? = null
    @SerializedName("contact_detail") var contactDetail: ContactDetail? = null
    /**
     * After normalize this is always a list of groups, even when the server sent a flat list of
     * amenities.
     */
    @SerializedName("listing_features") var listingFeatures: List<FeatureGroup>? = null

    /**
     * Shared shape for listing_purpose and listing_type.
     */
    class IdTitle {
        var id: Int? = null
        var title: String? = null
    }

    class Location {
        var id: String? = null
        var title: String? = null
        @SerializedName("title_long") var titleLong: String? = null
        var level: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        /**
         * A list of BreadCrumb entries, whose ids are Int while this location id is a String.
         */
        var breadcrumb: List<BreadCrumb>? = null
    }

    class BreadCrumb {
        /**
         * Non-null with 0 as default, so a missing id reads as 0, not null.
         */
        var id: Int = 0
        var title: String? = null
        var level: Int? = null
    }

    class Image {
        var id: String? = null
        var uuid: String? = null
        /**
         * Defaults to 0 when the key is missing.
         */
        var order: Int = 0
        var default: Int? = null
        var url: String? = null
        var thumbnail: String? = null
        var status: String? = null
    }

    /**
     * One optional block per platform, each with its own status.
     */
    class Platform {
        var zameen: Zameen? = null
        var olx: Olx? = null
    }

    /**
     * Used only by Zameen; Olx keeps its mark as a plain string.
     */
    class Mark {
        var title: String? = null
        var flag: String? = null
    }

    class Zameen {
        var status: String? = null
        /**
         * These times and dates are kept as raw strings; nothing here parses them.
         */
        @SerializedName("time_to_mark_refresh") var timeToMarkRefresh: String? = null
        @SerializedName("time_to_mark_hot") var timeToMarkHot: String? = null
        @SerializedName("time_to_mark_super_hot") var timeToMarkSuperHot: String? = null
        @SerializedName("public_url") var publicUrl: String? = null
        @SerializedName("refresh_date") var refreshDate: String? = null
        var mark: Mark? = null
        var hidden: Boolean? = null
        @SerializedName("is_photo_verified") var isPhotoVerified: Boolean? = null
        @SerializedName("is_video_verified") var isVideoVerified: Boolean? = null
    }

    class Olx {
        var mark: String? = null
        var status: String? = null
        /**
         * Olx dates are also kept as raw strings.
         */
        @SerializedName("featured_upto") var featuredUpto: String? = null
        @SerializedName("boosted_upto") var boostedUpto: String? = null
        @SerializedName("date_added") var dateAdded: String? = null
        @SerializedName("date_updated") var dateUpdated: String? = null
    }

    /**
     * Counters default to 0, so a missing key reads as zero.
     */
    class ListingStats {
        /**
         * Filled from views_count or from views.
         */
        @SerializedName(value = "views_count", alternate = ["views"]) var viewsCount: Int = 0
        @SerializedName("story_views_total") var storyViewsTotal: Int = 0
        @SerializedName("whatsapp_total") var whatsappTotal: Int = 0
        /**
         * Unlike the other counters this is a nullable String, as is storyImpTotal.
         */
        @SerializedName("imp_total") val impTotal: String? = null
        /**
         * Filled from phone_total or from leads.
         */
        @SerializedName(value = "phone_total", alternate = ["leads"]) var phoneTotal: Int = 0
        @SerializedName("email_total") var emailTotal: Int = 0
        @SerializedName("story_imp_total") var storyImpTotal: String? = null
        @SerializedName("sms_total") var smsTotal: Int = 0
    }

    class ContactDetail {
        @SerializedName(value = "contact_person", alternate = ["name"]) var contactPerson: String? = null
        /**
         * Elements are typed Any, so Gson's default mapping gives a String for a string number and
         * a Double for a numeric one.
         */
        @SerializedName("contact_numbers") var contactNumbers: List<Any> = emptyList()
        var phone: String? = null
        var email: String? = null
        var whatsapp: String? = null
    }

    /**
     * Matches the groups that normalize builds: group_id, title, and the features.
     */
    class FeatureGroup {
        @SerializedName("group_id") var groupId: Int? = null
        var title: String? = null
        var features: List<Feature> = emptyList()
    }

    /**
     * id and featureId both hold the same value when normalize has built the entry.
     */
    class Feature {
        var id: Int? = null
        @SerializedName("feature_id") var featureId: Int? = null
        var title: String? = null
        var value: String? = null
    }
}
