/*
 * Maps each OnboardingPageContentPosition ordinal to a case number for switch statements: Top to
 * 1, Center to 2, and any other constant to 0.
 */
package unnamed;

import de.dradefen.audiothek.ui.onboarding.components.OnboardingPageContentPosition;

public abstract class OnboardingPositionMapping {
    public static final int[] $SwitchMap$de$ard$audiothek$ui$onboarding$components$OnboardingPageContentPosition;

    static {
        int[] positions = new int[OnboardingPageContentPosition.values().length];
        // NoSuchFieldError is ignored, so a constant that is missing at runtime just leaves its
        // slot at 0.
        try {
            positions[OnboardingPageContentPosition.Top.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positions[OnboardingPageContentPosition.Center.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$audiothek$ui$onboarding$components$OnboardingPageContentPosition = positions;
    }
}
