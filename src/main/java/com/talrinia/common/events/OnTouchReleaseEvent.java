package com.talrinia.common.events;

/** Posted on the event bus when the user lifts the finger from the screen. */
public class OnTouchReleaseEvent {
}
