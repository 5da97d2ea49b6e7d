/*
 * Serves as the shared base view model for the home screen. It holds the state that the home
 * activity and its fragments read, such as the current search query model, the selected city, the
 * active bottom tab and several LiveData streams. It forwards analytics calls to
 * firebaseEventsRepository and wraps repositories for news, favourites, login and logout, customer
 * feedback, recently viewed listings and metric syncing. Loading methods usually launch in
 * viewModelScope and hand results back by posting to LiveData the UI observes. Many members are
 * open hooks that return empty or default values until a subclass overrides them. The lateinit
 * repositories must be assigned, and initLiveData must run, before the coroutine loaders or the
 * news and category streams are touched.
 */
package com.ixrotor.main.viewmodels

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.talrinia.common.base.BaseWebViewActivity
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.enums.BottomNavTab
import com.ixrotor.main.managers.AlgoliaPropertyManager
import com.ixrotor.main.managers.UserSessionManager
import com.ixrotor.main.models.ActivityResultData
import com.ixrotor.main.models.MoreListItem
import com.ixrotor.main.models.PropertyTypeInfo2
import com.ixrotor.main.models.SectionItem
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.ixrotor.main.repositries.DatabaseSyncRepository
import com.ixrotor.main.repositries.LocationsRepository2
import com.ixrotor.main.repositries.NewsRepository
import com.ixrotor.main.repositries.YoutubeRepository
import com.ixrotor.main.utils.AnalyticsBundleUtils
import com.ixrotor.main.utils.CustomerFeedbackHandler
import com.ixrotor.main.utils.DefaultAreaUnitConstraints
import com.ixrotor.main.utils.constant.AppConstants
import com.ixrotor.main.utils.constant.AppConstants2
import com.ixrotor.main.views.activities.home.HomeActivity
import com.ixrotor.main.views.fragments.HomeFragment
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty
import com.talrinia.browselisting.repository.FavouritesRepository
import com.talrinia.browselisting.repository.ListingRepository
import com.talrinia.browselisting.repository.PropertySearchQueryRepository
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.dao.PropertyTypesDao
import com.talrinia.common.enums.DataSyncEnums
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.UserType
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.BlogItemModel
import com.talrinia.common.model.FavouritesModel
import com.talrinia.common.model.FeedbackStatus
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.PurposeModel
import com.talrinia.common.model.Resource
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.repositories.PropertyTypesRepository
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.Event
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.PropertyTypeDrawableUtilsBase
import com.talrinia.common.util.PropertyTypeUtils
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.Utils
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback
import com.talrinia.login.repositories.UserRepository as LoginRepository
import com.talrinia.networking.api6.ArrayListWithTotalResultCount
import com.talrinia.networking.models.api6.IntroMessage
import com.talrinia.networking.models.api6.NewsInfoModel
import com.talrinia.networking.models.api6.SavedSearchInfo
import com.talrinia.networking.models.api6.WelcomeMessageResponseModel
import com.talrinia.pm.repository.MyPropertiesRepository
import com.talrinia.pm.ui.dialog.LaunchEdaryDialog
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.talrinia.recommenderovation.ovations.models.OvationEmailMetricInfo
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfo
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfoBuilder
import com.talrinia.recommenderovation.ovations.repository.OvationRepository
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.lamudi.gamoraid.R
import com.talrinia.locations.R as LocationsR
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.facebook.FacebookLoginHelper
import app.facebook.GoogleSDKManager
import java.util.Date

/**
 * Abstract base: reflectLanguageChange is left abstract, and almost every other member has a
 * default so that a subclass only overrides what its home variant needs.
 */
abstract class HomeViewModelBase(application: Application) : AppViewModel(application) {
    val dataList: MutableList<SectionItem> = ArrayList()
    /**
     * Created only in initLiveData; reading it or its public getter before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var _browseByCategoryLiveData: MutableLiveData<Event<Resource<BrowseByCategoryModel>>>
    protected lateinit var _newsLiveData: MutableLiveData<Resource<List<NewsInfoModel>>>

    var mLoadRecentListings = false
    var mRecentAdsList: ArrayListWithTotalResultCount<AdInfo>? = null
    var isUpdateSearchView = false
    var propertySearchQueryModel: PropertySearchQueryModel? = null
    open var propertyStatusToLoad: String? = null
    val flowType = FlowTypeEnum.FLOW_TYPE_LISTING.value
    var interactedFrom: String = InteractedFromEnums.SIDEMENU.interactedFrom
    var interactedFromMySubscriptipon: String? = null
    var interactedFromMyProperties: String? = null
    var propertyStatusBadgeCountLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * Holds the sentence built by makeLastSearch; as an ObservableField, bound views refresh
     * whenever set is called on it.
     */
    var lastSearch: ObservableField<String> = ObservableField()
    private val baseStringResourceFormatter = BaseStringResourceFormatter()
    var logoutLiveData: MutableLiveData<Event<Resource<Boolean>>> = MutableLiveData()
    val selectedCityLiveData = MutableLiveData<LocationInfo>()
    private var userDataInfo: UserDataInfo? = null

    /**
     * The getter builds a new HomeFragment on every read, so callers that need one instance must
     * keep the returned object rather than reading the property again.
     */
    open val homeFragmentInstance: BaseFragment<*, *>?
        get() = HomeFragment()

    open val isBottomNavAnimated: Boolean
        get() = false

    open val mapBoxStaticImageGenerator = MapBoxStaticImageGeneratorBase()

    /**
     * A new helper object is built on each read; nothing is cached here.
     */
    val propertyTypeDrawableUtils: PropertyTypeDrawableUtilsBase
        get() = PropertyTypeDrawableUtilsBase()

    open val bottomNavigationData: JSONObject?
        get() = null

    var currentSelectedBottomNavItem = BottomNavTab.HOME

    /**
     * Set to true by updateHomeFragmentEventBus(); because that uses setValue, it must be called
     * on the main thread.
     */
    var updateHomeFragmentEventBus = MutableLiveData<Boolean>()
    private var updateSavedSearches = MutableLiveData<ActivityResultData>()

    var ingestMetricsLiveData: MutableLiveData<JsonElement> = MutableLiveData()

    var blogLiveData: MutableLiveData<List<BlogItemModel>> = MutableLiveData()

    var offlineFavouriteModelLiveData: MediatorLiveData<List<FavouritesModel>> = MediatorLiveData()

    protected var offlineFavouriteModelSource: LiveData<List<FavouritesModel>>? = null

    open val homeFabDrawableResource: Int
        get() = R.drawable.ic_bottom_nav_find_search

    open val homeMenuStrings: List<String>
        get() = ArrayList()

    open val isHomeScreenRevision2: Boolean
        get() {
            return  false
        }


    open val defaultPurpose: PurposeModel
        get() = PurposeEnum.for_sale.value

    open val lastSearchStrings: List<String>
        get() = ArrayList()

    open val layoutResForSearchPropertiesText: Int
        get() = R.layout.home_search_properties_static_text

    open val sellerModeMenuResource: Int
        get() = R.menu.nav_home_menu

    /**
     * Returns the private formatter by default. makeLastSearch uses that private field directly,
     * so overriding this getter does not change the last-search text.
     */
    open val stringResourceFormatter: BaseStringResourceFormatter
        get() = baseStringResourceFormatter

    var queryModelList: List<PropertySearchQueryModel> = emptyList()

    open val isSetUserLoggedOutState: Boolean
        get() = false

    /**
     * Default hooks for the saved-search flow: the LiveData here never emits and the lists are
     * empty, so the base class shows no saved searches until a subclass supplies these.
     */
    open fun getLocationsByIdsDynamic(locationIds: List<String>?): LiveData<List<LocationInfo>> {
        return MutableLiveData<List<LocationInfo>>()
    }

    open fun getLocationIdsToFetch(savedSearchInfoList: List<SavedSearchInfo>?): List<String> {
        return emptyList<String>()
    }

