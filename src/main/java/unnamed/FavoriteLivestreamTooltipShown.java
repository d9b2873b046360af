/*
 * Analytics event value carrying onboarding tracking data and teaser tracking data, compared and
 * hashed by both fields.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Event for the favorite livestream tooltip being shown.
 */
public final class FavoriteLivestreamTooltipShown implements AnalyticsEvent {

    /**
     * Onboarding tracking data.
     */
    public final LinkedHashMap onboardingTrackingData;

    /**
     * Teaser tracking data.
     */
    public final UiTeaserTrackingData teaserTrackingData;

    static {
        // Reading EMPTY forces UiTeaserTrackingData to initialize whenever this class initializes.
        UiTeaserTrackingData unused = UiTeaserTrackingData.EMPTY;
    }

    /**
     * Constructs instance
     * @param onboardingTrackingData onboarding tracking data.
     * @param teaserTrackingData teaser tracking data.
     */
    public FavoriteLivestreamTooltipShown(
        LinkedHashMap onboardingTrackingData,
        UiTeaserTrackingData teaserTrackingData) {
        this.onboardingTrackingData = onboardingTrackingData;
        this.teaserTrackingData = teaserTrackingData;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FavoriteLivestreamTooltipShown)) return false;
        // Fields are dereferenced without null checks, so hashCode, and equals on the receiver,
        // throw NullPointerException if a field is null; a null argument fails instanceof and
        // returns false.
        FavoriteLivestreamTooltipShown that = (FavoriteLivestreamTooltipShown) o;
        return onboardingTrackingData.equals(that.onboardingTrackingData) &&
            teaserTrackingData.equals(that.teaserTrackingData);
    }

    @Override public final int hashCode() {
        int result = onboardingTrackingData.hashCode();
        // Combines the two hashes with the usual 31 multiplier, keeping hashCode consistent with
        // equals.
        result = 31 * result + teaserTrackingData.hashCode();
        return result;
    }

    @Override public final String toString() {
        return "FavoriteLivestreamTooltipShown(" +
            "onboardingTrackingData=" + onboardingTrackingData +
            ", teaserTrackingData=" + teaserTrackingData +
            ")";
    }
}
