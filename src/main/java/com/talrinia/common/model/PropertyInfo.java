/*
 * Holds one property listing as read from JSON, with Gson mapping keys through the SerializedName
 * annotations, and carries it between Android components as a Parcelable. Most members are plain
 * accessors. The rest derive display strings, analytics breadcrumbs and a JSON request body from
 * shared state: the location array, the category array, the agency licenses, the product code and
 * the status and visibility fields. The Parcel constructor and writeToParcel must read and write
 * the same fields in the same order, because a parcel stores no field names. Equality and hashing
 * use only externalID, and clone makes a deep copy by serializing to JSON and back.
 */
package com.talrinia.common.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.talrinia.common.UserManager;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.PropertyPackageEnum;
import com.talrinia.common.enums.PropertyViewedStatusEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.helpers.PropertyStatusBaseHelper;
import com.talrinia.common.model.api6.ListingContactResponseModel;
import com.talrinia.common.model.api6.PropertyStats;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.model.api6.ProxyNumber;
import com.talrinia.common.model.detailSearch.PropertyExtraFields;
import com.talrinia.common.model.detailSearch.buildingDetail.BuildingDetailResponse;
import com.talrinia.common.model.detailSearch.matchedProperty.MatchedPropertyResponse;
import com.talrinia.common.model.detailSearch.monthy.MonthlyPriceTrendResponse;
import com.talrinia.common.model.detailSearch.quarterly.QuarterlyPriceTrendResponse;
import com.talrinia.common.model.detailSearch.transactionDetail.TransactionDetailResponse;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.CustomClickableSpan;
import com.talrinia.common.util.DateUtils;
import com.talrinia.common.util.HtmlTagHandler;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.google.gson.annotations.SerializedName;

import resourceids.BR2;
import resourceids.BoolRes;
import app.ids.resources.ColorIds;
import app.resources.ids.DrawableIds;
import resourceids.StringIds;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends ListingRow, whose inherited notifyPropertyChanged is called by the setters for floor
 * plans, favourite state and detail availability. Any field added here must also be added at the
 * same position in both the Parcel constructor and writeToParcel, or every later field will be
 * read from the wrong offset.
 */
public class PropertyInfo extends ListingRow implements Parcelable {

    /**
     * KEY and LIST_KEY are fixed string constants for callers to use as keys. TAG is the simple
     * class name, so it follows the class if it is renamed.
     */
    public static final String KEY = "propertyInfo";
    public static final String LIST_KEY = "propertyInfoList";
    public static final String TAG = PropertyInfo.class.getSimpleName();
    /**
     * Rebuilds instances through the protected Parcel constructor, so unparceling is only as
     * correct as that constructor's match with writeToParcel. newArray only allocates a typed
     * array of nulls of the requested size.
     */
    public static final Creator<PropertyInfo> CREATOR = new Creator<PropertyInfo>() {
        @Override
        public PropertyInfo createFromParcel(Parcel in) {
            return new PropertyInfo(in);
        }

        @Override
        public PropertyInfo[] newArray(int size) {
            return new PropertyInfo[size];
        }
    };

    /**
     * Read from the "posted_in" JSON key and carried through the parcel with writeList and
     * readArrayList as a plain list of strings.
     */
    @SerializedName(value = "posted_in")
    public ArrayList<String> postedIn;
    public int contourA;
    public int contourB;
    /**
     * Compared case-insensitively against productLabel by isDeveloperAgent, which in turn makes
     * isOffPlanResale return false.
     */
    public static final String DEVELOPER_AGENT = "developer";
    public MonthlyPriceTrendResponse monthlyPriceTrendResponse;
    public QuarterlyPriceTrendResponse quarterlyPriceTrendResponse;
    public MatchedPropertyResponse matchedPropertyResponse;
    public BuildingDetailResponse buildingDetailResponse;
    public TransactionDetailResponse transactionDetailResponse;
    /**
     * Starts as an empty list, so until a setter replaces it callers get an empty list rather than
     * null. It is not part of the parcel sequence, so an unparceled copy also starts with a fresh
     * empty list.
     */
    public List<AreaAndBuildingGuides> areaBuildingGuides = new ArrayList<>();
    public String floorPlanId;
    protected String reviewStatus;
    protected String deletionReason;
    protected int featuresCount;
    /**
     * Bound to the "extraFields" JSON key rather than the field name. It travels in the parcel
     * through writeParcelable and readParcelable.
     */
    @SerializedName("extraFields")
    public PropertyExtraFields propertyExtraFields;
    @SerializedName(value = "installments")
    public Instalments instalments;
    /**
     * Filled from either the "referenceNumber" or the "reference" key. getReferenceNumberText only
     * formats it when it is non-empty.
     */
    @SerializedName(value = "referenceNumber", alternate = "reference")
    private String referenceNumber;
    @SerializedName(value = "dotw_deal_id")
    private String dealOfWeekId;
    /**
     * Stored as a double even though it is named as an id, so JSON numbers with a fractional form
     * still parse. It is not written to the parcel.
     */
    @SerializedName(value = "location_id")
    private double locationId;
    @SerializedName(value = "userExternalID")
    private String agentId;
    /**
     * Maps a language value, as returned by LanguageEnum.getValue, to a prepared location string.
     * The breadcrumb methods fall back to it through getLocationTextString whenever the location
     * array is null.
     */
    @SerializedName(value = "location_text")
    Map<String, String> locationText;
    @SerializedName(value = "wanted_for")
    private String wantedFor;
    private String rentFrequency;
    @SerializedName(value = "completionStatus")
    private String completionStatus;
    @SerializedName(value = "furnishingStatus")
    private String furnishingStatus;
    /**
     * The ordered location path that all breadcrumb methods read. They walk it from the last index
     * down toward index 1 and treat index 0 specially, so the order of entries decides the order
     * of names in every breadcrumb.
     */
    private Location[] location;
    /**
     * A separate location array used here only by the two GA breadcrumb methods. The display
     * breadcrumbs read location instead, so the two arrays can differ without affecting each
     * other.
     */
    private Location[] locations;
    private LocationInfo locationInfo;
    private int score;
    /**
     * Filled from "purpose" or "purpose_id" and compared against PurposeEnum slugs. Any value
     * other than the for_sale slug, including null, is treated as rent by getPurposeString and
     * getPurposeAndPropertyType.
     */
    @SerializedName(value = "purpose", alternate = "purpose_id")
    private String purpose;
    private String title;
    /**
     * Filled from "id" or "property_id". equals, hashCode and the interaction request body use
     * externalID instead of this field.
     */
    @SerializedName(value = "id", alternate = "property_id")
    private String id;
    private double area;
    private double baseArea;
    private Geography geography;
    @SerializedName(value = "verification")
    private PropertyVerification propertyVerification;
    private PhoneNumber phoneNumber;
    private CoverPhoto coverPhoto;
    private String createdAt;
    private String reactivatedAt;
    private String description;
    private String[] features;
    private FloorPlans[] floorPlans;
    private int rooms;
    private int sourceID;
    private int baths;
    private String ownerID;
    private List<Amenities> amenities = new ArrayList<>();
    private ArrayList<VideoModel> videos;
    private ArrayList<VirtualTourModel> panoramas;
    private int photoCount;
    private Agency agency;
    private Agent agent;
    private List<Image> photos;
    private String externalID;
    private String permitNumber;
    /**
     * Filled from "updatedAt" or "date". It takes priority over lastUpdated in
     * getLastUpdated(Context), and that order is reversed when the overload's flag is true.
     */
    @SerializedName(value = "updatedAt", alternate = {"date"})
    private String updatedAt;
    private String adEditedDate;
    private String product;
    private String productLabel;
    private String locationPurposeTier;
    private Category[] category;
    /**
     * Kept boxed so a missing price stays null. That is why it is parceled with writeValue and
     * readValue rather than writeDouble.
     */
    private Double price;
    private String objectID;
    private String contactName;
    private String active;
    private String slug;
    private int videoCount;
    private int panoramaCount;
    private boolean isFavourite;
    private PropertyTypeInfo propertyTypeInfo;
    private boolean isDealOfTheWeek;
    private boolean isVerified;
    private CoverVideo coverVideo;
    @SerializedName(value = "floorPlan")
    private FloorPlan linkedFloorPlan;
    private String status;
    private int reviewListing;
    private int propertyVisibility;
    private String apiStatus;
    private String propertyShareUrl;
    private PropertyStats propertyStats;
    private String lastRefreshTime;
    private String rejectionReason;
    /**
     * Raw item type. getItemType reports any non-positive value, including the default 0, as -1.
     */
    private int itemType;
    private String lastUpdated;
    private double latitude;
    private double longitude;
    /**
     * Milliseconds, as passed to DateUtils.convertMilliSecondsToAgoStr. Zero means not viewed, and
     * getLastViewedTime(Context) then returns an empty string. It is not parceled.
     */
    private long lastViewedTime;
    private PropertyViewedStatusEnum propertyViewedStatusEnum = null;
    /**
     * Starts at -1 rather than 0 and is carried through the parcel, so an unset position keeps its
     * -1 value after unparceling.
     */
    private int imagePosition = -1;
    private boolean propertyTour;
    private boolean hidePrice;
    private int beds;
    private String areaUnit;
    private int smartShareId;
    private String smartShareStatus;
    private boolean isHidden;
    /**
     * Defaults to true for both the no-argument and externalID constructors. The Parcel
     * constructor overwrites it with the parceled byte.
     */
    private boolean canBeActivated = true;
    private double plotLength;
    private double plotWidth;
    private double streetWidth;
    private String propertyFacade;
    private ArrayList<AdditionalRoom> additionalRooms;
    private String descriptionLang2;
    private String titleLang2;
    private String traceId;
    private int projectId;
    private String projectNumber;
    private boolean isShowAlert;
    private boolean anyRestriction;
    private boolean anyDebt;
    private String devalueFactor;
    private int propertyAge;
    private String authorizationCode;
    private String expiryDate;
    private boolean hasRegaInfo;
    /**
     * Boxed so it can hold null. writeToParcel and the Parcel constructor encode its three states
     * in a single byte.
     */
    private Boolean isDetailAvailable = false;

    /**
     * Leaves every field at its initializer. Gson can use a no-argument constructor like this one
     * when it builds instances from JSON.
     */
    public PropertyInfo() {

    }

    /**
     * Builds a listing that carries only externalID. That is enough for equals, hashCode and any
     * collection lookup based on them.
     */
    public PropertyInfo(String externalID) {
        this.externalID = externalID;
    }

