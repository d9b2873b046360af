package unnamed;

import de.dradefen.audiothek.datalegacy.layer.pagination.PaginationInteractor;
import androidx.lifecycle.ViewModel;

/**
 * Triggers a reload only when the paginator has no entries yet, so pages that are already loaded
 * are kept.
 */
public abstract class PaginationBase extends ViewModel {
   public final PaginationInteractor paginator;

   public PaginationBase(PaginationInteractor paginator) {
      this.paginator = paginator;
      if (paginator.paginationState.entries.isEmpty()) {
         paginator.asyncReload();
      }
   }

   public final void loadMore() {
      this.paginator.loadNextPage();
   }
}
