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
 * the settings' section header (DataBox.sectionHeader); each with the small vertical gap below it (the text helper it
 * called, ArdText.text, is the settings' plain text; the header's style, ArdTypographyTokens.defaultStyle, Heading05).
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
            float bottomSpacing = DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, composer);
            Modifier modifier = SeekIntervalDialog.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, bottomSpacing);
            if (description) {
                SeekIntervalDialog.text(text, modifier, DesignTokenResolver.typographyValue(ArdTypographyKeyTokens.Body01, composer),
                        DesignTokenResolver.colorValue(ArdColorsKeyTokens.OnBackgroundTint, composer), composer, 0);
            } else {
                DataBox.sectionHeader(ArdTypographyKeyTokens.Heading05, text, modifier, false, composer, 6, 8);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
