/*
 * Supplies a measure policy for an arrangement and horizontal alignment during composition. The
 * default pair returns the shared DEFAULT constant. Any other pair returns a policy remembered in
 * the composer, rebuilt only when an argument changes or nothing has been remembered yet.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class RippleDefaults {
    public static final MeasurePolicy DEFAULT;
    static {
        DEFAULT = new MeasurePolicy(ArrangementSpacing.DEFAULT, FieldSetRegistry.DEFAULT);
    }

    public static final MeasurePolicy rememberRippleConfig(ArrangementSpec arrangement, AlignmentHorizontal horizontalAlignment, Composer composerHandle, int changedFlags) {
        MeasurePolicy policy;
        // The default pair still opens and closes its own group, with a key distinct from the
        // other branch, but reads no remembered state.
        if (arrangement.equals(ArrangementSpacing.DEFAULT) && horizontalAlignment.equals(FieldSetRegistry.DEFAULT)) {
            Composer composer = (Composer) composerHandle;
            composer.startGroup(-1446604504);
            composer.endGroup(false);
            policy = DEFAULT;
        } else {
            Composer composer = (Composer) composerHandle;
            composer.startGroup(-1446550657);
            // Non-zero when either argument differs from the previous composition
            int changed = ((changedFlags & 0xe ^ 6) > 4 && composer.changed(arrangement) || (changedFlags & 6) == 4 ? 1 : 0)
                    | (((changedFlags & 0x70 ^ 0x30) <= 32 || !composer.changed(horizontalAlignment)) && (changedFlags & 0x30) != 32 ? 0 : 1);
            Object remembered = composer.rememberedValue();
            // The empty marker means nothing was remembered for this group yet, as on the first
            // composition, so a policy must be created.
            if (changed != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new MeasurePolicy(arrangement, horizontalAlignment);
                composer.updateRememberedValue(remembered);
            }

            policy = (MeasurePolicy)remembered;
            composer.endGroup(false);
        }

        return policy;
    }
}
