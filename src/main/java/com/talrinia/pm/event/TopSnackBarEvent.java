package com.talrinia.pm.event;

/**
 * A message to show in a snackbar at the top of the my-properties screen, with its colour.
 */
public class TopSnackBarEvent {

    private final String message;
    private final int color;

    public TopSnackBarEvent(String message, int color) {
        this.message = message;
        this.color = color;
    }

    public String getMessage() {
        return message;
    }

    public int getColor() {
        return color;
    }
}
