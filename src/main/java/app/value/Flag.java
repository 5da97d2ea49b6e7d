/*
 * Serializable wrapper for one boolean with two shared instances. DEFAULT is the same object as
 * falseValue.
 */
package app.value;

import java.io.Serializable;

/**
 * Serializable boolean value; {@link #DEFAULT} holds false.
 */
public class Flag implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final Flag falseValue = new Flag(false);

    private static final Flag trueValue = new Flag(true);

    public static final Flag DEFAULT = falseValue;

    private final boolean value;

    public Flag(boolean value) {
        this.value = value;
    }
}
