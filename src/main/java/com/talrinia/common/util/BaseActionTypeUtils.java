package com.talrinia.common.util;

/**
 * Kinds of action an empty or error state's button performs. Flavours extend it to name their
 * own uses of these kinds.
 */
public class BaseActionTypeUtils {

    /** The action kinds. */
    public static class ActionValues {
        /** Retry what failed (reload the screen). */
        public static final int DEFAULT_ACTION = 0;
        /** Open the property search. */
        public static final int ACTION_TYPE_SEARCH_PROPERTIES = 1;
        /** Go back to the previous screen. */
        public static final int ACTION_TYPE_GO_BACK = 2;
    }
}
