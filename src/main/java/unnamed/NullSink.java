/*
 * Sink that discards everything written: write skips the given bytes from the source, and the
 * other methods do nothing.
 */
package unnamed;

public final class NullSink implements Sink {
	@Override
	public final void close() {
	}

	@Override
	public final Timeout timeout() {
		return Timeout.NONE;
	}

	@Override
	public final void flush() {
	}

	@Override
	public final void write(Buffer source, long byteCount) {
		source.skip(byteCount);
	}
}
