/*
 * Maps form field kind strings to constants, each with an integer code from 1 to 5.
 */
package com.ixrotor.main.enums;

public enum InputType {
    TYPE_TEXT_INPUT("text", 1),
    TYPE_SELECT_OPTION("select", 2),
    TYPE_PHONE_INPUT("phone", 3),
    TYPE_NUMERIC_INPUT("number", 4),
    TYPE_TEXT_AREA("textarea", 5);

    private final String name;
    private final int value;

    InputType(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Linear scan with exact, case-sensitive equals: findEnum("phone") gives TYPE_PHONE_INPUT,
     * while "Phone", an unknown name or null all return null.
     */
    public static InputType findEnum(String nameToMatch) {
        for (InputType inputType : values()) {
            if (inputType.name.equals(nameToMatch)) {
                return inputType;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
