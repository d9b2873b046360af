/*
 * Holds a URL parameter and tracking data for a deselect event as a value type. equals, hashCode
 * and toString all use both fields.
 */
package unnamed;

public final class DeselectAction implements ExtendedBridge {
    public final String urlParameter;
    public final UiTeaserTrackingData teaserTrackingData;

    static {
        UiTeaserTrackingData uiTeaserTrackingData = UiTeaserTrackingData.EMPTY;
    }

    public DeselectAction(String urlParameter, UiTeaserTrackingData teaserTrackingData) {
        // getClass() throws NullPointerException on a null tracking object, so that case fails
        // here. urlParameter is not checked, yet equals and hashCode call methods on it.
        teaserTrackingData.getClass();
        this.urlParameter = urlParameter;
        this.teaserTrackingData = teaserTrackingData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DeselectAction) {
            DeselectAction deselectAction = (DeselectAction) obj;
            if (this.urlParameter.equals(deselectAction.urlParameter) && this.teaserTrackingData.equals(deselectAction.teaserTrackingData)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Gives 31 * urlParameter hash + tracking hash, matching the two fields equals compares.
        return this.teaserTrackingData.hashCode() + (this.urlParameter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Deselect(urlParameter=" + this.urlParameter + ", teaserTrackingData=" + this.teaserTrackingData + ")";
    }
}
