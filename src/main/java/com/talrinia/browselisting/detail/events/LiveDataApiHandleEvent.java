package com.talrinia.browselisting.detail.events;

/**
 * Passed along with an API call whose result arrives through LiveData: marks whether the result has
 * already been handled, so that a repeated emission is not acted upon twice.
 */
public class LiveDataApiHandleEvent {
    private boolean hasBeenHandled = false;

    public boolean getHasBeenHandled() {
        return hasBeenHandled;
    }

    public void setHasBeenHandled(boolean hasBeenHandled) {
        this.hasBeenHandled = hasBeenHandled;
    }
}
