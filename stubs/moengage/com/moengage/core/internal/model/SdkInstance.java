// Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which no registry serves here.
package com.moengage.core.internal.model;

/** One initialised instance of the SDK, handed to its listeners and observers. */
public class SdkInstance {
    private final InstanceMeta instanceMeta;

    public SdkInstance(InstanceMeta instanceMeta) {
        this.instanceMeta = instanceMeta;
    }

    public InstanceMeta getInstanceMeta() {
        return instanceMeta;
    }
}
