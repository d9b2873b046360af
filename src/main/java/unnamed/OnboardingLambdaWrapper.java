/*
 * Captures a modifier, a weight and two byte flags so that invoking it with a Composer renders
 * BackgroundCircleImage with them.
 */
package unnamed;

import de.dradefen.audiothek.ui.onboarding.components.OnboardingComponentsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class OnboardingLambdaWrapper implements Function2 {
    public final byte flag;
    public final byte mask;
    public final Modifier modifier;
    public final float weight;

    public OnboardingLambdaWrapper(final Modifier modifier, final float weight, final int flag, final int mask) {
        this.modifier = modifier;
        this.weight = weight;
        // Narrowing keeps only the low 8 bits, e.g. 257 becomes 1 and 255 becomes -1.
        this.flag = (byte)flag;
        this.mask = (byte)mask;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The lowest bit is always set in the value passed to updateChangedFlags, e.g. flag 6
        // sends 7.
        OnboardingComponentsKt.BackgroundCircleImage(this.modifier, this.weight, composer, RecomposeScopeImplKt.updateChangedFlags(this.flag | 0x1), this.mask);
        return Unit.INSTANCE;
    }
}
