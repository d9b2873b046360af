/*
 * Sizes three tiers of items (small, medium and large) so that together they fill availableSpace,
 * and scores each layout so the static search can pick the cheapest combination of tier counts.
 * The constructor first stretches or shrinks the small size within its bounds to absorb slack. It
 * then solves for the large size with medium fixed halfway between small and large, and moves up
 * to a tenth of the medium total between the medium and large tiers. The cost is the priority
 * times how far the final large size strays from the requested one, or Float.MAX_VALUE when the
 * present tiers are out of order.
 */
package unnamed;

public final class Arrangement {
    public final int priority;
    public float smallSize;
    public int smallCount;
    public float mediumSize;
    public int mediumCount;
    public float largeSize;
    public final int largeCount;
    public final float cost;

    /**
     * Example: space 100, target small 10 within [8, 12], and two of each tier at medium 15 and
     * large 20. The slack of 10 grows small to 12, large solves to 21.33 and medium to 16.67. A
     * shift of 2.67 then moves medium to 18 and large back to 20, so 2·12 + 2·18 + 2·20 = 100 and
     * the cost is about 0.
     */
    public Arrangement(int priority, float targetSmallSize, float minSmallSize, float maxSmallSize, int smallCount, float mediumSize, int mediumCount, float largeSize, int largeCount, float availableSpace) {
        this.priority = priority;
        float small = FloatArrayUtils.coerceIn(targetSmallSize, minSmallSize, maxSmallSize);
        this.smallSize = small;
        this.smallCount = smallCount;
        this.mediumSize = mediumSize;
        this.mediumCount = mediumCount;
        this.largeSize = largeSize;
        this.largeCount = largeCount;
        float largeCountF = (float)largeCount;
        float smallCountF = (float)smallCount;
        // Space left over (or missing) with all items at their initial sizes
        float remaining = availableSpace - (small * smallCountF + (mediumSize * mediumCount + largeSize * largeCountF));
        if(smallCount > 0 && remaining > 0f) {
            small += Math.min(remaining / smallCountF, maxSmallSize - small);
            this.smallSize = small;
        }
        else if(smallCount > 0 && remaining < 0f) {
            small += Math.max(remaining / smallCountF, minSmallSize - small);
            this.smallSize = small;
        }

        int currentSmallCount = this.smallCount;
        if(currentSmallCount <= 0) {
            small = 0f;
        }
        this.smallSize = small;
        int currentMediumCount = this.mediumCount;
        float mediumCountF = (float)currentMediumCount;
        float halfMediumCount = mediumCountF / 2f;
        // Medium counts as half small and half large, so smallCount·small +
        // mediumCount·(small+large)/2 + largeCount·large equals availableSpace.
        float newLarge = (availableSpace - (currentSmallCount + halfMediumCount) * (currentSmallCount > 0 ? small : 0f)) / (halfMediumCount + largeCountF);
        this.largeSize = newLarge;
        float newMedium = (small + newLarge) / 2f;
        this.mediumSize = newMedium;
        if(currentMediumCount > 0 && newLarge != largeSize) {
            // Shift part of the large size difference onto the medium items
            float largeDelta = (largeSize - newLarge) * largeCountF;
            // The amount moved is capped at a tenth of the medium tier's combined size.
            float shift = Math.min(Math.abs(largeDelta), newMedium * 0.1f * mediumCountF);
            float currentMedium = this.mediumSize;
            currentMediumCount = this.mediumCount;
            if(largeDelta > 0f) {
                newMedium = currentMedium - shift / currentMediumCount;
                this.mediumSize = newMedium;
                newLarge = shift / largeCountF + this.largeSize;
                this.largeSize = newLarge;
            }
            else {
                newMedium = shift / currentMediumCount + currentMedium;
                this.mediumSize = newMedium;
                newLarge = this.largeSize - shift / largeCountF;
                this.largeSize = newLarge;
            }
        }

        // Arrangements whose sizes are not ordered large > medium > small are unusable
        this.cost = (largeCount > 0 && this.smallCount > 0 && currentMediumCount > 0
                ? !(newLarge > newMedium) || !(newMedium > this.smallSize)
                : largeCount > 0 && this.smallCount > 0 && !(newLarge > this.smallSize))
                ? Float.MAX_VALUE : priority * Math.abs(largeSize - newLarge);
    }

    /**
     * Tries every large, medium and small count, with large outermost, and gives each candidate a
     * priority one higher than the last, so later combinations pay more for the same deviation. It
     * returns the first zero-cost candidate at once, keeps the earlier candidate on ties, and
     * returns null when any count array is empty.
     */
    public static Arrangement findLowestCostArrangement(float availableSpace, float targetSmallSize, float minSmallSize, float maxSmallSize, int[] smallCounts, float mediumSize, int[] mediumCounts, float largeSize, int[] largeCounts) {
        Arrangement best = null;
        int priority = 1;
        for(int largeCount : largeCounts) {
            for(int mediumCount : mediumCounts) {
                for(int smallCount : smallCounts) {
                    Arrangement candidate = new Arrangement(priority, targetSmallSize, minSmallSize, maxSmallSize, smallCount, mediumSize, mediumCount, largeSize, largeCount, availableSpace);
                    float candidateCost = candidate.cost;
                    if(best == null || candidateCost < best.cost) {
                        if(candidateCost == 0f) {
                            return candidate;
                        }

                        best = candidate;
                    }

                    ++priority;
                }
            }
        }

        return best;
    }

    @Override
    public final String toString() {
        return "Arrangement [priority=" + this.priority + ", smallCount=" + this.smallCount + ", smallSize=" + this.smallSize + ", mediumCount=" + this.mediumCount + ", mediumSize=" + this.mediumSize + ", largeCount=" + this.largeCount + ", largeSize=" + this.largeSize + ", cost=" + this.cost + "]";
    }
}
