/*
 * Page model whose equals and hashCode cover all seven fields in the same order, while toString
 * passes the tracking map and share URL through formatting helpers. The constructor stores every
 * argument directly.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class RubricPage implements Page {
    public final String pageId;
    public final String title;
    public final List widgets;
    public final Map tracking;
    public final String shareUrl;
    public final ImageInfo image;
    public final String description;

    public RubricPage(String pageId, String title, List widgets, Map tracking, String shareUrl,
                      ImageInfo image, String description) {
        // Only tracking is null-checked here. equals calls equals on pageId, title, widgets,
        // shareUrl and image, so they need to be non-null to compare; description alone may be
        // null.
        tracking.getClass();
        this.pageId = pageId;
        this.title = title;
        this.widgets = widgets;
        this.tracking = tracking;
        this.shareUrl = shareUrl;
        this.image = image;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof RubricPage) {
            RubricPage page = (RubricPage) other;
            // Fields are compared in declaration order, stopping at the first difference; tracking
            // and description use null-tolerant comparison.
            if (pageId.equals(page.pageId) && title.equals(page.title) && widgets.equals(page.widgets)) {
                Map otherTracking = page.tracking;
                Map emptyTracking = TrackingData.EMPTY_MAP;
                return Intrinsics.areEqual(tracking, otherTracking) && shareUrl.equals(page.shareUrl) && image.equals(page.image) && Intrinsics.areEqual(description, page.description);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

   public final String getPageId() {
      return this.pageId;
   }

   @Override
   public final String getTitle() {
      return this.title;
   }

   @Override
   public final List getWidgets() {
      return this.widgets;
   }

   public final Map getTracking() {
      return this.tracking;
   }

   @Override
   public final int hashCode() {
        // Folds pageId, title, widgets, tracking, shareUrl and image in order with multiplier 31,
        // then adds the description hash, or 0 when it is null. This matches the fields equals
        // compares.
        int widgetsHash = ResourceUtils.hashCombineList(ResourceUtils.hashCombineString(pageId.hashCode() * 31, 31, title), 31, widgets);
        Map emptyTracking = TrackingData.EMPTY_MAP;
        int shareUrlHash = ResourceUtils.hashCombineString(ResourceUtils.hashCombineMap(tracking, widgetsHash, 31), 31, shareUrl);
        int imageHash = StringFormatter.hashCombineObject(image, shareUrlHash, 31);
        return imageHash + (description == null ? 0 : description.hashCode());
    }

   @Override
   public final String toString() {
      // tracking and shareUrl pass through helpers; the other fields print as they are.
      return new StringBuilder("RubricPage(id=").append(this.pageId).append(", title=").append(this.title).append(", widgets=").append(this.widgets)
              .append(", tracking=").append(TrackingData.describe(this.tracking)).append(", shareUrl=").append(Url.format(this.shareUrl)).append(", image=").append(this.image)
              .append(", description=").append(this.description).append(")").toString();
   }
}
