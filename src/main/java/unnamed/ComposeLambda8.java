package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Holds every argument for a later call from the composer. The last int of the constructor is not
 * stored, so it has no effect.
 */
public final class ComposeLambda8 implements Function2 {
    public final Modifier playerState;
    public final PlayerConfig config;
    public final PlayerScope scope;
    public final boolean autoPlay;
    public final PlayerCallbacks callbacks;
    public final EventHandler onEvent;
    public final ErrorHandler onError;
    public final CloseHandler onClose;
    public final PlayerModifier modifier;
    public final PlayerTheme theme;
    public final boolean showControls;
    public final boolean showTitle;
    public final boolean fullscreen;
    public final boolean muted;

    public ComposeLambda8(Modifier playerState, PlayerConfig config, PlayerScope scope, boolean autoPlay, PlayerCallbacks callbacks, EventHandler onEvent, ErrorHandler onError, CloseHandler onClose, PlayerModifier modifier, PlayerTheme theme, boolean showControls, boolean showTitle, boolean fullscreen, boolean muted, int i) {
        this.playerState = playerState;
        this.config = config;
        this.scope = scope;
        this.autoPlay = autoPlay;
        this.callbacks = callbacks;
        this.onEvent = onEvent;
        this.onError = onError;
        this.onClose = onClose;
        this.modifier = modifier;
        this.theme = theme;
        this.showControls = showControls;
        this.showTitle = showTitle;
        this.fullscreen = fullscreen;
        this.muted = muted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecomposeContext composer = (RecomposeContext) obj;
        ((Integer) obj2).getClass();
        int mixBits = AppUtils.mixBits(1);
        de.briritra.ardplayer.lib.compose.a.a(playerState, config, scope, autoPlay, callbacks, onEvent, onError, onClose, modifier, theme, showControls, showTitle, fullscreen, muted, composer, mixBits);
        return Completion.INSTANCE;
    }
}
