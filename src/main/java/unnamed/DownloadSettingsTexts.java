package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdTypographyKeyTokens;
import de.dradefen.apps.ui.settings.mobile.R;
import de.dradefen.apps.ui.settings.mobile.SeekIntervalDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The download settings list's two texts (SettingsContent kinds 3 and 4, split out; the list holds them as
 * SettingsComposables' first and second item): kind 3 the description in the body style and secondary colour, kind 4
 * the settings' section header; each with the small vertical gap below it (the text and section header helpers it
 * called, ArdText.text and DataBox.sectionHeader, are the settings' plain text).
 */
public final class DownloadSettingsTexts implements Function3 {
    public final byte kind;

    public DownloadSettingsTexts(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            boolean description = kind == 3;
            String text = StringResources_androidKt.stringResource(description ? R.string.settings_downloads_description : R.string.settings_downloads_settings, composer, 0);
            float bottomSpacing = DesignTokens3.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, composer);
            SeekIntervalDialog.text(text, SeekIntervalDialog.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, bottomSpacing),
                    DesignTokens3.typographyValue(description ? ArdTypographyKeyTokens.Body01 : ArdTypographyKeyTokens.Heading05, composer),
                    DesignTokens3.colorValue(description ? ArdColorsKeyTokens.OnBackgroundTint : ArdColorsKeyTokens.OnBackground, composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
