/*
 * Immutable queue action that asks for an item, with its tracking data, to be placed at the top of
 * the queue. It is compared by value, so two instances built from the same id and tracking data
 * are interchangeable.
 */
package unnamed;

public final class AddToQueueTopAction implements QueueAction {
    public final String itemId;
    public final UiTeaserTrackingData trackingInfo;

    static {
        UiTeaserTrackingData uiTeaserTrackingData = UiTeaserTrackingData.EMPTY;
    }

    public AddToQueueTopAction(String itemId, UiTeaserTrackingData trackingInfo) {
        this.itemId = itemId;
        this.trackingInfo = trackingInfo;
    }

    /**
     * Two actions are equal only when both itemId and trackingInfo match. Both fields are
     * dereferenced, so neither may be null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AddToQueueTopAction) {
                AddToQueueTopAction addToQueueTopAction = (AddToQueueTopAction) obj;
                if (this.itemId.equals(addToQueueTopAction.itemId) && this.trackingInfo.equals(addToQueueTopAction.trackingInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as 31 * itemId hash + trackingInfo hash, which keeps the
        // result consistent with equals.
        return this.trackingInfo.hashCode() + (this.itemId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The id goes through ItemIds.format before being printed rather than appearing raw.
        String id = ItemIds.format(this.itemId);
        UiTeaserTrackingData uiTeaserTrackingData = this.trackingInfo;
        return "AddToTopOfQueue(id=" + id + ", trackingInfo=" + uiTeaserTrackingData + ")";
    }
}
