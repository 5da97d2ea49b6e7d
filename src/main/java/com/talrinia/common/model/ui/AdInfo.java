/*
 * Holds one property listing as a mutable model. Gson fills it from JSON, using @SerializedName on
 * several fields, and it travels between Android components as a Parcelable. clone and deepCopy
 * copy it through a Gson round trip. Much of the class is plain getters and setters, and a group
 * of setters also call notifyPropertyChanged with a BR2 id so bound views refresh. Derived values
 * come from a few shared fields: the locations array feeds the breadcrumb and location-by-level
 * methods, imagesList feeds the image counts and pending checks, and purposeId, propertyPackage
 * and product drive the labels. The Parcel constructor and writeToParcel must keep the same field
 * order, and equals and hashCode rest on propertyId alone.
 */
package com.talrinia.common.model.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.talrinia.common.UserManager;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.enums.ImageDeletedStatusEnum;
import com.talrinia.common.enums.ImageLoadingPriortiesEnum;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.MyAdLoadingActionEnum;
import com.talrinia.common.enums.PropertyPackageEnum;
import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.common.enums.PropertyViewedStatusEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.helpers.PropertyStatusBaseHelper;
import com.talrinia.common.model.AdditionalRoom;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.Agent;
import com.talrinia.common.model.Amenities;
import com.talrinia.common.model.AreaAndBuildingGuides;
import com.talrinia.common.model.Category;
import com.talrinia.common.model.CoverPhoto;
import com.talrinia.common.model.CoverVideo;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.FeaturesGroup;
import com.talrinia.common.model.FloorPlan;
import com.talrinia.common.model.FloorPlans;
import com.talrinia.common.model.Geography;
import com.talrinia.common.model.Image;
import com.talrinia.common.model.Instalments;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.Location;
import com.talrinia.common.model.LocationBreadCrumb;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PhoneNumber;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertyVerification;
import com.talrinia.common.model.Queueable;
import com.talrinia.common.model.RegaInfo;
import com.talrinia.common.model.VideoModel;
import com.talrinia.common.model.VirtualTourModel;
import com.talrinia.common.model.api6.AdAttributes;
import com.talrinia.common.model.api6.AdProduct;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.model.api6.ListingContactResponseModel;
import com.talrinia.common.model.api6.NearbyLocalities;
import com.talrinia.common.model.api6.PropertyStats;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.model.api6.ProxyNumber;
import com.talrinia.common.model.api6.PurposeInfo;
import com.talrinia.common.model.api6.Quality;
import com.talrinia.common.model.api8.StoryStats;
import com.talrinia.common.model.detailSearch.PropertyExtraFields;
import com.talrinia.common.model.detailSearch.buildingDetail.BuildingDetailResponse;
import com.talrinia.common.model.detailSearch.matchedProperty.MatchedPropertyResponse;
import com.talrinia.common.model.detailSearch.monthy.MonthlyPriceTrendResponse;
import com.talrinia.common.model.detailSearch.quarterly.QuarterlyPriceTrendResponse;
import com.talrinia.common.model.detailSearch.transactionDetail.TransactionDetailResponse;
import com.talrinia.networking.models.plotfinderapi.PlotFinderModelItem;
import com.talrinia.common.model.story.StoryInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.ConversionUtils;
import com.talrinia.common.util.DateUtils;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import resourceids.BoolRes;
import app.resources.ids.DrawableIds;
import resourceids.StringIds;
import resourceids.BR2;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Inherits queue state from Queueable, including the response message, API status and API name
 * that setQueueStatus sets. The superclass part is written before this class's fields by
 * super.writeToParcel and read back first by super(parcel). Cloneable is declared, but clone never
 * calls Object.clone and copies through JSON instead.
 */
public class AdInfo extends Queueable implements Cloneable {

    /**
     * Local numeric id, copied by copy and passed to the RegaInfo constructor in createRegaInfo.
     * It is separate from propertyId, which is what equals and hashCode compare.
     */
    int id;

    /**
     * The only field equals and hashCode look at, so changing it while the object sits in a
     * HashSet or is used as a HashMap key moves its hash bucket.
     */
    private String propertyId;

    /**
     * Starts as the for-sale purpose id in string form, so a new listing counts as for sale until
     * setPurposeId changes it. getPurposeId reports a null or empty value as "-1", while
     * isContainDeposit reads this field directly.
     */
    private String purposeId = String.valueOf(PurposeEnum.for_sale.getId());

    String truCheckReviewedAt;

    String truCheckEligible;

    private PropertyTypeInfo adTypeInfo;

    private LocationInfo location;

    private ArrayList<Features> featuresList = new ArrayList<>();

    String videoUrl;

    private String userId;

    private String phone;

    /**
     * Gson reads this from either a "mobile" or a "cell" key in the JSON, and always writes it
     * back under "mobile".
     */
    @SerializedName(value = "mobile", alternate = "cell")
    private String mobile;

    @SerializedName(value = "whatsapp")
    private String whatsAppNo;

    private String email;

    private String titleLang1;

    private String titleLang2;

    private String descriptionLang1;

    private String descriptionLang2;

    /**
     * Boxed so it can be absent. writeToParcel stores a presence byte before the double so that
     * null survives a parcel round trip, and getPriceStr turns a null or non-positive value into
     * an empty string.
     */
    private Double price;

    /**
     * Nullable like price. getArea reports null as 0.0, while both getConvertedArea overloads that
     * take unit infos pass the raw value on to ConversionUtils.
     */
    private Double area;

    /**
     * Passed together with status to PropertyStatusBaseHelper by isPropertyApproved,
     * isPropertyApprovedAndSharable and isPropertyInactive.
     */
    private int reviewListing;

    /**
     * Free-form status text. One of the status checks below compares it case-insensitively with
     * "active" and "Pending", and the helper-based checks pass it on unchanged.
     */
    private String status;

    private String beds;

    private String baths;

    private String imagesCount;

    private String featuresCount;

    private boolean favourite;

    String locationId;

    /**
     * getPackage matches "hot" and "superhot" (spaces removed, case ignored), while
     * getPropertyPackageStr compares it with PropertyPackageEnum values instead.
     */
    String propertyPackage;

    /**
     * setImagesList replaces it with a fresh copy, but cloneList stores the caller's list itself.
     * getImageCount, getDefaultImageURL, getNonUploadedImagesList and isImagesPending all read
     * from it.
     */
    private List<Images> imagesList = new ArrayList<>();

    String date;

    String jobId;

    private String deposit;

    private double adLatitude;

    private double adLongitude;

    private int videoCount;

    /**
     * When this list is non-empty, its last element takes precedence over locationId in
     * getLocationId.
     */
    ArrayList<LocationBreadCrumb> locationBreadCrumbs;

    ArrayList<NearbyLocalities> nearbyLocalities;

    private String contactPerson;

    /**
     * Used in place of area when areaPreferred is "area_covered". It is nullable and gets its own
     * presence byte in the parcel.
     */
    private Double areaCovered;

    private String propertyType;

    /**
     * Only the exact value "area_covered" switches getAreaActual and isContainArea over to
     * areaCovered; any other value, including null, means the plain area is used.
     */
    private String areaPreferred;

    private String typeTitleAtl1Lang1;

    private String typeTitleAtl1Lang2;

    private String propertyAgentId;

    String typeName;

    private ArrayList<VideoModel> videosList = new ArrayList<>();

    String areaUnit;

    String currencyUnit;

    private String logo;

    String agencyId;

    int typeId;

    private com.talrinia.common.model.api6.Agent agent;

    private String permitNumber;

    private String rentFrequency;

    private String completionStatus;

    long creationDateLocal;

    private String locationTextLang1;

    private String locationTextLang2;

    private boolean isInDraft;

    private LocationInfo selectedCity;

    /**
     * Parcelled as a presence byte, then a size, then that many key/value pairs, and read back
     * into a new HashMap only when the byte is 1.
     */
    private HashMap<String, String> adLastUpdated;

    private String propertyUrlLang1;

    private String propertyUrlLang2;

    private String rejectionReason;

    private String propertyDisplayStatus;

    private int uploadFailCount;

    private String dateUpdate;

    /**
     * Gson maps this from "show_on_web". getAdVisibilityDrawable treats 1 as visible and every
     * other value as hidden.
     */
    @SerializedName("show_on_web")
    private int adVisibility;

    private List<LocationInfo> neighbourhoodList;

    private String referenceNumeber;

    private AdProduct adProduct;

    /**
     * Starts as an empty AdAttributes, but the Parcel constructor replaces it with whatever was
     * parcelled, which can be null.
     */
    private AdAttributes adAttributes = new AdAttributes();

    /**
     * Still round-trips through the parcel with its own presence byte. The getConvertedArea
     * overloads that take AreaUnitInfo compute their result from area and do not read this field.
     */
    @Deprecated
    private Double convertedArea;

    private String deletionReason;

    private String reviewStatus;

    private Quality quality;

    private String plotNumber;

    private boolean isPossessionAvailable;

    private int remainingInstallments;

    private int monthlyAmount;

    private int advanceAmount;

    private boolean isInstallmentPlan;

    private String propertySlug;

    private int adLeadsCount;

    private int adViewsCount;

    private int adImpressionsCount;

    private PropertyStats propertyStats;

    private StoryStats storyStats;

    private String dealOfWeekId;

    private String furnishingStatus;

    /**
     * Maps a language value, as returned by LanguageEnum.getValue(), to location text.
     * getLocationTextString reads it, and the breadcrumb methods fall back to it when locations is
     * null.
     */
    Map<String, String> locationText;

    public static final String KEY = "AdInfo";

    public static final String LIST_KEY = "adInfoList";

    public static final String PROPERTY_ID = "ad_id";

    /**
     * Required by Parcelable. It rebuilds each instance through the protected Parcel constructor
     * and allocates arrays of the requested size for typed-array reads.
     */
    public static final Parcelable.Creator<AdInfo> CREATOR = new Parcelable.Creator<AdInfo>() {
        @Override
        public AdInfo createFromParcel(Parcel parcel) {
            return new AdInfo(parcel);
        }

        @Override
        public AdInfo[] newArray(int size) {
            return new AdInfo[size];
        }
    };
    private Location[] propertyLocation;
    /**
     * Ordered location hierarchy behind the breadcrumb methods. Index 0 is never named in a
     * breadcrumb, and the last entry is treated as the last level by getLastLocLevel,
     * getLocationByLastLevel and getLocationBreadCrumbFirstLevel.
     */
    private Location[] locations;

    /**
     * Tri-state value. The parcel stores it as 0 for false, 1 for true and 2 for null, so the null
     * case survives a round trip.
     */
    private Boolean isDetailAvailable = false;
    private ArrayList<AdPlatform> platforms = new ArrayList<>();

    private List<Amenities> amenities = new ArrayList<>();

    private Geography geography;
    private PropertyViewedStatusEnum propertyViewedStatusEnum = null;
    public static final String TAG = AdInfo.class.getSimpleName();

    private int score;
    private String title;
    private PhoneNumber phoneNumber;
    private CoverPhoto coverPhoto;
    private CoverVideo coverVideo;
    private String createdAt;
    private String reactivatedAt;
    private String description;
    private String[] features;
    private FloorPlans[] floorPlans;
    private int rooms;
    private int sourceID;
    private int bathsCount;
    private String ownerID;
    private ArrayList<VideoModel> videos;
    private ArrayList<VirtualTourModel> panoramas;
    private int photoCount;
    private Agency agency;
    private List<Image> photos;
    private String adEditedDate;
    private String product;
    private Category[] category;
    private int panoramaCount;
    private boolean isDealOfTheWeek;
    private boolean isVerified;
    public String floorPlanId;
    private PropertyVerification propertyVerification;
    private String wantedFor;
    public Instalments instalments;
    public ArrayList<String> postedIn = new ArrayList<>();
    private int bedsCount;
    private int projectId;

    private String lastUpdated;

    private FloorPlan linkedFloorPlan;
    private long lastViewedTime;
    private int propertyVisibility;
    private String propertyShareUrl;
    private String lastRefreshTime;

    private int itemType;
    private String traceId;
    protected int adFeaturesCount;
    private boolean propertyTour;
    private boolean hidePrice;

    public PropertyExtraFields propertyExtraFields;
    public MonthlyPriceTrendResponse monthlyPriceTrendResponse;
    public QuarterlyPriceTrendResponse quarterlyPriceTrendResponse;
    public MatchedPropertyResponse matchedPropertyResponse;
    public TransactionDetailResponse transactionDetailResponse;
    public BuildingDetailResponse buildingDetailResponse;
    public List<AreaAndBuildingGuides> areaBuildingGuides = new ArrayList<>();
    public String isPostedOnZameen = "";
    public String isPostedOnOlx = "";
    public boolean statusOlx = false;
    public boolean statusZameen = false;
    public String messageOLX = "";
    public String messageZameen = "";

    private boolean isSelected = false;

    /**
     * Boxed, but writeToParcel writes 1 only for Boolean.TRUE, so a null value comes back from a
     * parcel as false.
     */
    private Boolean isPhotoVerified = false;
    private Boolean isVideoVerified = false;

    public String userAreaUnit;
    private String slug;

    public AutoRenewal getAutoRenewal() {
        return autoRenewal;
    }

    public void setAutoRenewal(AutoRenewal autoRenewal) {
        this.autoRenewal = autoRenewal;
    }

    /**
     * Not written to the parcel, so an instance rebuilt from a parcel has no auto-renewal data.
     */
    private AutoRenewal autoRenewal = null;
    private ArrayList<FeaturesGroup> propertyFeaturesGroup = new ArrayList<>();
    private String purpose;
    private String contactName;

    public List<Images> getApprovedImages() {
        return approvedImages;
    }

    /**
     * The filter appends into this.approvedImages and returns that same list. After the assignment
     * the field therefore holds its earlier contents plus the newly approved images.
     */
    public void setApprovedImages(List<Images> approvedImages, PropertyStatusBaseHelper propertyStatusHelper) {
        this.approvedImages = approvedImageList(approvedImages, propertyStatusHelper);
    }

