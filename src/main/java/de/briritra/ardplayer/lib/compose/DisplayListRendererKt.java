/*
 * Turns a display-list node tree into Compose UI. RenderRoot draws a Surface whose content is
 * supplied by a composable lambda. RenderNodeList walks a list of nodes in consecutive groups: a
 * one-node group is rendered alone, and a larger group goes into a flow layout. RenderNode picks
 * the renderer for each node type and calls itself for the children of the row, flow and
 * column-list containers, while classifyNode tells inline nodes (0) from nodes shown on their own
 * (2). Every composable opens with startRestartGroup, closes with endRestartGroup, and registers a
 * lambda that re-invokes it with the same arguments on recomposition.
 */
package de.briritra.ardplayer.lib.compose;

import de.briritra.ardplayer.lib.compose.nodes.input.SelectGroupUi;
import de.briritra.ardplayer.lib.compose.nodes.views.PlayerViews;
import de.briritra.ardplayer.lib.model.displayList.HContainerAlign;
import de.briritra.ardplayer.lib.utils.SequenceGrouping;

import java.util.Iterator;
import java.util.List;

import unnamed.RoutedFunction;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import unnamed.AlignmentHorizontal;
import unnamed.AlignedRowNode;
import unnamed.MediaNode;
import unnamed.ComposerSetters;
import unnamed.ComposeSlotLambda;
import unnamed.ListLambda;
import unnamed.BoxNode;
import unnamed.CollectionUtils;
import unnamed.OffsetModifiers;
import unnamed.NodeLambda;
import unnamed.DisplayNodeHR;
import unnamed.AudioNode;
import unnamed.BoxMeasure;
import unnamed.ComposeLambdaDispatcher;
import unnamed.PersistentHashMap;
import unnamed.DisplayNodeCheckbox;
import unnamed.FlowNode;
import unnamed.MeasurePolicies;
import unnamed.DisplayNodeHeading;
import unnamed.VideoNode;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.ByteOrder2;
import unnamed.ButtonComposable;
import unnamed.RowNode;
import unnamed.ArdUtils;
import unnamed.ColorConstants;
import unnamed.CompositionLocals;
import unnamed.SequenceIterator;
import unnamed.SerializerFactoryLambda;
import unnamed.LayoutDirectionState;
import unnamed.ColumnListNode;
import unnamed.ObfuscatedUtils;
import unnamed.Unreachable;
import unnamed.FlowKt;
import unnamed.LayoutNodeFactory;
import unnamed.UiHelpers;
import unnamed.DisplayNodeSelect;
import unnamed.TextStyleDefault;
import unnamed.ImageComposable;
import unnamed.DimensionTokens;
import unnamed.DisplayNodeChip;
import unnamed.DisplayNodeJumpmark;
import unnamed.DimensionLocals;
import unnamed.ColumnComposable;
import unnamed.TeaserUiUtils;
import unnamed.RippleDefaults;
import unnamed.ResourceUtils;
import unnamed.ListItemLambda;
import unnamed.ComposeHelpers3;
import unnamed.PaddingModifiers;
import unnamed.SwitchLambda2;
import unnamed.RetainedStateModifiers;
import unnamed.SelectGroupNode;
import unnamed.ComposeLambda6;
import unnamed.ArrangementSpacing;
import unnamed.MediaComposable;
import unnamed.PlaceholderNode;
import unnamed.HeadingNode;
import unnamed.IconComposable;
import unnamed.SharedUiUtils;
import unnamed.FieldSetRegistry;
import unnamed.SequenceKt;
import unnamed.ImageNodeComposable;
import unnamed.LayoutKeys;
import unnamed.ImageNode2;
import unnamed.SpacerNode;
import unnamed.ViewNode;
import unnamed.VerticalArrangement;
import unnamed.IntrinsicMeasurePolicy2;
import unnamed.ColorScheme2;
import unnamed.Encoder;
import unnamed.SerializableBase;
import unnamed.Surface2;
import unnamed.CanvasNode;
import unnamed.TextComposable;
import unnamed.ColorLocals;
import unnamed.SpacerNode2;
import unnamed.FocusEnabledState;
import unnamed.TextLambda;
import unnamed.Assertions;
import unnamed.DoubleUtils;
import unnamed.ArdPlayerUtilsKt;
import unnamed.DisplayList;
import unnamed.TextNode;
import unnamed.TextFieldNode;

/**
 * Renders DisplayList nodes via Compose.
 */
public abstract class DisplayListRendererKt {
    /**
     * CompositionLocal for focus enabled state.
     */
    public static final ProvidableCompositionLocal FocusEnabledLocal;
    /**
     * Second composition local; like FocusEnabledLocal, its default value comes from a factory
     * lambda passed to the ProvidableCompositionLocal constructor.
     */
    public static final ProvidableCompositionLocal ContentPaddingLocal;

