/*
 * Completion handler that reports itself as not cancellable and, when a failure is reported,
 * disposes the callback it was built with.
 */
package unnamed;

public final class CompletionHandler extends BaseCompletionHandler {

    public final Disposable2 callback;

    public CompletionHandler(Disposable2 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onFailure( Throwable th) {
        this.callback.dispose();
    }

}
