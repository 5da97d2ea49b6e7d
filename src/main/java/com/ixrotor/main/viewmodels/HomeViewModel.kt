/*
 * Backs the home and seller-mode screens: it extends HomeViewModelBase with concrete formatters,
 * fragments, menus and navigation targets, and adds listing statistics, combo-package handling,
 * recent listings and many analytics loggers that forward to firebaseEventsRepository. The
 * repositories are lateinit fields, so whoever creates the view model must assign them before any
 * method that reads them runs. For statistics, dateSelectorEnum, or caller-set statsStartDate and
 * statsEndDate, choose the range in getListingStats, which hands mStatsResponse to the repository;
 * populateDummyChartDataPoints fills that kind of LiveData with zeros instead. Package data flows
 * from comboPackages into the comma-separated builders and getHighlightPackagesOrAddDummy.
 * Seller-mode state is kept in preferenceHandler and read back through the seller switch
 * properties.
 */
package com.ixrotor.main.viewmodels

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixrotor.main.adapter.adapterViewHolder.DateRangeOption
import com.ixrotor.main.adapter.adapterViewHolder.ListingPurposeFilter
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.analytics.enums.AnalyticsParamKey.ABOUT_US
import com.ixrotor.main.analytics.enums.AnalyticsParamKey.CONTACT_US
import com.ixrotor.main.analytics.enums.AnalyticsParamKey.HOME_SCREEN
import com.ixrotor.main.analytics.enums.AnalyticsParamKey.LOGOUT
import com.ixrotor.main.analytics.enums.AnalyticsParamKey.MY_PROPERTIES
import com.ixrotor.main.enums.ListingSource
import com.ixrotor.main.enums.PackageType
import com.ixrotor.main.enums.PackageType2
import com.ixrotor.main.enums.ScreenTransition
import com.ixrotor.main.leadmanagement.ui.activites.LeadManagementActivity
import com.ixrotor.main.modules.propertymanagement.ui.activity.AdActivity
import com.ixrotor.main.modules.propertymanagement.ui.activity.MySubscriptionActivity
import com.ixrotor.main.modules.propertymanagement.ui.fragment.AdManagementFragment
import com.ixrotor.main.views.activities.LearningCenterActivity
import com.ixrotor.main.views.activities.home.HomeActivity
import com.ixrotor.main.views.activities.home.HomeActivityRevision2
import com.ixrotor.main.views.fragments.HomeFragmentRevision2
import com.ixrotor.main.browselisting.repository.ElasticListingRepository
import com.ixrotor.main.models.AccountSubscription
import com.ixrotor.main.managers.UserSessionManager
import com.ixrotor.main.parsers.AdLocationParser
import com.ixrotor.main.repositories.AuthTobleronRepository
import com.ixrotor.main.repositories.ListingStatsRepository
import com.ixrotor.main.repositories.UserRepositoryApp
import com.ixrotor.main.repositries.UserPackagesRepository
import com.ixrotor.main.utils.constant.AppConstants2
import com.ixrotor.main.utils.MapBoxStaticImageGenerator
import com.ixrotor.main.utils.PropertyStringFormatter
import com.talrinia.browselisting.repository.ListingRepository
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.AdManagement_PAGE_TYPE
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.FirebaseEventsEnums.EVENT_FILTERS
import com.talrinia.common.enums.FirebaseEventsEnums.EVENT_SCREEN_VIEW
import com.talrinia.common.enums.FirebaseEventsEnums.TAP
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.PurposeModel
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.Event
import com.talrinia.common.util.Logger
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback
import com.talrinia.locations.ui.activity.SelectCityBottomSheet
import com.talrinia.locations.viewmodel.AddSelectCityViewModel
import com.talrinia.networking.api6.ArrayListWithTotalResultCount
import com.talrinia.pm.extended.viewmodels.MyPropertiesRepositoryApp
import com.talrinia.pm.model.SubscriptionPackage
import com.talrinia.pm.parsers.PropertyInfoParserBase
import com.talrinia.pm.repository.FeaturesRepository
import com.talrinia.pm.ui.activity.AdActivityBase
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository
import com.lamudi.gamoraid.R
import com.onesignal.OneSignal
import kotlinx.coroutines.launch
import stats.model.ChartDataPoints
import stats.model.ChartPoint
import stats.model.PackageDetails
import stats.model.PropertyStats2
import analyticsevents.ContentTypeEnum
import config.PlayerStore
import java.util.Calendar
import java.util.Date

