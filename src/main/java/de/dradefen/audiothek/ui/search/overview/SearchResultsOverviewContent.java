/*
 * Fills a lazy list with the search results overview: one widget per result group whose hasContent
 * flag is set, always in the order podcasts, collections, items. Each widget adds a header and a
 * capped slice of its teasers. When the group reports more results than the slice shows, it also
 * adds a see-all button wired to the matching action passed in. A widget's position among the
 * shown ones goes into its LazyItemsProvider, and dividers separate consecutive widgets. The
 * podcast cap follows the column count of the AnimatedShapeState, so that slice changes with the
 * layout.
 */
package de.dradefen.audiothek.ui.search.overview;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import de.dradefen.audiothek.ui.search.overview.state.ResultsState;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.AnimatedShapeState;
import unnamed.CollectionResultsSection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import unnamed.ItemResultsSection;
import unnamed.LazyItemsProvider;
import unnamed.LazyListLayout;
import unnamed.PageTrackingContext;
import unnamed.PodcastResultsSection;
import unnamed.SearchResultGroups;
import unnamed.SearchWidget;
import unnamed.SearchWidgetHeader;
import unnamed.SeeAllButton;
import unnamed.TeaserInteractor;
import unnamed.TeaserGridItem;
import unnamed.TeaserKeys;
import unnamed.TeaserListItem;
import unnamed.TeaserListKeys;
import unnamed.TeaserRows;
import unnamed.Unreachable;
import androidx.compose.foundation.layout.PaddingValues;

public final class SearchResultsOverviewContent implements Function2 {
    public final ResultsState $searchState;
    public final Function0 $podcastAction;
    public final Function0 $collectionAction;
    public final Function0 $itemAction;

    public SearchResultsOverviewContent(ResultsState searchResultsState, Function0 podcastAction, Function0 collectionAction, Function0 itemAction) {
        this.$searchState = searchResultsState;
        this.$podcastAction = podcastAction;
        this.$collectionAction = collectionAction;
        this.$itemAction = itemAction;
    }

