package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The snackbar factory of the current theme (ThemedComposables.ThemedContent provides it). */
public final class SnackbarLocals {
    public static final ProvidableCompositionLocal localSnackbarFactory = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("No snackbar factory provided: wrap the content in ThemedContent");
    });

    private SnackbarLocals() {
    }
}
