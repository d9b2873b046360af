/*
 * Composable content for a toggle icon: while checked it shows a 16 dp circular progress indicator
 * in toggleColor, otherwise an icon from ToggleIcons that gets a remembered TrackerStartAction for
 * toggleStartTracker. The body is skipped when the composer reports nothing to do.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ToggleIconContent implements Function3 {
    public final long toggleColor;
    public final ToggleTracker toggleStartTracker;

    public ToggleIconContent(long toggleColor, ToggleTracker toggleStartTracker) {
        this.toggleColor = toggleColor;
        this.toggleStartTracker = toggleStartTracker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean checked = ((Boolean) obj).booleanValue();
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        // If the caller's flags carry no change information for checked, meaning the bits under
        // mask 6 are zero, the composer is asked and 4 is recorded when it changed, 2 when it did
        // not.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((Composer) composer).changed(checked) ? 4 : 2;
        }
        int i = changedFlags;
        Composer groupComposer = (Composer) composer;
        // shouldExecute gets false only when i & 19 equals 18, for example i = 18, and the group
        // is then skipped with skipToGroupEnd.
        if (groupComposer.shouldExecute((i & 19) != 18, i & 1)) {
            if (checked) {
                groupComposer.startReplaceGroup(-499784343);
                ProgressIndicators.circular(PaddingModifiers.size(Modifier.Companion, 16), this.toggleColor, 2.5f, 0L, 0, 0.0f, groupComposer, 390, 56);
                groupComposer.end(false);
            } else {
                groupComposer.startReplaceGroup(-499540745);
                ToggleTracker tracker = this.toggleStartTracker;
                boolean trackerChanged = groupComposer.changedInstance(tracker);
                Object remembered = groupComposer.rememberedValue();
                // The action is rebuilt only when the tracker instance changes or nothing is
                // remembered yet, so recompositions with the same tracker reuse it.
                if (trackerChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new TrackerStartAction(tracker);
                    groupComposer.updateRememberedValue(remembered);
                }
                ToggleIcons.icon((FloatSupplier2) remembered, this.toggleColor, groupComposer, 0);
                groupComposer.end(false);
            }
        } else {
            groupComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
