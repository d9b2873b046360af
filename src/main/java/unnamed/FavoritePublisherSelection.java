/*
 * A UI action that carries one visibility flag, with equality, hashing and a readable string all
 * based on that flag.
 */
package unnamed;

public final class FavoritePublisherSelection implements UiAction {
    public final boolean isVisible;

    public FavoritePublisherSelection(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal exactly when their flags match, which agrees with hashCode.
        return (obj instanceof FavoritePublisherSelection) && this.isVisible == ((FavoritePublisherSelection) obj).isVisible;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isVisible);
    }

    @Override
    public String toString() {
        return StringConcat.concatWithBoolean("OnFavoritePublisherSelection(isVisible=", ")", this.isVisible);
    }
}
