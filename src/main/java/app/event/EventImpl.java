/*
 * Immutable Event value made of an optional Integer code, a required payload and a required
 * Priority. It compares by value against any Event through that type's getters, and hashes the
 * same three fields in the same order.
 */
package app.event;

import com.google.android.datatransport.Priority;

/**
 * Immutable value implementation of {@link Event}.
 */
final class EventImpl<T> extends Event<T> {

    private final Integer code;

    private final T payload;

    private final Priority priority;

    /**
     * code may be null. payload is checked before priority, so if both are null the message names
     * payload.
     */
    EventImpl(Integer code, T payload, Priority priority) {
        this.code = code;
        if (payload == null) {
            throw new NullPointerException("Null payload");
        } else {
            this.payload = payload;
            if (priority == null) {
                throw new NullPointerException("Null priority");
            } else {
                this.priority = priority;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Event)) {
            return false;
        } else {
            Event<?> that = (Event)o;
            // Null-safe compare of code: two null codes match, and a null code never matches a
            // non-null one.
            if (this.code == null) {
                if (that.getCode() != null) {
                    return false;
                }
            } else if (!this.code.equals(that.getCode())) {
                return false;
            }

            // Payload and priority are compared only after code matched, and both must be equal.
            return !this.payload.equals(that.getPayload()) || !this.priority.equals(that.getPriority()) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // A null code contributes 0, so the hash starts at 0 ^ 1000003 = 1000003. Multiplying by
        // 1000003 between fields wraps silently on int overflow, which is fine for hashing.
        int h$ = this.code == null ? 0 : this.code.hashCode();
        h$ ^= 1000003;
        h$ *= 1000003;
        h$ ^= this.payload.hashCode();
        h$ *= 1000003;
        h$ ^= this.priority.hashCode();
        return h$;
    }

    @Override
    public Integer getCode() {
        return this.code;
    }

    @Override
    public T getPayload() {
        return this.payload;
    }

    @Override
    public Priority getPriority() {
        return this.priority;
    }

    @Override
    public String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
