package de.dradefen.audiothek.search.collection;

import androidx.compose.foundation.lazy.LazyListState;

import unnamed.ColorProvider;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.ComposeErrors;
import unnamed.ComposeHelpers;
import unnamed.ContentPadding;
import unnamed.ContentScope;
import unnamed.DefaultSink;
import unnamed.DoubleUtils;
import unnamed.EffectRunner;
import unnamed.EmptyValue;
import unnamed.ErrorCause;
import unnamed.LambdaAdapter;
import unnamed.LazyListLayout;
import unnamed.LazyStateSupplier;
import unnamed.PaddingModifiers;
import unnamed.SearchCollectionsError;
import unnamed.SearchCollectionsLoaded;
import unnamed.SearchCollectionsUiState;
import unnamed.SearchResultsRenderer;
import unnamed.SimpleAction;
import unnamed.StateFactory;
import androidx.compose.runtime.State;

/**
 * Renders the collection search body from the UI state. DefaultSink shows a full-size footer bar,
 * an error shows the error view with retry, and a loaded state shows a lazy list.
 */
public final class SearchCollectionsBody implements Function3 {
    public final SearchCollectionsUiState uiState;
    public final ColorProvider colors;
    public final Function1 onItemClick;
    public final LazyListState listState;

    public SearchCollectionsBody(SearchCollectionsUiState uiState, ColorProvider colorProvider, Function1 onItemClick, LazyListState listState) {
        this.uiState = uiState;
        this.colors = colorProvider;
        this.onItemClick = onItemClick;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj, Object composerObj, Object changed) {
        ContentScope scope = (ContentScope) obj;
        Composer uiComposer = (Composer) composerObj;
        int changedFlags = (Integer) changed;
        scope.getClass();
        // Content is skipped when nothing has changed since the last composition.
        boolean shouldRun = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        Composer composer = (Composer) uiComposer;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            SearchCollectionsUiState uiState = this.uiState;
            // A null state and any unmatched state type both throw, and both use the same group
            // key.
            if (uiState == null) {
                throw ComposeErrors.noBranchMatched(composer, 730236496, false);
            }
            Modifier.Companion modifier = Modifier.Companion;
            ColorProvider colors = this.colors;
            if (uiState instanceof DefaultSink) {
                // Each state type gets its own replace group key. When the state type changes, the
                // previous branch's remembered values are replaced instead of reused.
                composer.startReplaceGroup(730235764);
                ComposeHelpers.FooterBar(DoubleUtils.padding(PaddingModifiers.fillMaxSize(modifier, 1.0f), colors.contentPadding()), composer, 0);
                composer.endReplaceGroup();
            } else {
                Function1 onItemClick = this.onItemClick;
                EmptyValue empty = Composer.Companion.getEmpty();
                if (uiState instanceof SearchCollectionsError) {
                    composer.startReplaceGroup(1162732916);
                    Modifier errorModifier = DoubleUtils.padding(PaddingModifiers.fillMaxSize(modifier, 1.0f), colors.contentPadding());
                    ErrorCause cause = ((SearchCollectionsError) uiState).cause;
                    // The retry action wraps onItemClick and is rebuilt only when that callback
                    // changes.
                    boolean callbackChanged = composer.changed(onItemClick);
                    Object onRetry = composer.rememberedValue();
                    if (callbackChanged || onRetry == empty) {
                        onRetry = new LambdaAdapter(onItemClick, (byte) 18);
                        composer.updateRememberedValue(onRetry);
                    }
                    ComposableLambdaKt.showError(cause, (SimpleAction) onRetry, errorModifier, false, composer, 0, 8);
                    composer.endReplaceGroup();
                } else {
                    if (!(uiState instanceof SearchCollectionsLoaded)) {
                        throw ComposeErrors.noBranchMatched(composer, 730236496, false);
                    }
                    composer.startReplaceGroup(1163260381);
                    Object rememberedState = composer.rememberedValue();
                    LazyListState listState = this.listState;
                    // The derived list state is created once and kept across recompositions.
                    if (rememberedState == empty) {
                        rememberedState = StateFactory.createDerived(new LazyStateSupplier(listState, (byte) 3));
                        composer.updateRememberedValue(rememberedState);
                    }
                    State listFlagState = (State) rememberedState;
                    Boolean value = (Boolean) listFlagState.getValue();
                    // Throws NullPointerException if the derived state ever yields null.
                    value.getClass();
                    boolean callbackChanged = composer.changed(onItemClick);
                    Object effect = composer.rememberedValue();
                    // The effect is rebuilt when onItemClick changes. The current derived flag is
                    // passed to launchEffect as its key.
                    if (callbackChanged || effect == empty) {
                        effect = new SearchEndLoader(onItemClick, listFlagState);
                        composer.updateRememberedValue(effect);
                    }
                    EffectRunner.launchEffect(composer, (Function2) effect, value);
                    Modifier listModifier = PaddingModifiers.fillMaxWidth(modifier, 1.0f);
                    ContentPadding contentPadding = colors.contentPadding();
                    // Single | instead of || makes both changed() checks run on every pass. The
                    // row content is rebuilt when either the state or the callback changes.
                    boolean contentChanged = composer.changed(uiState) | composer.changed(onItemClick);
                    Object content = composer.rememberedValue();
                    if (contentChanged || content == empty) {
                        content = new SearchResultsRenderer(uiState, onItemClick);
                        composer.updateRememberedValue(content);
                    }
                    // This list fills the width only, while the loading and error views fill the
                    // full size.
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
