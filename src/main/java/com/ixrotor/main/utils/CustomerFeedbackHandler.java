/*
 * Drives the customer feedback flow. takeFeedbackFromUser stores the caller's context, tracker and
 * submit listener, builds a fresh FeedbackData, and shows the input sheet after a delay. The
 * dialogs then call back into the FeedbackEventListener methods, which fill the shared
 * feedbackTemplate with the rating and comment, push analytics events through the optional
 * tracker, and hand the finished data to the submit listener. A good rating leads to the Play
 * Store prompt, and submitting text leads to the completion dialog. takeFeedbackFromUser must run
 * first: before it, the template, context and listener are null, so nothing is stored or
 * submitted.
 */
package com.ixrotor.main.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.widget.FrameLayout;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.models.FeedbackData;
import com.ixrotor.main.ui.customer_feedback.FeedbackCompleteDialog;
import com.ixrotor.main.ui.customer_feedback.FeedbackEventListener;
import com.ixrotor.main.ui.customer_feedback.FeedbackInputDialog;
import com.ixrotor.main.ui.customer_feedback.FeedbackRating;
import com.ixrotor.main.ui.customer_feedback.FeedbackSubmitListener;
import com.ixrotor.main.ui.customer_feedback.RateOnPlaystoreDialog;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.FeedbackStatus;
import com.talrinia.common.util.Utils;
import com.talrinia.locations.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Date;

/***
 * This is a controller class responsible for receiving logic events from dialogs that display
 * customer feedback and relaying them to analytics and the feedback submit listener
 */
public class CustomerFeedbackHandler implements FeedbackEventListener {

    /**
     * Set by takeFeedbackFromUser and used to build the follow-up dialogs and open the store; it
     * is null until then.
     */
    private Context context;

    private TrackingController trackingController;

    /**
     * Collects the rating and comment across dialog callbacks. It is replaced on each
     * takeFeedbackFromUser call, so answers from a previous run are not carried into a new one.
     */
    private FeedbackData feedbackTemplate;

    /**
     * Receives the finished feedback; when it is null, submitFeedback does nothing.
     */
    private FeedbackSubmitListener onFeedbackCompletedListener;

    /**
     * Built fresh for each request, so the date is when takeFeedbackFromUser runs; the app version
     * set here is a default that takeFeedbackFromUser replaces with the installed version.
     */
    private static FeedbackData getFeedbackTemplate() {
        FeedbackData feedback  = new FeedbackData();

        String appVersion = "3.2.3";
        feedback.setAppVersion(appVersion);
        feedback.setDeviceModel(Build.MODEL);
        feedback.setDeviceOs(Build.VERSION.RELEASE);
        feedback.setFeedbackDate(new Date());

        return feedback;
    }

