/*
 * Four literal resource ids, each one greater than the last from firstId to fourthId, assigned
 * once in the static block.
 */
package app.resources.ids;

/**
 * Block of consecutive resource ids.
 */
public final class ResourceIdBlock {

    public static final int firstId;

    public static final int secondId;

    public static final int thirdId;

    public static final int fourthId;

    static {
        firstId = 2131558624;
        secondId = 2131558625;
        thirdId = 2131558626;
        fourthId = 2131558627;
    }
}
