/*
 * Immutable value describing a show by asset id, subscription flag and teaser target, with
 * equality over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShowInfo {
    public final String assetId;
    public final boolean isSubscribed;
    public final ItemStreamRef teaserTarget;

    public ShowInfo(ItemStreamRef itemStreamRef, String assetId, boolean isSubscribed) {
        // Only assetId is null-checked here; teaserTarget is stored as given.
        assetId.getClass();
        this.assetId = assetId;
        this.isSubscribed = isSubscribed;
        this.teaserTarget = itemStreamRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowInfo) {
                ShowInfo showInfo = (ShowInfo) obj;
                // Equal only when assetId, the subscription flag and the teaser target all match;
                // teaserTarget is compared with its own equals.
                if (!Intrinsics.areEqual(this.assetId, showInfo.assetId) || this.isSubscribed != showInfo.isSubscribed || !this.teaserTarget.equals(showInfo.teaserTarget)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the assetId hash (times 31) with the flag through the helper, then adds the
        // teaser target's hash, so equal objects hash alike.
        return this.teaserTarget.hashCode() + ResourceUtils.hashCombineBoolean(this.assetId.hashCode() * 31, 31, this.isSubscribed);
    }

    @Override
    public final String toString() {
        return "Show(assetId=" + this.assetId + ", isSubscribed=" + this.isSubscribed + ", teaserTarget=" + this.teaserTarget + ")";
    }
}