    open fun getQueryModelListForSavedSearches(
        savedSearchInfoList: List<SavedSearchInfo>,
        locationIdLocationInfoMap: HashMap<String, LocationInfo>?
    ): List<PropertySearchQueryModel> {
        return emptyList<PropertySearchQueryModel>()
    }

    /**
     * Returns the handler from CustomerFeedbackHandler only when a lifecycle owner is given; with
     * a null owner nothing is shown and null is returned. Once the user answers, the callback
     * authenticates with Firebase, sends the feedback under the returned uid and then sends the
     * profile through updateUserFeedbackWithProfile.
     */
    fun showUserFeedbackPopup(context: Context?, lifecycleOwner: LifecycleOwner?): Handler? {
        if (lifecycleOwner != null) {
            return CustomerFeedbackHandler().takeFeedbackFromUser(
                context,
                this,
                trackingController
            ) { customerFeedback, isFeedbackGiven, status ->
                val data = authenticateWithFirebase()
                // The observer is tied to lifecycleOwner, so it stops when that owner is
                // destroyed. A null emission is skipped by the let below.
                data.observe(lifecycleOwner,
                    Observer {
                        it?.let {
                            // Feedback is sent only for a logged-in user with a non-null feedback
                            // object; otherwise the answer is dropped and the profile is not
                            // updated either.
                            if (appUserManager.getLoginUser() != null && customerFeedback != null) {
                                val data = generalRepository.sendCustomerFeedback(
                                    it.uid,
                                    appUserManager.getLoginUser(),
                                    customerFeedback,
                                    isFeedbackGiven,
                                    status
                                )
                                // Any emission from the send call, success or not, triggers the
                                // profile update; the response value itself is not inspected here.
                                data?.observe(lifecycleOwner, Observer {
                                    updateUserFeedbackWithProfile(lifecycleOwner)
                                })
                            }
                        }
                    })

            }
        }
        return null
    }


    open fun showUserFeedbackDialog(activity: Activity?, lifecycleOwner: LifecycleOwner?): Handler? {
        // With no stored feedback stats there is nothing to decide on, so no dialog is shown and
        // null is returned.
        val feedbackStatsRow = generalRepository.feedbackStats ?: return null


        // Exactly one branch runs. A permanently completed state only sends a due profile.
        // Otherwise the stats decide, using the app version code, whether a new prompt is due. In
        // every other case null is returned.
        when {
            //in case of -> completed feedback, just update profile
            feedbackStatsRow.feedback_Status == FeedbackStatus.FEEDBACK_STATUS.COMPLETED_PERMANENTLY -> {
                if (feedbackStatsRow.isProfileDueInFeedback)
                    updateUserFeedbackWithProfile(lifecycleOwner)

            }

            //reset other stats if feedback is desired, take user feedback and update profile after user completes the feedback
            feedbackStatsRow.isShowFeedbackDialog(Utils.getVersionCode(getApplication<Application>())) -> {
                // The counters and status are reset and saved before the popup opens. The next
                // prompt therefore counts from zero whether or not the user answers this one.
                feedbackStatsRow.resetAllCriticalActionCounts()
                feedbackStatsRow.resetSessionCount()
                feedbackStatsRow.setFeedbackStatusEnum(
                    FeedbackStatus.FEEDBACK_STATUS.INCOMPLETE,
                    Utils.getVersionCode(getApplication<Application>())
                )
                feedbackStatsRow.setFeedbackDate(
                    DateUtils.dateToDateStr(Date(), "yyyy-MM-dd HH:mm:ss"))
                // Persists the updated row; without this the reset counts and the INCOMPLETE
                // status would exist only in memory.
                generalRepository.setFeedbackStatus(feedbackStatsRow)

                pushEvent(
                    FcmEventsEnums.EVENT_FEEDBACK_RATING_PROMPT,
                    PageNamesEnum.PAGE_FEEDBACK_DIALOG
                )

                // The Activity is passed as the Context for the popup, and the popup's handler is
                // returned to the caller.
                return showUserFeedbackPopup(activity, lifecycleOwner)
            }
        }
        return null
    }

    /**
     * Sends the logged-in user's profile under the Firebase uid and, on a non-empty reply, clears
     * the profile-due flag. Nothing happens without a logged-in user or a lifecycle owner.
     */
    fun updateUserFeedbackWithProfile(lifecycleOwner: LifecycleOwner?) {
        if (appUserManager.getLoginUser() != null && lifecycleOwner != null) {
            authenticateWithFirebase().observe(lifecycleOwner,
                Observer {
                    it?.let { firebaseToken ->
                        val data = generalRepository.updateUserFeedback(
                            firebaseToken.uid,
                            appUserManager.getLoginUser().profile
                        )
                        data?.observe(lifecycleOwner, Observer { response ->
                            // profile has been sent with the feedback, so it is no longer due; a null
                            // or empty answer is ignored
                            if (!android.text.TextUtils.isEmpty(response)) {
                                generalRepository.feedbackStats?.let { feedbackStatus ->
                                    feedbackStatus.setProfileDueInFeedback(false)
                                    generalRepository.setFeedbackStatus(feedbackStatus)
                                }
                            }
                        })

                    }
                })
        }

    }

    /**
     * Needs initLiveData to have run first. postValue is used so the result can be delivered from
     * the coroutine; newsLiveData then emits the whole Resource, including any error state the
     * repository returns.
     */
    fun getLatestNews() {
        viewModelScope.launch {
            val resource =
                newsRepository.getNewsFromWordPressApi(AppConstants2.NEWS_PATH, AppConstants2.NEWS_PAGE_SIZE)
            _newsLiveData.postValue(resource)
        }

    }

    val newsLiveData: LiveData<Resource<List<NewsInfoModel>>>
        get() = _newsLiveData

    val browseByCategoryLiveData: LiveData<Event<Resource<BrowseByCategoryModel>>>
        get() = _browseByCategoryLiveData

    /**
     * Must run before getLatestNews, loadBrowseByCategoryData or any read of newsLiveData,
     * browseByCategoryLiveData or recommendedPropertyIdsLiveData. Calling it again replaces the
     * objects, and observers on the old ones receive nothing further.
     */
    fun initLiveData() {
        _browseByCategoryLiveData = MutableLiveData()
        _newsLiveData = MutableLiveData()
        recommendedPropertyIdsLiveData = MutableLiveData()
    }

    /**
     * Null until updateCurrentLanguage has stored a value under the "current_language" key.
     */
    val previousLanguage: String?
        get() = preferenceHandler.getString("current_language", null)

    /**
     * Records the current language as the previous one, which makes hasLanguageSwitched false
     * until the language changes again.
     */
    fun updateCurrentLanguage() {
        preferenceHandler.setString(
            "current_language", preferenceHandler.language
        )
    }

    /**
     * True when there is no external user id, the id is empty, or the language changed since it
     * was last recorded. Otherwise it is true only for a logged-in user whose email is not yet
     * marked subscribed. For example, a logged-in user with a stored id, an unchanged language and
     * the flag unset gives true; after setEmailOnOneSignal sets the flag it gives false.
     */
    val isOneSignalSubscription: Boolean
        get() {
            if (getExternalUserId() == null
                || getExternalUserId()?.isEmpty() == true
                || hasLanguageSwitched()
            ) {
                return true
            }
            return if (appUserManager != null && appUserManager.isUserLoggedIn
                && !preferenceHandler.isOneSignalEmailSubscribed
            ) {
                true
            } else false
        }

    /**
     * A null previous language (nothing recorded yet) counts as no switch. Any other value that
     * differs from the current language counts as a switch.
     */
    fun hasLanguageSwitched(): Boolean {
        return previousLanguage != null && preferenceHandler.language != previousLanguage
    }

    fun getExternalUserId(): String? {
        return generalRepository.getExternalUserId()
    }

