/*
 * Holds two fixed int ids, menuItemId and menuGroupId, which callers compiled against them embed
 * directly.
 */
package app.ids.resources;

public final class MenuIds
{
  public static final int menuItemId = 2131427406;

  public static final int menuGroupId = 2131427407;
}
