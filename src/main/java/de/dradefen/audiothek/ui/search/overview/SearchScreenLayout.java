/*
 * Composes the search screen's top section as a full-width column with top and start alignment.
 * The column is padded by the status bar insets, which it then marks as consumed for its children.
 * Inside it, the search field is drawn through AnimatedIconSection with the current title and
 * callbacks that turn field events into events sent through onNavigate. A FocusRequester
 * remembered here is shared by the field modifier, the clear callback and a launched effect that
 * calls focusIfQueryEmpty with the screen state. The column node is emitted by hand, so
 * startReusableNode and endNode must stay paired around all child content.
 */
package de.dradefen.audiothek.ui.search.overview;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.EffectsKt;


import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.OnPriorityEntityChange;
import unnamed.LabeledItem;
import unnamed.QueryAction;
import unnamed.SearchFieldAction;
import unnamed.AnimatedIconSectionKt;
import unnamed.OnQueryChanged;
import unnamed.OnSpeechRecognitionResult;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class SearchScreenLayout implements Function2 {
    public final BoxScope $boxScope;
    public final Object $appBarConfig;
    public final LabeledItem $searchUiState;
    public final Function1 $onNavigate;
    public final Object $navigationItems;
    public final SoftwareKeyboardController $searchController;

    public SearchScreenLayout(BoxScope containerScope, Object appBarConfig, LabeledItem searchUiState, Function1 onNavigate, Object navigationItems, SoftwareKeyboardController searchController) {
        this.$boxScope = containerScope;
        this.$appBarConfig = appBarConfig;
        this.$searchUiState = searchUiState;
        this.$onNavigate = onNavigate;
        this.$navigationItems = navigationItems;
        this.$searchController = searchController;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        boolean shouldRender = (flags & 3) != 2;
        boolean shouldExecute = composer.shouldExecute(shouldRender, flags & 1);
        if (shouldExecute) {
            // The top scrim's scroll gradient (TopScrim) is not in the build: the header starts from the plain modifier.
            Modifier baseModifier = Modifier.Companion;
            WindowInsets windowInsets = WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 6);
            // Order matters: padding by the insets comes first, then consumeWindowInsets so
            // descendants treat those insets as used, then full width.
            Modifier columnModifier = SizeKt.fillMaxWidth(WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(baseModifier, WindowInsetsKt.asPaddingValues(windowInsets, composer, 0)), windowInsets), 1.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The composite key hash is a long; Long.hashCode folds it into the int the node
            // setter takes.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // While inserting, a new layout node is created; on later passes useNode reuses the
            // node already recorded for this position.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // These setters run on every pass.
            composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composer.apply(map, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            composer.apply(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier.Companion modifierCompanion = Modifier.Companion;
            LabeledItem labeledItem = this.$searchUiState;
            Function1 onNavigate = this.$onNavigate;
            Object empty = Composer.Companion.getEmpty();
            // The top app bar with the settings action (Layouts.topAppBar, AppBarAction) is not in the build.
            // Remembered without a key, so one FocusRequester lives as long as this part stays in
            // composition. The search field and the effect share it.
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = new FocusRequester();
                composer.updateRememberedValue(rememberedFocus);
            }
            FocusRequester focusRequester = (FocusRequester) rememberedFocus;
            // The field's modifier chain fills the width, attaches the shared focus requester,
            // then adds the search field padding.
            Modifier fieldModifier = SearchFieldValues.searchFieldPadding(FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), focusRequester));
            String title = labeledItem.getTitle();
            // The QueryAction wrapper is rebuilt only when onNavigate changes; otherwise the
            // remembered one is reused.
            boolean onNavigateChanged = composer.changed(onNavigate);
            Object queryActionCallback = composer.rememberedValue();
            if (onNavigateChanged || queryActionCallback == empty) {
                queryActionCallback = new QueryAction(onNavigate, (byte) 18);
                composer.updateRememberedValue(queryActionCallback);
            }
            Function1 onQueryAction = (Function1) queryActionCallback;
            SoftwareKeyboardController searchController = this.$searchController;
            // Uses | rather than || so both changed calls always run: each one takes a slot, and
            // skipping one would misalign the slots that follow.
            boolean fieldChanged = composer.changedInstance(searchController) | composer.changed(onNavigate);
            Object fieldCallback = composer.rememberedValue();
            if (fieldChanged || fieldCallback == empty) {
                // SearchFieldAction gets the keyboard controller and onNavigate, so it is rebuilt
                // when either changes.
                fieldCallback = new SearchFieldAction(searchController, onNavigate);
                composer.updateRememberedValue(fieldCallback);
            }
            Function0 onFieldAction = (Function0) fieldCallback;
            // The field's focus goes to the view model: the history and the suggestions show while the field has it.
            Function1<Boolean, Unit> focusCallback = focused -> {
                onNavigate.invoke(new OnPriorityEntityChange(focused));
                return Unit.INSTANCE;
            };
            // A speech result: the keyboard goes away and the recognised text is searched.
            Function1<String, Unit> speechCallback = result -> {
                // The keyboard controller may be null; the hide is then skipped, but the result is
                // still sent.
                if (searchController != null) {
                    searchController.hide();
                }
                onNavigate.invoke(new OnSpeechRecognitionResult(result));
                return Unit.INSTANCE;
            };
            // The clear button: the text goes and the field keeps the focus.
            Function0<Unit> clearCallback = () -> {
                onNavigate.invoke(new OnQueryChanged(""));
                SearchFieldValues.requestFieldFocus(focusRequester);
                return Unit.INSTANCE;
            };
            AnimatedIconSectionKt.AnimatedIconSection(title, focusCallback, onQueryAction, speechCallback, onFieldAction, clearCallback, fieldModifier, null, composer, 0, 128);
            // The effect lambda is rebuilt when the screen state changes, so it captures the
            // latest state.
            boolean stateChanged = composer.changed(labeledItem);
            Object effect = composer.rememberedValue();
            if (stateChanged || effect == empty) {
                effect = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (launchScope, continuation) -> {
                    FocusIfQueryEmptyKt.focusIfQueryEmpty(labeledItem, focusRequester);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(effect);
            }
            // With the constant key Unit, the effect starts once when this node enters
            // composition, and a later replaced lambda does not restart it. So focusIfQueryEmpty
            // runs with the state captured at that first start.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 0);
            // Closes the node opened by startReusableNode; the children composed in between belong
            // to this column.
            composer.endNode();
            // Returns early so the skip below runs only when the body was not executed.
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
