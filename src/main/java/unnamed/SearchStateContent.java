/*
 * Chooses what the search screen shows under its header from the current state object, with one
 * Compose group for each kind of state. The constructor captures five values: the state, the
 * scaffold's inner padding, the shared list scroll state, the event callback and the keyboard
 * controller. invoke receives a composer and change flags, casts those values back and picks a
 * branch by instanceof. Each branch hands a view from SearchStateViews or SearchSuggestionList its
 * modifier and its remembered event lambdas. Those lambdas wrap taps in event objects and send
 * them through the callback, and they are rebuilt only when a value they capture changes.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import de.dradefen.audiothek.ui.search.overview.state.ErrorState;
import de.dradefen.audiothek.ui.search.overview.state.HistoryState;
import de.dradefen.audiothek.ui.search.overview.state.IdleState;
import de.dradefen.audiothek.ui.search.overview.state.ResultsState;
import de.dradefen.audiothek.ui.search.overview.state.SuggestionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The search screen's body below its header, by the screen's state (split out of the merged lambda
 * ComposeLambdaWrapper, whose case 6 it was): nothing while idle, the results overview, the no-results message, the
 * error with its retry, the loading indicator, the stored terms and the suggestions.
 */
public final class SearchStateContent implements Function3 {
    /**
     * The five captured values are held as Object and cast back at the start of invoke, so each
     * field must keep the type the constructor gives it or those casts fail.
     */
    public final Object state;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /** The item goes into state, the scaffold's padding into second. */
    public SearchStateContent(LabeledItem item, PaddingValues contentPadding, LazyListState lazyState, Function1 callback, SoftwareKeyboardController keyboardController) {
        this.state = item;
        this.second = contentPadding;
        this.third = lazyState;
        this.fourth = callback;
        this.fifth = keyboardController;
    }

