/*
 * Receiver interface for a start callback and for events that carry a payload object.
 */
package unnamed;

public interface EventSink {
    void onEventWithData(String str, long j, int i, Object obj, long j2, long j3);

    void onStart(String str, long j, long j2, long j3);
}
