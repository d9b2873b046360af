/*
 * A three-argument function run as a composable body that draws one seek-interval settings row.
 * The mode byte picks the row: 0 draws the forward row and any other value draws the backward row.
 * On each call it checks the changed flags with the composer. It then either skips the group or
 * renders a list item. The item has a title, a subtitle with the interval in seconds from the
 * settings state, and a remembered click handler that acts on the navigator state.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import de.dradefen.apps.ui.settings.mobile.R;
import de.dradefen.apps.ui.settings.mobile.SeekIntervalDialog;
import de.dradefen.apps.ui.settings.mobile.SettingsUiState;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SeekIntervalAction implements Function3 {
    /**
     * Value 0 selects the forward row, and every other value falls into the default branch, which
     * draws the backward row.
     */
    public final byte mode;
    public final SettingsUiState player;
    public final MutableState navigator;

    public SeekIntervalAction(final SettingsUiState player, final MutableState navigator, final byte mode) {
        this.mode = mode;
        this.player = player;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final int mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel while nothing has been stored in the current slot
        // yet.
        final Object empty = Composer.Companion.getEmpty();
        final SettingsUiState player = this.player;
        final MutableState navigator = this.navigator;
        switch (mode) {
            default: {
                final Object listScope = scopeArg;
                final Composer composer = (Composer)composerArg;
                final int changed = (int)changedArg;
                // Calling getClass() only makes a null scope throw, because the scope is not used
                // otherwise.
                listScope.getClass();
                int run;
                // run is 0 only when bit 0x10 is set and bit 0x01 is clear. For example, flags 0x10
                // give 0, while 0x11 or 0x00 give 1.
                if ((changed & 0x11) != 0x10) {
                    run = 1;
                }
                else {
                    run = 0;
                }
                // Bit 0x01 of changed goes to shouldExecute as its second argument, together with
                // the run decision.
                final int forced = changed & 0x1;
                if (composer.shouldExecute(run != 0, forced)) {
                    final int settings_playback_seek_interval_seconds = R.string.settings_playback_seek_interval_seconds;
                    final Object[] formatArgs = new Object[1];
                    // The backward interval, formatted by SeekIntervalDialog.seconds, is the only
                    // format argument of the seconds string.
                    formatArgs[0] = SeekIntervalDialog.seconds(player.getSeekIntervals().backwardInterval);
                    // The interval shows as the subtitle below the title.
                    final String subtitleItem = StringResources_androidKt.stringResource(settings_playback_seek_interval_seconds, formatArgs, composer, 0);
                    Object setter;
                    // The setter is created once and remembered, so recompositions reuse the same
                    // DialogTypeSetter. It is built with byte 0 here and with byte 1 in the
                    // forward branch.
                    if ((setter = composer.rememberedValue()) == empty) {
                        setter = new de.dradefen.apps.ui.settings.mobile.DialogTypeSetter(navigator, (byte)0);
                        composer.updateRememberedValue(setter);
                    }
                    final Function0 onClick = (Function0)setter;
                    final String title = StringResources_androidKt.stringResource(R.string.settings_playback_seek_interval_backward, composer, 0);
                    // The compiled row passed a sixth config flag (true here, false on the forward row) that the
                    // list row has no place for.
                    ListItems.ListItem(title, subtitleItem, onClick, Modifier.Companion, composer, 0);
                }
                else {
                    // When shouldExecute declines, this keeps the group's earlier content instead
                    // of emitting it again.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                final Object listScope = scopeArg;
                final Composer composer = (Composer)composerArg;
                final int changed = (int)changedArg;
                listScope.getClass();
                int run = 1;
                // This is the same skip test as in the default branch, written with run starting
                // at 1.
                if ((changed & 0x11) == 0x10) {
                    run = 0;
                }
                final int forced = changed & 0x1;
                if (composer.shouldExecute(run != 0, forced)) {
                    final int settings_playback_seek_interval_seconds = R.string.settings_playback_seek_interval_seconds;
                    final Object[] formatArgs = new Object[1];
                    // This branch reads the forward interval for the subtitle, where the default
                    // branch reads the backward one.
                    formatArgs[0] = SeekIntervalDialog.seconds(player.getSeekIntervals().forwardInterval);
                    // The interval shows as the subtitle below the title.
                    final String subtitleItem = StringResources_androidKt.stringResource(settings_playback_seek_interval_seconds, formatArgs, composer, 0);
                    Object setter;
                    if ((setter = composer.rememberedValue()) == empty) {
                        // Byte 1 tells this setter apart from the one the backward branch builds
                        // with byte 0, and both write to the same navigator state.
                        setter = new de.dradefen.apps.ui.settings.mobile.DialogTypeSetter(navigator, (byte)1);
                        composer.updateRememberedValue(setter);
                    }
                    final Function0 onClick = (Function0)setter;
                    final String title = StringResources_androidKt.stringResource(R.string.settings_playback_seek_interval_forward, composer, 0);
                    ListItems.ListItem(title, subtitleItem, onClick, Modifier.Companion, composer, 0);
                    // Both paths of this branch return Unit, just as the default branch does after
                    // its if-else.
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