open class HomeViewModel(application: Application, val userRepository: UserRepositoryApp) :
        HomeViewModelBase(application) {
    /**
     * Start and end of the stats range. getListingStats overwrites both in yyyy-MM-dd form for the
     * fixed ranges. For CUSTOM_DATE_RANGE the caller sets them, either as display text in "dd MMM,
     * yy" form, which is converted, or already as yyyy-MM-dd, which is kept as is.
     */
    var statsStartDate: String? = null
    var statsEndDate: String? = null
    /**
     * Read only by the frequency getter, which takes the key of its last entry.
     */
    private val frequencyList: List<KeyValueModel<*>>? = AppConstants2.frequencyList
    override var propertyStatusToLoad: String? = PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE

    /**
     * Used only by getListingStats; it is lateinit, so it must be assigned before stats are
     * requested.
     */
    lateinit var myPropertiesRepoApp: ListingStatsRepository
    /**
     * Used by makeProduct and highlightProperty; it is lateinit, so it must be assigned before
     * either is called.
     */
    lateinit var myPropertiesRepositoryApp: MyPropertiesRepositoryApp
    /**
     * Returned by the legacyUserSubscription getter.
     */
    var legacySubscriptionPackage: AccountSubscription? = null
    /**
     * Source list for commaSeperatedHighlightPackages, getCommaSeperatedListingPackages and
     * loadUserComboPackages; this class never fills it, so it holds whatever the owner last
     * assigned.
     */
    var comboPackages: List<SubscriptionPackage> = ArrayList()
    /**
     * Rebuilt from scratch by getHighlightPackagesOrAddDummy, and after that call it holds at
     * least one package.
     */
    var highightComboPackages: List<SubscriptionPackage> = ArrayList()
    /**
     * Set to true by getHighlightPackagesOrAddDummy when a listing package still has credits; this
     * class never sets it back to false.
     */
    var hasQuota = false
    /**
     * Created lazily by fetchRecentListings and then replaced by whatever LiveData the repository
     * returns.
     */
    protected var listMutableLiveData: MutableLiveData<Event<Resource<ArrayListWithTotalResultCount<AdInfo>>>>? = null
    var mFeaturesWithGroup: List<FeaturesWithGroup>? = null
    lateinit var featuresRepository: FeaturesRepository
    /**
     * Exposed through the listingRepository override; reading that property before this field is
     * assigned throws.
     */
    lateinit var mListingRepositoryA: ElasticListingRepository
    lateinit var authTobleronRepository: AuthTobleronRepository
    lateinit var recommenderRepository: RecommenderRepository
    lateinit var quotaRepository: UserPackagesRepository
    /**
     * Handed to the repository by getListingStats, and has the shape that
     * populateDummyChartDataPoints fills.
     */
    var mStatsResponse = MutableLiveData<PropertyStats2>()
    /**
     * Reset to an empty PackageDetails whenever dummy chart data is populated.
     */
    var mPackageDetails = MutableLiveData<PackageDetails>()

    var purposeSelectorEnum: ListingPurposeFilter = ListingPurposeFilter.ALL
    /**
     * Selects the range that getListingStats computes; the default is seven days.
     */
    var dateSelectorEnum: DateRangeOption = DateRangeOption.SEVEN_DAYS
    /**
     * Returned by the package-string builders when there is nothing to list.
     */
    val NONE = "none"

    /**
     * Each access builds a new AdLocationParser, so no parser state carries over between calls.
     */
    protected val propertyInfoParser: PropertyInfoParserBase
        get() = AdLocationParser()

    fun isTapTargetAlreadyShown(): Boolean {
        return preferenceHandler.getTapTargetShown()
    }

    /**
     * Returns null without calling the parser when adInfo is null. Otherwise the parser converts
     * the ad into a local editable model, using the base class's property-type and location
     * repositories and this view model.
     */
    fun convertToEditPropertyInfo(
            lifecycleOwner: LifecycleOwner,
            adInfo: AdInfo?
    ): MutableLiveData<AdInfo>? {
        return adInfo?.let {
            propertyInfoParser.convertToLocalPropertyInfoModel(
                    lifecycleOwner,
                    it,
                    propertyTypesRepository,
                    locationRepository,
                    this
            )
        }
    }

    /**
     * Logs the mark-as-premium event. The user-role value is the agency-based role name when
     * someone is logged in and null otherwise.
     */
    fun logSetAsPremiumEvent(
            listingId: String?,
            interactedFrom: String?,
            alert: String?,
            confirm: String?,
            listingTitle: String?
    ) {
        val userRole = when (appUserManager.isUserLoggedIn) {
            true -> appUserManager.loginUser.profile.userRoleEnumByAgency.firebaseEventName
            else -> null
        }
        firebaseEventsRepository.logMarkPropertyAsPremiumEvent(
                listingId,
                interactedFrom,
                alert,
                confirm,
                userRole,
                listingTitle
        )
    }

    fun isShowStatusDrawable(): Boolean {
        return false
    }

    /**
     * Builds a new PropertyStringFormatter on each access.
     */
    override val stringResourceFormatter: BaseStringResourceFormatter
        get() = PropertyStringFormatter()

    /**
     * Reads the stored ad with its images, limited to the current user id.
     */
    fun getPropertyInfoWithImagesLocal(propertyId: String?): AdInfo? {
        return myPropertiesRepository.getPropertyInfoWithImagesLocal(
                propertyId,
                userManager.userId
        )
    }

    /**
     * The interacted-from extra is always the seller-mode recent-listings value, whatever source
     * is passed. The package type is COMBO when postedIn contains either of the two ListingSource
     * values checked; otherwise it is LEGACY, and that includes a null adInfo or a null postedIn.
     */
    fun publishPropertyOperationsEvent(
            firebaseEventsEnums: FirebaseEventsEnums,
            source: String?,
            adInfo: AdInfo?,
            featuredFrom: String?
    ) {
        val extras = Bundle()
        extras.putString(AnalyticsParamKey.INTERACTED_FROM.value, InteractedFromEnums.SELLER_MODE_RECENT_LISTINGS.interactedFrom)

        val isOlxListing = adInfo?.postedIn?.contains(ListingSource.OLX.value) == true
        val isMypListing = adInfo?.postedIn?.contains(ListingSource.MYP.value) == true
        val packageType =
                if (isOlxListing || isMypListing) PackageType2.COMBO else PackageType2.LEGACY

        firebaseEventsRepository.pushEvent(
                firebaseEventsEnums,
                source,
                extras,
                adInfo,
                featuredFrom,
                packageType.value
        )
    }

    /**
     * Counts the user as logged in when userManager and its userId are both non-null. Then it
     * either asks the repository for uploaded properties with the fixed arguments shown, keeping
     * the LiveData the repository returns, or posts an unauthorized Resource.
     */
    fun fetchRecentListings(): MutableLiveData<Event<Resource<ArrayListWithTotalResultCount<AdInfo>>>>? {
        // Creating the LiveData before branching gives the repository a non-null target to receive
        // and gives the unauthorized branch something to post to.
        if (listMutableLiveData == null) {
            listMutableLiveData = MutableLiveData()
        }
        val isUserLoggedIn =
                userManager != null && userManager.userId != null
        if (isUserLoggedIn) {
            listMutableLiveData = myPropertiesRepository.getUploadedPropertiesToblerone(
                    1,
                    5,
                    null,
                    false,
                    null,
                    listMutableLiveData
            )
        } else {
            // postValue hands the event to the main thread later, so an observer attached right
            // after this call still receives it.
            listMutableLiveData?.postValue(
                    Event(
                            com.talrinia.common.model.Resource.unauthorized("")
                    )
            )
        }
        return listMutableLiveData
    }

    /**
     * Fills statsResponse with zero-count placeholders: ten lead points and ten view points, dated
     * yesterday back to ten days ago, with all totals at zero. It starts from the existing value
     * when there is one, otherwise from a new PropertyStats2. The function uses LiveData.setValue,
     * so it must be called on the main thread.
     */
    fun populateDummyChartDataPoints(statsResponse: MutableLiveData<PropertyStats2>) {
        val propertyStats2: PropertyStats2 = statsResponse.value ?: PropertyStats2()
        if (propertyStats2.leadsDataPoints == null) {
            propertyStats2.leadsDataPoints = ChartDataPoints()
        }
        // Assigning a new list throws away any current points before the placeholders are added.
        propertyStats2.leadsDataPoints?.currentChartPoints = ArrayList()

        // local date starts here
        var chartPoint: ChartPoint
        var date = Date()
        date.time = System.currentTimeMillis()


        var calendar = Calendar.getInstance()
        calendar.time = date
        for (i in 0..9) {
            chartPoint = ChartPoint()
            // The day is subtracted before the date is formatted, so the first point is yesterday,
            // not today. If today is day D, iteration i is dated D-(i+1), which runs from D-1 down
            // to D-10, newest first.
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            chartPoint.statsCount = 0
            chartPoint.date = (DateUtils.dateToDateStr(calendar.time, "yyyy-MM-dd"))
            propertyStats2.leadsDataPoints?.currentChartPoints?.add(chartPoint)
        }

        // Past points are the same list object as current points, not a copy, so a change to one
        // appears in the other.
        propertyStats2.leadsDataPoints?.pastChartPoints =
                propertyStats2.leadsDataPoints?.currentChartPoints
        if (propertyStats2.viewsDataPoints == null) {
            propertyStats2.viewsDataPoints = ChartDataPoints()
        }
        // Same steps as the leads series, run on a fresh Calendar taken from the clock again.
        propertyStats2.viewsDataPoints?.currentChartPoints = ArrayList()
        // local date starts here
        date = Date()
        date.time = System.currentTimeMillis()

        calendar = Calendar.getInstance()
        calendar.time = date
        for (i in 0..9) {
            chartPoint = ChartPoint()
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            chartPoint.statsCount = 0
            chartPoint.date = (DateUtils.dateToDateStr(calendar.time, "yyyy-MM-dd"))
            propertyStats2.viewsDataPoints?.currentChartPoints?.add(chartPoint)
        }
        propertyStats2.viewsDataPoints?.pastChartPoints =
                propertyStats2.viewsDataPoints?.currentChartPoints
        propertyStats2.totalViews = 0
        propertyStats2.totalLeadCountSms = 0
        propertyStats2.totalLeadCountPhone = 0
        propertyStats2.totalLeadCountEmail = 0
        propertyStats2.totalLeadCountWhatsapp = 0
        // Clears package details together with the stats, so the screen shows empty package data
        // next to the zero charts.
        mPackageDetails.value = PackageDetails()
        statsResponse.value = propertyStats2
    }

    /**
     * Builds a list of durations from the highlight combo packages only. Durations 7
     * and 30 give "7days,30days". With no highlight packages the result is NONE.
     */
    val commaSeperatedHighlightPackages: String
        get() {
            // Filters the whole comboPackages list by type, so entries in highightComboPackages,
            // including a dummy one, do not count here.
            val highlightPackages = comboPackages.filter { it.type == PackageType.HIGHLIGHT.value }
            if (highlightPackages.isEmpty()) {
                return NONE
            } else {
                val stringBuilder = StringBuilder("")
                var i = 0
                val iMax = highlightPackages.size
                while (i < iMax) {
                    val highlightPackage = highlightPackages[i]
                    stringBuilder.append(highlightPackage.highlightDuration)
                    stringBuilder.append("days")
                    if (i != highlightPackages.size - 1) // To add comma after each package except last package
                        stringBuilder.append(",")
                    i++
                }
                return stringBuilder.toString()
            }
        }

    /**
     * Filters comboPackages by the given type. Listing packages are labelled by quantity and every
     * other type by highlight duration. For example, listing packages with quantities 5 and 10
     * give "5listings,10listings". The result is NONE when comboPackages is empty or no package
     * has that type.
     */
    fun getCommaSeperatedListingPackages(packageType: String): String {
        if (comboPackages.isEmpty()) {
            return NONE
        } else {
            val listPackages = comboPackages.filter { it.type == packageType }
            if (listPackages.isEmpty()) {
                return NONE
            } else {
                return listPackages.joinToString(separator = ",") {
                    if (packageType == PackageType.LISTING.value) {
                        "${it.quantity}listings"
                    } else {
                        "${it.highlightDuration}days"
                    }
                }
            }
        }
    }

    /**
     * Maps each string the repository posts: SUCCESS's name becomes success(true), and "Error:
     * Quota used" becomes error("Quota used"). Anything else, including "" or null, becomes
     * error(null). MediatorLiveData observes its source only while it has an active observer, so
     * the caller must observe the result for the mapping to run.
     */
    fun makeProduct(
            packageType: String?,
            listingId: String?,
            leaseDuration: Int,
            featurePropertyId: Int?,
            platform: String?
    ): LiveData<Resource<Boolean>> {
        // The repository posts SUCCESS's name when done, "Error: <message>" for a rejected
        // request, and "" or ERROR's name for other failures.
        val result = MediatorLiveData<Resource<Boolean>>()
        result.addSource(myPropertiesRepositoryApp.makeProduct(
                this,
                userManager.authToken,
                packageType,
                listingId,
                leaseDuration,
                featurePropertyId,
                platform
        )) { body ->
            result.value = if (body == Status.SUCCESS.name) Resource.success(true)
            else Resource.error(body?.takeIf { it.startsWith("Error: ") }?.removePrefix("Error: "))
        }
        return result
    }

    /**
     * The parameter shadows the comboPackages field, so only the passed list is read. Listing
     * packages with remaining credits set hasQuota, highlight packages are collected, and packages
     * of any other type are ignored. An empty result gets the package from dummyHighlightPackage,
     * which means callers always see at least one highlight option.
     */
    fun getHighlightPackagesOrAddDummy(
            comboPackages: List<SubscriptionPackage>
    ) {
        // Assigning a new ArrayList here is what makes the later casts to ArrayList succeed.
        highightComboPackages = ArrayList()
        if (comboPackages.isNotEmpty()) {
            for (i in comboPackages) {
                if (i.type == PackageType.LISTING.value) {
                    if (i.remainingCredits > 0) hasQuota = true
                } else if (i.type == PackageType.HIGHLIGHT.value) {
                    (highightComboPackages as ArrayList<SubscriptionPackage>).add(i)
                }
            }
        }
        if (highightComboPackages.isEmpty()) {
            (highightComboPackages as ArrayList<SubscriptionPackage>).add(dummyHighlightPackage)
        }
    }

    /**
     * Builds a new generator on each access.
     */
    override val mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase
        get() = MapBoxStaticImageGenerator()

    /**
     * Reads the property types synchronously on the calling thread, then asks the features
     * repository for feature groups for those types.
     */
    fun getFeaturesWithGroupByTypeIdAPI(): LiveData<Event<com.talrinia.common.model.Resource<List<FeaturesWithGroup>>>> {
        val propertyType = propertyTypesDao.getPropertyTypesSync()
        return featuresRepository.getFeaturesWithGroupByTypeIdToblerOne(this, propertyType)
    }

    /**
     * Only listingInfo reaches the formatter; propertyInfo and features are not used. The getter
     * always returns a new formatter, so the non-null assertion holds.
     */
    fun getSharePropertyUrl(
            propertyInfo: AdInfo?,
            features: List<FeaturesWithGroup>?,
            listingInfo: PropertyInfo?
    ): String {
        val stringResourceFormatter = this.stringResourceFormatter
        return stringResourceFormatter!!.getFormattedSharePropertyLink(getApplication<Application>(), listingInfo)
    }


    /**
     * Computes the range ending today from the device clock in the default time zone. The offsets
     * of 6, 13 and 29 days make the ranges inclusive, so for seven days the start is D-6 and the
     * end is D. The computed dates are stored in the fields even when isDefault is true, but in
     * that case the repository receives null for both.
     */
    fun getListingStats(

            context: Context,
            isDefault: Boolean
    ): LiveData<com.talrinia.common.model.Resource<PropertyStats2>?> {
        var yuvCalendar: Calendar? = null
        val date = Date()
        date.time = System.currentTimeMillis()
        yuvCalendar = Calendar.getInstance()
        yuvCalendar.time = date

        when (dateSelectorEnum) {
            DateRangeOption.SEVEN_DAYS -> {
                yuvCalendar.add(Calendar.DAY_OF_YEAR, -6)
                statsStartDate = DateUtils.dateToDateStr(
                        yuvCalendar.time,
                        "yyyy-MM-dd"
                )
                statsEndDate = DateUtils.dateToDateStr(date, "yyyy-MM-dd")
            }
            DateRangeOption.FOURTEEN_DAYS -> {
                yuvCalendar.add(Calendar.DAY_OF_YEAR, -13)
                statsStartDate = DateUtils.dateToDateStr(
                        yuvCalendar.time,
                        "yyyy-MM-dd"
                )
                statsEndDate = DateUtils.dateToDateStr(date, "yyyy-MM-dd")
            }
            DateRangeOption.THIRTY_DAYS -> {
                yuvCalendar.add(Calendar.DAY_OF_YEAR, -29)
                statsStartDate = DateUtils.dateToDateStr(
                        yuvCalendar.time,
                        "yyyy-MM-dd"
                )
                statsEndDate = DateUtils.dateToDateStr(date, "yyyy-MM-dd")
            }
            // Only text containing a comma is treated as the "dd MMM, yy" display form and
            // converted to yyyy-MM-dd. Text without a comma is passed on unchanged.
            DateRangeOption.CUSTOM_DATE_RANGE -> {
                statsStartDate?.takeIf { it.contains(",") }?.let {
                    statsStartDate = DateUtils.dateToDateStr(
                            DateUtils.convertStringTODate(
                                    this.statsStartDate,
                                    "dd MMM, yy"
                            ),
                            "yyyy-MM-dd"
                    )
                }
                statsEndDate?.takeIf { it.contains(",") }?.let {
                    statsEndDate = DateUtils.dateToDateStr(
                            DateUtils.convertStringTODate(this.statsEndDate, "dd MMM, yy"),
                            "yyyy-MM-dd"
                    )
                }
            }
        }
        // A default request sends no dates, so the repository's own range applies.
        val startDate = if (isDefault) null else this.statsStartDate
        val endDate = if (isDefault) null else this.statsEndDate
        return myPropertiesRepoApp.getListingStats(
                context,
                startDate,
                endDate,
                mStatsResponse
        )
    }

    /**
     * Each access creates a new dummy through SubscriptionPackage.createDummy30Days.
     */
    val dummyHighlightPackage: SubscriptionPackage
        get() = SubscriptionPackage.createDummy30Days()

    /**
     * Forwards to the repository with the application context.
     */
    fun highlightProperty(featurePropertyId: Int, listingIdToHighlight: String): LiveData<com.talrinia.common.model.Resource<Boolean>>? {
        return myPropertiesRepositoryApp.highlightProperty(
                getApplication<Application>(),
                listingIdToHighlight,
                featurePropertyId
        )
    }

    /**
     * True when postedIn contains either of the two ListingSource values; a null postedIn gives
     * false. This is the same test publishPropertyOperationsEvent uses to choose COMBO.
     */
    open fun isHighlightAbleProperty(adInfo: AdInfo): Boolean {
        return adInfo.postedIn?.contains(ListingSource.OLX.value) == true ||
                adInfo.postedIn?.contains(ListingSource.MYP.value) == true
    }

    /**
     * Returns the key of the last entry only when the list has more than one entry; a null, empty
     * or single-entry list gives "". With three entries, the third entry's key is returned.
     */
    override val frequency: String get() {
        var frequency = ""
        if (frequencyList != null) {
            if (frequencyList.size > 1) {
                frequency = frequencyList[frequencyList.size - 1].key
            }
        }
        return frequency
    }

    /**
     * A logged-in user is looked up by profile email with a null id; anyone else is looked up by
     * the unique id from userManager with a null email. The request runs in viewModelScope, so it
     * is cancelled if the view model is cleared before the result is posted.
     */
    override fun getRecommendedListingIds() {
        recommendedPropertyIdsLiveData
        if (appUserManager.loginUser != null) {
            viewModelScope.launch {
                recommendedPropertyIdsLiveData.postValue(recommenderRepository.getRecommendedPropertiesAgainstUser(
                        null,
                        appUserManager.loginUser.profile.email

                ))
            }
        } else {
            viewModelScope.launch {
                recommendedPropertyIdsLiveData.postValue(recommenderRepository.getRecommendedPropertiesAgainstUser(
                        userManager.getUniqueUserId(preferenceHandler),
                        null
                ))
            }
        }
    }

    /**
     * Returns the agency or individual user-type value, or an empty string when there is no
     * logged-in user or profile.
     */
    override fun getUserRoleString(): String {
        return if (appUserManager != null && appUserManager.loginUser != null &&
                appUserManager.loginUser.profile != null) {
            (if (appUserManager.loginUser.profile.isAgency) AnalyticsParamKey.USER_TYPE_AGENCY
            else AnalyticsParamKey.USER_TYPE_INDIVIDUAL).value
        } else ""
    }

    /**
     * Opens the subscriptions page with "?webview=1" appended to the configured URL, using a fixed
     * request code. A null activity does nothing, and title is not used.
     */
    override fun openMySubscriptions(activity: Activity?, source: String?, title: String?) {
        activity?.let {
            MySubscriptionActivity.open(
                    it,
                    source,
                    getApplication<Application>().getString(R.string.STR_USER_SUBSCRIPTION_URL) + "?webview=1",
                    215
            )
        }
    }

    /**
     * True when a profile exists and its mobile number is missing or empty, which sends the user
     * to the profile screen.
     */
    override fun landOnProfileScreen(): Boolean {
        val profile = appUserManager.loginUser.profile
        return profile != null && (profile.phoneNumber?.mobile == null ||
                profile.phoneNumber?.mobile?.isEmpty() == true)
    }

    override fun launchLeadManagementScreen(activity: Activity, requestCode: Int) {
        LeadManagementActivity.open(activity, requestCode)
    }

    override fun shouldPromptUserForPhone(): Boolean {
        return true
    }

    override fun replaceDraftsFragment(activity: HomeActivity?, searchQueryModel: PropertySearchQueryModel?, userManager: UserSessionManager?) {}

    /**
     * Requires a non-null activity and throws on null. CLEAR_TOP closes any activities above an
     * existing HomeActivityRevision2 in the task, and overridePendingTransition(0, 0) removes the
     * animation, so the language change looks like an in-place reload.
     */
    override fun reflectLanguageChange(activity: Activity?) {
        activity!!
        val intent = Intent(activity, HomeActivityRevision2::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }

    /**
     * Rent is the purpose used when none is chosen.
     */
    override val defaultPurpose: PurposeModel get() = PurposeEnum.to_rent.value

    /**
     * True when either seller preference is set: the switch is on, or the switch UX is shown.
     */
    override val isRecreateActivity: Boolean get() {
        return isSellerSwitchOn || isShowSellerSwitchUX
    }

    open fun fetchComboPackages(): LiveData<com.talrinia.common.model.Resource<List<SubscriptionPackage>>> {
        return quotaRepository.getComboPackagesExcludingType(true, true)
    }

    /**
     * Event name and interacted-from value are fixed to the highlight bottom sheet; the other
     * arguments are passed through unchanged.
     */
    fun logHighlightConfirmEvent(
            adInfo: AdInfo?,
            secondsLeft: Int,
            selectedPurpose: String?,
            selectedPrice: String?,
            selectedLocation: String?
    ) {
        firebaseEventsRepository.logHighlightConfirmEvent(
                FirebaseEventsEnums.HIGHLIGHT_CONFIRM.value,
                InteractedFromEnums.HIGHLIGHT_BOTTOM_SHEET.interactedFrom,
                adInfo,
                secondsLeft,
                selectedPurpose,
                selectedPrice,
                selectedLocation
        )
    }

    /**
     * Logs a basic tap with recent listings as the source and the highlight bottom sheet as the
     * target.
     */
    open fun logHighlightCTATapEvent(adInfo: AdInfo?) {
        firebaseEventsRepository.logBasicTapEvent(
                InteractedFromEnums.SELLER_MODE_RECENT_LISTINGS.interactedFrom,
                InteractedFromEnums.HIGHLIGHT_BOTTOM_SHEET.interactedFrom,
                adInfo
        )
    }

    /**
     * Makes no request and posts a success whose data is null. The value arrives on the main
     * thread after this returns.
     */
    open fun loadLegacySubscriptionPackages(): LiveData<Resource<AccountSubscription?>> {
        val mutableLiveData = MutableLiveData<Resource<AccountSubscription?>>()
        mutableLiveData.postValue(Resource.success(null, 200))
        return mutableLiveData
    }

    /**
     * Wraps the current comboPackages in a success without fetching, so the result is only as
     * fresh as the field.
     */
    open fun loadUserComboPackages(): LiveData<Resource<List<SubscriptionPackage>>> {
        val mutableLiveData = MutableLiveData<Resource<List<SubscriptionPackage>>>()
        mutableLiveData.postValue(Resource.success(comboPackages, 200))
        return mutableLiveData
    }

    fun logEmptyHomeScreenBannerClicked() {
        firebaseEventsRepository.logEvent(
                FirebaseEventsEnums.EVENT_FILTERS,
                null,
                AnalyticsParamKey.EMPTY_HOME_BANNER
        )
    }

    override val homeFabDrawableResource: Int get() = R.drawable.ic_bottom_nav_post_ad

    fun isShowLocationOnCardByModel() = true

    /**
     * Does nothing when activity is null; the learning center opens with a fixed request code.
     */
    fun openLearningCenter(activity: Activity?, keyword: String?, category: String?) {
        activity?.let {
            LearningCenterActivity.open(
                    activity,
                    keyword,
                    category,
                    220
            )
        }
    }

    fun getPackageSummary(): LiveData<Resource<PackageDetails>> {
        return quotaRepository.getUserPackageSummary()
    }

    override val sellerModeMenuResource: Int get() = R.menu.nav_home_menu_seller

    /**
     * Each access creates a new fragment instance.
     */
    override val homeFragmentInstance: BaseFragment<*, *> get() = HomeFragmentRevision2()

    override val listingRepository: ListingRepository get() = mListingRepositoryA

    /**
     * Acts only when someone is logged in. Agency users may have seller mode switched on and
     * always get the switch UX preference set. Non-agency users get only the switch UX preference.
     * In both cases the drawer is then reset for seller mode.
     */
    override fun setupSellerModeFeature(activity: HomeActivity?, isSwitchedOn: Boolean, shouldNavigate: Boolean) {
        if (isLoggedIn) {
            if (appUserManager.loginUser.profile.isAgency) {
                // && binds tighter than ||, so any one of these turns seller mode on: a first pass
                // after login (not yet marked from a result), an explicit switch-on, a switch
                // already on, or no saved switch preference. For example, a logged-in agency user
                // on the first pass gets seller mode on even when isSwitchedOn is false.
                if (!isLoggedInFromResult && appUserManager.isUserLoggedIn || isSwitchedOn || isSellerSwitchOn || !preferenceHandler.containsKey(
                                "PREF_IS_SELLER_SWITCH_ON"
                        )
                ) {

                    saveSellerSwitchOn(true)
                }
                saveShowSellerSwitchUXPrefernece(true)

                // Navigating to the seller splash happens only on the first pass or an explicit
                // switch-on, and only when the host is a HomeActivityRevision2.
                if (!isLoggedInFromResult && appUserManager.isUserLoggedIn || isSwitchedOn) {
                    if (activity is HomeActivityRevision2) {
                        activity.navigateToSellersSplash(shouldNavigate)
                    }
                }

                // Marking the flag makes later calls skip the first-pass branches, so the
                // automatic switch-on and splash happen once.
                if (!isLoggedInFromResult && appUserManager.isUserLoggedIn) {
                    isLoggedInFromResult = appUserManager.isUserLoggedIn
                }
            } else {
                saveShowSellerSwitchUXPrefernece(true)
            }
            activity?.resetNavigationDrawerForSeller()
        }
    }

    /**
     * Sends the device's push player id to the server once per stored subscription. It is skipped
     * when the user is logged out, when a subscription time is already saved, or when the device
     * state has no user id.
     */
    override fun savePlayerIdToServer() {
        val subscription = OneSignal.getDeviceState()
        Logger.d("PLAYER_ID", subscription?.userId)
        // An empty stored subscription time means the id has not yet been saved successfully, so
        // each call retries until it succeeds.
        if (isLoggedIn && preferenceHandler.oneSignalPlayerIdSubscriptionTime.isNullOrEmpty()) {
            val oneSignalUserId = OneSignal.getDeviceState()?.userId
            Logger.d("PLAYER_ID", "oneSignalUserId:$oneSignalUserId")
            oneSignalUserId?.let {
                viewModelScope.launch {
                    val id = appUserManager.loginUser.profile.id
                    val response = userRepository.savePlayerIdsToServer(id, oneSignalUserId)
                    response.let {
                        if (it.status == Status.SUCCESS) {
                            // Saving the time is what sends later calls to the "Already
                            // subscribed" branch. A failed response saves nothing, so the next
                            // call tries again.
                            preferenceHandler.updateOneSignalPlayerIdSubscriptionTime(System.currentTimeMillis().toString())
                            PlayerStore.updatePlayerId(oneSignalUserId)
                            Logger.d("PLAYER_ID", "One signal subscription success.")
                        }
                    }
                }
            }
        } else if (isLoggedIn.not()) {
            Logger.d("PLAYER_ID", "Can't subscribed. User is not logged in")
        } else {
            Logger.d("PLAYER_ID", "Already subscribed one signal.")
        }
    }

    //Analytics

    override fun logMainSearchClickEvent() {
        firebaseEventsRepository.logMainSearchClickEvent()
    }

    override fun logLastSearchClickEvent() {
        firebaseEventsRepository.logLastSearchClickEvent()
    }

    override fun logMainMenuItemClickEvent(menuItem: String?, source: String?) {
        firebaseEventsRepository.logMainMenuItemClickEvent(menuItem, source)
    }

    /**
     * Reported as an edit-property-open event with an empty extra field and the current user-role
     * string.
     */
    override fun logAdActionEvent(value: String?, adInfo: AdInfo?, source: String?) {
        firebaseEventsRepository.logEditPropertyOpenEvent(value, source, adInfo, "", getUserRoleString())
    }

    override fun logPostAdScreenViewEvent(adInfo: AdInfo?, source: String?) {
        firebaseEventsRepository.logPostAdScreenViewEvent(FirebaseEventsEnums.POST_AD_SCREEN.value, source, adInfo)
    }

    override fun logSidemenuLoginEvent() {
        firebaseEventsRepository.logSideMenuEvents(
            EVENT_SCREEN_VIEW.value,
            ContentTypeEnum.CONTENT_TYPE_LOGIN_SCREEN.value,
            null,
            null
        )
    }

    override fun logSidemenuLogoutClickEvent() {
        firebaseEventsRepository.logSideMenuEvents(
            TAP.value,
            LOGOUT.value,
            null,
            null
        )
    }

    /**
     * Unlike most side-menu events, this one sends the current login state.
     */
    override fun logSidemenuFavoritesClickEvent() {
        firebaseEventsRepository.logSideMenuEvents(
            EVENT_SCREEN_VIEW.value,
            ContentTypeEnum.CONTENT_TYPE_FAVORITE.value,
            appUserManager.isUserLoggedIn,
            null
        )
    }

    override fun logSidemenuNewSearchClickEvent() {
            firebaseEventsRepository.logSideMenuEvents(
                EVENT_FILTERS.value,
                null,
                appUserManager.isUserLoggedIn,
                null
            )
    }

    override fun logSidemenuHomeClickEvent() {
        firebaseEventsRepository.logSideMenuEvents(
            EVENT_SCREEN_VIEW.value,
            HOME_SCREEN.value,
            null,
            null
        )
    }

    override fun logSidemenuNewProjectsClickEvent() {
        firebaseEventsRepository.logSideMenuEvents(
            EVENT_SCREEN_VIEW.value,
            ContentTypeEnum.CONTENT_TYPE_NEW_DEVELOPMENTS.value,
            null,
            null
        )
    }
    override fun logTermAndConditionOpenEvent() {
        firebaseEventsRepository.logSideMenuEvents(
            EVENT_SCREEN_VIEW.value,
            ContentTypeEnum.CONTENT_TYPE_TERM_AND_POLICY.value,
            null,
            null
        )
    }

    override fun logSidemenuContactusEvent()  {
        firebaseEventsRepository.logSideMenuEvents(
            EVENT_SCREEN_VIEW.value,
            CONTACT_US.value,
            null,
            null
        )
    }

    override fun logSidemenuAboutusEvent()  {
        firebaseEventsRepository.logSideMenuEvents(
            EVENT_SCREEN_VIEW.value,
            ABOUT_US.value,
            null,
            null
        )
    }

    override fun logSidemenuMyPropertiesClickEvent() {
        firebaseEventsRepository.logSideMenuEvents(
            EVENT_SCREEN_VIEW.value,
            MY_PROPERTIES.value,
            null,
            null
        )
    }

    override fun logSidemenuSettingsClickEvent() {
        firebaseEventsRepository.logSideMenuEvents(
            EVENT_SCREEN_VIEW.value,
            AnalyticsParamKey.PROFILE_SETTINGS.value,
            null,
            null
        )
    }

    override fun logSidemenuMySubscriptionsClickEvent() {
        firebaseEventsRepository.logSideMenuEvents(
            EVENT_SCREEN_VIEW.value,
            PageNamesEnum.PAGE_MY_SUBSCRIPTION.value, null, null
        )
    }

    /**
     * Returns the base class's last search model rather than querying a repository.
     */
    override fun getLastSearchQueryModelFromRepository(): PropertySearchQueryModel? = lastPropertySearchQueryModel

    /**
     * Refreshes from the server only for a logged-in user whose local lead-push flag is null. That
     * includes having no local user or profile, in which case null is passed to the refresh.
     */
    fun refreshProfileFromServer() {
        val localUserData = userRepository.loggedInUser()
        val isLoggedIn = appUserManager.isUserLoggedIn
        if (isLoggedIn) {
            val isPhoneNotificationEnabled = localUserData?.profile?.isLeadPushNotificationEnabled
            if (isPhoneNotificationEnabled == null) {
                userRepository.refreshProfileFromServer(localUserData)
            }
        }
    }

    override fun logMyPropertiesEvent(contentType: String?) {
        firebaseEventsRepository.logMyPropertiesScreenViewEvent(
            FirebaseEventsEnums.MY_PROPERTIES.value,
            contentType
        )
    }

    /**
     * The mode value reflects the seller switch preference at the time of logging.
     */
    override fun logLeadManagmentScreeViewEvent(email: String?) {
        firebaseEventsRepository.logLeadManagementScreenViewEvent(
            ContentTypeEnum.LEADS_SCREEN.value,
            email,
            if (isSellerSwitchOn) AnalyticsParamKey.SELLER_MODE.value else AnalyticsParamKey.NONE.value
        )
    }

    override fun logQuotaScreenEvent() {
        firebaseEventsRepository.logEvent(
            FirebaseEventsEnums.EVENT_SCREEN_VIEW,
            AnalyticsParamKey.MY_SUBSCRIPTION,
            AnalyticsParamKey.SIDE_MENU
        )
    }

    override fun logViewMySubscriptionEvent(source: AnalyticsParamKey?) {
        firebaseEventsRepository.logViewHomeSellerEvent(preferenceHandler.language, AnalyticsParamKey.MY_SUBSCRIPTION, source)
    }

    /**
     * The parameters are not used; the event is always the news-home view with the side menu as
     * its source.
     */
    override fun logOpenNewsEvent(
        screenName: FcmEventsEnums,
        event: PageNamesEnum,
        propertySearchQueryModel: PropertySearchQueryModel?,
        city: Any?
    ) {
        firebaseEventsRepository.logViewAllNewsEvent(preferenceHandler.language, AnalyticsParamKey.JOURNAL_HOME, AnalyticsParamKey.SIDE_MENU)
    }

    override fun logViewAllNewsEvent() {
        firebaseEventsRepository.logViewAllNewsEvent(preferenceHandler.language, AnalyticsParamKey.JOURNAL_HOME, AnalyticsParamKey.HOME_SCREEN)
    }

    /**
     * Requires propertySearchQueryModel to be non-null. A missing city is sent as "". The position
     * becomes 1-based, so the first item, at index 0, is logged as 1.
     */
    override fun logNewsItemViewEvent(articleId: Int, articleTitle: String?, itemPosition: Int) {
        val city = propertySearchQueryModel!!.selectedCity

        firebaseEventsRepository.logNewsItemViewEvent(
            articleId,
            preferenceHandler.language,
            AnalyticsParamKey.JOURNAL_ARTICLE,
            city?.cityTitleLang1 ?: "",
            AnalyticsParamKey.HOME_SCREEN,
            articleTitle,
            itemPosition + 1
        )
    }

    override fun logViewAllProjectsEvent(source: AnalyticsParamKey?) {
        firebaseEventsRepository.logViewAllProjectsEvent(
            preferenceHandler.language,
            AnalyticsParamKey.NEW_DEVELOPMENTS,
            source
        )
    }

    override val isShowSavedSearchesWithFavourite: Boolean get() {
        return false
    }

    override fun logDateTapEvent(date: String) {
        firebaseEventsRepository.logDateTapEvent(date)
    }

    /**
     * Maps known navigation string-resource ids to page names and returns null for any other id.
     * The settings string comes from the locations module's resources.
     */
    override fun getPageNameFromResourceID(resID: Int): String? {
        return if (resID == R.string.about_us) {
            PageNamesEnum.PAGE_ABOUT_US.value
        } else if (resID == R.string.contact_us) {
            PageNamesEnum.PAGE_CONTACT_US.value
        } else if (resID == R.string.home) {
            PageNamesEnum.PAGE_HOME.value
        } else if (resID == R.string.STR_FAVOURITES) {
            PageNamesEnum.PAGE_FAVORITES.value
        } else if (resID == R.string.STR_BLOG_HEADING) {
            PageNamesEnum.PAGE_BLOG.value
        } else if (resID == R.string.home_nav_guides_area) {
            PageNamesEnum.PAGE_AREA_GUIDE.value
        } else if (resID == R.string.home_nav_guides_schools) {
            PageNamesEnum.PAGE_SCHOOL_GUIDE.value
        } else if (resID == R.string.home_nav_guides_buildings) {
            PageNamesEnum.PAGE_BUILDING_GUIDE.value
        } else if (resID == R.string.STR_FLOOR_PLAN) {
            PageNamesEnum.PAGE_FLOOR_PLAN_HOME.value
        } else if (resID == R.string.saved_searches) {
            PageNamesEnum.PAGE_SAVED_SEARCH.value
        } else if (resID == R.string.manage_alerts) {
            PageNamesEnum.EMAIL_ALERTS.value
        } else if (resID == com.talrinia.locations.R.string.STR_SETTINGS) {
            PageNamesEnum.PAGE_PROFILE_SETTINGS.value
        } else null
    }

    fun logSidemenuAddPropertyClickEvent() {
    }

    /**
     * value is not used. The content type is ADD_PROPERTY only in seller mode and null otherwise,
     * and the last argument marks the mode.
     */
    override fun eventAddProperty(value: String?, pageName: String?, isSeller: Boolean) {
        firebaseEventsRepository.logSideMenuEvents(
            FirebaseEventsEnums.ADD_PROPERTY.value,
            if (isSeller) FirebaseEventsEnums.ADD_PROPERTY.value else null,
            isLoggedIn,
            getUserRoleString(),
            pageName,
            if (isSeller) AnalyticsParamKey.SELLER_MODE.value else AnalyticsParamKey.NONE.value
        )
    }

    fun isShowConsitentBedBath() = true

    override fun logViewMyPropertiesEvent(source: AnalyticsParamKey?) {
        firebaseEventsRepository.logViewHomeSellerEvent(
            preferenceHandler.language,
            AnalyticsParamKey.MY_PROPERTIES,
            source
        )
    }

    /**
     * Requires propertySearchQueryModel, callback and fragment to be non-null; model and
     * listingPurpose are not used. The sheet starts on the currently selected city and is shown
     * through the fragment's child fragment manager, so it belongs to that fragment.
     */
    override fun openCityActivity(fragment: Fragment?, model: Class<*>?, listingPurpose: String?, callback: OnSelectCityBottomSheetCallback?) {
        val propertySearchQueryModel = this.propertySearchQueryModel!!
        val selectedCity = propertySearchQueryModel.selectedCity
        val selectCityBottomSheet: SelectCityBottomSheet<AddSelectCityViewModel> = com.talrinia.locations.ui.activity.extended.SelectCityBottomSheet(com.talrinia.locations.R.style.bottomSheetDialogFragmentTheme, selectedCity, callback!!, true, 303, null)
        selectCityBottomSheet.show(fragment!!.childFragmentManager, "SelectCityBottomSheet")
    }

    /**
     * Only AdManagementFragment is handled, and it requires a non-null intent. The status extra is
     * removed before use, so a later pass over the same intent finds no status and changes
     * nothing. Both the status and the ad must be present for setNewData to be called.
     */
    override fun setNewDataOnExistingFragment(fragment: Fragment?, intent: Intent?) {
        when (fragment) {
            is AdManagementFragment -> {
                val model = intent!!.getParcelableExtra<AdInfo>("AdInfo")
                val defaultPropertyStatus = intent.getStringExtra("default_property_status")
                intent.removeExtra("default_property_status")
                if (defaultPropertyStatus != null && model != null) {
                    fragment.setNewData(defaultPropertyStatus, model)
                }
            }
        }
    }

    /**
     * The interacted-from value goes to the new fragment and is then cleared, even when activity
     * is null, so it is used for at most one open.
     */
    override fun openMyPropertiesFragment(activity: HomeActivity?, searchModel: PropertySearchQueryModel?, userManager: UserSessionManager?, propertyId: String?, propertyLink: Uri?) {
        activity?.let {
            val addMgt = AdManagementFragment.newInstance(propertyLink, propertyId, searchModel, AdManagement_PAGE_TYPE.MY_PROPERTIES, interactedFromMyProperties)
            it.replaceFragment(addMgt, "AdManagemnt", ScreenTransition.SLIDE_RIGHT_IN_LEFT_OUT)
        }
        interactedFromMyProperties = null
    }

    /**
     * Seller intro, seller switch and switch-UX state all live in preferenceHandler, so they
     * survive process restarts.
     */
    override fun setSellerIntroSliderShown(shown: Boolean) {
        preferenceHandler.isShowSellerIntro = shown
    }

    override val isSellerIntroSliderShown: Boolean get() {
        return preferenceHandler.isShowSellerIntro
    }

    override fun saveSellerSwitchOn(isOn: Boolean) {
        preferenceHandler.setIsSellerModeEnabled(isOn)
    }

    override val isSellerSwitchOn: Boolean get() {
        return preferenceHandler.isSellerModeEnabled
    }

    /**
     * Returns the URI text unchanged, with no language handling.
     */
    override fun languageBasedURL(uri: Uri): String {
        return uri.toString()
    }

    /**
     * When seller mode is on, a fixed request code replaces requestCode, so the result arrives
     * under that code. No ad is passed, and the base launcher opens AdActivity with area and
     * currency lists and the default area unit.
     */
    override fun launchAddPropertyActivity(activity: Activity, canForceUpdate: Boolean, requestCode: Int) {
        AdActivityBase.open(activity,
            null,
            areaRepository.areaListForAddProperty,
            currencyRepository.currencyListForAddProperty,
            areaRepository.defaultSelectedAreaUnit,
            canForceUpdate,
            if (isSellerSwitchOn) 22225 else requestCode,
            InteractedFromEnums.SIDEMENU.interactedFrom,
            AdActivity::class.java)
    }

    override fun saveShowSellerSwitchUXPrefernece(isOn: Boolean) {
        preferenceHandler.setIsShowSellerSwitchUX(isOn)
    }

    /**
     * Results are delivered through the base class's _browseByCategoryLiveData, not returned.
     */
    override fun loadBrowseByCategoryData(propertyPurpose: String?, categoryTitle: String?) {
        generalRepository.getBrowseByCategoryDataStrat(this, propertyPurpose, categoryTitle, _browseByCategoryLiveData)
    }

    /**
     * The getter returns legacySubscriptionPackage. The setter stores nothing, so assigning
     * through this property has no effect unless a subclass overrides it.
     */
    open var legacyUserSubscription: AccountSubscription?
        get() = legacySubscriptionPackage
        set(accountSubscription) {}

    override val isShowSellerSwitchUX: Boolean get() {
        return preferenceHandler.isShowSellerSwitchUX
    }

    /**
     * The status sent with the search text is always the active status.
     */
    override fun logSellerMyPropertiesSearchFilterEvent(searchedString: String?) {
        firebaseEventsRepository.logSellerMyPropertiesSearchFilterEvent(
            searchedString,
            PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE
        )
    }
}
