/*
 * Creates a TokenCollector with the fixed kind 0.
 */
package unnamed;

public final class DefaultActionMarker extends TokenCollector {
    public DefaultActionMarker(Object obj) {
        super((byte) 0);
    }
}
