/*
 * Holds the fourteen arguments of one ArdPlayer composable call so that call can be replayed with
 * the same values whenever this function is invoked with a Composer. invoke passes the fields on
 * positionally, in constructor order, together with a changed-flags value it computes itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ArdPlayerRestartLambda implements Function2 {
    public final Modifier playerState;
    public final PlayerViewModelBase config;
    public final PlayerLayoutSpec scope;
    public final boolean autoPlay;
    public final PlayerHandlerSet callbacks;
    public final PlayerCallbacks onEvent;
    public final PlayerContentCallbackHandler onError;
    public final ArdPlayerEventHandler onClose;
    public final PlayerCallbacks modifier;
    public final PlayerSettingsHandler theme;
    public final boolean showControls;
    public final boolean showTitle;
    public final boolean fullscreen;
    public final boolean muted;

    public ArdPlayerRestartLambda(Modifier playerState, PlayerViewModelBase config, PlayerLayoutSpec scope, boolean autoPlay, PlayerHandlerSet callbacks, PlayerCallbacks onEvent, PlayerContentCallbackHandler onError, ArdPlayerEventHandler onClose, PlayerCallbacks modifier, PlayerSettingsHandler theme, boolean showControls, boolean showTitle, boolean fullscreen, boolean muted, int i) {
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
        // The first argument must be a Composer; the second is only null-checked through getClass,
        // so a null Integer throws before ArdPlayer runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's changed flags are not reused: updateChangedFlags(1) derives a fresh mask
        // from 1, and that mask is passed as the last ArdPlayer argument.
        int mixBits = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments follow the constructor's field order, so any reordering of fields or
        // parameters must keep ArdPlayer's parameter positions.
        de.briritra.ardplayer.lib.compose.ArdPlayerComposableKt.ArdPlayer(playerState, config, scope, autoPlay, callbacks, onEvent, onError, onClose, modifier, theme, showControls, showTitle, fullscreen, muted, composer, mixBits);
        return Unit.INSTANCE;
    }
}
