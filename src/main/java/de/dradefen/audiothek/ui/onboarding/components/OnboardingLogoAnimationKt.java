/*
 * Sets up the onboarding logo animation with a static palette of four colours and a cubic-bezier
 * easing. The composable remembers a started flag and a duration of 1000. It launches a one-time
 * effect that receives the flag, then lays out OnboardingLogoParts in a centred BoxWithConstraints
 * that shares that flag and duration.
 */
package de.dradefen.audiothek.ui.onboarding.components;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.EffectsKt;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.functions.Function3;
import unnamed.OnboardingLogoParts;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class OnboardingLogoAnimationKt {

    public static final List colors;
    public static final CubicBezierEasing easing;

    static {
        long[] palette = new long[4];
        // Each colour comes from a packed ARGB long, kept in palette order 0 to 3.
        long color = ColorKt.Color(4281528817L);
        palette[0] = color;
        color = ColorKt.Color(4278219246L);
        palette[1] = color;
        color = ColorKt.Color(4293265557L);
        palette[2] = color;
        color = ColorKt.Color(4294902004L);
        palette[3] = color;
        colors = OnboardingLayout.colorList(palette);
        // Control points (0.2, 0.5) and (0.8, 0.5) give a steep start and end (slope 2.5) and a
        // flatter middle.
        easing = new CubicBezierEasing(0.2f, 0.5f, 0.8f, 0.5f);
    }

    public static final void OnboardingLogoAnimation(Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(334726174);
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object started = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (started == empty) {
                // Starts false; the same state object goes to both the effect and
                // OnboardingLogoParts.
                started = SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(started);
            }
            MutableState startedState = (MutableState) started;

            Object duration = composerImpl.rememberedValue();
            if (duration == empty) {
                // Remembered once, so the same value reaches OnboardingLogoParts on every pass.
                duration = 1000;
                composerImpl.updateRememberedValue(duration);
            }
            int intValue = ((Number) duration).intValue();

            Object effect = composerImpl.rememberedValue();
            // Built only once: startedState is the same remembered instance every time, so there
            // is nothing to compare.
            if (effect == empty) {
                effect = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (launchScope, continuation) -> OnboardingLogoAnimationEffects.runShowSounds(launchScope, startedState, continuation);
                composerImpl.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composerImpl, 0);
            // dirty & 14 passes the modifier bits through unchanged, since modifier is the first
            // parameter of both functions.
            BoxWithConstraintsKt.BoxWithConstraints(modifier, Alignment.Companion.getCenter(), false, (Function3) ComposableLambdaKt.rememberComposableLambda(63756532, true, new OnboardingLogoParts(startedState, intValue), composerImpl, 54), composerImpl, dirty & 14 | 3120, 4);
        }
        else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }

        endRestartGroup.updateScope((Function2) (c, ch) -> {
            OnboardingLogoAnimation(modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
