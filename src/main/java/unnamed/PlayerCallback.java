/*
 * Callbacks for a player finishing with an error or completing normally.
 */
package unnamed;

public interface PlayerCallback {
    void onError();
    void onComplete();
}
