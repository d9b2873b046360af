/*
 * Immutable AnalyticsEvent value pairing a saveState flag with teaser tracking data, compared,
 * hashed and printed by both fields.
 */
package unnamed;

public final class EndEditMode implements AnalyticsEvent {
    public final boolean saveState;
    public final UiTeaserTrackingData teaserTrackingData;

    static {
        UiTeaserTrackingData uiTeaserTrackingData = UiTeaserTrackingData.EMPTY;
    }

    public EndEditMode(boolean saveState, UiTeaserTrackingData teaserTrackingData) {
        this.saveState = saveState;
        this.teaserTrackingData = teaserTrackingData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof EndEditMode)) {
                return false;
            }
            EndEditMode other = (EndEditMode) o;
            if (this.saveState != other.saveState) {
                return false;
            }
            // Teaser data equality is decided by UiTeaserTrackingData's own equals.
            if (!this.teaserTrackingData.equals(other.teaserTrackingData)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so with a teaser hash of 5 and
        // saveState true the result is 5 + 1231 × 31 = 38166.
        return this.teaserTrackingData.hashCode() + (Boolean.hashCode(this.saveState) * 31);
    }

    @Override
    public final String toString() {
        return "EndEditMode(saveState=" + this.saveState + ", teaserTrackingData=" + this.teaserTrackingData + ")";
    }
}