    fun setExternalUserId(userId: String) {
        generalRepository.setExternalUserId(userId)
    }

    fun setOneSignalEmailSubscription(isSubscribed: Boolean) {
        preferenceHandler.setOneSignalEmailSubscription(isSubscribed)
    }

    /**
     * Sends the profile email as a OneSignal tag and then marks the email as subscribed; if any
     * link from the manager to the email is null, nothing is sent and the flag is left unchanged.
     */
    fun setEmailOnOneSignal() {
        if (appUserManager != null
            && appUserManager.loginUser != null
            && appUserManager.loginUser.profile != null
            && appUserManager.loginUser.profile.email != null
        ) {
            com.onesignal.OneSignal.sendTag(
                "email",
                appUserManager.loginUser.profile.email
            )
            setOneSignalEmailSubscription(true)
        }
    }

    open fun eventAddProperty(
        supplyType: String?,
        propertyType: String?,
        isAgentProperty: Boolean
    ) {
        // The profile status is sent only for a logged-in user; a logged-out user is reported with
        // null.
        firebaseEventsRepository.addPropertyEvent(
            preferenceHandler.language,
            supplyType,
            propertyType,
            if (appUserManager.isUserLoggedIn) appUserManager.loginUser.profile.status else null
        )
    }


    fun eventSearchById(
        searchById: String?,
        searchByLisintId: String?,
        language: String?
    ) {
        val bundle: Bundle = AnalyticsBundleUtils.createBundleSearchByType(
            searchById,
            searchByLisintId,
            language
        )

        firebaseEventsRepository.searchByType(bundle)
    }


    fun eventStartSearch(searchQuery: String?, bundle: Bundle?) {
        firebaseEventsRepository.startSearch(searchQuery, bundle)
    }

    /**
     * Returns the converted price followed by the currency title in the current language when the
     * price is present, a currency is given and the value is above zero. Otherwise it returns the
     * "contact for price" string. The right-to-left and left-to-right branches produce the same
     * text, so a price of 0 gives the contact text in either layout.
     */
    open fun getPriceFullText(context: Context, propertyInfo: PropertyInfo, info: CurrencyInfo?): String {
        val string: String
        if (context.resources.getBoolean(LocationsR.bool.is_right_to_left)) {
            if (propertyInfo.price != null && info != null && propertyInfo.price.toDouble() > 0.0) {
                return currencyRepository.convertPrice(propertyInfo.price, info) + " " +
                        info.getCurrencyTitle(Configuration.getLanguageEnum(preferenceHandler))
            }
            string = context.getString(LocationsR.string.STR_CONTACT_FOR_PRICE)
        } else {
            if (propertyInfo.price != null && info != null && propertyInfo.price.toDouble() > 0.0) {
                return currencyRepository.convertPrice(propertyInfo.price, info) + " " +
                        info.getCurrencyTitle(Configuration.getLanguageEnum(preferenceHandler))
            }
            string = context.getString(LocationsR.string.STR_CONTACT_FOR_PRICE)
        }
        return string
    }

    // switches the site URL between the primary and the secondary language path
    open fun languageBasedURL(uriData: Uri): String {
        var url = uriData.toString()
        val secondaryLanguage = LanguageEnum.SECONDARY_LANGUAGE
        val languagePath = "/" + secondaryLanguage.value + "/"
        // Example: in the primary language, a URL whose path holds the secondary language segment
        // has the "/segment/" directly after the host collapsed to "/". In the secondary language,
        // a URL without that segment gets it inserted after the host. The contains check looks at
        // every path segment, but only the part right after the site host is rewritten.
        if (Configuration.getLanguageEnum(preferenceHandler) == LanguageEnum.PRIMARY_LANGUAGE
            && uriData.pathSegments.contains(secondaryLanguage.value)
        ) {
            url = url.replace(
                "https://www.property-portal.example$languagePath",
                "https://www.property-portal.example/"
            )
        } else if (Configuration.getLanguageEnum(preferenceHandler) == secondaryLanguage
            && !uriData.pathSegments.contains(secondaryLanguage.value)
        ) {
            url = url.replace(
                "https://www.property-portal.example/",
                "https://www.property-portal.example$languagePath"
            )
        }
        return url
    }

    /**
     * Opens the partner app when its launch intent exists. Otherwise it opens its store page
     * through the market scheme, falling back to the web store page when no app handles that
     * scheme. Any exception from these steps is caught and ignored.
     */
    fun launchDownloadEdary(context: Context) {
        try {
            val launchIntentForPackage =
                context.packageManager.getLaunchIntentForPackage("com.example.partnerapp")
            if (launchIntentForPackage != null) {
                context.startActivity(launchIntentForPackage)
                pushEvent(FirebaseEventsEnums.LAUNCH_EDARY, null, Bundle(), null, null, null)
            } else {
                // These flags open the store page as a separate document task that is not kept in
                // the back stack.
                val uri = Uri.parse("market://details?id=com.example.partnerapp")
                val intent = Intent("android.intent.action.VIEW", uri)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=com.example.partnerapp")
                        )
                    )
                }
                // Logged only after a start call returns; if the web fallback also throws, the
                // outer catch skips this event.
                pushEvent(FirebaseEventsEnums.DOWNLOAD_EDARY, null, Bundle(), null, null, null)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only the positive button does anything. The negative and neutral callbacks are intentionally
     * empty, so those buttons just dismiss the dialog.
     */
    fun launchEdaryDialog(activity: Activity) {
        LaunchEdaryDialog(activity, object : LaunchEdaryDialog.DialogCallBack {
            override fun onDialogNegativeButton() {}

            override fun onDialogNeutralButton() {}

            override fun onDialogPositiveButton() {
                launchDownloadEdary(activity)
            }
        }, true).show()
    }

    /**
     * The page name comes from currentSelectedBottomNavItem at call time, so the page logged
     * depends on whether the caller updates that field before or after this call. HOME and any
     * unlisted tab map to the home page.
     */
    fun logBottomNavigationChangeEvent(itemName: String?) {
        var pageName = PageNamesEnum.PAGE_HOME.value
        when (currentSelectedBottomNavItem) {
            BottomNavTab.SEARCH -> pageName = PageNamesEnum.PAGE_SEARCH_RESULTS.value
            BottomNavTab.SAVED -> pageName = PageNamesEnum.PAGE_SAVED_SEARCH.value
            BottomNavTab.MORE -> pageName = PageNamesEnum.PAGE_MORE.value
            else -> {}
        }
        firebaseEventsRepository.logBottomNavigationChangeEvent(itemName, pageName)
    }

    fun logBrowsePropertyTabsEvent(tabName: String?) {
        // Copied to a local val so the null checks smart-cast; the event is logged only when a
        // search model with a selected city exists.
        val model = propertySearchQueryModel
        if (model != null && model.selectedCity != null) {
            firebaseEventsRepository.logBrowsePropertyTabsEvent(
                model.purpose.id,
                model.selectedCity.cityTitleLang1,
                tabName,
                preferenceHandler.language,
                AnalyticsParamKey.HOME_SCREEN.value
            )
        }
    }

    open fun logViewMySubscriptionEvent(source: AnalyticsParamKey?) {}

    open fun logViewMyPropertiesEvent(source: AnalyticsParamKey?) {}

    open fun logMyPropertiesEvent(ePage: String?) {}

    open fun logMyPropertiesSeller(ePage: String?) {}

    fun logSearchFiltersEvent(source: AnalyticsParamKey?) {
        // With no selected city the title is an empty string rather than null. Purpose gaName can
        // still be null when no search model exists.
        val cityTitle: String? = if(propertySearchQueryModel?.selectedCity != null) propertySearchQueryModel?.selectedCity?.cityTitleLang1 else ""

        firebaseEventsRepository.logFilterSearchEvent(
            preferenceHandler.language,
            AnalyticsParamKey.SEARCH_FILTERS,
            propertySearchQueryModel?.purpose?.gaName,
            cityTitle,
            source
        )
    }

