/*
 * Draws the body of the item search screen for one UI state, with padding given at construction.
 * Loading shows an indicator, an error shows an error view whose retry sends Retry through
 * onItemClick, and a list state shows a lazy column of its items. While the list shows, a derived
 * flag tracks whether the last item is visible and feeds an end-of-list effect that is also given
 * onItemClick.
 */
package de.dradefen.audiothek.search.item;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ErrorCause;
import unnamed.LazyListLayout;
import unnamed.ListState;
import unnamed.SearchItemsError;
import unnamed.SearchItemsListItems;
import unnamed.SearchItemsLoading;
import unnamed.SearchItemsUiState;
import unnamed.SearchStateViews;
import unnamed.Unreachable;

public final class SearchItemsBody implements Function3 {
    public final SearchItemsUiState uiState;
    /**
     * Used only as padding around the loading and error views and as the list's content padding.
     */
    public final PaddingValues colors;
    public final Function1 onItemClick;
    public final LazyListState listState;

    public SearchItemsBody(SearchItemsUiState uiState, PaddingValues colorProvider, Function1 onItemClick, LazyListState listState) {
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
        // Example: flags 0x10 give 0x10 & 0x11 == 16, so shouldRun is false, while flags 0x01 give
        // 1 and shouldRun is true.
        int forceFlag = changedFlags & 1;
        Composer composer = uiComposer;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            SearchItemsUiState uiState = this.uiState;
            if (uiState == null) {
                Unreachable.noWhenBranch();
            }
            Modifier modifier = Modifier.Companion;
            PaddingValues colors = this.colors;
            // Distinct replace-group keys per branch keep one state's remembered slots from being
            // read by another after the state type changes.
            if (uiState instanceof SearchItemsLoading) {
                composer.startReplaceGroup(657388296);
                SearchStateViews.LoadingIndicator(PaddingKt.padding(SizeKt.fillMaxSize(modifier, 1.0f), colors), composer, 0);
                composer.endReplaceGroup();
            } else {
                Function1 onItemClick = this.onItemClick;
                Object empty = Composer.Companion.getEmpty();
                if (uiState instanceof SearchItemsError) {
                    composer.startReplaceGroup(-1095544730);
                    Modifier errorModifier = PaddingKt.padding(SizeKt.fillMaxSize(modifier, 1.0f), colors);
                    ErrorCause cause = ((SearchItemsError) uiState).reason;
                    // The retry lambda is rebuilt only when onItemClick changes, so the error view
                    // keeps a stable callback.
                    boolean callbackChanged = composer.changed(onItemClick);
                    Object onRetry = composer.rememberedValue();
                    if (callbackChanged || onRetry == empty) {
                        // A retry asks for the failed page again.
                        onRetry = (Function0) () -> {
                            onItemClick.invoke(Retry.INSTANCE);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(onRetry);
                    }
                    SearchStateViews.errorView(cause, (Function0) onRetry, errorModifier, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    if (!(uiState instanceof ListState)) {
                        Unreachable.noWhenBranch();
                    }
                    composer.startReplaceGroup(-1095057348);
                    // Slots are read in call order, so the derived state must stay ahead of the
                    // content lambda on every composition.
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
                    Boolean value = (Boolean) listFlagState.getValue();
                    // Reading the flag subscribes this composition to it; booleanValue() throws
                    // NullPointerException on a null value.
                    value.booleanValue();
                    // The next page is asked for when the list's end shows (the effect is keyed on the derived
                    // flag value).
                    SearchItemsScreenEndOfListEffectKt.SearchItemsScreenEndOfListEffect(onItemClick, listFlagState, composer, 0);
                    Modifier listModifier = SizeKt.fillMaxSize(modifier, 1.0f);
                    PaddingValues contentPadding = colors;
                    // The content is rebuilt only when uiState changes, since it captures only the
                    // list state. Unlike the error branch, it does not depend on onItemClick.
                    boolean contentChanged = composer.changed(uiState);
                    Object content = composer.rememberedValue();
                    if (contentChanged || content == empty) {
                        content = new SearchItemsListItems((ListState) uiState);
                        composer.updateRememberedValue(content);
                    }
                    // The LazyListState passed here is the same one the derived flag reads, so
                    // scrolling this column is what updates the flag.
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