    /**
     * The scope argument is never read, so callers may pass null, as SearchScreenContent does.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // This sentinel is what rememberedValue returns for a slot that has never been written, so
        // each branch compares against it to build its lambdas on the first composition.
        Object composerEmpty = Composer.Companion.getEmpty();
        Modifier companion = Modifier.Companion;
                LabeledItem labeledItem = (LabeledItem) state;
                PaddingValues contentPadding = (PaddingValues) second;
                LazyListState lazyState = (LazyListState) third;
                Function1 callback = (Function1) fourth;
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Bits 0x11 of changed tell whether the composer may skip this call.
                // SearchScreenContent passes 1, and 1 & 0x11 = 1, which is not 16, so the body
                // runs. A caller passing 16 gives 16 & 0x11 = 16, which lets the composer skip the
                // body when nothing is forced.
                boolean forceRun = (changed & 0x11) != 16;
                if (composer.shouldExecute(forceRun, changed & 1)) {
                    // A null state and a state of an unlisted type both fall through to the call
                    // after this block.
                    if (labeledItem != null) {
                        if (labeledItem instanceof IdleState) {
                            // Every branch opens a replace group with its own key, so switching
                            // states discards the slots of the previous branch instead of reading
                            // its remembered lambdas in the wrong places.
                            composer.startReplaceGroup(476562070);
                            // The full-size modifier is inset by the scaffold padding here. The
                            // three list branches (results, stored terms, suggestions) pass that
                            // padding to the list as content padding instead.
                            SearchStateViews.LoadingItem((IdleState) labeledItem, PaddingKt.padding(SizeKt.fillMaxSize(companion, 1.0F), contentPadding), composer, 0);
                            composer.endReplaceGroup();
                            return unit;
                        }
                        if (labeledItem instanceof ResultsState) {
                            composer.startReplaceGroup(476982554);
                            ResultsState results = (ResultsState) labeledItem;
                            Modifier modifier = SizeKt.fillMaxSize(companion, 1.0F);
                            // Each of these three lambdas captures both the callback and the
                            // state, so each is keyed on both. A new state object gives new
                            // lambdas carrying the new currentQuery.
                            boolean podcastsAllChanged = composer.changed(callback) | composer.changed(labeledItem);
                            // Each rememberedValue call reads the next slot of this group, so
                            // these three reads must stay in this order and must not depend on a
                            // condition.
                            Object podcastsAllAction = composer.rememberedValue();
                            if (podcastsAllChanged || podcastsAllAction == composerEmpty) {
                                // Kind 0 sends OnShowAllPodcastsClick and kind 2 sends
                                // OnShowAllItemsClick, each with the state's currentQuery. Kind 1
                                // sends nothing in CarouselCallbackLambda.invoke.
                                podcastsAllAction = new CarouselCallbackLambda(callback, labeledItem, (byte) 0);
                                composer.updateRememberedValue(podcastsAllAction);
                            }
                            Function0 onPodcastsAll = (Function0) podcastsAllAction;
                            boolean collectionsAllChanged = composer.changed(callback) | composer.changed(labeledItem);
                            Object collectionsAllAction = composer.rememberedValue();
                            if (collectionsAllChanged || collectionsAllAction == composerEmpty) {
                                collectionsAllAction = new CarouselCallbackLambda(callback, labeledItem, (byte) 1);
                                composer.updateRememberedValue(collectionsAllAction);
                            }
                            Function0 onCollectionsAll = (Function0) collectionsAllAction;
                            boolean itemsAllChanged = composer.changed(callback) | composer.changed(labeledItem);
                            Object onItemsAll = composer.rememberedValue();
                            if (itemsAllChanged || onItemsAll == composerEmpty) {
                                onItemsAll = new CarouselCallbackLambda(callback, labeledItem, (byte) 2);
                                composer.updateRememberedValue(onItemsAll);
                            }
                            // lazyState is the same list state used by the stored-terms list and
                            // the suggestions list, so their scroll position is shared between
                            // those states.
                            SearchStateViews.CarouselItem(results, lazyState, contentPadding, modifier, onPodcastsAll, onCollectionsAll, (Function0) onItemsAll, composer, 0);
                            composer.endReplaceGroup();
                            return unit;
                        }
                        if (labeledItem instanceof EmptySearchState) {
                            composer.startReplaceGroup(477900867);
                            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(companion, 1.0F), contentPadding);
                            // The message is given the state's lastSubmittedQuery, which is the
                            // term that found nothing.
                            NoResultsMessage.NoResultsMessage(((EmptySearchState) labeledItem).lastSubmittedQuery, modifier, composer, 0);
                            composer.endReplaceGroup();
                            return unit;
                        }
                        if (labeledItem instanceof ErrorState) {
                            composer.startReplaceGroup(478265644);
                            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(companion, 1.0F), contentPadding);
                            ErrorCause errorCause = ((ErrorState) labeledItem).error;
                            // The retry lambda captures only the callback, so that is its only key
                            // and a new error state reuses the same lambda.
                            boolean retryChanged = composer.changed(callback);
                            Object onRetry = composer.rememberedValue();
                            if (retryChanged || onRetry == composerEmpty) {
                                onRetry = (Function0) () -> {
                                    callback.invoke(OnRetry.INSTANCE);
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(onRetry);
                            }
                            SearchStateViews.errorView(errorCause, (Function0) onRetry, modifier, composer, 0);
                            composer.endReplaceGroup();
                            return unit;
                        }
                        if (labeledItem instanceof SearchLoadingState) {
                            composer.startReplaceGroup(-2062765886);
                            // Unlike the idle branch, which draws an empty Box, this branch draws
                            // a centred progress indicator.
                            SearchStateViews.LoadingIndicator(PaddingKt.padding(SizeKt.fillMaxSize(companion, 1.0F), contentPadding), composer, 0);
                            composer.endReplaceGroup();
                            return unit;
                        }
                        if (labeledItem instanceof HistoryState) {
                            composer.startReplaceGroup(479058562);
                            Modifier modifier = SizeKt.fillMaxSize(companion, 1.0F);
                            HistoryState history = (HistoryState) labeledItem;
                            // This is rebuilt when either the keyboardController instance or the callback
                            // changes. The click and event callbacks below depend on the callback
                            // alone.
                            boolean clickChanged = composer.changedInstance(keyboardController) | composer.changed(callback);
                            Object clickAction = composer.rememberedValue();
                            if (clickChanged || clickAction == composerEmpty) {
                                // A stored term tapped: the keyboard closes and the term is searched.
                                clickAction = (Function1) suggestion -> {
                                    // The keyboard controller may be null when no controller is
                                    // available, so the hide is guarded. This lambda captures the
                                    // controller, which is why it joins the key above.
                                    if (keyboardController != null) keyboardController.hide();
                                    // The tapped row must be a SearchSuggestion, or the cast
                                    // throws ClassCastException.
                                    callback.invoke(new OnSuggestionClick((SearchSuggestion) suggestion));
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(clickAction);
                            }
                            Function1 onClick = (Function1) clickAction;
                            // The remove and clear lambdas capture only the callback, so they keep
                            // their slots while the keyboard controller changes.
                            boolean removeChanged = composer.changed(callback);
                            Object removeAction = composer.rememberedValue();
                            if (removeChanged || removeAction == composerEmpty) {
                                removeAction = (Function1) term -> {
                                    // The event carries the stored term's text (getTerm), not the
                                    // row object. The row must therefore be a SearchHistoryItem.
                                    callback.invoke(new OnRemoveHistoryEntry(((SearchHistoryItem) term).getTerm()));
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(removeAction);
                            }
                            Function1 onRemove = (Function1) removeAction;
                            boolean clearChanged = composer.changed(callback);
                            Object onClear = composer.rememberedValue();
                            if (clearChanged || onClear == composerEmpty) {
                                onClear = (Function0) () -> {
                                    callback.invoke(OnClearHistory.INSTANCE);
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(onClear);
                            }
                            // The clear action becomes the list's last item, "Verlauf löschen",
                            // which sends OnClearHistory.
                            SearchStateViews.ItemList(history, lazyState, onClick, onRemove, (Function0) onClear, contentPadding, modifier, composer, 0);
                            composer.endReplaceGroup();
                            return unit;
                        }
                        if (labeledItem instanceof SuggestionState) {
                            composer.startReplaceGroup(479932483);
                            SuggestionState suggestions = (SuggestionState) labeledItem;
                            Modifier modifier = SizeKt.fillMaxSize(companion, 1.0F);
                            // The suggestions branch remembers the same two kinds of tap and
                            // remove lambdas as the stored-terms branch, with the same keys, in
                            // its own group.
                            boolean clickChanged = composer.changedInstance(keyboardController) | composer.changed(callback);
                            Object clickAction = composer.rememberedValue();
                            if (clickChanged || clickAction == composerEmpty) {
                                clickAction = (Function1) suggestion -> {
                                    if (keyboardController != null) keyboardController.hide();
                                    callback.invoke(new OnSuggestionClick((SearchSuggestion) suggestion));
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(clickAction);
                            }
                            Function1 onClick = (Function1) clickAction;
                            boolean removeChanged = composer.changed(callback);
                            Object onRemove = composer.rememberedValue();
                            if (removeChanged || onRemove == composerEmpty) {
                                // A stored term's remove icon among the suggestions.
                                onRemove = (Function1) term -> {
                                    callback.invoke(new OnRemoveHistoryEntry(((SearchHistoryItem) term).getTerm()));
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(onRemove);
                            }
                            // The suggestion list adds its own 16 dp horizontal padding to this
                            // full-size modifier.
                            SearchSuggestionList.LazyListSection(suggestions, lazyState, onClick, (Function1) onRemove, contentPadding, modifier, composer, 0);
                            composer.endReplaceGroup();
                            return unit;
                        }
                    }
                    // Reached only when no branch returned, that is, for a null state or a state
                    // type not handled above.
                    Unreachable.noWhenBranch();
                }
                // Reached when shouldExecute returns false: the composer keeps what this group
                // drew last time.
                composer.skipToGroupEnd();
                return unit;
    }
}
