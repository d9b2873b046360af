/*
 * Renders select-group nodes as Compose UI. renderSelectGroups lays out a group's children in one
 * of two ways, chosen by the focus-enabled composition local. With focus enabled it uses weighted
 * side-by-side columns, each a title over a scrollable renderSelectGroup; otherwise it uses a tab
 * row over a pager. renderSelectGroup draws one node's values as a column of text buttons and
 * hides options flagged as not enabled unless the node shows disabled options. Both functions
 * follow the restart-group protocol: they compute dirty bits, skip when inputs are unchanged,
 * cache lambdas in the slot table and register a restart block for recomposition.
 */
package de.briritra.ardplayer.lib.compose.nodes.input;

import androidx.compose.material3.b;
import androidx.compose.runtime.l;
import androidx.compose.ui.node.d;

import java.util.Iterator;
import java.util.List;

import de.briritra.ardplayer.lib.compose.DisplayListRendererKt;
import unnamed.ArdPlayerUtilsKt;
import unnamed.ArrangementSpacing;
import unnamed.ButtonColorSet;
import unnamed.ButtonShape;
import unnamed.ButtonStyleDefaults;
import unnamed.ColorConstants;
import unnamed.ColorLocals;
import unnamed.ColorScheme2;
import unnamed.ColumnPolicies;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import unnamed.ComposableRestarter;
import unnamed.ComposeLambda6;
import unnamed.ComposeSlotLambda;
import unnamed.ComposerCore;
import unnamed.ComposerHandle;
import unnamed.ComposerSetters;
import unnamed.CoroutineErrors;
import unnamed.DimensionLocals;
import unnamed.DimensionTokens;
import unnamed.Dimensions;
import unnamed.DisplayNodeSelect;
import unnamed.DoubleUtils;
import unnamed.EffectLaunchers;
import unnamed.FieldSetRegistry;
import unnamed.FocusEnabledState;
import unnamed.IndexedNodeAction;
import unnamed.IntStateHolder;
import unnamed.KeyType;
import unnamed.LambdaDispatcher3;
import unnamed.LayoutKeys;
import unnamed.ListUtils;
import unnamed.LocalValueMap;
import unnamed.MeasurePolicies;
import unnamed.ModifierDefaults;
import unnamed.NodeSemantics;
import unnamed.OptionLabelContent;
import unnamed.OptionSemantics;
import unnamed.PaddingModifiers;
import unnamed.PagerPageContent;
import unnamed.PagerStates;
import unnamed.RetainedStateModifiers;
import unnamed.RowLayoutPolicy;
import unnamed.ScrollModifiers;
import unnamed.SelectGroupNode;
import unnamed.SemanticsLambdas;
import unnamed.SharedUiUtils;
import unnamed.SpacedArrangement;
import unnamed.SwitchTask;
import unnamed.TabRowSlots;
import unnamed.TextComposable;
import unnamed.TextStyleDefault;
import unnamed.ValueAccessor;
import unnamed.ViewModelStoreKeys;
import unnamed.WeightElement;

