/*
 * A two-argument Compose lambda that renders one of two composables with the stored modifier and
 * enabled flag. Kind 0 calls ListHelpers.render and any other kind calls
 * AutoDownloadsComposables.DescriptionText; both return Unit.
 */
package unnamed;

import de.dradefen.audiothek.ui.auto.downloads.AutoDownloadsComposables;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeLambda implements Function2 {
    public final byte kind;
    public final Modifier modifier;
    public final boolean enabled;

    public ComposeLambda(byte kind, int i, int flags, Modifier modifier) {
        this.kind = kind;
        this.modifier = modifier;
        // Any nonzero flags value counts as enabled, and zero means disabled.
        this.enabled = flags != 0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int enabled = this.enabled ? 1 : 0;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (kind) {
            case 0:
                // Both branches pass mixBits(1) first and the enabled flag as 1 or 0.
                ListHelpers.render(AppUtils.mixBits(1), enabled, composer, modifier);
                return unit;
            default:
                AutoDownloadsComposables.DescriptionText(AppUtils.mixBits(1), enabled, composer, modifier);
                return unit;
        }
    }
}
