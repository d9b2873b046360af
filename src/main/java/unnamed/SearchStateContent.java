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
    public final Object state;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /** The item goes into state, the scaffold's padding into second. */
    public SearchStateContent(LabeledItem item, PaddingValues itemModifier, LazyListState lazyState, Function1 callback, SoftwareKeyboardController defaults) {
        this.state = item;
        this.second = itemModifier;
        this.third = lazyState;
        this.fourth = callback;
        this.fifth = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object composerEmpty = Composer.Companion.getEmpty();
        Modifier companion = Modifier.Companion;
                LabeledItem labeledItem = (LabeledItem) state;
                PaddingValues scope = (PaddingValues) second;
                LazyListState lazyState = (LazyListState) third;
                Function1 callback = (Function1) fourth;
                SoftwareKeyboardController defaults = (SoftwareKeyboardController) fifth;
                Composer composer7 = (Composer) obj2;
                int changed = (Integer) obj3;
                boolean forceRun = (changed & 0x11) != 16;
                Composer composerImpl = composer7;
                if (composerImpl.shouldExecute(forceRun, changed & 1)) {
                    // A null item, or a type not listed below, falls through to the noWhenBranch
                    // throw after the checks.
                    if (labeledItem != null) {
                        if (labeledItem instanceof IdleState) {
                            // Each state type uses its own replace group key, so switching between
                            // types replaces that content instead of reusing the other type's
                            // slots.
                            composerImpl.startReplaceGroup(476562070);
                            // Loading, empty-search, error and indicator states apply scope
                            // padding to the modifier. Carousel, item-list and section states
                            // receive the padding values as a parameter instead.
                            SearchStateViews.LoadingItem((IdleState) labeledItem, PaddingKt.padding(SizeKt.fillMaxSize(companion, 1.0F), scope), composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            return unit;
                        }
                        if (labeledItem instanceof ResultsState) {
                            composerImpl.startReplaceGroup(476982554);
                            ResultsState carouselItemState = (ResultsState) labeledItem;
                            Modifier modifierSlotModifier = SizeKt.fillMaxSize(companion, 1.0F);
                            PaddingValues paddingValues2 = scope;
                            // The three carousel callbacks differ only by the byte tag. Each is
                            // remembered in its own slot and rebuilt when the callback or the item
                            // changes.
                            boolean zChanged5 = composerImpl.changed(callback) | composerImpl.changed(labeledItem);
                            Object item8 = composerImpl.rememberedValue();
                            if (zChanged5 || item8 == composerEmpty) {
                                item8 = new CarouselCallbackLambda(callback, labeledItem, (byte) 0);
                                composerImpl.updateRememberedValue(item8);
                            }
                            Function0 resultProvider = (Function0) item8;
                            boolean zChanged6 = composerImpl.changed(callback) | composerImpl.changed(labeledItem);
                            Object item9 = composerImpl.rememberedValue();
                            if (zChanged6 || item9 == composerEmpty) {
                                item9 = new CarouselCallbackLambda(callback, labeledItem, (byte) 1);
                                composerImpl.updateRememberedValue(item9);
                            }
                            Function0 resultProvider2 = (Function0) item9;
                            boolean zChanged7 = composerImpl.changed(callback) | composerImpl.changed(labeledItem);
                            Object item10 = composerImpl.rememberedValue();
                            if (zChanged7 || item10 == composerEmpty) {
                                item10 = new CarouselCallbackLambda(callback, labeledItem, (byte) 2);
                                composerImpl.updateRememberedValue(item10);
                            }
                            SearchStateViews.CarouselItem(carouselItemState, lazyState, paddingValues2, modifierSlotModifier, resultProvider, resultProvider2, (Function0) item10, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            return unit;
                        }
                        if (labeledItem instanceof EmptySearchState) {
                            composerImpl.startReplaceGroup(477900867);
                            Modifier modifierSlotModifier = PaddingKt.padding(SizeKt.fillMaxSize(companion, 1.0F), scope);
                            NoResultsMessage.NoResultsMessage(((EmptySearchState) labeledItem).lastSubmittedQuery, modifierSlotModifier, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            return unit;
                        }
                        if (labeledItem instanceof ErrorState) {
                            composerImpl.startReplaceGroup(478265644);
                            Modifier modifierSlotModifier2 = PaddingKt.padding(SizeKt.fillMaxSize(companion, 1.0F), scope);
                            ErrorCause errorCause = ((ErrorState) labeledItem).error;
                            // The retry action depends only on the callback. A new error cause
                            // alone does not rebuild it.
                            boolean zChanged8 = composerImpl.changed(callback);
                            Object item11 = composerImpl.rememberedValue();
                            if (zChanged8 || item11 == composerEmpty) {
                                item11 = (Function0) () -> {
                                    callback.invoke(OnRetry.INSTANCE);
                                    return Unit.INSTANCE;
                                };
                                composerImpl.updateRememberedValue(item11);
                            }
                            SearchStateViews.errorView(errorCause, (Function0) item11, modifierSlotModifier2, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            return unit;
                        }
                        if (labeledItem instanceof SearchLoadingState) {
                            composerImpl.startReplaceGroup(-2062765886);
                            SearchStateViews.LoadingIndicator(PaddingKt.padding(SizeKt.fillMaxSize(companion, 1.0F), scope), composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            return unit;
                        }
                        if (labeledItem instanceof HistoryState) {
                            composerImpl.startReplaceGroup(479058562);
                            Modifier modifierSlotModifier3 = SizeKt.fillMaxSize(companion, 1.0F);
                            HistoryState itemListState = (HistoryState) labeledItem;
                            PaddingValues paddingValues3 = scope;
                            // This is rebuilt when either the defaults instance or the callback
                            // changes. The click and event callbacks below depend on the callback
                            // alone.
                            boolean zChanged9 = composerImpl.changedInstance(defaults) | composerImpl.changed(callback);
                            Object item12 = composerImpl.rememberedValue();
                            if (zChanged9 || item12 == composerEmpty) {
                                // A stored term tapped: the keyboard closes and the term is searched.
                                item12 = (Function1) suggestion -> {
                                    if (defaults != null) defaults.hide();
                                    callback.invoke(new OnSuggestionClick((SearchSuggestion) suggestion));
                                    return Unit.INSTANCE;
                                };
                                composerImpl.updateRememberedValue(item12);
                            }
                            Function1 function1 = (Function1) item12;
                            boolean zChanged10 = composerImpl.changed(callback);
                            Object item13 = composerImpl.rememberedValue();
                            if (zChanged10 || item13 == composerEmpty) {
                                item13 = (Function1) term -> {
                                    callback.invoke(new OnRemoveHistoryEntry(((SearchHistoryItem) term).getTerm()));
                                    return Unit.INSTANCE;
                                };
                                composerImpl.updateRememberedValue(item13);
                            }
                            Function1 function12 = (Function1) item13;
                            boolean zChanged11 = composerImpl.changed(callback);
                            Object item14 = composerImpl.rememberedValue();
                            if (zChanged11 || item14 == composerEmpty) {
                                item14 = (Function0) () -> {
                                    callback.invoke(OnClearHistory.INSTANCE);
                                    return Unit.INSTANCE;
                                };
                                composerImpl.updateRememberedValue(item14);
                            }
                            SearchStateViews.ItemList(itemListState, lazyState, function1, function12, (Function0) item14, paddingValues3, modifierSlotModifier3, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            return unit;
                        }
                        if (labeledItem instanceof SuggestionState) {
                            composerImpl.startReplaceGroup(479932483);
                            SuggestionState sectionItemState = (SuggestionState) labeledItem;
                            Modifier modifierSlotModifier4 = SizeKt.fillMaxSize(companion, 1.0F);
                            PaddingValues paddingValues4 = scope;
                            boolean zChanged12 = composerImpl.changedInstance(defaults) | composerImpl.changed(callback);
                            Object item15 = composerImpl.rememberedValue();
                            if (zChanged12 || item15 == composerEmpty) {
                                item15 = (Function1) suggestion -> {
                                    if (defaults != null) defaults.hide();
                                    callback.invoke(new OnSuggestionClick((SearchSuggestion) suggestion));
                                    return Unit.INSTANCE;
                                };
                                composerImpl.updateRememberedValue(item15);
                            }
                            Function1 function13 = (Function1) item15;
                            boolean zChanged13 = composerImpl.changed(callback);
                            Object item16 = composerImpl.rememberedValue();
                            if (zChanged13 || item16 == composerEmpty) {
                                // A stored term's remove icon among the suggestions.
                                item16 = (Function1) term -> {
                                    callback.invoke(new OnRemoveHistoryEntry(((SearchHistoryItem) term).getTerm()));
                                    return Unit.INSTANCE;
                                };
                                composerImpl.updateRememberedValue(item16);
                            }
                            SearchSuggestionList.LazyListSection(sectionItemState, lazyState, function13, (Function1) item16, paddingValues4, modifierSlotModifier4, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            return unit;
                        }
                    }
                    // This is reached only when labeledItem is null or matches none of the handled
                    // types.
                    Unreachable.noWhenBranch();
                }
                composerImpl.skipToGroupEnd();
                return unit;
    }
}