    fun logSelectCityEvent() {
        firebaseEventsRepository.logSelectCityEvent(
            AnalyticsParamKey.SELECT_CITY,
            propertySearchQueryModel?.purpose?.gaName,
            propertySearchQueryModel?.selectedCity?.cityTitleLang1 ?: "",
            AnalyticsParamKey.HOME_SCREEN
        )
    }

    /**
     * The list position is sent as text, for example position 2 becomes "2".
     */
    fun logRecentSearchEvent(model: PropertySearchQueryModel?, position: Int) {
        firebaseEventsRepository.logRecentSearchEvent(
            getApplication<Application>(),
            preferenceHandler.language,
            AnalyticsParamKey.RECENT_SEARCHES.value,
            model,
            appUserManager.userRoleFirebaseEventName,
            position.toString())
    }

    open fun logQuotaScreenEvent() {
        firebaseEventsRepository.logEvent(
            FirebaseEventsEnums.EVENT_SCREEN_VIEW,
            AnalyticsParamKey.QUOTA,
            AnalyticsParamKey.SIDE_MENU)
    }

    open fun logViewedContactedBadgeClickedEvent(propertyInfo: PropertyInfo?, pageSource: Int) {}

    open fun logHistoryBadgeEvent(
        propertyInfo: PropertyInfo?,
        pageSource: Int,
        pageName: PageNamesEnum?
    ) {
    }

    open fun logNewsItemViewEvent(
        itemPosition: Int,
        itemName: String?,
        propertyType: Int
    ) {
    }

    open fun logDraftPropertiesEvent(advertismentInfo: AdInfo?, actionName: String?) {}

    open fun logTermAndConditionOpenEvent()
    {
        firebaseEventsRepository.logViewTermAndConditionSideMenu()
    }

    open fun logViewedContactedBottomSheetMinimizeEvent(
        propertyInfo: PropertyInfo?,
        pageSource: Int
    ) {
    }

    open fun languageActionPerformed(intent: Intent?): Boolean {
        return false
    }

    open fun logViewAllProjectsEvent(screenName: AnalyticsParamKey?) {
        firebaseEventsRepository.logViewAllProjectsEvent(
            preferenceHandler.language,
            AnalyticsParamKey.NEW_PROJECTS, screenName
        )
    }

    fun logViewProfileEvent(screenName: AnalyticsParamKey?) {
        firebaseEventsRepository.logViewProfileEvent(
            preferenceHandler.language,
            AnalyticsParamKey.PROFILE_SCREEN,
            screenName, userRoleString
        )
    }

    fun logOpenSideMenuEvent() {
        firebaseEventsRepository.logOpenSideMenuEvent(
            preferenceHandler.language,
            AnalyticsParamKey.OPEN_SIDE_MENU,
            propertySearchQueryModel?.selectedCity?.cityTitleLang1 ?: "",
            AnalyticsParamKey.HOME_SCREEN
        )
    }

    fun logViewHomeEvent(
        screenName: AnalyticsParamKey?
    ) {
        firebaseEventsRepository.logViewHomeEvent(
            preferenceHandler.language,
            AnalyticsParamKey.HOME_SCREEN, screenName
        )
    }

    fun logViewFilterEvent(source: AnalyticsParamKey?) {
        firebaseEventsRepository.logViewFilterEvent(preferenceHandler.language, source)
    }

    fun logProjectViewEvent(developerId: Int, projectId: Int) {
        firebaseEventsRepository.logViewProjectEvent(
            developerId,
            preferenceHandler.language,
            AnalyticsParamKey.PROJECT_DETAIL,
            propertySearchQueryModel?.selectedCity?.cityTitleLang1,
            AnalyticsParamKey.HOME_SCREEN, projectId.toString()
        )
    }

    fun logViewFavouritesEvent(screen: AnalyticsParamKey?) {
        firebaseEventsRepository.logViewFavouritesEvent(
            preferenceHandler.language,
            AnalyticsParamKey.FAVORITES, screen

        )
    }

    fun logClickEventOnNoDataReceived(screen: String?, screenTitle: String?) {
        firebaseEventsRepository.logClickEventNoDataScreen(
            screen,
            screenTitle
        )
    }

    open val pageNameForLeadEvent: PageNamesEnum
        get() = PageNamesEnum.PAGE_HOME

    open val isCostCalculatorEnabled: Boolean
        get() = false

    open val isSellerSwitchOn: Boolean
        get() = false

    open fun saveSellerSwitchOn(sellerSwitchOn: Boolean) {}

    open val isSellerIntroSliderShown: Boolean
        get() = false

    open fun setSellerIntroSliderShown(sellerIntroSliderShown: Boolean) {}

    open val isShowSellerSwitchUX: Boolean
        get() = false

    open fun saveShowSellerSwitchUXPrefernece(showSellerSwitchUX: Boolean) {}

    open fun shouldPromptUserForPhone(): Boolean {
        return false
    }

    open val isRecreateActivity: Boolean
        get() = false

    open fun logMainMenuItemClickEvent(screenName: String?, parameter: String?) {}

    open fun setupSellerModeFeature(
        homeActivity: HomeActivity?,
        isSellerMode: Boolean,
        isFirstTime: Boolean
    ) {}

    open fun logSellerMyPropertiesSearchFilterEvent(filterName: String?) {}

    open fun logNearbyLocationItemClickEvent() {}

    open fun getMorePageNameFromResourceID(resourceID: Int): String {
        return ""
    }

    open val frequency: String
        get() = ""

    open fun logAdActionEvent(
        eventAction: String?,
        advertismentInfo: AdInfo?,
        listingType: String?
    ) {
    }

    open val lastSearchQueryModel: PropertySearchQueryModel? get() {
        return propertySearchQueryModel
    }

    open fun getLastSearchQueryModelFromRepository(): PropertySearchQueryModel? {
        return propertySearchQueryModel
    }

    open fun logPostAdScreenViewEvent(
        advertismentInfo: AdInfo?,
        listingPageTypeEnum: String?
    ) {
    }

    open fun logLeadManagmentScreeViewEvent(ePage: String?) {}

    open fun getPropertyExistance(): Boolean {
        return true
    }

    open fun getPageNameFromResourceID(resourceID: Int): String? {
        return null
    }

    /**
     * Builds an Ovation metric for the listing from the device id, session id, user id, listing
     * and event details. It then adds the logged-in user's mobile number and hands the JSON to
     * ovationRepository, which reports through ingestMetricsLiveData.
     */
    fun ingestMetrics(
        propertyInfo: PropertyInfo,
        entityType: MetricEntityEnum?,
        metricSource: MetricSourceEnum?,
        timeStamp: Long,
        uniqueEventId: String?
    ) {
        val clientDeviceid =
            userManager.getUniqueUserId(preferenceHandler)
        val clientSessionId =
            Configuration.getClientSessionId(getApplication<Application>())

        val metricInfo: OvationMetricInfo = OvationMetricInfoBuilder()
            .setClientDeviceId(clientDeviceid)
            .setClientSessionId(clientSessionId)
            .setClientUserExternalId(userManager.userId)
            .setAdExternalId(propertyInfo.externalID)
            .setTimeStamp(timeStamp)
            .setMetricEntity(entityType?.value)
            .setMetricSource(metricSource?.value)
            .setAdDetails(propertyInfo)
            .setExtraUserDetails(userManager)
            .setUniqueEventId(uniqueEventId)
            .build()

        // The metric is converted to a JsonElement with a Gson round trip so an extra "phone"
        // property can be added that the metric class does not carry.
        val gson = Gson()
        val jsonElement: JsonElement =
            gson.fromJson(gson.toJson(metricInfo, OvationMetricInfo::class.java), JsonElement::class.java)
        // Null when there is no login user, profile or phone number; Gson then writes the property
        // as JSON null.
        val primaryPhone =
            if (appUserManager.loginUser == null || appUserManager.loginUser.profile == null || appUserManager.loginUser.profile.phoneNumber == null) null else appUserManager.loginUser.profile.phoneNumber.mobile
        jsonElement.asJsonObject.addProperty("phone", primaryPhone)

        ovationRepository.ingestMetrics(this, ingestMetricsLiveData, jsonElement)
    }

