/*
 * Sets up a seeded map shell holding an AtomicReference to a Buckets table of 64 key slots and 32
 * Sentinel slots. Both seeded factories pass through the single private constructor, which gives
 * fixed starting state: active, not dirty, position 0 and lastIndex -1.
 */
package app.intmap;

import java.util.concurrent.atomic.AtomicReference;

public final class StringKeyedMap {
    private final AtomicReference<Buckets> table;

    private final int seed;

    private int position;

    private boolean active;

    private final int lastIndex;

    private boolean dirty;

    private final StringKeyedMap parent;

    private StringKeyedMap(int seed) {
        parent = null;
        this.seed = seed;
        active = true;
        lastIndex = -1;
        dirty = false;
        position = 0;
        table = new AtomicReference<>(Buckets.ofCapacity(64));
    }

    public static StringKeyedMap createSeeded() {
        // Seed from the current time, with the lowest bit always set.
        long t = System.currentTimeMillis();
        return createWithSeed((int) t + (int) (t >>> 32) | 1);
    }

    protected static StringKeyedMap createWithSeed(int seed) {
        return new StringKeyedMap(seed);
    }

    /**
     * Holds no state, so only its identity can distinguish one instance from another.
     */
    static final class Sentinel {
        Sentinel() {
        }
    }

    private static final class Buckets {
        final int hashCount;

        final int usedCount;

        final String[] keys;

        final Sentinel[] nodes;

        public Buckets(int hashCount, int usedCount, String[] keys, Sentinel[] nodes) {
            this.hashCount = hashCount;
            this.usedCount = usedCount;
            this.keys = keys;
            this.nodes = nodes;
        }

        /**
         * The node array is half the key array. For example, 64 keys give 32 nodes, and both
         * counts start at zero.
         */
        public static Buckets ofCapacity(int capacity) {
            return new Buckets(0, 0, new String[capacity], new Sentinel[capacity >> 1]);
        }
    }
}
