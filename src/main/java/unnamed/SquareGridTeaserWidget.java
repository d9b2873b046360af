/*
 * Holds one teaser grid section: an id, an optional title, a tracking context, the teaser list and
 * an IntRange for paging, all exposed through the LazySectionData getters. equals and hashCode
 * take the fields in the same order. toString prints all five fields, with the id passed through
 * StringWrapper.wrap.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SquareGridTeaserWidget
        implements LazySectionData {

    public final String id;

    public final String title;

    public final Object trackingContext;

    public final List teasers;
    public final IntRange teaserPaging;

    public SquareGridTeaserWidget(IntRange teaserPaging, Object trackingContext, String id, String title, List teasers) {
        // getClass makes the constructor throw NullPointerException for a null trackingContext or
        // teasers. id and teaserPaging get no check here but must be non-null for equals and
        // hashCode, while title may be null.
        trackingContext.getClass();
        teasers.getClass();

        this.id = id;
        this.title = title;
        this.trackingContext = trackingContext;
        this.teasers = teasers;
        this.teaserPaging = teaserPaging;
    }

    @Override
    public final List getTeasers() {
        return this.teasers;
    }

    @Override
    public final IntRange getTeaserPaging() {
        return this.teaserPaging;
    }

    @Override
    public final Object getTrackingContext() {
        return this.trackingContext;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SquareGridTeaserWidget) {
            SquareGridTeaserWidget sh = (SquareGridTeaserWidget) obj;
            // id uses equals, so this object's id must be non-null. The next three fields use
            // Intrinsics.areEqual, which treats two nulls as equal, and teaserPaging decides last.
            if (this.id.equals(sh.id) && Intrinsics.areEqual(this.title, sh.title) &&
                    Intrinsics.areEqual(this.trackingContext, sh.trackingContext) &&
                    Intrinsics.areEqual(this.teasers, sh.teasers)) {
                return this.teaserPaging.equals(sh.teaserPaging);
            }
        }
        return false;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Folds fields in equality order with the usual multiply-by-31 step, with title
        // contributing 0 when null. Example: with an id hash of 1 and a null title, the total is
        // (1*31+0)*31 = 961 before trackingContext's hash is added.
        int result = this.id.hashCode();
        result = result * 31;
        String title = this.title;
        int titleHashCode = title == null ? 0 : title.hashCode();
        result = (result + titleHashCode) * 31;
        result = this.trackingContext.hashCode() + result;
        // The teaser list is folded in through ResourceUtils.hashCombineList, with the running
        // total already multiplied by 31.
        result = ResourceUtils.hashCombineList(result * 31, 31, this.teasers);
        // teaserPaging is added last, with no trailing multiply.
        return result + this.teaserPaging.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder toStringBuilder = new StringBuilder();
        toStringBuilder.append("SquareGridTeaserWidget(id=");
        // Only the id goes through StringWrapper.wrap; the other fields are appended as their own
        // text, or as null.
        String idWrapped = StringWrapper.wrap(this.id);
        toStringBuilder.append(idWrapped);
        toStringBuilder.append(", title=");
        toStringBuilder.append(this.title);
        toStringBuilder.append(", trackingContext=");
        toStringBuilder.append(this.trackingContext);
        toStringBuilder.append(", teasers=");
        toStringBuilder.append(this.teasers);
        toStringBuilder.append(", teaserPaging=");
        toStringBuilder.append(this.teaserPaging);
        toStringBuilder.append(")");
        return toStringBuilder.toString();
    }
}
