/*
 * A mutable holder that pairs a BufferSource with a long offset, both publicly writable.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ResultHolder extends ComposableLambdaKt {
	public long offset;
	public BufferSource buffer;
}