    /**
     * The purpose is kept in preferences, so it survives beyond this view model.
     */
    fun getUserSelectedPurpose(): PurposeModel {
        return preferenceHandler.userSelectedPurpose
    }

    fun saveUserPurpose(purposeModel: PurposeModel?) {
        preferenceHandler.saveUserSelectedPurpose(purposeModel)
    }

    open fun removeUserSelectedPurpose() {}

    fun saveUserSelectedCity(locationInfo: LocationInfo?) {
        generalRepository.saveUserSelectedCity(locationInfo)
    }

    open fun getLocationAgainstId(propertySearchQueryModel: PropertySearchQueryModel?): LiveData<LocationInfo?> {
        return MutableLiveData<LocationInfo?>()
    }

    /**
     * Read from Firebase Remote Config on every call, so the value reflects the last fetched
     * config.
     */
    fun isBottomNavEnabled(): Boolean {
        return firebaseRemoteConfig().getBoolean("is_bottom_navigation_enabled")
    }

    open fun replaceDraftsFragment(homeActivity: HomeActivity?, propertySearchQueryModel: PropertySearchQueryModel?, userdata: UserSessionManager?) {}

    open fun openMyPropertiesFragment(
        homeActivity: HomeActivity?,
        propertySearchQueryModel: PropertySearchQueryModel?,
        userdata: UserSessionManager?,
        interactedFrom: String?,
        uri: Uri?
    ) {}

    open fun openMySubscriptions(activity: Activity?, interactedFrom: String?, source: String?) {}

    open fun openCityActivity(
        fragment: Fragment?,
        activityClass: Class<*>?,
        requestFrom: String?,
        callback: OnSelectCityBottomSheetCallback?
    ) {}

    /**
     * Opens the construction cost calculator page in the web screen. Both callers (the side menu
     * and a calculator deep link) hand over the page's address; the view is logged as coming from
     * the deep link when the activity was opened with one, else from the side menu.
     */
    open fun openCostCalculatorActivity(activity: Activity, interactedFrom: String?) {
        val url = interactedFrom ?: return
        firebaseEventsRepository.logConstructionCostCalculatorEvent(
            if (activity.intent?.data != null) AnalyticsParamKey.DESTINATION_LINK.value else AnalyticsParamKey.SIDE_MENU.value,
            false
        )
        BaseWebViewActivity.open(activity, activity.getString(R.string.title_cost_calc), url)
    }

    open fun getProductTypeParam(): Bundle {
        return Bundle()
    }

    /**
     * Observers of selectedCityLiveData get the city even when no search model exists; in that
     * case only the LiveData changes. postValue allows calls from any thread.
     */
    fun setSelectedCity(selectedCity: LocationInfo) {
        propertySearchQueryModel?.selectedCity = selectedCity
        selectedCityLiveData.postValue(selectedCity)
    }

    open fun getPropertyTypeInfoSync(propertyTypeId: String): PropertyTypeInfo? {
        return propertyTypesRepository.getPropertyTypeByTypeId(StringUtils.toInt(propertyTypeId))
    }

    open fun updatePropertyTypesinDB() {}

    val isShowBottomNav: Int
        get() = View.GONE

    open fun getIsLoaderHasBackground(): Boolean {
        return true
    }

    /**
     * Reads the stored query with id 0 and casts it to a nullable-model LiveData.
     */
    val propertySearchQuery: LiveData<PropertySearchQueryModel?>?
        get() = propertySearchQueryRepository.getPropertySearchQueryDao(0) as LiveData<PropertySearchQueryModel?>

    open fun fetchNearbyLocationsFromAlgolia(
        keyword: String?,
        clientSessionId: String?,
        deviceId: String?,
        position: Int
    ) {
    }

    open fun getPopularLocation(cityId: String?): String? {
        return ""
    }

    open fun convertPopularSearchToQueryModel(popularSearchModel: PropertyTypeInfo2): PropertySearchQueryModel {
        return PropertySearchQueryModel()
    }

    open fun loadPropertyTypesFromServer() {}

    /**
     * Builds the "last search" text and sets it on lastSearch. Nothing happens without a context
     * or a search model. The text is made from the purpose title, the plural property type (or the
     * generic "properties" string when no type is set) and a location part.
     */
    fun makeLastSearch(context: Context?) {
        if (context == null) return
        val locationToDisplay = StringBuilder()
        if(propertySearchQueryModel != null) {
            val purposeTitle = PurposeEnum.getTitleFromSingleRefernce(
                propertySearchQueryModel?.purpose?.slug, context
            )
            val propertyType = propertySearchQueryModel?.propertyType
            val propertyName: String
            propertyName =
                if (propertyType != null) propertyType.getPluralTitle(
                    Configuration.getLanguageEnum(preferenceHandler)) else StringUtils.getStringFromId(
                    context,
                    LocationsR.string.STR_PROPERTIES
                )
            val locationList = propertySearchQueryModel?.locationList
            // When this resource flag is set, every location of the query is listed. Otherwise
            // only the selected city is used. For locations A, B and C the builder holds " A, B,
            // C", and the trim below turns it into "A, B, C".
            if (context.resources.getBoolean(R.bool.is_show_all_locations_in_last_search_text)) {
                if (locationList != null && locationList.size > 0) {
                    for (i in 0 until locationList.size) {
                        val locationInfo: LocationInfo? = propertySearchQueryModel
                            ?.locationList?.get(i)
                        if (i == 0) {
                            locationToDisplay.append(" ")
                            locationToDisplay.append(
                                locationInfo?.getTitle(
                                    Configuration.getLanguageEnum(
                                        preferenceHandler
                                    ).value
                                )
                            )
                        } else if (i == locationList.size - 1) {
                            locationToDisplay.append(", ")
                            locationToDisplay.append(
                                locationInfo?.getTitle(
                                    Configuration.getLanguageEnum(
                                        preferenceHandler
                                    ).value
                                )
                            )
                        } else {
                            locationToDisplay.append(", ")
                            locationToDisplay.append(
                                locationInfo?.getTitle(
                                    Configuration.getLanguageEnum(
                                        preferenceHandler
                                    ).value
                                )
                            )
                        }
                    }
                }
            } else {
                // With no selected city the location part stays empty, so the text is built
                // without a location.
                if (propertySearchQueryModel?.selectedCity != null)
                    locationToDisplay.append(
                        propertySearchQueryModel?.selectedCity?.getCityTitle(
                            Configuration.getLanguageEnum(preferenceHandler)
                        )
                    )
            }
            // Uses the private formatter, not the overridable stringResourceFormatter getter.
            lastSearch.set(
                baseStringResourceFormatter.makeLastSearchString(
                    context,
                    propertyName,
                    purposeTitle,
                    locationToDisplay.toString().trim { it <= ' ' },
                    StringUtils.getStringFromId(context, LocationsR.string.STR_IN),
                    R.string.STR_LAST_SEARCH,
                    null
                )
            )
        }
    }

    open fun getPopularSearchList(): List<PropertyTypeInfo2> {
        return emptyList()
    }

    open fun getRecommendedListingIds() {}

    /**
     * Plain in-memory list; the public and protected setters both overwrite it, and nothing here
     * persists it.
     */
    private var favoritesModelsList: List<FavouritesModel>? = null

    protected fun getFavoritesModelsList(): List<FavouritesModel>? {
        return favoritesModelsList
    }

