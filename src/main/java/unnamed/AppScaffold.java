package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The app's screen scaffold (split out of AppHelpers, where it stood as ShowSnackbar; the settings screen calls it
 * MaterialComponents.scaffold): a material3 Scaffold on the theme's background, with the screen's top bar, its
 * content given the scaffold's inner padding and the app's snackbar inside the snackbar padding.
 */
public final class AppScaffold {
    private AppScaffold() {
    }

    public static final void AppScaffold(Modifier modifier, long containerColor, PaddingValues snackbarPadding, WindowInsets contentWindowInsets, Function2 topBar, Function2 bottomBar,
                                         ComposableLambda content, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1236218438);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= (defaults & 2) == 0 && composerImpl.changed(containerColor) ? 32 : 16;
        }
        // Bits in defaults mark parameters left to their defaults: 2 for containerColor, 4 for snackbarPadding, 8 for
        // contentWindowInsets, 0x10 for topBar and 0x20 for bottomBar.
        int paddingDefault = defaults & 4;
        if (paddingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(snackbarPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0 && composerImpl.changed(contentWindowInsets) ? 2048 : 1024;
        }
        int topBarDefault = defaults & 0x10;
        if (topBarDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(topBar) ? 16384 : 8192;
        }
        int dirtyAll = dirty | 0x30000;
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composerImpl.changedInstance(content) ? 1048576 : 524288;
        }
        if (composerImpl.shouldExecute((0x92493 & dirtyAll) != 599186, dirtyAll & 1)) {
            composerImpl.startDefaults();
            int finalDirty;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clears the colour slot (0x70), and the insets slot too when they were defaulted.
                finalDirty = dirtyAll & ~0x70;
                if ((defaults & 8) != 0) {
                    finalDirty = dirtyAll & ~0x1c70;
                }
            } else {
                finalDirty = dirtyAll;
                if ((defaults & 2) != 0) {
                    containerColor = ((ColorTokens) composerImpl.consume(DesignTokenResolver.colorKey)).background;
                    finalDirty &= ~0x70;
                }
                if ((defaults & 8) != 0) {
                    contentWindowInsets = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composerImpl, 6);
                    finalDirty &= ~0x1c00;
                }
                if (topBarDefault != 0) {
                    topBar = ComposeJavaBridges.emptyComposable();
                }
                if ((defaults & 0x20) != 0) {
                    bottomBar = ComposeJavaBridges.emptyComposable();
                }
            }
            composerImpl.endDefaults();
            // Each argument's bits move to its place in the bridge's flags: modifier stays, topBar (0xe000) and
            // bottomBar (0x70000) shift right by 9, the colour (0x70) left by 6, the insets (0x1c00) left by 3 and
            // the content (0x380000) right by 3 (the snackbar padding's bits stay 0: compared).
            ComposeJavaBridges.scaffold(modifier, topBar, bottomBar, containerColor, contentWindowInsets, (Function3) content, snackbarPadding, composerImpl,
                    finalDirty & 0xe | finalDirty >> 9 & 0x70 | finalDirty >> 9 & 0x380 | finalDirty << 6 & 0x1c00 | finalDirty << 3 & 0xe000 | finalDirty >> 3 & 0x70000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            long color = containerColor;
            WindowInsets insets = contentWindowInsets;
            Function2 bar = topBar;
            Function2 bottom = bottomBar;
            scope.updateScope((c, i) -> {
                AppScaffold(modifier, color, snackbarPadding, insets, bar, bottom, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
