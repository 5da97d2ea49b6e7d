// Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which no registry serves here.
package com.moengage.core.internal.model;

/** Identifies one SDK instance: the app id it was initialised with. */
public class InstanceMeta {
    private final String instanceId;

    public InstanceMeta(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getInstanceId() {
        return instanceId;
    }
}