    /**
     * Overwrites the default version with the installed package's versionName. If the package
     * lookup throws NameNotFoundException or the name is null, the default version stays.
     */
    private static void applyInstalledAppVersion(FeedbackData feedback, Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (versionName != null)
                feedback.setAppVersion(versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    /**
     * Analytics is optional: with no tracker, the event is dropped without error.
     */
    private void pushEvent(FcmEventsEnums eventsEnums, PageNamesEnum pageNamesEnum, String event){
        if(trackingController != null){
            trackingController.pushEvent(eventsEnums, pageNamesEnum, event);
        }
    }

    private void submitFeedback(FeedbackData feedback, boolean goalCompleted, FeedbackStatus.FEEDBACK_STATUS status) {
        // Sends only when both a listener and data exist, so callbacks that arrive before
        // takeFeedbackFromUser are ignored.
        if (onFeedbackCompletedListener != null && feedback != null) {
            onFeedbackCompletedListener.submitFeedbackToServer(feedback, goalCompleted, status);

        }
    }


    /**
     * The rating must be non-null, because its analytics string is read even when there is no
     * template. Only FEEDBACK_RATING_GOOD goes on to the Play Store dialog; other ratings stop
     * after being recorded and tracked.
     */
    @Override
    public void onFeedbackRatingSelected(FeedbackRating rating) {
        if(feedbackTemplate != null)
            feedbackTemplate.setFeedbackRating(rating.getRatingString());

        pushEvent(FcmEventsEnums.EVENT_FEEDBACK_RATING, PageNamesEnum.PAGE_FEEDBACK_DIALOG, rating.getGaEventStr());

        if (rating == FeedbackRating.FEEDBACK_RATING_GOOD)
            new RateOnPlaystoreDialog(context, this).show();
    }

    @Override
    public void onFeedbackSubmit(String feedback) {

        if(feedbackTemplate != null){
            feedbackTemplate.setFeedbackComment(feedback);
        }
        pushEvent(FcmEventsEnums.EVENT_FEEDBACK_RATING_FEEDBACK_SUBMIT, PageNamesEnum.PAGE_FEEDBACK_DIALOG, AnalyticsParamKey.SUBMIT.getValue());
        // Marks the feedback done until the next app version, whereas rating on the store marks it
        // done permanently.
        submitFeedback(feedbackTemplate, true, FeedbackStatus.FEEDBACK_STATUS.COMPLETED_UNTIL_NEXT_VERSION);
        new FeedbackCompleteDialog(context, this).show();
    }

    @Override
    public void onFeedbackSkip() {
    }

    @Override
    public void onRateUsLater() {
    }

    @Override
    public void onRateOnPlaystore() {
        pushEvent(FcmEventsEnums.EVENT_FEEDBACK_RATING_RATEUS_SURE, PageNamesEnum.PAGE_FEEDBACK_DIALOG, AnalyticsParamKey.SURE.getValue());
        // Submitted before the store is opened, so the COMPLETED_PERMANENTLY status is sent
        // whatever the user does in the store.
        submitFeedback(feedbackTemplate, true, FeedbackStatus.FEEDBACK_STATUS.COMPLETED_PERMANENTLY);
        Utils.rateAppOnPlayStore(context);
    }

    @Override
    public void noInternetConnection(BaseViewModel viewModel) {
        // Posts NO_INTERNET_CONNECTION with a null payload to the given view model's observer;
        // viewModel must be non-null.
        viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
    }

    /**
     * Shows the feedback input sheet expanded after a short delay
     * and returns the handler that posted it
     */
    public Handler takeFeedbackFromUser(Context context, BaseViewModel viewModel, TrackingController trackingController, FeedbackSubmitListener onFeedbackCompletedListener) {
        this.onFeedbackCompletedListener= onFeedbackCompletedListener;
        this.trackingController = trackingController;
        // The template is built and given the installed version using the argument context. All
        // state is in place before the delayed dialog can fire any callback.
        feedbackTemplate=getFeedbackTemplate();
        applyInstalledAppVersion(feedbackTemplate, context);
        this.context = context;
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the main thread. Returning the handler lets the caller remove the
        // pending show before it runs.
        Handler handler= new Handler();
        // The sheet is created and shown 350 ms after this method returns.
        handler.postDelayed(() -> {
            FeedbackInputDialog feedbackSheet=new FeedbackInputDialog(context, this);
            feedbackSheet.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // Sets the Material bottom sheet container to its expanded state once shown,
                    // so the whole sheet is visible instead of a partly collapsed one.
                    BottomSheetBehavior.from((FrameLayout) feedbackSheet.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
            feedbackSheet.show();
        },350);
        return handler;
    }

    /**
     * Only records analytics; it submits nothing and leaves the template unchanged.
     */
    @Override
    public void onDismiss() {
        pushEvent(FcmEventsEnums.EVENT_FEEDBACK_RATING_DISMISS, PageNamesEnum.PAGE_FEEDBACK_DIALOG, AnalyticsParamKey.DISMISS.getValue());
    }

}
