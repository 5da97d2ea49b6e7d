package com.ixrotor.main.analytics;

import android.os.Bundle;
import android.util.Log;

import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.utils.AppsFlyerEventTracker;
import com.ixrotor.main.utils.MoEngageTracker;
import com.ixrotor.main.utils.constants.AdjustEventTracker;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.lamudi.gamoraid.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

// This class is a delegate for the tracking required by the app
public class AnalyticsTracker {

    public static String APPFLYER_EVENT_PREFIX = "sdk_";
    public static String EVENT_NAME_CONSTANT = "event_name";
    private FacebookTrackingController facebookTrackingController;
    private String LEAD = "lead";
    private GaEventController gaController;
    private StatsController statsController;
    private UserSessionManager appUserManager;

    /**
     * The same session manager feeds the GA controller and is used later for the context, resource
     * flags and login state.
     */
    AnalyticsTracker(UserSessionManager usrManager) {
        //pass the user manager to the GA controller
        gaController = new GaEventController(usrManager);
        statsController = new StatsController();
        appUserManager = usrManager;

    }

    /**
     * Copies only String values. Keys holding other types map to null because getString returns
     * null for them. extras must be non-null.
     */
    public static Map<String, Object> bundleToMap(Bundle extras) {
        Map<String, Object> map = new HashMap<>();

        Set<String> ks = extras.keySet();
        for (String key : ks) {
            map.put(key, extras.getString(key));
        }

        return map;
    }

    /**
     * Only the whitelisted event names below reach Adjust. A bundle without event_name is dropped.
     */
    private void dispatchLogEventToAdjust(Bundle logBundle, Object data) {
        final String fEventName = logBundle.getString(EVENT_NAME_CONSTANT);

        if (fEventName == null) return;

        // allow only selected events
        if (fEventName.equals(FcmEventsEnums.EVENT_PROPERTY_IMPRESSOIN.getValue())
                || fEventName.equals(FcmEventsEnums.SMS_LEAD.getValue())
                || fEventName.equals(FcmEventsEnums.EMAIL_LEAD.getValue())
                || fEventName.equals(FcmEventsEnums.WHATSAPP_LEAD.getValue())
                || fEventName.equals(FcmEventsEnums.EVENT_SEARCH_RESULT_IMPRESSION.getValue())
                || fEventName.equals(FcmEventsEnums.EVENT_FAV_TOGGLE.getValue())
                || fEventName.equals(FcmEventsEnums.LOGIN.getValue())
                || fEventName.equals(FcmEventsEnums.EVENT_SHARE.getValue())
                || fEventName.equals(FcmEventsEnums.PHONE_LEAD.getValue())
                || fEventName.equals(FcmEventsEnums.SIGNUP.getValue())
                || fEventName.equals(FcmEventsEnums.EVENT_PAGE_VIEW.getValue())) {
            // Any whitelisted name containing "lead" in any case also sends a "Buy"/"Rent" purpose
            // event, but only when data is a PropertyInfo. That event goes out before the named
            // one.
            if (fEventName.toLowerCase().contains(LEAD)) {
                if (data != null && data instanceof PropertyInfo) {
                    trackPurposeWithAllLead((PropertyInfo) data, logBundle);
                }
            }
            AdjustEventTracker.Companion.pushEventToAdjust(fEventName, logBundle);
        }
    }

    /**
     * Only the GA path (dynamicVal 2) builds a generic action event. Any other value yields an
     * empty bundle, which is still handed to onNext.
     */
    private Bundle processRequestWithAction(int dynamicVal, FcmEventsEnums event_name, PageNamesEnum page_type, String action, Bundle optionalParms) {
        if (dynamicVal == 2) {
            return gaController.pushGenericEvent(event_name, page_type, action, optionalParms);
        }
        return new Bundle();
    }

    /**
     * Drops String values that are empty, ";", "0" or "0.0". Null and non-String values stay. Keys
     * are collected first and removed after the loop so the key set is not changed while it is
     * being iterated.
     */
    private void removeEmptyValuesFor(Bundle bundle) {
        ArrayList<String> keysToRemove = new ArrayList<>();
        for (String key : bundle.keySet()) {
            try {
                if (bundle.getString(key) != null && (bundle.getString(key).isEmpty() ||
                        bundle.getString(key).equals(";") ||
                        bundle.getString(key).equals("0") ||
                        bundle.getString(key).equals("0.0"))) {
                    keysToRemove.add(key);
                }
            } catch (Exception e) {
                // On failure the key is kept and the loop continues.
                e.printStackTrace();
            }
        }
        for (String key : keysToRemove) {
            bundle.remove(key);
        }
    }

