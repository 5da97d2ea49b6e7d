package sn;

/**
 * App lifecycle events told to MoEngage: a first install, or an update from another version.
 */
public enum MoengageEventType {
    INSTALL("App Install"),
    UPDATE("App Update");

    private final String eventName;

    MoengageEventType(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
