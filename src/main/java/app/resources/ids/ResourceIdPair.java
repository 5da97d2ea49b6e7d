package app.resources.ids;

/**
 * Pair of consecutive resource ids.
 */
public final class ResourceIdPair {

    public static final int firstId;

    public static final int secondId;

    static {
        // secondId is firstId plus one: 2132084026 + 1 = 2132084027.
        firstId = 2132084026;
        secondId = 2132084027;
    }
}
