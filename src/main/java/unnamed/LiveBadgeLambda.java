/*
 * Compose content lambda whose byte variant picks one of two bodies. Variant 0 draws a LIVE label,
 * preceded by a pulsing dot when showDot is set; any other variant forwards its scope and showDot
 * to ImageComposable.content. Each body runs only when the changed flags require it and otherwise
 * skips to the group end.
 */
package unnamed;

import androidx.compose.animation.core.RepeatMode;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class LiveBadgeLambda implements Function3 {
    public final byte variant;
    public final boolean showDot;

    public LiveBadgeLambda(byte b, boolean z) {
        this.variant = b;
        this.showDot = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                RowContentScope scope = (RowContentScope) obj;
                Composer composerHandle = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                Composer composer = (Composer) composerHandle;
                // Runs the body unless the changed flags show that the call can be skipped; in
                // that case skipToGroupEnd keeps the earlier output.
                if (composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
                    if (this.showDot) {
                        // Each branch opens its own group with a distinct key, so toggling showDot
                        // swaps whole groups and keeps the group structure balanced.
                        composer.startGroup(759666803);
                        // Alpha runs from 1 to 0 over a 1200 ms tween and reverses on each repeat,
                        // so the dot fades out and back in continuously.
                        AnimatedFloatState dotAlpha = InfiniteTransitions.animateFloat(
                                InfiniteTransitions.rememberTransition("liveDot", composer, 0), 1.0f, 0.0f,
                                AnimationSpecs.infiniteRepeat(AnimationSpecs.tween(1200, 0, Easings.STANDARD, 2), RepeatMode.Reverse, 0L, 4),
                                "dotAlpha", composer, 29112, 0);
                        boolean changed = composer.changed(dotAlpha);
                        Object remembered = composer.rememberedValue();
                        // The StateReader is cached in the composition and rebuilt only when
                        // dotAlpha is a different state object or nothing has been remembered yet.
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new StateReader(dotAlpha, (byte) 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Lambda1 alphaProvider = (Lambda1) remembered;
                        TextComposables.text("\u2022 ", Assertions.withLayer(Modifier.Companion, alphaProvider), 0L, 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 6, 0, 261116);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(760302985);
                        composer.endGroup(false);
                    }
                    TextComposables.text("LIVE", null, 0L, 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 261118);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.material3.t contentScope = (androidx.compose.material3.t) obj;
                Composer composerHandle2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                contentScope.getClass();
                // When the scope's bits in the changed mask are empty, they are filled in: 4 if
                // the composer reports the scope changed, 2 if not, using changedInstance when
                // flag value 8 is set.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? ((Composer) composerHandle2).changed(contentScope) : ((Composer) composerHandle2).changedInstance(contentScope)) ? 4 : 2;
                }
                Composer composer2 = (Composer) composerHandle2;
                if (composer2.shouldRun(intValue2 & 1, (intValue2 & 19) != 18)) {
                    ImageComposable.content(contentScope, this.showDot, composer2, (intValue2 & 14) | 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
