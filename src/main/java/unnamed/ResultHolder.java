package unnamed;

/**
 * Mutable fields with no checks; offset accepts any long value.
 */
public final class ResultHolder extends ComposableLambdas {
	public long offset;
	public BufferSource buffer;
}
