package com.ixrotor.main.repositries;

import android.content.Context;
import android.os.Bundle;
import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.utils.AnalyticsBundleUtils;
import com.ixrotor.main.utils.AnalyticsParams;
import com.ixrotor.main.utils.MoEngageTracker;
import com.ixrotor.main.utils.PropertyUrlUtils;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.InteractedFromEnums;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.story.StoryInfo;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.util.Configuration;
import com.google.firebase.analytics.FirebaseAnalytics;
import analyticsevents.ContentTypeEnum;
import analyticsutils.EventIdUtils;

/**
 * Builds Firebase Analytics bundles for listing, filter, profile and post-ad screens; some events
 * are also pushed to MoEngage with the same bundle. mFirebaseAnalytics must be set before any log
 * method runs, and appManager or appUserManager before the methods that read them.
 */
public class AnalyticsEventLogger {
    private FirebaseAnalytics mFirebaseAnalytics;

    AppManager appManager;

    Context context;

    UserSessionManager appUserManager;

    public void logPhoneInputScreenViewEvent(String interactedFrom, String purpose, Boolean isAnyLocation, String locationSlug) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_PHONE_SCREEN.getValue());
        bundle.putString("purpose", purpose);
        bundle.putString(AnalyticsParamKey.CATEGORY_NAME.getValue(), locationSlug);
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedFrom);
        // setBaseValues runs last, so any key it writes replaces the same key set above.
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }


