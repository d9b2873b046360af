/*
 * An immutable page value for a publisher, holding id, title, widget list, tracking map, share
 * URL, publisher and push channels. copy makes a new page that replaces the widgets and/or the
 * publisher under a bit mask, keeping every other field. equals and hashCode use all seven fields,
 * and toString shows shareUrl in Url's format.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PublisherPage implements Page {
    public final String id;
    public final String title;
    public final List widgets;
    public final Map tracking;
    public final String shareUrl;
    public final Publisher3 publisher;

    public final List pushChannels;

    public PublisherPage(String id, String title, List widgets, Map tracking, String shareUrl, Publisher3 publisher, List pushChannels) {
        // getClass() throws NullPointerException for a null tracking map. The other arguments are
        // stored as given.
        tracking.getClass();
        this.id = id;
        this.title = title;
        this.widgets = widgets;
        this.tracking = tracking;
        this.shareUrl = shareUrl;
        this.publisher = publisher;
        this.pushChannels = pushChannels;
    }

    /**
     * The mask chooses what to keep. Bit 4 keeps the old widgets, and bit 32 keeps the old
     * publisher; a clear bit takes the passed-in value instead. For example, i=4 keeps the widgets
     * and takes updatedPublisher, while i=36 keeps both.
     */
    public static PublisherPage copy(PublisherPage stream, ArrayList resolvedWidgets, Publisher3 updatedPublisher, int i) {
        return new PublisherPage(
                stream.id,
                stream.title,
                (i & 4) != 0 ? stream.widgets : resolvedWidgets,
                stream.tracking,
                stream.shareUrl,
                (i & 32) != 0 ? stream.publisher : updatedPublisher,
                stream.pushChannels
        );
    }

    public final Map getTracking() {
        return this.tracking;
    }

    @Override
    public final List getWidgets() {
        return this.widgets;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Compares all seven fields. tracking uses Intrinsics.areEqual, which also accepts two nulls;
     * the others call equals directly.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublisherPage)) {
            return false;
        }
        PublisherPage page = (PublisherPage) obj;
        if (!this.id.equals(page.id) || !this.title.equals(page.title) || !this.widgets.equals(page.widgets) || !Intrinsics.areEqual(this.tracking, page.tracking) || !this.shareUrl.equals(page.shareUrl) || !this.publisher.equals(page.publisher) || !this.pushChannels.equals(page.pushChannels)) {
            return false;
        }
        return true;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Folds the fields with multiplier 31 in the order id, title, widgets, tracking, shareUrl,
     * publisher, pushChannels. This covers the same fields as equals.
     */
    public final int hashCode() {
        return this.pushChannels.hashCode() + ((this.publisher.hashCode() + StringFormatter.hashCombineString(StringFormatter.hashCombineObject(this.tracking, HashUtils.hashCombineList(StringFormatter.hashCombineString(this.id.hashCode() * 31, 31, this.title), 31, this.widgets), 31), 31, this.shareUrl)) * 31);
    }

    public final String toString() {
        String id = this.id;
        // shareUrl goes through Url.format, so it appears as "Url(value=...)" inside the output.
        return new StringBuilder("PublisherPage(id=").append(id).append(", title=").append(this.title).append(", widgets=").append(this.widgets).append(", tracking=").append(this.tracking).append(", shareUrl=").append(Url.format(this.shareUrl)).append(", publisher=").append(this.publisher).append(", pushChannels=")
                .append(this.pushChannels)
                .append(")").toString();
    }
}
