/*
 * Declares a callback that receives a TimestampSource2 for each event.
 */
package unnamed;

public interface Listener {
    void onEvent(TimestampSource2 timestampSource2);
}