    /**
     * Parcelled with writeTypedList and createTypedArrayList, so it is restored as a new list of
     * Images.
     */
    private List<Images> approvedImages = new ArrayList<>();

    @SerializedName("time_to_mark_refresh")
    private String timeToMarkRefresh;
    @SerializedName("flag")
    private String propertyFlag;
    public StoryInfo storyInfo;
    private KeyWordModel keyWordModel;
    /**
     * Travels through the parcel as a Serializable rather than as a Parcelable.
     */
    private AgencyUser agencyUsersListData;

    @SerializedName("residenceType")
    private String residenceType;
    @SerializedName("address")
    private String address;

    public List<Images> getImagesList() {
        return imagesList;
    }

    /**
     * The setter logs every change at debug level. The field is not parcelled.
     */
    private String selectedLatLongSource;

    private PlotFinderModelItem selectedPlot;
    private String lamExpiryDate;

    /**
     * writeToParcel writes none of the fields from here down to myAdLoadingActionEnum, so an
     * instance rebuilt from a parcel holds their defaults: 0, false, null, or NONE for
     * myAdLoadingActionEnum. setRegaInfo and createRegaInfo move most of them as one group.
     */
    private double adLocationId;
    private ArrayList<AdditionalRoom> additionalRooms;
    private boolean anyDebt;
    private boolean anyRestriction;
    private AreaUnitInfo areaUnitInfo;
    private String authorizationCode;
    private double baseArea;
    @SerializedName("canBeActivated")
    private boolean canBeActivated;
    private String devalueFactor;
    private String expiryDate;
    private boolean isShowAlert;
    private double plotLength;
    private double plotWidth;
    private int propertyAge;
    private Agent propertyAgent;
    private String propertyFacade;
    PurposeInfo purposeInfo;
    private String sku;
    private double streetWidth;
    /**
     * Starts as NONE and, not being parcelled, returns to NONE after a parcel round trip.
     */
    private MyAdLoadingActionEnum myAdLoadingActionEnum = MyAdLoadingActionEnum.NONE;
    /**
     * -1 until set. Unlike the fields above it, this one is parcelled.
     */
    private int imagePosition = -1;
    private String externalID;
    private String objectID;
    private String active;
    private PropertyTypeInfo propertyTypeInfo;

    public AdInfo() {
        // defaults come from the field initializers
    }

