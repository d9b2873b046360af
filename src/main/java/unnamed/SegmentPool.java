/*
 * Pool of reusable segments spread over buckets chosen by hashing the thread id. Each bucket is an
 * AtomicReference to a linked stack of free segments. EMPTY_SEGMENT is swapped into a bucket while
 * that bucket is being changed, so a second caller on the same bucket skips the pool instead of
 * waiting. The limit of the top segment holds the total number of pooled bytes in that bucket.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    public static final Segment EMPTY_SEGMENT;
    public static final int HASH_BUCKET_COUNT;
    public static final AtomicReference[] hashBuckets;

    static {
        EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);
        // Gives the largest power of two that is at most twice the processor count minus 1. For
        // example, 4 processors give 7, which becomes 4. A power of two lets the thread id be
        // masked down to a bucket index.
        int highestOneBit = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        HASH_BUCKET_COUNT = highestOneBit;
        AtomicReference[] references = new AtomicReference[highestOneBit];
        for (int i = 0; i < highestOneBit; i++) {
            references[i] = new AtomicReference<>();
        }
        hashBuckets = references;
    }

    public static final void recycle(Segment segment) {
        // Only a segment unlinked from any list may be pooled.
        if (segment.next != null || segment.prev != null) {
            CoroutineErrors.fail("Failed requirement.");
            return;
        }
        // Shared segments are never pooled.
        if (segment.shared) {
            return;
        }
        int id = (int) (Thread.currentThread().getId() & (HASH_BUCKET_COUNT - 1L));
        AtomicReference atomicReference = hashBuckets[id];
        Segment segment2 = EMPTY_SEGMENT;
        // the sentinel marks the bucket as taken while it is being updated
        Segment segment3 = (Segment) atomicReference.getAndSet(segment2);
        // If another caller holds the bucket, this segment is dropped and not pooled.
        if (segment3 == segment2) {
            return;
        }
        int i = segment3 != null ? segment3.limit : 0;
        // A bucket already holding 65536 bytes, which is eight segments of 8192, is put back
        // unchanged.
        if (i >= 65536) {
            atomicReference.set(segment3);
            return;
        }
        segment.next = segment3;
        segment.pos = 0;
        // The limit stores the running byte total. For example, 8192 already pooled makes this
        // limit 16384.
        segment.limit = i + 8192;
        atomicReference.set(segment);
    }

    public static final Segment take() {
        int id = (int) (Thread.currentThread().getId() & (HASH_BUCKET_COUNT - 1L));
        AtomicReference atomicReference = hashBuckets[id];
        Segment segment = EMPTY_SEGMENT;
        Segment segment2 = (Segment) atomicReference.getAndSet(segment);
        // If the bucket is busy, a new segment is made without touching the bucket.
        if (segment2 == segment) {
            return new Segment();
        }
        if (segment2 == null) {
            // An empty bucket gets its null back, replacing the sentinel.
            atomicReference.set(null);
            return new Segment();
        }
        atomicReference.set(segment2.next);
        segment2.next = null;
        // The limit held the pooled byte total, so it is reset to 0 before the segment is reused.
        segment2.limit = 0;
        return segment2;
    }
}
