package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The snackbar factory of the current theme (ThemedComposables.ThemedContent provides it) and the app's snackbar
 * controller (MainActivityContent provides the activity's), whose messages the screens' snackbar hosts show.
 */
public final class SnackbarLocals {
    public static final ProvidableCompositionLocal<SnackbarHolder> localSnackbar = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("No snackbar controller provided");
    });

    public static final ProvidableCompositionLocal localSnackbarFactory = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("No snackbar factory provided: wrap the content in ThemedContent");
    });

    private SnackbarLocals() {
    }
}
