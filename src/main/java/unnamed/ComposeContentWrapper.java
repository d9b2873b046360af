/*
 * A two-argument Compose lambda whose body is chosen by the kind byte, with every branch ending in
 * the held content callback. Kinds 0 and 1 render a chevron-left label whose click handler is a
 * remembered ContentInvoker. Kind 2 renders an ActionRow padded by layout-grid margins and system
 * insets. Kind 3 passes both arguments on as a pair, and any other kind calls content with the
 * first argument. In kinds 0 to 2 the first argument is the Composer and the second the
 * changed-bit mask, and the click handler is cached in the composer's slot table.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.icons.R;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeContentWrapper implements Function2 {

    /**
     * Selects the branch of invoke: 0, 1, 2 and 3 have their own cases, and every other value
     * falls to the default.
     */
    public final byte kind;
    /**
     * Callback the branches forward to, either wrapped in a click handler or called directly.
     */
    public final Function1 content;

    public ComposeContentWrapper(Function1 content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Object remembered;
        final byte kind = this.kind;
        final EmptySlot empty = ComposerDefaults.EMPTY;
        final Unit unit = Unit.INSTANCE;
        final Function1 content = this.content;
        switch (kind) {
            case 0: {
                final Composer composerApi = (Composer) composer;
                final int changed = (int) i;
                final Composer composer2 = (Composer) composerApi;
                // shouldExecute gets whether the low two changed bits differ from 0b10 (changed =
                // 2 gives false, changed = 3 gives true) together with bit 0. When it returns
                // false, the group is skipped with skipToGroupEnd and nothing is emitted.
                if (composer2.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    final int chevronIcon = R.drawable.ic_chevron_left;
                    final boolean contentChanged = composer2.changed(content);
                    remembered = composer2.rememberedValue();
                    // A new handler is built only on first composition, while the slot still holds
                    // the EMPTY sentinel, or when composer.changed reports that content differs
                    // from its last recorded value. Otherwise later recompositions reuse the same
                    // Function0 instance.
                    if (contentChanged || remembered == empty) {
                        remembered = new ContentInvoker(this.content, (byte) 14);
                        composer2.updateRememberedValue(remembered);
                    }
                    // Kind 0 shows a fixed German label, while kind 1 below reads its text from a
                    // string resource.
                    ComposeInternalUtils.renderLabelText((Function0) remembered, chevronIcon, "Zur\u00fcck", null, false, 0L, composer2, 384, 56);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final Composer composerApi = (Composer) composer;
                final int changed = (int) i;
                final Composer composer3 = (Composer) composerApi;
                if (composer3.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    final String description = ResourceStrings.stringResource(composer3, de.dradefen.apps.ui.design.system.common.R.string.content_description_navigate_back);
                    final int chevronIcon = R.drawable.ic_chevron_left;
                    final boolean contentChanged = composer3.changed(content);
                    remembered = composer3.rememberedValue();
                    if (contentChanged || remembered == empty) {
                        remembered = new ContentInvoker(this.content, (byte) 23);
                        composer3.updateRememberedValue(remembered);
                    }
                    ComposeInternalUtils.renderLabelText((Function0) remembered, chevronIcon, description, null, false, 0L, composer3, 0, 56);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final Composer composerApi = (Composer) composer;
                final int changed = (int) i;
                final Composer composer4 = (Composer) composerApi;
                if (composer4.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    final Modifier fullWidth = PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    final LocalKey gridKey = DesignTokenResolver.layoutGridKey;
                    // The four margins come from the same layout-grid composition local, one
                    // consume call each. They become start, top, end and bottom padding around a
                    // full-width modifier, which is then combined with the system-inset modifier.
                    final float topMargin = ((LayoutGridTokens) composer4.consume(gridKey)).topMargin;
                    final float bottomMargin = ((LayoutGridTokens) composer4.consume(gridKey)).bottomMargin;
                    final float startMargin = ((LayoutGridTokens) composer4.consume(gridKey)).startMargin;
                    final float endMargin = ((LayoutGridTokens) composer4.consume(gridKey)).endMargin;
                    final Modifier modifier = ModifierChains.combine(
                            InsetPadding.withPadding(fullWidth, new PaddingValues(startMargin, topMargin, endMargin, bottomMargin)),
                            SystemInsets.of(composer4));
                    final boolean contentChanged = composer4.changed(content);
                    remembered = composer4.rememberedValue();
                    if (contentChanged || remembered == empty) {
                        // Same remember rule as the label branches, but the handler here is an
                        // AccountActionInvoker.
                        remembered = new AccountActionInvoker(this.content, (byte) 20);
                        composer4.updateRememberedValue(remembered);
                    }
                    ActionRow.render(0, composer4, (Function0) remembered, modifier);
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Both arguments are null-checked through getClass, so a null throws
                // NullPointerException before content runs.
                composer.getClass();
                i.getClass();
                content.invoke((Object) new ValuePair(composer, i));
                return unit;
            }
            default: {
                // The cast throws ClassCastException unless the second argument is Unit or null.
                // Its value is not used, and content receives only the first argument.
                final Unit ignored = (Unit) i;
                content.invoke(composer);
                return unit;
            }
        }
    }
}
