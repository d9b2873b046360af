/*
 * Registers at most one OnBackInvokedCallback at a time on the dispatcher found from a view, and
 * removes it again. The callback field serves as the registered flag, so register does nothing
 * while a callback is held and unregister does nothing when none is.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackRegistrar {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(final BackCallbackListener listener) {
        Objects.requireNonNull(listener);
        return new BackCallbackHandle(listener, (byte)2);
    }

    public void register(final BackCallbackListener backCallbackListener, final View view, final boolean b) {
        if (this.callback != null) {
            return;
        }
        final OnBackInvokedDispatcher onBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
        if (onBackInvokedDispatcher != null) {
            // 1000000 is PRIORITY_OVERLAY and 0 is PRIORITY_DEFAULT. If the view has no
            // dispatcher, nothing is registered and callback stays null, so a later call can try
            // again.
            onBackInvokedDispatcher.registerOnBackInvokedCallback(b ? 1000000 : 0, this.callback = this.createCallback(backCallbackListener));
        }
    }

    public void unregister(final View view) {
        if (this.callback == null) {
            return;
        }
        final OnBackInvokedDispatcher onBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
        if (onBackInvokedDispatcher != null) {
            // The field is cleared only once a dispatcher is found. With no dispatcher the
            // callback stays recorded, and register keeps refusing.
            onBackInvokedDispatcher.unregisterOnBackInvokedCallback(this.callback);
            this.callback = null;
        }
    }
}
