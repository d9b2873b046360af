/*
 * Completion callback that ignores the completion signal entirely.
 */
package unnamed;

public final class NoOpCallback2 implements CompletionCallback {
    @Override
    public final void onCompleted() {
    }
}
