/*
 * Holds one fixed int id, themeId, which callers compiled against it embed directly.
 */
package app.ids.theme;

public final class ThemeIds
{
  public static final int themeId = 2132018008;
}
