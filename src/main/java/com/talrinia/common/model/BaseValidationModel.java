package com.talrinia.common.model;

import androidx.databinding.BaseObservable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * Base of the form models. Each field's {@code get…ErrorString()} returns its error text (null
 * when the field passes) and records the result in {@code validationMap}; the form is valid when
 * every field passes.
 */
public class BaseValidationModel extends BaseObservable {

    /** Field name to whether its last check passed. Not part of the model's saved state. */
    protected transient HashMap<String, Boolean> validationMap = new HashMap<>();

    /** Starts a round of checks; subclasses then run their field checks. */
    public void validate() {
        if (validationMap == null) {
            validationMap = new HashMap<>();
        }
    }

    /**
     * Runs every field check (each public {@code get…ErrorString()}), which refreshes
     * validationMap, and is true when all recorded checks passed.
     */
    public boolean isValid() {
        validate();
        for (Method method : getClass().getMethods()) {
            if (method.getParameterTypes().length == 0 && !Modifier.isStatic(method.getModifiers())
                    && method.getName().startsWith("get") && method.getName().endsWith("ErrorString")) {
                try {
                    method.invoke(this);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    return false;
                }
            }
        }
        for (Boolean passed : validationMap.values()) {
            if (passed == null || !passed) {
                return false;
            }
        }
        return true;
    }
}
