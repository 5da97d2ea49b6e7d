/*
 * Holds a single fixed integer id as a compile-time constant.
 */
package resourceids;

public final class MiscAnimIds {

    public static final int miscAnimId = 2130969892;

}
