/*
 * Draws the licences screen's top bar as a Compose lambda over the theme, the content padding, the
 * onAction callback and the scroll behaviour. With the Audiothek theme it draws TopBars.topBar
 * with a full-width modifier and a back click built from onAction. With any other theme it draws
 * Surfaces.toolbar, whose content is a LicensesToolbarContent over the same onAction. Each branch
 * sits in its own replace group, so a theme change swaps one group's slots for the other's instead
 * of reusing them.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import de.dradefen.apps.ui.design.system.common.ThemeSetting;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.TopAppBarScrollBehavior;

/**
 * The licences screen's top bar: the Audiothek top bar with a back click, or else a toolbar (R8 had merged it into
 * ComposeContentLambda4 as body 6).
 */
public final class LicensesTopBar implements Function2 {
    public final ThemeSetting themeSetting;
    public final PaddingValues contentPadding;
    public final Function1 onAction;
    public final TopAppBarScrollBehavior scrollModifierSlot;

    public LicensesTopBar(ThemeSetting themeSetting, PaddingValues contentPadding, Function1 onAction, TopAppBarScrollBehavior scrollModifierSlot) {
        this.themeSetting = themeSetting;
        this.contentPadding = contentPadding;
        this.onAction = onAction;
        this.scrollModifierSlot = scrollModifierSlot;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int intValue = (int)o2;
        // The body runs unless the low two bits of the changed mask are 2 and the composer allows
        // skipping; in that case skipToGroupEnd keeps the earlier output.
        final boolean changed = (intValue & 0x3) != 0x2;
        final Composer composer = (Composer)o;
        if (composer.shouldExecute(changed, intValue & 0x1)) {
            final ThemeSetting themeSetting = this.themeSetting;
            if (themeSetting.isAudiothek()) {
                // The group key differs from the toolbar branch's key, so slots remembered here
                // are never read by the other branch.
                composer.startReplaceGroup(370813467);
                final Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                final Function1 onAction = this.onAction;
                // The back click is remembered and keyed on onAction, so topBar gets the same
                // instance across recompositions until the callback itself changes or the slot is
                // still empty.
                final boolean callbackChanged = composer.changed(onAction);
                Object navigationClick = composer.rememberedValue();
                if (callbackChanged || navigationClick == Composer.Companion.getEmpty()) {
                    composer.updateRememberedValue(navigationClick = new LicensesBackClick(onAction));
                }
                TopBars.topBar(this.contentPadding, (Function0)navigationClick, modifier, this.scrollModifierSlot, null, composer, 384, 16);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            composer.startReplaceGroup(371203633);
            // rememberComposableLambda keeps one lambda instance across recompositions while
            // updating the block it holds; the content then remembers its own click.
            Surfaces.toolbar(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), (Function2) ComposableLambdaKt.rememberComposableLambda(325381215, true, new LicensesToolbarContent(this.onAction), composer, 54), composer, 54);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
