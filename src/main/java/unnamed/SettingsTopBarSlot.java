/*
 * Fills the settings scaffold's top bar slot. When the composer lets it run, it takes a remembered
 * back action built from onUiEvent and draws SettingsTopBar at full width with the scroll behavior
 * it was given; otherwise it skips its group.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import de.dradefen.apps.ui.settings.mobile.SettingsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The settings scaffold's top bar slot (SettingsContent created it as ScaffoldLambda kind 5): SettingsTopBar, the
 * custom bar in the Mediathek app, its back click reporting BackClicked.
 */
public final class SettingsTopBarSlot implements Function2 {
    public final TopAppBarScrollBehavior scrollBehavior;
    public final Function1 onUiEvent;
    public final boolean isMediathekApp;

    public SettingsTopBarSlot(TopAppBarScrollBehavior scrollBehavior, Function1 onUiEvent, boolean isMediathekApp) {
        this.scrollBehavior = scrollBehavior;
        this.onUiEvent = onUiEvent;
        this.isMediathekApp = isMediathekApp;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the low two bits equal 2 and the composer may skip; in that case
        // skipToGroupEnd leaves the bar as it was last drawn.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The back click is rebuilt only when onUiEvent changes.
            boolean callbackChanged = composer.changed(onUiEvent);
            Object back = composer.rememberedValue();
            // Empty marks the first composition, so a click is created then. Afterwards the same
            // object is kept until onUiEvent changes, which keeps the back argument stable.
            if (callbackChanged || back == Composer.Companion.getEmpty()) {
                back = new SettingsBackClick(onUiEvent);
                composer.updateRememberedValue(back);
            }
            SettingsScreenKt.SettingsTopBar(isMediathekApp, scrollBehavior, (Function0) back, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
