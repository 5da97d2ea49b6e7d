/*
 * Tests FeedbackPrompt.isShowFeedbackDialog for a given app version. Each prompt is built by
 * counting leads or posted ads. Some tests then set a feedback status tied to a version, and
 * sometimes a feedbackDate, before asking whether the dialog shows.
 */
package com.ixrotor.main.models

import com.talrinia.common.model.FeedbackStatus.FEEDBACK_STATUS
import com.talrinia.common.util.DateUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * When home asks for feedback (job 35): after three contacted sellers, one posted ad or one
 * purchase; an unanswered prompt comes back after seven days; a comment given holds until the
 * next version; a store rating holds for good.
 */
class FeedbackPromptRulesTest {

    /**
     * Passed as the current app version; version + 1 acts as the next one.
     */
    private val version = 40

    /**
     * Both counts default to zero, so each test raises only the counter it exercises.
     */
    private fun prompt(leads: Int = 0, postedAds: Int = 0) = FeedbackPrompt().apply {
        repeat(leads) { increaseLeadCount() }
        repeat(postedAds) { increasePostAdCount() }
    }

    /**
     * For example, daysAgo(8) gives the time eight days before now, in yyyy-MM-dd HH:mm:ss form.
     */
    private fun daysAgo(days: Long) = DateUtils.dateToDateStr(Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)), "yyyy-MM-dd HH:mm:ss")

    @Test
    fun aPromptFollowsThreeLeadsOrOnePostedAd() {
        // Two leads are one short of the three that trigger the prompt.
        assertFalse(prompt(leads = 2).isShowFeedbackDialog(version))
        assertTrue(prompt(leads = 3).isShowFeedbackDialog(version))
        assertTrue(prompt(postedAds = 1).isShowFeedbackDialog(version))
    }

    @Test
    fun anUnansweredPromptComesBackAfterSevenDays() {
        // A prompt left unanswered two days ago stays hidden; one left eight days ago is past the
        // seven days and shows again.
        val recent = prompt(leads = 3).apply { setFeedbackStatusEnum(FEEDBACK_STATUS.INCOMPLETE, version); feedbackDate = daysAgo(2) }
        assertFalse(recent.isShowFeedbackDialog(version))
        val old = prompt(leads = 3).apply { setFeedbackStatusEnum(FEEDBACK_STATUS.INCOMPLETE, version); feedbackDate = daysAgo(8) }
        assertTrue(old.isShowFeedbackDialog(version))
    }

    @Test
    fun givenFeedbackHoldsUntilTheNextVersionAndARatingForGood() {
        // The status is recorded for version 40, so the prompt stays hidden at 40 and returns at
        // 41.
        val commented = prompt(leads = 3).apply { setFeedbackStatusEnum(FEEDBACK_STATUS.COMPLETED_UNTIL_NEXT_VERSION, version) }
        assertFalse(commented.isShowFeedbackDialog(version))
        assertTrue(commented.isShowFeedbackDialog(version + 1))
        val rated = prompt(leads = 3).apply { setFeedbackStatusEnum(FEEDBACK_STATUS.COMPLETED_PERMANENTLY, version) }
        assertFalse(rated.isShowFeedbackDialog(version + 1))
    }
}
