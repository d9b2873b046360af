/*
 * Composable content for a broadcast item that draws, in order, a play or pause button, an
 * optional history button, an optional contact or studio-feedback button, and a bookmark button
 * with a tooltip. The play icon source is remembered and rebuilt only when the play state changes.
 * The history and contact actions are matched against a fixed set of variants. Any other variant
 * throws through ResourceUtils.noWhenBranch. Each optional branch is wrapped in its own keyed
 * group, so the composer can tell the branches apart between passes.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.icons.R;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayButtonContent implements Function3 {
    public final Function0 label;
    public final ButtonContext playState;
    public final BroadcastItemState contentState;
    public final Function0 tooltipText;
    public final boolean showTooltip;
    public final Function0 buttonLabel;
    public final boolean buttonEnabled;

    public PlayButtonContent(Function0 label, ButtonContext playState, BroadcastItemState contentState, Function0 tooltipText, boolean showTooltip, Function0 buttonLabel, boolean buttonEnabled) {
        this.label = label;
        this.playState = playState;
        this.contentState = contentState;
        this.tooltipText = tooltipText;
        this.showTooltip = showTooltip;
        this.buttonLabel = buttonLabel;
        this.buttonEnabled = buttonEnabled;
    }

    @Override
    public final Object invoke(Object elevation, Object composer, Object changed) {
        final ElevationFactory scope = (ElevationFactory) elevation;
        final Composer current = (Composer) composer;
        final int intValue = (Integer) changed;
        scope.getClass();
        // Only bits 0 and 4 count: changed 16 makes the call a skip candidate, while 17 or 0 does
        // not.
        boolean notSkipped = (intValue & 0x11) != 16;
        final int flags = intValue & 1;
        final Composer impl = (Composer) current;
        // Here the run/skip test is passed first and the low bit second.
        if (impl.shouldExecute(notSkipped, flags)) {
            ButtonContext playState = this.playState;
            boolean stateChanged = impl.changed(playState);
            Object value = impl.rememberedValue();
            // Empty marks the first composition, so the icon is built then and again whenever the
            // play state changes.
            if (stateChanged || value == Composer.Companion.getEmpty()) {
                // Only PlayingState shows the pause icon; every other play state shows the play
                // icon.
                value = new IconPainterSource(new DrawableIcon((playState instanceof PlayingState) ? R.drawable.ic_pause : R.drawable.ic_play_m_filled));
                impl.updateRememberedValue(value);
            }
            final IconPainterSource icon = (IconPainterSource) value;
            ComposeHelpers.TextBlockWithTokens(48, 12, InternalUtils.getPrimaryColorScheme(impl), impl, label, icon, null, "Abspielen", false);
            final BroadcastItemState contentState = this.contentState;
            final ContactOrFeedbackState historyAction = contentState.historyAction;
            final ContactOrFeedbackState contactAction = contentState.contactAction;
            final boolean hasHistory = historyAction instanceof DefaultClickAction;
            final NoneState none = NoneState.INSTANCE;
            if (hasHistory) {
                // The distinct group keys let the composer match slots for each branch; the
                // branches that draw nothing still open and close an empty group to keep the
                // structure balanced.
                impl.startGroup(-1703779184);
                ComposeHelpers.TextBlockWithTokens(48, 60, null, impl, ((DefaultClickAction) contentState.historyAction).action, null, null, "Was lief wann?", false);
                impl.endGroup(false);
            } else {
                // FeedbackState and NoneState draw no history button; any other non-click value
                // throws.
                if (!(historyAction instanceof FeedbackState) && !historyAction.equals(none)) {
                    throw ResourceUtils.noWhenBranch(impl, 914867937, false);
                }
                impl.startGroup(914882241);
                impl.endGroup(false);
            }
            final boolean hasContact = contactAction instanceof DefaultClickAction;
            final Modifier.Companion companion = Modifier.Companion;
            // A click action draws the letter-icon "Kontakt" button, FeedbackState draws the
            // speech-bubble "Studiofeedback" button, and NoneState draws nothing.
            if (hasContact) {
                impl.startGroup(914886782);
                DoubleUtils.IconTextButton(((DefaultClickAction) contactAction).action, R.drawable.ic_letter, "Kontakt", PaddingModifiers.verticalAlignment(companion, 3), null, null, false, false, impl, 3456, 240);
                impl.endGroup(false);
            } else if (contactAction instanceof FeedbackState) {
                impl.startGroup(914898380);
                DoubleUtils.IconTextButton(((FeedbackState) contactAction).action, R.drawable.ic_speech_bubble, "Studiofeedback", PaddingModifiers.verticalAlignment(companion, 3), null, null, false, false, impl, 3456, 240);
                impl.endGroup(false);
            } else {
                if (!contactAction.equals(none)) {
                    throw ResourceUtils.noWhenBranch(impl, 914884326, false);
                }
                impl.startGroup(914909697);
                impl.endGroup(false);
            }
            // The tooltip text comes from the onboarding string resource, and its visibility
            // follows showTooltip; the resulting modifier is applied to the bookmark button below.
            final Modifier tooltipModifier = de.dradefen.apps.ui.tooltips.TooltipKt.tooltip(StringResources_androidKt.stringResource(impl, de.dradefen.apps.ui.tooltips.R.string.onboarding_tooltip_radio_favorites), tooltipText, null, null, showTooltip, impl, 6, 12);
            de.dradefen.apps.ui.design.system.mobile.components.button.bookmark.BookmarkButtonKt.BookmarkButton(buttonLabel, buttonEnabled, tooltipModifier, false, false, impl, 0, 56);
        } else {
            // When the composer skips this pass, all of the buttons keep what they emitted last
            // time.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
