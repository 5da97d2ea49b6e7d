package com.talrinia.browselisting.detail.events;

/**
 * Marks whether the result of one API call (handed out as LiveData) was already acted on, so a
 * later emission of the same LiveData is not handled twice.
 */
public class LiveDataApiHandleEvent {

    private boolean hasBeenHandled;

    public boolean getHasBeenHandled() {
        return hasBeenHandled;
    }

    public void setHasBeenHandled(boolean hasBeenHandled) {
        this.hasBeenHandled = hasBeenHandled;
    }
}