////// PhoneInput screen

    public void logPhoneNumberSubmitEvent(String purpose, Boolean isAnyLocation, String locationSlug, String input) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_PHONE_INPUT.getValue());
        bundle.putString("purpose", purpose);
        bundle.putString(AnalyticsParamKey.CATEGORY_NAME.getValue(), locationSlug);
        bundle.putString(FirebaseEventsEnums.USER_INPUT.getValue(), input);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SUBMIT.getValue(), bundle);
    }

    public void logPhotoGuidelineWebpageEvent(String webpageLink) {
        Bundle bundle = new Bundle();
        // setBaseValues runs before the keys below, so any key it shares with them ends up with
        // the value written here, since Bundle.putString replaces an existing entry.
        setBaseValues(bundle, null);
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), InteractedFromEnums.ADD_PROPERTY.getInteractedFrom());
        bundle.putString("content_type", ContentTypeEnum.JOURNAL_POST.getValue());
        bundle.putString(AnalyticsParamKey.LANDING_URL.getValue(), webpageLink);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }

    public void logPlotFinderInputEvent(String currentPropertyType, AdInfo mAdInfo) {
        Bundle bundle = new Bundle();
        // Everything, including logEvent, sits inside the try, so a null mAdInfo, a null selected
        // city or an unknown purpose id drops the whole event instead of throwing to the caller.
        try {
            bundle.putString(AnalyticsParamKey.ITEM_ID.getValue(), mAdInfo.getPlotNumber());
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PurposeEnum.getPurposeFromId(mAdInfo.getPurposeId()).getGaName());
            bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), mAdInfo.getSelectedCity().getCityTitle(Configuration.PRIMARY_LANGUAGE));

            setBaseValues(bundle, null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PLOT_FINDER_INPUT.getValue(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPlotFinderItemSelectedEvent(String currentPropertyType, AdInfo mAdInfo) {
        Bundle bundle = new Bundle();
        // As in the plot finder input event, any failure while reading mAdInfo skips logging
        // entirely.
        try {
            bundle.putString(AnalyticsParamKey.ITEM_ID.getValue(), mAdInfo.getPlotNumber());
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PurposeEnum.getPurposeFromId(mAdInfo.getPurposeId()).getGaName());
            bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), mAdInfo.getSelectedCity().getCityTitle(Configuration.PRIMARY_LANGUAGE));
            bundle.putString("content_type", currentPropertyType);
            setBaseValues(bundle, null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPopularSearchClick() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_POPULAR_SEARCH_CLICK.getValue(), bundle);
       // MoEngage receives the same bundle after Firebase has logged it, so both see identical
       // parameters.
       MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_POPULAR_SEARCH_CLICK.getValue(), context);
    }


    public void logPossessionAvailableEvent(String currentPropertyType, AdInfo mAdInfo) {
        Bundle bundle = new Bundle();
        // Any failure while reading mAdInfo skips logging entirely, because logEvent is inside the
        // try.
        try {
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PurposeEnum.getPurposeFromId(mAdInfo.getPurposeId()).getGaName());
            bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), mAdInfo.getSelectedCity().getCityTitle(Configuration.PRIMARY_LANGUAGE));
            bundle.putString("content_type", currentPropertyType);
            setBaseValues(bundle, null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPostAdScreenViewEvent(String property, String learnMoreText, AdInfo model) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", property);
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), learnMoreText);
        // A null model sends the screen view without any property fields.
        if (model != null) {
            AnalyticsParams.propertyParams(model, bundle);
        }
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }

    public void logPostAdSelectLocationTapEvent(String py_post_ad_location_selector) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, null);
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), py_post_ad_location_selector);
        bundle.putString("content_type", ContentTypeEnum.LOCATION_SELECTION.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    public void logPostAdSuccessScreenViewEvent(String screenName, String interacted_from, String packageType) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, null);
        bundle.putString("content_type", screenName);
        bundle.putString("interacted_from", interacted_from);
        bundle.putString(AnalyticsParamKey.PACKAGE.getValue(), packageType);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.UPSELLING_SCREEN_VIEW.getValue(), bundle);
    }

    public void logPostStoryAdAdEvent(String reelsEntryPropertyMy, StoryInfo item) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", reelsEntryPropertyMy);
        if (item != null) {
            AnalyticsBundleUtils.addPropertyDetailFromStoryAdParams(item, bundle);
        }
        // Unlike the other events here, setBaseValues is not called, so this bundle carries only
        // content_type and the story fields.
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_UPGRADE_AD.getValue(), bundle);
    }

    public void logPriceCheckInfoEvent(String contentType, AdInfo mAdInfo) {
        Bundle bundle = new Bundle();
        // Any failure while reading mAdInfo skips logging entirely, because logEvent is inside the
        // try.
        try {
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PurposeEnum.getPurposeFromId(mAdInfo.getPurposeId()).getGaName());
            bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), mAdInfo.getSelectedCity().getCityTitle(Configuration.PRIMARY_LANGUAGE));
            bundle.putString("content_type", contentType);
            setBaseValues(bundle, null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPriceRangeFromSeekbarEvent(String max, String min, AnalyticsParamKey word) {
        Bundle bundle = AnalyticsBundleUtils.createSeekbarPriceInputBundle(max, min, word);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    public void logPriceRangeMenualInputEvent(String max, String min, AnalyticsParamKey word) {
        Bundle bundle = AnalyticsBundleUtils.createMenualPriceInputBundle(max, min, word);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    public void logPriceRangeQuickFilterEvent() {
        Bundle bundle = AnalyticsBundleUtils.createPriceRangeQuickFilterBundle();
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    /**
     * Writes into the caller's bundle and does not call setBaseValues, so bundleData must be
     * non-null and arrives with only what the caller and content_type supply.
     */
    public void logProfileSettingViewEvent(FcmEventsEnums screenViewFcm, PageNamesEnum profileSetting, Bundle bundleData) {
        bundleData.putString("content_type", profileSetting.getValue());
        mFirebaseAnalytics.logEvent(screenViewFcm.getValue(), bundleData);
    }

    public void logProfileUpdatedEvent(String profileImage, String value, String profileValue) {
        Bundle bundle = new Bundle();
        // user_id is sent only for a logged-in session; guests produce the event without it.
        if (appUserManager.isUserLoggedIn())
            bundle.putString(AnalyticsParamKey.USER_ID.getValue(), appUserManager.getUserId());
        bundle.putString(AnalyticsParamKey.NAME.getValue(), value);
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), profileValue);
        bundle.putString(AnalyticsParamKey.CLICK.getValue(), FirebaseEventsEnums.PROFILE_UPDATE.getValue());
        // The unique event id is added before either logger runs, so the Firebase and MoEngage
        // copies of this event carry the same id.
        EventIdUtils.addUniqueEventIdParam(bundle);
        setBaseValues(bundle, profileImage);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.PROFILE_UPDATE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.PROFILE_UPDATE.getValue(), context);
    }

    public void logPropertyActionMenuTappedEvent(String propertyId, String listingTab, String interactedFrom) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, null);
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom);
        bundle.putString("content_type", ContentTypeEnum.PROPERTY_ACTIONS.getValue());
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyId);
        // A null or empty tab is reported as "all".
        bundle.putString(FirebaseEventsEnums.EVENT_MY_PROPERTY_TABS.getValue(), listingTab != null && !listingTab.isEmpty() ? listingTab : "all");

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    public void logPropertyActionsEvent(String action, String sourceName, AdInfo mAdInfo, String listingTab) {
        // Without an ad there is nothing to describe, so no event is logged.
        if (mAdInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("content_type", action);
        if (sourceName != null)
            bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), sourceName);

        AnalyticsParams.propertyParams(mAdInfo, bundle);
        if (mAdInfo.getPropertyId() != null) {
            bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), mAdInfo.getPropertyId());
        }
        // A null tab leaves the key out entirely, while an empty tab is reported as "all".
        if (listingTab != null)
            bundle.putString(FirebaseEventsEnums.EVENT_MY_PROPERTY_TABS.getValue(), listingTab != null && !listingTab.isEmpty() ? listingTab : "all");
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_AD_ACTION.getValue(), bundle);

    }

    public void logPropertyHistoryBadgeEvent(PropertyInfo propertyCallViewModel, int selectedPosition,
                                             PageNamesEnum pageName, String flowType) {
        Bundle bundle = new Bundle();
        // -1 means no position, and the key is then omitted rather than sent as "-1".
        if (selectedPosition != -1)
            bundle.putString("listing_position", String.valueOf(selectedPosition));
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyCallViewModel.getExternalID());
        bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyCallViewModel.getPurpose()));
        bundle.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertyCallViewModel.getTypeSlug());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.PROPERTY_HISTORY_BADGE.getValue());

        if (flowType != null)
            bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), flowType);

        // Location, beds, baths, price and area are added only when the listing has at least one
        // location.
        if (propertyCallViewModel.getLocation() != null && propertyCallViewModel.getLocation().length > 0) {
            // The last location is the one reported; with three entries, index 2 is used.
            bundle.putString(AnalyticsParamKey.LOCATION.getValue(), propertyCallViewModel.getLocation()[propertyCallViewModel.getLocation().length - 1].getNameLang1());
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyCallViewModel.getPurpose()));
            // Beds need a Context to format, so both beds and baths are skipped when context is
            // null.
            if (context != null) {
                bundle.putString(AnalyticsParamKey.PROPERTY_BEDS_LIST.getValue(), propertyCallViewModel.getBedsStr(context));
                bundle.putString(AnalyticsParamKey.PROPERTY_BATHS_LIST.getValue(), propertyCallViewModel.getBathsStr());
            }
            // getPrice() is dereferenced here, so a listing that has a location also needs a
            // non-null price.
            bundle.putString(AnalyticsParamKey.PROPERTY_PRICE.getValue(), propertyCallViewModel.getPrice().toString());
            bundle.putString(AnalyticsParamKey.PROPERTY_AREA.getValue(), String.valueOf(propertyCallViewModel.getArea()));
        }
        // pageName must be non-null because getValue() is called on it.
        setBaseValues(bundle, pageName.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.PROPERTY_HISTORY_VIEW.getValue(), bundle);
    }

    public void logPropertyLocationViewEvent(PropertyInfo propertyCallViewModel, boolean aBoolean) {
        Bundle bundle = new Bundle();
        // true marks a tap from the image rail; false marks a tap from the default image.
        if (aBoolean) {
            bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), AnalyticsParamKey.IMAGE_RAIL.getValue());
        } else
            bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), AnalyticsParamKey.DEFAULT_IMAGE.getValue());
        // A null listing sends an empty id, and a missing agency id is sent as a single space.
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyCallViewModel != null ? propertyCallViewModel.getExternalID() : "");
        bundle.putString(AnalyticsParamKey.AGENT_IDS.getValue(), propertyCallViewModel != null && propertyCallViewModel.getAgency() != null && propertyCallViewModel.getAgency().getExternalID() != null ? propertyCallViewModel.getAgency().getExternalID() : " ");

        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.PROPERTY_LOCATION_VIEW.getValue(), bundle);
        // The same bundle goes to MoEngage after Firebase, so both receive identical parameters.
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.PROPERTY_LOCATION_VIEW.getValue(), context);
    }

    public void logPropertyStatsViewEvent(String propertyId, String contentType) {
        Bundle bundle = AnalyticsBundleUtils.createBundlePropertyStatsView(contentType, propertyId);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    public void logPropertyType(ContentTypeEnum ct, AnalyticsParamKey propertyType) {
        Bundle bundle = AnalyticsBundleUtils.createPropertyTypeBundle(ct, propertyType, appManager.getLanguage());
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

  public void logPropertyUploadedEvent(Bundle bundle) {

      // A null bundle logs nothing; a non-null bundle is modified in place by setBaseValues.
      if (bundle == null)
          return;

      setBaseValues(bundle, null);
      mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SUBMIT_AD.getValue(), bundle);
  }

    public void logPropertyVerificationDialogClick(PropertyInfo propertyCallViewModel) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.BADGE_NAME.getValue());
        // A null listing falls into the CHECKED branch, the same as an unverified one.
        if (propertyCallViewModel != null && propertyCallViewModel.isVerified())
            bundle.putString(AnalyticsParamKey.VALUE.getValue(), AnalyticsParamKey.TRUCCHECK.getValue());
        else
            bundle.putString(AnalyticsParamKey.VALUE.getValue(), AnalyticsParamKey.CHECKED.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.BOTTOM_SHEET.getValue());
        // A null listing sends an empty id, and a missing agency id is sent as a single space.
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyCallViewModel != null ? propertyCallViewModel.getExternalID() : "");
        bundle.putString(AnalyticsParamKey.AGENT_IDS.getValue(), propertyCallViewModel != null && propertyCallViewModel.getAgency() != null && propertyCallViewModel.getAgency().getExternalID() != null ? propertyCallViewModel.getAgency().getExternalID() : " ");

        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VERIFICATION_BADGE_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.VERIFICATION_BADGE_CLICK.getValue(), context);
    }

    public void logPurposeEvent(String purpose, AnalyticsParamKey purpose_key) {
        Bundle bundle = AnalyticsBundleUtils.createPurposeBundle(purpose, ContentTypeEnum.CONTENT_TYPE_PURPOSE, purpose_key, appManager.getLanguage());
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    public void logQrClickEvent(PropertyInfo propertyCallViewModel, String link) {
        Bundle bundle = new Bundle();
        // Base values go in first, then property details, then name, value and link; because
        // putString overwrites, a later step wins on any shared key.
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());

        AnalyticsBundleUtils.addPropertyDetailParams(propertyCallViewModel, bundle);

        bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.QR_TYPE.getValue());
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), AnalyticsParamKey.TRAKHEESI.getValue());
        bundle.putString(AnalyticsParamKey.DESTINATION_LINK.getValue(), link);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.QR_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.QR_CLICK.getValue(), context);
    }

    public void logQuickFilterApplyEvent(String filterName, String filterValue) {
        Bundle bundle = new Bundle();
        // The page name passed to setBaseValues marks this as a quick-filter event; filter name
        // and value are added afterwards.
        setBaseValues(bundle, PageNamesEnum.QUICK_FILTER.getValue());
        bundle.putString(AnalyticsParamKey.NAME.getValue(), filterName);
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), filterValue);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.QUICK_FILTERS_APPLY.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.QUICK_FILTERS_APPLY.getValue(), context);
    }

}
