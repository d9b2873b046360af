/*
 * Immutable tracking record for one teaser, holding its tracking map, the widget and page tracking
 * contexts, and the widget and teaser indexes. The constructor rejects a null map or context.
 * EMPTY is built once when the class loads, from the empty default of each part with both indexes
 * at 0. equals and hashCode cover all five fields, so two records are equal only when every field
 * matches.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class UiTeaserTrackingData {
    /**
     * Assigned in the static block at the end of the class.
     */
    public static final UiTeaserTrackingData EMPTY;
    public final Map trackingData;
    public final WidgetTrackingContext widgetTrackingContext;
    public final PageTrackingContext pageTrackingContext;
    public final int widgetIndex;
    public final int teaserIndex;

    @Override
    public final String toString() {
        // The map is rendered through TrackingData.describe rather than through its own toString.
        String trackingDataText = TrackingData.describe(this.trackingData);
        StringBuilder builder = new StringBuilder("UiTeaserTrackingData(trackingData=").append(trackingDataText)
                .append(", widgetTrackingContext=").append(this.widgetTrackingContext).append(", pageTrackingContext=").append(this.pageTrackingContext)
                .append(", widgetIndex=").append(this.widgetIndex).append(", teaserIndex=");
        return StringBuilderUtils.appendWithSuffix(this.teaserIndex, ")", builder);
    }

    @Override
    public final int hashCode() {
        Map emptyMap = TrackingData.EMPTY_MAP;
        // Fields are folded in the order equals checks them, each previous result multiplied by
        // 31. The widget index goes through combineHash, and the teaser index hash is added last
        // without a further multiply.
        int result = this.trackingData.hashCode() * 31;
        int result1 = (this.widgetTrackingContext.hashCode() + result) * 31;
        int result2 = (this.pageTrackingContext.hashCode() + result1) * 31;
        int result3 = StringFormatter.combineHash(this.widgetIndex, result2, 31);
        return Integer.hashCode(this.teaserIndex) + result3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof UiTeaserTrackingData)) {
                final UiTeaserTrackingData that = (UiTeaserTrackingData) other;
                Map emptyMap = TrackingData.EMPTY_MAP;
                if (Intrinsics.areEqual(this.trackingData, that.trackingData)) {
                    if (Intrinsics.areEqual(this.widgetTrackingContext, that.widgetTrackingContext)) {
                        if (Intrinsics.areEqual(this.pageTrackingContext, that.pageTrackingContext)) {
                            if (this.widgetIndex == that.widgetIndex) {
                                if (this.teaserIndex == that.teaserIndex) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public UiTeaserTrackingData(
        Map trackingData,
        WidgetTrackingContext widgetTrackingContext,
        PageTrackingContext pageTrackingContext,
        int widgetIndex,
        int teaserIndex
    ) {
        super();
        // getClass throws a NullPointerException for any null reference argument; the two indexes
        // accept any int.
        trackingData.getClass();
        widgetTrackingContext.getClass();
        pageTrackingContext.getClass();
        this.trackingData = trackingData;
        this.widgetTrackingContext = widgetTrackingContext;
        this.pageTrackingContext = pageTrackingContext;
        this.widgetIndex = widgetIndex;
        this.teaserIndex = teaserIndex;
    }

    static {
        Map emptyMap = TrackingData.EMPTY_MAP;
        WidgetTrackingContext sortOrder = WidgetTrackingContext.EMPTY;
        PageTrackingContext pageRepository = PageTrackingContext.EMPTY;
        // The shared empty record uses index 0 for both widget and teaser.
        EMPTY = new UiTeaserTrackingData(emptyMap, sortOrder, pageRepository, 0, 0);
    }
}
