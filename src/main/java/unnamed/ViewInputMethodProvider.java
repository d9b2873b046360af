/*
 * Provides the InputMethodManager for one View, created by a KindedSupplier bound to this provider
 * on the first getInputMethodManager call.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ViewInputMethodProvider implements InputMethodProvider {
    public final Lazy inputMethodManagerLazy;
    public final View view;

    public ViewInputMethodProvider(View view) {
        this.view = view;
        // LazyThreadSafetyMode.NONE skips synchronization, so the first access must not race
        // across threads.
        this.inputMethodManagerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new KindedSupplier(this, (byte) 26));
    }

    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager) this.inputMethodManagerLazy.getValue();
    }
}
