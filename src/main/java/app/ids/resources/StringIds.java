/*
 * Exposes string resource ids as public static final ints: two fixed literals, then aliases that
 * copy their values from R.string entries.
 */
package app.ids.resources;

public final class StringIds
{
  /**
   * This value and stringPluralId below, 2131886083 and 2131886084, are one apart. As constant
   * variables, both are embedded in callers at compile time.
   */
  public static final int stringId = 2131886083;

  public static final int stringPluralId = 2131886084;

    public static final int listing_header = com.ixrotor.main.R.string.listing_header;
    public static final int premium_listing_header = com.ixrotor.main.R.string.premium_listing_header;
    public static final int call_button_footer = com.ixrotor.main.R.string.call_button_footer;
    public static final int quota_screen = com.ixrotor.main.R.string.quota_screen;
    public static final int start_selection = com.ixrotor.main.R.string.start_selection;
    public static final int end_selection = com.ixrotor.main.R.string.end_selection;
    // pm: post-story sheet, ad form and price-check dialog
    public static final int STR_SERVER_ERROR = com.ixrotor.main.R.string.STR_SERVER_ERROR;
    public static final int add_operator = com.ixrotor.main.R.string.add_operator;
    public static final int counter_limit_reached_error = com.ixrotor.main.R.string.counter_limit_reached_error;
    public static final int dismiss = com.ixrotor.main.R.string.dismiss;
    public static final int minus_operator = com.ixrotor.main.R.string.minus_operator;
    public static final int no_internet_connection_found = com.ixrotor.main.R.string.no_internet_connection_found;
    public static final int post_story = com.ixrotor.main.R.string.post_story;
    public static final int post_story_loading = com.ixrotor.main.R.string.post_story_loading;
    public static final int snackbar_btn_retry = com.ixrotor.main.R.string.snackbar_btn_retry;
    /**
     * Reads R.string.enter_number_of_rooms, the same entry as ColorIds.enterNumberOfRooms, so the
     * two fields always hold the same id.
     */
    public static final int roomCountMissing = com.ixrotor.main.R.string.enter_number_of_rooms;
    /**
     * The field name and the entry differ: this holds R.string.string_someting_wrong.
     */
    public static final int defaultUploadError = com.ixrotor.main.R.string.string_someting_wrong;
    /**
     * Title and description come in pairs for the pending, on and on-review states, each reading
     * its own entry. descriptionCriticalPending is one more description.
     */
    public static final int titlePending = com.ixrotor.main.R.string.price_check_title_pending;
    public static final int descriptionPending = com.ixrotor.main.R.string.price_check_description_pending;
    public static final int titleOn = com.ixrotor.main.R.string.price_check_title_on;
    public static final int descriptionOn = com.ixrotor.main.R.string.price_check_description_on;
    public static final int titleOnReview = com.ixrotor.main.R.string.price_check_title_on_review;
    public static final int descriptionOnReview = com.ixrotor.main.R.string.price_check_description_on_review;
    public static final int descriptionCriticalPending = com.ixrotor.main.R.string.price_check_description_critical_pending;
}
