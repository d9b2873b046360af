/*
 * Singleton analytics event that carries no data. It equals any StartEditMode instance, returns a
 * fixed constant as its hash code, and prints its own name.
 */
package unnamed;

public final class StartEditMode implements AnalyticsEvent {
    public static final StartEditMode INSTANCE = new StartEditMode();

    // touches UiTeaserTrackingData so that it is initialized together with this class
    static {
        UiTeaserTrackingData trackingData = UiTeaserTrackingData.EMPTY;
    }

    @Override
    public final String toString() {
        return "StartEditMode";
    }

    @Override
    public final int hashCode() {
        return 142526597;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof StartEditMode;
    }
}
