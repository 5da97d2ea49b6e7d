/*
 * Holds two consecutive fixed integer ids as compile-time constants.
 */
package resourceids;

public final class ThemeAttrIds {

    public static final int firstAttrId = 2130771982;
    public static final int secondAttrId = 2130771983;

}
