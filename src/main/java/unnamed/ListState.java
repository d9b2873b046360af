/*
 * Immutable UI state for a list: the current items, whether more items are loading, and the
 * interactor behind them.
 */
package unnamed;

import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListState implements UiState, SearchItemsUiState {
    public final TeaserInteractorImpl interactor;
    public final boolean isLoadingMore;
    public final List items;

    public ListState(TeaserInteractorImpl containerInteractor, List items, boolean loadMore) {
        this.items = items;
        this.isLoadingMore = loadMore;
        this.interactor = containerInteractor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListState)) {
            return false;
        }
        ListState data = (ListState) obj;
        // Items compare by value but the interactor compares by reference. Two states with equal
        // lists and different interactor instances are therefore unequal.
        return Intrinsics.areEqual(this.items, data.items) && this.isLoadingMore == data.isLoadingMore && this.interactor == data.interactor;
    }

    @Override
    public final int hashCode() {
        // Computed as (items*31 + loading)*31 + interactor over the same three fields as equals. A
        // null interactor makes this throw NullPointerException.
        return this.interactor.hashCode() + (this.items.hashCode() * 31 + Boolean.hashCode(this.isLoadingMore)) * 31;
    }

    @Override
    public final String toString() {
        return "Data(items=" + this.items + ", isLoadingMore=" + this.isLoadingMore + ", interactor=" + this.interactor + ")";
    }
}