    @Override
    public final Object invoke(Object builderArg, Object shapeStateArg) {
        LazyListScope lazyContentBuilder = (LazyListScope) builderArg;
        AnimatedShapeState animatedShapeState = (AnimatedShapeState) shapeStateArg;
        lazyContentBuilder.getClass();
        animatedShapeState.getClass();
        // Holds only the groups with content; its order decides both the on-screen order and the
        // index each widget gets.
        List shownTypes = new ArrayList();
        ResultsState searchState = this.$searchState;
        SearchResultGroups results = searchState.results;
        // The same teaser interactor is passed to the grid, row and list items of all three
        // widgets.
        TeaserInteractor teaserInteractorImpl = searchState.teaserInteractor;
        SearchWidget podcasts = results.podcasts;
        SearchWidget collections = results.collections;
        if (podcasts.hasContent) {
            shownTypes.add(SearchResultWidgetType.Podcast);
        }
        SearchWidget items = results.items;
        if (collections.hasContent) {
            shownTypes.add(SearchResultWidgetType.Collection);
        }
        if (items.hasContent) {
            shownTypes.add(SearchResultWidgetType.Item);
        }
        // i counts shown widgets and is advanced at the end of each pass through nextIndex.
        int i = 0;
        for (Object element : shownTypes) {
            int nextIndex = i + 1;
            // An index below zero can only come from int overflow of the counter; the library call
            // throws in that case.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            SearchResultWidgetType type = (SearchResultWidgetType) element;
            switch (type) {
                case Podcast: {
                    SearchWidget searchWidget = results.podcasts;
                    // The second argument is the widget's index among the shown widgets, not among
                    // all three groups: with only podcasts and items present, items get index 1.
                    LazyItemsProvider position = new LazyItemsProvider(PodcastResultsSection.INSTANCE, i);
                    Function0 podcastAction = this.$podcastAction;
                    podcastAction.getClass();
                    // two rows of the grid
                    int limit = animatedShapeState.columns.getIntValue() * 2;
                    // With 3 columns the cap is 6 teasers; take returns the whole list when it is
                    // shorter.
                    List teasers = CollectionsKt.take(searchWidget.teasers, limit);
                    SearchWidgetHeader header = new SearchWidgetHeader(animatedShapeState, searchWidget, (byte) 2);
                    // Only the podcast header and grid have fixed keys; every other item added in
                    // this method passes a null key.
                    lazyContentBuilder.item("podcast_results_title", null, (Function3) new ComposableLambdaImpl(-2026730241, true, header));
                    TeaserGridItem gridItem = new TeaserGridItem(position, teaserInteractorImpl, (byte) 1);
                    ComposableLambdaImpl itemContent = new ComposableLambdaImpl(1983991893, true, gridItem);
                    teasers.getClass();
                    // The grid count is the size of the capped slice, and TeaserKeys derives item
                    // keys from that same slice.
                    LazyListLayout.gridItems(lazyContentBuilder, "podcast_results", animatedShapeState, teasers.size(), new TeaserKeys(teasers, (byte) 19), (Function3) itemContent);
                    // The button appears only when the group reports more results than the slice
                    // shows: 20 total with 6 shown adds it, 6 total with 6 shown does not.
                    if (searchWidget.totalResults > teasers.size()) {
                        SeeAllButton seeAllButton = new SeeAllButton(animatedShapeState, podcastAction, (byte) 2);
                        lazyContentBuilder.item(null, null, (Function3) new ComposableLambdaImpl(797534362, true, seeAllButton));
                    }
                    break;
                }
                case Collection: {
                    LazyItemsProvider position = new LazyItemsProvider(CollectionResultsSection.INSTANCE, i);
                    Function0 collectionAction = this.$collectionAction;
                    collectionAction.getClass();
                    // Collections are capped at a fixed 10 teasers and laid out through
                    // TeaserRows.collectionRow, using the shape's padding and end offset.
                    List teasers = CollectionsKt.take(collections.teasers, 10);
                    SearchWidgetHeader header = new SearchWidgetHeader(animatedShapeState, collections, (byte) 0);
                    lazyContentBuilder.item(null, null, (Function3) new ComposableLambdaImpl(1176525809, true, header));
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    PaddingValues shape = animatedShapeState.getShape();
                    float endOffset = animatedShapeState.getEndOffset();
                    TeaserRows.collectionRow(lazyContentBuilder, teasers, shape, position, PageTrackingContext.EMPTY, teaserInteractorImpl, endOffset, fillWidth, false);
                    if (collections.totalResults > teasers.size()) {
                        SeeAllButton seeAllButton = new SeeAllButton(animatedShapeState, collectionAction, (byte) 0);
                        lazyContentBuilder.item(null, null, (Function3) new ComposableLambdaImpl(-770910388, true, seeAllButton));
                    }
                    break;
                }
                case Item: {
                    LazyItemsProvider position = new LazyItemsProvider(ItemResultsSection.INSTANCE, i);
                    Function0 itemAction = this.$itemAction;
                    itemAction.getClass();
                    // Items are capped at 5 and emitted as separate list entries, one per teaser,
                    // keyed through TeaserListKeys.
                    List teasers = CollectionsKt.take(items.teasers, 5);
                    SearchWidgetHeader header = new SearchWidgetHeader(animatedShapeState, items, (byte) 1);
                    lazyContentBuilder.item(null, null, (Function3) new ComposableLambdaImpl(-354972399, true, header));
                    int size = teasers.size();
                    TeaserListKeys keys = new TeaserListKeys(teasers, (byte) 9);
                    TeaserListItem listItem = new TeaserListItem(teasers, animatedShapeState, position, teaserInteractorImpl, (byte) 1);
                    lazyContentBuilder.items(size, null, keys, (Function4) new ComposableLambdaImpl(2039820996, true, listItem));
                    if (items.totalResults > teasers.size()) {
                        SeeAllButton seeAllButton = new SeeAllButton(animatedShapeState, itemAction, (byte) 1);
                        lazyContentBuilder.item(null, null, (Function3) new ComposableLambdaImpl(-559138687, true, seeAllButton));
                    }
                    break;
                }
                default:
                    Unreachable.fail();
                    return null;
            }
            // separator between widgets, not after the last one
            if (i != shownTypes.size() - 1) {
                // With three shown widgets, dividers follow indexes 0 and 1 only; with one widget,
                // none is added.
                LazyListLayout.divider(lazyContentBuilder);
            }
            i = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
