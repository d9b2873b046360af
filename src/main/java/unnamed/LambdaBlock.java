package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdTypographyKeyTokens;
import de.dradefen.apps.ui.settings.mobile.SeekIntervalDialog;
import de.dradefen.audiothek.ui.auto.downloads.AutoDownloadsComposables;
import de.dradefen.audiothek.ui.auto.downloads.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The auto-downloads list's two fixed items (AutoDownloadsLambdas; the same bodies as ComposeLambda2 kinds 7 and 8,
 * which stays out): kind 7 the screen's description, kind 8 the saved podcasts' header (the design system's Header
 * that it calls stands nowhere: a heading text with the header's bottom gap).
 */
public final class LambdaBlock implements Function3 {
    public final byte kind;

    public LambdaBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else if (kind == 7) {
            AutoDownloadsComposables.DescriptionText(0, 1, composer, null);
        } else {
            String title = StringResources_androidKt.stringResource(R.string.auto_downloads_saved_podcasts, composer, 0);
            float bottom = DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, composer);
            SeekIntervalDialog.text(title, SeekIntervalDialog.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, bottom),
                    DesignTokenResolver.typographyValue(ArdTypographyKeyTokens.Heading05, composer),
                    DesignTokenResolver.colorValue(ArdColorsKeyTokens.OnBackground, composer), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