    private void trackPurposeWithAllLead(PropertyInfo propertyInfo, Bundle params) {
        if (propertyInfo != null && propertyInfo.getPurpose() != null) {
            // Any purpose other than the for_sale slug, including unknown ones, is reported as
            // "Rent".
            String purpose = propertyInfo.getPurpose().equals(PurposeEnum.for_sale.getSlug()) ? "Buy" : "Rent";
            AdjustEventTracker.Companion.pushEventToAdjust(purpose, params);
        }
    }

    /**
     * dynamicVal 1 builds a legacy stats bundle and 2 builds a GA bundle. When the
     * is_legacy_stats_enabled resource is false, legacy requests stop here and send nothing.
     */
    void initiateRequest(final int dynamicVal, final FcmEventsEnums event_name, final PageNamesEnum page_type, final PropertySearchQueryModel Model, final Object data, final Bundle optionalParms) {
        //rx observer
        if (dynamicVal == 1) {
            if (!this.appUserManager.getContext().getResources().getBoolean(R.bool.is_legacy_stats_enabled)) {
                return;
            }
        }
        Observer obs = new Observer<Bundle>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                //nothing here
            }

            @Override
            public void onNext(Bundle bundle) {
                // Here stripping depends on a resource flag. The String overload always strips.
                if (appUserManager != null && appUserManager.getContext().getResources().getBoolean(R.bool.is_remove_empty_values_from_bundle_enabled)) {
                    removeEmptyValuesFor(bundle);
                }

                // MoEngage receives the bundle before the image URL and completion status keys are
                // removed. Firebase, AppsFlyer and Adjust receive it without them. Moving the
                // removals earlier changes the MoEngage payload.
                MoEngageTracker.Companion.pushEventToMoEngage(bundle, bundle.getString(EVENT_NAME_CONSTANT),
                        appUserManager.getContext());

                if (bundle.containsKey(AnalyticsParamKey.IMAGE_URL.getValue())) {
                    bundle.remove(AnalyticsParamKey.IMAGE_URL.getValue());
                }

                if (bundle.containsKey(AnalyticsParamKey.COMPLETION_STATUS.getValue())) {
                    bundle.remove(AnalyticsParamKey.COMPLETION_STATUS.getValue());
                }
                // The same bundle instance then goes to AppsFlyer and Adjust, so changes made up
                // to here carry over to them.
                FirebaseTracker.pushEvent(bundle.getString(EVENT_NAME_CONSTANT), bundle,
                        appUserManager.isUserLoggedIn());
                logAppsFlyerEvents(bundle);
                dispatchLogEventToAdjust(bundle, data);
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged. The event is not retried.
                Log.i("Analytics Engine ", "onError: ");
            }

