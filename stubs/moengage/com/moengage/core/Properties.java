// Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which no registry serves here.
package com.moengage.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The attributes of one tracked event. */
public class Properties {
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private boolean nonInteractive;

    public Properties addAttribute(String attrName, Object attrValue) {
        if (attrName != null && !attrName.trim().isEmpty()) attributes.put(attrName.trim(), attrValue);
        return this;
    }

    public Properties setNonInteractive() {
        nonInteractive = true;
        return this;
    }

    public Map<String, Object> getPayload() {
        return new LinkedHashMap<>(attributes);
    }

    public boolean isInteractiveEvent() {
        return !nonInteractive;
    }

    @Override public String toString() {
        return "Properties" + attributes;
    }
}
