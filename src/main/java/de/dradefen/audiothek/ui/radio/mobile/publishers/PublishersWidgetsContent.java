/*
 * Composable content for a publisher widget section, invoked with a Modifier. It treats the
 * captured section as a SectionFilter and wraps the teaser interactor of the captured publisher
 * actions in a remembered event handler. It then draws the section through
 * ComponentRenderers.renderIndicator with the captured padding and the given modifier.
 */
package de.dradefen.audiothek.ui.radio.mobile.publishers;

import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl;

import unnamed.ComponentRenderers;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.AnalyticsEvent;
import unnamed.PublishersLoaded;
import unnamed.Section;
import unnamed.SectionFilter;

public final class PublishersWidgetsContent implements Function3 {
    public final Section $pageState;
    public final PublishersLoaded $publisherActions;
    public final PaddingValues $modifier;

    public PublishersWidgetsContent(Section section, PublishersLoaded publisherActions, PaddingValues padding) {
        this.$pageState = section;
        this.$publisherActions = publisherActions;
        this.$modifier = padding;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        modifier.getClass();
        // When bits 1 and 2 carry no change information for the modifier, the composer compares it
        // itself and records 4 for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(modifier) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 0, 1 and 4, and only the value 18 allows skipping. Example: flags 0
        // with an unchanged modifier becomes 2, and 2 & 0x13 is 2, so the body runs.
        boolean shouldRender = (flags & 0x13) != 18;
        if (composer.shouldExecute(shouldRender, flags & 1)) {
            SectionFilter sectionWidget = (SectionFilter) this.$pageState;
            TeaserInteractorImpl teaserInteractorImpl = this.$publisherActions.getTeaserInteractor();
            boolean changed = composer.changed(teaserInteractorImpl);
            Object teaserCallback = composer.rememberedValue();
            if (changed || teaserCallback == Composer.Companion.getEmpty()) {
                teaserCallback = new PublishersTeaserEventHandler(teaserInteractorImpl);
                composer.updateRememberedValue(teaserCallback);
            }
            // Shifts the modifier's change bits from positions 1-3 to 10-12, the slot of
            // renderIndicator's fourth parameter; for example flags 4 gives 4 << 9 = 0x800.
            ComponentRenderers.renderIndicator(sectionWidget, (Function1) teaserCallback, this.$modifier, modifier, composer, flags << 9 & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
