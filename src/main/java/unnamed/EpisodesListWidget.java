/*
 * Immutable value for the episode list widget, holding its teasers, sort button state and loading
 * flag, compared field by field.
 */
package unnamed;

import java.util.List;

public final class EpisodesListWidget implements WidgetModel {
    public final boolean isLoadingTeasers;
    public final SortButtonState sortButtonState;
    public final List teasers;

    public EpisodesListWidget(List teasers, SortButtonState sortButtonState, boolean isLoadingTeasers) {
        this.teasers = teasers;
        this.sortButtonState = sortButtonState;
        this.isLoadingTeasers = isLoadingTeasers;
    }

    @Override
    public boolean equals(Object other) {
        // teasers and sortButtonState must be non-null here and in hashCode.
        return this == other || ((other instanceof EpisodesListWidget) && this.teasers.equals(((EpisodesListWidget) other).teasers) && this.sortButtonState.equals(((EpisodesListWidget) other).sortButtonState) && this.isLoadingTeasers == ((EpisodesListWidget) other).isLoadingTeasers);
    }

    @Override
    public int hashCode() {
        // The hash is ((566484228 + teasers) * 31 + sortButtonState) * 31 + the loading flag,
        // where Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isLoadingTeasers) + ((((566484228 + this.teasers.hashCode()) * 31) + this.sortButtonState.hashCode()) * 31);
    }

    @Override
    public String toString() {
        // id and title are fixed text here, not fields.
        return "UiEpisodesListWidget(id=episodes-list, title=Alle Episoden, teasers=" + this.teasers + ", sortButtonState=" + this.sortButtonState + ", isLoadingTeasers=" + this.isLoadingTeasers + ")";
    }
}
