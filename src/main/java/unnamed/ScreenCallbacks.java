/*
 * Result, cancel and dismiss hooks default to doing nothing; only withContext and createHandle
 * need implementing.
 */
package unnamed;

public interface ScreenCallbacks {

    default void onResult(Object request) {
    }

    default void onCancel() {
    }

    default void onDismiss() {
    }

    ScreenCallbacks withContext(CoroutineScopeHolder clientContext);

    HandleResult createHandle(HandleRequest request);

}
