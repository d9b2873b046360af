package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Event carrying the detected stations. Equality and hash follow the list contents.
 * (Its FavouriteStationsEvent is the onboarding's OnboardingUiEvent, which the view model's handler takes.)
 */
public final class OnFavouriteDetectedStations implements OnboardingUiEvent {
    public final List<ExternalLink> detectedStations;

    public OnFavouriteDetectedStations(List<ExternalLink> list) {
        // A null list throws NullPointerException here.
        list.getClass();
        this.detectedStations = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnFavouriteDetectedStations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detectedStations, ((OnFavouriteDetectedStations) obj).detectedStations)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.detectedStations.hashCode();
    }

    public final String toString() {
        return "OnFavouriteDetectedStations(detectedStations=" + this.detectedStations + ")";
    }
}
