/*
 * Holds an editorial category teaser's id, title, image and tracking as a value with
 * field-by-field equality, hashing and string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TeaserEditorialCategoryData implements RouteMarkerBase {
    public final String id;
    public final String title;
    public final ImageType image;
    public final Object tracking;

    public TeaserEditorialCategoryData(String id, String title, ImageType image, Object tracking) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.tracking = tracking;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeaserEditorialCategoryData)) {
            return false;
        }
        TeaserEditorialCategoryData teaserEditorialCategoryData = (TeaserEditorialCategoryData) obj;
        // id and title are compared with equals directly and must not be null; image and tracking
        // may be null and are compared with Intrinsics.areEqual.
        return this.id.equals(teaserEditorialCategoryData.id) && this.title.equals(teaserEditorialCategoryData.title) && Intrinsics.areEqual(this.image, teaserEditorialCategoryData.image) && Intrinsics.areEqual(this.tracking, teaserEditorialCategoryData.tracking);
    }

    public final int hashCode() {
        // Starts from id's hash times 31 and lets ResourceUtils.hashCombineString fold in the
        // title; a null image or tracking adds 0.
        int hashCombineString = ResourceUtils.hashCombineString(this.id.hashCode() * 31, 31, this.title);
        ImageType imageType = this.image;
        int hashCode = (hashCombineString + (imageType == null ? 0 : imageType.hashCode())) * 31;
        Object obj = this.tracking;
        return hashCode + (obj != null ? obj.hashCode() : 0);
    }

    /**
     * Gives the form TeaserEditorialCategoryData(id=..., title=..., image=..., tracking=...).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("TeaserEditorialCategoryData(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", tracking=");
        sb.append(this.tracking);
        sb.append(")");
        return sb.toString();
    }
}