    /**
     * Parses the level of the last location entry with StringUtils.toInt, passing 0 as the
     * fallback. It yields 0 when the array is null or empty.
     * getLocationBreadCrumbByRemovingLocLevels subtracts from this value.
     */
    private int getLastLocLevel() {
        int level =0;
        if (location != null && location.length>0) {
            level = StringUtils.toInt(location[location.length - 1].getLevel(),0);
        }
        return level;
    }

    /**
     * Two listings are equal when their externalIDs are equal, or when both are null. All other
     * fields are ignored, which matches hashCode, so listings with different contents but one
     * externalID collapse together in sets and maps.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PropertyInfo that = (PropertyInfo) o;

        return externalID != null ? externalID.equals(that.externalID) : that.externalID == null;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Inserting, removing or
     * reordering a read here without the same change there shifts every later value. Fields that
     * are not in the sequence, such as latitude, longitude, coverVideo and lastViewedTime, keep
     * their initializer values.
     */
    protected PropertyInfo(Parcel in) {
        rentFrequency = in.readString();
        dealOfWeekId = in.readString();
        completionStatus = in.readString();
        furnishingStatus = in.readString();


        // The leading byte is 1 when the writer had a non-null map. It is followed by the entry
        // count and then key and value strings in pairs. Any other byte restores null rather than
        // an empty map.
        if (in.readByte() == 1) {
            int size = in.readInt();
            locationText = new HashMap<>(size);
            for (int i = 0; i < size; i++) {
                String key = in.readString();
                String value = in.readString();
                locationText.put(key, value);
            }
        } else {
            locationText = null;
        }

        // Decodes the three-state byte: 2 becomes null, 0 becomes false and any other value
        // becomes true, which covers the 1 that writeToParcel writes for true.
        byte tmpIsDetailAvailable = in.readByte();
        isDetailAvailable = tmpIsDetailAvailable == 2 ? null : tmpIsDetailAvailable != 0;
        location = in.createTypedArray(Location.CREATOR);
        locations = in.createTypedArray(Location.CREATOR);
        referenceNumber = in.readString();
        score = in.readInt();
        purpose = in.readString();
        id = in.readString();
        title = in.readString();
        // readValue returns a boxed Double that is unboxed into the primitive field. This works
        // because writeToParcel boxes the primitive through writeValue, so the value is never null
        // here.
        area = (Double) in.readValue(Double.class.getClassLoader());
        baseArea = (Double) in.readValue(Double.class.getClassLoader());
        geography = in.readParcelable(Geography.class.getClassLoader());
        propertyVerification = in.readParcelable(PropertyVerification.class.getClassLoader());
        phoneNumber = in.readParcelable(PhoneNumber.class.getClassLoader());
        coverPhoto = in.readParcelable(CoverPhoto.class.getClassLoader());
        createdAt = in.readString();
        reactivatedAt = in.readString();
        description = in.readString();
        features = in.createStringArray();
        floorPlans = in.createTypedArray(FloorPlans.CREATOR);
        rooms = in.readInt();
        sourceID = in.readInt();
        baths = in.readInt();
        ownerID = in.readString();
        // The typed list readers replace the field initializers. amenities, for example, is
        // whatever list was parceled rather than the empty list from its declaration.
        amenities = in.createTypedArrayList(Amenities.CREATOR);
        videos = in.createTypedArrayList(VideoModel.CREATOR);
        panoramas = in.createTypedArrayList(VirtualTourModel.CREATOR);
        photoCount = in.readInt();
        agency = in.readParcelable(Agency.class.getClassLoader());
        agent = in.readParcelable(Agent.class.getClassLoader());
        externalID = in.readString();
        permitNumber = in.readString();
        photos = in.createTypedArrayList(Image.CREATOR);
        updatedAt = in.readString();
        adEditedDate = in.readString();
        product = in.readString();
        productLabel = in.readString();
        locationPurposeTier = in.readString();
        category = in.createTypedArray(Category.CREATOR);
        price = (Double) in.readValue(Double.class.getClassLoader());
        objectID = in.readString();
        contactName = in.readString();
        active = in.readString();
        slug = in.readString();
        videoCount = in.readInt();
        panoramaCount = in.readInt();
        isFavourite = in.readByte() != 0;
        propertyTypeInfo = in.readParcelable(PropertyTypeInfo.class.getClassLoader());
        isDealOfTheWeek = in.readByte() != 0;
        isVerified = in.readByte() != 0;
        floorPlanId = in.readString();
        linkedFloorPlan = in.readParcelable(FloorPlan.class.getClassLoader());
        status = in.readString();
        // Goes through the setter, which only assigns. writeToParcel likewise writes the value
        // through getReviewListing, so both sides see the raw field.
        setReviewListing(in.readInt());
        propertyVisibility = in.readInt();
        apiStatus = in.readString();
        propertyShareUrl = in.readString();
        lastRefreshTime = in.readString();
        rejectionReason = in.readString();
        itemType = in.readInt();
        lastUpdated = in.readString();
        reviewStatus = in.readString();
        deletionReason = in.readString();
        featuresCount = in.readInt();
        imagePosition = in.readInt();
        propertyTour = in.readByte() != 0;
        propertyExtraFields = in.readParcelable(PropertyExtraFields.class.getClassLoader());
        monthlyPriceTrendResponse = in.readParcelable(MonthlyPriceTrendResponse.class.getClassLoader());
        quarterlyPriceTrendResponse = in.readParcelable(QuarterlyPriceTrendResponse.class.getClassLoader());
        matchedPropertyResponse = in.readParcelable(MatchedPropertyResponse.class.getClassLoader());
        transactionDetailResponse = in.readParcelable(TransactionDetailResponse.class.getClassLoader());
        buildingDetailResponse = in.readParcelable(BuildingDetailResponse.class.getClassLoader());
        hidePrice = in.readByte() != 0;
        beds = in.readInt();
        areaUnit = in.readString();
        contourA = in.readInt();
        contourB = in.readInt();
        // readArrayList rebuilds the list that writeList produced, using the String class loader
        // for the elements.
        postedIn = in.readArrayList(String.class.getClassLoader());
        smartShareId = in.readInt();
        smartShareStatus = in.readString();
        isHidden = in.readByte() != 0;
        canBeActivated = in.readByte() != 0;
        plotLength = in.readDouble();
        plotWidth = in.readDouble();
        streetWidth = in.readDouble();
        propertyFacade = in.readString();
        additionalRooms = in.createTypedArrayList(AdditionalRoom.CREATOR);
        // These booleans are decoded by comparing with 1, while earlier ones use != 0. Both agree
        // because the writer emits only 0 or 1.
        anyRestriction = in.readByte() == 1;
        anyDebt = in.readByte() == 1;
        devalueFactor = in.readString();
        propertyAge = in.readInt();
        authorizationCode = in.readString();
        expiryDate = in.readString();
        hasRegaInfo = in.readByte() == 1;
        agentId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getActive() {
        return active;
    }

    public String getAdEditedDate() {
        return adEditedDate;
    }

    public ArrayList<AdditionalRoom> getAdditionalRooms() {
        return additionalRooms;
    }

    public void setAdditionalRooms(ArrayList<AdditionalRoom> additionalRooms) {
        this.additionalRooms = additionalRooms;
    }

    public Agency getAgency() {
        return agency;
    }

    public Agent getAgent() {
        return agent;
    }

    public String getAgentId() {
        return agentId;
    }

    public List<Amenities> getAmenities() {
        return amenities;
    }

    public String getApiStatus() {
        return apiStatus;
    }

    public double getArea() {
        return area;
    }

    public List<AreaAndBuildingGuides> getAreaBuildingGuides() {
        return areaBuildingGuides;
    }

    /**
     * Splits a semicolon-separated id list and returns the entry at index, or the last entry when
     * index is not below the last index. For "a;b;c", index 0 gives "a", while index 2 and index 7
     * both give "c".
     */
    public String getAreaID(String areas, int index) {
        String areaIds[] = areas.split(";");
        if (areaIds.length - 1 > index) {
            return areaIds[index];
        } else {
            return areaIds[areaIds.length - 1];
        }
    }

    public String getAreaUnit() {
        return areaUnit;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public double getBaseArea() {
        return baseArea;
    }

    public int getBaths() {
        return baths;
    }

    /**
     * Formats baths with StringUtils.formatNumberInLocale, so the digits follow the locale that
     * helper uses.
     */
    public String getBathsStr() {
        return StringUtils.formatNumberInLocale(baths);
    }

    public int getBeds() {
        return beds;
    }

    /**
     * Formats rooms rather than beds. When rooms is 0 and showStudioLogic returns true, it returns
     * the localized studio string instead of a digit.
     */
    public String getBedsStr(Context context) {
        if (rooms == 0 && showStudioLogic()) {
            return context.getString(StringIds.studio);
        }
        return StringUtils.formatNumberInLocale(rooms);
    }

    public BuildingDetailResponse getBuildingDetailResponse() {
        return buildingDetailResponse;
    }

    public boolean getCanBeActivated() {
        return canBeActivated;
    }

    public Category[] getCategory() {
        return category;
    }

    /**
     * Builds a semicolon-delimited breadcrumb. It is the listing type prefixed with ";", then one
     * ";" and the mapped id of each category whose slug is a key in
     * Configuration.categoryAnalyticsMapping, each followed by ";". For listing type "x" and two
     * mapped categories "a" and "b", the result is ";x;a;b;". Unmapped slugs are skipped. It
     * returns null only when nothing at all was appended.
     */
    public String getCategoryIdBreadCrumbForGA(String listingType) {
        StringBuilder categoryIdBreadCrumb = new StringBuilder();

        if (!TextUtils.isEmpty(listingType)) {
            categoryIdBreadCrumb.append(";").append(listingType);
        }

        if (category != null && category.length > 0) {
            categoryIdBreadCrumb.append(";");

            for (Category category : category) {
                if (Configuration.categoryAnalyticsMapping.containsKey(category.getSlug())) {
                    categoryIdBreadCrumb.append(Configuration.categoryAnalyticsMapping.get(category.getSlug())).append(";");
                }
            }
        }
        return categoryIdBreadCrumb.length() > 0 ? categoryIdBreadCrumb.toString() : null;
    }

    /**
     * Returns the name at index CITY_LEVEL, parsed from Configuration, in the selected language,
     * with its first character upper-cased. It returns the string "0" when the array is too short,
     * the entry is null or the localized name is null.
     */
    public String getCityLevelLocation(LanguageEnum selectedLanguage) {
        int lastLevel = Integer.parseInt(Configuration.CITY_LEVEL);
        String name = "0";
        if (location != null && location != null && location.length > lastLevel) {
            Location locationEnt = location[lastLevel];
            if (locationEnt != null) {
                String localizedName = locationEnt.getName(selectedLanguage);
                if (localizedName != null) {
                    name = localizedName.substring(0, 1).toUpperCase() + localizedName.substring(1);
                }
            }
        }
        return name;
    }

    public String getCompletionStatus() {
        return completionStatus;
    }

    public String getContactName() {
        return contactName;
    }

    public CoverPhoto getCoverPhoto() {
        return coverPhoto;
    }

    public CoverVideo getCoverVideo() {
        return coverVideo;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Fills the customSmsText resource with the agent text and externalID twice. The resource is
     * expected to have three format slots, and the extended overload adds a fourth for the suffix.
     */
    public String getCustomSMSText(Context context, String agentSMS) {
        return String.format(context.getResources().getString(StringIds.customSmsText), agentSMS, getExternalID(), getExternalID());
    }

    public String getCustomSMSText(Context context, String agentSMS, String suffix) {
        return String.format(context.getResources().getString(StringIds.customSmsTextExtended), agentSMS, getExternalID(), getExternalID(), suffix);
    }

    /**
     * Returns the formatted DED license line for the first agency license whose authority is
     * exactly "DED" and whose number is non-empty. It returns an empty string when there is no
     * agency, no license or no match.
     */
    public String getDEDLicenseText(Context context) {

        if (agency != null && agency.getLicenses() != null && agency.getLicenses().length > 0) {
            Licenses[] licenses = agency.getLicenses();
            for (int i = 0; i < licenses.length; i++) {
                Licenses licen = licenses[i];
                String authority = licen.getAuthority();
                String number = licen.getNumber();
                if (StringUtils.isNotEmpty(authority) && StringUtils.isNotEmpty(number) && authority.equals("DED")) {
                    return context.getResources().getString(StringIds.dedLicenseText, number);
                }
            }
        }
        return "";
    }

    public String getDealOfWeekId() {
        return dealOfWeekId;
    }

    public String getDeletionReason() {
        return deletionReason;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionLang2() {
        return descriptionLang2;
    }

    public String getDevalueFactor() {
        return devalueFactor;
    }

    /**
     * Delegates the whole inquiry body to the supplied formatter, which receives this listing and
     * reads whatever fields it needs.
     */
    public String getEmailInquiry(Context context, BaseStringResourceFormatter formatter) {
        return formatter.getFormattedEmailString(context, this);
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getExternalID() {
        return externalID;
    }

    public ArrayList<Features> getFeatureList() {
        return featureList;
    }

    /**
     * Set only through setFeatureList and absent from both the parcel and toString, so it survives
     * neither unparceling nor a parcel round trip.
     */
    private ArrayList<Features> featureList;

    public String[] getFeatures() {
        return features;
    }

    public int getFeaturesCount() {
        return featuresCount;
    }

    public String getFloorPlanId() {
        return floorPlanId;
    }

    public FloorPlans[] getFloorPlans() {
        return floorPlans;
    }

    /**
     * True when there is at least one image floor plan in floorPlans, or when the linked floor
     * plan has a non-empty image list or a non-empty model list. A null linked floor plan just
     * skips the second check.
     */
    public boolean hasFloorPlans() {
        boolean hasImageFloorPlan = false;
        boolean hasModelFloorPlan = false;
        if (floorPlans != null && floorPlans.length > 0) {
            hasImageFloorPlan = true;
        }

        if (linkedFloorPlan != null) {
            if (linkedFloorPlan.getFloorPlanImage() != null && linkedFloorPlan.getFloorPlanImage().size() > 0) {
                hasModelFloorPlan = true;
            }

            if (linkedFloorPlan.getFloorPlanModels() != null && linkedFloorPlan.getFloorPlanModels().size() > 0) {
                hasModelFloorPlan = true;
            }
        }
        return hasModelFloorPlan || hasImageFloorPlan;
    }

    public String getFurnishingStatus() {
        return furnishingStatus;
    }

    public Geography getGeography() {
        return geography;
    }

    public boolean getHidePrice() {
        return hidePrice;
    }

    /**
     * Converts the description to plain text, then wraps phone numbers and email addresses in
     * clickable spans. It returns null when the description is null, so callers must check before
     * setting text.
     */
    public SpannableStringBuilder getHtmlDescription(Context activity) {
        String htmlDescription = "";
        if (description != null) {
            // Newlines are turned into <br/> before parsing because Html.fromHtml treats raw
            // newlines as whitespace. Without this step the paragraphs would run together.
            htmlDescription = description.replaceAll("(\r\n|\n)", "<br/>");
            // toString drops any spans that the HTML parser created, and trim removes the leading
            // and trailing whitespace that the HTML produced, leaving plain text for the span
            // passes.
            htmlDescription = Html.fromHtml(htmlDescription, null, new HtmlTagHandler()).toString().trim();
            SpannableStringBuilder builder = new SpannableStringBuilder(htmlDescription);
            // The phone pass runs first and the email pass runs on its result. Both kinds of span
            // therefore end up on one builder, matched by the Configuration patterns.
            builder = Utils.getSubstringWithClickableItems(activity, builder, Configuration.PHONE_PATTERN, activity.getString(StringIds.phoneSpanText), 0, new CustomClickableSpan.OnClickListener() {
                @Override
                public void onSpanClick(View widget, Object tag) {
                }
            });
            builder = Utils.getSubstringWithClickableItems(activity, builder, Configuration.PATTERN_EMAIL_ADDRESS, activity.getString(StringIds.emailSpanText), 1, new CustomClickableSpan.OnClickListener() {
                @Override
                public void onSpanClick(View widget, Object tag) {
                }
            });
            return builder;
        }
        return null;
    }

    public String getId() {
        return id;
    }

    public int getImagePosition() {
        return imagePosition;
    }

    public Instalments getInstalments() {
        return instalments;
    }

    public boolean getIsFavourite() {
        return isFavourite;
    }

    public boolean getIsHidden() {
        return isHidden;
    }

    public int getItemType() {
        // Any value of 0 or less is reported as -1, so an unset item type, which defaults to 0,
        // reads as -1 to callers.
        if (itemType <= 0) {
            return -1;
        }
        return itemType;
    }

    /**
     * Like getLastUpdated(Context) but calls the DateUtils overload with an extra empty-string
     * argument. Unlike that method it also skips updatedAt when it is empty, falling through to
     * lastUpdated and then to an empty string.
     */
    public String getLAstUpdatedWithoutCollon(Context context) {
        if (updatedAt != null && !TextUtils.isEmpty(updatedAt)) {
            return DateUtils.convertUnixTimeLastUpdated(updatedAt, context, "");
        } else if (!TextUtils.isEmpty(lastUpdated)) {
            return lastUpdated;
        } else {
            return "";
        }
    }

    /**
     * Localizes the last location entry and upper-cases its first character. The entry is used
     * only when the array is longer than CITY_LEVEL. Otherwise, or when the entry or its name is
     * null, it returns "0".
     */
    public String getLastLevelLocation(LanguageEnum selectedLanguage) {
        String name = "0";
        if (location != null && location != null && location.length > Integer.parseInt(Configuration.CITY_LEVEL)) {
            if (location[location.length - 1] != null) {
                Location locationEnt = location[location.length - 1];
                if (locationEnt != null) {
                    String localizedName = locationEnt.getName(selectedLanguage);
                    if (localizedName != null) {
                        name = localizedName.substring(0, 1).toUpperCase() + localizedName.substring(1);
                    }
                }
            }
        }
        return name;
    }

    /**
     * Same length rule as getLastLevelLocation, but it takes the last entry's externalID,
     * upper-cases its first character and wraps it as ";id;". It returns "0" when the rule fails.
     */
    public String getLastLevelLocationId() {
        String name = "0";
        if (location != null && location != null && location.length > Integer.parseInt(Configuration.CITY_LEVEL)) {
            if (location[location.length - 1] != null) {
                Location locationEnt = location[location.length - 1];
                if (locationEnt != null) {
                    String externalId = locationEnt.getExternalID();
                    if (externalId != null) {
                        name = ";" + externalId.substring(0, 1).toUpperCase() + externalId.substring(1) + ";";
                    }
                }
            }
        }
        return name;
    }

    public String getLastRefreshTime() {
        return lastRefreshTime;
    }

    /**
     * Prefers updatedAt, converted through DateUtils, whenever it is non-null, even if empty. It
     * falls back to the raw lastUpdated text, then to an empty string.
     */
    public String getLastUpdated(Context context) {
        if (updatedAt != null) {
            return DateUtils.convertUnixTimeLastUpdated(updatedAt, context);
        } else if (!TextUtils.isEmpty(lastUpdated)) {
            return lastUpdated;
        } else {
            return "";
        }
    }

    /**
     * When the flag is true, the raw lastUpdated text wins over the converted updatedAt. When it
     * is false, the two-argument overload decides, so the flag only reverses the priority order.
     */
    public String getLastUpdated(Context context, boolean showUpdateTimeAsLastTime) {
        if (showUpdateTimeAsLastTime) {
            if (!TextUtils.isEmpty(lastUpdated)) {
                return lastUpdated;
            } else if (updatedAt != null) {
                return DateUtils.convertUnixTimeLastUpdated(updatedAt, context);
            } else {
                return "";
            }
        } else {
            return getLastUpdated(context);
        }

    }

    /**
     * Returns nothing for a zero or negative timestamp. Otherwise the "ago" phrase from DateUtils
     * is inserted into the lastViewedTimeFormat resource.
     */
    public String getLastViewedTime(Context context) {
        if (lastViewedTime > 0) {
            return String.format(context.getString(StringIds.lastViewedTimeFormat), DateUtils.convertMilliSecondsToAgoStr(lastViewedTime, context));
        }
        return "";
    }

    public long getLastViewedTime() {
        return lastViewedTime;
    }

    public FloorPlan getLinkedFloorPlan() {
        return linkedFloorPlan;
    }

    /**
     * Always sets the phone number, which may be null. A ProxyNumber is built only when the phone
     * has a non-empty proxy mobile or proxy phone; otherwise the proxy stays null. Both proxy
     * fields are copied even if only one is set.
     */
    public ListingContactResponseModel getListingContactResponseModel() {
        ListingContactResponseModel listingContactResponseModel = new ListingContactResponseModel();
        PhoneNumber phoneNumber = getPhoneNumber();
        ProxyNumber proxyNumber = null;
        if (phoneNumber != null && (!TextUtils.isEmpty(phoneNumber.getProxyMobile()) || !TextUtils.isEmpty(phoneNumber.getProxyPhone()))) {
            proxyNumber = new ProxyNumber();
            proxyNumber.setMobile(phoneNumber.getProxyMobile());
            proxyNumber.setPhone(phoneNumber.getProxyPhone());
        }
        listingContactResponseModel.setPhoneNumber(phoneNumber);
        listingContactResponseModel.setProxyNumber(proxyNumber);
        return listingContactResponseModel;
    }

    public Drawable getVisibilityDrawable(Context context) {
        // Only a visibility of exactly 1 gives the visible drawable; 0 and any other value give
        // the hidden drawable.
        if (propertyVisibility == 1) {
            return context.getResources().getDrawable(DrawableIds.visibilityVisible, context.getTheme());
        }
        return context.getResources().getDrawable(DrawableIds.visibilityHidden);
    }

    public Location[] getLocation() {
        return location;
    }

    /**
     * Uses "," as the separator and a null language, which is passed straight to Location.getName.
     */
    public String getLocationBreadCrumb() {
        return getLocationBreadCrumb(null, null);
    }

    public String getLocationBreadCrumb(Context context, LanguageEnum selectedLanguage) {
        return getLocationBreadCrumb(context, selectedLanguage, false);
    }

    /**
     * Joins names from the last index down to index 1 with the localized separator, or "," when
     * context is null, plus a space. Index 0 is left out. For [A, B, C, D] the result is "D, C,
     * B". With a null location array it returns the locationText string for the language, which
     * may be null.
     */
    public String getLocationBreadCrumb(Context context, LanguageEnum selectedLanguage, boolean isFallBackRequired) {
        if (location != null) {
            StringBuilder stringBuilder = new StringBuilder();
            String comma = ",";
            if (context != null) {
                comma = context.getString(StringIds.locationSeparator);
            }

            // Stops before index 0, so an array of length 0 or 1 yields an empty string. That
            // empty result is what the fallback below checks for.
            for (int i = location.length - 1; i > 0; i--) {
                String name = location[i].getName(selectedLanguage);
                stringBuilder.append(name);
                if (i != 1) {
                    stringBuilder.append(comma).append(" ");

                }
            }

            // Fall back to the top-level location when no lower levels were appended
            if (isFallBackRequired && stringBuilder.toString().isEmpty()) {
                if (location.length > 0) {
                    String name = location[0].getName(selectedLanguage);
                    stringBuilder.append(name);
                }
            }

            return stringBuilder.toString();
        } else {
            return getLocationTextString(selectedLanguage);
        }
    }

    /**
     * Like getLocationBreadCrumb, but keeps only entries whose parsed level is at most the last
     * level minus levelsToRemove. With levels 0 to 3 at indices 0 to 3 and levelsToRemove 1,
     * maxLevel is 2 and the result is "C, B".
     */
    public String getLocationBreadCrumbByRemovingLocLevels(Context context, LanguageEnum selectedLanguage, int levelsToRemove) {
        int maxLevel = getLastLocLevel() - levelsToRemove;
        // Clamps at zero so that removing more levels than exist keeps only level-0 entries
        // instead of comparing against a negative bound.
        if (maxLevel < 0) {
            maxLevel = 0;
        }
        if (location != null) {
            StringBuilder stringBuilder = new StringBuilder();
            String comma = ",";
            if (context != null) {
                comma = context.getString(StringIds.locationSeparator);
            }

            for (int i = location.length - 1; i > 0; i--) {
                if (StringUtils.toInt(location[i].getLevel(), 0) <= maxLevel) {
                    stringBuilder.append(location[i].getName(selectedLanguage));
                    if (i != 1) {
                        stringBuilder.append(comma).append(" ");
                    }
                }
            }
            return stringBuilder.toString();
        } else {
            return getLocationTextString(selectedLanguage);
        }
    }

    /**
     * Returns the localized name of the last entry without capitalization. It returns null when
     * the array is null or empty.
     */
    public String getLocationBreadCrumbFirstLevel(LanguageEnum selectedLanguage) {
        if (location != null && location.length > 0) {
            return location[location.length - 1].getName(selectedLanguage);
        }
        return null;
    }

    /**
     * Produces ";" followed by every externalID, each followed by ";", index 0 included. For ids x
     * and y it gives ";x;y;". An empty array gives ";" and a null array gives null.
     */
    public String getLocationBreadCrumbIds() {
        if (location != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < location.length; i++) {
                stringBuilder.append(location[i].getExternalID()).append(";");
            }
            stringBuilder.insert(0, ";");
            return stringBuilder.toString();
        } else {
            return null;
        }
    }

    /**
     * Starts at index 3 when there are at least four entries, otherwise at the last index, and
     * walks down to index 1 with a fixed ", " separator. Six entries give names 3, 2 and 1; three
     * entries give names 2 and 1.
     */
    public String getLocationBreadCrumbLevel(LanguageEnum selectedLanguage) {
        if (location != null) {
            StringBuilder stringBuilder = new StringBuilder();
            int locationSize = location.length;
            if (locationSize >= 4) {
                locationSize = 3;
            } else {
                locationSize = locationSize - 1;
            }
            for (int i = locationSize; i > 0; i--) {
                String name = location[i].getName(selectedLanguage);
                stringBuilder.append(name);
                if (i != 1) {
                    stringBuilder.append(", ");
                }
            }
            return stringBuilder.toString();
        } else {
            return null;
        }
    }

    /**
     * Takes at most the last two entries and never index 0. For [A, B, C, D] the result is "D, C".
     * For [A, B] it is just "B", because the loop stops before index 0.
     */
    public String getLocationBreadCrumbWithoutCityLevel(Context context, LanguageEnum selectedLanguage) {
        if (location != null) {
            StringBuilder stringBuilder = new StringBuilder();
            String comma = ",";
            if (context != null) {
                comma = context.getString(StringIds.locationSeparator);
            }

            String name = null;
            // count limits the loop to two entries. The separator is added only after the first of
            // the two, and only when that entry is not index 1, so a single name is never followed
            // by a separator.
            for (int i = location.length - 1, count = 0; i > 0 && count < 2; i--, count++) {
                name = location[i].getName(selectedLanguage);
                stringBuilder.append(name);
                if (i != 1 && count != 1) {
                    stringBuilder.append(comma).append(" ");
                }
            }
            return stringBuilder.toString();
        } else {
            return getLocationTextString(selectedLanguage);
        }
    }

    /**
     * locLevel is one-based and is clamped to the array length before being decremented. With five
     * entries, locLevel 2 reads index 1 and locLevel 9 reads index 4. A locLevel of 0 or below, or
     * an empty array, gives a negative index.
     */
    public String getLocationByLocLevel(LanguageEnum selectedLanguage, int locLevel) {
        if (location != null) {
            if (location.length < locLevel) {
                locLevel = location.length;
            }

            locLevel--;

            return location[locLevel].getName(selectedLanguage);
        } else {
            return "";
        }
    }

    /**
     * locLevel is zero-based here and is clamped to the last index. With three entries, locLevel 1
     * reads index 1 and locLevel 5 reads index 2.
     */
    public String getLocationIDByLocLevel(int locLevel) {
        if (location != null) {
            if (location.length <= locLevel) {
                locLevel = location.length - 1;
            }
            return location[locLevel].getExternalID();
        } else {
            return "";
        }
    }

    /**
     * Builds ";t1;t2;" from the track id that StringUtils.getTrackIdFromSlug extracts from each
     * entry of locations, using Configuration.trackIdPattern. It returns null when locations is
     * null. An empty array still yields ";".
     */
    public String getLocationIdBreadCrumbForGA() {
        StringBuilder locationNameBreadCrumb = new StringBuilder();

        if (locations != null) {
            locationNameBreadCrumb.append(";");

            for (Location location : locations) {
                locationNameBreadCrumb.append(StringUtils.getTrackIdFromSlug(location.getSlug(), Configuration.trackIdPattern)).append(";");
            }
        }

        return locationNameBreadCrumb.length() > 0 ? locationNameBreadCrumb.toString() : null;
    }

    /**
     * Same shape as the id breadcrumb but with localized names, for example ";A;B;". It likewise
     * reads locations rather than location and returns null only when locations is null.
     */
    public String getLocationNameBreadCrumbForGA(LanguageEnum selectedLanguage) {
        StringBuilder locationNameBreadCrumbForGA = new StringBuilder();

        if (locations != null) {
            locationNameBreadCrumbForGA.append(";");

            for (Location location : locations) {
                locationNameBreadCrumbForGA.append(location.getName(selectedLanguage)).append(";");
            }
        }

        return locationNameBreadCrumbForGA.length() > 0 ? locationNameBreadCrumbForGA.toString() : null;
    }

    /**
     * Returns null when the map is null, when the language is null or when the map has no entry
     * for the language's value. The breadcrumb methods pass this null through to their callers.
     */
    public String getLocationTextString(LanguageEnum selectedLanguage) {
        String locationText = null;
        if (this.locationText != null && selectedLanguage != null && this.locationText.containsKey(selectedLanguage.getValue())) {
            locationText = this.locationText.get(selectedLanguage.getValue());
        }
        return locationText;
    }

    public Location[] getLocations() {
        return locations;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLocationId() {
        return locationId;
    }

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    public String getLocationPurposeTier() {
        return locationPurposeTier;
    }

    public Map<String, String> getLocationText() {
        return locationText;
    }

    public MatchedPropertyResponse getMatchedPropertyResponse() {
        return matchedPropertyResponse;
    }

    public MonthlyPriceTrendResponse getMonthlyPriceTrendResponse() {
        return monthlyPriceTrendResponse;
    }

    /**
     * Takes at most indices 2 and 1 by their first-language names, giving "C, B" for [A, B, C,
     * ...]. Arrays of length two or less start at the last index, so [A, B] gives "B". A null or
     * single-entry array gives an empty string.
     */
    public String getNearbyLocationTitle() {
        StringBuilder stringBuilder = new StringBuilder();

        int locationSize = 2;
        if (location != null && location.length <= locationSize) {
            locationSize = location.length - 1;
        }

        for (int i = locationSize; location != null && i > 0; i--) {
            // Index 2 is appended bare, and the ", " is only added in front of index 1 when
            // something is already in the builder. A lone index-1 name therefore has no leading
            // comma.
            if (i != 1) {
                stringBuilder.append(location[i].getNameLang1());
            } else {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(", ");
                }
                stringBuilder.append(location[i].getNameLang1());
            }
        }

        return stringBuilder.toString();
    }

    public String getObjectID() {
        return objectID;
    }

    public String getOwnerID() {
        return ownerID;
    }

    public int getPanoramaCount() {
        return panoramaCount;
    }

    public ArrayList<VirtualTourModel> getPanoramas() {
        return panoramas;
    }

    public String getParentLocation(Context context, LanguageEnum selectedLanguage) {
        // Returns location[0] when the array has no more than CITY_LEVEL minus one entries.
        // Otherwise it returns the entry at index CITY_LEVEL minus one, localized. A null array
        // gives null.
        return (location != null) ? (location.length <= (Integer.parseInt(Configuration.CITY_LEVEL) - 1) ? location[0].getName(selectedLanguage) : location[Integer.parseInt(Configuration.CITY_LEVEL) - 1].getName(selectedLanguage)) : null;
    }

    public String getPermitNoText(Context context) {
        // Formats permitNumber into the permitNumberText resource only when
        // StringUtils.isNotEmptyOrNULL accepts it. Otherwise it returns an empty string.
        String permit = "";
        if (StringUtils.isNotEmptyOrNULL(permitNumber)) {
            permit = context.getResources().getString(StringIds.permitNumberText, permitNumber);
        }
        return permit;
    }

    public String getPermitNumber() {
        return permitNumber;
    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public List<Image> getPhotos() {
        return photos;
    }

    public double getPlotLength() {
        return plotLength;
    }

    public double getPlotWidth() {
        return plotWidth;
    }

    public Double getPrice() {
        return price;
    }

    public String getProduct() {
        return product;
    }

    public String getProductLabel() {
        return productLabel;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectNumber() {
        return projectNumber;
    }

    public int getPropertyAge() {
        return propertyAge;
    }

    public PropertyExtraFields getPropertyExtraFields() {
        return propertyExtraFields;
    }

    public String getPropertyFacade() {
        return propertyFacade;
    }

    /**
     * Builds the property interaction JSON from the GA client id, the user's unique id, the
     * location and category paths, the core numbers and the purpose. location must be non-null
     * here, and each entry's id and level must be integer strings, because Integer.parseInt throws
     * NumberFormatException on anything else.
     */
    public JsonObject getPropertyInteractionRequestBody(PreferenceHandler preferenceHandler, UserManager userManager, boolean isLead) {
        JsonObject jsonObject = new JsonObject();
        Gson gson = new Gson();

        jsonObject.addProperty("clientID", Configuration.gaClientId);
        jsonObject.addProperty("sessionID", userManager.getUniqueUserId(preferenceHandler));
        jsonObject.addProperty("externalID", getExternalID());

        JsonArray locationJsonArray = new JsonArray();
        // Entries are added in array order, index 0 first, unlike the display breadcrumbs, which
        // read backwards.
        for (Location location : getLocation()) {
            JsonObject locationJsonObject = new JsonObject();
            locationJsonObject.addProperty("externalID", location.getExternalID());
            locationJsonObject.addProperty("id", Integer.parseInt(location.getId()));
            locationJsonObject.addProperty("level", Integer.parseInt(location.getLevel()));
            locationJsonObject.addProperty("name", location.getNameLang1());
            locationJsonObject.addProperty("slug", location.getSlug());
            locationJsonArray.add(locationJsonObject);
        }
        jsonObject.add("location", locationJsonArray);

        JsonArray categoryJsonArray = new JsonArray();
        if (getCategory() != null && getCategory().length > 0) {
            for (Category category : getCategory()) {
                JsonObject categoryJsonObject = new JsonObject();
                categoryJsonObject.addProperty("externalID", category.getExternalID());
                // Category ids and levels go through StringUtils.toInt with a fallback of 0, so a
                // malformed category value does not abort the body the way a malformed location
                // value does.
                categoryJsonObject.addProperty("id", StringUtils.toInt(category.getId(), 0));
                categoryJsonObject.addProperty("level", StringUtils.toInt(category.getLevel(), 0));
                categoryJsonObject.addProperty("name", category.getName());
                categoryJsonObject.addProperty("nameSingular", category.getNameSingular());
                categoryJsonObject.addProperty("slug", category.getSlug());
                categoryJsonArray.add(categoryJsonObject);
            }
        }
        jsonObject.add("category", categoryJsonArray);

        // externalID is sent under both "externalID" and "id", while the separate id field is not
        // sent. The area value comes from baseArea rather than area.
        jsonObject.addProperty("id", getExternalID());
        jsonObject.addProperty("area", getBaseArea());
        // A null price is added through Gson's addProperty(String, Number), which stores a JSON
        // null for a null number.
        jsonObject.addProperty("price", getPrice());
        jsonObject.addProperty("rooms", getRooms());
        jsonObject.addProperty("baths", getBaths());

        // rentFrequency is only included when purpose equals the to_rent slug exactly. For any
        // other purpose the key is omitted rather than sent as null.
        if (getPurpose() != null && (getPurpose().equals(PurposeEnum.to_rent.getSlug()))) {
            jsonObject.addProperty("rentFrequency", getRentFrequency());
        }
        // Geography is serialized with a fresh Gson instance, so its JSON shape follows Gson's
        // default field mapping for that class.
        jsonObject.add("geography", gson.toJsonTree(getGeography()));

        jsonObject.addProperty("purpose", getPurpose());

        // The isLead key is present only when the flag is true. A false value is expressed by
        // leaving the key out.
        if (isLead) {
            jsonObject.addProperty("isLead", isLead);
        }

        // The user's email is attached only when UserManager reports a non-null user id.
        if (userManager.getUserId() != null) {
            jsonObject.addProperty("userEmail", userManager.getEmail());
        }


        return jsonObject;
    }

    public String getPropertyShareUrl() {
        return propertyShareUrl;
    }

    public PropertyStats getPropertyStats() {
        return propertyStats;
    }

    public PropertyTypeInfo getPropertyTypeInfo() {
        return propertyTypeInfo;
    }

    public PropertyVerification getPropertyVerification() {
        return propertyVerification;
    }

    public PropertyViewedStatusEnum getPropertyViewedStatusEnum() {
        return propertyViewedStatusEnum;
    }

    public int getPropertyVisibility() {
        return propertyVisibility;
    }

    public String getPurpose() {
        return purpose;
    }

    public QuarterlyPriceTrendResponse getQuarterlyPriceTrendResponse() {
        return quarterlyPriceTrendResponse;
    }

    public String getQuarterInfo() {
        // Reads the current month from the default Calendar. Calendar.MONTH is zero-based, so 1 is
        // added, and the quarter's first month is returned as a two-digit string. May gives "04"
        // and November gives "10". The "0" initial value is never returned, because months 1 to 12
        // are all covered.
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH) + 1;
        String quarter = "0";
        switch (month) {
            case 1:
            case 2:
            case 3:
                quarter = "01";
                break;
            case 4:
            case 5:
            case 6:
                quarter = "04";
                break;
            case 7:
            case 8:
            case 9:
                quarter = "07";
                break;
            case 10:
            case 11:
            case 12:
                quarter = "10";
                break;
        }
        return quarter;
    }

    public String getReactivatedAt() {
        return reactivatedAt;
    }

    public String getRecommendedPropertiesText(Context context) {
        // Checks the singular type name but formats the plural one. Both come from the last
        // level-1 category, so a non-empty singular means that category exists.
        String recommended = "";
        if (StringUtils.isNotEmpty(getTypeSingular())) {
            recommended = context.getResources().getString(StringIds.recommendedPropertiesText, getTypePlural());
        }
        return recommended;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getReferenceNumberText(Context context) {
        // Formats referenceNumber into referenceNumberText only when it is non-empty. Otherwise it
        // returns an empty string.
        String refNumber = "";
        if (StringUtils.isNotEmpty(referenceNumber))
            refNumber = context.getResources().getString(StringIds.referenceNumberText, referenceNumber);
        return refNumber;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public String getRejectionReason(Context context, PropertyStatusBaseHelper propertyStatusHelper) {
        // Hands every status field that bears on rejection to the helper, which decides the text.
        // This class holds no rejection logic of its own.
        return propertyStatusHelper.getRejectionReason(context, rejectionReason, status, reviewListing, deletionReason, reviewStatus);
    }

    /**
     * Milliseconds left until a full day has passed since lastRefreshTime, parsed as "yyyy-MM-dd
     * HH:mm:ss". Empty or unparsable input gives 0. A refresh six hours ago gives 86,400,000 minus
     * 21,600,000, which is 64,800,000.
     */
    public long getRemainingTimeToRefreshAgain() {
        if (TextUtils.isEmpty(lastRefreshTime)) {
            return 0;
        }

        Date date = DateUtils.convertStringTODate(lastRefreshTime, "yyyy-MM-dd HH:mm:ss");
        if (date == null) {
            return 0;
        }
        // The result goes negative once more than a day has elapsed. Callers must treat any value
        // of 0 or below as "refresh allowed", not only exactly 0.
        return 24 * 60 * 60 * 1000 - (System.currentTimeMillis() - date.getTime());
    }

    public String getRentFrequency() {
        return rentFrequency;
    }

    /**
     * Looks up the resource id for rentFrequency in Configuration.frequencyList by exact key
     * match. It returns 0 when nothing matches, including when rentFrequency is null, since
     * String.equals(null) is false.
     */
    public int getRentFrequencyStringReference() {

        for (KeyValueModel keyValueModel : Configuration.frequencyList) {

            if (keyValueModel.getKey().equals(rentFrequency)) {

                return ((int) keyValueModel.getValue());
            }
        }
        return 0;

    }
    /**
     * Same lookup as getRentFrequencyStringReference, but the key comparison ignores case. A
     * frequency that differs only in letter case still finds its resource.
     */
    public int getRentFrequencyStringReferenceFromApi6() {

        for (KeyValueModel keyValueModel : Configuration.frequencyList) {

            if (keyValueModel.getKey().equalsIgnoreCase(rentFrequency)) {

                return ((int) keyValueModel.getValue());
            }
        }
        return 0;
    }

    public String getRentFrequencyString(Context context) {
        // Delegates the rent frequency wording to Configuration. The leads variant below uses a
        // different Configuration lookup for the same value.
        return Configuration.getStringAgainstRentFreqency(rentFrequency, context);
    }

    public String getRentFrequencyStringOnLeads(Context context) {
        return Configuration.getStringAgainstRentFreqencyonLeads(rentFrequency, context);
    }

    public String getReraLicenseText(Context context) {
        // Same search as getDEDLicenseText, but matches the exact authority "RERA" and formats
        // with reraLicenseText. It returns an empty string when no license matches.
        if (agency != null && agency.getLicenses() != null && agency.getLicenses().length > 0) {
            Licenses[] licenses = agency.getLicenses();
            for (int i = 0; i < licenses.length; i++) {
                Licenses licen = licenses[i];
                String authority = licen.getAuthority();
                String number = licen.getNumber();
                if (StringUtils.isNotEmpty(authority) && StringUtils.isNotEmpty(number) && authority.equals("RERA")) {
                    return context.getResources().getString(StringIds.reraLicenseText, number);
                }
            }
        }
        return "";
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public int getReviewListing() {
        return reviewListing;
    }

    public String getPropertyType(Context context, PreferenceHandler preferenceHandler) {
        // Resolves the language from preferences and asks propertyTypeInfo for its title in that
        // language, so propertyTypeInfo must be non-null when this is called.
        LanguageEnum selectedLanguage = Configuration.getLanguageEnum(preferenceHandler);
        return propertyTypeInfo.getTitle(selectedLanguage);
    }

    /**
     * Scans categories from the last index back to 0 and returns the singular name of the first
     * one whose level string equals "1". It returns an empty string when there is none or when the
     * array is null. Every category's level must be non-null for the comparison.
     */
    public String getTypeSingular() {
        if (category != null) {
            for (int i = category.length - 1; i >= 0; i--) {
                if (category[i].getLevel().equals("1")) {
                    return category[i].getNameSingular();
                }
            }
        }
        return "";
    }

    /**
     * Ignores levels and returns the singular name of category[0]. It returns an empty string for
     * a null or empty array.
     */
    public String getTypeSingularWithoutDecrement() {
        if (category != null && category.length > 0) {
            return category[0].getNameSingular();
        }
        return "";
    }
    /**
     * Same backward search for the level-1 category as getTypeSingular, but returns its plural
     * name.
     */
    public String getTypePlural() {
        if (category != null) {
            for (int i = category.length - 1; i >= 0; i--) {
                if (category[i].getLevel().equals("1")) {
                    return category[i].getName();
                }
            }
        }
        return "";
    }

    /**
     * Same backward search, returning the level-1 category's id as a string, or an empty string
     * when none exists.
     */
    public String getTypeId() {
        if (category != null) {
            for (int i = category.length - 1; i >= 0; i--) {
                if (category[i].getLevel().equals("1")) {
                    return category[i].getId();
                }
            }
        }
        return "";
    }

    /**
     * Same backward search, returning the slug wrapped as ";slug;" so it can be concatenated into
     * semicolon-delimited breadcrumbs.
     */
    public String getTypeSlug() {
        if (category != null) {
            for (int i = category.length - 1; i >= 0; i--) {
                if (category[i].getLevel().equals("1")) {

                    String slug = category[i].getSlug();
                    slug = ";" + slug + ";";
                    return slug;
                }
            }
        }
        return "";
    }

    /**
     * Same backward search as getTypeSlug but returns the bare slug without the surrounding
     * semicolons.
     */
    public String getTypeSlugRev1() {

        if (category != null) {
            for (int i = category.length - 1; i >= 0; i--) {
                if (category[i].getLevel().equals("1")) {
                    return category[i].getSlug();
                }
            }
        }
        return "";
    }

    public int getRooms() {
        return rooms;
    }

    public int getScore() {
        return score;
    }

    public String getSimilarPropertiesText(Context context) {
        // Same rule as getRecommendedPropertiesText, applied to the similarPropertiesText
        // resource.
        String recommended = "";
        if (StringUtils.isNotEmpty(getTypeSingular())) {
            recommended = context.getResources().getString(StringIds.similarPropertiesText, getTypePlural());
        }
        return recommended;
    }

    public String getSlug() {
        return slug;
    }

    public String getSMSText(Context context, boolean hideBedsAndBaths, BaseStringResourceFormatter resourceFormatter) {

        // Delegates to the formatter. hideBedsAndBaths is passed through for the formatter to
        // decide which counts appear in the message.
        return resourceFormatter.getFormattedSMSString(context, this, hideBedsAndBaths);
    }

    public String getSMSTextRev1(Context context, boolean hideBedsAndBaths, BaseStringResourceFormatter resourceFormatter, String devName) {

        return resourceFormatter.getFormattedSMSStringRevision1(context, this, hideBedsAndBaths, devName);
    }

    public int getSmartShareId() {
        return smartShareId;
    }

    public String getSmartShareStatus() {
        return smartShareStatus;
    }

    public int getSourceID() {
        return sourceID;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusBackgroundColor(Context context, PropertyStatusBaseHelper propertyStatusHelper) {
        // Forwards status, visibility, review listing, rejection reason and review status to the
        // helper, which chooses the colour.
        return propertyStatusHelper.getPropertyStatusBackgroundColor(context, status, getPropertyVisibility(), reviewListing, rejectionReason, reviewStatus);
    }

    public int getStatusColor(Context context, PropertyStatusBaseHelper propertyStatusHelper) {

        // When the propertyVisibilityEnabled flag is on, a visibility of 0 overrides every status
        // with invisibleStatusColor. With the flag off, the helper decides even for invisible
        // listings.
        if (context.getResources().getBoolean(BoolRes.propertyVisibilityEnabled)) {

            if (getPropertyVisibility() == 0)
                return context.getResources().getColor(ColorIds.invisibleStatusColor);
            else
                return propertyStatusHelper.getPropertyStatusColor(context, status, getPropertyVisibility(), getReviewListing(), getReviewStatus());

        } else {
            return propertyStatusHelper.getPropertyStatusColor(context, status, getPropertyVisibility(), getReviewListing(), getReviewStatus());
        }
    }

    public GradientDrawable setStatusBackground(Context context, PropertyStatusBaseHelper propertyStatusHelper) {
        // Returns a drawable rather than setting anything. Unlike getStatusColor, the visibility-0
        // override here does not depend on the propertyVisibilityEnabled flag.
        if (getPropertyVisibility() == 0) {
            return propertyStatusHelper.getDrawableBackgroundWithColor(context, context.getResources().getColor(ColorIds.invisibleStatusColor));
        }
        return propertyStatusHelper.getPropertyStatusBackground(context, status, getPropertyVisibility(), getReviewListing(), getReviewStatus());
    }

    public double getStreetWidth() {
        return streetWidth;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleLang2() {
        return titleLang2;
    }

    public String getTraceId() {
        return traceId;
    }

    public TransactionDetailResponse getTransactionDetailResponse() {
        return transactionDetailResponse;
    }

    public String getPurposeAndPropertyType(Context context, PreferenceHandler preferenceHandler) {
        String purposeTitle = "";
        purposeTitle += getPropertyType(context, preferenceHandler);
        purposeTitle += " ";
        // Any purpose other than the for_sale slug, compared ignoring case, maps to to_rent, so a
        // null purpose reads as rent. The type title comes first, then a space, then the purpose
        // title.
        PurposeEnum purposeEnum = PurposeEnum.for_sale.getSlug().equalsIgnoreCase(purpose) ? PurposeEnum.for_sale : PurposeEnum.to_rent;

        purposeTitle += PurposeEnum.getTitleFromRefernce(purposeEnum.getSlug(), context);
        return purposeTitle;
    }

    public String getPurposeString(Context context) {
        // A null purpose falls to the rent string, the same as any value that is not for_sale.
        if (purpose != null && purpose.equalsIgnoreCase(PurposeEnum.for_sale.getSlug())) {
            return context.getString(StringIds.purposeForSale);
        } else {
            return context.getString(StringIds.purposeToRent);
        }
    }

    public String getPropertyPackageStr(Context context) {
        // Maps the HOT and SIGNATURE package values, compared ignoring case, to localized strings.
        // Any other product code is returned as is, and a null product gives an empty string.
        String productStr = "";
        if (product != null) {
            if (product.equalsIgnoreCase(PropertyPackageEnum.HOT.getValue())) {
                return context.getString(StringIds.hotPackage);
            } else if (product.equalsIgnoreCase(PropertyPackageEnum.SIGNATURE.getValue())) {
                return context.getString(StringIds.signaturePackage);
            } else {
                return product;

            }
        }
        return productStr;
    }

    public String getPropertyStatus(Context context, PropertyStatusBaseHelper propertyStatusHelper) {

        // Mirrors getStatusColor: when the visibility flag is on, visibility 0 gives the invisible
        // status text. Otherwise the helper's status string is used.
        if (context.getResources().getBoolean(BoolRes.propertyVisibilityEnabled)) {

            if (getPropertyVisibility() == 0)
                return context.getResources().getString(StringIds.propertyStatusInvisible);
            else
                return propertyStatusHelper.getPropertyStatusStr(context, status, getReviewListing());

        } else {
            return propertyStatusHelper.getPropertyStatusStr(context, status, getReviewListing());

        }
    }

    public String getPropertyStatusEditedStr(Context context) {

        return context.getString(StringIds.propertyStatusEdited);

    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public ArrayList<VideoModel> getVideos() {
        return videos;
    }

    /**
     * Returns videos whose host matches one of the given hosts, ignoring case, grouped in the
     * order of the host list. Hosts [X, Y] give all X videos and then all Y videos. A host listed
     * twice adds its videos twice, and each video's host must be non-null.
     */
    public ArrayList<VideoModel> getVideos(List<VideoModel.VideHostEnum> videHostEnumList) {
        ArrayList<VideoModel> model = new ArrayList<>();
        if (videos != null) {
            for (int index = 0; index < videHostEnumList.size(); index++) {
                for (int j = 0; j < videos.size(); j++) {
                    if (videos.get(j).getHost().equalsIgnoreCase(videHostEnumList.get(index).getValue())) {
                        model.add(videos.get(j));
                    }
                }
            }
        }
        return model;
    }

    /**
     * Same host filter and ordering as getVideos(List), but collects only each matching video's
     * URL.
     */
    public ArrayList<String> getVideos3dUrls(List<VideoModel.VideHostEnum> videHostEnumList) {
        ArrayList<String> model = new ArrayList<>();
        if (videos != null) {
            for (int index = 0; index < videHostEnumList.size(); index++) {
                for (int j = 0; j < videos.size(); j++) {
                    if (videos.get(j).getHost().equalsIgnoreCase(videHostEnumList.get(index).getValue())) {
                        model.add(videos.get(j).getUrl());
                    }
                }
            }
        }
        return model;
    }

    public String getWantedFor() {
        return wantedFor;
    }

    public boolean hasAnyDebt() {
        return anyDebt;
    }

    /**
     * Takes a boxed Boolean and unboxes it into the primitive field, so passing null throws
     * NullPointerException. hasAnyRestriction(Boolean) behaves the same way.
     */
    public void hasAnyDebt(Boolean anyDebt) {
        this.anyDebt = anyDebt;
    }

    public boolean hasAnyRestriction() {
        return anyRestriction;
    }

    public void hasAnyRestriction(Boolean anyRestriction) {
        this.anyRestriction = anyRestriction;
    }

    public boolean hasPropertyTour() {
        return propertyTour;
    }

    public boolean hasRegaInfo() {
        return hasRegaInfo;
    }

    @Override
    public int hashCode() {
        return externalID != null ? externalID.hashCode() : 0;
    }

    public boolean isActiveProperty() {
        // True only when active equals "true" after lower-casing, so "TRUE" also counts. A null
        // active gives false.
        if (active != null) {
            return active.toLowerCase().equals("true");
        }
        return false;
    }

    public boolean isDealOfTheWeek() {
        return isDealOfTheWeek;
    }

    public boolean isDeleteEnable(PropertyStatusBaseHelper propertyStatusHelper, Context context) {

        // With the visibility feature flag off, deletion is always allowed. With it on, the helper
        // decides from adEditedDate alone.
        if (context.getResources().getBoolean(BoolRes.propertyVisibilityEnabled)) {
            return propertyStatusHelper.isPropertyDeleteEnabled(getAdEditedDate());
        } else {
            return true;
        }

    }

    public boolean isDetailAvailable() {
        return isDetailAvailable;
    }

    public void setDetailAvailable(boolean detailAvailable) {
        // Assigns and then raises the detailAvailable change event through the inherited
        // notifyPropertyChanged, so observers see the new value when they react.
        isDetailAvailable = detailAvailable;
        notifyPropertyChanged(BR2.detailAvailable);
    }

    public boolean isDeveloperAgent() {
        // productLabel must be non-null here, because equalsIgnoreCase is called on it directly.
        return getProductLabel().equalsIgnoreCase(DEVELOPER_AGENT);
    }

    public boolean isLoadDefaultMenu(PropertyStatusBaseHelper propertyStatusHelper) {
        return propertyStatusHelper.isLoadDefaultMenu(status, reviewListing);
    }

    /**
     * Treats the listing as verified when isVerified is true or when the verification object
     * reports eligible, and then excludes developer listings. Because this calls isDeveloperAgent,
     * it also needs a non-null productLabel.
     */
    public boolean isOffPlanResale(){
        boolean truCheckVerifiedPostedBySeller = false;
        truCheckVerifiedPostedBySeller = isVerified;
        if (!truCheckVerifiedPostedBySeller) {
            truCheckVerifiedPostedBySeller = propertyVerification != null && propertyVerification.isEligible();
        }
        return (truCheckVerifiedPostedBySeller && !isDeveloperAgent());
    }

    public boolean isPropertyApproved(PropertyStatusBaseHelper propertyStatusHelper) {
        return propertyStatusHelper.isPropertyApproved(status, reviewListing);
    }

    public boolean isPropertyApprovedAndSharable(PropertyStatusBaseHelper propertyStatusHelper) {
          return propertyStatusHelper.isPropertyApprovedAndSharable(status, reviewListing);
    }

    public String isPropertyActive(){
        // Same test as isActiveProperty, but returns the GA ACTIVE or INACTIVE value instead of a
        // boolean, and compares ignoring case without lower-casing.
        if ("true".equalsIgnoreCase(active)) {
            return GADataLayerEnums.ACTIVE.getValue();
        } else {
            return GADataLayerEnums.INACTIVE.getValue();
        }
    }

    public boolean isPropertyInactive(PropertyStatusBaseHelper propertyStatusHelper) {
        return propertyStatusHelper.isPropertyInactive(status, reviewListing);
    }

    public boolean isShowAlert() {
        return isShowAlert;
    }

    public boolean isShowWhatsAppLeadButton() {
        // True only when the phone number exists and its WhatsApp value is non-null and non-empty.
        return getPhoneNumber() != null && getPhoneNumber().getWhatsapp() != null && !getPhoneNumber().getWhatsapp().isEmpty();
    }

    public boolean isSuperHotOrHot() {
        // Matches the literal codes "superhot" and "hot", ignoring case. It does not consult
        // PropertyPackageEnum the way getPropertyPackageStr does.
        return "superhot".equalsIgnoreCase(product) || "hot".equalsIgnoreCase(product);
    }

    public int propertyPackageType() {
        // Returns 1 for superhot, 2 for hot and 0 for anything else, including null, ignoring
        // case.
        if ("superhot".equalsIgnoreCase(product)) {
            return 1;
        } else if ("hot".equalsIgnoreCase(product)) {
            return 2;
        }
        return 0;
    }

    public int propertyPackageTypeToblerOne() {
        // Like propertyPackageType, but level 2 is the CREDIT_HOT enum value instead of the
        // literal "hot".
        if ("superhot".equalsIgnoreCase(product)) {
            return 1;
        } else if (PropertyPackageEnum.CREDIT_HOT.getValue().equalsIgnoreCase(product)) {
            return 2;
        }
        return 0;
    }

    public boolean showStudioLogic() {
        // Deal-of-the-week listings decide from propertyTypeInfo's type id being in
        // Configuration.studioLogicExternalIdList. Other listings scan categories from the last
        // index down to index 1, skipping index 0, and return true on the first category whose
        // compareExternalId reports a match.
        if (isDealOfTheWeek) {
            return propertyTypeInfo != null && Configuration.studioLogicExternalIdList.contains(String.valueOf(propertyTypeInfo.getTypeId()));
        } else if (category != null) {
            for (int i = category.length - 1; i > 0; i--) {
                if (category[i].compareExternalId()) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean isTrusted() {
        // Delegates to the agency's own flag and returns false when there is no agency.
        if (agency != null) {
            return agency.isTrusted();
        }
        return false;
    }

    public boolean isTruCheck() {
        // Requires both the isVerified flag and an eligible verification object. isOffPlanResale,
        // by contrast, accepts either one.
        return isVerified() && getPropertyVerification() != null && getPropertyVerification().isEligible();
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setAdEditedDate(String adEditedDate) {
        this.adEditedDate = adEditedDate;
    }

    public void setAgency(Agency agency) {
        this.agency = agency;
    }

    public void setAgent(Agent agent) {
        this.agent = agent;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAmenities(List<Amenities> amenities) {
        this.amenities = amenities;
    }

    public void setApiStatus(String apiStatus) {
        this.apiStatus = apiStatus;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public void setAreaBuildingGuides(List<AreaAndBuildingGuides> areaBuildingGuides) {
        this.areaBuildingGuides = areaBuildingGuides;
    }

    public void setAreaUnit(String areaUnit) {
        this.areaUnit = areaUnit;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public void setBaseArea(double baseArea) {
        this.baseArea = baseArea;
    }

    public void setBaths(int baths) {
        this.baths = baths;
    }

    public void setBeds(int beds) {
        this.beds = beds;
    }

    public void setBuildingDetailResponse(BuildingDetailResponse buildingDetailResponse) {
        this.buildingDetailResponse = buildingDetailResponse;
    }

    public void setCanBeActivated(boolean canBeActivated) {
        this.canBeActivated = canBeActivated;
    }

    public void setCategory(Category[] category) {
        this.category = category;
    }

    public void setCompletionStatus(String completionStatus) {
        this.completionStatus = completionStatus;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setCoverPhoto(CoverPhoto coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public void setCoverVideo(CoverVideo coverVideo) {
        this.coverVideo = coverVideo;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDealOfTheWeek(boolean isDealOfTheWeek) {
        this.isDealOfTheWeek = isDealOfTheWeek;
    }

    public void setDealOfWeekId(String dealOfWeekId) {
        this.dealOfWeekId = dealOfWeekId;
    }

    public void setDeletionReason(String deletionReason) {
        this.deletionReason = deletionReason;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionLang2(String descriptionLang2) {
        this.descriptionLang2 = descriptionLang2;
    }

    public void setDevalueFactor(String devalueFactor) {
        this.devalueFactor = devalueFactor;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setExternalID(String externalID) {
        this.externalID = externalID;
    }

    public void setFeatureList(ArrayList<Features> featureList) {
        this.featureList = featureList;
    }

    public void setFeatures(String[] features) {
        this.features = features;
    }

    public void setFeaturesCount(int featuresCount) {
        this.featuresCount = featuresCount;
    }

    public void setFloorPlanId(String floorPlanId) {
        this.floorPlanId = floorPlanId;
    }

    public void setFloorPlans(FloorPlans[] floorPlans) {
        // Raises the floorPlans change event after assigning, so observers bound to that id see
        // the new array.
        this.floorPlans = floorPlans;
        notifyPropertyChanged(BR2.floorPlans);
    }

    public void setFurnishingStatus(String furnishingStatus) {
        this.furnishingStatus = furnishingStatus;
    }

    public void setGeography(Geography geography) {
        this.geography = geography;
    }

    public void hasRegaInfo(boolean hasRegaInfo) {
        this.hasRegaInfo = hasRegaInfo;
    }

    public void setHidePrice(boolean hidePrice) {
        this.hidePrice = hidePrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePosition(int imagePosition) {
        this.imagePosition = imagePosition;
    }

    public void setInstalments(Instalments instalments) {
        this.instalments = instalments;
    }

    public void setIsFavourite(boolean isFavourite) {
        // Raises the isFavourite change event after assigning, so favourite indicators bound to
        // that id update.
        this.isFavourite = isFavourite;
        notifyPropertyChanged(BR2.isFavourite);
    }

    public void setIsHidden(boolean hidden) {
        isHidden = hidden;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLastRefreshTime(String lastRefreshTime) {
        this.lastRefreshTime = lastRefreshTime;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setLastViewedTime(long lastViewedTime) {
        this.lastViewedTime = lastViewedTime;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLinkedFloorPlan(FloorPlan linkedFloorPlan) {
        this.linkedFloorPlan = linkedFloorPlan;
    }

    public void setLocation(Location[] location) {
        this.location = location;
    }

    public void setLocationId(double locationId) {
        this.locationId = locationId;
    }

    public void setLocationInfo(LocationInfo locationInfo) {
        this.locationInfo = locationInfo;
    }

    public void setLocationPurposeTier(String locationPurposeTier) {
        this.locationPurposeTier = locationPurposeTier;
    }

    public void setLocationText(Map<String, String> locationText) {
        this.locationText = locationText;
    }

    public void setLocations(Location[] locations) {
        this.locations = locations;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMatchedPropertyResponse(MatchedPropertyResponse matchedPropertyResponse) {
        this.matchedPropertyResponse = matchedPropertyResponse;
    }

    public void setMonthlyPriceTrendResponse(MonthlyPriceTrendResponse monthlyPriceTrendResponse) {
        this.monthlyPriceTrendResponse = monthlyPriceTrendResponse;
    }

    public void setObjectID(String objectID) {
        this.objectID = objectID;
    }

    public void setOwnerID(String ownerID) {
        this.ownerID = ownerID;
    }

    public void setPanoramaCount(int panoramaCount) {
        this.panoramaCount = panoramaCount;
    }

    public void setPermitNumber(String permitNumber) {
        this.permitNumber = permitNumber;
    }

    public void setPhoneNumber(PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    public void setPhotos(List<Image> photos) {
        this.photos = photos;
    }

    public void setPlotLength(Double plotLength) {
        // Takes a boxed Double that is unboxed into the primitive field, so a null argument throws
        // NullPointerException. setPlotWidth, setStreetWidth and setPropertyAge behave the same
        // way.
        this.plotLength = plotLength;
    }

    public void setPlotWidth(Double plotWidth) {
        this.plotWidth = plotWidth;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProductLabel(String productLabel) {
        this.productLabel = productLabel;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProjectNumber(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    public void setPropertyAge(Integer propertyAge) {
        this.propertyAge = propertyAge;
    }

    public void setPropertyExtraFields(PropertyExtraFields propertyExtraFields) {
        this.propertyExtraFields = propertyExtraFields;
    }

    public void setPropertyFacade(String propertyFacade) {
        this.propertyFacade = propertyFacade;
    }

    public void setPropertyShareUrl(String propertyShareUrl) {
        this.propertyShareUrl = propertyShareUrl;
    }

    public void setPropertyStats(PropertyStats propertyStats) {
        this.propertyStats = propertyStats;
    }

    public void setPropertyTour(boolean propertyTour) {
        this.propertyTour = propertyTour;
    }

    public void setPropertyTypeInfo(PropertyTypeInfo propertyTypeInfo) {
        this.propertyTypeInfo = propertyTypeInfo;
    }

    public void setPropertyVerification(PropertyVerification propertyVerification) {
        this.propertyVerification = propertyVerification;
    }

    public void setPropertyViewedStatusEnum(PropertyViewedStatusEnum propertyViewedStatusEnum) {
        this.propertyViewedStatusEnum = propertyViewedStatusEnum;
    }

    public void setPropertyVisibility(int propertyVisibility) {
        this.propertyVisibility = propertyVisibility;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setQuarterlyPriceTrendResponse(QuarterlyPriceTrendResponse quarterlyPriceTrendResponse) {
        this.quarterlyPriceTrendResponse = quarterlyPriceTrendResponse;
    }

    public void setReactivatedAt(String reactivatedAt) {
        this.reactivatedAt = reactivatedAt;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    public void setRentFrequency(String rentFrequency) {
        this.rentFrequency = rentFrequency;
    }

    public void setReviewListing(int reviewListing) {
        this.reviewListing = reviewListing;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setRooms(int rooms) {
        this.rooms = rooms;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setShowAlert(boolean showAlert) {
        isShowAlert = showAlert;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSmartShareId(int smartShareId) {
        this.smartShareId = smartShareId;
    }

    public void setSmartShareStatus(String smartShareStatus) {
        this.smartShareStatus = smartShareStatus;
    }

    public void setSourceID(int sourceID) {
        this.sourceID = sourceID;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStreetWidth(Double streetWidth) {
        this.streetWidth = streetWidth;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleLang2(String titleLang2) {
        this.titleLang2 = titleLang2;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setTransactionDetailResponse(TransactionDetailResponse transactionDetailResponse) {
        this.transactionDetailResponse = transactionDetailResponse;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVerified(boolean verified) {
        isVerified = verified;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public void setVideos(ArrayList<VideoModel> videos) {
        this.videos = videos;
    }

    public void setWantedFor(String wantedFor) {
        this.wantedFor = wantedFor;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rentFrequency);
        dest.writeString(dealOfWeekId);
        dest.writeString(completionStatus);
        dest.writeString(furnishingStatus);

        // The flag byte lets the reader restore null instead of an empty map. When it is 1, the
        // size comes first so the reader knows how many key and value pairs follow.
        dest.writeByte((byte) (locationText == null ? 0 : 1));
        if (locationText != null) {
            dest.writeInt(locationText.size());
            for (Map.Entry<String, String> item : locationText.entrySet()) {
                dest.writeString(item.getKey());
                dest.writeString(item.getValue());
            }
        }

        // 2 marks a null value
        if (isDetailAvailable == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (isDetailAvailable ? 1 : 0));
        }
        dest.writeTypedArray(location, flags);
        dest.writeTypedArray(locations, flags);
        dest.writeString(referenceNumber);
        dest.writeInt(score);
        dest.writeString(purpose);
        dest.writeString(id);
        dest.writeString(title);
        // area and baseArea are boxed through writeValue, which adds a type tag before the value.
        // The reader must use readValue, not readDouble, at these positions.
        dest.writeValue(area);
        dest.writeValue(baseArea);
        dest.writeParcelable(geography, flags);
        dest.writeParcelable(propertyVerification, flags);
        dest.writeParcelable(phoneNumber, flags);
        dest.writeParcelable(coverPhoto, flags);
        dest.writeString(createdAt);
        dest.writeString(reactivatedAt);
        dest.writeString(description);
        dest.writeStringArray(features);
        dest.writeTypedArray(floorPlans, flags);
        dest.writeInt(rooms);
        dest.writeInt(sourceID);
        dest.writeInt(baths);
        dest.writeString(ownerID);
        dest.writeTypedList(amenities);
        dest.writeTypedList(videos);
        dest.writeTypedList(panoramas);
        dest.writeInt(photoCount);
        dest.writeParcelable(agency, flags);
        dest.writeParcelable(agent, flags);
        dest.writeString(externalID);
        dest.writeString(permitNumber);
        dest.writeTypedList(photos);
        dest.writeString(updatedAt);
        dest.writeString(adEditedDate);
        dest.writeString(product);
        dest.writeString(productLabel);
        dest.writeString(locationPurposeTier);
        dest.writeTypedArray(category, flags);
        // price may be null, and writeValue records null distinctly, so readValue restores null
        // rather than 0.
        dest.writeValue(price);
        dest.writeString(objectID);
        dest.writeString(contactName);
        dest.writeString(active);
        dest.writeString(slug);
        dest.writeInt(videoCount);
        dest.writeInt(panoramaCount);
        dest.writeByte((byte) (isFavourite ? 1 : 0));
        dest.writeParcelable(propertyTypeInfo, flags);
        dest.writeByte((byte) (isDealOfTheWeek ? 1 : 0));
        dest.writeByte((byte) (isVerified ? 1 : 0));
        dest.writeString(floorPlanId);
        dest.writeParcelable(linkedFloorPlan, flags);
        dest.writeString(status);
        // Written through the getter, which returns the raw field. The Parcel constructor reads it
        // back through setReviewListing.
        dest.writeInt(getReviewListing());
        dest.writeInt(propertyVisibility);
        dest.writeString(apiStatus);
        dest.writeString(propertyShareUrl);
        dest.writeString(lastRefreshTime);
        dest.writeString(rejectionReason);
        dest.writeInt(itemType);
        dest.writeString(lastUpdated);
        dest.writeString(reviewStatus);
        dest.writeString(deletionReason);
        dest.writeInt(featuresCount);
        dest.writeInt(imagePosition);
        dest.writeByte((byte) (propertyTour ? 1 : 0));
        dest.writeParcelable(propertyExtraFields, flags);

        dest.writeParcelable(monthlyPriceTrendResponse, flags);
        dest.writeParcelable(quarterlyPriceTrendResponse, flags);
        dest.writeParcelable(matchedPropertyResponse, flags);
        dest.writeParcelable(transactionDetailResponse, flags);
        dest.writeParcelable(buildingDetailResponse, flags);
        dest.writeByte((byte) (hidePrice ? 1 : 0));
        dest.writeInt(beds);
        dest.writeString(areaUnit);
        dest.writeInt(contourA);
        dest.writeInt(contourB);
        // writeList stores each element with its type, which readArrayList needs on the reading
        // side.
        dest.writeList(postedIn);
        dest.writeInt(smartShareId);
        dest.writeString(smartShareStatus);
        dest.writeByte((byte) (isHidden ? 1 : 0));
        dest.writeByte((byte) (canBeActivated ? 1 : 0));
        dest.writeDouble(plotLength);
        dest.writeDouble(plotWidth);
        dest.writeDouble(streetWidth);
        dest.writeString(propertyFacade);
        dest.writeTypedList(additionalRooms);
        dest.writeByte((byte) (anyRestriction ? 1 : 0));
        dest.writeByte((byte) (anyDebt ? 1 : 0));
        dest.writeString(devalueFactor);
        dest.writeInt(propertyAge);
        dest.writeString(authorizationCode);
        dest.writeString(expiryDate);
        dest.writeByte((byte) (hasRegaInfo ? 1 : 0));
        dest.writeString(agentId);
    }

    // Deep copy through a JSON round trip; falls back to the original on failure
    public static PropertyInfo clone(Gson gson, PropertyInfo propertyInfo) {
        // The round trip covers the fields that Gson serializes, so nested objects become new
        // instances. If serialization or parsing throws, the same instance is returned, and
        // changes made to the supposed copy then reach the original.
        try {
            return gson.fromJson(gson.toJson(propertyInfo, PropertyInfo.class), PropertyInfo.class);
        } catch (Exception e) {
            return propertyInfo;
        }
    }

    @Override
    public String toString() {
        // Prints only a subset of the fields. Array fields such as location, features, floorPlans
        // and category are concatenated directly, so they appear as type-and-hash identity strings
        // rather than their elements.
        return "ClassPojo [rentFrequency = " + rentFrequency + ", location = " + location + ", referenceNumber = "
                + referenceNumber + ", score = " + score + ", purpose = " + purpose + ", id = " + id + ", title = "
                + title + ", area = " + area + ", geography = " + geography + ", phoneNumber = " + phoneNumber
                + ", coverPhoto = " + coverPhoto + ", createdAt = " + createdAt + ", reactivatedAt = " + reactivatedAt
                + ", description = " + description + ", features = " + features + ", floorPlans = " + floorPlans
                + ", rooms = " + rooms + ", sourceID = " + sourceID + ", baths = " + baths + ", ownerID = " + ownerID
                + ", amenities = " + amenities + ", videos = " + videos + ", photoCount = " + photoCount + ", agency = "
                + agency + ", externalID = " + externalID + ", permitNumber = " + permitNumber + ", photos = " + photos
                + ", updatedAt = " + updatedAt + ", product = " + product + ", category = " + category + ", price = "
                + price + ", objectID = " + objectID + ", contactName = " + contactName + ", active = " + active
                + ", slug = " + slug + ", panoramas = " + panoramas + ", hidePrice = " + hidePrice + "]";
    }

}
