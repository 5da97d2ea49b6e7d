/*
 * Turns analytics calls into Firebase parameter bundles that the caller then sends; this class
 * only builds them and logs most of them. Most push methods delegate to build, which layers fields
 * in a fixed order: common fields, then the search query, then the listing. Where both the query
 * and the listing give PURPOSE, the listing's raw purpose therefore overwrites the query's slug.
 * pushGenericEvent skips the search and listing steps and adds only the action. The impression
 * event passes no listing to build and writes its own id list, and the DOTW events add ACTION_TYPE
 * after build. The only state is the session manager, read for the login flag on each call.
 */
package com.ixrotor.main.analytics;

import android.os.Bundle;
import android.util.Log;

import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.utils.PropertyUrlUtils;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;

import java.util.List;

/**
 * Builds the GA (Firebase) bundles for AnalyticsTracker. Every bundle starts from the caller's
 * optional params, gets the event name, page type and GA target, then the fields of the listing
 * (when data is a PropertyInfo) and of the search (when a query model is given).
 */
class GaEventController {

    /**
     * May be null; then the logged-in flag is left out of every bundle.
     */
    private final UserSessionManager userManager;

    GaEventController(UserSessionManager userManager) {
        this.userManager = userManager;
    }

    private Bundle getCommonParams(FcmEventsEnums eventName, PageNamesEnum pageType, Bundle optionalParams) {
        // Starts from the bundle AnalyticsTracker makes of the optional params; each put below
        // replaces a key of the same name already in it.
        Bundle params = AnalyticsTracker.getAnalyticsBundle(optionalParams);
        params.putString(AnalyticsTracker.EVENT_NAME_CONSTANT, eventName.getValue());
        // Without a page type, the three page keys are simply absent.
        if (pageType != null) {
            params.putString(AnalyticsParamKey.LISTING_PAGETYPE.getValue(), pageType.getValue());
            params.putString(AnalyticsParamKey.PAGE_SCREEN_NAME.getValue(), pageType.getValue());
            params.putString(AnalyticsParamKey.DYNX_PAGETYPE.getValue(), pageType.getValue());
        }
        params.putString(AnalyticsParamKey.EVENT_TARGET.getValue(), TrackingController.GA_EVENT_TARGET);
        if (userManager != null) {
            // Comparing with Boolean.TRUE makes a null answer count as logged out, giving "0".
            params.putString(AnalyticsParamKey.IS_USER_LOGGED_IN.getValue(), Boolean.TRUE.equals(userManager.isUserLoggedIn()) ? "1" : "0");
        }
        return params;
    }

