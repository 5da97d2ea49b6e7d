// Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login / facebook-core): a plain sign-in the user completes or cancels, with no network.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

/** The signed-in user's public profile; setting the current one tells the profile trackers. */
public final class Profile {
    public static final Statics Companion = new Statics();
    private static Profile current;
    static final List<ProfileTracker> TRACKERS = new ArrayList<>();

    private final String id;
    private final String firstName;
    private final String middleName;
    private final String lastName;
    private final String name;

    public Profile(String id, String firstName, String middleName, String lastName, String name) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.name = name;
    }

    public String getId() { return id; }
    public String getFirstName() { return firstName; }
    public String getMiddleName() { return middleName; }
    public String getLastName() { return lastName; }
    public String getName() { return name; }

    public static Profile getCurrentProfile() {
        return current;
    }

    public static void setCurrentProfile(Profile profile) {
        Profile old = current;
        current = profile;
        // Trackers are called at once on this thread, even for an unchanged profile, unlike the
        // SDK, which notifies them by local broadcast and only on a change.
        for (ProfileTracker tracker : new ArrayList<>(TRACKERS)) {
            tracker.onCurrentProfileChanged(old, profile);
        }
    }

    public static final class Statics {
        private Statics() {
        }

        public Profile getCurrentProfile() {
            return current;
        }

        public void setCurrentProfile(Profile profile) {
            Profile.setCurrentProfile(profile);
        }
    }
}