    /**
     * Must read in exactly the order writeToParcel writes, beginning with the superclass part via
     * super(parcel); a single mismatch shifts every later read. Field initializers run after
     * super(parcel) and before this body, so fields that are never read here keep their initial
     * values, while each parcelled list replaces its initial empty list.
     */
    protected AdInfo(Parcel parcel) {
        super(parcel);
        id = parcel.readInt();
        propertyId = parcel.readString();
        purposeId = parcel.readString();
        truCheckReviewedAt = parcel.readString();
        truCheckEligible = parcel.readString();
        adTypeInfo = parcel.readParcelable(PropertyTypeInfo.class.getClassLoader());
        location = parcel.readParcelable(LocationInfo.class.getClassLoader());
        featuresList = parcel.createTypedArrayList(Features.CREATOR);
        videoUrl = parcel.readString();
        userId = parcel.readString();
        phone = parcel.readString();
        mobile = parcel.readString();
        whatsAppNo = parcel.readString();
        email = parcel.readString();
        titleLang1 = parcel.readString();
        titleLang2 = parcel.readString();
        descriptionLang1 = parcel.readString();
        descriptionLang2 = parcel.readString();
        // Presence byte from writeToParcel: 0 means null, and any other value means a double
        // follows. area, areaCovered and convertedArea use the same pattern below.
        if (parcel.readByte() == 0) {
            price = null;
        } else {
            price = parcel.readDouble();
        }
        if (parcel.readByte() == 0) {
            area = null;
        } else {
            area = parcel.readDouble();
        }
        reviewListing = parcel.readInt();
        status = parcel.readString();
        beds = parcel.readString();
        baths = parcel.readString();
        imagesCount = parcel.readString();
        featuresCount = parcel.readString();
        favourite = parcel.readByte() != 0;
        locationId = parcel.readString();
        propertyPackage = parcel.readString();
        imagesList = parcel.createTypedArrayList(Images.CREATOR);
        date = parcel.readString();
        jobId = parcel.readString();
        deposit = parcel.readString();
        adLatitude = parcel.readDouble();
        adLongitude = parcel.readDouble();
        videoCount = parcel.readInt();
        locationBreadCrumbs = parcel.createTypedArrayList(LocationBreadCrumb.CREATOR);
        nearbyLocalities = parcel.createTypedArrayList(NearbyLocalities.CREATOR);
        contactPerson = parcel.readString();
        if (parcel.readByte() == 0) {
            areaCovered = null;
        } else {
            areaCovered = parcel.readDouble();
        }
        propertyType = parcel.readString();
        areaPreferred = parcel.readString();
        typeTitleAtl1Lang1 = parcel.readString();
        typeTitleAtl1Lang2 = parcel.readString();
        propertyAgentId = parcel.readString();
        typeName = parcel.readString();
        videosList = parcel.createTypedArrayList(VideoModel.CREATOR);
        areaUnit = parcel.readString();
        currencyUnit = parcel.readString();
        logo = parcel.readString();
        agencyId = parcel.readString();
        typeId = parcel.readInt();
        // writeToParcel writes agent twice, so it is read twice here, and the later read
        // overwrites this one with the same parcelled data.
        agent = (com.talrinia.common.model.api6.Agent) parcel.readParcelable(com.talrinia.common.model.api6.Agent.class
                .getClassLoader());
        permitNumber = parcel.readString();
        rentFrequency = parcel.readString();
        completionStatus = parcel.readString();
        creationDateLocal = parcel.readLong();
        locationTextLang1 = parcel.readString();
        locationTextLang2 = parcel.readString();
        isInDraft = parcel.readByte() != 0;
        selectedCity = parcel.readParcelable(LocationInfo.class.getClassLoader());
        // A byte of 1 means a size and that many key/value string pairs follow. With any other
        // byte the map stays null.
        if (parcel.readByte() == 1) {
            adLastUpdated = new HashMap<>();
            int size = parcel.readInt();
            for (int i = 0; i < size; i++) {
                String key = parcel.readString();
                String value = parcel.readString();
                adLastUpdated.put(key, value);
            }
        }
        propertyUrlLang1 = parcel.readString();
        propertyUrlLang2 = parcel.readString();
        rejectionReason = parcel.readString();
        propertyDisplayStatus = parcel.readString();
        uploadFailCount = parcel.readInt();
        dateUpdate = parcel.readString();
        adVisibility = parcel.readInt();
        neighbourhoodList = parcel.createTypedArrayList(LocationInfo.CREATOR);
        referenceNumeber = parcel.readString();
        adProduct = parcel.readParcelable(AdProduct.class.getClassLoader());
        adAttributes = parcel.readParcelable(AdAttributes.class.getClassLoader());
        if (parcel.readByte() == 0) {
            convertedArea = null;
        } else {
            convertedArea = parcel.readDouble();
        }
        deletionReason = parcel.readString();
        reviewStatus = parcel.readString();
        quality = parcel.readParcelable(Quality.class.getClassLoader());
        propertyFeaturesGroup = parcel.createTypedArrayList(FeaturesGroup.CREATOR);
        plotNumber = parcel.readString();
        isPossessionAvailable = parcel.readByte() != 0;
        remainingInstallments = parcel.readInt();
        monthlyAmount = parcel.readInt();
        advanceAmount = parcel.readInt();
        isInstallmentPlan = parcel.readByte() != 0;
        propertySlug = parcel.readString();
        adLeadsCount = parcel.readInt();
        adViewsCount = parcel.readInt();
        adImpressionsCount = parcel.readInt();
        propertyStats = parcel.readParcelable(PropertyStats.class.getClassLoader());
        storyStats = parcel.readParcelable(StoryStats.class.getClassLoader());
        dealOfWeekId = parcel.readString();
        furnishingStatus = parcel.readString();
        // Same layout as adLastUpdated, except that the map is created with the parcelled size and
        // set to null explicitly when absent.
        if (parcel.readByte() == 1) {
            int size = parcel.readInt();
            locationText = new HashMap<>(size);
            for (int i = 0; i < size; i++) {
                String key = parcel.readString();
                String value = parcel.readString();
                locationText.put(key, value);
            }
        } else {
            locationText = null;
        }
        propertyLocation = (Location[]) parcel.createTypedArray(Location.CREATOR);
        locations = (Location[]) parcel.createTypedArray(Location.CREATOR);
        // 2 marks a null value
        byte detailAvailableByte = parcel.readByte();
        // Any byte other than 2 becomes a Boolean: 0 maps to false, and any other value maps to
        // true.
        isDetailAvailable = detailAvailableByte != 2 ? Boolean.valueOf(detailAvailableByte != 0) : null;
        score = parcel.readInt();
        title = parcel.readString();
        geography = parcel.readParcelable(Geography.class.getClassLoader());
        phoneNumber = parcel.readParcelable(PhoneNumber.class.getClassLoader());
        coverPhoto = parcel.readParcelable(CoverPhoto.class.getClassLoader());
        coverVideo = parcel.readParcelable(CoverVideo.class.getClassLoader());
        createdAt = parcel.readString();
        reactivatedAt = parcel.readString();
        description = parcel.readString();
        features = parcel.createStringArray();
        floorPlans = parcel.createTypedArray(FloorPlans.CREATOR);
        rooms = parcel.readInt();
        sourceID = parcel.readInt();
        bathsCount = parcel.readInt();
        ownerID = parcel.readString();
        amenities = parcel.createTypedArrayList(Amenities.CREATOR);
        videos = parcel.createTypedArrayList(VideoModel.CREATOR);
        panoramas = parcel.createTypedArrayList(VirtualTourModel.CREATOR);
        photoCount = parcel.readInt();
        agency = parcel.readParcelable(Agency.class.getClassLoader());
        // Matches the second writeParcelable(agent) in writeToParcel. The class loader comes from
        // the Agent type imported at the top, while the result is cast to the api6 Agent.
        agent = (com.talrinia.common.model.api6.Agent) parcel.readParcelable(Agent.class.getClassLoader());
        externalID = parcel.readString();
        photos = parcel.createTypedArrayList(Image.CREATOR);
        adEditedDate = parcel.readString();
        product = parcel.readString();
        category = parcel.createTypedArray(Category.CREATOR);
        objectID = parcel.readString();
        active = parcel.readString();
        panoramaCount = parcel.readInt();
        propertyTypeInfo = parcel.readParcelable(PropertyInfo.class.getClassLoader());
        isDealOfTheWeek = parcel.readByte() != 0;
        isVerified = parcel.readByte() != 0;
        floorPlanId = parcel.readString();
        propertyVerification = parcel.readParcelable(PropertyVerification.class.getClassLoader());
        wantedFor = parcel.readString();
        bedsCount = parcel.readInt();
        projectId = parcel.readInt();
        lastUpdated = parcel.readString();
        linkedFloorPlan = parcel.readParcelable(FloorPlan.class.getClassLoader());
        lastViewedTime = parcel.readLong();
        propertyVisibility = parcel.readInt();
        propertyShareUrl = parcel.readString();
        lastRefreshTime = parcel.readString();
        itemType = parcel.readInt();
        traceId = parcel.readString();
        adFeaturesCount = parcel.readInt();
        propertyTour = parcel.readByte() != 0;
        imagePosition = parcel.readInt();
        hidePrice = parcel.readByte() != 0;
        propertyExtraFields = parcel.readParcelable(PropertyExtraFields.class.getClassLoader());
        monthlyPriceTrendResponse = parcel.readParcelable(MonthlyPriceTrendResponse.class
                .getClassLoader());
        quarterlyPriceTrendResponse = parcel.readParcelable(QuarterlyPriceTrendResponse.class
                .getClassLoader());
        matchedPropertyResponse = parcel.readParcelable(MatchedPropertyResponse.class
                .getClassLoader());
        transactionDetailResponse = parcel.readParcelable(TransactionDetailResponse.class
                .getClassLoader());
        buildingDetailResponse = parcel.readParcelable(BuildingDetailResponse.class
                .getClassLoader());
        userAreaUnit = parcel.readString();
        slug = parcel.readString();
        purpose = parcel.readString();
        contactName = parcel.readString();
        timeToMarkRefresh = parcel.readString();
        propertyFlag = parcel.readString();
        storyInfo = parcel.readParcelable(StoryInfo.class.getClassLoader());
        approvedImages = parcel.createTypedArrayList(Images.CREATOR);
        keyWordModel = parcel.readParcelable(KeyWordModel.class.getClassLoader());
        // The typed readSerializable overload, which takes a class loader and an expected class,
        // exists only from API 33 (TIRAMISU). Older devices use the untyped overload and a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            agencyUsersListData = parcel.readSerializable(AgencyUser.class.getClassLoader(), AgencyUser.class);
        } else {
            agencyUsersListData = (AgencyUser) parcel.readSerializable();
        }
        platforms = parcel.createTypedArrayList(AdPlatform.CREATOR);
        isPostedOnOlx = parcel.readString();
        isPostedOnZameen = parcel.readString();
        // These four booleans were written as 1 or 0, so only a 1 reads back as true.
        statusOlx = parcel.readByte() == 1;
        statusZameen = parcel.readByte() == 1;
        isPhotoVerified = parcel.readByte() == 1;
        isVideoVerified = parcel.readByte() == 1;
        messageOLX = parcel.readString();
        messageZameen = parcel.readString();
        residenceType = parcel.readString();
        address = parcel.readString();
        // Pairs with writeList in writeToParcel and yields a list of the parcelled strings.
        postedIn = parcel.readArrayList(String.class.getClassLoader());
        lamExpiryDate = parcel.readString();
    }

    /**
     * Adds each image whose status the helper approves to the approvedImages field and returns
     * that field itself, not a new list. Images already in the field stay, and an empty input
     * returns the field unchanged.
     */
    public List<Images> approvedImageList(List<Images> imageList, PropertyStatusBaseHelper propertyStatusHelper) {
        for (Images image : imageList) {
            if (propertyStatusHelper.isPropertyImageApproved(image.getStatus())) {
                approvedImages.add(image);
            }
        }
        return approvedImages;
    }

    /**
     * Copies through a Gson JSON round trip instead of Object.clone, so nested objects in the copy
     * are new instances rather than shared ones. Any exception during serialization or parsing
     * makes the method return null instead of throwing.
     */
    @Override
    public Object clone() {
        try {
            String adInfo = new Gson().toJson(this, AdInfo.class);
            return new Gson().fromJson(adInfo, AdInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Only adVisibility 1 gets the visible icon, resolved with the context theme. Any other value,
     * including 0, gets the hidden icon through the single-argument getDrawable.
     */
    public Drawable getAdVisibilityDrawable(Context context) {
        if (adVisibility == 1) {
            return context.getResources().getDrawable(DrawableIds.ic_ad_visible, context.getTheme());
        }
        return context.getResources().getDrawable(DrawableIds.ic_ad_hidden);
    }

    /**
     * Uses the covered area when areaPreferred is "area_covered" and the value is non-zero, and
     * the plain area otherwise. The result is null when the chosen value is missing, or zero in
     * the covered case. Numbers become text by string concatenation, so 120.0 turns into "120.0".
     */
    public String getAreaActual() {
        String actualArea = null;
        if (areaPreferred != null && areaPreferred.equals("area_covered")) {
            if (areaCovered != 0) {
                actualArea = "" + areaCovered;
            }
        } else if (area != null) {
            actualArea = "" + area;
        }
        return actualArea;
    }

    /**
     * Builds a semicolon-delimited analytics path. It starts with the given location ids, adds the
     * mapped name of the commercial or residential category (chosen by comparing
     * adTypeInfo.parentId with the commercial type id), then adds the mapping of
     * adTypeInfo.getHtaccessLang1(). For example, locationids "12;34" with mappings "homes" and
     * "flats" gives ";12;34;homes;flats;". The result is null when nothing was appended.
     */
    public String getCategoryIdBreadCrumbForGA(Context context, String locationids) {
        StringBuilder returnData = new StringBuilder();
        if (!TextUtils.isEmpty(locationids)) {
            returnData.append(";" + locationids);
        }
        String categoryName;
        if (adTypeInfo.parentId.equals(PropertyTypeEnum.COMMERCIAL.getTypeId(context))) {
            categoryName = PropertyTypeEnum.COMMERCIAL.getTypeName(context).toLowerCase();
        } else {
            categoryName = PropertyTypeEnum.RESIDENTIAL.getTypeName(context).toLowerCase();
        }

        // Each mapping step is skipped when its key has no entry in
        // Configuration.categoryAnalyticsMapping, so the result can contain only some of the
        // parts.
        if (Configuration.categoryAnalyticsMapping.containsKey(categoryName)) {
            returnData.append(";");
            returnData.append(Configuration.categoryAnalyticsMapping.get(categoryName));
            returnData.append(";");
        }

        if (adTypeInfo != null) {
            if (Configuration.categoryAnalyticsMapping.containsKey(adTypeInfo.getHtaccessLang1())) {
                returnData.append(Configuration.categoryAnalyticsMapping.get(adTypeInfo.getHtaccessLang1()));
                returnData.append(";");
            }
        }

        if (returnData.length() > 0) {
            return returnData.toString();
        }
        return null;
    }

    /**
     * Reads the location at index CITY_LEVEL, parsed from Configuration with 0 when it is not a
     * number, and upper-cases the first letter of its name, so "riverside" becomes "Riverside".
     * The string "0" is returned when locations is null or too short, or when the entry or its
     * name is null.
     */
    public String getCityLevelLocation(LanguageEnum languageEnum) {
        int level = StringUtils.toInt(Configuration.CITY_LEVEL, 0);
        String cityLevelLocationJSON = "0";
        if (locations != null) {
            if (locations != null && locations.length > level) {
                Location location = locations[level];
                if (null != location) {
                    String cityLevelLocationStr = location.getName(languageEnum);
                    if (null != cityLevelLocationStr) {
                        cityLevelLocationJSON = cityLevelLocationStr.substring(0, 1).toUpperCase() + cityLevelLocationStr.substring(1);
                    }
                }
            }
        }

        return cityLevelLocationJSON;
    }

    @Deprecated
    public Double getConvertedArea() {
        return convertedArea;
    }

    /**
     * Fills the custom_sms_text resource with defaultText followed by the external ID twice. The
     * resource's format specifiers decide where each argument appears, and String.format ignores
     * arguments the format does not use.
     */
    public String getCustomSMSText(Context context, String defaultText) {
        String text = context.getResources().getString(StringIds.custom_sms_text);
        return String.format(text, defaultText, getExternalID(), getExternalID());
    }

    /**
     * Same as the two-argument version, using custom_sms_text_with_extra and passing
     * additionalText as the fourth format argument.
     */
    public String getCustomSMSText(Context context, String defaultText, String additionalText) {
        String text = context.getResources().getString(StringIds.custom_sms_text_with_extra);
        return String.format(text, defaultText, getExternalID(), getExternalID(), additionalText);
    }

    /**
     * Counts non-null images whose deleted status is not DELETED, compared case-insensitively. An
     * image with a null deleted status counts, because equalsIgnoreCase(null) returns false.
     */
    public int getImageCount() {
        List<Images> imageList = getImagesList();
        int count = 0;
        if (imageList != null && getImagesList().size() > 0) {
            for (Images image : getImagesList()) {
                if (image != null && !ImageDeletedStatusEnum.DELETED.getValue().equalsIgnoreCase(image.getDeletedStatus())) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Returns the URL of the first non-null image not marked DELETED, in the variant the
     * loading-priority enum selects, with false passed as the second flag. It returns null when no
     * image qualifies.
     */
    public String getDefaultImageURL(ImageLoadingPriortiesEnum milpe) {
        if (getImagesList() != null && getImagesList().size() > 0) {
            for (Images image : getImagesList()) {
                if (image != null && !ImageDeletedStatusEnum.DELETED.getValue().equalsIgnoreCase(image.getDeletedStatus())) {
                    return image.getUrl(milpe, false);
                }
            }
        }

        return null;
    }

    /**
     * Returns the single description field. This is separate from descriptionLang1 and
     * descriptionLang2, which the overload below chooses between.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Only a case-insensitive match on the secondary language value returns the second-language
     * text; every other name, including an unknown one, gets the first-language text.
     */
    public String getDescription(String languageName) {
        String textToReturn;

        if (languageName.equalsIgnoreCase(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
            textToReturn = getDescriptionLang2();
        } else {
            textToReturn = getDescriptionLang1();
        }

        return textToReturn;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    /**
     * Tries three sources in order: a non-empty dateUpdate converted by DateUtils with an empty
     * extra argument, then lastUpdated as stored, then the empty string.
     */
    public String getLastUpdatedWithoutCollon(Context context) {
        if (dateUpdate != null && !TextUtils.isEmpty(dateUpdate)) {
            return DateUtils.convertUnixTimeLastUpdated(dateUpdate, context, "");
        } else if (!TextUtils.isEmpty(lastUpdated)) {
            return lastUpdated;
        } else {
            return "";
        }
    }

    /**
     * Wraps phoneNumber in a new response model. A ProxyNumber is attached only when the proxy
     * mobile or the proxy phone is non-empty; otherwise the proxy stays null. When a proxy is
     * made, both proxy values are copied, even if one of them is empty.
     */
    public ListingContactResponseModel getListingContactResponseModel() {
        ListingContactResponseModel listingContactResponseModel = new ListingContactResponseModel();
        ProxyNumber proxyNumber = null;
        PhoneNumber phoneNumber = getPhoneNumber();
        if (phoneNumber != null && (!TextUtils.isEmpty(phoneNumber.getProxyMobile()) || (!TextUtils.isEmpty(phoneNumber.getProxyPhone())))) {
            proxyNumber = new ProxyNumber();
            proxyNumber.setMobile(phoneNumber.getProxyMobile());
            proxyNumber.setPhone(phoneNumber.getProxyPhone());
        }
        listingContactResponseModel.setPhoneNumber(phoneNumber);
        listingContactResponseModel.setProxyNumber(proxyNumber);
        return listingContactResponseModel;
    }

    /**
     * Joins names from the last location down to index 1, skipping index 0, with the separator
     * resource (or "," when context is null) and a space between them. For names A, B, C, D at
     * indices 0 to 3 and no context, the result is "D, C, B". When locations is null, it falls
     * back to getLocationTextString.
     */
    public String getLocationBreadCrumb(Context context, LanguageEnum languageEnum) {
        if (locations != null) {
            StringBuilder breadCrumb = new StringBuilder();
            String text = ",";
            if (context != null) {
                text = context.getString(StringIds.location_separator);
            }
            for (int i = locations.length - 1; i > 0; i--) {
                breadCrumb.append(locations[i].getName(languageEnum));
                if (i != 1) {
                    breadCrumb.append(text);
                    breadCrumb.append(" ");
                }
            }

            return breadCrumb.toString();
        } else {
            return getLocationTextString(languageEnum);
        }
    }

    /**
     * Passes a null language. When locations is null, the fallback getLocationTextString therefore
     * returns null.
     */
    public String getLocationBreadCrumb() {
        return getLocationBreadCrumb(null, null);
    }

    /**
     * Works like getLocationBreadCrumb but stops after the last two entries. For names A, B, C, D
     * the loop adds D, a separator, then C without a separator, and breaks, giving "D, C". With
     * only two locations, just B is added.
     */
    public String getLocationBreadCrumbWithoutCityLevel(Context context, LanguageEnum languageEnum) {

        if (locations != null) {
            StringBuilder breadCrumb = new StringBuilder();
            String text = ",";
            int locationLevelCount = 0;
            if (context != null) {
                text = context.getString(StringIds.location_separator);
            }
            for (int i = locations.length - 1; i > 0; i--) {
                if (locationLevelCount < 2) {
                    breadCrumb.append(locations[i].getName(languageEnum));
                    // No separator follows the second name (count 1) or index 1, so the text never
                    // ends with a separator.
                    if (i != 1 && locationLevelCount != 1) {
                        breadCrumb.append(text);
                        breadCrumb.append(" ");
                    }
                    locationLevelCount++;
                } else {
                    break;
                }
            }

            return breadCrumb.toString();
        } else {
            return getLocationTextString(languageEnum);
        }
    }

    /**
     * Skips both index 0 and index 1 and adds a separator after each remaining name. It then trims
     * the text and drops one trailing character when the text ends with the separator. For A, B,
     * C, D with ",", the builder holds "D, C, ", trimming gives "D, C," and the strip gives "D,
     * C".
     */
    public String getLocationBreadCrumbWithCityLevel(Context context, LanguageEnum languageEnum) {
        if (locations != null) {
            StringBuilder breadCrumb = new StringBuilder();
            String text = ",";
            if (context != null) {
                text = context.getString(StringIds.location_separator);
            }
            for (int i = locations.length - 1; i > 0; i--) {
                if (i != 1) {
                    breadCrumb.append(locations[i].getName(languageEnum));
                    if (i >= 2) {
                        breadCrumb.append(text);
                        breadCrumb.append(" ");
                    }
                }
            }

            String crumb = breadCrumb.toString().trim();

            // The length test matters for an empty crumb: lastIndexOf returns -1, which equals
            // length - 1 when the length is 0, and substring(0, -1) would then throw.
            if (crumb.lastIndexOf(text) == crumb.length() - 1 && crumb.length() > 0) {
                crumb = crumb.substring(0, crumb.length() - 1);
            }

            return crumb;
        } else {
            return getLocationTextString(languageEnum);
        }
    }

    /**
     * Joins the names of at most three location levels, from level 3 (or the
     * deepest one available) down to level 1, separated by ", ".
     */
    public String getLocationBreadCrumbLevel(LanguageEnum languageEnum) {
        if (locations != null) {
            StringBuilder breadCrumb = new StringBuilder();
            int length;
            // Arrays of four or more entries start at index 3, and shorter ones start at their
            // last index. A one-entry array therefore yields an empty string, because index 0 is
            // never read. Only a null locations array returns null.
            if (locations.length < 4) {
                length = locations.length - 1;
            } else {
                length = 3;
            }
            for (int i = length; i > 0; i--) {
                breadCrumb.append(locations[i].getName(languageEnum));
                if (i != 1) {
                    breadCrumb.append(", ");
                }
            }
            return breadCrumb.toString();
        }
        return null;
    }

    /**
     * Keeps only entries whose parsed level is at most the last entry's level minus
     * removingLevels, with the limit floored at 0; unparseable levels count as 0 and always pass.
     * For levels 0 to 4 at indices 0 to 4 and removingLevels 2, the limit is 2, so indices 2 and 1
     * are kept, giving "C, B". A separator follows each kept entry except index 1.
     */
    public String getLocationBreadCrumbByRemovingLocLevels(Context context, LanguageEnum languageEnum, int removingLevels) {
        int locationLevelToDisplay = getLastLocLevel() - removingLevels;

        if (locationLevelToDisplay < 0) {
            locationLevelToDisplay = 0;
        }

        if (locations != null) {
            StringBuilder breadCrumb = new StringBuilder();
            String text = ",";

            if (context != null) {
                text = context.getString(StringIds.location_separator);
            }
            for (int i = locations.length - 1; i > 0; i--) {
                if (StringUtils.toInt(locations[i].getLevel(), 0) <= locationLevelToDisplay) {
                    breadCrumb.append(locations[i].getName(languageEnum));
                    if (i != 1) {
                        breadCrumb.append(text);
                        breadCrumb.append(" ");
                    }
                }
            }
            return breadCrumb.toString();
        }
        return getLocationTextString(languageEnum);
    }

    /**
     * Level of the last location, parsed as an int, or 0 when there are no locations or the level
     * is not a number.
     */
    private int getLastLocLevel() {
        int returnVal = 0;
        if (locations != null && locations.length > 0) {
            returnVal = StringUtils.toInt(locations[locations.length - 1].getLevel(), 0);
        }
        return returnVal;
    }

    /**
     * level is 1-based and clamped to the array length: with 5 locations, level 3 reads index 2
     * and level 9 reads index 4. The result is "" when locations is null.
     */
    public String getLocationByLocLevel(LanguageEnum languageEnum, int level) {
        if (locations != null) {
            if (locations.length < level) {
                level = locations.length;
            }
            level = level - 1;
            return locations[level].getName(languageEnum);
        }
        return "";
    }

    /**
     * Returns "" when there is no location, where getLocationBreadCrumbFirstLevel returns null for
     * the same case.
     */
    public String getLocationByLastLevel(LanguageEnum languageEnum) {
        if (locations != null && locations.length > 0) {
            return locations[locations.length - 1].getName(languageEnum);
        }
        return "";
    }

    /**
     * get location by last location level
     *
     * @param languageEnum
     * @return location
     */
    public String getLocationBreadCrumbFirstLevel(LanguageEnum languageEnum) {
        // Same lookup as getLocationByLastLevel, but with null instead of "" when there is no
        // location.
        if (locations != null && locations.length > 0) {
            return locations[locations.length - 1].getName(languageEnum);
        }
        return null;
    }

    /**
     * Lists external IDs from index 0 upward, the reverse of the name breadcrumbs, each followed
     * by ";", and finally inserts one leading ";". IDs X, Y, Z give ";X;Y;Z;". An empty array
     * gives ";" and a null array gives null.
     */
    public String getLocationBreadCrumbIds() {
        if (locations != null) {
            StringBuilder breadCrumbIds = new StringBuilder();

            for (int i = 0; i < locations.length; i++) {
                breadCrumbIds.append(locations[i].getExternalID());
                breadCrumbIds.append(";");
            }

            breadCrumbIds.insert(0, ";");
            return breadCrumbIds.toString();
        }
        return null;
    }

    /**
     * Prefers the last breadcrumb's first value as a string and uses locationId only when
     * locationBreadCrumbs is null or empty. That guard keeps getLastLevelLocationFromBreadCrumb
     * from indexing an empty list.
     */
    public String getLocationId() {

        return locationBreadCrumbs != null && locationBreadCrumbs.size() > 0
                ? getLastLevelLocationFromBreadCrumb()
                : locationId;
    }

    /**
     * Looks up the text by languageType.getValue(). It returns null when the map, the language or
     * the key is missing.
     */
    public String getLocationTextString(LanguageEnum languageType) {
        String translatedString = null;
        if (locationText != null && languageType != null && locationText.containsKey(languageType.getValue())) {
            translatedString = locationText.get(languageType.getValue());
        }
        return translatedString;
    }

    /**
     * Returns a new list of the images whose API status is anything but DELETED, and the field
     * keeps all of its images. The local list shadows the field, which is why the field is read
     * through this.imagesList.
     */
    public List<Images> getNonUploadedImagesList() {
        ArrayList<Images> imagesList = new ArrayList<>();
        for (int i = 0; i < this.imagesList.size(); i++) {
            if (this.imagesList.get(i).getApiStatus() != ApiStatusEnum.DELETED) {
                imagesList.add(this.imagesList.get(i));
            }
        }
        return imagesList;
    }

    /**
     * Returns a string resource id: hot for "hot", super_hot for "superhot" with spaces removed
     * and case ignored (so "Super Hot" matches), and 0 for anything else or null.
     */
    public int getPackage() {
        if (propertyPackage != null) {
            if (propertyPackage.equalsIgnoreCase("hot")) {
                return StringIds.hot;
            } else if (propertyPackage.replace(" ", "").equalsIgnoreCase("superhot")) {
                return StringIds.super_hot;
            }
        }
        return 0;
    }

    /**
     * Uses the same matching, but resolves "hot" to the hot_package text rather than the hot id
     * used above, and returns "" when nothing matches.
     */
    public String getPackage(Context context) {
        if (propertyPackage != null) {
            if (propertyPackage.equalsIgnoreCase("hot")) {
                return context.getString(StringIds.hot_package);
            } else if (propertyPackage.replace(" ", "").equalsIgnoreCase("superhot")) {
                return context.getString(StringIds.super_hot);
            }
        }
        return "";
    }

    /**
     * Formats the price without decimals through BigDecimal, which rounds half up, so 1250000.5
     * becomes "1250001". Zero or negative prices give "". A null price throws while being unboxed
     * for the comparison, and the catch turns that into "" as well. String.format uses the default
     * locale.
     */
    public String getPriceStr() {
        try {
            return price > 0 ? String.format("%.0f", BigDecimal.valueOf(getPrice())) : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Builds the JSON body for a property interaction: client, session and listing IDs, one object
     * per location and per category, then the numbers, purpose, geography and optional flags.
     * getLocations() and getCategory() must not be null, because the for-each loops dereference
     * them.
     */
    public JsonObject getPropertyInteractionRequestBody(PreferenceHandler preferenceHandler, UserManager userManager, boolean isLead) {

        JsonObject jsonObject = new JsonObject();
        Gson gson = new Gson();

        jsonObject.addProperty("clientID", Configuration.gaClientId);
        jsonObject.addProperty("sessionID", userManager.getUniqueUserId(preferenceHandler));
        jsonObject.addProperty("externalID", getExternalID());

        JsonArray jsonArray1 = new JsonArray();
        for (Location location : getLocations()) {
            JsonObject locationObj = new JsonObject();
            locationObj.addProperty("externalID", location.getExternalID());
            // Location id and level must be numeric strings, because Integer.parseInt throws
            // NumberFormatException otherwise. The category loop below uses StringUtils.toInt with
            // a 0 fallback instead.
            locationObj.addProperty("id", Integer.parseInt(location.getId()));
            locationObj.addProperty("level", Integer.parseInt(location.getLevel()));
            locationObj.addProperty("name", location.getNameLang1());
            locationObj.addProperty("slug", location.getSlug());
            jsonArray1.add(locationObj);
        }

        jsonObject.add("location", jsonArray1);

        JsonArray jsonArray2 = new JsonArray();
        for (Category categories : getCategory()) {
            JsonObject categoryObj = new JsonObject();
            categoryObj.addProperty("externalID", categories.getExternalID());
            categoryObj.addProperty("id", StringUtils.toInt(categories.getId(), 0));
            categoryObj.addProperty("level", StringUtils.toInt(categories.getLevel(), 0));
            categoryObj.addProperty("name", categories.getName());
            categoryObj.addProperty("nameSingular", categories.getNameSingular());
            categoryObj.addProperty("slug", categories.getSlug());
            jsonArray2.add(categoryObj);
        }

        jsonObject.add("category", jsonArray2);

        jsonObject.addProperty("id", getExternalID());
        // "area" carries the baseArea field rather than area, "rooms" the rooms int, and "baths"
        // the baths string.
        jsonObject.addProperty("area", getBaseArea());
        jsonObject.addProperty("price", getPrice());
        jsonObject.addProperty("rooms", getRooms());
        jsonObject.addProperty("baths", getBaths());

        // rentFrequency is sent only when the stored purpose value equals the rent id or the rent slug.
        if (getPurposeId() != null && (getPurposeId().equals(PurposeEnum.to_rent.getId())
                || getPurposeId().equals(PurposeEnum.to_rent.getSlug()))) {
            jsonObject.addProperty("rentFrequency", getRentFrequency());
        }

        // Gson turns the Geography object into a nested JSON tree under "geography".
        jsonObject.add("geography", gson.toJsonTree((getGeography())));
        // Sent through getPurposeId, so an empty purpose id goes out as "-1".
        jsonObject.addProperty("purpose", getPurposeId());

        // isLead is added only when it is true, so a non-lead request has no isLead key at all.
        if (isLead) {
            jsonObject.addProperty("isLead", isLead);
        }

        // The email is included only when the user manager reports a user id; the email value
        // itself is not checked.
        if (userManager.getUserId() != null) {
            jsonObject.addProperty("userEmail", userManager.getEmail());
        }

        return jsonObject;
    }

    public Location[] getPropertyLocation() {
        return propertyLocation;
    }

    /**
     * Maps the HOT value to the hot text and the SIGNATURE value to the super_hot text,
     * case-insensitively. Any other non-null value is returned unchanged, and null becomes "".
     */
    public String getPropertyPackageStr(Context context) {
        if (propertyPackage != null) {
            if (propertyPackage.equalsIgnoreCase(PropertyPackageEnum.HOT.getValue())) {
                return context.getString(StringIds.hot);
            } else if (propertyPackage.equalsIgnoreCase(PropertyPackageEnum.SIGNATURE.getValue())) {
                return context.getString(StringIds.super_hot);
            } else {
                return propertyPackage;
            }
        } else {
            return "";
        }
    }

    public String getPropertyType() {
        return propertyType;
    }

    /**
     * Follows the same language rule as getTitle: only the secondary language value selects the
     * second type title.
     */
    public String getPropertyType(String languageName) {
        if (languageName.equalsIgnoreCase(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
            return getTypeTitleAtl1Lang2();
        } else {
            return getTypeTitleAtl1Lang1();
        }
    }

    /**
     * Concatenates the type title in the given language, a space, and the purpose title. The
     * purpose is for-sale when purposeId equals the sale id (case ignored) and to-rent for every
     * other value, including null. The result is "" when the type info, context or language is
     * missing.
     */
    public String getPropertyTypeWithPurpose(Context context, LanguageEnum languageEnum) {
        if (adTypeInfo != null && context != null && languageEnum != null) {
            return adTypeInfo.getTitle(languageEnum) + " " + PurposeEnum.getTitleFromRefernce(PurposeEnum.for_sale.getId().equalsIgnoreCase(purposeId) ? PurposeEnum.for_sale.getSlug() : PurposeEnum.to_rent.getSlug(), context);
        }
        return "";
    }

    /**
     * Same logic and result as getPropertyTypeWithPurpose.
     */
    public String getPropertyTypeWithPurposeForDrafts(Context context, LanguageEnum languageEnum) {
        if (adTypeInfo != null && context != null && languageEnum != null) {
            return adTypeInfo.getTitle(languageEnum) + " " + PurposeEnum.getTitleFromRefernce(PurposeEnum.for_sale.getId().equalsIgnoreCase(purposeId) ? PurposeEnum.for_sale.getSlug() : PurposeEnum.to_rent.getSlug(), context);
        }
        return "";
    }

    /**
     * Only a case-insensitive match on the primary language value selects the first-language URL,
     * and every other name gets the second-language one. This is the opposite default to getTitle
     * and getDescription.
     */
    public String getPropertyUrl(String languageName) {
        String propertyUrl;
        if (languageName.equalsIgnoreCase(LanguageEnum.PRIMARY_LANGUAGE.getValue())) {
            propertyUrl = getPropertyUrlLang1();
        } else {
            propertyUrl = getPropertyUrlLang2();
        }

        return propertyUrl;
    }

    /**
     * Never returns null: a null or empty purpose id becomes "-1".
     */
    public String getPurposeId() {
        if (TextUtils.isEmpty(purposeId)) {
            return "-1";
        } else {
            return purposeId;
        }
    }

    /**
     * Finds the configured frequency entry whose key matches rentFrequency, ignoring case, and
     * returns its value as a resource id. The result is 0 when no entry matches or rentFrequency
     * is null. Values in Configuration.frequencyList must be Integers, or the cast throws.
     */
    public int getRentFrequencyStringReference() {
        int rentFreqResourceId = 0;

        for (KeyValueModel keyValueModel : Configuration.frequencyList) {
            if (keyValueModel.getKey().equalsIgnoreCase(rentFrequency)) {
                rentFreqResourceId = (Integer) keyValueModel.getValue();
                break;
            }
        }

        return rentFreqResourceId;
    }

    /**
     * All formatting lives in BaseStringResourceFormatter, which receives this listing; the
     * overloads below pick its revised SMS method or its email method.
     */
    public String getSMSText(Context context, boolean shouldPersonalizeMessage, BaseStringResourceFormatter baseStringResourceFormatter) {
        return baseStringResourceFormatter.getFormattedSMSString(context, this, shouldPersonalizeMessage);
    }

    public String getSMSText(Context context, boolean shouldPersonalizeMessage, BaseStringResourceFormatter baseStringResourceFormatter, String additionalInfo) {
        return baseStringResourceFormatter.getFormattedSMSStringRevision1(context, this, shouldPersonalizeMessage, additionalInfo);
    }

    public String getEmailInquiry(Context context, BaseStringResourceFormatter baseStringResourceFormatter) {
        return baseStringResourceFormatter.getFormattedEmailString(context, this);
    }

    /**
     * Anything other than the for-sale slug, null included, is shown as for rent.
     */
    public String getPurposeString(Context context) {
        if (purpose != null && purpose.equalsIgnoreCase(PurposeEnum.for_sale.getSlug())) {
            return context.getString(StringIds.for_sale);
        }
        return context.getString(StringIds.for_rent);
    }

    /**
     * Returns dateTime unchanged when it does not match format or fails to parse. Otherwise it
     * measures the time from the parsed date to now and picks the first bucket that fits, from
     * minutes up through months of 30 days, capped at a more-than-six-months text.
     */
    public String getTimeIntervalFromDate(Context context, String format, String dateTime) {

        if (!DateUtils.isValidDateFormat(format, dateTime)) {
            return dateTime;
        }

        // SimpleDateFormat parses with the default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date d1;
        try {
            d1 = simpleDateFormat.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateTime;
        }

        Date d2 = new Date();
        Calendar c1 = Calendar.getInstance();
        c1.setTime(d2);
        c1.set(c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));

        Calendar c2 = Calendar.getInstance();
        c2.setTime(d1);
        c2.set(c2.get(Calendar.YEAR), c2.get(Calendar.MONTH), c2.get(Calendar.DAY_OF_MONTH));

        // Get the represented date in milliseconds
        long milis1 = c1.getTimeInMillis();
        long milis2 = c2.getTimeInMillis();

        // Calculate difference in milliseconds
        long diffMilis = milis1 - milis2;

        // Calculate difference in minutes
        int diffMinutes = (int) (diffMilis / (60 * 1000));

        // Calculate difference in hours
        int diffHours = (int) (diffMilis / (60 * 60 * 1000));

        // Calculate difference in days
        int diffDays = (int) (diffMilis / (24 * 60 * 60 * 1000));

        // Calculate difference in weeks
        int diffWeeks = (int) (diffMilis / (7 * 24 * 60 * 60 * 1000));

        // Calculate difference in months of 30 days
        int diffMonths = (int) (diffMilis / (24 * 60 * 60 * 1000) / 30);

        String interval;

        // Worked examples: 3 hours ago gives 180 minutes and 3 hours, so the hours_ago text. 10
        // days ago gives 1 week, so week_ago. 40 days gives 5 weeks, which fails both week tests,
        // and 1 month, so month_ago. 200 days gives 6 months, which reaches the last branch. 0 and
        // 1 minute both use the singular text, and dates more than a minute ahead fall through to
        // the raw dateTime.
        if (diffMinutes >= 0 && diffMinutes <= 1) {
            interval = diffMinutes + " " + context.getString(StringIds.minute_ago);
        } else if (diffMinutes > 1 && diffMinutes < 60) {
            interval = diffMinutes + " " + context.getString(StringIds.minutes_ago);
        } else if (diffHours == 1) {
            interval = diffHours + " " + context.getString(StringIds.hour_ago);
        } else if (diffHours > 1 && diffHours < 24) {
            interval = diffHours + " " + context.getString(StringIds.hours_ago);
        } else if (diffDays == 1) {
            interval = diffDays + " " + context.getString(StringIds.day_ago);
        } else if (diffDays > 1 && diffDays < 7) {
            interval = diffDays + " " + context.getString(StringIds.days_ago);
        } else if (diffWeeks == 1) {
            interval = diffWeeks + " " + context.getString(StringIds.week_ago);
        } else if (diffWeeks > 1 && diffWeeks < 5) {
            interval = diffWeeks + " " + context.getString(StringIds.weeks_ago);
        } else if (diffMonths == 1) {
            interval = diffMonths + " " + context.getString(StringIds.month_ago);
        } else if (diffMonths > 1 && diffMonths < 6) {
            interval = diffMonths + " " + context.getString(StringIds.months_ago);
        } else if (diffMonths > 5) {
            // The number 6 is inserted as text with a trailing space into the more_than_months_ago
            // format.
            interval = String.format(context.getString(StringIds.more_than_months_ago), String.valueOf(6) + " ");
        } else {
            interval = dateTime;
        }

        return interval;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle(String languageName) {
        if (languageName.equalsIgnoreCase(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
            return getTitleLang2();
        } else {
            return getTitleLang1();
        }
    }

    /**
     * Scans the categories from last to first and returns the id of the first one whose level is
     * "1". The result is "" when none matches or category is null.
     */
    public String getTypeIdString() {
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
     * Returns the stored list itself, which can be null. The overload below filters it by host.
     */
    public ArrayList<VideoModel> getVideos() {
        return videos;
    }

    /**
     * get videos of Ad matching provided host list.
     *
     * @param hosts as list of hosts
     * @return as list of video
     */
    public ArrayList<VideoModel> getVideos(List<VideoModel.VideHostEnum> hosts) {
        ArrayList<VideoModel> returnValue = new ArrayList<>();

        if (videos != null) {
            // Results are grouped in the order of hosts, and a video is added once for each
            // matching host entry, so a repeated host repeats its videos. Host names are compared
            // case-insensitively.
            for (VideoModel.VideHostEnum videHostEnum : hosts) {
                for (VideoModel videoModel : videos) {
                    if (videoModel.getHost().equalsIgnoreCase(videHostEnum.getValue())) {
                        returnValue.add(videoModel);
                    }
                }
            }
        }

        return returnValue;
    }

    /**
     * hasAnyDebt() reads the flag and hasAnyDebt(boolean) sets it; hasAnyRestriction follows the
     * same pattern.
     */
    public boolean hasAnyDebt() {
        return anyDebt;
    }

    public void hasAnyDebt(boolean anyDebt) {
        this.anyDebt = anyDebt;
    }

    public boolean hasAnyRestriction() {
        return anyRestriction;
    }

    public void hasAnyRestriction(boolean anyRestriction) {
        this.anyRestriction = anyRestriction;
    }

    /**
     * Only the text "true", in any case, counts as active. A null value is not active.
     */
    public boolean isActiveProperty() {
        if (active != null) {
            return active.toLowerCase().equals("true");
        }
        return false;
    }

    /**
     * The covered area decides only when it is preferred and positive. Otherwise the plain area
     * must be non-null and positive, even when the covered area was preferred.
     */
    public boolean isContainArea() {
        if (areaPreferred != null && areaPreferred.equals("area_covered") && areaCovered > 0) {
            return true;
        }
        return area != null && area > 0;
    }

    /**
     * Only rent listings can report a deposit: the raw purposeId must equal the rent id, and
     * deposit must parse to a number above 0. A non-numeric deposit prints its stack trace and
     * counts as 0, which gives false.
     */
    public boolean isContainDeposit() {
        if (purposeId.equals(PurposeEnum.to_rent.getId())) {
            double parsedDeposit = 0;
            try {
                if (getDeposit() != null) {
                    parsedDeposit = Double.parseDouble(deposit);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return parsedDeposit > 0;
        }
        return false;
    }

    /**
     * When the check_delete_eligibility bool resource is false, deletion is always allowed.
     * Otherwise the helper decides from the ad's edited date.
     */
    public boolean isDeleteEnable(PropertyStatusBaseHelper propertyStatusHelper, Context context) {
        return context.getResources().getBoolean(BoolRes.check_delete_eligibility) ?
                propertyStatusHelper.isPropertyDeleteEnabled(getAdEditedDate()) : true;
    }

    /**
     * True as soon as one image has no server image id yet and is PENDING, FAILED or UPLOADING. An
     * image that already has an id never counts.
     */
    public boolean isImagesPending() {
        boolean status = false;
        if (imagesList != null && imagesList.size() > 0) {
            for (int i = 0; i < imagesList.size(); i++) {
                Images image = imagesList.get(i);
                if (image.getImageId() == null &&
                        (image.getApiStatus() == ApiStatusEnum.PENDING || image.getApiStatus() == ApiStatusEnum.FAILED
                                || image.getApiStatus() == ApiStatusEnum.UPLOADING)) {
                    status = true;
                    break;
                }
            }
        }

        return status;
    }

    /**
     * Clickable only for "active" or "Pending", compared case-insensitively. A null status is not
     * clickable.
     */
    public boolean isToblerOnePropertyStatusClickable() {
        return status != null && (status.equalsIgnoreCase("active") || status.equalsIgnoreCase("Pending"));
    }

    /**
     * Ranks the product string rather than propertyPackage: 1 for "superhot", 2 for "hot", 0
     * otherwise. The literal is on the left, so a null product gives 0.
     */
    public int propertyPackageType() {
        if ("superhot".equalsIgnoreCase(product)) {
            return 1;
        } else if ("hot".equalsIgnoreCase(product)) {
            return 2;
        }
        return 0;
    }

    /**
     * Goes through the setters so both coordinates notify their bindings.
     */
    public void resetLatLong() {
        setAdLatitude(0);
        setAdLongitude(0);
    }

    /**
     * Unlike the plain setters further down, this one also calls notifyPropertyChanged with its
     * BR2 id so observers refresh. The notifying setters that follow use the same pattern.
     */
    public void setAdLatitude(double adLatitude) {
        this.adLatitude = adLatitude;
        notifyPropertyChanged(BR2.adLatitude);
    }

    public void setAdLongitude(double adLongitude) {
        this.adLongitude = adLongitude;
        notifyPropertyChanged(BR2.adLongitude);
    }

    /**
     * Notifies only for a non-null value, so clearing it to null is silent.
     */
    public void setAdTypeInfo(PropertyTypeInfo adTypeInfo) {
        this.adTypeInfo = adTypeInfo;
        if (adTypeInfo != null) notifyPropertyChanged(BR2.adTypeInfo);
    }

    public void setBaths(String baths) {
        this.baths = baths;
        notifyPropertyChanged(BR2.baths);
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
        notifyPropertyChanged(BR2.deposit);
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR2.email);
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
        notifyPropertyChanged(BR2.favourite);
    }

    public void setFeaturesCount(String featuresCount) {
        this.featuresCount = featuresCount;
        notifyPropertyChanged(BR2.featuresCount);
    }

    public void setFeaturesList(ArrayList<Features> featuresList) {
        this.featuresList = featuresList;
        notifyPropertyChanged(BR2.featuresList);
    }

    public void setImagesCount(String imagesCount) {
        this.imagesCount = imagesCount;
        notifyPropertyChanged(BR2.imagesCount);
    }

    /**
     * Does nothing when handed the list it already holds. Otherwise it replaces the field with a
     * new ArrayList holding the argument's elements, so later changes to the caller's list do not
     * reach this object. It sends no change notification, unlike setFeaturesList.
     */
    public void setImagesList(List<Images> imagesList) {
        if (imagesList == this.imagesList)
            return;

        if (this.imagesList != null)
            this.imagesList = new ArrayList<>();
        else
            this.imagesList = new ArrayList<>();

        this.imagesList.addAll(imagesList);
    }

    public void setInDraft(boolean inDraft) {
        isInDraft = inDraft;
        notifyPropertyChanged(BR2.inDraft);
    }

    public void setLocation(LocationInfo location) {
        this.location = location;
        notifyPropertyChanged(BR2.location);
    }

    public void setLocationTextLang1(String locationTextLang1) {
        this.locationTextLang1 = locationTextLang1;
        notifyPropertyChanged(BR2.locationTextLang1);
    }

    public void setLocationTextLang2(String locationTextLang2) {
        this.locationTextLang2 = locationTextLang2;
        notifyPropertyChanged(BR2.locationTextLang2);
    }

    public void setNeighbourhoodList(List<LocationInfo> neighbourhoodList) {
        this.neighbourhoodList = neighbourhoodList;
        notifyPropertyChanged(BR2.neighbourhoodList);
    }

    public void setPermitNumber(String permitNumber) {
        this.permitNumber = permitNumber;
        notifyPropertyChanged(BR2.permitNumber);
    }

    public void setPrice(Double price) {
        this.price = price;
        notifyPropertyChanged(BR2.price);
    }

    public void setPurposeId(String purposeId) {
        this.purposeId = purposeId;
        notifyPropertyChanged(BR2.purposeId);
    }

    /**
     * Sets the inherited response message, API status and API name in one call. The second
     * overload also passes the upload percentage to setApiStatus.
     */
    public void setQueueStatus(String apiText, ApiStatusEnum eventEnum, String apiTag) {
        setResponseMessage(apiText);
        setApiStatus(eventEnum);
        setApiName(apiTag);
    }

    public void setQueueStatus(String apiText, ApiStatusEnum eventEnum, String apiTag, int uploadPercentage) {
        setResponseMessage(apiText);
        setApiStatus(eventEnum, uploadPercentage);
        setApiName(apiTag);
    }

    /**
     * Copies each RegaInfo value into the matching field, and a null argument changes nothing.
     * createRegaInfo builds the reverse from the same fields.
     */
    public void setRegaInfo(RegaInfo regaInfo) {
        if (regaInfo != null) {
            furnishingStatus = regaInfo.getFurnishingStatus();
            canBeActivated = regaInfo.getCanBeActivated();
            plotLength = regaInfo.getPlotLength();
            plotWidth = regaInfo.getPlotWidth();
            streetWidth = regaInfo.getStreetWidth();
            propertyFacade = regaInfo.getPropertyFacade();
            additionalRooms = regaInfo.getAdditionalRooms();
            anyRestriction = regaInfo.getAnyRestriction();
            anyDebt = regaInfo.getAnyDebt();
            devalueFactor = regaInfo.getDevalueFactor();
            propertyAge = regaInfo.getPropertyAge();
            authorizationCode = regaInfo.getAuthorizationCode();
            expiryDate = regaInfo.getExpiryDate();
        }
    }

    public void setSelectedCity(LocationInfo selectedCity) {
        this.selectedCity = selectedCity;
        notifyPropertyChanged(BR2.selectedCity);
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        notifyPropertyChanged(BR2.videoUrl);
    }

    /**
     * Deal-of-the-week listings decide by whether propertyTypeInfo's type id is in the configured
     * studio list, and return false without it. All other listings look for a category whose
     * compareExternalId returns true, scanning from the last entry down to index 1, so index 0 is
     * never checked.
     */
    public boolean showStudioLogic() {
        if (isDealOfTheWeek) {
            return propertyTypeInfo != null
                    && Configuration.studioLogicExternalIdList.contains(String.valueOf(propertyTypeInfo.getTypeId()));
        }
        if (category != null) {
            for (int i = category.length - 1; i > 0; i--) {
                if (category[i].compareExternalId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Bundles id, propertyId and the same group of fields setRegaInfo fills, in the order the
     * RegaInfo constructor expects.
     */
    public RegaInfo createRegaInfo() {
        return new RegaInfo(id, propertyId, furnishingStatus, canBeActivated, plotLength, plotWidth, streetWidth, propertyFacade, additionalRooms, anyRestriction, anyDebt, devalueFactor, propertyAge, authorizationCode, expiryDate);
    }

    /**
     * Builds a new AdInfo from the argument, not from this instance, copying only the fields
     * listed here. Images go through setImagesList and so get a new list, while features, feature
     * groups, location and story objects are shared with the source. typeId is reset from
     * adTypeInfo when that exists, and purposeId goes through getPurposeId, so an empty one
     * becomes "-1".
     */
    public AdInfo copy(AdInfo adInfo) {
        AdInfo pojo = new AdInfo();
        pojo.setId(adInfo.id);
        pojo.setJobId(adInfo.getJobId());
        pojo.setStatus(adInfo.getStatus());
        pojo.setReviewListing(adInfo.getReviewListing());
        pojo.setAdVisibility(adInfo.getAdVisibility());
        pojo.setPropertyId(adInfo.getPropertyId());
        pojo.setSelectedCity(adInfo.getSelectedCity());
        pojo.setLocation(adInfo.getLocation());
        pojo.setLocationTextLang1(adInfo.getLocationTextLang1());
        pojo.setLocationTextLang2(adInfo.getLocationTextLang2());
        pojo.setPropertyPackage(adInfo.getPropertyPackage());
        pojo.setTypeTitleAtl1Lang1(adInfo.getTypeTitleAtl1Lang1());
        pojo.setTypeTitleAtl1Lang2(adInfo.getTypeTitleAtl1Lang2());
        pojo.setApiName(adInfo.getApiName());
        pojo.setApiStatus(adInfo.getApiStatus());
        pojo.setAdTypeInfo(adInfo.getAdTypeInfo());
        if (adInfo.getAdTypeInfo() != null) {
            pojo.setTypeId(adInfo.getAdTypeInfo().getTypeId());
        }

        pojo.setPurposeId(adInfo.getPurposeId());
        pojo.setTitleLang1(adInfo.getTitleLang1());
        pojo.setTitleLang2(adInfo.getTitleLang2());
        pojo.setDescriptionLang1(adInfo.getDescriptionLang1());
        pojo.setDescriptionLang2(adInfo.getDescriptionLang2());
        pojo.setArea(adInfo.getArea());
        pojo.setAreaUnit(adInfo.getAreaUnit());
        pojo.setUserAreaUnit(adInfo.getUserAreaUnit());
        pojo.setPrice(adInfo.getPrice());
        pojo.setUserId(adInfo.getUserId());
        pojo.setBeds(adInfo.getBeds());
        pojo.setBaths(adInfo.getBaths());
        pojo.setInstallmentPlan(adInfo.getInstallmentPlan());
        pojo.setPossessionAvailable(adInfo.isPossessionAvailable());
        pojo.setAdvanceAmount(adInfo.getAdvanceAmount());
        pojo.setMonthlyAmount(adInfo.getMonthlyAmount());
        pojo.setRemainingInstallments(adInfo.getRemainingInstallments());
        pojo.setIsPostedOnOlx(adInfo.getIsPostedOnOlx());
        pojo.setIsPostedOnZameen(adInfo.getIsPostedOnZameen());
        pojo.setImagesList(adInfo.getImagesList());
        pojo.setImagesCount(adInfo.getImagesCount());
        pojo.setFeaturesList(adInfo.getFeaturesList());
        pojo.setPropertyFeaturesGroup(adInfo.getPropertyFeaturesGroup());
        pojo.setFeaturesCount(adInfo.getFeaturesCount());
        pojo.setStoryInfo(adInfo.getStoryInfo());
        return pojo;
    }

    /**
     * Makes a deep copy of this object through a JSON round trip.
     *
     * @return the copy
     */
    public AdInfo deepCopy() {
        // Unlike clone, this method does not catch Gson errors, so they reach the caller.
        String adInfo = new Gson().toJson(this);
        return new Gson().fromJson(adInfo, AdInfo.class);
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeTitleAtl1Lang1() {
        return typeTitleAtl1Lang1;
    }

    public boolean isInDraft() {
        return isInDraft;
    }

    /**
     * Stores the given list itself, so the caller and this object share it, unlike setImagesList.
     */
    public void cloneList(List<Images> list) {
        this.imagesList = list;
    }

    public HashMap<String, String> getAdLastUpdated() {
        return adLastUpdated;
    }

    public void setAdLastUpdated(HashMap<String, String> adLastUpdated) {
        this.adLastUpdated = adLastUpdated;
    }

    /**
     * A missing map or a missing key gives "".
     */
    public String getAdLastUpdated(String key) {
        HashMap<String, String> keyValueModels = getAdLastUpdated();
        if (keyValueModels != null) {
            if (keyValueModels.containsKey(key)) {
                return keyValueModels.get(key);
            }
        }
        return "";
    }

    /**
     * Two listings are equal when they are the same instance, or when they have the same class and
     * an equal non-null propertyId. A null propertyId makes every other object unequal. hashCode
     * uses the same field, so the two stay consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null || getClass() != obj.getClass())
            return false;

        AdInfo adInfo = (AdInfo) obj;

        return propertyId == null
                || !propertyId.equals(adInfo.propertyId) ? false : true;
    }

    /**
     * A listing counts as published when the helper does not consider its status inactive.
     */
    public boolean isPropertyPublished(PropertyStatusBaseHelper propertyStatusHelper) {
        return !propertyStatusHelper.isPropertyNotActive(status);
    }

    public String getPropertyUrlLang1() {
        return propertyUrlLang1;
    }

    public String getPropertyUrlLang2() {
        return propertyUrlLang2;
    }

    public void setDescriptionLang1(String descriptionLang1) {
        this.descriptionLang1 = descriptionLang1;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    public String getPropertyDisplayStatus() {
        return propertyDisplayStatus;
    }

    public void setPropertyDisplayStatus(String propertyDisplayStatus) {
        this.propertyDisplayStatus = propertyDisplayStatus;
    }

    public int getUploadFailCount() {
        return uploadFailCount;
    }

    public void setUploadFailCount(int uploadFailCount) {
        this.uploadFailCount = uploadFailCount;
    }

    public void setDateUpdate(String dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public int getAdVisibility() {
        return adVisibility;
    }

    public void setAdVisibility(int adVisibility) {
        this.adVisibility = adVisibility;
    }

    public String getReferenceNumeber() {
        return referenceNumeber;
    }

    public void setReferenceNumeber(String referenceNumeber) {
        this.referenceNumeber = referenceNumeber;
    }

    public AdProduct getAdProduct() {
        return adProduct;
    }

    public void setAdProduct(AdProduct adProduct) {
        this.adProduct = adProduct;
    }

    public AdAttributes getAdAttributes() {
        return adAttributes;
    }

    public void setAdAttributes(AdAttributes adAttributes) {
        this.adAttributes = adAttributes;
    }

    /**
     * Hands this listing's areaUnitInfo, the given unit info and the raw area to ConversionUtils,
     * then parses the result with 0 as the fallback.
     */
    public Double getConvertedArea(AreaUnitInfo sourceAreaUnitInfo) {
        return StringUtils.toDouble(ConversionUtils.getConvertedArea(areaUnitInfo, sourceAreaUnitInfo, area, 0), 0d);
    }

    /**
     * Same conversion with both unit infos supplied by the caller; this listing contributes only
     * its area.
     */
    public Double getConvertedArea(AreaUnitInfo fromAreaUnitInfo, AreaUnitInfo toAreaUnitInfo) {
        return StringUtils.toDouble(ConversionUtils.getConvertedArea(fromAreaUnitInfo, toAreaUnitInfo, area, 0), 0d);
    }

    public String getDealOfWeekId() {
        return dealOfWeekId;
    }

    /**
     * Unlike getLastUpdatedWithoutCollon, any non-null dateUpdate, even an empty one, goes to
     * DateUtils, through the two-argument conversion.
     */
    public String getLastUpdated(Context context) {

        if (dateUpdate != null) {
            return DateUtils.convertUnixTimeLastUpdated(dateUpdate, context);
        } else if (!TextUtils.isEmpty(lastUpdated)) {
            return lastUpdated;
        } else {
            return "";
        }
    }

    /**
     * Only the secondary language value selects the second-language location text.
     */
    public String getPropertyLocation(String languageName) {
        if (languageName.equalsIgnoreCase(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
            return getLocationTextLang2();
        } else {
            return getLocationTextLang1();
        }
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public PurposeInfo getPurposeInfo() {
        return purposeInfo;
    }

    public String getUserAreaUnit() {
        return this.userAreaUnit;
    }

    public void setUserAreaUnit(String areaUnit) {
        this.userAreaUnit = areaUnit;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getFurnishingStatus() {
        return furnishingStatus;
    }

    public void setFurnishingStatus(String furnishingStatus) {
        this.furnishingStatus = furnishingStatus;
    }

    public int getBedsCount() {
        return bedsCount;
    }

    public void setBedsCount(int bedsCount) {
        this.bedsCount = bedsCount;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Appends to the current list, which starts empty and may afterwards be a list handed to
     * addPlatformList.
     */
    public void addPlatform(AdPlatform adPlatform) {
        platforms.add(adPlatform);
    }

    public ArrayList<AdPlatform> getPlatforms() {
        return platforms;
    }

    /**
     * Stores the list itself after casting it to ArrayList, so callers must pass an ArrayList or a
     * ClassCastException follows.
     */
    public void addPlatformList(List<AdPlatform> platforms) {
        this.platforms = (ArrayList<AdPlatform>) platforms;
    }

    public String getIsPostedOnOlx() {
        return isPostedOnOlx;
    }

    public void setIsPostedOnOlx(String isPostedOn) {
        isPostedOnOlx = isPostedOn;
    }

    public String getIsPostedOnZameen() {
        return isPostedOnZameen;
    }

    public void setIsPostedOnZameen(String isPostedOnZameen) {
        this.isPostedOnZameen = isPostedOnZameen;
    }

    public List<Amenities> getAmenities() {
        return amenities;
    }

    public void setAmenities(List<Amenities> amenities) {
        this.amenities = amenities;
    }

    public boolean getCanBeActivated() {
        return canBeActivated;
    }

    public void setCanBeActivated(boolean canBeActivated) {
        this.canBeActivated = canBeActivated;
    }

    public double getPlotLength() {
        return plotLength;
    }

    public void setPlotLength(double plotLength) {
        this.plotLength = plotLength;
    }

    public double getPlotWidth() {
        return plotWidth;
    }

    public void setPlotWidth(double plotWidth) {
        this.plotWidth = plotWidth;
    }

    public double getStreetWidth() {
        return streetWidth;
    }

    public void setStreetWidth(double streetWidth) {
        this.streetWidth = streetWidth;
    }

    public String getPropertyFacade() {
        return propertyFacade;
    }

    public void setPropertyFacade(String propertyFacade) {
        this.propertyFacade = propertyFacade;
    }

    public ArrayList<AdditionalRoom> getAdditionalRooms() {
        return additionalRooms;
    }

    public void setAdditionalRooms(ArrayList<AdditionalRoom> additionalRooms) {
        this.additionalRooms = additionalRooms;
    }

    public String getDevalueFactor() {
        return devalueFactor;
    }

    public void setDevalueFactor(String devalueFactor) {
        this.devalueFactor = devalueFactor;
    }

    public int getPropertyAge() {
        return propertyAge;
    }

    public void setPropertyAge(int propertyAge) {
        this.propertyAge = propertyAge;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public Map<String, String> getLocationText() {
        return locationText;
    }

    public void setLocationText(Map<String, String> locationText) {
        this.locationText = locationText;
    }

    public void setShowAlert(boolean showAlert) {
        isShowAlert = showAlert;
    }

    public boolean isShowAlert() {
        return isShowAlert;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPlotNumber() {
        return plotNumber;
    }

    public void setPlotNumber(String plotNumber) {
        this.plotNumber = plotNumber;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public boolean isPossessionAvailable() {
        return isPossessionAvailable;
    }

    public void setPossessionAvailable(boolean possessionAvailable) {
        isPossessionAvailable = possessionAvailable;
    }

    public int getRemainingInstallments() {
        return remainingInstallments;
    }

    public void setRemainingInstallments(int remainingInstallments) {
        this.remainingInstallments = remainingInstallments;
    }

    public int getMonthlyAmount() {
        return monthlyAmount;
    }

    public void setMonthlyAmount(int monthlyAmount) {
        this.monthlyAmount = monthlyAmount;
    }

    public int getAdvanceAmount() {
        return advanceAmount;
    }

    public void setAdvanceAmount(int advanceAmount) {
        this.advanceAmount = advanceAmount;
    }

    public boolean getInstallmentPlan() {
        return isInstallmentPlan;
    }

    public void setInstallmentPlan(boolean installmentPlan) {
        isInstallmentPlan = installmentPlan;
    }

    public Quality getQuality() {
        return quality;
    }

    public void setQuality(Quality quality) {
        this.quality = quality;
    }

    public ArrayList<FeaturesGroup> getPropertyFeaturesGroup() {
        return propertyFeaturesGroup;
    }

    /**
     * Like addPlatformList, this keeps the caller's list and requires it to be an ArrayList.
     */
    public void cloneFeaturesGroupList(List<FeaturesGroup> propertyFeaturesGroup) {
        this.propertyFeaturesGroup = (ArrayList<FeaturesGroup>) propertyFeaturesGroup;
    }


    public void setPropertyFeaturesGroup(ArrayList<FeaturesGroup> propertyFeaturesGroup) {
        this.propertyFeaturesGroup = propertyFeaturesGroup;
    }

    /**
     * Rebuilds featuresList by concatenating each group's features in group order, skipping groups
     * whose list is null. With no groups, featuresList is left as it was.
     */
    public void updateFeaturesStateFromFeatureGroup() {
        if (propertyFeaturesGroup != null && propertyFeaturesGroup.size() > 0) {
            featuresList.clear();
            for (int i = 0; i < propertyFeaturesGroup.size(); i++) {
                ArrayList<Features> features = propertyFeaturesGroup.get(i).getFeaturesList();
                if (features != null) {
                    featuresList.addAll(features);
                }
            }
        }
    }

    public String getPropertySlug() {
        return propertySlug;
    }

    public void setPropertySlug(String propertySlug) {
        this.propertySlug = propertySlug;
    }

    /**
     * String.replace removes every occurrence of the configured country code, not just a leading
     * one.
     */
    public String getPhoneWithOutCOuntryCode() {
        return phone.replace(Configuration.COUNTRY_CODE, "");
    }

    /**
     * The flag chooses between ConversionUtils' forced-primary-locale formatting and its default
     * formatting of the count. getViewsCount and getImpressionsCount make the same choice.
     */
    public String getLeadsCount(boolean converToPrimaryLanguage) {
        String convertedAdLeadsCount = String.valueOf(adLeadsCount);
        return converToPrimaryLanguage ? ConversionUtils.getConvertedPropertyStatsForcePrimaryLocale(convertedAdLeadsCount) : ConversionUtils.getConvertedPropertyStats(convertedAdLeadsCount);
    }

    public String getViewsCount(boolean converToPrimaryLanguage) {
        String convertedViewsCount = String.valueOf(adViewsCount);
        return converToPrimaryLanguage ? ConversionUtils.getConvertedPropertyStatsForcePrimaryLocale(convertedViewsCount) : ConversionUtils.getConvertedPropertyStats(convertedViewsCount);
    }

    /**
     * Despite the different parameter name, true still selects the forced-primary-locale
     * formatting.
     */
    public String getImpressionsCount(boolean canFallBackToEnglish) {
        String convertedImpressionCount = String.valueOf(adImpressionsCount);
        return canFallBackToEnglish ? ConversionUtils.getConvertedPropertyStatsForcePrimaryLocale(convertedImpressionCount) : ConversionUtils.getConvertedPropertyStats(convertedImpressionCount);
    }

    public PropertyStats getPropertyStats() {
        return propertyStats;
    }

    public void setPropertyStats(PropertyStats propertyStats) {
        this.propertyStats = propertyStats;
    }

    public StoryStats getStoryStats() {
        return storyStats;
    }

    public void setStoryStats(StoryStats storyStats) {
        this.storyStats = storyStats;
    }

    public Boolean getPhotoVerified() {
        return isPhotoVerified;
    }

    public void setPhotoVerified(Boolean photoVerified) {
        isPhotoVerified = photoVerified;
    }

    public Boolean getVideoVerified() {
        return isVideoVerified;
    }

    public void setVideoVerified(Boolean videoVerified) {
        isVideoVerified = videoVerified;
    }


    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setKeyWordModel(KeyWordModel keyWordModel) {
        this.keyWordModel = keyWordModel;
    }

    /**
     * Shows the button only when phoneNumber exists and its WhatsApp value is non-null and
     * non-empty.
     */
    public boolean isShowWhatsAppLeadButton() {
        return (getPhoneNumber() == null || getPhoneNumber().getWhatsapp() == null || getPhoneNumber().getWhatsapp().isEmpty()) ? false : true;
    }

    public PlotFinderModelItem getSelectedPlot() {
        return selectedPlot;
    }

    /**
     * Logs the plot as JSON at debug level before storing it.
     */
    public void setSelectedPlot(PlotFinderModelItem selectedPlot) {
        Logger.d("LOCATION_DEBUG_", "selected plot "+ new Gson().toJson(selectedPlot));
        this.selectedPlot = selectedPlot;
    }

    public String getSelectedLatLongSource() {
        return selectedLatLongSource;
    }

    public void setSelectedLatLongSource(String selectedLatLongSource) {
        Logger.d("LOCATION_DEBUG_", "updating latlong source "+selectedLatLongSource);
        this.selectedLatLongSource = selectedLatLongSource;
    }
    public String getLamExpiryDate() {
        return lamExpiryDate;
    }
    public void setLamExpiryDate(String lamExpiryDate) {
        this.lamExpiryDate = lamExpiryDate;
    }

    public String getResidenceType() {
        return residenceType;
    }

    public void setResidenceType(String residenceType) {
        this.residenceType = residenceType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Writes the superclass part first, then each parcelled field in the order the Parcel
     * constructor reads them, so adding a field means adding it at the same position in both
     * methods. Nullable boxed numbers and the two maps are preceded by a presence byte.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(id);
        parcel.writeString(propertyId);
        parcel.writeString(purposeId);
        parcel.writeString(truCheckReviewedAt);
        parcel.writeString(truCheckEligible);
        parcel.writeParcelable(adTypeInfo, flags);
        parcel.writeParcelable(location, flags);
        parcel.writeTypedList(featuresList);
        parcel.writeString(videoUrl);
        parcel.writeString(userId);
        parcel.writeString(phone);
        parcel.writeString(mobile);
        parcel.writeString(whatsAppNo);
        parcel.writeString(email);
        parcel.writeString(titleLang1);
        parcel.writeString(titleLang2);
        parcel.writeString(descriptionLang1);
        parcel.writeString(descriptionLang2);
        // A presence byte of 0 for null, or 1 followed by the double; the constructor reads it in
        // the same way.
        if (price == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(price);
        }
        if (area == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(area);
        }
        parcel.writeInt(reviewListing);
        parcel.writeString(status);
        parcel.writeString(beds);
        parcel.writeString(baths);
        parcel.writeString(imagesCount);
        parcel.writeString(featuresCount);
        parcel.writeByte((byte) (favourite ? 1 : 0));
        parcel.writeString(locationId);
        parcel.writeString(propertyPackage);
        parcel.writeTypedList(imagesList);
        parcel.writeString(date);
        parcel.writeString(jobId);
        parcel.writeString(deposit);
        parcel.writeDouble(adLatitude);
        parcel.writeDouble(adLongitude);
        parcel.writeInt(videoCount);
        parcel.writeTypedList(locationBreadCrumbs);
        parcel.writeTypedList(nearbyLocalities);
        parcel.writeString(contactPerson);
        if (areaCovered == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(areaCovered);
        }
        parcel.writeString(propertyType);
        parcel.writeString(areaPreferred);
        parcel.writeString(typeTitleAtl1Lang1);
        parcel.writeString(typeTitleAtl1Lang2);
        parcel.writeString(propertyAgentId);
        parcel.writeString(typeName);
        parcel.writeTypedList(videosList);
        parcel.writeString(areaUnit);
        parcel.writeString(currencyUnit);
        parcel.writeString(logo);
        parcel.writeString(agencyId);
        parcel.writeInt(typeId);
        // First of the two writes of agent; the second one comes after agency.
        parcel.writeParcelable(agent, flags);
        parcel.writeString(permitNumber);
        parcel.writeString(rentFrequency);
        parcel.writeString(completionStatus);
        parcel.writeLong(creationDateLocal);
        parcel.writeString(locationTextLang1);
        parcel.writeString(locationTextLang2);
        parcel.writeByte((byte) (isInDraft ? 1 : 0));
        parcel.writeParcelable(selectedCity, flags);
        // The presence byte comes before the size so the reader knows whether a size follows.
        parcel.writeByte((byte) (adLastUpdated != null ? 1 : 0));
        if (adLastUpdated != null) {
            parcel.writeInt(adLastUpdated.size());
            for (Map.Entry<String, String> entry : adLastUpdated.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        }
        parcel.writeString(propertyUrlLang1);
        parcel.writeString(propertyUrlLang2);
        parcel.writeString(rejectionReason);
        parcel.writeString(propertyDisplayStatus);
        parcel.writeInt(uploadFailCount);
        parcel.writeString(dateUpdate);
        parcel.writeInt(adVisibility);
        parcel.writeTypedList(neighbourhoodList);
        parcel.writeString(referenceNumeber);
        parcel.writeParcelable(adProduct, flags);
        parcel.writeParcelable(adAttributes, flags);
        if (convertedArea == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(convertedArea);
        }
        parcel.writeString(deletionReason);
        parcel.writeString(reviewStatus);
        parcel.writeParcelable(quality, flags);
        parcel.writeTypedList(propertyFeaturesGroup);
        parcel.writeString(plotNumber);
        parcel.writeByte((byte) (isPossessionAvailable ? 1 : 0));
        parcel.writeInt(remainingInstallments);
        parcel.writeInt(monthlyAmount);
        parcel.writeInt(advanceAmount);
        parcel.writeByte((byte) (isInstallmentPlan ? 1 : 0));
        parcel.writeString(propertySlug);
        parcel.writeInt(adLeadsCount);
        parcel.writeInt(adViewsCount);
        parcel.writeInt(adImpressionsCount);
        parcel.writeParcelable(propertyStats, flags);
        parcel.writeParcelable(storyStats, flags);
        parcel.writeString(dealOfWeekId);
        parcel.writeString(furnishingStatus);
        // Same presence, size and pairs layout as adLastUpdated.
        parcel.writeByte((byte) (locationText != null ? 1 : 0));
        if (locationText != null) {
            parcel.writeInt(locationText.size());
            for (Map.Entry<String, String> entry : locationText.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        }
        parcel.writeTypedArray(propertyLocation, flags);
        parcel.writeTypedArray(locations, flags);
        // 2 marks a null value
        if (isDetailAvailable == null) {
            parcel.writeByte((byte) 2);
        } else {
            parcel.writeByte((byte) (isDetailAvailable ? 1 : 0));
        }
        parcel.writeInt(score);
        parcel.writeString(title);
        parcel.writeParcelable(geography, flags);
        parcel.writeParcelable(phoneNumber, flags);
        parcel.writeParcelable(coverPhoto, flags);
        parcel.writeParcelable(coverVideo, flags);
        parcel.writeString(createdAt);
        parcel.writeString(reactivatedAt);
        parcel.writeString(description);
        parcel.writeStringArray(features);
        parcel.writeTypedArray(floorPlans, flags);
        parcel.writeInt(rooms);
        parcel.writeInt(sourceID);
        parcel.writeInt(bathsCount);
        parcel.writeString(ownerID);
        parcel.writeTypedList(amenities);
        parcel.writeTypedList(videos);
        parcel.writeTypedList(panoramas);
        parcel.writeInt(photoCount);
        parcel.writeParcelable(agency, flags);
        // Second write of agent, matching the second read in the constructor.
        parcel.writeParcelable(agent, flags);
        parcel.writeString(externalID);
        parcel.writeTypedList(photos);
        parcel.writeString(adEditedDate);
        parcel.writeString(product);
        parcel.writeTypedArray(category, flags);
        parcel.writeString(objectID);
        parcel.writeString(active);
        parcel.writeInt(panoramaCount);
        parcel.writeParcelable(propertyTypeInfo, flags);
        parcel.writeByte(isDealOfTheWeek ? (byte) 1 : (byte) 0);
        parcel.writeByte(isVerified ? (byte) 1 : (byte) 0);
        parcel.writeString(floorPlanId);
        parcel.writeParcelable(propertyVerification, flags);
        parcel.writeString(wantedFor);
        parcel.writeInt(bedsCount);
        parcel.writeInt(projectId);
        parcel.writeString(lastUpdated);
        parcel.writeParcelable(linkedFloorPlan, flags);
        parcel.writeLong(lastViewedTime);
        parcel.writeInt(propertyVisibility);
        parcel.writeString(propertyShareUrl);
        parcel.writeString(lastRefreshTime);
        parcel.writeInt(itemType);
        parcel.writeString(traceId);
        parcel.writeInt(adFeaturesCount);
        parcel.writeByte(propertyTour ? (byte) 1 : (byte) 0);
        parcel.writeInt(imagePosition);
        parcel.writeByte(hidePrice ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(propertyExtraFields, flags);
        parcel.writeParcelable(monthlyPriceTrendResponse, flags);
        parcel.writeParcelable(quarterlyPriceTrendResponse, flags);
        parcel.writeParcelable(matchedPropertyResponse, flags);
        parcel.writeParcelable(transactionDetailResponse, flags);
        parcel.writeParcelable(buildingDetailResponse, flags);
        parcel.writeString(userAreaUnit);
        parcel.writeString(slug);
        parcel.writeString(purpose);
        parcel.writeString(contactName);
        parcel.writeString(timeToMarkRefresh);
        parcel.writeString(propertyFlag);
        parcel.writeParcelable(storyInfo, flags);
        parcel.writeTypedList(approvedImages);
        parcel.writeParcelable(keyWordModel, flags);
        // Written with writeSerializable, so AgencyUser must implement Serializable; the
        // constructor reads it back with the typed overload on API 33 and newer.
        parcel.writeSerializable(agencyUsersListData);
        parcel.writeTypedList(platforms);
        parcel.writeString(isPostedOnOlx);
        parcel.writeString(isPostedOnZameen);
        parcel.writeByte((byte) (statusOlx ? 1 : 0));
        parcel.writeByte((byte) (statusZameen ? 1 : 0));
        // Null and false both become 0, so only TRUE survives the round trip.
        parcel.writeByte((byte) (Boolean.TRUE.equals(isPhotoVerified) ? 1 : 0));
        parcel.writeByte((byte) (Boolean.TRUE.equals(isVideoVerified) ? 1 : 0));
        parcel.writeString(messageOLX);
        parcel.writeString(messageZameen);
        parcel.writeString(residenceType);
        parcel.writeString(address);
        // Pairs with readArrayList in the constructor.
        parcel.writeList(postedIn);
        parcel.writeString(lamExpiryDate);
    }

    /**
     * 0 declares that the parcelled content carries no file descriptors.
     */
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

    public int getAdFeaturesCount() {
        return adFeaturesCount;
    }

    public int getAdImpressionsCount() {
        return adImpressionsCount;
    }

    public double getAdLatitude() {
        return adLatitude;
    }

    public int getAdLeadsCount() {
        return adLeadsCount;
    }

    public double getAdLocationId() {
        return adLocationId;
    }

    public double getAdLongitude() {
        return adLongitude;
    }

    public PropertyTypeInfo getAdTypeInfo() {
        return adTypeInfo;
    }

    public int getAdViewsCount() {
        return adViewsCount;
    }

    public Agency getAgency() {
        return agency;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public AgencyUser getAgencyUsersListData() {
        return agencyUsersListData;
    }

    public com.talrinia.common.model.api6.Agent getAgent() {
        return agent;
    }

    /**
     * Reports a missing area as 0.0, although the field itself may still be null.
     */
    public Double getArea() {
        return area == null ? 0.0 : area;
    }

    public Double getAreaCovered() {
        return areaCovered;
    }

    public String getAreaPreferred() {
        return areaPreferred;
    }

    /**
     * Rounds half up to a whole number, so 1234.5 becomes "1235", and a missing area gives "0".
     */
    public String getAreaStr() {
        return String.valueOf(Math.round(getArea()));
    }

    public String getAreaUnit() {
        return areaUnit;
    }

    public AreaUnitInfo getAreaUnitInfo() {
        return areaUnitInfo;
    }

    public double getBaseArea() {
        return baseArea;
    }

    public String getBaths() {
        return baths;
    }

    public int getBathsCount() {
        return bathsCount;
    }

    public String getBeds() {
        return beds;
    }

    public Category[] getCategory() {
        return category;
    }

    public String getCompletionStatus() {
        return completionStatus;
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

    public long getCreationDateLocal() {
        return creationDateLocal;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public String getDate() {
        return date;
    }

    public String getDateUpdate() {
        return dateUpdate;
    }

    public String getDeletionReason() {
        return deletionReason;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDescriptionLang1() {
        return descriptionLang1;
    }

    public String getDescriptionLang2() {
        return descriptionLang2;
    }

    /**
     * Returns the same possibly-null Boolean as isDetailAvailable().
     */
    public Boolean getDetailAvailable() {
        return isDetailAvailable;
    }

    public String getEmail() {
        return email;
    }

    public String getExternalID() {
        return externalID;
    }

    public String[] getFeatures() {
        return features;
    }

    public String getFeaturesCount() {
        return featuresCount;
    }

    public ArrayList<Features> getFeaturesList() {
        return featuresList;
    }

    public String getFloorPlanId() {
        return floorPlanId;
    }

    public FloorPlans[] getFloorPlans() {
        return floorPlans;
    }

    public Geography getGeography() {
        return geography;
    }

    public boolean getHidePrice() {
        return hidePrice;
    }

    public int getId() {
        return id;
    }

    public int getImagePosition() {
        return imagePosition;
    }

    public String getImagesCount() {
        return imagesCount;
    }

    /**
     * Always returns the in_review text, whatever the listing's status.
     */
    public String getInReviewStatusStr(Context context) {
        return context.getString(StringIds.in_review);
    }

    public Instalments getInstalments() {
        return instalments;
    }

    /**
     * Reads the same field as isFavourite().
     */
    public boolean getIsFavourite() {
        return favourite;
    }

    public int getItemType() {
        return itemType;
    }

    public String getJobId() {
        return jobId;
    }

    public KeyWordModel getKeyWordModel() {
        return keyWordModel;
    }

    /**
     * Requires a non-empty locationBreadCrumbs; String.valueOf turns the first value of the last
     * breadcrumb into text.
     */
    public String getLastLevelLocationFromBreadCrumb() {
        return String.valueOf(locationBreadCrumbs.get(locationBreadCrumbs.size() - 1).getFirstValue());
    }

    public String getLastRefreshTime() {
        return lastRefreshTime;
    }

    public long getLastViewedTime() {
        return lastViewedTime;
    }

    public FloorPlan getLinkedFloorPlan() {
        return linkedFloorPlan;
    }

    public LocationInfo getLocation() {
        return location;
    }

    public ArrayList<LocationBreadCrumb> getLocationBreadCrumbs() {
        return locationBreadCrumbs;
    }

    public String getLocationTextLang1() {
        return locationTextLang1;
    }

    public String getLocationTextLang2() {
        return locationTextLang2;
    }

    public Location[] getLocations() {
        return locations;
    }

    public String getLogo() {
        return logo;
    }

    public String getMobile() {
        return mobile;
    }

    public MyAdLoadingActionEnum getMyAdLoadingActionEnum() {
        return myAdLoadingActionEnum;
    }

    public ArrayList<NearbyLocalities> getNearbyLocalities() {
        return nearbyLocalities;
    }

    public List<LocationInfo> getNeighbourhoodList() {
        return neighbourhoodList;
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

    public String getPermitNumber() {
        return permitNumber;
    }

    public String getPhone() {
        return phone;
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

    public Double getPrice() {
        return price;
    }

    public String getProduct() {
        return product;
    }

    public int getProjectId() {
        return projectId;
    }

    public Agent getPropertyAgent() {
        return propertyAgent;
    }

    public String getPropertyAgentId() {
        return propertyAgentId;
    }

    public String getPropertyFlag() {
        return propertyFlag;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public String getPropertyPackage() {
        return propertyPackage;
    }

    public String getPropertyShareUrl() {
        return propertyShareUrl;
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

    public String getReactivatedAt() {
        return reactivatedAt;
    }

    public String getRentFrequency() {
        return rentFrequency;
    }

    public int getReviewListing() {
        return reviewListing;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public int getRooms() {
        return rooms;
    }

    public int getScore() {
        return score;
    }

    public LocationInfo getSelectedCity() {
        return selectedCity;
    }

    public String getSku() {
        return sku;
    }

    public int getSourceID() {
        return sourceID;
    }

    public StoryInfo getStoryInfo() {
        return storyInfo;
    }

    public String getTimeToMarkRefresh() {
        return timeToMarkRefresh;
    }

    public String getTitleLang1() {
        return titleLang1;
    }

    public String getTitleLang2() {
        return titleLang2;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getTruCheckEligible() {
        return truCheckEligible;
    }

    public String getTruCheckReviewedAt() {
        return truCheckReviewedAt;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeTitleAtl1Lang2() {
        return typeTitleAtl1Lang2;
    }

    public String getUserId() {
        return userId;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public ArrayList<VideoModel> getVideosList() {
        return videosList;
    }

    public String getWantedFor() {
        return wantedFor;
    }

    public String getWhatsAppNo() {
        return whatsAppNo;
    }

    public boolean hasPropertyTour() {
        return propertyTour;
    }

    /**
     * 0 for a missing propertyId, consistent with equals, where a null id never equals another
     * instance.
     */
    @Override
    public int hashCode() {
        return propertyId != null ? propertyId.hashCode() : 0;
    }

    public boolean isDealOfTheWeek() {
        return isDealOfTheWeek;
    }

    public Boolean isDetailAvailable() {
        return isDetailAvailable;
    }

    public boolean isFavourite() {
        return favourite;
    }

    /**
     * The helper decides from status together with reviewListing; isPropertyApprovedAndSharable
     * and isPropertyInactive pass the same pair.
     */
    public boolean isPropertyApproved(PropertyStatusBaseHelper propertyStatusHelper) {
        return propertyStatusHelper.isPropertyApproved(status, reviewListing);
    }

    public boolean isPropertyApprovedAndSharable(PropertyStatusBaseHelper propertyStatusHelper) {
        return propertyStatusHelper.isPropertyApprovedAndSharable(status, reviewListing);
    }

    public boolean isPropertyInactive(PropertyStatusBaseHelper propertyStatusHelper) {
        return propertyStatusHelper.isPropertyInactive(status, reviewListing);
    }

    /**
     * Unlike the checks above, this one passes only status to the helper.
     */
    public boolean isPropertyPublishable(PropertyStatusBaseHelper propertyStatusHelper) {
        return propertyStatusHelper.isPropertyPublishable(status);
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

    public void setAdFeaturesCount(int adFeaturesCount) {
        this.adFeaturesCount = adFeaturesCount;
    }

    public void setAdImpressionsCount(int adImpressionsCount) {
        this.adImpressionsCount = adImpressionsCount;
    }

    public void setAdLeadsCount(int adLeadsCount) {
        this.adLeadsCount = adLeadsCount;
    }

    public void setAdLocationId(double adLocationId) {
        this.adLocationId = adLocationId;
    }

    public void setAdViewsCount(int adViewsCount) {
        this.adViewsCount = adViewsCount;
    }

    public void setAgency(Agency agency) {
        this.agency = agency;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public void setAgencyUsersListData(AgencyUser agencyUsersListData) {
        this.agencyUsersListData = agencyUsersListData;
    }

    public void setAgent(com.talrinia.common.model.api6.Agent agent) {
        this.agent = agent;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public void setAreaCovered(Double areaCovered) {
        this.areaCovered = areaCovered;
    }

    public void setAreaPreferred(String areaPreferred) {
        this.areaPreferred = areaPreferred;
    }

    public void setAreaUnit(String areaUnit) {
        this.areaUnit = areaUnit;
    }

    public void setAreaUnitInfo(AreaUnitInfo areaUnitInfo) {
        this.areaUnitInfo = areaUnitInfo;
    }

    public void setBaseArea(double baseArea) {
        this.baseArea = baseArea;
    }

    public void setBathsCount(int bathsCount) {
        this.bathsCount = bathsCount;
    }

    public void setBeds(String beds) {
        this.beds = beds;
    }

    public void setCategory(Category[] category) {
        this.category = category;
    }

    public void setCompletionStatus(String completionStatus) {
        this.completionStatus = completionStatus;
    }

    @Deprecated
    public void setConvertedArea(Double convertedArea) {
        this.convertedArea = convertedArea;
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

    public void setCreationDateLocal(long creationDateLocal) {
        this.creationDateLocal = creationDateLocal;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public void setDate(String date) {
        this.date = date;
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

    public void setDetailAvailable(Boolean isDetailAvailable) {
        this.isDetailAvailable = isDetailAvailable;
    }

    public void setExternalID(String externalID) {
        this.externalID = externalID;
    }

    public void setFeatures(String[] features) {
        this.features = features;
    }

    public void setFloorPlanId(String floorPlanId) {
        this.floorPlanId = floorPlanId;
    }

    public void setFloorPlans(FloorPlans[] floorPlans) {
        this.floorPlans = floorPlans;
    }

    public void setGeography(Geography geography) {
        this.geography = geography;
    }

    public void setHidePrice(boolean hidePrice) {
        this.hidePrice = hidePrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImagePosition(int imagePosition) {
        this.imagePosition = imagePosition;
    }

    public void setInstalments(Instalments instalments) {
        this.instalments = instalments;
    }

    /**
     * Sets the same field as setFavourite but does not notify observers.
     */
    public void setIsFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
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

    public void setLinkedFloorPlan(FloorPlan linkedFloorPlan) {
        this.linkedFloorPlan = linkedFloorPlan;
    }

    public void setLocationBreadCrumbs(ArrayList<LocationBreadCrumb> locationBreadCrumbs) {
        this.locationBreadCrumbs = locationBreadCrumbs;
    }

    public void setLocations(Location[] locations) {
        this.locations = locations;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMyAdLoadingActionEnum(MyAdLoadingActionEnum myAdLoadingActionEnum) {
        this.myAdLoadingActionEnum = myAdLoadingActionEnum;
    }

    public void setNearbyLocalities(ArrayList<NearbyLocalities> nearbyLocalities) {
        this.nearbyLocalities = nearbyLocalities;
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

    public void setPanoramas(ArrayList<VirtualTourModel> panoramas) {
        this.panoramas = panoramas;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setPropertyAgent(Agent propertyAgent) {
        this.propertyAgent = propertyAgent;
    }

    public void setPropertyAgentId(String propertyAgentId) {
        this.propertyAgentId = propertyAgentId;
    }

    public void setPropertyFlag(String propertyFlag) {
        this.propertyFlag = propertyFlag;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public void setPropertyLocation(Location[] propertyLocation) {
        this.propertyLocation = propertyLocation;
    }

    public void setPropertyPackage(String propertyPackage) {
        this.propertyPackage = propertyPackage;
    }

    public void setPropertyShareUrl(String propertyShareUrl) {
        this.propertyShareUrl = propertyShareUrl;
    }

    public void setPropertyTour(boolean propertyTour) {
        this.propertyTour = propertyTour;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public void setPropertyTypeInfo(PropertyTypeInfo propertyTypeInfo) {
        this.propertyTypeInfo = propertyTypeInfo;
    }

    public void setPropertyUrlLang1(String propertyUrlLang1) {
        this.propertyUrlLang1 = propertyUrlLang1;
    }

    public void setPropertyUrlLang2(String propertyUrlLang2) {
        this.propertyUrlLang2 = propertyUrlLang2;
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

    public void setPurposeInfo(PurposeInfo purposeInfo) {
        this.purposeInfo = purposeInfo;
    }

    public void setReactivatedAt(String reactivatedAt) {
        this.reactivatedAt = reactivatedAt;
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

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSourceID(int sourceID) {
        this.sourceID = sourceID;
    }

    public void setStoryInfo(StoryInfo storyInfo) {
        this.storyInfo = storyInfo;
    }

    public void setTimeToMarkRefresh(String timeToMarkRefresh) {
        this.timeToMarkRefresh = timeToMarkRefresh;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleLang1(String titleLang1) {
        this.titleLang1 = titleLang1;
    }

    public void setTitleLang2(String titleLang2) {
        this.titleLang2 = titleLang2;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setTruCheckEligible(String truCheckEligible) {
        this.truCheckEligible = truCheckEligible;
    }

    public void setTruCheckReviewedAt(String truCheckReviewedAt) {
        this.truCheckReviewedAt = truCheckReviewedAt;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeTitleAtl1Lang1(String typeTitleAtl1Lang1) {
        this.typeTitleAtl1Lang1 = typeTitleAtl1Lang1;
    }

    public void setTypeTitleAtl1Lang2(String typeTitleAtl1Lang2) {
        this.typeTitleAtl1Lang2 = typeTitleAtl1Lang2;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public void setVideos(ArrayList<VideoModel> videos) {
        this.videos = videos;
    }

    public void setVideosList(ArrayList<VideoModel> videosList) {
        this.videosList = videosList;
    }

    public void setWantedFor(String wantedFor) {
        this.wantedFor = wantedFor;
    }

    public void setWhatsAppNo(String whatsAppNo) {
        this.whatsAppNo = whatsAppNo;
    }

    /**
     * Some labels do not match their fields: "purpose" prints purposeId, "contactName" prints
     * contactPerson, "slug" prints propertySlug and "updatedAt" prints dateUpdate. Arrays such as
     * features, floorPlans and category print as Java array identities, not their contents.
     */
    @Override
    public String toString() {
        return "ClassPojo [rentFrequency = " + rentFrequency + ", location = " + location + ", referenceNumber = "
                + referenceNumeber + ", score = " + score + ", purpose = " + purposeId + ", id = " + id + ", title = "
                + title + ", area = " + area + ", geography = " + geography + ", phoneNumber = " + phoneNumber
                + ", coverPhoto = " + coverPhoto + ", createdAt = " + createdAt + ", reactivatedAt = " + reactivatedAt
                + ", description = " + description + ", features = " + features + ", floorPlans = " + floorPlans
                + ", rooms = " + rooms + ", sourceID = " + sourceID + ", baths = " + baths + ", ownerID = " + ownerID
                + ", amenities = " + amenities + ", videos = " + videos + ", photoCount = " + photoCount + ", agency = "
                + agency + ", externalID = " + externalID + ", permitNumber = " + permitNumber + ", photos = " + photos
                + ", updatedAt = " + dateUpdate + ", product = " + product + ", category = " + category + ", price = "
                + price + ", objectID = " + objectID + ", contactName = " + contactPerson + ", active = " + active
                + ", slug = " + propertySlug + ", panoramas = " + panoramas + ", hidePrice = " + hidePrice + "]";
    }
}
