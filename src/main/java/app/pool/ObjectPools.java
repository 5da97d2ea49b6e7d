/*
 * Creates object pools over androidx SynchronizedPool that always hand out an object. FactoryPool
 * asks the wrapped pool first and falls back to a Factory when it is empty. It runs a Resetter on
 * release and keeps a Poolable's recycled flag in step: true while pooled, false once handed out.
 * createSimplePool pairs Poolable types with a resetter that does nothing, and createListPool
 * clears lists on release.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

import java.util.ArrayList;
import java.util.List;

public final class ObjectPools {

    /**
     * One shared instance serves every element type because reset ignores its argument;
     * getNoOpResetter casts it to the Resetter<T> each caller needs.
     */
    private static final Resetter<Object> NOOP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    private static <T extends Poolable> Pool<T> wrapPool(Pool<T> pool,
                                                                             Factory<T> factory) {
        return createFactoryPool(pool, factory, getNoOpResetter());
    }

    private static <T> Pool<T> createFactoryPool(
            Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new FactoryPool<T>(pool, factory, resetter);
    }

    @SuppressWarnings("unchecked")
    private static <T> Resetter<T> getNoOpResetter() {
        return (Resetter<T>) NOOP_RESETTER;
    }

    /**
     * The SynchronizedPool keeps at most size released instances. Once it is full, release returns
     * false and the instance is not kept, though it is still flagged recycled.
     */
    public static <T extends Poolable> Pool<T> createSimplePool(int size,
                                                                                    Factory<T> factory) {
        return wrapPool(new SynchronizedPool<T>(size), factory);
    }

    /**
     * Example: acquire on a fresh pool returns a new ArrayList, and up to 20 released lists are
     * kept for reuse.
     */
    public static <T> Pool<List<T>> createDefaultListPool() {
        return createListPool(20);
    }

    public static <T> Pool<List<T>> createListPool(int size) {
        return createFactoryPool(new SynchronizedPool<List<T>>(size),
                new Factory<List<T>>() {
                    @Override
                    public List<T> create() {
                        return new ArrayList<>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(List<T> list) {
                        // Clearing on release means a reused list starts empty, just like a newly
                        // created one.
                        list.clear();
                    }
                });
    }

    private static final class FactoryPool<T> implements Pool<T> {
        private final Pool<T> pool;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        FactoryPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public boolean release(T instance) {
            // The flag is set and reset runs before the inner pool is asked. A rejected instance,
            // where pool.release returns false, still ends up marked recycled and reset.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().setRecycled(true);
            }
            resetter.reset(instance);
            return pool.release(instance);
        }

        @Override
        public T acquire() {
            // A null from the inner pool means it holds nothing, so a new object is made. The
            // verbose log line appears only when that tag is loggable.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Runs for new and reused objects alike, clearing the flag that release set.
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().setRecycled(false);
            }
            return result;
        }
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T object);
    }

    public interface Poolable {

        /**
         * Must not return null, because release and acquire call setRecycled on the result without a check.
         */
        StateVerifier getStateVerifier();
    }
}