    fun setFavoritesModelsList(favoritesModelsList: List<FavouritesModel>?) {
        this.favoritesModelsList = favoritesModelsList
    }

    protected fun favoritesModelsListSetter(favoritesModelsList: List<FavouritesModel>?) {
        this.favoritesModelsList = favoritesModelsList
    }

    fun logViewedPropertyViewEvent(itemName: String?, index: Int) {
        // Without a user-selected city the event is not logged at all.
        val city: LocationInfo =
            getUserSelectedCity().value as LocationInfo? ?: return
        firebaseEventsRepository.logViewedPropertyViewEvent(
            itemName,
            preferenceHandler.language,
            AnalyticsParamKey.VIEWED_PROPERTIES.value,
            propertySearchQueryModel?.purpose?.gaName,
            city.cityTitleLang1,
            AnalyticsParamKey.HOME_SCREEN.value,
            index
        )
    }

    /**
     * Posts a loading event first, then the logout result. For a Facebook or Google user the
     * matching SDK is signed out as well, after the server call returns. With a null key or type
     * only the loading event is posted. The same LiveData instance is returned on every call.
     */
    open fun logoutUser(
        authKey: String?,
        userType: String?
    ): LiveData<Event<Resource<Boolean>>> {
        if (logoutLiveData == null) {
            logoutLiveData = MutableLiveData()
        }
        viewModelScope.launch {
            logoutLiveData?.postValue(Event(Resource.loading()))
            if (authKey == null || userType == null) return@launch
            val logoutResource = loginRepository.logout(authKey, userType)
            // The user type is compared case-insensitively; any other type only gets the server
            // logout.
            if (userType.equals(UserType.FB_USER.value, ignoreCase = true)) {
                facebookManager.logout()
            } else if (userType.equals(UserType.GOOGLE_USER.value, ignoreCase = true)) {
                googleSDKManager.signOut()
            }
            logoutLiveData?.postValue(Event(logoutResource))
        }
        return logoutLiveData
    }

    fun logoutEvent(flowtype: String) {
        firebaseEventsRepository.logoutEvent(flowtype)
    }

    /**
     * Read from the user manager on each access; unlike getUserDataInfo, it is not cached.
     */
    val loginUser: UserDataInfo?
        get() = appUserManager.loginUser

    /** Whether this run's login was handled (seller mode set up): kept by the session, as each home has its own view model. */
    var isLoggedInFromResult: Boolean
        get() = appUserManager.isLoggedInFromResult
        set(value) { appUserManager.isLoggedInFromResult = value }
    val isLoggedIn: Boolean
        get() = appUserManager.isUserLoggedIn

    /**
     * Caches the login user the first time it is read and gives it the application context. Later
     * calls return that same object until resetUserDataInfo clears it, so call the reset after a
     * login change. A null login user is not cached, so the next call checks again.
     */
    fun getUserDataInfo(): UserDataInfo? {
        if (userDataInfo == null) {
            val loginUser = appUserManager.loginUser
            userDataInfo = loginUser
            loginUser?.setAppContext(getApplication<Application>())
        }
        return userDataInfo
    }

    fun resetUserDataInfo() {
        userDataInfo = null
    }

    /**
     * True when there is no cached user or the user has no mobile number; a logged-out user
     * therefore gives true.
     */
    open fun landOnProfileScreen(): Boolean {
        return getUserDataInfo()?.profile?.phoneNumber?.mobile == null
    }

    open fun checkVerificartionStatue(fragmentLifecycleOwner: LifecycleOwner?) {}

    fun checkLoginForAddProperty(): Boolean {
        return appUserManager.isUserLoggedIn
    }

    fun clearLoggedInUserData() {
        appUserManager.logOutUser()
    }

    open fun resetPreferneces() {}

    /**
     * Returns a new LiveData per call that later receives the login data; it receives null when
     * the repository result carries no data.
     */
    fun loginServerRequest(email: String?, password: String?): LiveData<UserDataInfo> {
        val liveData = MutableLiveData<UserDataInfo>()
        viewModelScope.launch {
            val resource = loginRepository.login(email, password)
            liveData.postValue(resource.data as UserDataInfo?)
        }
        return liveData
    }

    /**
     * Read from the repository on each access rather than cached.
     */
    val propertyStatusBadgeCount: Int
        get() = myPropertiesRepository.propertyStatusBadgeCount

    /**
     * The new list is copied before the old one is cleared. If the same list is assigned again,
     * clear would otherwise empty it before addAll. The previous list object receives the new
     * items, and the field then refers to the assigned list.
     */
    var propertyInfoList: MutableList<PropertyInfo> = ArrayList()
        set(value) {
            val items = ArrayList(value)
            field.clear()
            field.addAll(items)
            field = value
        }

    val nearbyLocations = MutableLiveData<List<LocationInfo>>()

    var saveSearchInfoLiveData: MutableLiveData<Event<Resource<List<SavedSearchInfo>>>> =
        MutableLiveData()

    open fun logDateTapEvent(date: String) {}

    open fun logPurposeTapEvent(screenName: String?) {}

    open fun logClickFilterEvent(tappedPurpose: PurposeModel?) {}

    open fun logMainSearchClickEvent() {}

    open fun logPopularSearchClickEvent() {}

    open fun logLastSearchClickEvent() {}

    open fun logViewSavedSearchClickEvent() {}

    open fun logExploreMoreArticleClickEvent() {}

    open fun logBlogItemClickEvent() {}

    open fun logCommuteSearchClicked() {}

    open fun logConstructionCostScreenEvent(screenName: String?) {}

    open fun logFavoriteClickEvent(propertyInfo: PropertyInfo?, position: Int) {}

    open fun logNotificationPermissionEvent(action: String, listingPageType: String) {}

    open fun logSellerIntroductorySliderEvent() {}

    open fun logSidemenuAboutusEvent() {}

    open fun logSidemenuContactusEvent() {}

    open fun logSidemenuFavoritesClickEvent() {}

    open fun logSidemenuHomeClickEvent() {}

    open fun logSidemenuLoginEvent() {}

    open fun logSidemenuLogoutClickEvent() {}

    open fun logSidemenuMyPropertiesClickEvent() {}

    open fun logSidemenuMySubscriptionsClickEvent() {}

    open fun logSidemenuNewProjectsClickEvent() {}

    open fun logSidemenuNewSearchClickEvent() {}

    open fun logSidemenuSettingsClickEvent() {}

    open fun logViewAllFavoritesClickEvent() {}

    open fun logViewAllNewsEvent() {}

    open fun loadCurrencyUnitsFromServer() {}

    /**
     * Needs initLiveData to have run first. The repository result is cast unchecked to a category
     * Resource and wrapped in an Event, so each result is handled once by observers.
     */
    open fun loadBrowseByCategoryData(cityId: String?, purposeId: String?) {
        viewModelScope.launch {
            val liveData = _browseByCategoryLiveData
            @Suppress("UNCHECKED_CAST")
            liveData.postValue(Event(generalRepositoryRevision1.getBrowseByCategoryLegion(cityId, purposeId) as Resource<BrowseByCategoryModel>))
        }
    }

    open fun getBlogItemsList(category: String): MutableLiveData<List<BlogItemModel>> {
        return MutableLiveData()
    }

    var ITEMS_PER_PAGE = 5

    var recentSearchesLiveData: LiveData<List<PropertySearchQueryModel>>? = null

    /**
     * Replaces the LiveData reference, so callers must observe recentSearchesLiveData after
     * calling this; observers on an earlier instance see nothing new.
     */
    fun getRecentSearches() {
        recentSearchesLiveData = propertySearchQueryRepository.getRecentSearches(0)
    }

    /**processes the request of fetching saved searches from server*/
    open fun processSavedSearchesListingRequest(): MutableLiveData<Event<Resource<List<SavedSearchInfo>>>>? {
        return MutableLiveData()
    }

