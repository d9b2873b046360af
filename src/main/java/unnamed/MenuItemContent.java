package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdTypographyKeyTokens;
import de.dradefen.apps.ui.settings.mobile.SeekIntervalDialog;
import de.dradefen.audiothek.ui.notificationsettings.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The topic list's texts (written from SwitchedLambda kind 7, which adds them; they stand nowhere): kind 1, the list's
 * first item, the topic's description in the body style and secondary colour; kind 0, over the channels, their
 * headline (the subscriptions' own for the subscriptions topic); each with the small vertical gap below it, inset as
 * the channels' rows' texts (16 dp).
 */
public final class MenuItemContent implements Function3 {
    public final MenuHolder topics;
    public final byte kind;

    public MenuItemContent(MenuHolder topics, byte kind) {
        this.topics = topics;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            boolean description = kind == 1;
            int text = description ? topics.topic.getDescription()
                    : topics.isShowSubscriptionsTopic ? R.string.notification_topic_headline_subscriptions : R.string.notification_topic_headline;
            float bottomSpacing = DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, composer);
            SeekIntervalDialog.text(StringResources_androidKt.stringResource(text, composer, 0),
                    SeekIntervalDialog.padding(Modifier.Companion, 16.0F, 0.0F, 16.0F, bottomSpacing),
                    DesignTokenResolver.typographyValue(description ? ArdTypographyKeyTokens.Body01 : ArdTypographyKeyTokens.Heading05, composer),
                    DesignTokenResolver.colorValue(description ? ArdColorsKeyTokens.OnBackgroundTint : ArdColorsKeyTokens.OnBackground, composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
