/*
 * Analytics event that holds a teaser target and its tracking data, with value equality over both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateAction implements AnalyticsEvent {
    public final TeaserTarget target;
    public final UiTeaserTrackingData teaserTrackingData;

    public NavigateAction(TeaserTarget target, UiTeaserTrackingData teaserTrackingData) {
        // getClass throws NullPointerException on a null argument, so both fields are non-null and
        // hashCode needs no null checks.
        target.getClass();
        teaserTrackingData.getClass();
        this.target = target;
        this.teaserTrackingData = teaserTrackingData;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateAction)) {
            return false;
        }
        NavigateAction navigateAction = (NavigateAction) other;
        if (!Intrinsics.areEqual(this.target, navigateAction.target)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teaserTrackingData, navigateAction.teaserTrackingData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Data-class style hash: the target's hash times 31 plus the tracking data's hash.
        return this.teaserTrackingData.hashCode() + (this.target.hashCode() * 31);
    }

    public final String toString() {
        return "Navigate(target=" + this.target + ", teaserTrackingData=" + this.teaserTrackingData + ")";
    }
}
