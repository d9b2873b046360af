package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import de.dradefen.audiothek.ui.onboarding.components.OnboardingLogoAnimationKt;
import kotlin.jvm.functions.Function3;

/**
 * The animation of one of the onboarding logo's parts (OnboardingLogoParts): [duration] milliseconds on the logo's
 * easing, each part starting half a duration after the one before, so the parts move in turn.
 */
public final class BounceSpecLambda implements Function3 {
    public final int duration;
    public final byte part;

    public BounceSpecLambda(int duration, byte part) {
        this.duration = duration;
        this.part = part;
    }

    @Override
    public final Object invoke(Object segment, Object composer, Object changed) {
        return AnimationSpecKt.tween(duration, part * duration / 2, (Easing) OnboardingLogoAnimationKt.easing);
    }
}
