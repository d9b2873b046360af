/*
 * Immutable widget model for a publisher teaser, compared by id, title, optional image URL and
 * target; only imageUrl may be null.
 */
package unnamed;

public final class UiPublisherTeaserWidget implements WidgetModel {
    public final String id;
    public final String title;
    public final String imageUrl;
    public final TeaserTarget target;

    public UiPublisherTeaserWidget(String id, String title, String imageUrl, TeaserTarget target) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.target = target;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UiPublisherTeaserWidget) {
                UiPublisherTeaserWidget other = (UiPublisherTeaserWidget) o;
                if (id.equals(other.id) && title.equals(other.title)) {
                    String otherImageUrl = other.imageUrl;
                    String imageUrl = this.imageUrl;
                    boolean sameImage;
                    // Two null URLs count as equal, but a null URL against a non-null one does
                    // not.
                    if (imageUrl == null) {
                        if (otherImageUrl == null) {
                            sameImage = true;
                        } else {
                            sameImage = false;
                        }
                    } else if (otherImageUrl != null) {
                        sameImage = imageUrl.equals(otherImageUrl);
                    } else {
                        sameImage = false;
                    }
                    if (sameImage && target.equals(other.target)) {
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
        // The hash folds id and title through hashCombineString, adds the URL hash (0 when null),
        // multiplies by 31 and adds the target hash.
        int result = ResourceUtils.hashCombineString(this.id.hashCode() * 31, 31, title);
        String imageUrl = this.imageUrl;
        int withImage = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        return target.hashCode() + withImage;
    }

    @Override
    public final String toString() {
        // id and imageUrl are printed inside UiWidgetId(...) and ImageUrl(...) wrappers, while a
        // null URL prints as null with no wrapper.
        String idText = "UiWidgetId(value=" + id + ")";
        String imageUrl = this.imageUrl;
        String imageText = imageUrl == null ? "null" : "ImageUrl(value=" + imageUrl + ")";
        return StringBuilderUtils.builderOf("UiPublisherTeaserWidget(id=", idText, ", title=", title, ", imageUrl=").append(imageText).append(", target=")
                .append(target).append(")").toString();
    }
}
