/*
 * Immutable list-item subtitle that pairs a text with a placement and has value equality over
 * both.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.mobile.components.list.ListItemType$Item$Subtitle$SubtitlePlacement;
import kotlin.jvm.internal.Intrinsics;

public final class SubtitleItem {
    public final String text;
    public final ListItemType$Item$Subtitle$SubtitlePlacement placement;

    public SubtitleItem(String text, ListItemType$Item$Subtitle$SubtitlePlacement placement) {
        this.text = text;
        this.placement = placement;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleItem)) {
            return false;
        }
        SubtitleItem subtitleItem = (SubtitleItem) obj;
        // The text is compared with a null-tolerant equals and the placement by reference.
        return Intrinsics.areEqual(this.text, subtitleItem.text) && this.placement == subtitleItem.placement;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the text hash plus the placement hash; a null in either field
        // throws here, even though equals accepts a null text.
        return (this.text.hashCode() * 31) + this.placement.hashCode();
    }

    @Override
    public final String toString() {
        return "Subtitle(text=" + this.text + ", placement=" + this.placement + ")";
    }
}
