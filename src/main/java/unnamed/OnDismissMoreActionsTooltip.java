/*
 * UI action carrying a publisher title, with equality, hashing and text all based on that one
 * string.
 */
package unnamed;

public final class OnDismissMoreActionsTooltip implements UiAction {

    public final String publisherTitle;

    public OnDismissMoreActionsTooltip(String publisherTitle) {
        this.publisherTitle = publisherTitle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OnDismissMoreActionsTooltip)) return false;
        OnDismissMoreActionsTooltip that = (OnDismissMoreActionsTooltip) o;
        // publisherTitle must be non-null, because equals and hashCode call methods on it
        // directly.
        return publisherTitle.equals(that.publisherTitle);
    }

    @Override
    public final int hashCode() {
        return publisherTitle.hashCode();
    }

    @Override
    public final String toString() {
        return DataClassHelpers.enclose("OnDismissMoreActionsTooltip(publisherTitle=", publisherTitle, ")");
    }

}
