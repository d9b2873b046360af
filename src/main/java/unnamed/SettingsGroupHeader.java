package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdTypographyKeyTokens;
import de.dradefen.apps.ui.settings.mobile.R;
import de.dradefen.apps.ui.settings.mobile.SeekIntervalDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A group header of the settings list (the compiled code had these as SettingsContent kinds 21 to 26): the group's title
 * as the design system's section header (DataBox.sectionHeader; its style, ArdTypographyTokens.defaultStyle, Heading05)
 * with the small vertical gap above and below. Kinds: 21 appearance, 22 playback, 23 downloads, 24 notifications,
 * 25 information (its title from the wording matrix's resources), 26 debug.
 */
public final class SettingsGroupHeader implements Function3 {
    public final byte kind;

    public SettingsGroupHeader(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            int titleRes;
            switch (kind) {
                case 21: titleRes = R.string.settings_ui_group; break;
                case 22: titleRes = R.string.settings_playback_group; break;
                case 23: titleRes = R.string.settings_downloads_group; break;
                case 24: titleRes = R.string.settings_notification; break;
                case 25: titleRes = de.dradefen.apps.functionality.shared.wording_matrix.R.string.wm_information_settings_title; break;
                default: titleRes = R.string.settings_debug_group; break;
            }
            String title = StringResources_androidKt.stringResource(titleRes, composer, 0);
            float spacing = DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, composer);
            DataBox.sectionHeader(ArdTypographyKeyTokens.Heading05, title, SeekIntervalDialog.padding(Modifier.Companion, 0.0F, spacing, 0.0F, spacing),
                    false, composer, 6, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
