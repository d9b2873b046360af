/*
 * Renders the program-set search body for one of three UI states: a padded, full-size loading
 * indicator, a padded error view whose retry sends a Refresh event to onSelect, or a lazy column
 * of results. The composer caches the retry callback, the end-of-list flag, the effect block and
 * the item builder, and rebuilds each one only when its key changes. In the success branch, a
 * derived flag watches listState and keys a LaunchedEffect that runs endOfListEffect with onSelect
 * and the flag's State.
 */
package de.dradefen.audiothek.search.program;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ErrorCause;
import unnamed.LazyListLayout;
import unnamed.SearchProgramSetsError;
import unnamed.SearchProgramSetsItems;
import unnamed.SearchProgramSetsLoading;
import unnamed.SearchProgramSetsSuccess;
import unnamed.SearchProgramSetsUiEvent;
import unnamed.SearchProgramSetsUiState;
import unnamed.SearchStateViews;
import unnamed.Unreachable;

/**
 * Serves as a three-argument composable lambda whose invoke receives the padding scope, the
 * Composer and the changed bit mask.
 */
public final class SearchProgramSetsBody implements Function3 {
    public final SearchProgramSetsUiState state;
    /**
     * PaddingValues that pads the full-size loading and error views and is passed to lazyColumn in
     * the success branch.
     */
    public final PaddingValues colors;
    public final Function1 onSelect;
    /**
     * Shared by the derived end-of-list flag and by lazyColumn, so the flag follows the scroll
     * position of the list drawn here.
     */
    public final androidx.compose.foundation.lazy.LazyListState listState;

    public SearchProgramSetsBody(SearchProgramSetsUiState state, PaddingValues colors, Function1 onSelect, androidx.compose.foundation.lazy.LazyListState listState) {
        this.state = state;
        this.colors = colors;
        this.onSelect = onSelect;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        PaddingValues scope = (PaddingValues) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // A null scope throws NullPointerException before anything is composed.
        scope.getClass();
        // Skipping is asked for only when bit 4 is set and bit 0 is clear: changed 16 gives 16 and
        // may skip, while 17 gives 17 and composes.
        boolean shouldCompose = (changed & 17) != 16;
        int forceFlag = changed & 1;
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            SearchProgramSetsUiState state = this.state;
            // A null state goes to the same no-branch handler as an unknown subtype.
            if (state == null) {
                Unreachable.noWhenBranch();
            }
            boolean isLoading = state instanceof SearchProgramSetsLoading;
            Modifier modifier = Modifier.Companion;
            PaddingValues colors = this.colors;
            if (isLoading) {
                // Each branch brackets its content between startReplaceGroup with its own constant
                // and endReplaceGroup.
                // Keep every pair intact when editing a branch.
                composer.startReplaceGroup(-1160217852);
                SearchStateViews.LoadingIndicator(PaddingKt.padding(SizeKt.fillMaxSize(modifier, 1.0F), colors), composer, 0);
                composer.endReplaceGroup();
            } else {
                boolean isError = state instanceof SearchProgramSetsError;
                Function1 onSelect = this.onSelect;
                // rememberedValue returns this sentinel for a slot that has never been written, so
                // each cache below builds its value on the first composition.
                Object empty = Composer.Companion.getEmpty();
                if (isError) {
                    composer.startReplaceGroup(-1606754332);
                    Modifier fillModifier = PaddingKt.padding(SizeKt.fillMaxSize(modifier, 1.0F), colors);
                    ErrorCause cause = ((SearchProgramSetsError) state).error;
                    // Keyed on onSelect, so a new onSelect produces a new retry lambda.
                    boolean onSelectChanged = composer.changed(onSelect);
                    Object onRetry = composer.rememberedValue();
                    if (onSelectChanged || onRetry == empty) {
                        // A retry loads the list again.
                        onRetry = (Function0) () -> {
                            onSelect.invoke(SearchProgramSetsUiEvent.Refresh.INSTANCE);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(onRetry);
                    }
                    SearchStateViews.errorView(cause, (Function0) onRetry, fillModifier, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // A state that is not loading, error or success reaches the no-branch handler
                    // before the success group starts.
                    if (!(state instanceof SearchProgramSetsSuccess)) {
                        Unreachable.noWhenBranch();
                    }
                    composer.startReplaceGroup(-1606252597);
                    Object rememberedFlag = composer.rememberedValue();
                    androidx.compose.foundation.lazy.LazyListState listState = this.listState;
                    // Built only on the first composition, with no key, so every later pass reuses
                    // the same derived State.
                    if (rememberedFlag == empty) {
                        // Whether the list's last item shows.
                        rememberedFlag = SnapshotStateKt.derivedStateOf(() -> {
                            androidx.compose.foundation.lazy.LazyListLayoutInfo info = listState.getLayoutInfo();
                            java.util.List visible = info.getVisibleItemsInfo();
                            // True when an item is visible and the last visible index reaches the
                            // final index. With 10 items and items 4 to 9 visible, 9 >= 9 gives
                            // true. With nothing visible, which includes an empty list, it gives
                            // false.
                            return !visible.isEmpty() && ((androidx.compose.foundation.lazy.LazyListItemInfo) visible.get(visible.size() - 1)).getIndex() >= info.getTotalItemsCount() - 1;
                        });
                        composer.updateRememberedValue(rememberedFlag);
                    }
                    State flagState = (State) rememberedFlag;
                    Boolean value = (Boolean) flagState.getValue();
                    // The flag is read on every pass so that its current value can be handed to
                    // LaunchedEffect below.
                    value.booleanValue();
                    boolean onSelectChanged = composer.changed(onSelect);
                    Object endOfListEffect = composer.rememberedValue();
                    if (onSelectChanged || endOfListEffect == empty) {
                        endOfListEffect = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (launchScope, continuation) -> EndOfListEffectKt.endOfListEffect(onSelect, flagState, continuation);
                        composer.updateRememberedValue(endOfListEffect);
                    }
                    // Effect keyed on the derived flag value
                    EffectsKt.LaunchedEffect(value, (Function2) endOfListEffect, composer, 0);
                    Modifier fillModifier = SizeKt.fillMaxSize(modifier, 1.0F);
                    PaddingValues contentColors = colors;
                    boolean stateChanged = composer.changed(state);
                    Object rememberedItems = composer.rememberedValue();
                    // The list rememberedItems is rebuilt whenever the state instance changes, so it always
                    // holds the current success state.
                    if (stateChanged || rememberedItems == empty) {
                        rememberedItems = new SearchProgramSetsItems((SearchProgramSetsSuccess) state);
                        composer.updateRememberedValue(rememberedItems);
                    }
                    // Unlike the other branches, no padding modifier is applied here; the padding
                    // goes in as an argument instead.
                    LazyListLayout.lazyColumn(fillModifier, listState, null, contentColors, null, (Function2) rememberedItems, composer, 6, 20);
                    composer.endReplaceGroup();
                }
            }
        } else {
            // A skipped pass keeps the previous output and leaves every remembered slot as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
