/*
 * Holds two constant inclusive IntRange values, 30 to 45 and 5 to 60.
 */
package unnamed;

import kotlin.ranges.IntRange;

public abstract class RetryPolicies {
    public static final IntRange defaultRetryPolicy = new IntRange(30, 45);
    public static final IntRange fastRetryPolicy = new IntRange(5, 60);
}
