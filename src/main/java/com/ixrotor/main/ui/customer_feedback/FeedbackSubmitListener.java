/*
 * Contract for sending collected feedback, a completion flag and a feedback status to the server.
 */
package com.ixrotor.main.ui.customer_feedback;

import com.ixrotor.main.models.FeedbackData;
import com.talrinia.common.model.FeedbackStatus;

public interface FeedbackSubmitListener {
    void submitFeedbackToServer(FeedbackData feedbackData, boolean goalCompleted, FeedbackStatus.FEEDBACK_STATUS status);
}
