/*
 * Sets up an int-array hash table whose entries are four ints wide. The seeded factories create a
 * thread-safe, immutable instance with capacity 64. Counting methods scan the slots array every
 * fourth int and read a nonzero fourth int as a used entry. The scan is split into primary,
 * secondary and tertiary regions bounded by tertiaryLimit, spillLimit and hashSize. toString
 * compares the sum of those region counts and the spill count against a full scan.
 */
package app.intmap;

import java.util.concurrent.atomic.AtomicReference;

public final class IntHashMap {
    private final int seed;

    private final boolean immutable;

    private final AtomicReference<Table> table;

    private final IntHashMap parent;

    private int size;

    private int threshold;

    private boolean threadSafe;

    private int[] slots;

    private int hashSize;

    private int tertiaryLimit;

    private int spillLimit;

    /**
     * Capacity below 16 becomes 16 and a power of two is kept as is. Any other value is doubled up
     * from 16, so 100 becomes 128 after passing 32 and 64.
     */
    private IntHashMap(int capacity, boolean threadSafe, int seed, boolean immutable) {
        parent = null;
        this.seed = seed;
        this.threadSafe = threadSafe;
        this.immutable = immutable;
        // Round the capacity up to a power of two, at least 16.
        if (capacity < 16) {
            capacity = 16;
        } else if ((capacity & (capacity - 1)) != 0) {
            int i = 16;
            while (i < capacity) {
                i += i;
            }
            capacity = i;
        }
        table = new AtomicReference<>(Table.ofCapacity(capacity));
    }

    public static IntHashMap createSeeded() {
        // Seed from the current time, with the lowest bit always set.
        long timeSeed = System.currentTimeMillis();
        // Addition binds tighter than the OR, so the low and high halves are summed first and the
        // sum is then made odd.
        return createWithSeed((int) timeSeed + (int) (timeSeed >>> 32) | 1);
    }

    protected static IntHashMap createWithSeed(int seed) {
        return new IntHashMap(64, true, seed, true);
    }

    /**
     * Picks the shift from a quarter of the capacity. For example, 64 gives 16, so 4; 1024 gives
     * 256, so 5; 4096 gives 1024, so 6; anything larger gives 7.
     */
    static int computeShift(int hashArea) {
        int n = (hashArea >> 2);
        return (n < 64) ? 4 : (n <= 256) ? 5 : (n <= 1024) ? 6 : 7;
    }

    /**
     * Equals hashSize times seven.
     */
    private int freeSlotCount() {
        return hashSize * 8 - hashSize;
    }

    public int primaryCount() {
        int count = 0;
        // Starts at offset 3 so each step lands on the fourth int of an entry.
        for (int offset = 3, end = tertiaryLimit; offset < end; offset += 4) {
            if (slots[offset] != 0) {
                ++count;
            }
        }
        return count;
    }

    public int secondaryCount() {
        int count = 0;
        for (int offset = 3 + tertiaryLimit, end = spillLimit; offset < end; offset += 4) {
            if (slots[offset] != 0) {
                ++count;
            }
        }
        return count;
    }

    public int tertiaryCount() {
        int count = 0;
        for (int offset = 3 + spillLimit, end = offset + hashSize; offset < end; offset += 4) {
            if (slots[offset] != 0) {
                ++count;
            }
        }
        return count;
    }

    /**
     * Counts entries, not ints: the ints in threshold beyond hashSize times seven, divided by
     * four.
     */
    public int spillCount() {
        return ((threshold - freeSlotCount()) >> 2);
    }

    public int totalCount() {
        int count = 0;
        // Scans hashSize times eight ints, the whole area the three regions and the spill share.
        for (int offset = 3, end = hashSize << 3; offset < end; offset += 4) {
            if (slots[offset] != 0) {
                ++count;
            }
        }
        return count;
    }

    @Override
    public String toString() {
        int primary = primaryCount();
        int secondary = secondaryCount();
        int tertiary = tertiaryCount();
        int spill = spillCount();
        int actualSlots = totalCount();
        // Printed next to actualSlots so a mismatch between the region sums and the full scan
        // shows up.
        int sum = primary + secondary + tertiary + spill;
        return String.format("[%s: size=%d, hashSize=%d, %d/%d/%d/%d pri/sec/ter/spill (=%s), total:%d]",
                IntHashMap.class.getName(), size, hashSize, primary, secondary, tertiary, spill, sum, actualSlots);
    }

    private static final class Table {
        public final int capacity;

        public final int usedCount;

        public final int shift;

        public final int[] hashes;

        public final String[] keys;

        public final int maxFill;

        public final int length;

        public Table(int capacity, int usedCount, int shift, int[] hashes, String[] keys, int maxFill, int length) {
            this.capacity = capacity;
            this.usedCount = usedCount;
            this.shift = shift;
            this.hashes = hashes;
            this.keys = keys;
            this.maxFill = maxFill;
            this.length = length;
        }

        /**
         * For capacity 64 this gives 512 hash ints, 128 key slots, shift 4, maxFill 448 and length
         * 512.
         */
        public static Table ofCapacity(int capacity) {
            int cap = capacity << 3;
            int shift = computeShift(capacity);
            return new Table(capacity, 0, shift, new int[cap], new String[capacity << 1], cap - capacity, cap);
        }
    }
}