public abstract class SelectGroupUi {
    public static final void renderSelectGroup(DisplayNodeSelect node, Modifier modifier, ComposerHandle composer, int changed) {
        node.getClass();
        List enabled2 = node.enabled2;
        ComposerCore composer2 = (ComposerCore) composer;
        composer2.startRestartGroup(-1712797509);
        // Dirty bits hold 4 or 2 for node changed or unchanged, and 32 or 16 for modifier changed
        // or unchanged. Here they are ORed in even when the caller already supplied bits for those
        // parameters.
        int dirty = (composer2.changedInstance(node) ? 4 : 2) | changed | (composer2.changed(modifier) ? 32 : 16);
        // The mask 19 keeps bit 0 plus the unchanged bit of each parameter. The body may be
        // skipped only when the result is exactly 18, meaning both parameters are unchanged and
        // bit 0 is clear. For example, changed 0 with the same node and modifier gives 2|16 = 18.
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            long accentColor = ((ColorScheme2) composer2.consume(ColorLocals.colorScheme)).accentColor;
            PaddingValues paddingValues2 = ButtonStyleDefaults.buttonPadding;
            // Button colors use the scheme's content color, and the second color passed is that
            // same color at 0.38 alpha.
            ButtonColorSet buttonColors = ButtonStyleDefaults.getTextColors(((ColorScheme2) composer2.consume(ColorLocals.colorScheme)).contentColor, ColorConstants.withAlpha(0.38f, ((ColorScheme2) composer2.consume(ColorLocals.colorScheme)).contentColor), composer2);
            Object columnSemantics = composer2.rememberedValue();
            Object companion = Composer.Companion.getEmpty();
            // The remembered slot returns the Empty sentinel on first composition; only then is
            // the column's semantics lambda built and stored, so later recompositions reuse the
            // same instance.
            if (columnSemantics == companion) {
                columnSemantics = new SemanticsLambdas((byte) 22);
                composer2.updateRememberedValue(columnSemantics);
            }
            Modifier columnModifier = RetainedStateModifiers.pointerInputWithFlag(modifier, false, (Function1) columnSemantics);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(ArrangementSpacing.top, FieldSetRegistry.COLUMN_ALIGNMENT, composer2, 0);
            // The compound key hash and the current composition locals are captured before the
            // node starts, so both can be written into it below.
            int keyHash = Long.hashCode(composer2.compoundKeyHash);
            LocalValueMap currentValues = composer2.currentLocalMap();
            Modifier materializedModifier = SharedUiUtils.rememberModifierState(composer2, columnModifier);
            LayoutKeys.LAYOUT_KEY.getClass();
            composer2.startReusableNode();
            // While inserting, a fresh layout node is created from the factory; otherwise the node
            // already at this slot is reused. The updates after this apply the measure policy,
            // then the locals, then the materialized modifier.
            if (composer2.inserting) {
                composer2.createNode(d.m0);
            } else {
                composer2.useNode();
            }
            ComposerSetters.update(composer2, FieldSetRegistry.SET_POLICY, columnPolicy);
            ArdPlayerUtilsKt.composeLazyPhase(composer2, currentValues, FieldSetRegistry.SET_LOCALS, keyHash, composer2);
            ComposerSetters.finishUpdates(composer2);
            ComposerSetters.update(composer2, FieldSetRegistry.SET_MODIFIER, materializedModifier);
            // The option loop sits in a replace group because the number of emitted buttons can
            // change between recompositions.
            composer2.startReplaceGroup(-1534745066);
            Iterator it = node.values.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // index turns negative only after an int overflow; that case is reported through
                // throwIndexOverflow.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                String label = (String) next;
                boolean showDisabled = node.showDisabledOptions;
                // An option is emitted when showDisabledOptions is set or its enabled2 entry is
                // true, and an index past the end of enabled2 reads as false. For example, with 3
                // values and 2 enabled2 entries, the third option is not drawn; with
                // showDisabledOptions set, it is drawn but disabled.
                if (showDisabled || (Boolean) (index >= 0 && index < enabled2.size() ? enabled2.get(index) : Boolean.FALSE)) {
                    Modifier optionModifier = ModifierDefaults.withDefaults(Modifier.Companion, null, null, null, 15);
                    // The semantics and click lambdas capture index and node, so each is rebuilt
                    // whenever either has changed; otherwise the cached instance is reused.
                    boolean semanticsChanged = composer2.changedInt(index) | composer2.changedInstance(node);
                    Object optionSemantics = composer2.rememberedValue();
                    if (semanticsChanged || optionSemantics == companion) {
                        optionSemantics = new OptionSemantics(index, node, (byte) 0);
                        composer2.updateRememberedValue(optionSemantics);
                    }
                    Modifier buttonModifier = RetainedStateModifiers.pointerInputWithFlag(optionModifier, false, (Function1) optionSemantics);
                    ButtonShape shape = Dimensions.shape;
                    PaddingValues contentPadding = Dimensions.contentPadding;
                    boolean enabled = (Boolean) (index >= 0 && index < enabled2.size() ? enabled2.get(index) : Boolean.FALSE);
                    boolean clickChanged = composer2.changedInstance(node) | composer2.changedInt(index);
                    Object onClick = composer2.rememberedValue();
                    if (clickChanged || onClick == companion) {
                        onClick = new IndexedNodeAction(node, index, (byte) 2);
                        composer2.updateRememberedValue(onClick);
                    }
                    // The text button gets the remembered click action, the enabled flag, the
                    // shared shape, colors and padding. Its content lambda carries the label, its
                    // index, the node and the accent color.
                    b.c((Function0) onClick, buttonModifier, enabled, shape, buttonColors, contentPadding, ComposableLambdaKt.composableLambda(-98916844, new OptionLabelContent(label, index, node, accentColor), composer2), composer2, 817892352, 352);
                }
                index = nextIndex;
            }
            // This closes the option replace group, then the column node opened by
            // startReusableNode.
            composer2.endGroup(false);
            composer2.endGroup(true);
        } else {
            // With nothing changed and no forced pass, the previously emitted UI is kept
            // unchanged.
            composer2.skipToGroupEnd();
        }
        // endRestartGroup yields a scope only when this group can recompose on its own. Its block
        // then re-runs rendering with the same node, modifier and original changed bits.
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new LambdaDispatcher3(node, modifier, changed, (byte) 25);
        }
    }

    public static final void renderSelectGroups(SelectGroupNode group, Modifier modifier, ComposerHandle composer, int changed) {
        ComposeSlotLambda slotModifier = FieldSetRegistry.SET_MODIFIER;
        ComposeSlotLambda slotLocals = FieldSetRegistry.SET_LOCALS;
        ComposeSlotLambda slotPolicy = FieldSetRegistry.SET_POLICY;
        ComposerCore composer2 = (ComposerCore) composer;
        composer2.startRestartGroup(-2078532087);
        int i = changed;
        // Bits for a parameter are computed only when the caller left its slot at zero (mask 6 for
        // group, 48 for modifier), meaning the caller did not report whether that parameter
        // changed.
        if ((changed & 6) == 0) {
            i |= composer2.changedInstance(group) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            i |= composer2.changed(modifier) ? 32 : 16;
        }
        if (composer2.shouldExecute((i & 19) != 18, i & 1)) {
            // The flag comes from a composition local, so a change recomposes this call into the
            // other branch. Each branch uses its own replace-group key, so their slot contents
            // never mix.
            boolean focusEnabled = ((FocusEnabledState) composer2.consume(DisplayListRendererKt.FocusEnabledLocal)).enabled;
            Object companion = Composer.Companion.getEmpty();
            // With focus navigation all groups sit side by side; otherwise they are tabs over a pager
            if (focusEnabled) {
                composer2.startReplaceGroup(-1005717769);
                // The horizontal row spaces its children 12.0f apart.
                RowLayoutPolicy policy = MeasurePolicies.rowPolicy(new SpacedArrangement(12.0f, true, new CoroutineErrors((byte) 3)), FieldSetRegistry.ROW_ALIGNMENT, composer2, 6);
                int keyHash = Long.hashCode(composer2.compoundKeyHash);
                LocalValueMap currentValues = composer2.currentLocalMap();
                Modifier materializedModifier = SharedUiUtils.rememberModifierState(composer2, modifier);
                LayoutKeys.LAYOUT_KEY.getClass();
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(d.m0);
                } else {
                    composer2.useNode();
                }
                ComposerSetters.update(composer2, slotPolicy, policy);
                ArdPlayerUtilsKt.composeLazyPhase(composer2, currentValues, slotLocals, keyHash, composer2);
                ComposerSetters.finishUpdates(composer2);
                ComposerSetters.update(composer2, slotModifier, materializedModifier);
                composer2.startReplaceGroup(-538937242);
                Iterator it = group.children.iterator();
                while (it.hasNext()) {
                    DisplayNodeSelect displayNodeSelect = (DisplayNodeSelect) it.next();
                    // Each child column fills the width with weight 1 and fill on, so all columns
                    // split the row width equally.
                    Modifier weightedModifier = PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f).then(new WeightElement(1.0f, true));
                    // The column semantics lambda depends only on the child node and is rebuilt
                    // when that node changes.
                    boolean nodeChanged = composer2.changedInstance(displayNodeSelect);
                    Object nodeSemantics = composer2.rememberedValue();
                    if (nodeChanged || nodeSemantics == companion) {
                        nodeSemantics = new NodeSemantics(displayNodeSelect, (byte) 0);
                        composer2.updateRememberedValue(nodeSemantics);
                    }
                    Modifier columnModifier = RetainedStateModifiers.pointerInputWithFlag(weightedModifier, false, (Function1) nodeSemantics);
                    MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(ArrangementSpacing.top, FieldSetRegistry.COLUMN_ALIGNMENT, composer2, 0);
                    int columnKeyHash = Long.hashCode(composer2.compoundKeyHash);
                    LocalValueMap columnValues = composer2.currentLocalMap();
                    Modifier columnMaterialized = SharedUiUtils.rememberModifierState(composer2, columnModifier);
                    LayoutKeys.LAYOUT_KEY.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(d.m0);
                    } else {
                        composer2.useNode();
                    }
                    ComposerSetters.update(composer2, slotPolicy, columnPolicy);
                    ArdPlayerUtilsKt.composeLazyPhase(composer2, columnValues, slotLocals, columnKeyHash, composer2);
                    ComposerSetters.finishUpdates(composer2);
                    ComposerSetters.update(composer2, slotModifier, columnMaterialized);
                    String title = displayNodeSelect.content;
                    TextStyleDefault textStyle2 = TextStyleDefault.LABEL;
                    // The title size is the first entry of the dimensions local's text size list.
                    long textSize = ((DimensionTokens) composer2.consume(DimensionLocals.dimensions)).textSizes[0].value;
                    Object titleSemantics = composer2.rememberedValue();
                    if (titleSemantics == companion) {
                        titleSemantics = new SemanticsLambdas((byte) 21);
                        composer2.updateRememberedValue(titleSemantics);
                    }
                    TextComposable.text(title, RetainedStateModifiers.pointerInput(Modifier.Companion, (Function1) titleSemantics), 0L, textSize, textStyle2, 0L, null, 0L, 2, false, 1, 0, null, null, composer2, 1572864, 24960, 241580);
                    // The option list also takes weight 1 and gets its own remembered scroll
                    // state, so a long list scrolls inside its column instead of growing it.
                    renderSelectGroup(displayNodeSelect, ScrollModifiers.scroll(PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f).then(new WeightElement(1.0f, true)), ScrollModifiers.rememberScrollState(composer2), true), composer2, 0);
                    composer2.endGroup(true);
                }
                // This closes the groups still open from this branch.
                ArdPlayerUtilsKt.endNodeGroups(composer2, false, true, false);
            } else {
                composer2.startReplaceGroup(-1004337060);
                // The page count provider is remembered per group and rebuilt when the group
                // instance changes, so the pager reads its count from the current group.
                boolean groupChanged = composer2.changedInstance(group);
                Object pageCount = composer2.rememberedValue();
                if (groupChanged || pageCount == companion) {
                    pageCount = new SwitchTask(group, (byte) 24);
                    composer2.updateRememberedValue(pageCount);
                }
                // The pager state starts on page 0 and takes its page count from the remembered
                // provider.
                androidx.compose.foundation.pager.d pagerState = PagerStates.rememberPagerState(0, (Function0) pageCount, composer2, 3);
                Object selectedHolder = composer2.rememberedValue();
                // The selected tab index is an int state starting at 0. It is created once and
                // kept across recompositions, and it is shared by the tab row, the tab lambda and
                // both effects below.
                if (selectedHolder == companion) {
                    selectedHolder = l.d(0);
                    composer2.updateRememberedValue(selectedHolder);
                }
                ValueAccessor valueAccessor = (ValueAccessor) selectedHolder;
                // The tab row is the caller's modifier plus padding by the dimensions local's
                // spacing value.
                Modifier tabRowModifier = DoubleUtils.padding(modifier, 0.0f, 0.0f, 0.0f, ((DimensionTokens) composer2.consume(DimensionLocals.dimensions)).spacing, 7);
                IntStateHolder mutableState = (IntStateHolder) valueAccessor;
                // The tab row marks the current index as selected; its tab content is built from
                // group and the same state holder.
                KeyType.tabRow(mutableState.currentValue(), tabRowModifier, ColorConstants.CONTAINER, ((ColorScheme2) composer2.consume(ColorLocals.colorScheme)).contentColor, ComposableLambdaKt.composableLambda(-636748245, new ComposeLambda6(valueAccessor, (byte) 5), composer2), TabRowSlots.divider, ComposableLambdaKt.composableLambda(2039843029, new LambdaDispatcher3(group, valueAccessor, (byte) 26), composer2), composer2, 1794432);
                Integer selectedTab = mutableState.currentValue();
                boolean pagerChanged = composer2.changed(pagerState);
                Object syncPager = composer2.rememberedValue();
                if (pagerChanged || syncPager == companion) {
                    syncPager = new ComposeNodeSelectGroupKt$ComposeNodeSelectGroup$4$1(pagerState, valueAccessor, null);
                    composer2.updateRememberedValue(syncPager);
                }
                // This effect is keyed on the selected tab value, so it is cancelled and
                // relaunched on every selection change. It receives the pager state and the tab
                // holder, and it is re-created when pagerState changes.
                EffectLaunchers.launchEffect(composer2, (Function2) syncPager, selectedTab);
                Integer pagerPage = pagerState.d.b();
                Boolean pagerFlag = pagerState.k.a();
                boolean pagerChanged2 = composer2.changed(pagerState);
                Object syncTab = composer2.rememberedValue();
                if (pagerChanged2 || syncTab == companion) {
                    syncTab = new ComposeNodeSelectGroupKt$ComposeNodeSelectGroup$5$1(pagerState, valueAccessor, null);
                    composer2.updateRememberedValue(syncTab);
                }
                // The second effect is keyed on the two pager values read just above, so it
                // restarts when either changes. It receives the same pager state and tab holder.
                EffectLaunchers.launchEffect2(pagerPage, pagerFlag, (Function2) syncTab, composer2);
                // The pager receives the caller's modifier and forwards only that modifier's
                // change bits (i & 112). Each page's content is built from group.
                ViewModelStoreKeys.pager(pagerState, modifier, null, null, 0, 0.0f, null, null, false, null, null, null, ComposableLambdaKt.composableLambda(1091913454, new PagerPageContent(group, (byte) 2), composer2), composer2, i & 112, 24576, 16380);
                composer2.endGroup(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            // The restart block re-runs renderSelectGroups with the same group, modifier and
            // original changed bits when this scope is invalidated.
            updateScope.block = new ComposableRestarter(group, modifier, changed, (byte) 14);
        }
    }
}
