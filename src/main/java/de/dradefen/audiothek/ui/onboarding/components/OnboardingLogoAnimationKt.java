package de.dradefen.audiothek.ui.onboarding.components;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.l;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import unnamed.ModifierRestartLambda;
import unnamed.MutableValue;
import unnamed.ComposableSlotLambda;
import unnamed.ColorConstants;
import unnamed.BezierEasing;
import unnamed.Assertions;
import kotlin.collections.CollectionsKt;
import unnamed.SharedUiUtils;
import unnamed.FieldSetRegistry;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class OnboardingLogoAnimationKt {

    public static final List colors;
    public static final BezierEasing easing;

    static {
        // The four palette entries are built once per class load and shared by every call.
        ColorConstants[] palette = new ColorConstants[4];
        long color = Assertions.argb(4281528817L);
        palette[0] = new ColorConstants(color);
        color = Assertions.argb(4278219246L);
        palette[1] = new ColorConstants(color);
        color = Assertions.argb(4293265557L);
        palette[2] = new ColorConstants(color);
        color = Assertions.argb(4294902004L);
        palette[3] = new ColorConstants(color);
        colors = CollectionsKt.listOf(palette);
        // Both control points sit at y = 0.5, with x at 0.2 and 0.8.
        easing = new BezierEasing(0.2f, 0.5f, 0.8f, 0.5f);
    }

    public static final void OnboardingLogoAnimation(Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(334726174);
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The started flag is created once, starting at false. It survives recomposition and
            // is reset only when this composable leaves the composition.
            Object started = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (started == empty) {
                started = SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(started);
            }
            MutableValue startedState = (MutableValue) started;

            // The duration is stored once as 1000 and never reassigned here, so every pass reads
            // 1000.
            Object duration = composerImpl.rememberedValue();
            if (duration == empty) {
                duration = 1000;
                composerImpl.updateRememberedValue(duration);
            }
            int intValue = ((Number) duration).intValue();

            // The effect object is created once with no keys. Launched with a Unit key, it starts
            // when this composable enters the composition and is not restarted by recomposition.
            Object effect = composerImpl.rememberedValue();
            if (effect == empty) {
                effect = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (launchScope, continuation) -> OnboardingLogoAnimationEffects.runShowSounds(launchScope, startedState, continuation);
                composerImpl.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composerImpl, 0);
            // dirty & 14 passes the modifier's change bits through to the box unchanged.
            SharedUiUtils.box(modifier, FieldSetRegistry.center, ComposableLambdaKt.rememberComposableLambda(63756532, true, new ComposableSlotLambda(startedState, intValue, (byte) 2), composerImpl, 54), composerImpl, dirty & 14 | 3120, 4);
        }
        else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }

        endRestartGroup.updateScope(new ModifierRestartLambda(modifier, changed, ((byte) 3)));
    }
}
