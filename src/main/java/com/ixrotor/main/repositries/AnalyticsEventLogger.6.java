package com.ixrotor.main.repositries;

import android.content.Context;
import android.os.Bundle;
import analyticsevents.ContentTypeEnum;
import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.utils.AnalyticsBundleUtils;
import com.ixrotor.main.utils.MoEngageTracker;
import com.ixrotor.main.utils.PropertyUrlUtils;
import com.talrinia.browselisting.detail.enums.TransactionTypeEnum;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.PurposeModel;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.StringUtils;
import com.talrinia.pm.enums.AddPropertyFieldEnum;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Builds analytics event bundles and sends them to Firebase Analytics, and for some events to
 * MoEngage as well. Each method fills a fresh Bundle, adds shared values through setBaseValues,
 * and logs one event.
 */
public class AnalyticsEventLogger {
    private FirebaseAnalytics mFirebaseAnalytics;

    AppManager appManager;
    UserSessionManager appUserManager;
    Context context;


    /**
     * The event name comes from the caller. The interaction source is always the story ad page.
     */
    public void logEventsFromStoryAd(FirebaseEventsEnums type) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue() , PageNamesEnum.PAGE_STORY_AD.getValue());
            setBaseValues(bundle,null);
            mFirebaseAnalytics.logEvent(type.getValue() , bundle);
    }


    public void logExcludeLocationsClicked() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(AnalyticsParamKey.IS_LOGIN.getValue() , appUserManager.isUserLoggedIn());
        setBaseValues(bundle,null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_EXCLUDE_LOCATIONS.getValue(), bundle);
    }

    public void logExploreMoreArticleClickEvent(){
            Bundle bundle = new Bundle();
            setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_EXPLORE_MORE_ARTICLES.getValue(), bundle);
            MoEngageTracker.Companion.pushEventToMoEngage(bundle,FirebaseEventsEnums.EVENT_EXPLORE_MORE_ARTICLES.getValue(),context);
    }

    public void logFatCardTestEvent(String categoryId){
            Bundle bundle = new Bundle();
            bundle.putString("flow_type", categoryId);
            setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.FAT_CARD_REVISION3_TEST.getValue(), bundle);
    }

    public void logFavoriteClickEvent(PropertyInfo propertyInfo,int listingPosition){
            // The bundle records "HomeScreen" as its source, and the event is tagged with the home
            // page.
            Bundle bundle = AnalyticsBundleUtils.createViewPropertyDetailBundle(propertyInfo,listingPosition,"HomeScreen");
            setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FAVORITE_PROPERTY_CLICK.getValue(), bundle);
            MoEngageTracker.Companion.pushEventToMoEngage(bundle,FirebaseEventsEnums.EVENT_FAVORITE_PROPERTY_CLICK.getValue(),context);
    }

    public void logFavoriteEvent(PropertyInfo propertyInfo) {
             Bundle bundle = AnalyticsBundleUtils.createFavoriteEventBundle(propertyInfo);
            setBaseValues(bundle,null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue() , bundle);
            MoEngageTracker.Companion.pushEventToMoEngage(bundle,FirebaseEventsEnums.TAP.getValue(),context);
    }

    public void logFavoritesViewEvent(AdInfo adInfo) {
            Bundle bundle = new Bundle();
            bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_FAVORITE.getValue());
            bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), AnalyticsParamKey.SNACK_BAR.getValue());
            // The city is added only when ad info is given. Otherwise the screen view is logged
            // without it.
            if(adInfo != null){
                bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), adInfo.getCityLevelLocation(LanguageEnum.PRIMARY_LANGUAGE));
            }
            setBaseValues(bundle,null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue() , bundle);
    }

    public void logFeaturesScreenEvent(String screenName, AdInfo adInfo) {
        Bundle bundle = new Bundle();
        // Any exception here, such as a null adInfo or a purpose id that doesn't resolve, stops
        // the remaining keys from being added. The event is still logged afterwards. content_type
        // is put first, so it is always present.
        try {
            bundle.putString("content_type", screenName);
            PurposeModel purposeModel = PurposeEnum.getPurposeFromId(adInfo.getPurposeId());
            bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), purposeModel.getGaName());
            bundle.putString(FirebaseEventsEnums.CITY_NAME.getValue(), adInfo.getSelectedCity().getCityTitle(Configuration.PRIMARY_LANGUAGE));
        }catch (Exception e){
            e.printStackTrace();
        }
        setBaseValues(bundle,null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_ADD_FEATURES.getValue() , bundle);
    }


    /**
     * The caller chooses which parameter keys carry the purpose and size values.
     */
    public void logFilterSearchEvent(String purpose, AnalyticsParamKey purposeParamKey, String city,String size, AnalyticsParamKey sizeParamKey) {
            Bundle bundle = AnalyticsBundleUtils.createFilterSearchEventBundle(purpose,purposeParamKey.getValue(),city,size,sizeParamKey.getValue());
            setBaseValues(bundle,null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTERS.getValue() , bundle);
            MoEngageTracker.Companion.pushEventToMoEngage(bundle,FirebaseEventsEnums.EVENT_FILTERS.getValue(),context);
    }

    public void logFiltersChangedEvent(String filterName, String filterValue){
            Bundle bundle = new Bundle();
            bundle.putString("name" , filterName);
            bundle.putString("value",filterValue);
            setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), bundle);
            MoEngageTracker.Companion.pushEventToMoEngage(bundle,FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(),context);
    }

    public void logFiltersClickEvent(PropertySearchQueryModel queryModel) {
           Bundle bundle = AnalyticsBundleUtils.createFiltersClickEventBundle(queryModel);
            setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CLICK_ON_FILTERS.getValue(), bundle);
            MoEngageTracker.Companion.pushEventToMoEngage(bundle,FirebaseEventsEnums.EVENT_CLICK_ON_FILTERS.getValue(),context);
    }


    /**
     * Logged under the same event name as logFilterSearchEvent, but sent to Firebase only.
     */
    public void logFiltersEvent(String itemName, String itemValue) {
        Bundle bundle = AnalyticsBundleUtils.createFilterEvent(itemName,itemValue);
        setBaseValues(bundle,null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTERS.getValue() , bundle);

    }

    public void logGalleryEvent(AnalyticsParamKey paramKey, ContentTypeEnum contentType, AdInfo adInfo) {
        Bundle bundle = AnalyticsBundleUtils.createDefaultBundle(contentType, paramKey, appManager.getLanguage());
        // City and purpose are added only when ad info is given. The gallery event is logged
        // either way.
        if (adInfo != null) {
            bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), adInfo.getCityLevelLocation(LanguageEnum.PRIMARY_LANGUAGE));
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(adInfo.getPurposeId()));
        }
        setBaseValues(bundle,null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_CONTENT.getValue() , bundle);
    }

    public void logGalleryOpenEvent(String itemName) {
        Bundle bundle = new Bundle();
        // The item name is logged as the standard Firebase item id parameter.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemName);
        bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_IMAGE_GALLERY.getValue());
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), AnalyticsParamKey.PROPERTY_DETAILS.getValue());
        setBaseValues(bundle,null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_CONTENT.getValue() , bundle);
    }
    public void logGallerySwipeClickEvent(String event, PropertyInfo propertyInfo, int imagePosition, String valuee, boolean isGalleryOpened) {
        Bundle bundle = new Bundle();
          // The caller's position is zero-based, but the logged value is one-based. For example,
          // the first image, at position 0, is logged as "1".
          bundle.putString(AnalyticsParamKey.IMAGE_POSITION.getValue(), String.valueOf((imagePosition + 1)));
          bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(),propertyInfo.getExternalID());
          bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.IMAGE_TYPE.getValue());
          bundle.putString(AnalyticsParamKey.RENT_FREQUENCY.getValue(), StringUtils.getFirstLetterCapital(propertyInfo.getRentFrequency()));
          bundle.putString(AnalyticsParamKey.VALUE.getValue(), valuee);
        // The page section records whether the swipe happened in the opened gallery's image rail
        // or on the default image.
        if (isGalleryOpened) {
              bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), AnalyticsParamKey.IMAGE_RAIL.getValue());
        } else {
              bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), AnalyticsParamKey.DEFAULT_IMAGE.getValue());
        }
        // Uses a single space, not an empty string, as the agent id when the listing has no agency
        // or the agency has no external id.
        bundle.putString(AnalyticsParamKey.AGENT_IDS.getValue() , (propertyInfo.getAgency()!= null && propertyInfo.getAgency().getExternalID() != null) ? propertyInfo.getAgency().getExternalID(): " ");
            setBaseValues(bundle,PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        // The caller's event name is logged as given.
        mFirebaseAnalytics.logEvent(event, bundle);
        // Gallery swipe events go to Firebase only. Every other event name passed in is also
        // pushed to MoEngage with the same bundle.
        if(!event.equals(FirebaseEventsEnums.EVENT_GALLERY_SWIPE.getValue())) {
            MoEngageTracker.Companion.pushEventToMoEngage(bundle,event,context);
        }
    }


    public void logHighlightConfirmEvent(String contentType,String interactedFrom, AdInfo adInfo, int days, String backEndHitStatus,String errorCode,String errorMsg) {
            Bundle bundle = new Bundle();
            PurposeModel purposeModel = PurposeEnum.getPurposeFromId(adInfo.getPurposeId());
            Profile info = appUserManager.getLoginUser().getProfile();

            String userPhone = (info != null && appUserManager.getLoginUser().getProfile().getPhoneNumber().getMobile()!= null)? appUserManager.getLoginUser().getProfile().getPhoneNumber().getMobile():"";
            String email = (appUserManager.getLoginUser().getProfile() != null)? appUserManager.getLoginUser().getProfile().getEmail():"";

            // A null content type falls back to the highlight package details type.
            if(contentType!=null){
                bundle.putString("content_type",contentType);
            }else{
                bundle.putString("content_type",ContentTypeEnum.HIGHLIGHT_PACKAGE_DETAILS.getValue());
            }
            bundle.putString("listing_id",adInfo.getPropertyId());
            bundle.putString(AnalyticsParamKey.SUBSCRIPTION_TYPE.getValue(), "combo");
            bundle.putString(AnalyticsParamKey.USER_EMAIL.getValue(), email);
            bundle.putString(AnalyticsParamKey.USER_PHONE.getValue(), userPhone);
            // Land area is added only when both the attributes and the land area are present.
            if(adInfo.getAdAttributes() != null && adInfo.getAdAttributes().getLandArea() != null) {
                bundle.putString(AddPropertyFieldEnum.LAND_AREA.getFieldName(), adInfo.getAdAttributes().getLandArea().toString());}
            if(adInfo.getAdAttributes() != null){
                // Foreclosure and furnished flags are logged as "yes" or "no", and only when the
                // attribute is set. An unset flag leaves the key out instead of reporting "no".
                if(adInfo.getAdAttributes().getThisForeClosure() != null){
                    bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_FORECLOSURE.getValue(), adInfo.getAdAttributes().getThisForeClosure() == true? "yes": "no");
                }
                if(adInfo.getAdAttributes().getFullyFurnished() != null){
                    String furnishedStatus =  (adInfo.getAdAttributes().getFullyFurnished()== true)? "yes": "no";
                    bundle.putString(AnalyticsParamKey.FURNISHED.getValue(),furnishedStatus);
                }

            }
            bundle.putString(AnalyticsParamKey.PROPERTY_IMAGES.getValue(), adInfo.getImagesCount());
            // When the purpose id doesn't resolve to a purpose, an empty string is logged.
            bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(),purposeModel !=null? purposeModel.getGaName(): "");
            // The ad type title is preferred. The property type title is the fallback, and an
            // empty string is used when neither exists.
            bundle.putString(FirebaseEventsEnums.CATEGORY_NAME.getValue(),(adInfo.getAdTypeInfo()!= null)?adInfo.getAdTypeInfo().getTitleLang1(): ((adInfo.getPropertyTypeInfo()==null)? "" :adInfo.getPropertyTypeInfo().getTitleLang1()));
            bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_BEDS.getValue(), (adInfo.getBeds()));
            bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_BATHS.getValue(), (adInfo.getBaths()));
            // Area is added only when the ad has an area.
            if(adInfo.getArea() != null){
                bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_AREA.getValue(), (adInfo.getAreaStr()));
            }
            bundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(),backEndHitStatus);
            bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_PRICE.getValue(), adInfo.getPriceStr());
            bundle.putString(AnalyticsParamKey.LOC_NAME.getValue(),adInfo.getLocation() !=null? adInfo.getLocation().getTitleLang1(): "");
            bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom);
            // Builds the package label from the day count. For example, 7 days gives
            // "7_day_highlight".
            bundle.putString(AnalyticsParamKey.PACKAGE.getValue(), days +"_" + "day" +"_" + "highlight");
            // Error code and message are added independently, each only when non-null.
            if( errorCode!= null){
                bundle.putString(AnalyticsParamKey.ERROR_CODE.getValue(),errorCode);
            }  if( errorMsg!= null){
                bundle.putString(AnalyticsParamKey.ERROR_MESSAGE.getValue(), errorMsg);
            }

            setBaseValues(bundle,null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.HIGHLIGHT_CONFIRM.getValue() , bundle);
    }

    public void logHighlightPressedEvent(String inputType, String listingId, String type, String interactedFrom) {
            Bundle bundle = new Bundle();
            // setBaseValues runs before the event-specific keys are added. A key put below
            // replaces any entry of the same name that it set.
            setBaseValues(bundle,null);
            bundle.putString("interacted_from", interactedFrom);
            bundle.putString(AnalyticsParamKey.INPUT_TYPE.getValue(),inputType);
            bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(),listingId);
            bundle.putString(AnalyticsParamKey.PACKAGE.getValue(),type);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.HIGHLIGHT.getValue() , bundle);
    }

    public void logHistoryPurposeChangeEvent(PropertyInfo propertyInfo, TransactionTypeEnum saleTypeEnum, int position, String flowType, String pageName){
        // Nothing is logged, to either Firebase or MoEngage, unless both the property and the
        // transaction type are given.
        if(propertyInfo != null && saleTypeEnum != null) {
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo.getExternalID());
            // A position of -1 means the caller has none, so the listing_position key is left out
            // rather than logged as "-1".
            if (position != -1) {
                bundle.putString("listing_position", String.valueOf(position));
            }
            bundle.putString(AnalyticsParamKey.AGENT_IDS.getValue() , (propertyInfo.getAgency()!= null && propertyInfo.getAgency().getExternalID() != null) ? propertyInfo.getAgency().getExternalID(): " ");
            bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.PROPERTY_HISTORY_BADGE.getValue());
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
            bundle.putString(AnalyticsParamKey.NAME.getValue(), "transaction_purpose");
            if (flowType != null) {
                bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), flowType);
            }
            // Every transaction type other than RENT is reported as "sale".
            if (saleTypeEnum == TransactionTypeEnum.RENT) {
                bundle.putString(AnalyticsParamKey.VALUE.getValue(), "rent");
            } else {
                bundle.putString(AnalyticsParamKey.VALUE.getValue(), "sale");
            }
            bundle.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertyInfo.getTypeSlug());
            bundle.putString(AnalyticsParamKey.PROPERTY_PRICE.getValue(), propertyInfo.getPrice().toString());

            // Only the last entry of the location array is logged. The key is omitted when the
            // array is null or empty.
            if (propertyInfo.getLocation() != null && propertyInfo.getLocation().length > 0)
                bundle.putString(AnalyticsParamKey.LOCATION.getValue(), propertyInfo.getLocation()[propertyInfo.getLocation().length - 1].getNameLang1());

            setBaseValues(bundle, pageName);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.PROPERTY_HISTORY_PURPOSE.getValue(), bundle);
            MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.PROPERTY_HISTORY_PURPOSE.getValue(), context);
        }
    }

    public void logHomeCommuteSearchClickedEvent() {
        Bundle bundle = new Bundle();
        // Role and status are passed as null for a logged-out user, so the login user's profile is
        // only read when logged in.
        AnalyticsBundleUtils.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn()?appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName():null,
                appUserManager.isUserLoggedIn()?appUserManager.getLoginUser().getProfile().getStatus():null);
        setBaseValues(bundle,PageNamesEnum.PAGE_HOME.getValue());
        // flow_type is put after setBaseValues, so the commute search value wins over any
        // flow_type added there.
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(),PageNamesEnum.COMMUTE_SEARCH.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_START_SEARCH.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle,FirebaseEventsEnums.EVENT_START_SEARCH.getValue(),context);
    }

    public void logHotSuccessEvent(PropertyInfo propertyInfo) {
        Bundle bundle = new Bundle();
        // With no property, the hot confirm event is still logged, carrying only the base values.
        if(propertyInfo != null) {
            AnalyticsBundleUtils.addPropertyDetailParams(propertyInfo, bundle);
        }
            setBaseValues(bundle,null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_HOT_CONFIRM.getValue() , bundle);
    }


    public void logHumbuckerTokenFailureEvent(String error, String flowType){
         Bundle bundle = new Bundle();
         // The base values are added first here, so reason and flow_type below override any
         // same-named keys.
         setBaseValues(bundle, null);
         bundle.putString("reason", error);
         bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), flowType);
         mFirebaseAnalytics.logEvent(FirebaseEventsEnums.HUMBUCKER_FAILURE.getValue(), bundle);
    }

    public void logHumbuckerTokenSuccessEvent(String logToken, String flowType){
            Bundle bundle = new Bundle();
            // The base values are added first here, so token and flow_type below override any
            // same-named keys.
            setBaseValues(bundle, null);
            bundle.putString("token", logToken);
            bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), flowType);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.HUMBUCKER_SUCCESS.getValue(), bundle);
    }

}
