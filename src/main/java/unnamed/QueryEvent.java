package unnamed;

/**
 * Common supertype of the search screen's query events; it declares nothing.
 */
public interface QueryEvent {
}
