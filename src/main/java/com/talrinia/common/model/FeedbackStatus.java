package com.talrinia.common.model;

/**
 * When to ask the user for feedback: where the last round stands, on which app version and date,
 * and how many key actions (leads, posted ads, purchases) and sessions there were since. Saved as
 * JSON in the preferences; subclasses decide when the prompt shows.
 */
public class FeedbackStatus {

    /** Where the feedback round stands. */
    public enum FEEDBACK_STATUS {
        NONE,
        INCOMPLETE,
        COMPLETED_UNTIL_NEXT_VERSION,
        COMPLETED_PERMANENTLY
    }

    protected FEEDBACK_STATUS feedback_Status = FEEDBACK_STATUS.NONE;
    /** App version code when the status was set. */
    protected int versionCode;
    /** When the last prompt was shown ("yyyy-MM-dd HH:mm:ss"). */
    protected String feedbackDate;
    protected int leadCount;
    protected int postAdCount;
    protected int subscriptionPurchaseCount;
    protected int sessionCount;
    public boolean isAlreadyFeedbackTaken;
    protected boolean profileDueInFeedback;

    public FEEDBACK_STATUS getFeedback_Status() {
        return feedback_Status;
    }

    public void setFeedbackStatusEnum(FEEDBACK_STATUS status, int versionCode) {
        this.feedback_Status = status;
        this.versionCode = versionCode;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getFeedbackDate() {
        return feedbackDate;
    }

    public void setFeedbackDate(String feedbackDate) {
        this.feedbackDate = feedbackDate;
    }

    public int getLeadCount() {
        return leadCount;
    }

    public int getPostAdCount() {
        return postAdCount;
    }

    public int getSubscriptionPurchaseCount() {
        return subscriptionPurchaseCount;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    public void increaseLeadCount() {
        leadCount++;
    }

    public void increasePostAdCount() {
        postAdCount++;
    }

    public void increaseSubscriptionPurchaseCount() {
        subscriptionPurchaseCount++;
    }

    public void increaseSessionCount() {
        sessionCount++;
    }

    public void resetAllCriticalActionCounts() {
        leadCount = 0;
        postAdCount = 0;
        subscriptionPurchaseCount = 0;
    }

    public void resetSessionCount() {
        sessionCount = 0;
    }

    public boolean isProfileDueInFeedback() {
        return profileDueInFeedback;
    }

    public void setProfileDueInFeedback(boolean profileDueInFeedback) {
        this.profileDueInFeedback = profileDueInFeedback;
    }

    /** True when one of the key actions happened since the last round. */
    public boolean isCriticalActionPerformed() {
        return leadCount > 0 || postAdCount > 0 || subscriptionPurchaseCount > 0;
    }

    /**
     * True when the prompt should show: no round yet (or one left incomplete), or completed only
     * for an older version; and a key action happened since.
     */
    public boolean isShowFeedbackDialog(int appVersionCode) {
        if (feedback_Status == null || feedback_Status == FEEDBACK_STATUS.NONE || feedback_Status == FEEDBACK_STATUS.INCOMPLETE) {
            return isCriticalActionPerformed();
        }
        if (feedback_Status == FEEDBACK_STATUS.COMPLETED_UNTIL_NEXT_VERSION && appVersionCode > versionCode) {
            return isCriticalActionPerformed();
        }
        return false;
    }
}
