// Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which no registry serves here.
package com.moengage.inapp.model;

import java.util.Collections;
import java.util.Map;

/** The attributes a campaign carries into the events tracked for it. */
public class CampaignContext {
    private final Map<String, Object> attributes;

    public CampaignContext(Map<String, Object> attributes) {
        this.attributes = Collections.unmodifiableMap(attributes);
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
