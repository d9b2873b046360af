/*
 * Call whose request sink and response source are exposed separately and which can be cancelled.
 */
package unnamed;

public interface CancellableCall {
    void cancel();

    Source getResponse();

    Sink request();
}
