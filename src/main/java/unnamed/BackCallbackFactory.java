/*
 * Builds back-invoked callbacks by wrapping the given listener, together with this registrar, in a
 * BackInvokedCallbackImpl.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory extends BackCallbackRegistrar {
    @Override
    public final OnBackInvokedCallback createCallback(BackCallbackListener listener) {
        return new BackInvokedCallbackImpl(this, listener);
    }
}
