/*
 * Adds one mutable long field, elapsedMicros, to ComposableLambdaKt.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ElapsedTimer extends ComposableLambdaKt {
    public long elapsedMicros;
}
