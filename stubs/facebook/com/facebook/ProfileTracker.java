// Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login / facebook-core): a plain sign-in the user completes or cancels, with no network.
package com.facebook;

/** Told when the current profile changes, while tracking. */
public abstract class ProfileTracker {
    private boolean tracking;

    public ProfileTracker() {
        startTracking();
    }

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

    public final boolean isTracking() {
        return tracking;
    }

    public final void startTracking() {
        if (tracking) return;
        tracking = true;
        Profile.TRACKERS.add(this);
    }

    public final void stopTracking() {
        if (!tracking) return;
        tracking = false;
        Profile.TRACKERS.remove(this);
    }
}
