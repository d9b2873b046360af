/*
 * Compose lambda for the search-collections results, selected by the variant byte. Variant 0
 * renders SearchCollectionsScreen with the state, the content callback and updateChangedFlags(1).
 * Variant 1 fills a LazyListScope with the loaded collections as grid items, plus a trailing item
 * once the end of the list is reached.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SearchResultsRenderer implements Function2 {
    public final byte variant;
    public final SearchCollectionsUiState state;
    public final Function1 content;

    public SearchResultsRenderer(SearchCollectionsUiState state, Function1 content) {
        // The two-argument constructor selects the lazy-list variant.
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
                SearchCollectionsScreen.render(this.state, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                LazyListScope lazyContentBuilder = (LazyListScope) obj;
                AnimatedShapeState animatedShapeState = (AnimatedShapeState) obj2;
                lazyContentBuilder.getClass();
                animatedShapeState.getClass();
                // This variant requires state to be a SearchCollectionsLoaded; any other type throws
                // ClassCastException.
                SearchCollectionsLoaded resultsState = (SearchCollectionsLoaded) this.state;
                List collections = resultsState.collections;
                // Each grid item is drawn by SearchCollectionItem with variant 8, wrapped as a
                // composable lambda with a fixed key.
                SearchCollectionItem itemContent = new SearchCollectionItem(this.content, (byte) 8);
                ComposableLambdaImpl itemLambda = new ComposableLambdaImpl(-333131901, true, itemContent);
                collections.getClass();
                // The item count is the collection size, under the section key
                // "search_result_collections", with a TeaserKeys built over the same list.
                LazyListLayout.gridItems(lazyContentBuilder, "search_result_collections", animatedShapeState, collections.size(), new TeaserKeys(collections, (byte) 19), (Function3) itemLambda);
                // The shared trailing item is added only when isEndOfList is true.
                if (resultsState.isEndOfList) {
                    lazyContentBuilder.item(null, null, SharedComposables.TRAILING_ITEM);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is ignored; this constructor always selects variant 0.
     */
    public SearchResultsRenderer(SearchCollectionsUiState state, Function1 content, int i) {
        this.variant = 0;
        this.state = state;
        this.content = content;
    }
}
