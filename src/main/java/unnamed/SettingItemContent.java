/*
 * A Compose content lambda that is called with a scope, the Composer and the changed flags. The
 * scope is never read. The title is looked up through the composer on each run that is not
 * skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * One entry row of the settings list (SeekIntervalSettingItem.addSettingItem): the title [titleRes] as a list row whose
 * click runs [onClick].
 */
public final class SettingItemContent implements Function3 {
    public final Function0 onClick;
    public final boolean enabled;
    public final int titleRes;

    public SettingItemContent(Function0 onClick, boolean enabled, int titleRes) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.titleRes = titleRes;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The row is emitted unless bit 4 marks the scope unchanged and bit 0 forces no
        // recomposition; otherwise the group is skipped and the earlier row stays.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ListItems.ListItem(StringResources_androidKt.stringResource(titleRes, composer, 0), null, onClick, Modifier.Companion, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
