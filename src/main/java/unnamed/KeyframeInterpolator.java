/*
 * Tracks which segment of an ordered xe5 list is current for a progress value. updateSegment keeps
 * the current segment while b() <= progress < a() and otherwise reselects it through findSegment.
 * isCachedProgress remembers the last (segment, progress) pair so that a repeated query can be
 * recognised. The list must be non-empty, because the constructor already reads its ends.
 */
package unnamed;

import java.util.List;

public final class KeyframeInterpolator implements KeyframeSource {

    public xe5 cachedSegment = null;
    public float cachedProgress = -1.0f;
    public final List segments;
    public xe5 currentSegment;

    public KeyframeInterpolator(List segments) {
        this.segments = segments;
        currentSegment = findSegment(0.0f);
    }

    /**
     * Returns the getFromEnd(1) segment when progress >= its b(). Otherwise it scans from index
     * size-2 down to 1 for a segment other than the current one with b() <= progress < a(), and
     * falls back to index 0. Example: a progress below every b() returns segments.get(0).
     */
    public final xe5 findSegment(float progress) {
        List segments = this.segments;
        xe5 frame = (xe5) ResourceUtils.getFromEnd(1, segments);
        if (progress >= frame.b()) {
            return frame;
        }
        int i;
        for (i = segments.size() - 2; i >= 1; i--) {
            xe5 frame2 = (xe5) segments.get(i);
            if ((currentSegment != frame2) && progress >= frame2.b() && progress < frame2.a()) {
                return frame2;
            }
        }
        return (xe5) segments.get(0);
    }

    @Override
    public final boolean isCachedProgress(float progress) {
        // Returns true only for a repeat call with the same progress and an unchanged current
        // segment. A miss overwrites the cache, so calls with 0.5 and then 0.5 give false, then
        // true.
        if ((cachedSegment == currentSegment) && cachedProgress == progress) {
            return true;
        } else {
            cachedSegment = currentSegment;
            cachedProgress = progress;
            return false;
        }
    }

    @Override
    public final xe5 getCurrentSegment() { return currentSegment; }

    @Override
    public final boolean isEmpty() { return false; }

    @Override
    public final boolean updateSegment(float progress) {
        xe5 currentSegment = this.currentSegment;
        if (progress >= currentSegment.b() && progress < currentSegment.a()) {
            // Staying in the same segment reports a change only when c() is false.
            return !this.currentSegment.c();
        } else {
            this.currentSegment = findSegment(progress);
            return true;
        }
    }

    @Override
    public final float getEndProgress() { return ((xe5) ResourceUtils.getFromEnd(1, segments)).a(); }

    @Override
    public final float getStartProgress() { return ((xe5) segments.get(0)).b(); }
}
