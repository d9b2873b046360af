/*
 * Bundles the interaction source, focus callback, gesture configuration and click action for a
 * clickable element, with shared defaults in two static fields.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import kotlin.jvm.functions.Function0;

public final class ClickableInteractionState {
    public static final DefaultConfigFactory DEFAULT_CONFIG = new DefaultConfigFactory((byte) 12);
    public static final InteractionSaver DEFAULT_SAVER = new InteractionSaver();
    public final InteractionSource interactionState;
    public final PlayerCallback focusState;
    public final GestureConfig gestureConfig;
    public final Function0 onClick;

    public ClickableInteractionState(InteractionSource interactionState, PlayerCallback focusState, GestureConfig gestureConfig, Function0 onClick) {
        // Only onClick is null-checked here, and the other three references are stored as given.
        onClick.getClass();
        this.interactionState = interactionState;
        this.focusState = focusState;
        this.gestureConfig = gestureConfig;
        this.onClick = onClick;
    }
}
