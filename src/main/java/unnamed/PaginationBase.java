/*
 * View-model base that starts an asynchronous reload only when the paginator has no entries.
 * loadMore forwards to loadNextPage.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public abstract class PaginationBase extends ViewModel {
   public final Paginator paginator;

   public PaginationBase(Paginator paginator) {
      this.paginator = paginator;
      if (paginator.entries.isEmpty()) {
         paginator.asyncReload();
      }
   }

   public final void loadMore() {
      this.paginator.loadNextPage();
   }
}
