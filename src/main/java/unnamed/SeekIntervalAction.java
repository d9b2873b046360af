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

/**
 * Renders one seek interval settings row. A mode of 0 shows the forward interval and any other
 * value shows the backward one.
 */
public final class SeekIntervalAction implements Function3 {
    public final byte mode;
    public final SettingsUiState player;
    public final MutableState navigator;

    public SeekIntervalAction(final SettingsUiState player, final MutableState navigator, final byte mode) {
        this.mode = mode;
        this.player = player;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        final int mode = this.mode;
        final Unit a = Unit.INSTANCE;
        final Object empty = Composer.Companion.getEmpty();
        final SettingsUiState player = this.player;
        final MutableState navigator = this.navigator;
        switch (mode) {
            default: {
                final Object listScope = p0;
                final Composer composer = (Composer)p1;
                final int i = (int)p2;
                listScope.getClass();
                int n;
                // n is 0 only when bit 0x10 is set and bit 0x01 is clear. For example, flags 0x10
                // give 0, while 0x11 or 0x00 give 1.
                if ((i & 0x11) != 0x10) {
                    n = 1;
                }
                else {
                    n = 0;
                }
                final int n2 = i & 0x1;
                final Composer composerImpl = composer;
                // When this is false the row is not emitted and its group is skipped instead.
                if (composerImpl.shouldExecute(n != 0, n2)) {
                    final int settings_playback_seek_interval_seconds = R.string.settings_playback_seek_interval_seconds;
                    final Object[] array2;
                    final Object[] array = array2 = new Object[1];
                    // The interval is passed to the format string as a count of seconds. For
                    // example, a ten-second interval is shown as 10.
                    array2[0] = SeekIntervalDialog.seconds(player.getSeekIntervals().backwardInterval);
                    final String y = StringResources_androidKt.stringResource(settings_playback_seek_interval_seconds, array, composerImpl, 0);
                    // The interval shows as the subtitle below the title.
                    final String subtitleItem = y;
                    Object value;
                    // The setter is built only when the cache slot is still empty, so later passes
                    // reuse the cached instance.
                    if ((value = composerImpl.rememberedValue()) == empty) {
                        // Byte 0 marks the backward setter and byte 1 the forward one, matching
                        // the row being shown.
                        value = new de.dradefen.apps.ui.settings.mobile.DialogTypeSetter(navigator, (byte)0);
                        composerImpl.updateRememberedValue(value);
                    }
                    final Function0 resultProvider = (Function0)value;
                    final String z = StringResources_androidKt.stringResource(R.string.settings_playback_seek_interval_backward, composerImpl, 0);
                    // The compiled row passed a sixth config flag (true here, false on the forward row) that the
                    // list row has no place for.
                    ListItems.ListItem(z, subtitleItem, resultProvider, Modifier.Companion, composerImpl, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return a;
            }
            // Same steps as the backward row, but reading player.forward and using the forward
            // title.
            case 0: {
                final Object listScope2 = p0;
                final Composer composer2 = (Composer)p1;
                final int n3 = (int)p2;
                listScope2.getClass();
                int n4 = 1;
                if ((n3 & 0x11) == 0x10) {
                    n4 = 0;
                }
                final int n5 = n3 & 0x1;
                final Composer composerImpl2 = composer2;
                // The same bit test as the backward row decides whether to render or skip.
                if (composerImpl2.shouldExecute(n4 != 0, n5)) {
                    final int settings_playback_seek_interval_seconds = R.string.settings_playback_seek_interval_seconds;
                    final Object[] array2;
                    final Object[] array3 = array2 = new Object[1];
                    array2[0] = SeekIntervalDialog.seconds(player.getSeekIntervals().forwardInterval);
                    final String y2 = StringResources_androidKt.stringResource(settings_playback_seek_interval_seconds, array3, composerImpl2, 0);
                    // The interval shows as the subtitle below the title.
                    final String subtitleItem2 = y2;
                    Object value2;
                    if ((value2 = composerImpl2.rememberedValue()) == empty) {
                        // Byte 1 marks this cached setter as the forward one.
                        value2 = new de.dradefen.apps.ui.settings.mobile.DialogTypeSetter(navigator, (byte)1);
                        composerImpl2.updateRememberedValue(value2);
                    }
                    final Function0 resultProvider2 = (Function0)value2;
                    final String z2 = StringResources_androidKt.stringResource(R.string.settings_playback_seek_interval_forward, composerImpl2, 0);
                    ListItems.ListItem(z2, subtitleItem2, resultProvider2, Modifier.Companion, composerImpl2, 0);
                    return a;
                }
                composerImpl2.skipToGroupEnd();
                return a;
            }
        }
    }
}
