package unnamed;

import de.dradefen.apps.ui.design.system.mobile.components.list.ListItemType$Item$Subtitle$SubtitlePlacement;
import de.dradefen.apps.ui.settings.mobile.R;

import kotlin.time.DurationUnit;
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
    public final SeekIntervalSettings player;
    public final MutableState navigator;

    public SeekIntervalAction(final SeekIntervalSettings player, final MutableState navigator, final byte mode) {
        this.mode = mode;
        this.player = player;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        final int mode = this.mode;
        final Unit a = Unit.INSTANCE;
        final Object empty = Composer.Companion.getEmpty();
        final boolean b = false;
        final SeekIntervalSettings player = this.player;
        final MutableState navigator = this.navigator;
        switch (mode) {
            default: {
                final LazyListScope listScope = (LazyListScope)p0;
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
                final Composer composerImpl = (Composer)composer;
                // When this is false the row is not emitted and its group is skipped instead.
                if (composerImpl.shouldExecute((boolean)(n != 0), n2)) {
                    final int settings_playback_seek_interval_seconds = R.string.settings_playback_seek_interval_seconds;
                    final Object[] array2;
                    final Object[] array = array2 = new Object[1];
                    final long duration_UwyO8pc = player.backward.getDuration_UwyO8pc();
                    final Dispatcher b2 = Duration2.companion;
                    // The interval is passed to the format string as a count of seconds. For
                    // example, a ten-second interval is shown as 10.
                    array2[0] = Duration2.toLong(duration_UwyO8pc, DurationUnit.SECONDS);
                    final String y = StringResources_androidKt.formatString(settings_playback_seek_interval_seconds, array, composerImpl);
                    final ListItemType$Item$Subtitle$SubtitlePlacement bottom = ListItemType$Item$Subtitle$SubtitlePlacement.BOTTOM;
                    final SubtitleItem subtitleItem = new SubtitleItem(y, bottom);
                    Object value;
                    // The setter is built only when the cache slot is still empty, so later passes
                    // reuse the cached instance.
                    if ((value = composerImpl.readCachedValue()) == empty) {
                        // Byte 0 marks the backward setter and byte 1 the forward one, matching
                        // the row being shown.
                        value = new de.dradefen.apps.ui.settings.mobile.DialogTypeSetter(navigator, (byte)0);
                        composerImpl.writeCachedValue(value);
                    }
                    final Function0 resultProvider = (Function0)value;
                    final String z = StringResources_androidKt.getString(composerImpl, R.string.settings_playback_seek_interval_backward);
                    // The backward row passes true as the sixth config argument, and the forward
                    // row passes false.
                    SettingsListItem.render(new SettingsItemConfig(resultProvider, null, subtitleItem, null, null, true, 26), z, null, false, composerImpl, 0, 12);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return a;
            }
            // Same steps as the backward row, but reading player.forward and using the forward
            // title.
            case 0: {
                final LazyListScope listScope2 = (LazyListScope)p0;
                final Composer composer2 = (Composer)p1;
                final int n3 = (int)p2;
                listScope2.getClass();
                int n4 = 1;
                if ((n3 & 0x11) == 0x10) {
                    n4 = 0;
                }
                final int n5 = n3 & 0x1;
                final Composer composerImpl2 = (Composer)composer2;
                // The same bit test as the backward row decides whether to render or skip.
                if (composerImpl2.shouldExecute((boolean)(n4 != 0), n5)) {
                    final int settings_playback_seek_interval_seconds = R.string.settings_playback_seek_interval_seconds;
                    final Object[] array2;
                    final Object[] array3 = array2 = new Object[1];
                    final long duration_UwyO8pc2 = player.forward.getDuration_UwyO8pc();
                    final Dispatcher b3 = Duration2.companion;
                    array2[0] = Duration2.toLong(duration_UwyO8pc2, DurationUnit.SECONDS);
                    final String y2 = StringResources_androidKt.formatString(settings_playback_seek_interval_seconds, array3, composerImpl2);
                    final ListItemType$Item$Subtitle$SubtitlePlacement bottom2 = ListItemType$Item$Subtitle$SubtitlePlacement.BOTTOM;
                    final SubtitleItem subtitleItem2 = new SubtitleItem(y2, bottom2);
                    Object value2;
                    if ((value2 = composerImpl2.readCachedValue()) == empty) {
                        // Byte 1 marks this cached setter as the forward one.
                        value2 = new de.dradefen.apps.ui.settings.mobile.DialogTypeSetter(navigator, (byte)1);
                        composerImpl2.writeCachedValue(value2);
                    }
                    final Function0 resultProvider2 = (Function0)value2;
                    final String z2 = StringResources_androidKt.getString(composerImpl2, R.string.settings_playback_seek_interval_forward);
                    SettingsListItem.render(new SettingsItemConfig(resultProvider2, null, subtitleItem2, null, null, b, 26), z2, null, false, composerImpl2, 0, 12);
                    return a;
                }
                composerImpl2.skipToGroupEnd();
                return a;
            }
        }
    }
}
