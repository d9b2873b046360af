/*
 * Immutable event asking for a content id to be queued, at the top when atTop is true, together
 * with teaser tracking data. Equality, hash and text form all cover the same three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AddToQueueAction implements ViewModelEvent {

    static {
        UiTeaserTrackingData empty = UiTeaserTrackingData.EMPTY;
    }

    /**
     * Calling getClass() on each reference throws NullPointerException for a null contentId or
     * tracking data, so both fields are non-null once built.
     */
    public AddToQueueAction(String contentId, boolean atTop, UiTeaserTrackingData uiTeaserTrackingData) {
        contentId.getClass();
        uiTeaserTrackingData.getClass();
        this.contentId = contentId;
        this.atTop = atTop;
        this.teaserTrackingData = uiTeaserTrackingData;
    }


    public boolean equals(Object obj) {
        AddToQueueAction addToQueueAction;
        // Equal only to another AddToQueueAction with an equal id, the same atTop flag and equal
        // tracking data.
        return this == obj || (obj instanceof AddToQueueAction && Intrinsics.areEqual(contentId, (addToQueueAction = (AddToQueueAction) obj).contentId) && atTop == addToQueueAction.atTop && Intrinsics.areEqual(teaserTrackingData, addToQueueAction.teaserTrackingData));
    }

    public int hashCode() {
        // Combines the three fields with the usual multiplier of 31, matching the fields that
        // equals compares.
        int r0 = (this.contentId.hashCode() * 31 + Boolean.hashCode(this.atTop)) * 31;
        UiTeaserTrackingData uiTeaserTrackingData = this.teaserTrackingData;
        return r0 + (uiTeaserTrackingData != null ? uiTeaserTrackingData.hashCode() : 0);
    }

    public String toString() {
        StringBuilder m = new StringBuilder("AddToQueue(id=");
        // The id is printed as it is (the formatter of its id type stands nowhere).
        String id = this.contentId;
        m.append(id);
        m.append(", atTop=");
        m.append(this.atTop);
        m.append(", teaserTrackingData=");
        m.append(this.teaserTrackingData);
        m.append(")");
        return m.toString();
    }

    public final String contentId;
    public final boolean atTop;
    public final UiTeaserTrackingData teaserTrackingData;


}
