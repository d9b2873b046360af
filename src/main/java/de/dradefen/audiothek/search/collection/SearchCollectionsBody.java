/*
 * Draws the body of the collection search screen for one UI state, inside padding given at
 * construction. A loading state shows an indicator, and an error state shows an error view whose
 * retry sends Retry through onItemClick. A loaded state shows a lazy column of results and watches
 * whether its last item is visible. The shared LazyListState drives the column and feeds that
 * end-of-list flag.
 */
package de.dradefen.audiothek.search.collection;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.DefaultSink;
import unnamed.ErrorCause;
import unnamed.LazyListLayout;
import unnamed.SearchCollectionsError;
import unnamed.SearchCollectionsLoaded;
import unnamed.SearchCollectionsUiEvent;
import unnamed.SearchCollectionsUiState;
import unnamed.SearchResultsRenderer;
import unnamed.SearchStateViews;
import unnamed.Unreachable;

public final class SearchCollectionsBody implements Function3 {
    public final SearchCollectionsUiState uiState;
    /**
     * Used as padding: it is wrapped around the loading and error views and passed as the list's
     * content padding.
     */
    public final PaddingValues colors;
    public final Function1 onItemClick;
    public final LazyListState listState;

    public SearchCollectionsBody(SearchCollectionsUiState uiState, PaddingValues colorProvider, Function1 onItemClick, LazyListState listState) {
        this.uiState = uiState;
        this.colors = colorProvider;
        this.onItemClick = onItemClick;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj, Object composerObj, Object changed) {
        PaddingValues scope = (PaddingValues) obj;
        Composer uiComposer = (Composer) composerObj;
        int changedFlags = (Integer) changed;
        scope.getClass();
        // Content is skipped when nothing has changed since the last composition.
        boolean shouldRun = (changedFlags & 0x11) != 16;
        // Example: flags 0x10 give 0x10 & 0x11 == 16, so shouldRun is false, while flags 0x11 or 0
        // give true.
        int forceFlag = changedFlags & 1;
        Composer composer = uiComposer;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            SearchCollectionsUiState uiState = this.uiState;
            if (uiState == null) {
                Unreachable.noWhenBranch();
            }
            Modifier modifier = Modifier.Companion;
            PaddingValues colors = this.colors;
            // Each branch opens its own replace group with a distinct key, so the remembered slots
            // of one state are not reused by another when the state type changes.
            if (uiState instanceof DefaultSink) {
                composer.startReplaceGroup(730235764);
                SearchStateViews.LoadingIndicator(PaddingKt.padding(SizeKt.fillMaxSize(modifier, 1.0f), colors), composer, 0);
                composer.endReplaceGroup();
            } else {
                Function1 onItemClick = this.onItemClick;
                Object empty = Composer.Companion.getEmpty();
                if (uiState instanceof SearchCollectionsError) {
                    composer.startReplaceGroup(1162732916);
                    Modifier errorModifier = PaddingKt.padding(SizeKt.fillMaxSize(modifier, 1.0f), colors);
                    ErrorCause cause = ((SearchCollectionsError) uiState).cause;
                    // The retry lambda is rebuilt only when onItemClick changes, which keeps the
                    // error view's callback stable between recompositions.
                    boolean callbackChanged = composer.changed(onItemClick);
                    Object onRetry = composer.rememberedValue();
                    if (callbackChanged || onRetry == empty) {
                        // A retry asks for the failed page again.
                        onRetry = (Function0) () -> {
                            onItemClick.invoke(SearchCollectionsUiEvent.Retry.INSTANCE);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(onRetry);
                    }
                    SearchStateViews.errorView(cause, (Function0) onRetry, errorModifier, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    if (!(uiState instanceof SearchCollectionsLoaded)) {
                        Unreachable.noWhenBranch();
                    }
                    composer.startReplaceGroup(1163260381);
                    // rememberedValue reads the group's slots in call order, so the derived state,
                    // the effect and the content must keep this sequence on every composition.
                    Object rememberedState = composer.rememberedValue();
                    LazyListState listState = this.listState;
                    // The derived list state is created once and kept across recompositions.
                    if (rememberedState == empty) {
                        // Whether the list's last item shows.
                        rememberedState = SnapshotStateKt.derivedStateOf(() -> {
                            androidx.compose.foundation.lazy.LazyListLayoutInfo info = listState.getLayoutInfo();
                            java.util.List visible = info.getVisibleItemsInfo();
                            return !visible.isEmpty() && ((androidx.compose.foundation.lazy.LazyListItemInfo) visible.get(visible.size() - 1)).getIndex() >= info.getTotalItemsCount() - 1;
                        });
                        composer.updateRememberedValue(rememberedState);
                    }
                    State listFlagState = (State) rememberedState;
                    // Reading the value subscribes this composition to the flag; getClass() throws
                    // if the value is null.
                    Boolean value = (Boolean) listFlagState.getValue();
                    value.getClass();
                    boolean callbackChanged = composer.changed(onItemClick);
                    Object effect = composer.rememberedValue();
                    // Rebuilt when onItemClick changes; it holds the callback and the flag State
                    // itself, not the current value.
                    if (callbackChanged || effect == empty) {
                        effect = new SearchEndLoader(onItemClick, listFlagState);
                        composer.updateRememberedValue(effect);
                    }
                    // The flag value is the effect key, so the effect restarts each time the value
                    // changes. A new effect object under an unchanged key does not restart it.
                    EffectsKt.LaunchedEffect(value, (Function2) effect, composer, 0);
                    Modifier listModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                    PaddingValues contentPadding = colors;
                    // Uses | so that both changed() calls run and record their values; the
                    // renderer is rebuilt when either the state or the callback changes.
                    boolean contentChanged = composer.changed(uiState) | composer.changed(onItemClick);
                    Object content = composer.rememberedValue();
                    if (contentChanged || content == empty) {
                        content = new SearchResultsRenderer(uiState, onItemClick);
                        composer.updateRememberedValue(content);
                    }
                    LazyListLayout.lazyColumn(listModifier, listState, null, contentPadding, null, (Function2) content, composer, 6, 20);
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
