/*
 * Composable body for the onboarding's stations box, taking the box scope, the composer and
 * Compose's change flags. It runs the body only when the flags call for it and otherwise skips to
 * the group's end, keeping the last output. The body pairs each logo id with its scale animatable.
 * It passes the three pairs and the shared exit animatable to OnboardingLayout.StationLogos.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import de.dradefen.audiothek.ui.onboarding.components.OnboardingLayout;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

/**
 * The content of the onboarding's stations animation box (OnboardingComponentsKt.StationsAnimation): its three
 * logos, each with the animatable that scales it in, and the exit animatable that takes all three out.
 */
public final class StationsContentLambda implements Function3 {
    public final Animatable exit;
    public final int firstLogo;
    public final Animatable firstScale;
    public final int secondLogo;
    public final Animatable secondScale;
    public final int thirdLogo;
    public final Animatable thirdScale;

    public StationsContentLambda(Animatable exit, int firstLogo, Animatable firstScale, int secondLogo, Animatable secondScale, int thirdLogo, Animatable thirdScale) {
        this.exit = exit;
        this.firstLogo = firstLogo;
        this.firstScale = firstScale;
        this.secondLogo = secondLogo;
        this.secondScale = secondScale;
        this.thirdLogo = thirdLogo;
        this.thirdScale = thirdScale;
    }

    @Override
    public final Object invoke(Object boxScope, Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        // The flags are masked with 17, and the result is checked against 16. For example, changed
        // 16 gives 16 & 17 = 16, so the first argument is false. Changed 17 gives 17, so it is
        // true.
        if (composerImpl.shouldExecute((((Integer) changed) & 17) != 16, ((Integer) changed) & 1)) {
            // The list order sets the logo order: first, second, then third.
            OnboardingLayout.StationLogos(exit, CollectionsKt.listOf(new Pair(firstLogo, firstScale), new Pair(secondLogo, secondScale), new Pair(thirdLogo, thirdScale)), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
