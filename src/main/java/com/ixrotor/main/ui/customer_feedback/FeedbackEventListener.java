package com.ixrotor.main.ui.customer_feedback;

import com.talrinia.common.base.BaseViewModel;

/**
 * An interface to be used by the dialogs to pass events to the outer controller
 */

public interface FeedbackEventListener {

    /**
     * called when the user selected a rating
     * @param rating
     */
    void onFeedbackRatingSelected(FeedbackRating rating);

    /**
     * called when the user submitted the feedback
     * @param feedback - feedback received from the user
     */
    void onFeedbackSubmit(String feedback);

    /**
     * called when the user skipped the feedback
     */
    void onFeedbackSkip();

    /**
     * called when the user chooses to rate the app later
     */
    void onRateUsLater();

    /**
     * called when the user wants to rate our app at playStore
     */
    void onRateOnPlaystore();

    /**
     * called when the feedback dialog is dismissed
     */
    void onDismiss();

    /**
     * indicate that an internet connection is required to execute the current operation
     * @param viewModel - ViewModel where the Observer will be notified
     */
    void noInternetConnection(BaseViewModel viewModel);
}
