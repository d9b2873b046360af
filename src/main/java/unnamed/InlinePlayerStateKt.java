package unnamed;

import android.content.Context;
import android.os.Looper;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.exoplayer.ExoPlayer;
import com.google.common.util.concurrent.ListenableFuture;
import de.dradefen.audiothek.ui.studio.feedback.inlineplayer.InlineMediaPlayerImpl;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class InlinePlayerStateKt {
    /**
     * 100 milliseconds (in milliseconds: Java holds no kotlin.time.Duration).
     */
    public static final long DEFAULT_DURATION;
    public static final InlineMediaPlayerImpl DEFAULT_PLAYER_STATE;

    static {
        DEFAULT_DURATION = 100L;
        // Shared player that belongs to no composition. It is returned in inspection mode. (Its provider, PlayerFactory
        // kind 3, stood nowhere: a player with nothing to play, which needs no context.)
        DEFAULT_PLAYER_STATE = new InlineMediaPlayerImpl(() -> new IdlePlayer(),
                CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE));
    }

    public static final InlineMediaPlayerImpl rememberInlinePlayerState(Composer composer) {
        Composer composerImpl = composer;
        // Every return path must end this group with endReplaceableGroup, or the composer's group structure
        // breaks.
        composerImpl.startReplaceableGroup(1466380514);
        // In inspection mode, nothing is remembered and no effect is launched.
        if ((Boolean) composerImpl.consume(InspectionModeKt.getLocalInspectionMode())) {
            composerImpl.endReplaceableGroup();
            return DEFAULT_PLAYER_STATE;
        }
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object rememberedScope = composerImpl.rememberedValue();
        Object composer$Empty = Composer.Companion.getEmpty();
        // The scope is created once for this slot and reused on later recompositions.
        if (rememberedScope == composer$Empty) {
            rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
            composerImpl.updateRememberedValue(rememberedScope);
        }
        CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
        // | is used instead of ||, so both changed() calls always run. Short-circuiting would skip
        // one of them and shift the slots that follow.
        boolean changed = composerImpl.changed(context) | composerImpl.changed(coroutineScope);
        Object rememberedPlayer = composerImpl.rememberedValue();
        // A new player is built whenever the context or the scope changes.
        if (changed || rememberedPlayer == composer$Empty) {
            // The provider (MediaPlayer30Dot6 kind 5, which stood nowhere) builds the library's player on the context.
            rememberedPlayer = new InlineMediaPlayerImpl(() -> new ExoPlayer.Builder(context).build(), coroutineScope);
            composerImpl.updateRememberedValue(rememberedPlayer);
        }
        InlineMediaPlayerImpl inlineMediaPlayerImpl = (InlineMediaPlayerImpl) rememberedPlayer;
        boolean playerChanged = composerImpl.changed(inlineMediaPlayerImpl);
        Object rememberedEffect = composerImpl.rememberedValue();
        // The effect lambda is rebuilt only when the player instance changes.
        if (playerChanged || rememberedEffect == composer$Empty) {
            // LambdaDispatcher2 kind 22, whose result (ChildRecord kind 10) stood nowhere: the player is released
            // when the effect leaves the composition.
            rememberedEffect = (Function1) scope -> (DisposableEffectResult) inlineMediaPlayerImpl::release;
            composerImpl.updateRememberedValue(rememberedEffect);
        }
        Function1 effect = (Function1) rememberedEffect;
        // Keyed on Unit, the effect launches once when it enters composition. A rebuilt lambda
        // does not restart it.
        EffectsKt.DisposableEffect(Unit.INSTANCE, effect, composerImpl, 6);
        composerImpl.endReplaceableGroup();
        return inlineMediaPlayerImpl;
    }

    /** The inspection-mode player: no media, idle, no commands. */
    private static final class IdlePlayer extends SimpleBasePlayer {
        IdlePlayer() {
            super(Looper.getMainLooper());
        }

        @Override
        protected State getState() {
            return new State.Builder().build();
        }
    }
}
