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

/**
 * Builds the search screen header: a top app bar with a settings action, then the search field,
 * plus an effect keyed on the UI state.
 */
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean shouldRender = (intValue & 3) != 2;
        Composer item = (Composer) composer;
        boolean shouldExecute = item.shouldExecute(shouldRender, intValue & 1);
        Unit unit = Unit.INSTANCE;
        if (shouldExecute) {
            // The top scrim's scroll gradient (TopScrim) is not in the build: the header starts from the plain modifier.
            Modifier modifier3BoxTopScrimGradient = Modifier.Companion;
            WindowInsets windowInsets = WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, item, 6);
            // Pads by the window insets and then marks them consumed, so content inside does not
            // pad for them a second time.
            Modifier modifier3FillMaxWidth = SizeKt.fillMaxWidth(WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(modifier3BoxTopScrimGradient, WindowInsetsKt.asPaddingValues(windowInsets, item, 0)), windowInsets), 1.0f);
            MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), item, 0);
            // The composite key hash is stored on the node below as an Integer.
            int hashCode = Long.hashCode(item.getCompositeKeyHashCode());
            CompositionLocalMap map = item.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(item, modifier3FillMaxWidth);
            // Node setup runs before any child content. A new node is created while inserting;
            // otherwise the existing node is reused and only its properties are set again.
            item.startReusableNode();
            if (item.getInserting()) {
                item.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                item.useNode();
            }
            // These setters run on every pass.
            item.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            item.apply(map, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer integer = hashCode;
            item.apply(integer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            item.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier.Companion modifierCompanion = Modifier.Companion;
            LabeledItem labeledItem = this.$searchUiState;
            Function1 function1 = this.$onNavigate;
            Object empty = Composer.Companion.getEmpty();
            // The top app bar with the settings action (Layouts.topAppBar, AppBarAction) is not in the build.
            // Remembered without a key, so one FocusRequester lives as long as this part stays in
            // composition. The search field and the effect share it.
            Object rememberedFocus = item.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = new FocusRequester();
                item.updateRememberedValue(rememberedFocus);
            }
            FocusRequester focusRequester = (FocusRequester) rememberedFocus;
            // Full-width search field with 16 of symmetric padding and 8 more on one side, tied to
            // the shared focus requester.
            Modifier modifier3M = SearchFieldValues.searchFieldPadding(FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), focusRequester));
            String title = labeledItem.getTitle();
            boolean changed4 = item.changed(function1);
            Object queryActionCallback = item.rememberedValue();
            if (changed4 || queryActionCallback == empty) {
                queryActionCallback = new QueryAction(function1, (byte) 18);
                item.updateRememberedValue(queryActionCallback);
            }
            Function1 function15 = (Function1) queryActionCallback;
            SoftwareKeyboardController searchController = this.$searchController;
            // Uses | rather than || so both changed checks run on every pass. A short-circuit
            // would skip a check and shift the remembered slots read after it.
            boolean fieldChanged = item.changedInstance(searchController) | item.changed(function1);
            Object fieldCallback = item.rememberedValue();
            if (fieldChanged || fieldCallback == empty) {
                fieldCallback = new SearchFieldAction(searchController, function1);
                item.updateRememberedValue(fieldCallback);
            }
            Function0 resultProvider2 = (Function0) fieldCallback;
            // The field's focus goes to the view model: the history and the suggestions show while the field has it.
            Function1<Boolean, Unit> focusCallback = focused -> {
                function1.invoke(new OnPriorityEntityChange(focused));
                return Unit.INSTANCE;
            };
            // A speech result: the keyboard goes away and the recognised text is searched.
            Function1<String, Unit> speechCallback = result -> {
                if (searchController != null) {
                    searchController.hide();
                }
                function1.invoke(new OnSpeechRecognitionResult(result));
                return Unit.INSTANCE;
            };
            // The clear button: the text goes and the field keeps the focus.
            Function0<Unit> clearCallback = () -> {
                function1.invoke(new OnQueryChanged(""));
                SearchFieldValues.requestFieldFocus(focusRequester);
                return Unit.INSTANCE;
            };
            AnimatedIconSectionKt.AnimatedIconSection(title, focusCallback, function15, speechCallback, resultProvider2, clearCallback, modifier3M, null, item, 0, 128);
            // The effect is rebuilt whenever the UI state changes, capturing that state together
            // with the focus requester.
            boolean changed6 = item.changed(labeledItem);
            Object effect = item.rememberedValue();
            if (changed6 || effect == empty) {
                effect = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (launchScope, continuation) -> {
                    FocusIfQueryEmptyKt.focusIfQueryEmpty(labeledItem, focusRequester);
                    return Unit.INSTANCE;
                };
                item.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(unit, (Function2) effect, item, 0);
            // Closes the node opened by startReusableNode; without it the composer's groups are
            // unbalanced.
            item.endNode();
            return unit;
        }
        item.skipToGroupEnd();
        return unit;
    }
}
