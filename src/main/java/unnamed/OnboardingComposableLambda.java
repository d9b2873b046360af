/*
 * Packages the arguments of one of two composable calls as a Function2 over a Composer and an
 * Integer; the constructor used sets flags, and invoke branches on it to render either
 * FeedbackSection or SearchHeadline with the stored label, description, modifier and style.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingComposableLambda implements Function2 {
    public final String label;
    public final String description;
    public final int mask;
    public final Function0 modifier;
    public final Modifier style;
    public final byte flags;

    public OnboardingComposableLambda(int mask, int unusedFlags, Function0 modifier, Modifier style, String label, String description) {
        this.flags = 0;
        this.label = label;
        this.description = description;
        this.mask = mask;
        this.modifier = modifier;
        this.style = style;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte flags = this.flags;
        switch (flags) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // The second argument is only checked to be a non-null Integer; its value is not
                // used, and this branch passes mask as its own argument with 1 as the change
                // input.
                int changesFlag = AppUtils.mixBits(1);
                de.dradefen.audiothek.ui.onboarding.components.pages.StationTiles.FeedbackSection(this.mask, changesFlag, composer, this.modifier, this.style, this.label, this.description);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Here mask is folded into the change input instead, e.g. mask 4 gives mixBits(5).
                int changesFlag = AppUtils.mixBits(this.mask | 1);
                CommonUtils.SearchHeadline(this.label, this.description, this.modifier, this.style, composer, changesFlag);
                return Unit.INSTANCE;
            }
        }
    }

    public OnboardingComposableLambda(String label, String description, Function0 modifier, Modifier style, int mask) {
        this.flags = 1;
        this.label = label;
        this.description = description;
        this.modifier = modifier;
        this.style = style;
        this.mask = mask;
    }
}
