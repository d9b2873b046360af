package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdTypographyKeyTokens;
import de.dradefen.apps.ui.settings.mobile.SeekIntervalDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The notification settings list's two texts (SettingsContent kinds 13 and 14, split out: their lines moved; the list,
 * NotificationSettingsParts, holds them above its topics): kind 13 the topics' overview description across the list's
 * width in the body style and secondary colour, kind 14 the topics' section header (DataBox.sectionHeader) with the
 * small vertical gap below it. The names they read that stood nowhere are the ones the download settings' texts read:
 * the text helper TextComposable.text is Compose's Text (SeekIntervalDialog.text), the body style and secondary colour
 * (ArdTypography.body, ColorsTokens.textSecondary) Body01 and OnBackgroundTint, the header's style and gap
 * (ArdTypographyTokens.defaultStyle, SpacingKeyTokenOrdinals.sectionGap) Heading05 and the small vertical gap.
 */
public final class NotificationSettingsTexts implements Function3 {
    public final byte kind;

    public NotificationSettingsTexts(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 13:
                LazyItemScope itemScope13 = (LazyItemScope) scopeArg;
                Composer composer13 = (Composer) composerArg;
                int intValue13 = ((Integer) changedArg).intValue();
                itemScope13.getClass();
                if (composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    String topicOverview = StringResources_androidKt.stringResource(
                            de.dradefen.audiothek.ui.notificationsettings.R.string.notification_description_topic_overview, composer13, 0);
                    SeekIntervalDialog.text(topicOverview, fillMaxWidth, DesignTokenResolver.typographyValue(ArdTypographyKeyTokens.Body01, composer13),
                            DesignTokenResolver.colorValue(ArdColorsKeyTokens.OnBackgroundTint, composer13), composer13, 48);
                } else {
                    composer13.skipToGroupEnd();
                }
                break;
            default:
                LazyItemScope itemScope14 = (LazyItemScope) scopeArg;
                Composer composer14 = (Composer) composerArg;
                int intValue14 = ((Integer) changedArg).intValue();
                itemScope14.getClass();
                if (composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    float topicsSpacing = DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, composer14);
                    Modifier topicsModifier = SeekIntervalDialog.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, topicsSpacing);
                    String topicsTitle = StringResources_androidKt.stringResource(
                            de.dradefen.audiothek.ui.notificationsettings.R.string.notification_settings_topics_title, composer14, 0);
                    DataBox.sectionHeader(ArdTypographyKeyTokens.Heading05, topicsTitle, topicsModifier, true, composer14, 3078, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
