/*
 * Immutable holder of a list of onboarding pages; equality, hashing and the text form all come
 * from that list.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingData implements OnboardingUiState {

    public final List onboardingPages;

    /**
     * The list must be non-null, because getClass throws NullPointerException on null.
     */
    public OnboardingData(List onboardingPages) {
        onboardingPages.getClass();
        this.onboardingPages = onboardingPages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingData)) {
            return false;
        }
        OnboardingData onboardingData = (OnboardingData) obj;
        return Intrinsics.areEqual(this.onboardingPages, onboardingData.onboardingPages);
    }

    @Override
    public final int hashCode() {
        return this.onboardingPages.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is labeled Data, not with the class name.
        return "Data(onboardingPages=" + this.onboardingPages + ')';
    }
}
