/*
 * Keeps the arguments of an account overview column body. When Compose calls it, it emits the
 * account info and then, beneath it, the full-width row of the two actions; the scope argument is
 * not used.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import de.dradefen.audiothek.account.overview.AccountOverviewScreenKt;
import de.dradefen.audiothek.account.overview.AccountOverviewSections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The account overview's column content (AccountScaffold creates it): the [icon] if given and the [info] text inside
 * the scaffold's padding, then the row of its two actions (AccountActionRow), [spacing] apart.
 */
public final class ScaffoldContentLambda implements Function3 {
    public final PaddingValues padding;
    public final String primaryLabel;
    public final Function0 onPrimary;
    public final String secondaryLabel;
    public final Function0 onSecondary;
    public final Function2 icon;
    public final float spacing;
    public final String info;

    public ScaffoldContentLambda(PaddingValues padding, String primaryLabel, Function0 onPrimary, String secondaryLabel, Function0 onSecondary, Function2 icon, float spacing, String info) {
        this.padding = padding;
        this.primaryLabel = primaryLabel;
        this.onPrimary = onPrimary;
        this.secondaryLabel = secondaryLabel;
        this.onSecondary = onSecondary;
        this.icon = icon;
        this.spacing = spacing;
        this.info = info;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body unless the changed bits are exactly 16 within the 0x11 mask and the
        // composer allows skipping. For example, changed 16 gives false, so the previous output
        // may be kept, while 0 or 17 gives true.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Called before the action row, so the info sits above it. The 0 passes no change
            // information, so each child compares its own arguments.
            AccountOverviewSections.AccountInfo(icon, info, spacing, padding, composer, 0);
            AccountOverviewScreenKt.AccountActionRow(0, composer, onPrimary, onSecondary, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), primaryLabel, secondaryLabel);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
