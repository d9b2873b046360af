package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class ViewInputMethodProvider implements InputMethodProvider {
    public final Lazy inputMethodManagerLazy;
    public final View view;

    public ViewInputMethodProvider(View view) {
        this.view = view;
        this.inputMethodManagerLazy = kotlin.a.b(LazyThreadSafetyMode.NONE, new KindedSupplier(this, (byte) 26));
    }

    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager) this.inputMethodManagerLazy.getValue();
    }
}
