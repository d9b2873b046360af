package de.dradefen.audiothek.search.item;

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
import unnamed.DoubleUtils;
import unnamed.EffectRunner;
import unnamed.EmptyValue;
import unnamed.ErrorCause;
import unnamed.LambdaAdapter;
import unnamed.LambdaWrapper;
import unnamed.LazyListLayout;
import unnamed.LazyStateSupplier;
import unnamed.ListState;
import unnamed.PaddingModifiers;
import unnamed.SearchItemsError;
import unnamed.SearchItemsLoading;
import unnamed.SearchItemsUiState;
import unnamed.SimpleAction;
import unnamed.StateFactory;
import androidx.compose.runtime.State;

/**
 * Renders the item search body from the UI state. Loading shows a full-size footer bar, an error
 * shows the error view with retry, and a ListState shows a lazy list.
 */
public final class SearchItemsBody implements Function3 {
    public final SearchItemsUiState uiState;
    public final ColorProvider colors;
    public final Function1 onItemClick;
    public final LazyListState listState;

    public SearchItemsBody(SearchItemsUiState uiState, ColorProvider colorProvider, Function1 onItemClick, LazyListState listState) {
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
            SearchItemsUiState uiState = this.uiState;
            // A null state and any state that is neither loading, error nor ListState both throw,
            // and both use the same group key.
            if (uiState == null) {
                throw ComposeErrors.noBranchMatched(composer, 657388281, false);
            }
            Modifier.Companion modifier = Modifier.Companion;
            ColorProvider colors = this.colors;
            if (uiState instanceof SearchItemsLoading) {
                // Each branch has its own replace group key, so switching state types discards the
                // other branch's remembered values.
                composer.startReplaceGroup(657388296);
                ComposeHelpers.FooterBar(DoubleUtils.padding(PaddingModifiers.fillMaxSize(modifier, 1.0f), colors.contentPadding()), composer, 0);
                composer.endReplaceGroup();
            } else {
                Function1 onItemClick = this.onItemClick;
                EmptyValue empty = Composer.Companion.getEmpty();
                if (uiState instanceof SearchItemsError) {
                    composer.startReplaceGroup(-1095544730);
                    Modifier errorModifier = DoubleUtils.padding(PaddingModifiers.fillMaxSize(modifier, 1.0f), colors.contentPadding());
                    ErrorCause cause = ((SearchItemsError) uiState).reason;
                    // The retry action wraps onItemClick and is rebuilt only when that callback
                    // changes.
                    boolean callbackChanged = composer.changed(onItemClick);
                    Object onRetry = composer.rememberedValue();
                    if (callbackChanged || onRetry == empty) {
                        onRetry = new LambdaAdapter(onItemClick, (byte) 20);
                        composer.updateRememberedValue(onRetry);
                    }
                    ComposableLambdaKt.showError(cause, (SimpleAction) onRetry, errorModifier, false, composer, 0, 8);
                    composer.endReplaceGroup();
                } else {
                    if (!(uiState instanceof ListState)) {
                        throw ComposeErrors.noBranchMatched(composer, 657388281, false);
                    }
                    composer.startReplaceGroup(-1095057348);
                    Object rememberedState = composer.rememberedValue();
                    LazyListState listState = this.listState;
                    // The derived list state is created once and kept across recompositions.
                    if (rememberedState == empty) {
                        rememberedState = StateFactory.createDerived(new LazyStateSupplier(listState, (byte) 4));
                        composer.updateRememberedValue(rememberedState);
                    }
                    State listFlagState = (State) rememberedState;
                    Boolean value = (Boolean) listFlagState.getValue();
                    // This unboxing throws NullPointerException if the derived state yields null.
                    value.booleanValue();
                    boolean callbackChanged = composer.changed(onItemClick);
                    Object effect = composer.rememberedValue();
                    // The effect is rebuilt when onItemClick changes. The derived flag value is
                    // passed to launchEffect as its key.
                    if (callbackChanged || effect == empty) {
                        effect = new SearchItemsScreenKt$SearchItemsScreen$4$1$2$1(onItemClick, listFlagState, null);
                        composer.updateRememberedValue(effect);
                    }
                    EffectRunner.launchEffect(composer, (Function2) effect, value);
                    // Unlike the collection list, this list fills the full size.
                    Modifier listModifier = PaddingModifiers.fillMaxSize(modifier, 1.0f);
                    ContentPadding contentPadding = colors.contentPadding();
                    // The row content depends only on the UI state here, so a changed onItemClick
                    // alone does not rebuild it.
                    boolean contentChanged = composer.changed(uiState);
                    Object content = composer.rememberedValue();
                    if (contentChanged || content == empty) {
                        content = new LambdaWrapper(uiState, (byte) 25);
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
