/*
 * A value key made of an optional coreId and a required title, with equals, hashCode and toString
 * built from both fields.
 */
package unnamed;

public final class PublicationServiceKey {
    public final String coreId;
    public final String title;

    public PublicationServiceKey(String coreId, String title) {
        this.coreId = coreId;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PublicationServiceKey)) {
            return false;
        }

        PublicationServiceKey key = (PublicationServiceKey) other;
        // coreId may be null on either side, since it goes through Equality.equalObjects; title is
        // dereferenced directly, so a null title here throws NullPointerException.
        return Equality.equalObjects(coreId, key.coreId)
                && title.equals(key.title);
    }

    @Override
    public final int hashCode() {
        // A null coreId counts as 0, so the key ("x", "t") hashes to "x".hashCode() * 31 +
        // "t".hashCode(), while (null, "t") hashes to just "t".hashCode().
        return (coreId == null ? 0 : coreId.hashCode()) * 31 + title.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("PublicationService(coreId=", coreId, ", title=", title, ")");
    }
}
