/*
 * Adds list content to a lazy list builder in one of two layouts, chosen by the ContentStructure.
 * The flat structure adds one composable item per entry. A SectionStructure can add header items
 * first, then entries built with item-key and content-type lambdas. addListItems works on a plain
 * List and renderContent works on LazyPagingItems. Both hand section layouts to addSectionItems,
 * and both send any other structure to Unreachable.throwUnreachable.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function4;
import androidx.paging.compose.LazyPagingItems;

public abstract class SectionContentKt {
    public static final void addListItems(LazyContentBuilder lazyColumn, ContentStructure contentStructure, Settings3 screenState, List items, ContentPadding evaluator, PageRepository currentPlayModifier, Navigator actions) {
        // The flat structure is a singleton, so it is matched with equals, while sections are
        // matched by their type.
        if (contentStructure.equals(FlatStructure.INSTANCE)) {
            // Each item is drawn by ListItemLambda using the list, the screen state, the padding,
            // the page repository and the navigator.
            lazyColumn.items(items.size(), null, new QueryFilterFunction(items, (byte) 10), new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, new ListItemLambda(items, screenState, evaluator, currentPlayModifier, actions)));
            return;
        }
        if (contentStructure instanceof SectionStructure) {
            addSectionItems(lazyColumn, (SectionStructure) contentStructure, screenState, items, evaluator, currentPlayModifier, actions);
            return;
        }
        Unreachable.throwUnreachable();
    }

    public static final void addSectionItems(LazyContentBuilder lazyContentBuilder, SectionStructure sectionStructure, Settings3 settings3, List list, ContentPadding contentPadding, PageRepository pageRepository, Navigator navigator) {
        // Headers are added only when showHeader is set. A secondary header gives two header
        // items, from lambda kinds 0 and 1; otherwise a single item from kind 2 is added.
        if (sectionStructure.showHeader) {
            if (sectionStructure.hasSecondaryHeader) {
                LazyContentBuilder.itemDefault(lazyContentBuilder, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1654913602, true, new SectionHeaderLambda(settings3, navigator, (byte) 0)), 3);
                LazyContentBuilder.itemDefault(lazyContentBuilder, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-415501195, true, new SectionHeaderLambda(settings3, navigator, (byte) 1)), 3);
            } else {
                LazyContentBuilder.itemDefault(lazyContentBuilder, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(898935495, true, new SectionHeaderLambda(settings3, navigator, (byte) 2)), 3);
            }
        }
        // The rows follow the headers, with one row for each list entry.
        lazyContentBuilder.items(list.size(), new ItemKeyLambda(list, (byte) 15), new ContentTypeLambda(sectionStructure, (byte) 2), new androidx.compose.runtime.internal.ComposableLambdaImpl(649436689, true, new ItemContentLambda(list, contentPadding, pageRepository, settings3, sectionStructure, navigator)));
    }

    public static final void renderContent(LazyContentBuilder lazyContentBuilder, ContentStructure contentStructure, Settings3 settings3, LazyPagingItems lazyItemsSource, ContentPadding contentPadding, PageRepository pageRepository, Navigator navigator, Function4 baseFunction2) {
        if (contentStructure.equals(FlatStructure.INSTANCE)) {
            // The item count comes from the paging items, and each item lambda also receives
            // baseFunction2.
            LazyContentBuilder.itemsDefault(lazyContentBuilder, lazyItemsSource.itemCount(), null, new MultiCaseFunction((byte) 9), new androidx.compose.runtime.internal.ComposableLambdaImpl(1521449195, true, new ItemContentLambda(lazyItemsSource, baseFunction2, settings3, contentPadding, pageRepository, navigator)), 2);
            return;
        }
        if (contentStructure instanceof SectionStructure) {
            // Sections are built from the items in the paging state's current snapshot, not from
            // the paging items object itself.
            addSectionItems(lazyContentBuilder, (SectionStructure) contentStructure, settings3, ((PagingSnapshot) ((MutableState) lazyItemsSource.pagingState).getValue()).items, contentPadding, pageRepository, navigator);
            return;
        }
        Unreachable.throwUnreachable();
    }
}
