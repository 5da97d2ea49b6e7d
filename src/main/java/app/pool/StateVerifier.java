package app.pool;

/**
 * Tracks whether a {@link ObjectPools.Poolable} object is currently back in its pool: the factory
 * pool marks it recycled on release and not recycled on acquire.
 */
public final class StateVerifier {
    private volatile boolean isRecycled;

    void setRecycled(boolean isRecycled) {
        this.isRecycled = isRecycled;
    }
}