            @Override
            public void onComplete() {
                Log.i("Analytics Engine ", "onComplete: ");
            }
        };

        // The bundle is built inside subscribe and passed to obs's onNext, followed by onComplete.
        // Both calls are skipped when e.c() returns true.
        Observable.create(new ObservableOnSubscribe<Bundle>() {
            @Override
            public void subscribe(ObservableEmitter<Bundle> e) {
                Bundle bndl = processRequestWithModel(dynamicVal, event_name, page_type, Model, data, optionalParms);
                if (!e.c()) {
                    e.onNext(bndl);
                    e.onComplete();
                }
            }
        }).o(io.reactivex.schedulers.Schedulers.io()).l(io.reactivex.schedulers.Schedulers.io()).a(obs);
    }

    /**
     * Runs only when is_appsflyer_enabled is true. It forwards offer-detail page views and the
     * four lead types. The name is prefixed "sdk_", so an event "x" is sent as "sdk_x".
     */
    public void logAppsFlyerEvents(Bundle bundle) {
        if (appUserManager.getContext().getResources().getBoolean(R.bool.is_appsflyer_enabled)) {
            final String listingPageType = bundle.getString(AnalyticsParamKey.LISTING_PAGETYPE.getValue());
            // Requires event_name in the bundle, since its value is compared without a null check.
            // listingPageType may be absent.
            if (listingPageType != null && listingPageType.equals(PageNamesEnum.PAGE_OFFER_DETAIL.getValue()) && bundle.getString(EVENT_NAME_CONSTANT).equals(FcmEventsEnums.EVENT_PAGE_VIEW.getValue())) {
                Map map = bundleToMap(bundle);
                String eventName = APPFLYER_EVENT_PREFIX + bundle.getString(EVENT_NAME_CONSTANT);
                AppsFlyerEventTracker.Companion.pushEventToAppsFlyer(map, eventName, appUserManager.getContext());
            } else if (bundle.getString(EVENT_NAME_CONSTANT).equals(FcmEventsEnums.EMAIL_LEAD.getValue()) || bundle.getString(EVENT_NAME_CONSTANT).equals(FcmEventsEnums.SMS_LEAD.getValue()) || bundle.getString(EVENT_NAME_CONSTANT).equals(FcmEventsEnums.PHONE_LEAD.getValue()) || bundle.getString(EVENT_NAME_CONSTANT).equals(FcmEventsEnums.WHATSAPP_LEAD.getValue())) {
                Map map = bundleToMap(bundle);
                String eventName = APPFLYER_EVENT_PREFIX + bundle.getString(EVENT_NAME_CONSTANT);
                AppsFlyerEventTracker.Companion.pushEventToAppsFlyer(map, eventName, appUserManager.getContext());
            }
        }
    }

    /**
     * Maps an event to the controller method that builds its bundle. Returns null when dynamicVal
     * is neither 1 nor 2 or no branch matches. Several events share a builder: phone and SMS
     * views, phone and SMS leads, WhatsApp lead and view, and alerts on and off.
     */
    private Bundle processRequestWithModel(final int dynamicVal, final FcmEventsEnums event_name, final PageNamesEnum page_type, final PropertySearchQueryModel Model, final Object data, final Bundle optionalParms) {
        Bundle bndl = null;

        if (dynamicVal == 2) {
            if (event_name.equals(FcmEventsEnums.EVENT_OPEN_SCREEN)) {
                bndl = gaController.pushOpenScreenEvent(event_name, page_type, Model, data, optionalParms);
            } else if (event_name.equals(FcmEventsEnums.PHONE_VIEW)) {
                bndl = gaController.pushPhoneOrSmsViewEvent(event_name, page_type, data, optionalParms);
            } else if (event_name.equals(FcmEventsEnums.PHONE_LEAD)) {
                bndl = gaController.pushPhoneOrSmsClickEvent(event_name, page_type, data, optionalParms);
            } else if (event_name.equals(FcmEventsEnums.SMS_VIEW)) {
                bndl = gaController.pushPhoneOrSmsViewEvent(event_name, page_type, data, optionalParms);
            } else if (event_name.equals(FcmEventsEnums.SMS_LEAD)) {
                bndl = gaController.pushPhoneOrSmsClickEvent(event_name, page_type, data, optionalParms);
            } else if (event_name.equals(FcmEventsEnums.WHATSAPP_LEAD)) {
                bndl = gaController.pushWhatsappClickEvent(event_name, page_type, data, optionalParms);
            } else if (event_name.equals(FcmEventsEnums.WHATSAPP_VIEW)) {
                bndl = gaController.pushWhatsappClickEvent(event_name, page_type, data, optionalParms);
            } else if (event_name.equals(FcmEventsEnums.EMAIL_VIEW)) {
                bndl = gaController.pushEmailViewEvent(event_name, page_type, data, optionalParms);
            } else if (event_name.equals(FcmEventsEnums.EMAIL_LEAD)) {
                bndl = gaController.pushEmailLeadEvent(event_name, page_type, data, optionalParms);
            } else if (event_name.equals(FcmEventsEnums.EVENT_SHARE)) {
                bndl = gaController.pushShareEvent(event_name, page_type, data, optionalParms);
            } else if (event_name.equals(FcmEventsEnums.LOGIN)) {
                bndl = gaController.pushLoginEvent(event_name, page_type, data, optionalParms);
            } else if (event_name.equals(FcmEventsEnums.EVENT_EMAIL_ALERTS)) {
                bndl = gaController.pushEmailAlertEvent(event_name, page_type, Model, data, optionalParms);
            } else if (event_name.equals(FcmEventsEnums.EVENT_SEARCH_RESULT_IMPRESSION)) {
                bndl = gaController.pushPropertyImpressionEvent(event_name, page_type, Model, data, optionalParms);
            } else if (event_name.equals(FcmEventsEnums.EVENT_FAV_TOGGLE)) {
                bndl = gaController.pushFavToggleEvent(event_name, page_type, data, optionalParms);
            } else if (event_name.equals(FcmEventsEnums.EVENT_SAVE_SEARCH)) {
                bndl = gaController.pushSaveSearchEvent(event_name, page_type, Model, data, optionalParms);
            } else if (event_name.equals(FcmEventsEnums.EVENT_FLOOR_PLAN_IMAGE_VIEW)) {
                bndl = gaController.pushFloorPlanImageViewEvent(event_name, page_type, Model, data, optionalParms);
            } else if (event_name.equals(FcmEventsEnums.EVENT_MANAGE_ALERTS_ON)) {
                bndl = gaController.pushManageAlertEvent(event_name, page_type, Model, data, optionalParms);
            } else if (event_name.equals(FcmEventsEnums.EVENT_MANAGE_ALERTS_OFF)) {
                bndl = gaController.pushManageAlertEvent(event_name, page_type, Model, data, optionalParms);
            } else if (event_name.equals(FcmEventsEnums.EVENT_PAGE_VIEW)) {
                bndl = gaController.pushPageViewEvent(event_name, page_type, Model, data, optionalParms);
            } else if (event_name.equals(FcmEventsEnums.PROPERTY_IMPRESSION)) {
                bndl = gaController.pushPropertyDetailImpressionEvent(event_name, page_type, Model, data, optionalParms);
            } else if (event_name.equals(FcmEventsEnums.SIGNUP)) {
                bndl = gaController.pushSignupEvent(event_name, page_type, data, optionalParms);
            } else if (event_name.equals(FcmEventsEnums.EVENT_DOTW_PROPERTY_IMPRESSION)) {
                bndl = gaController.pushDOTWImpressionEvent(event_name, page_type, data, optionalParms);
            } else if (event_name.equals(FcmEventsEnums.EVENT_DOTW_PROPERTY_VIEW)) {
                bndl = gaController.pushDOTWPropertyViewEvent(event_name, page_type, data, optionalParms);
            }
        } else if (dynamicVal == 1) {
            // The legacy stats path covers only these seven events. Everything else returns null.
            if (event_name.equals(FcmEventsEnums.PHONE_VIEW)) {
                bndl = statsController.pushPhoneOrSmsViewEvent(event_name, page_type, data);
            } else if (event_name.equals(FcmEventsEnums.SMS_VIEW)) {
                bndl = statsController.pushPhoneOrSmsViewEvent(event_name, page_type, data);
            } else if (event_name.equals(FcmEventsEnums.WHATSAPP_VIEW)) {
                bndl = statsController.pushWhatsappViewEvent(event_name, page_type, data);
            } else if (event_name.equals(FcmEventsEnums.LEGACY_STATS_PROPERTY_PAGE_VIEW)) {
                bndl = statsController.pushPropertyViewEvent(event_name, page_type, data);
            } else if (event_name.equals(FcmEventsEnums.EVENT_SEARCH_RESULT_IMPRESSION)) {
                bndl = statsController.pushPropertyImpressionEvent(event_name, page_type, data);
            } else if (event_name.equals(FcmEventsEnums.EVENT_DOTW_PROPERTY_IMPRESSION)) {
                bndl = statsController.pushDOTWImpressionEvent(event_name, page_type, data);
            } else if (event_name.equals(FcmEventsEnums.EVENT_DOTW_PROPERTY_VIEW)) {
                bndl = statsController.pushDOTWPropertyViewEvent(event_name, page_type, data);
            }
        }
        return bndl;
    }

    /**
     * String-payload overload. Unlike the model overload, it always strips empty values, keeps the
     * completion status key and never dispatches to Adjust.
     */
    void initiateRequest(final int dynamicVal, final FcmEventsEnums event_name, final PageNamesEnum page_type, final String eventData, final Bundle optionalParms) {
        if (dynamicVal == 1) {
            if (!this.appUserManager.getContext().getResources().getBoolean(R.bool.is_legacy_stats_enabled)) {
                return;
            }
        }
        //rx observer
        Observer obs = new Observer<Bundle>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                //nothing here
            }

            @Override
            public void onNext(Bundle bundle) {
                removeEmptyValuesFor(bundle);

                MoEngageTracker.Companion.pushEventToMoEngage(bundle, bundle.getString(EVENT_NAME_CONSTANT),
                        appUserManager.getContext());
                // The image URL is removed after MoEngage has the bundle and before Firebase gets
                // it.
                if (bundle.containsKey(AnalyticsParamKey.IMAGE_URL.getValue())) {
                    bundle.remove(AnalyticsParamKey.IMAGE_URL.getValue());
                }
                FirebaseTracker.pushEvent(bundle.getString(EVENT_NAME_CONSTANT), bundle,
                        appUserManager.isUserLoggedIn());
                logAppsFlyerEvents(bundle);
            }

            @Override
            public void onError(Throwable e) {
                Log.i("Analytics Engine ", "onError: ");
            }

            @Override
            public void onComplete() {
                Log.i("Analytics Engine ", "onComplete: ");
            }
        };

        Observable.create(new ObservableOnSubscribe<Bundle>() {
            @Override
            public void subscribe(ObservableEmitter<Bundle> e) {
                Bundle bndl = processRequestWithAction(dynamicVal, event_name, page_type, eventData, optionalParms);
                if (!e.c()) {
                    e.onNext(bndl);
                    e.onComplete();
                }
            }
        }).o(io.reactivex.schedulers.Schedulers.io()).l(io.reactivex.schedulers.Schedulers.io()).a(obs);
    }

    /**
     * Function to fetch an existing bundle or creates if null
     *
     * @param bundle nullable bundle
     * @return Bundle
     */
    static Bundle getAnalyticsBundle(Bundle bundle) {

        // Returns the given bundle itself when it is non-null, otherwise a new one.
        return FirebaseTracker.getFreshBundle(bundle);
    }
}
