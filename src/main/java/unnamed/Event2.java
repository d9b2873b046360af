package unnamed;

/**
 * Common supertype of the seek-interval events, markers and keys that implement it; it declares
 * nothing.
 */
public interface Event2 {
}
