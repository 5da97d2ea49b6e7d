package com.talrinia.common.events;

/** Posted on the event bus when the count on the profile badge (property status changes) changes. */
public class NotificationBadgeCount {
    private final int badgeCount;

    public NotificationBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public int getBadgeCount() {
        return badgeCount;
    }
}