    static {
        // Both locals are built once at class load, so every read of them goes to these two shared
        // instances.
        SerializerFactoryLambda focusEnabledDefault = new SerializerFactoryLambda((byte) 12);
        FocusEnabledLocal = new ProvidableCompositionLocal(focusEnabledDefault, (byte) 1);
        SerializerFactoryLambda contentPaddingDefault = new SerializerFactoryLambda((byte) 13);
        ContentPaddingLocal = new ProvidableCompositionLocal(contentPaddingDefault, (byte) 1);
    }

    /**
     * Renders a DisplayList.
     */
    public static final void RenderRoot(DisplayList displayList, Modifier modifier2, Composer composer, int i) {
        // getClass() on the argument throws a NullPointerException when displayList is null, so a
        // null list fails here before any group is opened.
        displayList.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1662088128);
        // Builds the change flags in the usual Compose layout: bits 4/2 report whether displayList
        // changed, and bits 32/16 report the same for modifier2. Example: both unchanged gives 2 |
        // 16 = 18 plus the caller's bits.
        int i3 = (impl.changedInstance(displayList) ? 4 : 2) | i | (impl.changed(modifier2) ? 32 : 16);
        // The body is skipped only when the masked flags equal 18, meaning both arguments reported
        // unchanged and bit 0 is clear. Any change or a forced bit makes it run.
        if (impl.shouldExecute((i3 & 0x13) != 18, i3 & 1)) {
            // The surface takes its shape from the current DimensionTokens and its content color
            // from the scheme's contentColor at 0.87 alpha. The shift i3 >> 3 & 0xe moves the
            // modifier's change bits into the surface's first parameter slot, so 32 becomes 4.
            Surface2.surface(modifier2, ((DimensionTokens) impl.consume(DimensionLocals.local)).surfaceShape, 0L, ColorConstants.withAlpha(0.87F, ((ColorScheme2) impl.consume(ColorLocals.local)).contentColor), 0.0F, 0.0F, null,
                    ComposableLambdaKt.composableLambda(1735894683, new ComposeLambdaDispatcher(displayList, (byte) 23), impl), impl, i3 >> 3 & 0xe | 0xc00000, 116);
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing needs a restart scope; otherwise the stored
        // lambda re-runs RenderRoot with the same display list, modifier and flags.
        ScopeUpdateScope updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new SwitchLambda2(displayList, modifier2, i, (byte) 6);
        }
    }

    /**
     * Renders a list of DisplayNodes with appropriate spacing.
     *
     * Consecutive inline nodes are grouped; a group of several nodes is rendered in a flow row
     * so that the nodes wrap together.
     */
    public static final void RenderNodeList(List list, Composer composer, int i) {
        list.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1268093060);
        // Only one parameter here, so only bits 4/2 carry the list's change state.
        int i3 = (impl.changedInstance(list) ? 4 : 2) | i;
        // Skips when the list reported unchanged (2) and bit 0 is clear.
        if (impl.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxWidth = PaddingModifiers.fillMaxWidth(companion, 1.0F);
            ProvidableCompositionLocal dimensionLocal = DimensionLocals.local;
            // Shared modifier for the padded cases: full width, the token's horizontal padding,
            // and half the vertical spacing above and below. With horizontalPadding 16 and
            // verticalSpacing 12, the padding is 16 on each side and 6 at the top and bottom.
            Modifier horizontalPaddingModifier = DoubleUtils.padding(fillMaxWidth, ((DimensionTokens) impl.consume(dimensionLocal)).horizontalPadding, ((DimensionTokens) impl.consume(dimensionLocal)).verticalSpacing / 2.0F);

            // Group consecutive inline nodes together for FlowRow rendering
            ListItemLambda selector = new ListItemLambda(list, (byte) 1);
            // The grouping function is remembered, so one instance is created on first composition
            // and reused on every recomposition instead of being rebuilt.
            Object groupKey = impl.rememberedValue();
            if (groupKey == Composer.Companion.getEmpty()) {
                groupKey = new ComposeSlotLambda((byte) 21);
                impl.updateRememberedValue(groupKey);
            }
            // The sequence yields one List per group. The index counted below is the group's
            // position, not a node's position in the original list.
            SequenceIterator groupIterator = SequenceKt.iterator((Function2) SequenceGrouping.groupConsecutive(selector, (Function2) groupKey).block);

            int index = 0;
            while (groupIterator.hasNext()) {
                Object next = groupIterator.next();
                int nextIndex = index + 1;
                // index only goes negative after an int overflow, and then the loop stops with
                // throwIndexOverflow rather than passing a wrong position on.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                List group = (List) next;

                // Distinct replace-group keys for the one-node and multi-node branches keep their
                // slot contents apart when a group changes size between compositions.
                if (group.size() == 1) {
                    impl.startReplaceGroup(-1864958749);
                    SerializableBase node = (SerializableBase) CollectionsKt.first(group);
                    boolean needsBox = classifyNode(node) == 0;  // Inline nodes are wrapped in a Box

                    if (needsBox) {
                        impl.startReplaceGroup(1023937773);
                        // The wrapper layout places its single child at the top-start corner.
                        IntrinsicMeasurePolicy2 measurePolicy = BoxMeasure.boxMeasurePolicy(FieldSetRegistry.topStart, false);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        PersistentHashMap localMap = impl.currentCompositionLocalMap();
                        Modifier modifierResult = SharedUiUtils.rememberModifierState(impl, horizontalPaddingModifier);

                        LayoutKeys.LAYOUT_KEY.getClass();
                        // Steps for emitting a layout node: open a reusable node, create it on
                        // first insertion or reuse the existing one, then set measure policy,
                        // locals/key hash, update and modifier. The end(true) below closes the
                        // node.
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            impl.useNode();
                        }
                        ComposerSetters.set(impl, FieldSetRegistry.setMeasurePolicy, measurePolicy);

                        ArdPlayerUtilsKt.setBooleans2(impl, localMap, FieldSetRegistry.setCompositeKeyHash, hashCode, impl);
                        ComposerSetters.updateNode(impl);
                        ComposerSetters.set(impl, FieldSetRegistry.setModifier, modifierResult);

                        boolean needsSpace;  // Add space for subsequent entries
                        // The spacing flag is false only for the first group. Example: groups at
                        // index 0, 1, 2 pass false, true, true.
                        if (index > 0) {
                            needsSpace = true;
                        } else {
                            needsSpace = false;
                        }
                        // Render the single node
                        RenderNode(node, needsSpace, null, impl, 0, 4);
                        // end(true) closes the reusable layout node opened above; the following
                        // end(false) closes the replace group.
                        impl.end(true);
                        impl.end(false);  // End Box
                    } else {
                        impl.startReplaceGroup(1024294552);
                        // Render single node
                        boolean needsSpace = index > 0;  // Add space for subsequent entries
                        Modifier modifierResult;
                        // The modifier branches below each open their own replace group, so
                        // changing the node type swaps the slot contents cleanly.
                        if (node instanceof ColumnListNode) {
                            impl.startReplaceGroup(-1768064358);
                            // Column list: full width, vertical padding only
                            modifierResult = DoubleUtils.padding(PaddingModifiers.fillMaxWidth(companion, 1.0F), 0.0F, ((DimensionTokens) impl.consume(DimensionLocals.local)).verticalSpacing / 2.0F);
                            impl.end(false);
                        } else if (node instanceof TextNode) {
                            impl.startReplaceGroup(-1768059322);
                            // Text: padding without full width
                            ProvidableCompositionLocal dimensions = DimensionLocals.local;
                            modifierResult = DoubleUtils.padding(companion, ((DimensionTokens) impl.consume(dimensions)).horizontalPadding, ((DimensionTokens) impl.consume(dimensions)).verticalSpacing / 2.0F);
                            impl.end(false);
                        } else {
                            // An empty group is still opened and closed, so this branch has the
                            // same group structure as the other two.
                            impl.startReplaceGroup(-1768051986);
                            // Other nodes: use padding
                            impl.end(false);
                            // Nodes that are neither column lists nor text reuse the full-width
                            // padded modifier built before the loop.
                            modifierResult = horizontalPaddingModifier;
                        }
                        RenderNode(node, needsSpace, modifierResult, impl, 0, 0);
                        impl.end(false);
                    }
                    impl.end(false);  // End outer branch
                } else {
                    // A group with two or more nodes is laid out in a flow layout under the shared
                    // padded modifier. The lambda receives the whole group and draws its nodes.
                    impl.startReplaceGroup(-1863714812);
                    // Multiple consecutive inline nodes - render in FlowRow
                    TeaserUiUtils.RenderFlowLayoutDefaults(horizontalPaddingModifier, null, null, null, 0, 0, ComposableLambdaKt.composableLambda(-1550026174, new ComposeLambda6(group, (byte) 8), impl), impl, 1572864, 62);
                    impl.end(false);
                }
                // The index advances once per group, after the group is fully emitted.
                index = nextIndex;
            }
        } else {
            // On skip, the composer jumps past this group and keeps what was emitted before.
            impl.skipToGroupEnd();
        }
        // The restart lambda captures the flags and the list, so recomposition calls
        // RenderNodeList again with the same inputs.
        ScopeUpdateScope updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ListLambda(i, list);
        }
    }

    /**
     * Renders a single DisplayNode with boolean spacing flag.
     */
    public static final void RenderNode(SerializableBase serializableBase, boolean z, Modifier modifier2, Composer composer, int i, int i2) {
        // Layout setters and the default arrangement and alignment are read once up front. The
        // container branches further down share them.
        ComposeSlotLambda setModifier = FieldSetRegistry.setModifier;
        ComposeSlotLambda setHash = FieldSetRegistry.setCompositeKeyHash;
        ComposeSlotLambda setMeasurePolicy = FieldSetRegistry.setMeasurePolicy;

        AlignmentHorizontal alignment = FieldSetRegistry.start;
        VerticalArrangement verticalArrangement = ArrangementSpacing.top;
        Arrangement.Horizontal horizontalArrangement = ArrangementSpacing.start;
        serializableBase.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(400676372);
        // Bits 4/2 record whether the node instance changed.
        int i3 = i | (impl.changedInstance(serializableBase) ? 4 : 2);
        // The z flag is compared only when the caller left its bits 0x30 empty. Callers that pass
        // 48 (both bits set) skip the changedBoolean check.
        if ((i & 0x30) == 0) {
            i3 |= impl.changedBoolean(z) ? 32 : 16;
        }
        // Bit 4 of i2 means the caller did not supply a modifier. The modifier slot is then set to
        // 0x180, so no change check runs on it.
        int defaultModifier = i2 & 4;
        int dirty;
        Modifier modifierResult;
        if (defaultModifier != 0) {
            dirty = i3 | 0x180;
            modifierResult = modifier2;
        } else {
            modifierResult = modifier2;
            dirty = i3 | (impl.changed(modifier2) ? 256 : 128);
        }
        // 0x93 masks the node, z and modifier slots plus bit 0. The body is skipped only when the
        // result is 146: node unchanged (2), z unchanged (16), modifier unchanged (128) and bit 0
        // clear.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The default is applied inside the executing branch, so the restart lambda at the end
            // receives Modifier.Companion rather than null.
            if (defaultModifier != 0) {
                modifierResult = companion;
            }

            Modifier modifier;
            // Only enabled nodes get the focus and bring-into-view handling. Disabled nodes keep
            // the incoming modifier as it is.
            if (serializableBase.getIsEnabled()) {
                impl.startReplaceGroup(835864299);
                // FocusEnabledLocal is read from the composition, so an enclosing provider decides
                // whether the focus effect is installed.
                boolean focusEnabled = ((FocusEnabledState) impl.consume(DisplayListRendererKt.FocusEnabledLocal)).enabled;
                Object companionEmpty = Composer.Companion.getEmpty();
                if (focusEnabled) {
                    impl.startReplaceGroup(835892199);

                    // The FocusRequester is remembered, so the same instance survives
                    // recomposition and the effect below can keep using it.
                    Object focusRequester = impl.rememberedValue();
                    if (focusRequester == companionEmpty) {
                        focusRequester = new FocusRequester();
                        impl.updateRememberedValue(focusRequester);
                    }

                    FocusRequester focusRequester_ = (FocusRequester) focusRequester;

                    // The effect lambda is created only once. The launch below is keyed on the
                    // node, so it restarts when a different node instance is rendered here.
                    Object autoFocusSideEffect = impl.rememberedValue();
                    if (autoFocusSideEffect == companionEmpty) {
                        autoFocusSideEffect = new DisplayListComposableKt$ComposeNodeBase$focusingModifier$1$1(focusRequester_, null);
                        impl.updateRememberedValue(autoFocusSideEffect);
                    }
                    Encoder.launchedEffect(impl, (Function2) autoFocusSideEffect, serializableBase);
                    impl.end(false);
                } else {
                    impl.startReplaceGroup(836052686);
                    impl.end(false);
                }

                // The bring-into-view requester is remembered like the focus requester, giving one
                // instance per call site.
                Object bringIntoViewRequester = impl.rememberedValue();
                if (bringIntoViewRequester == companionEmpty) {
                    bringIntoViewRequester = new androidx.compose.foundation.relocation.a();
                    impl.updateRememberedValue(bringIntoViewRequester);
                }

                BringIntoViewRequester bringIntoViewRequester_ = (BringIntoViewRequester) bringIntoViewRequester;
                LayoutDirectionState layoutDirectionState = (LayoutDirectionState) impl.consume(CompositionLocals.localLayoutDirection);
                // The `|` (not `||`) evaluates both changed checks, so each records its state in
                // the composer even when the first is already true.
                boolean changed = impl.changedInstance(bringIntoViewRequester_) | impl.changed(layoutDirectionState);

                Object layoutDirectionSideEffect = impl.rememberedValue();
                // The second effect lambda is rebuilt when the requester instance or the layout
                // direction changes, so it always captures the current values.
                if (changed || layoutDirectionSideEffect == companionEmpty) {
                    layoutDirectionSideEffect = new DisplayListComposableKt$ComposeNodeBase$focusingModifier$2$1(bringIntoViewRequester_, layoutDirectionState, null);
                    impl.updateRememberedValue(layoutDirectionSideEffect);
                }

                Encoder.launchedEffect(impl, (Function2) layoutDirectionSideEffect, serializableBase);
                // The modifier passed to the node renderer is the incoming one combined with the
                // bring-into-view requester.
                modifier = ObfuscatedUtils.modifierWith(modifierResult, bringIntoViewRequester_);
                impl.end(false);
            } else {
                // Empty group for the disabled case, matching the group structure of the enabled
                // branch.
                impl.startReplaceGroup(-1497034180);
                impl.end(false);
                modifier = modifierResult;
            }

            // Dispatch by node type, one replace group per type. Each renderer gets dirty & 0xe,
            // which passes on the node's own change bits as its first-parameter flags.
            if (serializableBase instanceof HeadingNode) {
                impl.startReplaceGroup(-1497031950);
                Encoder.RenderHeadingNode((HeadingNode) serializableBase, modifier, impl, dirty & 0xe);
                impl.end(false);
            } else if (serializableBase instanceof DisplayNodeHR) {
                impl.startReplaceGroup(-1497028062);
                UiHelpers.RenderHR((DisplayNodeHR) serializableBase, modifier, impl, dirty & 0xe);
                impl.end(false);
            } else if (serializableBase instanceof SpacerNode) {
                // A SpacerNode emits nothing; only an empty group is recorded.
                impl.startReplaceGroup(836845108);
                impl.end(false);
            } else if (serializableBase instanceof BoxNode) {
                impl.startReplaceGroup(-1497022746);
                ArdUtils.DisplayImage((BoxNode) serializableBase, modifier, impl, dirty & 0xe);
                impl.end(false);
            } else if (serializableBase instanceof DisplayNodeChip) {
                impl.startReplaceGroup(-1497020156);
                CollectionUtils.RenderChip((DisplayNodeChip) serializableBase, modifier, impl, dirty & 0xe);
                impl.end(false);
            } else if (serializableBase instanceof SpacerNode2) {
                impl.startReplaceGroup(-1497017463);
                FlowKt.RenderSpacer((SpacerNode2) serializableBase, modifier, impl, dirty & 0xe);
                impl.end(false);
            } else if (serializableBase instanceof DisplayNodeHeading) {
                impl.startReplaceGroup(837188092);
                // The heading renderer also takes the spacing flag. Shifting dirty left by 3 and
                // masking 0x380 moves z's bits from the second slot into the third: a changed z
                // bit 32 becomes 256.
                ColumnComposable.RenderHeading((DisplayNodeHeading) serializableBase, modifier, z, impl, dirty & 0xe | dirty << 3 & 0x380);
                impl.end(false);
            } else if (serializableBase instanceof TextNode) {
                impl.startReplaceGroup(-1497008954);
                ByteOrder2.RenderTextNode((TextNode) serializableBase, modifier, impl, dirty & 0xe);
                impl.end(false);
            } else if (serializableBase instanceof DisplayNodeCheckbox) {
                impl.startReplaceGroup(-1497006232);
                ImageNodeComposable.RenderCheckbox((DisplayNodeCheckbox) serializableBase, modifier, impl, dirty & 0xe);
                impl.end(false);
            } else if (serializableBase instanceof TextFieldNode) {
                impl.startReplaceGroup(-1497003415);
                ComposeHelpers3.RenderTextField((TextFieldNode) serializableBase, modifier, impl, dirty & 0xe);
                impl.end(false);
            } else if (serializableBase instanceof CanvasNode) {
                impl.startReplaceGroup(-1497000666);
                TeaserUiUtils.RenderTeaserCard((CanvasNode) serializableBase, modifier, 0.0F, impl, dirty & 0xe);
                impl.end(false);
            } else if (serializableBase instanceof DisplayNodeJumpmark) {
                impl.startReplaceGroup(-1496997944);
                IconComposable.RenderJumpmark((DisplayNodeJumpmark) serializableBase, modifier, 0.0F, 0.0F, 0.0F, impl, dirty & 0xe);
                impl.end(false);
            } else if (serializableBase instanceof MediaNode) {
                impl.startReplaceGroup(-1496995127);
                MediaComposable.RenderMedia((MediaNode) serializableBase, modifier, impl, dirty & 0xe);
                impl.end(false);
            } else if (serializableBase instanceof AudioNode) {
                impl.startReplaceGroup(-1496992246);
                MediaComposable.RenderAudio((AudioNode) serializableBase, modifier, impl, dirty & 0xe);
                impl.end(false);
            } else if (serializableBase instanceof VideoNode) {
                impl.startReplaceGroup(-1496989367);
                MediaComposable.RenderVideo((VideoNode) serializableBase, modifier, impl, dirty & 0xe);
                impl.end(false);
            } else if (serializableBase instanceof ViewNode) {
                impl.startReplaceGroup(-1496986254);
                PlayerViews.ProgramItem((ViewNode) serializableBase, modifier, 0.0F, 0.0F, 0.0F, impl, dirty & 0xe);
                impl.end(false);
            } else if (serializableBase instanceof SelectGroupNode) {
                impl.startReplaceGroup(-1496982069);
                SelectGroupUi.renderSelectGroups((SelectGroupNode) serializableBase, modifier, impl, dirty & 0xe);
                impl.end(false);
            } else if (serializableBase instanceof DisplayNodeSelect) {
                impl.startReplaceGroup(-1496979258);
                ButtonComposable.RenderSelect((DisplayNodeSelect) serializableBase, modifier, impl, dirty & 0xe);
                impl.end(false);
            } else if (serializableBase instanceof ImageNode2) {
                impl.startReplaceGroup(-1496976602);
                ImageComposable.RenderImage((ImageNode2) serializableBase, modifier, impl, dirty & 0xe);
                impl.end(false);
            } else if (serializableBase instanceof AlignedRowNode) {
                impl.startReplaceGroup(-1496973047);
                // The aligned row fills the width and is shifted up by half the vertical spacing.
                // With verticalSpacing 12 it moves up by 6.
                Modifier nextModifier = OffsetModifiers.offset(PaddingModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, -((DimensionTokens) impl.consume(DimensionLocals.local)).verticalSpacing / 2.0F);
                HContainerAlign align = ((AlignedRowNode) serializableBase).align;
                // Each alignment value maps to a horizontal arrangement. START keeps the start
                // arrangement set at the top of the method.
                switch (align) {
                    case START:
                        break;
                    case CENTER:
                        horizontalArrangement = ArrangementSpacing.center;
                        break;
                    case END:
                        horizontalArrangement = ArrangementSpacing.end;
                        break;
                    case SPACE_BETWEEN:
                        horizontalArrangement = ArrangementSpacing.spaceBetween;
                        break;
                    // Values outside the four listed cases go to noWhenBranchMatched.
                    default:
                        Unreachable.noWhenBranchMatched();
                        return;
                }
                // The aligned row's children are drawn through a flow layout that uses the chosen
                // arrangement and a lambda capturing the node.
                TeaserUiUtils.RenderFlowLayoutDefaults(nextModifier, horizontalArrangement, null, null, 0, 0, ComposableLambdaKt.composableLambda(1490843039, new ComposeLambda6(serializableBase, (byte) 9), impl), impl, 1572864, 60);
                impl.end(false);
            } else {
                // Container types and the placeholder are handled below. The node factory is
                // fetched once and shared by the three layout-node branches.
                boolean isColumnList = serializableBase instanceof ColumnListNode;
                LayoutNodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
                if (isColumnList) {
                    impl.startReplaceGroup(-1496945449);
                    // A column list becomes a horizontally scrollable row whose scroll state is
                    // remembered at this call site.
                    Modifier nestedModifierResult = Assertions.horizontalScroll(modifier, Assertions.rememberScrollState(impl), false);

                    // Children are arranged from the start and aligned to the top.
                    MeasurePolicy measurePolicy = MeasurePolicies.rowMeasurePolicy(horizontalArrangement, FieldSetRegistry.top, impl, 0);
                    int hashCode = Long.hashCode(impl.compoundKeyHash);
                    PersistentHashMap localMap = impl.currentCompositionLocalMap();
                    Modifier materialized = SharedUiUtils.rememberModifierState(impl, nestedModifierResult);

                    LayoutKeys.LAYOUT_KEY.getClass();
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    ComposerSetters.set(impl, setMeasurePolicy, measurePolicy);

                    ArdPlayerUtilsKt.setBooleans2(impl, localMap, setHash, hashCode, impl);
                    ComposerSetters.updateNode(impl);
                    ComposerSetters.set(impl, setModifier, materialized);
                    List children = ((ColumnListNode) serializableBase).children;
                    // lastIndex is -1 for an empty list, so the loop body never runs and no child
                    // padding is computed.
                    int lastIndex = CollectionsKt.getLastIndex(children);
                    impl.startReplaceGroup(375415085);

                    Iterator iterator = children.iterator();
                    int i5 = 0;

                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int childIndex = i5 + 1;
                        if (i5 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        SerializableBase childNode = (SerializableBase) item;
                        // First and last child get outer padding
                        Modifier childModifier;
                        // The first child gets start padding and the last gets end padding. With
                        // one child, index 0 equals lastIndex 0, but the first check wins, so only
                        // the start padding is applied.
                        if (i5 == 0) {
                            impl.startReplaceGroup(-336524579);
                            childModifier = DoubleUtils.paddingEdges(companion, ((DimensionTokens) impl.consume(DimensionLocals.local)).horizontalPadding, 0.0F, 0.0F, 0.0F, 14);
                            impl.end(false);
                        } else if (i5 == lastIndex) {
                            impl.startReplaceGroup(-336521477);
                            childModifier = DoubleUtils.paddingEdges(companion, 0.0F, 0.0F, ((DimensionTokens) impl.consume(DimensionLocals.local)).horizontalPadding, 0.0F, 11);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(-336518770);
                            impl.end(false);
                            // Middle children get no extra padding.
                            childModifier = companion;
                        }

                        // Flags 48 mark the spacing flag as static, so RenderNode skips comparing
                        // it. Children of a column list never receive the spacing flag.
                        RenderNode(childNode, false, childModifier, impl, 48, 0);
                        i5 = childIndex;
                    }

                    ArdPlayerUtilsKt.setBooleans3(impl, false, true, false);
                } else if (serializableBase instanceof RowNode) {
                    impl.startReplaceGroup(-1496923147);
                    // Row nodes get a layout node whose measure policy is built from the top
                    // arrangement and start alignment, with the node's modifier applied.
                    MeasurePolicy measurePolicy = RippleDefaults.rememberRippleConfig(verticalArrangement, alignment, impl, 0);
                    int hashCode = Long.hashCode(impl.compoundKeyHash);
                    PersistentHashMap localMap = impl.currentCompositionLocalMap();
                    Modifier materialized = SharedUiUtils.rememberModifierState(impl, modifier);

                    LayoutKeys.LAYOUT_KEY.getClass();
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    ComposerSetters.set(impl, setMeasurePolicy, measurePolicy);

                    ArdPlayerUtilsKt.setBooleans2(impl, localMap, setHash, hashCode, impl);
                    ComposerSetters.updateNode(impl);
                    ComposerSetters.set(impl, setModifier, materialized);
                    impl.startReplaceGroup(2113511231);
                    Iterator iterator = ((RowNode) serializableBase).children.iterator();
                    int childIndex = 0;

                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int child = childIndex + 1;
                        if (childIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        // Each child after the first gets the spacing flag, and each falls back to
                        // the default modifier.
                        RenderNode((SerializableBase) item, childIndex > 0, null, impl, 0, 4);
                        childIndex = child;
                    }

                    ArdPlayerUtilsKt.setBooleans3(impl, false, true, false);
                } else if (serializableBase instanceof FlowNode) {
                    impl.startReplaceGroup(-1496915531);
                    // Flow nodes are built the same way as the RowNode branch, with the same
                    // measure policy inputs and child loop.
                    MeasurePolicy measurePolicy = RippleDefaults.rememberRippleConfig(verticalArrangement, alignment, impl, 0);
                    int hashCode = Long.hashCode(impl.compoundKeyHash);
                    PersistentHashMap localMap = impl.currentCompositionLocalMap();
                    Modifier materialized = SharedUiUtils.rememberModifierState(impl, modifier);

                    LayoutKeys.LAYOUT_KEY.getClass();
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    ComposerSetters.set(impl, setMeasurePolicy, measurePolicy);

                    ArdPlayerUtilsKt.setBooleans2(impl, localMap, setHash, hashCode, impl);
                    ComposerSetters.updateNode(impl);
                    ComposerSetters.set(impl, setModifier, materialized);
                    impl.startReplaceGroup(1639485248);
                    Iterator iterator = ((FlowNode) serializableBase).children.iterator();
                    int elementIndex = 0;

                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = elementIndex + 1;
                        if (elementIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        RenderNode((SerializableBase) item, elementIndex > 0, null, impl, 0, 4);
                        elementIndex = nextIndex;
                    }

                    ArdPlayerUtilsKt.setBooleans3(impl, false, true, false);
                } else {
                    // Types not handled above and not a placeholder end here with an exception, so
                    // every node type needs a branch in this chain.
                    if (!(serializableBase instanceof PlaceholderNode)) {
                        throw ResourceUtils.noWhenBranch(impl, -1497029795, false);
                    }
                    impl.startReplaceGroup(-1496908343);
                    DoubleUtils.RenderPlaceholder((PlaceholderNode) serializableBase, modifier, impl, dirty & 0xe);
                    impl.end(false);
                }
            }
        } else {
            impl.skipToGroupEnd();
        }
        // The restart lambda gets modifierResult, which holds Modifier.Companion when the default
        // was applied during this run.
        ScopeUpdateScope updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new NodeLambda(serializableBase, z, modifierResult, i, i2);
        }
    }

    /**
     * Simple text renderer.
     */
    public static final void RenderText(String str, Modifier modifier2, Composer composer, int i) {
        str.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-566602015);
        // Bits 4/2 report whether the string changed and 32/16 whether the modifier changed. The
        // skip test below matches the one in RenderRoot.
        int i3 = i | (impl.changed(str) ? 4 : 2) | (impl.changed(modifier2) ? 32 : 16);
        if (impl.shouldExecute((i3 & 0x13) != 18, i3 & 1)) {
            TextStyleDefault style = TextStyleDefault.style;
            // The font size comes from the current DimensionTokens, so it follows whatever tokens
            // an enclosing provider supplies.
            long fontSize = ((DimensionTokens) impl.consume(DimensionLocals.local)).textSize;
            // The callback passed to pointerInputWithFlag is remembered, so the same function
            // instance is reused and the modifier does not change on recomposition.
            Object semantics = impl.rememberedValue();
            if (semantics == Composer.Companion.getEmpty()) {
                semantics = new RoutedFunction((byte) 15);
                impl.updateRememberedValue(semantics);
            }
            // i3 & 0xe passes the string's change bits on to the text call's first parameter slot.
            TextComposable.text(str, RetainedStateModifiers.pointerInputWithFlag(modifier2, false, (Function1) semantics), 0L, fontSize, style, 0L, null, 0L, 2, false, 1, 0, null, null, impl,
                    i3 & 0xe | 0x180000, 24960, 241580);
        } else {
            impl.skipToGroupEnd();
        }
        // The restart lambda re-invokes RenderText with the same string, modifier and flags.
        ScopeUpdateScope scopeUpdater = impl.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new TextLambda(str, modifier2, i, (byte) 1);
        }
    }

    /**
     * Classifies a node for grouping: 0 for inline nodes that can share a flow row,
     * 2 for nodes that are rendered on their own.
     */
    public static final int classifyNode(SerializableBase serializableBase) {
        // Throws a NullPointerException on a null node before any classification.
        serializableBase.getClass();
        // Each branch returns only 0 or 2. Boxes, chips, checkboxes and text fields always count
        // as inline.
        if (serializableBase instanceof BoxNode) {
            return 0;
        } else if (serializableBase instanceof DisplayNodeChip) {
            return 0;
        } else if (serializableBase instanceof TextNode) {
            TextNode textNode = (TextNode) serializableBase;
            // Text is standalone only when it is not inline and its text is null or blank.
            // Example: non-inline "Hi" gives 0, non-inline "  " gives 2, inline "" gives 0.
            if (!textNode.isInline) {
                String text = textNode.text;
                if (text == null || StringsKt.isBlank(text)) {
                    return 2;
                }
            }

            return 0;
        } else if (serializableBase instanceof DisplayNodeCheckbox) {
            return 0;
        } else if (serializableBase instanceof TextFieldNode) {
            return 0;
        } else if (serializableBase instanceof SpacerNode2) {
            // From here on, every listed type returns 2 and so is rendered on its own.
            return 2;
        } else if (serializableBase instanceof DisplayNodeHeading) {
            return 2;
        } else if (serializableBase instanceof DisplayNodeSelect) {
            return 2;
        } else if (serializableBase instanceof ImageNode2) {
            return 2;
        } else if (serializableBase instanceof CanvasNode) {
            return 2;
        } else if (serializableBase instanceof DisplayNodeJumpmark) {
            return 2;
        } else if (serializableBase instanceof MediaNode) {
            return 2;
        } else if (serializableBase instanceof AudioNode) {
            return 2;
        } else if (serializableBase instanceof VideoNode) {
            return 2;
        } else if (serializableBase instanceof ViewNode) {
            return 2;
        } else if (serializableBase instanceof SelectGroupNode) {
            return 2;
        } else if (serializableBase instanceof AlignedRowNode) {
            return 2;
        } else if (serializableBase instanceof ColumnListNode) {
            return 2;
        } else if (serializableBase instanceof RowNode) {
            return 2;
        } else if (serializableBase instanceof FlowNode) {
            return 2;
        } else if (serializableBase instanceof PlaceholderNode) {
            return 2;
        } else if (serializableBase instanceof HeadingNode) {
            return 2;
        } else if (serializableBase instanceof DisplayNodeHR) {
            return 2;
        } else if (serializableBase instanceof SpacerNode) {
            return 2;
        }

        // Types not listed above reach noWhenBranchMatched; the return after it yields 0.
        Unreachable.noWhenBranchMatched();
        return 0;
    }
}