    open fun processFavouritesAlgoliaRequest(shouldPagging: Boolean): MutableLiveData<List<PropertyInfo>>? {
        return MutableLiveData()
    }

    open fun logAppOnBoardingTestEvent(flowType: String) {

    }

    open fun savePlayerIdToServer() {}

    open fun setUserPackage() {}

    open fun getFavoritesLastPushedTime() = 0L

    open fun logMoreItemClickEvent(item: String?, page: String?) {}

    open fun copyConstraintTableData(context: Context?) {}

    fun getSilentLoginLocalVersion(): Long {
        return preferenceHandler.silentLoginLocalVersion
    }

    /**
     * Fetched from Remote Config on each read; compare it with the local version to decide whether
     * a silent login is due.
     */
    val silentLoginRemoteVersion: Long
        get() = firebaseRemoteConfig().getLong("silent_login_version")

    fun setSilentLoginLocalVersion(version: Long) {
        preferenceHandler.silentLoginLocalVersion = version
    }

    fun setAdLastSyncTime(time: Long) {
        generalRepository.setAdLastSyncTime(time)
    }

    fun setLastWelcomeMessageSyncTime(time: Long) {
        generalRepository.setLastWelcomeMessageSyncTime(time)
    }

    val welcomeMessageFromPref: IntroMessage
        get() = generalRepository.welcomeMessageFromPref

    fun saveWelcomeMessageToPref(introMessage: IntroMessage?) {
        generalRepository.saveWelcomeMessageToPref(introMessage)
    }

    open fun deleteListingTypes() {}

    protected abstract override fun reflectLanguageChange(homeActivity: Activity?)

    open fun showAppReviewBottomSheet(childFragmentManager: FragmentManager) {}

    protected val _favouriteModelLiveData = MutableLiveData<ApiResult<List<FavouritesModel>>>()

    val favouriteModelLiveData: LiveData<ApiResult<List<FavouritesModel>>> = _favouriteModelLiveData

    open fun setFavoritesPushed(isPushed: Boolean) {}

    fun getIsFavoritesPushed(): Boolean {
        return false
    }

    /**
     * Runs only while the preference action key is not marked performed; this method does not mark
     * it itself.
     */
    open fun copyUniqueLeadsTableData(context: Context?) {
        if (!preferenceHandler.isActionPerformed("PREF_COPIED_DATA_UNIQUE_LEADS")) {
            databaseSyncRepository?.copyUniqueLeadsTableData(context)
        }
    }

    open fun pushLocalFavoritesToServer(): MutableLiveData<ApiResult<Boolean>>? {
        return MutableLiveData()
    }

    open fun toggleFavorite(externalID: String, isFavourite: Boolean): MutableLiveData<ApiResult<Boolean>> {
        return MutableLiveData()
    }

    open fun updateFavoritesPushedTime() {}

    /**
     * Loads the logged-in user's favourite listing ids into _favouriteModelLiveData. Nothing is
     * posted when logged out or offline, and any exception is swallowed with no value posted.
     * setValue is valid here because viewModelScope runs on the main dispatcher.
     */
    open fun getFavouritesRequest() {
        if (appUserManager.isUserLoggedIn && appUserManager.getLoginUser() != null) {
            val favoritesMutableLiveData = _favouriteModelLiveData
            viewModelScope.launch {
                try {
                    if (!networkUtils.isConnectedToInternet) {return@launch}

                    val favoriteIds = favouritesRepository.getFavoriteListingIds(appUserManager.getLoginUser().getProfile().getId())

                    favoritesMutableLiveData.setValue(favoriteIds)

                } catch (e: Exception) {
                }

            }
        }
    }

    fun shouldIngestMetricFromFavourites(): Boolean {
        return false
    }

    /**
     * Same guard as the unique-leads copy, with its own preference key.
     */
    open fun copyOvationTableData(context: Context?) {
        if (!preferenceHandler.isActionPerformed("PREF_COPIED_DATA_OVATION")) {
            databaseSyncRepository?.copyOvationTableData(context)
        }
    }

    /**
     * Removes only the observers registered by this owner; a null owner leaves everything
     * attached.
     */
    open fun invalidateIngestMetricsLiveData(owner: LifecycleOwner?) {
        if (owner != null) {
            ingestMetricsLiveData.removeObservers(owner)
        }
    }

    open fun getFavouriteModelLiveDataResponse() {}

    open fun getOfflineFavouriteModelLiveDataResponse() {}

    fun getIsNeedToShowUserFeedbackDialog(): Boolean {
        return false
    }

    open fun shouldShowFeedbackBottomSheet(): Boolean {
        return false
    }

    open val isShowSavedSearchesWithFavourite: Boolean
        get() = true

    open fun shouldUpdateHomeOnSettingsUpdate(): Boolean {
        return false
    }

    open fun shouldOpenNewFilterSearch(): Boolean {
        return false
    }

    open fun shouldUseHeaderRev2(): Boolean {
        return true
    }

    open fun launchAddPropertyActivity(
        activity: Activity,
        isFromFab: Boolean,
        scanQrPageName: Int
    ) {
    }

    open fun launchLeadManagementScreen(activity: Activity, requestCode: Int) {}

    /**
     * Runs at most once per OVATION_SYNC_INTERVAL. Stored lead, email and WhatsApp-confirmation
     * metrics are each sent only when their list is non-empty. For example, a last sync 20 minutes
     * ago skips everything, while 31 minutes sends what is stored.
     */
    open fun populateOvationInfo() {
        val enums = DataSyncEnums.OVATION_METIC_SYNC
        if (compareTimeDifferenceWithLastSyncTime(enums, preferenceHandler) > OVATION_SYNC_INTERVAL) {
            val ovationMetricInfoList = ovationRepository.ovationMetricInfoList
            val ovationMetricInfoListWithTraceId = ovationRepository.ovationMetricInfoWithLinkedTraceId
            val ovationEmailMetricInfoList =
                ovationRepository.ovationEmailInfoList
            if (ovationMetricInfoList != null && !ovationMetricInfoList.isEmpty()) {
                syncLeadMetricList(ovationMetricInfoList)
            }
            if (ovationEmailMetricInfoList != null && !ovationEmailMetricInfoList.isEmpty()) {
                syncEmailMetricList(ovationEmailMetricInfoList)
            }
            if (ovationMetricInfoListWithTraceId != null && !ovationMetricInfoListWithTraceId.isEmpty()) {
                syncWhatsappConfirmationMetricList(ovationMetricInfoListWithTraceId)
            }
            // The sync time is stamped even when all three lists were empty, so the next check
            // waits a full interval.
            preferenceHandler.setLastSyncTime(enums)
        }
    }

    /**
     * These helpers pass the user manager's context, not a UI context, so they do not depend on an
     * activity being alive.
     */
    protected fun syncEmailMetricList(ovationEmailMetricInfoList: List<OvationEmailMetricInfo>?) {
        ovationRepository.ovationEmailMetricSynchronousRequest(
            appUserManager.getContext(),
            ovationEmailMetricInfoList
        )
    }

    protected fun syncLeadMetricList(ovationMetricInfoList: List<OvationMetricInfo>?) {
        ovationRepository.ovationMetricInfoRequest(appUserManager.getContext(), ovationMetricInfoList)

    }

    protected fun syncWhatsappConfirmationMetricList(ovationMetricInfoListWithTraceId: List<OvationMetricInfo>?) {
        ovationRepository.ovationWhatsappConfirmationMetricSyncRequest(
            appUserManager.getContext(),
            ovationMetricInfoListWithTraceId
        )
    }

    open fun setNewDataOnExistingFragment(fragment: Fragment?, data: Intent?) {}

    open fun userProfileUpdated(helperActivity: Activity?) {}

    var isResetStatus = true

    open fun getPopularLocationId(propertySearchQueryModel: PropertySearchQueryModel?): String {
        return ""
    }

