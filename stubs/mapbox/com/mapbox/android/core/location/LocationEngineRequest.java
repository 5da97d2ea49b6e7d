// Stand-in for the Mapbox core library for Android (com.mapbox.android.core), a Mapbox Maps SDK dependency no registry serves here.
package com.mapbox.android.core.location;

/** How often and how precisely locations are wanted. */
public final class LocationEngineRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 0;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 1;
    public static final int PRIORITY_LOW_POWER = 2;
    public static final int PRIORITY_NO_POWER = 3;

    private final long interval;
    private final int priority;

    private LocationEngineRequest(long interval, int priority) {
        this.interval = interval;
        this.priority = priority;
    }

    public long getInterval() { return interval; }
    public int getPriority() { return priority; }

    public static final class Builder {
        private final long interval;
        private int priority = PRIORITY_HIGH_ACCURACY;

        public Builder(long interval) {
            this.interval = interval;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public LocationEngineRequest build() {
            return new LocationEngineRequest(interval, priority);
        }
    }
}