    /**
     * Listing fields; anything other than a PropertyInfo adds nothing. A commute search (nonzero
     * contour) is marked as that flow, as the stats events do.
     */
    private void putPropertyParams(Bundle params, Object data) {
        if (!(data instanceof PropertyInfo)) {
            return;
        }
        PropertyInfo property = (PropertyInfo) data;
        // The same external id fills both the listing id and the item id keys.
        params.putString(AnalyticsParamKey.LISTING_ID.getValue(), property.getExternalID());
        params.putString(AnalyticsParamKey.DYNX_ITEM_ID.getValue(), property.getExternalID());
        params.putString(AnalyticsParamKey.PURPOSE.getValue(), property.getPurpose());
        params.putString(AnalyticsParamKey.WEBSITE_SECTION.getValue(), PropertyUrlUtils.getWebsiteSection(property.getPurpose()));
        // Price is left out when null rather than sent as text.
        if (property.getPrice() != null) {
            params.putString(AnalyticsParamKey.PROPERTY_PRICE.getValue(), String.valueOf(property.getPrice()));
        }
        params.putString(AnalyticsParamKey.PROPERTY_AREA.getValue(), String.valueOf(property.getArea()));
        params.putString(AnalyticsParamKey.PROPERTY_BED.getValue(), String.valueOf(property.getRooms()));
        params.putString(AnalyticsParamKey.LOC_BREADCRUB.getValue(), property.getLocationIdBreadCrumbForGA());
        // Either contour being nonzero marks the flow; for example, contourA 0 and contourB 15
        // still counts as a commute search.
        if (property.contourA != 0 || property.contourB != 0) {
            params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.COMMUTE_SEARCH.getValue());
        }
    }

    /**
     * Search fields of the query; a null model adds nothing.
     */
    private void putSearchParams(Bundle params, PropertySearchQueryModel model) {
        if (model == null) {
            return;
        }
        if (model.getPurpose() != null) {
            // The query's purpose goes in as its slug. build calls this before putPropertyParams,
            // so when a listing is also given, its purpose replaces this one.
            params.putString(AnalyticsParamKey.PURPOSE.getValue(), model.getPurpose().getSlug());
        }
        params.putString(AnalyticsParamKey.LOC_ID.getValue(), model.getLocationIds());
        if (model.getPriceMin() != null) {
            params.putString(AnalyticsParamKey.PROPERTY_PRICE_MIN.getValue(), String.valueOf(model.getPriceMin()));
        }
        if (model.getPriceMax() != null) {
            params.putString(AnalyticsParamKey.PROPERTY_PRICE_MAX.getValue(), String.valueOf(model.getPriceMax()));
        }
        params.putString(AnalyticsParamKey.PROPERTY_AREA_MIN.getValue(), String.valueOf(model.getAreaMin()));
        params.putString(AnalyticsParamKey.PROPERTY_AREA_MAX.getValue(), String.valueOf(model.getAreaMax()));
        List<String> beds = model.getBeds();
        if (beds != null && !beds.isEmpty()) {
            // Beds are joined with semicolons, e.g. 1, 2 and 3 become "1;2;3"; a null or empty
            // list adds no key.
            params.putString(AnalyticsParamKey.PROPERTY_BEDS_LIST.getValue(), android.text.TextUtils.join(";", beds));
        }
        params.putString(AnalyticsParamKey.PAGE_NUMBER.getValue(), String.valueOf(model.getPageNumber()));
    }

    private Bundle build(FcmEventsEnums eventName, PageNamesEnum pageType, PropertySearchQueryModel model, Object data, Bundle optionalParams) {
        Bundle params = getCommonParams(eventName, pageType, optionalParams);
        putSearchParams(params, model);
        putPropertyParams(params, data);
        // Logs the whole bundle at info level, tagged with the event name.
        Log.i(eventName.getValue(), "GA event: " + params);
        return params;
    }

    /**
     * A generic action event: the action goes under ACTION_TYPE.
     */
    Bundle pushGenericEvent(FcmEventsEnums eventName, PageNamesEnum pageType, String action, Bundle optionalParams) {
        // Does not go through build, so no search or listing fields are added and nothing is
        // logged.
        Bundle params = getCommonParams(eventName, pageType, optionalParams);
        params.putString(AnalyticsParamKey.ACTION_TYPE.getValue(), action);
        return params;
    }

    Bundle pushOpenScreenEvent(FcmEventsEnums eventName, PageNamesEnum pageType, PropertySearchQueryModel model, Object data, Bundle optionalParams) {
        return build(eventName, pageType, model, data, optionalParams);
    }

    /**
     * The contact, share, login, signup and favourite events pass no query, so only common and
     * listing fields are set.
     */
    Bundle pushPhoneOrSmsViewEvent(FcmEventsEnums eventName, PageNamesEnum pageType, Object data, Bundle optionalParams) {
        return build(eventName, pageType, null, data, optionalParams);
    }

    Bundle pushPhoneOrSmsClickEvent(FcmEventsEnums eventName, PageNamesEnum pageType, Object data, Bundle optionalParams) {
        return build(eventName, pageType, null, data, optionalParams);
    }

    Bundle pushWhatsappClickEvent(FcmEventsEnums eventName, PageNamesEnum pageType, Object data, Bundle optionalParams) {
        return build(eventName, pageType, null, data, optionalParams);
    }

    Bundle pushEmailViewEvent(FcmEventsEnums eventName, PageNamesEnum pageType, Object data, Bundle optionalParams) {
        return build(eventName, pageType, null, data, optionalParams);
    }

    Bundle pushEmailLeadEvent(FcmEventsEnums eventName, PageNamesEnum pageType, Object data, Bundle optionalParams) {
        return build(eventName, pageType, null, data, optionalParams);
    }

    Bundle pushShareEvent(FcmEventsEnums eventName, PageNamesEnum pageType, Object data, Bundle optionalParams) {
        return build(eventName, pageType, null, data, optionalParams);
    }

    Bundle pushLoginEvent(FcmEventsEnums eventName, PageNamesEnum pageType, Object data, Bundle optionalParams) {
        return build(eventName, pageType, null, data, optionalParams);
    }

    Bundle pushSignupEvent(FcmEventsEnums eventName, PageNamesEnum pageType, Object data, Bundle optionalParams) {
        return build(eventName, pageType, null, data, optionalParams);
    }

    Bundle pushEmailAlertEvent(FcmEventsEnums eventName, PageNamesEnum pageType, PropertySearchQueryModel model, Object data, Bundle optionalParams) {
        return build(eventName, pageType, model, data, optionalParams);
    }

    /**
     * data is the list of listings shown; their ids go comma-separated under LISTING_ID.
     */
    Bundle pushPropertyImpressionEvent(FcmEventsEnums eventName, PageNamesEnum pageType, PropertySearchQueryModel model, Object data, Bundle optionalParams) {
        // build gets null data, so putPropertyParams adds nothing; the listing id key is written
        // here instead, from the list.
        Bundle params = build(eventName, pageType, model, null, optionalParams);
        if (data instanceof List) {
            StringBuilder ids = new StringBuilder();
            for (Object item : (List<?>) data) {
                if (item instanceof PropertyInfo) {
                    // Entries that are not PropertyInfo are skipped without leaving an empty slot,
                    // e.g. listings A and B around a string entry give "A,B".
                    if (ids.length() > 0) ids.append(',');
                    ids.append(((PropertyInfo) item).getExternalID());
                }
            }
            // A list with no PropertyInfo entries still sets LISTING_ID, to an empty string; data
            // that is not a List sets no id at all.
            params.putString(AnalyticsParamKey.LISTING_ID.getValue(), ids.toString());
        }
        return params;
    }

    Bundle pushFavToggleEvent(FcmEventsEnums eventName, PageNamesEnum pageType, Object data, Bundle optionalParams) {
        return build(eventName, pageType, null, data, optionalParams);
    }

    Bundle pushSaveSearchEvent(FcmEventsEnums eventName, PageNamesEnum pageType, PropertySearchQueryModel model, Object data, Bundle optionalParams) {
        return build(eventName, pageType, model, data, optionalParams);
    }

    Bundle pushFloorPlanImageViewEvent(FcmEventsEnums eventName, PageNamesEnum pageType, PropertySearchQueryModel model, Object data, Bundle optionalParams) {
        return build(eventName, pageType, model, data, optionalParams);
    }

    Bundle pushManageAlertEvent(FcmEventsEnums eventName, PageNamesEnum pageType, PropertySearchQueryModel model, Object data, Bundle optionalParams) {
        return build(eventName, pageType, model, data, optionalParams);
    }

    Bundle pushPageViewEvent(FcmEventsEnums eventName, PageNamesEnum pageType, PropertySearchQueryModel model, Object data, Bundle optionalParams) {
        return build(eventName, pageType, model, data, optionalParams);
    }

    Bundle pushPropertyDetailImpressionEvent(FcmEventsEnums eventName, PageNamesEnum pageType, PropertySearchQueryModel model, Object data, Bundle optionalParams) {
        return build(eventName, pageType, model, data, optionalParams);
    }

    Bundle pushDOTWImpressionEvent(FcmEventsEnums eventName, PageNamesEnum pageType, Object data, Bundle optionalParams) {
        Bundle params = build(eventName, pageType, null, data, optionalParams);
        // Put after build, so it replaces any ACTION_TYPE from the optional params; impressions
        // are tagged IMPRESSION, and the view event below is tagged CLICK.
        params.putString(AnalyticsParamKey.ACTION_TYPE.getValue(), AnalyticsParamKey.IMPRESSION.getValue());
        return params;
    }

    Bundle pushDOTWPropertyViewEvent(FcmEventsEnums eventName, PageNamesEnum pageType, Object data, Bundle optionalParams) {
        Bundle params = build(eventName, pageType, null, data, optionalParams);
        params.putString(AnalyticsParamKey.ACTION_TYPE.getValue(), AnalyticsParamKey.CLICK.getValue());
        return params;
    }
}
