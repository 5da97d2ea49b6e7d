package app.ids.resources;

public final class StringIds
{
  /**
   * The two values are consecutive and distinct (2131886083, 2131886084). Changing either still
   * needs every class that reads it recompiled.
   */
  public static final int stringId = 2131886083;

  public static final int stringPluralId = 2131886084;

    public static final int listing_header = com.ixrotor.main.R.string.listing_header;
    public static final int premium_listing_header = com.ixrotor.main.R.string.premium_listing_header;
    public static final int call_button_footer = com.ixrotor.main.R.string.call_button_footer;
    public static final int quota_screen = com.ixrotor.main.R.string.quota_screen;
    public static final int start_selection = com.ixrotor.main.R.string.start_selection;
    public static final int end_selection = com.ixrotor.main.R.string.end_selection;
}
