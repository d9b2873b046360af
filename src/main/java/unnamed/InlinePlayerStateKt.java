package unnamed;

import android.content.Context;

import de.dradefen.audiothek.ui.studio.feedback.inlineplayer.InlineMediaPlayerImpl;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.time.DurationUnit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class InlinePlayerStateKt {
    /**
     * 100 milliseconds.
     */
    public static final long DEFAULT_DURATION;
    public static final InlineMediaPlayerImpl DEFAULT_PLAYER_STATE;

    static {
        DurationCompanion durationCompanion = Durations.COMPANION;
        DEFAULT_DURATION = KotlinHelpers.toDuration(100, DurationUnit.MILLISECONDS);
        // Shared player that belongs to no composition. It is returned in inspection mode.
        DEFAULT_PLAYER_STATE = new InlineMediaPlayerImpl(new PlayerFactory((byte) 3),
                KotlinHelpers.createScope(EmptyCoroutineContext.INSTANCE));
    }

    public static final InlineMediaPlayerImpl rememberInlinePlayerState(Composer composer) {
        Composer composerImpl = (Composer) composer;
        // Every return path must end this group with endGroup, or the composer's group structure
        // breaks.
        composerImpl.startReplaceableGroup(1466380514);
        // In inspection mode, nothing is remembered and no effect is launched.
        if ((Boolean) composerImpl.consume(SpecHolder.LocalInspectionMode)) {
            composerImpl.endGroup(false);
            return DEFAULT_PLAYER_STATE;
        }
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object object2 = composerImpl.rememberedValue();
        Object composer$Empty = Composer.Companion.getEmpty();
        // The scope is created once for this slot and reused on later recompositions.
        if (object2 == composer$Empty) {
            object2 = Encoder.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
            composerImpl.updateRememberedValue(object2);
        }
        CoroutineScope coroutineScope = (CoroutineScope) object2;
        // | is used instead of ||, so both changed() calls always run. Short-circuiting would skip
        // one of them and shift the slots that follow.
        boolean changed = composerImpl.changed(context) | composerImpl.changed(coroutineScope);
        Object object3 = composerImpl.rememberedValue();
        // A new player is built whenever the context or the scope changes.
        if (changed || object3 == composer$Empty) {
            object3 = new InlineMediaPlayerImpl(new MediaPlayer30Dot6(context, (byte) 5), coroutineScope);
            composerImpl.updateRememberedValue(object3);
        }
        InlineMediaPlayerImpl inlineMediaPlayerImpl = (InlineMediaPlayerImpl) object3;
        boolean playerChanged = composerImpl.changed(inlineMediaPlayerImpl);
        Object object4 = composerImpl.rememberedValue();
        // The effect lambda is rebuilt only when the player instance changes.
        if (playerChanged || object4 == composer$Empty) {
            object4 = new LambdaDispatcher2(inlineMediaPlayerImpl, (byte) 22);
            composerImpl.updateRememberedValue(object4);
        }
        Function1 effect = (Function1) object4;
        // Keyed on Unit, the effect launches once when it enters composition. A rebuilt lambda
        // does not restart it.
        Encoder.LaunchedEffect(Unit.INSTANCE, effect, composerImpl);
        composerImpl.endGroup(false);
        return inlineMediaPlayerImpl;
    }
}
