/*
 * Widget model for a swiper of teasers with value semantics. equals, hashCode and toString cover
 * id, title, teasers, page tracking context and widget index. The widget tracking context is
 * always the shared WidgetTrackingContext.EMPTY and is not stored per instance.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

public final class UiSwiperTeaserWidget implements WidgetModel {
    public final ImmutableList teasers;
    public final String id;
    public final PageTrackingContext pageTrackingContext;
    public final String title;
    public final byte widgetIndex;

    public UiSwiperTeaserWidget(String id, String title, ImmutableList teasers, PageTrackingContext pageTrackingContext, int widgetIndex) {
        this.id = id;
        this.title = title;
        this.teasers = teasers;
        this.pageTrackingContext = pageTrackingContext;
        // The index is narrowed to a byte, so values outside -128..127 wrap (200 becomes -56), and
        // equals and hashCode see the wrapped value.
        this.widgetIndex = (byte) widgetIndex;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns true at once for the same instance. Otherwise every field must match, with id,
        // title and teasers checked first.
        if (this != other) {
            if (other instanceof UiSwiperTeaserWidget) {
                UiSwiperTeaserWidget uiSwiperTeaserWidget = (UiSwiperTeaserWidget) other;
                if (this.id.equals(uiSwiperTeaserWidget.id) && this.title.equals(uiSwiperTeaserWidget.title) && this.teasers.equals(uiSwiperTeaserWidget.teasers)) {
                    // Both instances share EMPTY as their tracking context, so only the page
                    // context and the index are left to compare.
                    WidgetTrackingContext trackingContext = WidgetTrackingContext.EMPTY;
                    if (trackingContext.equals(trackingContext) && this.pageTrackingContext.equals(uiSwiperTeaserWidget.pageTrackingContext) && this.widgetIndex == uiSwiperTeaserWidget.widgetIndex) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields enter the hash in the same order as in equals, with a fixed constant mixed in at
        // the tracking context's place, so equal widgets hash alike.
        int hash = ResourceUtils.hashCombineString(this.id.hashCode() * 31, 31, this.title);
        return Integer.hashCode(this.widgetIndex) + ((this.pageTrackingContext.hashCode() + ((((this.teasers.hashCode() + hash) * 31) + 1270941262) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Only toString formats id as a widget id (as PaddingValuesFactory.uiWidgetIdToString does).
        return StringBuilderUtils.builderOf("UiSwiperTeaserWidget(id=", "UiWidgetId(value=" + this.id + ")", ", title=", this.title, ", teasers=").append(this.teasers)
                .append(", widgetTrackingContext=").append(WidgetTrackingContext.EMPTY).append(", pageTrackingContext=").append(this.pageTrackingContext)
                .append(", widgetIndex=").append(this.widgetIndex).append(")").toString();
    }
}
