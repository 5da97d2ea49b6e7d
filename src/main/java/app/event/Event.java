package app.event;

import com.google.android.datatransport.Priority;

/**
 * An event: an optional code, a payload and the priority it is sent with. {@link EventImpl} holds
 * the values.
 */
public abstract class Event<T> {

  public abstract Integer getCode();

  public abstract T getPayload();

  public abstract Priority getPriority();
}
