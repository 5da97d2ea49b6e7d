package app.ids.resources;

public final class StringIds
{
  /**
   * The two values are consecutive and distinct (2131886083, 2131886084). Changing either still
   * needs every class that reads it recompiled.
   */
  public static final int stringId = 2131886083;

  public static final int stringPluralId = 2131886084;
}
