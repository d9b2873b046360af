/*
 * Pairs producing a value with a test of whether a given value is accepted.
 */
package unnamed;

public interface ValueGate {
    Object produce();

    boolean accepts(Object value);
}
