/*
 * Three rating levels, each pairing a display label with a lowercase event string.
 */
package com.ixrotor.main.ui.customer_feedback

enum class FeedbackRating(val ratingString: String, val gaEventStr: String) {
    FEEDBACK_RATING_GOOD("Good", "good"),
    FEEDBACK_RATING_OKAY("Okay", "okay"),
    FEEDBACK_RATING_BAD("Not Satisfied", "not_satisfied")
}
