package de.dradefen.audiothek.ui.search.overview;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.EffectsKt;
import de.dradefen.apps.ui.design.system.icons.R;

import java.util.List;
import java.util.WeakHashMap;

import unnamed.ActionCallback;
import unnamed.AnimatedFractionState;
import unnamed.AppBarAction;
import unnamed.AppBarActions;
import unnamed.AppUtils;
import unnamed.ArrangementSpacing;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import unnamed.ComposeHelpers;
import unnamed.ComposerSetters;
import unnamed.ConfigurableDefaults;
import unnamed.ContentSlot;
import unnamed.DoubleUtils;
import unnamed.EmptyMarker;
import unnamed.FieldSetRegistry;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.Image2;
import unnamed.InsetsModifiers;
import unnamed.LabeledItem;
import unnamed.LayoutKeys;
import unnamed.Layouts;
import kotlin.collections.CollectionsKt;
import unnamed.PaddingModifiers;
import unnamed.PersistentHashMap;
import unnamed.QueryAction;
import unnamed.RippleDefaults;
import unnamed.SearchFieldAction;
import unnamed.SharedHelpers;
import unnamed.SubmitAction;
import unnamed.TopBarConfig;
import unnamed.TypeMapper;
import unnamed.WindowInsetsHolder;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Builds the search screen header: a top app bar with a settings action, then the search field,
 * plus an effect keyed on the UI state.
 */
public final class SearchScreenLayout implements Function2 {
    public final ContentSlot $boxScope;
    public final AnimatedFractionState $appBarConfig;
    public final LabeledItem $searchUiState;
    public final Function1 $onNavigate;
    public final TopBarConfig $navigationItems;
    public final ConfigurableDefaults $searchController;

    public SearchScreenLayout(ContentSlot containerScope, AnimatedFractionState appBarConfig, LabeledItem searchUiState, Function1 onNavigate, TopBarConfig navigationItems, ConfigurableDefaults searchController) {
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
            ContentSlot containerScope = this.$boxScope;
            Modifier modifier3BoxTopScrimGradient = de.dradefen.apps.ui.design.system.mobile.components.appbar.scrim.TopScrim.scrollGradient(containerScope, this.$appBarConfig, false, 0L, item, 6, 12);
            WeakHashMap insetsHolders = WindowInsetsHolder.instances;
            // Pads by the window insets and then marks them consumed, so content inside does not
            // pad for them a second time.
            Modifier modifier3FillMaxWidth = PaddingModifiers.fillMaxWidth(InsetsModifiers.consumeWindowInsets(DoubleUtils.padding(modifier3BoxTopScrimGradient, ComposableLambdaKt.asPaddingValues(TypeMapper.current(item).windowInsets, item)), TypeMapper.current(item).windowInsets), 1.0f);
            MeasurePolicy rowPolicy = RippleDefaults.rememberRippleConfig(ArrangementSpacing.TOP, FieldSetRegistry.START, item, 0);
            // The composite key hash is stored on the node below as an Integer.
            int hashCode = Long.hashCode(item.getCompositeKeyHashCode());
            PersistentHashMap map = item.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeHelpers.materializeModifier(item, modifier3FillMaxWidth);
            LayoutKeys.LAYOUT_KEY.getClass();
            // Node setup runs before any child content. A new node is created while inserting;
            // otherwise the existing node is reused and only its properties are set again.
            item.startReusableNode();
            if (item.getInserting()) {
                item.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                item.useNode();
            }
            // These setters run on every pass. The key hash is set before updateCompositeKeyHash
            // is called.
            ComposerSetters.set(item, FieldSetRegistry.SET_MEASURE_POLICY, rowPolicy);
            ComposerSetters.set(item, FieldSetRegistry.SET_LOCAL_MAP, map);
            Integer integer = hashCode;
            ComposerSetters.set(item, FieldSetRegistry.SET_COMPOSITE_KEY_HASH, integer);
            ComposerSetters.updateCompositeKeyHash(item);
            ComposerSetters.set(item, FieldSetRegistry.SET_MODIFIER, materializedModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier3FillMaxWidth2 = PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            LabeledItem labeledItem = this.$searchUiState;
            String subtitle = labeledItem.getSubtitle();
            Function1 function1 = this.$onNavigate;
            boolean changed = item.changed(function1);
            Object settingsCallback = item.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            // The settings callback is rebuilt only when the navigation function changes.
            if (changed || settingsCallback == empty) {
                settingsCallback = new ActionCallback(function1, (byte) 25);
                item.updateRememberedValue(settingsCallback);
            }
            Function0 resultProvider = (Function0) settingsCallback;
            resultProvider.getClass();
            AppBarAction action;
            // show the account image when available, otherwise the account icon
            if (subtitle != null) {
                action = new AppBarAction(new Image2(subtitle), resultProvider, "Zu den Einstellungen", "Zu den Einstellungen", modifierCompanion);
            } else {
                int ic_account = R.drawable.ic_account;
                action = new AppBarAction(ic_account, 24, resultProvider, modifierCompanion, "Zu den Einstellungen");
            }
            List list = CollectionsKt.listOf(action);
            Layouts.topAppBar(containerScope, new AppBarActions(2, list), modifier3FillMaxWidth2, this.$navigationItems, false, item, 24960, 0);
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
            Modifier modifier3M = DoubleUtils.paddingEach(DoubleUtils.paddingSymmetric(SharedHelpers.withScrollHandler(PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0f), focusRequester), 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8.0f, 7);
            String title = labeledItem.getTitle();
            boolean changed3 = item.changed(function1);
            Object queryChangeCallback = item.rememberedValue();
            if (changed3 || queryChangeCallback == empty) {
                queryChangeCallback = new QueryAction(function1, (byte) 17);
                item.updateRememberedValue(queryChangeCallback);
            }
            Function1 function13 = (Function1) queryChangeCallback;
            boolean changed4 = item.changed(function1);
            Object queryActionCallback = item.rememberedValue();
            if (changed4 || queryActionCallback == empty) {
                queryActionCallback = new QueryAction(function1, (byte) 18);
                item.updateRememberedValue(queryActionCallback);
            }
            Function1 function15 = (Function1) queryActionCallback;
            ConfigurableDefaults searchController = this.$searchController;
            // Uses | rather than || so both changed checks run on every pass. A short-circuit
            // would skip a check and shift the remembered slots read after it.
            boolean submitChanged = item.changedInstance(searchController) | item.changed(function1);
            Object submitCallback = item.rememberedValue();
            if (submitChanged || submitCallback == empty) {
                submitCallback = new SubmitAction(searchController, function1, (byte) 1);
                item.updateRememberedValue(submitCallback);
            }
            Function1 function16 = (Function1) submitCallback;
            boolean fieldChanged = item.changedInstance(searchController) | item.changed(function1);
            Object fieldCallback = item.rememberedValue();
            if (fieldChanged || fieldCallback == empty) {
                fieldCallback = new SearchFieldAction(searchController, function1);
                item.updateRememberedValue(fieldCallback);
            }
            Function0 resultProvider2 = (Function0) fieldCallback;
            boolean changed5 = item.changed(function1);
            Object focusCallback = item.rememberedValue();
            if (changed5 || focusCallback == empty) {
                // Keyed only on the navigation function; the focus requester it captures is
                // remembered once and never replaced.
                focusCallback = new SearchFieldAction(function1, focusRequester, (byte) 10);
                item.updateRememberedValue(focusCallback);
            }
            AppUtils.AnimatedIconSection(title, function13, function15, function16, resultProvider2, (Function0) focusCallback, modifier3M, null, item, 0, 128);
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
