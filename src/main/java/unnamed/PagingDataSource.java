/*
 * Extends androidx.paging.s, forwards the coroutine context and interaction state to its
 * constructor, and stores the itemsSource in pagingSource.
 */
package unnamed;

public final class PagingDataSource extends androidx.paging.s {
    public final itemsSource pagingSource;

    public PagingDataSource(itemsSource itemssource, DispatchContext coroutineContext, ClickableInteractionState clickableInteractionState) {
        super(coroutineContext, clickableInteractionState);
        this.pagingSource = itemssource;
    }
}
