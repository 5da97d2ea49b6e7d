package com.ixrotor.main.leadmanagement.ui.activities;

import java.util.Objects;

/**
 * Static utility methods pertaining to {@code Object} instances.
 */
public final class ObjectUtils {

    /**
     * Returns obj1 when non-null. Otherwise returns defaultObj2, throwing NullPointerException
     * when both are null.
     */
    public static Object firstNonNull(Object obj1, Object defaultObj2) {
        return obj1 != null ? obj1 : Objects.requireNonNull(defaultObj2, "defaultObj");
    }
}
