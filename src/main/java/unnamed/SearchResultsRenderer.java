package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Two composable lambdas share this class. Variant 0 renders the search section through a
 * Composer. Any other variant adds the result items to a lazy list.
 */
public final class SearchResultsRenderer implements ComposeFunction {
    public final byte variant;
    public final SearchUiState state;
    public final Function1 content;

    public SearchResultsRenderer(SearchUiState state, Function1 content) {
        // The two-argument constructor selects the lazy-list variant. The three-argument one
        // selects variant 0 and ignores its int.
        this.variant = 1;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SearchResultsSection.render(this.state, this.content, composer, AppUtils.mixBits(1));
                return Unit.INSTANCE;
            default:
                LazyContentBuilder lazyContentBuilder = (LazyContentBuilder) obj;
                AnimatedShapeState animatedShapeState = (AnimatedShapeState) obj2;
                lazyContentBuilder.getClass();
                animatedShapeState.getClass();
                // This variant requires state to be a SearchResultsUiState; any other type throws
                // ClassCastException.
                SearchResultsUiState resultsState = (SearchResultsUiState) this.state;
                List list = resultsState.collections;
                ItemContentLambda itemContent = new ItemContentLambda(this.content, (byte) 8);
                ComposableLambdaImpl itemLambda = new ComposableLambdaImpl(-333131901, true, itemContent);
                list.getClass();
                // One lazy item per collection, using the list size at the time of this call.
                LazyListItems.items(lazyContentBuilder, "search_result_collections", animatedShapeState, list.size(), new IndexedLambda(list, (byte) 19), 1, IconComposable.defaultContent, itemLambda);
                // The trailing item is appended after all collections, and only when the flag is
                // set.
                if (resultsState.showsTrailingItem) {
                    LazyContentBuilder.addItem(lazyContentBuilder, null, SharedComposables.TRAILING_ITEM, 3);
                }
                return Unit.INSTANCE;
        }
    }

    public SearchResultsRenderer(SearchUiState state, Function1 content, int i) {
        this.variant = 0;
        this.state = state;
        this.content = content;
    }
}