    var viewedPropertiesLiveData: LiveData<List<RecentlyViewedProperty>>? = null

    var recentlyViewedHelper: RecentlyViewedHelper? = RecentlyViewedHelper()

    val recentViewedHelper: RecentlyViewedHelper?
        get() = recentlyViewedHelper

    /**
     * Does nothing when recentlyViewedHelper has been set to null.
     */
    open fun reloadRecentViewedProperties() {
        recentlyViewedHelper?.reloadViewedProperties(listingRepository)
    }

    open val listingRepository: ListingRepository
        get() = mListingRepository

    var isShowShowLastSearchBanner = true


    /**
     * Replaces the LiveData reference; observe viewedPropertiesLiveData only after calling this.
     */
    fun getRecentlyViewedProperties() {
        viewedPropertiesLiveData = listingRepository.mostRecentViewedProperties
    }

    /**
     * The cutoff is taken from the device clock at call time; entries viewed before it are
     * removed.
     */
    fun deleteOlderViewedProperties() {
        // one week in milliseconds
        val olderThanTime = Date().time - 604800000L
        listingRepository.deleteOlderViewedProperties(olderThanTime)
    }

    fun getPropertiesById(ids: List<Double>): LiveData<List<PropertyInfo>> {
        return listingRepository.getRecentViewedPropertiesById(this, ids)
    }

    fun getRecommendedListingByIds(ids: List<Double>): LiveData<List<PropertyInfo>> {
        // only the first 7 recommended ids are requested
        if (7 <= ids.size) {
            // Example: with 10 ids only indices 0 to 6 are requested; with 5 ids the list is
            // passed through unchanged.
            val subIds = ArrayList<Double>()
            for (index in 0 until 7) {
                subIds.add(ids[index])
            }
            return listingRepository.getRecommendedPropertiesById(this, subIds)
        }

        return listingRepository.getRecommendedPropertiesById(this, ids)
    }

    fun getUpdateSavedSearches(): LiveData<ActivityResultData> {
        return updateSavedSearches
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setUpdateSavedSearches(savedSearchesUpdate: ActivityResultData) {
        updateSavedSearches.setValue(savedSearchesUpdate)
    }

    fun updateHomeFragmentEventBus() {
        updateHomeFragmentEventBus.setValue(true)
    }

    /**
     * Returns a new empty list whatever the context.
     */
    fun getUrlsCustomTabClient(context: Context): List<String> {
        return object : ArrayList<String>() {}
    }

    /**
     * These dependencies have no value until assigned from outside. Any method that reads one
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var algoliaManager: AlgoliaPropertyManager

    lateinit var googleSDKManager: GoogleSDKManager

    lateinit var newsRepository: NewsRepository

    lateinit var mListingRepository: ListingRepository

    lateinit var youtubeRepository: YoutubeRepository

    lateinit var myPropertiesRepository: MyPropertiesRepository

    lateinit var propertyStatusHelper: PropertyStatusBaseHelper

    lateinit var locationRepository: LocationsRepository2

    lateinit var loginRepository: LoginRepository

    lateinit var favouritesRepository: FavouritesRepository

    lateinit var databaseSyncRepository: DatabaseSyncRepository

    lateinit var propertyTypesRepository: PropertyTypesRepository

    lateinit var propertyTypeUtils: PropertyTypeUtils

    lateinit var firebaseEventsRepository: AnalyticsEventLogger

    /**
     * Assigned in initLiveData.
     */
    lateinit var recommendedPropertyIdsLiveData: MutableLiveData<Resource<List<Double>>>

    lateinit var facebookManager: FacebookLoginHelper

    lateinit var ovationRepository: OvationRepository

    lateinit var propertySearchQueryRepository: PropertySearchQueryRepository

    lateinit var propertyTypesDao: PropertyTypesDao

    lateinit var areaUnitConstraints: DefaultAreaUnitConstraints

    var lastPropertySearchQueryModel: PropertySearchQueryModel? = null

    open fun loadWelcomeMessage():MutableLiveData<ArrayList<WelcomeMessageResponseModel>>? = null

    /**
     * Built once when the view model is constructed, so the Remote Config flags are read at that
     * moment and later config changes do not alter the list. The order fixed here is the display
     * order, ending with log out, the only entry built with true.
     */
    val moreItems: ArrayList<MoreListItem> = object : ArrayList<MoreListItem>() {
        init {
            add(MoreListItem(R.string.more_floor_plans, R.drawable.ic_more_floor_plans_selector, false, ArrayList()))
            add(MoreListItem(R.string.more_manage_alerts, R.drawable.ic_more_manage_alerts_selector, false, ArrayList()))
            add(MoreListItem(R.string.more_blog, R.drawable.ic_more_blog_selector, false, ArrayList()))
            add(
                MoreListItem(
                    R.string.more_guides,
                    R.drawable.ic_more_guides_selector,
                    false,
                    GuideMenuList())
            )
            // Each flag inserts its entry between guides and settings only when true.
            if (firebaseRemoteConfig().getBoolean("Property_Awards_2022_More")) {
                add(MoreListItem(R.string.property_awards_2022, R.drawable.ic_property_awards_selector, false, ArrayList()))
            }
            if (firebaseRemoteConfig().getBoolean("B3DXB_2022_More")) {
                add(MoreListItem(R.string.B3DXB_2022, R.drawable.ic_more_b3dxb_2022_selector, false, ArrayList()))
            }
            add(MoreListItem(R.string.more_settings, R.drawable.ic_more_settings_selector, false, ArrayList()))
            add(MoreListItem(R.string.more_contact_us, R.drawable.ic_more_contact_us_selector, false, ArrayList()))
            add(MoreListItem(R.string.more_about_us, R.drawable.ic_more_about_us_selector, false, ArrayList()))
            add(MoreListItem(R.string.more_privacy_policy, R.drawable.ic_more_privacy_policy_selector, false, ArrayList()))
            add(MoreListItem(R.string.more_log_out, R.drawable.ic_more_logout_selector, true, ArrayList()))
        }
    }


    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    companion object {

        /**
         * Held as an Int in milliseconds and compared against the Long time difference in
         * populateOvationInfo.
         */
        const val OVATION_SYNC_INTERVAL = 30 * 60 * 1000 //30 minutes time interval
        const val LANGUAGE_ACTION = "language_action"
        const val SETTINGS_ACTION = "settings_action"



        /**
         * Returns the milliseconds since the stored last sync of this type. For example, a sync
         * stored 10 minutes ago gives 600000.
         */
        fun compareTimeDifferenceWithLastSyncTime(
            associatedSyncType: DataSyncEnums?,
            preferenceHandler: PreferenceHandler
        ): Long {
            val lastSyncTime = getLastSyncTime(
                associatedSyncType,
                preferenceHandler
            )
            var timeDifference = System.currentTimeMillis() - lastSyncTime
            // A stored time in the future, such as after the device clock moves back, gives a
            // negative difference, which is clamped to 0 so callers treat it as just synced.
            timeDifference = if (timeDifference < 0) 0 else timeDifference
            return timeDifference
        }

        fun getLastSyncTime(
            syncType: DataSyncEnums?,
            preferenceHandler: PreferenceHandler
        ): Long {
            return preferenceHandler.getLastSyncTime(syncType)
        }

        /**
         * Each multiplies AppConstants.PRE_SHIP_DB_SYNC_TIME_IN_HOURS by a fixed factor and is
         * evaluated once when the companion object is initialised.
         */
        @JvmStatic
        protected val CURRENCY_SYNC_TIME: Long =
            3600000L * AppConstants.PRE_SHIP_DB_SYNC_TIME_IN_HOURS
        @JvmStatic
        protected val PROPERTY_TYPES_SYNC_TIME: Long =
            108000000L * AppConstants.PRE_SHIP_DB_SYNC_TIME_IN_HOURS
    }
}
