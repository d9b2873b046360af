/*
 * Groups static helpers around Compose UI and Android tracing. Each composable here opens a
 * restart group, folds per-argument comparisons into a flag word, runs or skips its body, and on
 * its normal path registers a block that calls it again with the caller's original flags.
 * ChannelRow and SkeletonContainer emit layout nodes by hand through updateValue and applyUnit.
 * The async trace calls and isTraceEnabled use the platform API from level 29 and reflection below
 * it. Those reflective paths share cached Method fields and the traceTag that isTraceEnabled
 * loads. The remaining helpers split text selections, turn events into bundles, decode navigation
 * routes, combine selection directions and read a string resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.view.ViewGroup;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.selection.Direction;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.lifecycle.Lifecycle$State;

import de.dradefen.apps.ui.compound.common.dragdrop.DragDropKt;
import de.dradefen.apps.ui.compound.common.dragdrop.DragDropState;
import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio;
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import de.dradefen.apps.ui.design.system.tokens.ArdCornerRadiusKeyTokens;
import de.dradefen.audiothek.datalegacy.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalKt;

/**
 * Instances differ only by the variant byte, which toString reads, and subclasses supply setIndex
 * and applyFont. Every other member is static and needs no instance.
 */
public abstract class ComposerSetters {
    /**
     * Tag passed to the reflective asyncTraceBegin and asyncTraceEnd calls. Only isTraceEnabled
     * assigns it, from Trace.TRACE_TAG_APP, so on a pre-29 device it holds 0 until that method has
     * run.
     */
    public static long traceTag;
    /**
     * These hold reflective lookups after the first successful getMethod, so later calls skip the
     * lookup. Each stays null until its own method first runs below API 29.
     */
    public static Method isTagEnabledMethod;
    public static Method asyncTraceBeginMethod;
    public static Method asyncTraceEndMethod;
    /**
     * Cleared for good once suppressLayoutCompat hits a NoSuchMethodError; after that, calls below
     * API 29 do nothing.
     */
    public static boolean reflectionEnabled = true;
    public static Method unusedMethod;
    public static boolean unusedFlag;
    /**
     * Selects the toString behaviour; 14 makes toString treat this object as a ValueHolder.
     */
    public final byte variant;

    public ComposerSetters(byte variant) {
        this.variant = variant;
    }

    /**
     * Wraps list content in a drag-and-drop state provided through
     * DragDropLocals.LocalDragDropState, so descendants can reorder items. Dragging is enabled
     * only when uiState is an EditableListUiState whose editing flag is true.
     */
    public static final void ReorderableList(ListItems items, ListUiState uiState, Callback1 onItemClick,
            ContentSlot contentSlot, ScreenState screenState, Callback2 onMove, Modifier modifier, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1075126723);
        // Each argument gets a 3-bit slot in the flag word, starting at bit 1 and moving 3 bits
        // per argument. A value of 2 in the slot means unchanged and 4 means changed. For example,
        // uiState sits at bits 4-6, so 16 marks it unchanged and 32 changed.
        int dirty = changed | (composerImpl.changed(items) ? 4 : 2) | (composerImpl.changed(uiState) ? 32 : 16)
                | (composerImpl.changedInstance(onItemClick) ? 256 : 128)
                | (composerImpl.changed(contentSlot) ? 2048 : 1024)
                | (composerImpl.changed(screenState) ? 16384 : 8192)
                | (composerImpl.changedInstance(onMove) ? 131072 : 65536);
        boolean editing = true;
        // 0x92493 picks bit 0 plus the unchanged bit of seven slots, the seventh (modifier) coming
        // only from changed. The masked value equals 0x92492 only when every slot is unchanged and
        // bit 0 is clear, and that result goes to shouldExecute.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            EditableListUiState editableState;
            if (uiState instanceof EditableListUiState) {
                editableState = (EditableListUiState) uiState;
            } else {
                editableState = null;
            }
            if (editableState == null || !editableState.editing) {
                editing = false;
            }
            // The dispatcher is created once and then reused from the slot table. The empty marker
            // means this position has never stored a value.
            Object dispatcherValue = composerImpl.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (dispatcherValue == empty) {
                dispatcherValue = new NestedScrollDispatcher();
                composerImpl.updateRememberedValue(dispatcherValue);
            }
            NestedScrollDispatcher dispatcher = (NestedScrollDispatcher) dispatcherValue;
            LazyListState listState = LazyStateHelper.rememberLazyListState(composerImpl);
            // dpToPx(1) gives the pixel size of one dp, so at a density of 2.0 the threshold below
            // is 320 px and the step is 192 px.
            float pxPerDp = ((DensityScope) composerImpl.consume(UiLocals.LocalDensity)).dpToPx(1.0F);
            float scrollThreshold = 160.0F * pxPerDp;
            float scrollStep = 96.0F * pxPerDp;
            // onMove occupies bits 16-18, and 131072 is its changed bit. A new onMove therefore
            // forces a new MoveLambda instead of reusing the remembered one.
            int onMoveChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object moveValue = composerImpl.rememberedValue();
            if (onMoveChanged != 0 || moveValue == empty) {
                moveValue = new MoveLambda(onMove, (byte) 2);
                composerImpl.updateRememberedValue(moveValue);
            }
            DragDropState dragDropState = DragDropKt.rememberDragDropState(listState, dispatcher, editing,
                    scrollThreshold, scrollStep, (Callback2) moveValue, composerImpl);
            // Everything the inner composable lambda draws can read dragDropState through
            // DragDropLocals.LocalDragDropState.
            CompositionLocalKt.CompositionLocalProvider(DragDropLocals.LocalDragDropState.provides(dragDropState),
                    ComposableLambdaKt.composableLambda(-1961405699, new ReorderableListLambda(modifier, contentSlot,
                            screenState, items, listState, uiState, onItemClick), composerImpl),
                    composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own. The
        // stored block reruns the function with the same arguments and the caller's changed flags,
        // not the computed dirty word.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ReorderableListLambda(items, uiState, onItemClick, contentSlot, screenState, onMove,
                    modifier, changed);
        }
    }

    /**
     * Draws a headline whose fixed title depends on the channel's subtype. Below it comes the
     * channel's own label in body02 style and the primary colour, carrying a semantics block built
     * from the channel.
     */
    public static final void buildChannelLabel(ChannelType channel, Modifier modifier, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-619208813);
        int channelDirty;
        // Bits 1-2 being zero means the caller sent no comparison result for channel, so it is
        // compared here. Bit 3 (value 8) chooses instance comparison over equality.
        if ((changed & 6) == 0) {
            channelDirty = changed | (((changed & 8) == 0 ? composerImpl.changed(channel)
                    : composerImpl.changedInstance(channel)) ? 4 : 2);
        } else {
            channelDirty = changed;
        }
        // The modifier's slot is bits 4-6, and it is compared only when the caller left those bits
        // empty.
        int dirty = (changed & 0x30) == 0 ? channelDirty | (composerImpl.changed(modifier) ? 32 : 16) : channelDirty;
        // 0x13 covers bit 0 and both unchanged bits; a result of 18 means both arguments are
        // unchanged and nothing forces a run.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // A null channel, or a subtype outside the handled list, goes to Unreachable.fail and
            // draws nothing.
            if (channel == null) {
                Unreachable.fail();
                return;
            }
            String title;
            if (channel instanceof AppsChannel) {
                title = "Apps";
            } else if (channel instanceof EmailChannel) {
                title = "E-Mail";
            } else if (channel instanceof PhoneChannel) {
                title = "Telefon";
            } else if (channel instanceof SignalChannel) {
                title = "Signal";
            } else if (channel instanceof TelegramChannel) {
                title = "Telegram";
            } else if (channel instanceof WebsiteContent) {
                title = "Webseite";
            } else {
                if (!(channel instanceof WhatsAppChannel)) {
                    Unreachable.fail();
                    return;
                }
                title = "WhatsApp";
            }
            // The headline takes modifier as its third argument. Shifting left by 3 and masking
            // with 0x380 moves the modifier slot from bits 4-6 to bits 7-9, and 0x30 is a constant
            // value for the size slot.
            ArrangementSpacing.headline(title, HeadlineSize.H6, modifier, 0L, null, 0, false, 0, 0, false,
                    composerImpl, dirty << 3 & 0x380 | 0x30, 2040);
            String label = channel.label();
            TextStyleToken style = ((ArdTypography) composerImpl.consume(DesignTokenResolver.typographyKey)).body02;
            long color = DesignTokenResolver.colorOf(ColorTokens.primary, composerImpl);
            // The semantics lambda is rebuilt when channel's slot reports changed (4), or when bit
            // 8 is set and the instance differs. Otherwise the remembered lambda is reused.
            int channelChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(channel))
                    ? 0
                    : 1;
            Object semanticsValue = composerImpl.rememberedValue();
            if (channelChanged != 0 || semanticsValue == Composer.Companion.getEmpty()) {
                semanticsValue = new NameDialogLambda(channel, (byte) 28);
                composerImpl.updateRememberedValue(semanticsValue);
            }
            Callback1 semanticsBlock = (Callback1) semanticsValue;
            TextComposable.render(label, SemanticsModifiers.semantics(Modifier.Companion, false, semanticsBlock),
                    color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ChannelLabelLambda(channel, modifier, changed, (byte) 27);
        }
    }

    /**
     * Lays out paged items in a horizontal lazy list with fixed spacing. The lambda given to the
     * list receives the items, whether the next page is loading, and the item, footer and header
     * content. Bits in defaults mark arguments the caller omitted.
     */
    public static final void ListWithCustomFooter(PagedItems items, ComposableLambdaImpl itemContent,
            ComposableLambdaImpl footerContent, Modifier modifier, LazyListState listState, float spacing,
            ContentPadding contentPadding, HorizontalAlignment horizontalAlignment, FlingSpec flingBehavior,
            ComposableLambdaImpl headerContent, Composer composer, int changed, int defaults) {
        // Calling getClass() on a null items argument throws NullPointerException before any
        // composer work.
        items.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-178576395);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(itemContent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(footerContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        LazyListState state;
        if ((changed & 0x6000) == 0) {
            int stateDirty;
            // Bit 0x10 of defaults means listState was omitted. Its slot is then marked unchanged
            // (8192), because the real value is remembered further down.
            if ((defaults & 0x10) == 0) {
                state = listState;
                if (composerImpl.changed(listState)) {
                    stateDirty = 16384;
                } else {
                    stateDirty = 8192;
                }
            } else {
                state = listState;
                stateDirty = 8192;
            }
            dirty |= stateDirty;
        } else {
            state = listState;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(spacing) ? 131072 : 65536;
        }
        // contentPadding uses bits 19-21. 0x36c00000 presets the remaining higher slots with fixed
        // flags instead of comparing them.
        int fullDirty = ((0x180000 & changed) == 0
                ? dirty | (composerImpl.changed(contentPadding) ? 1048576 : 524288)
                : dirty) | 0x36c00000;
        int flingDirty;
        FlingSpec fling;
        // Bit 0x400 of defaults means flingBehavior was omitted, so it is not compared.
        if ((defaults & 0x400) == 0) {
            fling = flingBehavior;
            if (composerImpl.changed(flingBehavior)) {
                flingDirty = 4;
            } else {
                flingDirty = 2;
            }
        } else {
            fling = flingBehavior;
            flingDirty = 2;
        }
        int flingFlags = 48;
        // The fling comparison result goes into slot 0 of a second flag word, with 0x30 preset in
        // the next slot.
        int secondDirty = 0x30 | flingDirty;
        HorizontalAlignment alignment;
        // The body runs unless all ten slots of the first word and both slots of the second report
        // unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((fullDirty & 0x12492493) != 306783378 || (secondDirty & 0x13) != 18, fullDirty & 1)) {
            composerImpl.startDefaults();
            EmptyMarker empty = Composer.Companion.getEmpty();
            // Bit 0 of changed, with valid defaults, means the caller's values are already
            // settled. The default block is then skipped and the passed arguments are kept.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    // Clearing bits 13-15 drops the listState slot, since its value came from
                    // remember rather than from the caller.
                    fullDirty &= ~0xe000;
                }
                if ((defaults & 0x400) == 0) {
                    flingFlags = secondDirty;
                }
                alignment = horizontalAlignment;
            } else {
                // Omitted arguments are filled here with a remembered LazyListState and Start
                // alignment. A fling object is also built, recreated only when the remembered
                // decay spec changes.
                if ((defaults & 0x10) != 0) {
                    state = LazyStateHelper.rememberLazyListState(composerImpl);
                    fullDirty &= ~0xe000;
                }
                alignment = FieldSetRegistry.Start;
                if ((defaults & 0x400) != 0) {
                    DecaySpec decay = DecayHelpers.rememberSplineDecay(composerImpl);
                    boolean decayChanged = composerImpl.changed(decay);
                    Object flingValue = composerImpl.rememberedValue();
                    if (decayChanged || flingValue == empty) {
                        flingValue = new androidx.compose.foundation.gestures.n(decay);
                        composerImpl.updateRememberedValue(flingValue);
                    }
                    fling = (androidx.compose.foundation.gestures.n) flingValue;
                } else {
                    flingFlags = secondDirty;
                }
            }
            composerImpl.endDefaults();
            // This is true while the append load state is a LoadingState. The value feeds both the
            // content lambda and a changed check below.
            boolean appendLoading = ((LoadStates) ((ObservableState) items.loadStates).getValue()).append
                    instanceof LoadingState;
            ScrollConfig arrangement = new ScrollConfig(spacing, true, new AlignmentLambda(alignment, (byte) 2));
            Alignment.Vertical verticalAlignment = FieldSetRegistry.CenterVertically;
            // Scrolling is on only with more than one item, so 0 or 1 items give a fixed list.
            boolean scrollEnabled = items.itemCount() > 1;
            // Uses | rather than || so every changed call runs on each composition. The slot table
            // is positional, and skipping one call would shift the later remembered values.
            boolean contentChanged = (0xe000000 & fullDirty) == 67108864
                    | ((fullDirty & 0xe) == 4 || (fullDirty & 8) != 0 && composerImpl.changedInstance(items))
                    | (0x70000000 & fullDirty) == 536870912 | composerImpl.changed(appendLoading)
                    | (fullDirty & 0x380) == 256 | (fullDirty & 0x70) == 32;
            Object contentValue = composerImpl.rememberedValue();
            if (contentChanged || contentValue == empty) {
                PagedItemsContentLambda content = new PagedItemsContentLambda(items, appendLoading, footerContent,
                        itemContent, headerContent);
                composerImpl.updateRememberedValue(content);
                contentValue = content;
            }
            Callback1 content = (Callback1) contentValue;
            // The list call expects modifier, state and contentPadding in slots 0-2. Shifting by 9
            // moves modifier from bits 10-12 to 1-3 and listState from 13-15 to 4-6. Shifting by
            // 12 moves contentPadding from 19-21 to 7-9, and flingFlags shifted by 18 lands in
            // bits 19-21.
            int shifted = fullDirty >> 9;
            LazyLists.lazyRow(modifier, state, contentPadding, arrangement, verticalAlignment, fling, scrollEnabled,
                    null, content, composerImpl,
                    shifted & 0x70 | (shifted & 0xe | 0x30000) | fullDirty >> 12 & 0x380 | 0x380000 & flingFlags << 18,
                    264);
        } else {
            composerImpl.skipToGroupEnd();
            alignment = horizontalAlignment;
        }
        // The restart block carries the resolved state, alignment and fling, so a restart reuses
        // the values computed above.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ListWithCustomFooterLambda(items, itemContent, footerContent, modifier, state, spacing,
                    contentPadding, alignment, fling, headerContent, changed, defaults);
        }
    }

    /**
     * Builds a screen scaffold whose scrolling goes through the screen state's nested scroll
     * connection. The top bar lambda and the body lambda both get the episode, onAction, the
     * settings slot and the screen state.
     */
    public static final void EpisodeMetaHeader(EpisodeSource episode, Callback1 onAction, Modifier modifier,
            Composer composer, int changed) {
        episode.getClass();
        onAction.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-254375919);
        // 0x180 presets the modifier slot, so only episode and onAction are compared. The 0x93
        // check below tests their unchanged bits and bit 0.
        int dirty = changed | (composerImpl.changed(episode) ? 4 : 2)
                | (composerImpl.changedInstance(onAction) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ContentSlot contentSlot = (ContentSlot) composerImpl.consume(SettingsHolder.settings);
            ScreenState screenState = ScreenStateProvider.rememberScreenState(composerImpl);
            ScaffoldLayout scrollConnection = screenState.scrollConnection;
            Modifier.Companion empty = Modifier.Companion;
            SharedHelpers.screenScaffold(ScrollModifiers.nestedScroll(empty, scrollConnection, null), 0L, null, null,
                    ComposableLambdaKt.composableLambda(129261876,
                            new TopBarLambda(episode, onAction, contentSlot, screenState, (byte) 18), composerImpl),
                    null,
                    ComposableLambdaKt.composableLambda(-965597283,
                            new ScaffoldContentLambda(contentSlot, episode, onAction, screenState, (byte) 16),
                            composerImpl),
                    composerImpl, 1597440, 46);
            // After a run, the restart block receives Modifier.Companion, which is what the body
            // used, rather than the passed modifier.
            usedModifier = empty;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new EpisodeMetaHeaderLambda(episode, onAction, usedModifier, changed, (byte) 24);
        }
    }

    /**
     * Emits a clickable column. With compact set it holds only the channel label; otherwise it
     * holds a full-width row with the label weighted to fill the remaining width.
     */
    public static final void ChannelRow(ChannelType channel, boolean compact, Modifier modifier,
            Function0 onClick, Composer composer, int changed) {
        channel.getClass();
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(609737752);
        int dirty = changed | (composerImpl.changed(channel) ? 4 : 2) | (composerImpl.changed(compact) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128)
                | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // onClick's slot is bits 10-12 and 2048 is its changed bit; only then is the click
            // wrapper rebuilt.
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object clickValue = composerImpl.rememberedValue();
            if (clickChanged != 0 || clickValue == Composer.Companion.getEmpty()) {
                clickValue = new DetailScreenLambda(onClick, (byte) 18);
                composerImpl.updateRememberedValue(clickValue);
            }
            Modifier clickableModifier = ClickableModifiers.clickable(modifier, false, null, null,
                    (Function0) clickValue, 15);
            float gap = DesignTokenResolver.spacingOf(SpacingTokens.defaultGap, composerImpl);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(
                    new ScrollConfig(gap, true, new CoroutineErrors((byte) 3)), FieldSetRegistry.Start, composerImpl,
                    0);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = SharedUiUtils.materialize(composerImpl, clickableModifier);
            UiNodeDefaults.INSTANCE.getClass();
            // The node is created on first insertion and reused afterwards. The setters that
            // follow must run after startNode in this fixed order, so each updateValue reaches the
            // same remembered slot every time.
            composerImpl.startNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = FieldSetRegistry.SetMeasurePolicy;
            updateValue(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = FieldSetRegistry.SetCompositionLocalMap;
            updateValue(composerImpl, setLocals, locals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = FieldSetRegistry.SetCompositeKeyHash;
            updateValue(composerImpl, setKeyHash, keyHash);
            // applyUnit sits between the key hash setter and the modifier setter, the same
            // position SkeletonContainer uses.
            applyUnit(composerImpl);
            NodeSetter setModifier = FieldSetRegistry.SetModifier;
            updateValue(composerImpl, setModifier, materialized);
            Modifier.Companion empty = Modifier.Companion;
            if (compact) {
                composerImpl.startReplaceGroup(1787235943);
                // Passes channel's slot bits through unchanged and marks the modifier slot with
                // 0x30, since this modifier is built here.
                buildChannelLabel(channel, PaddingModifiers.wrapWidth(empty, 2), composerImpl, dirty & 0xe | 0x30);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1787415154);
                Modifier rowModifier = PaddingModifiers.fillMaxWidth(empty, 1.0F);
                MeasurePolicy rowPolicy = MeasurePolicies.rowPolicy(ArrangementSpacing.DefaultSpacing,
                        FieldSetRegistry.CenterVertically, composerImpl, 0);
                int rowHash = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = SharedUiUtils.materialize(composerImpl, rowModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                updateValue(composerImpl, setMeasurePolicy, rowPolicy);
                updateValue(composerImpl, setLocals, rowLocals);
                // For the inner row, the key hash goes through StringConcat.setCompositeKeyHash
                // instead of updateValue followed by applyUnit.
                StringConcat.setCompositeKeyHash(rowHash, composerImpl, setKeyHash, composerImpl);
                updateValue(composerImpl, setModifier, rowMaterialized);
                buildChannelLabel(channel, new WeightSpec(1.0F, true), composerImpl, dirty & 0xe);
                // end(true) closes the row node and end(false) closes the replace group. The final
                // end(true) below closes the column node.
                composerImpl.end(true);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeContentLambda2(channel, compact, modifier, onClick, changed);
        }
    }

    /**
     * Shows content under an alpha animated toward 0.3 while loading and 1.0 otherwise, labelled
     * skeleton_alpha. The overlay is shown through an animated visibility call driven by loading.
     */
    public static final void SkeletonContainer(boolean loading, Function0 action, ComposableLambdaImpl overlay,
            ComposableLambdaImpl content, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(720015003);
        // 0x6000 presets the modifier slot, while content's slot is left empty. The 0x2493 skip
        // check therefore looks only at loading, action, overlay and modifier.
        int dirty = changed | (composerImpl.changed(loading) ? 4 : 2) | (composerImpl.changedInstance(action) ? 32 : 16)
                | (composerImpl.changedInstance(overlay) ? 256 : 128) | 0x6000;
        Modifier usedModifier;
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            AnimatedState alpha = androidx.compose.animation.core.c.b(loading ? 0.3F : 1.0F,
                    ComposeUtils.tween(300, 0, null, 6), "skeleton_alpha", composerImpl, 3120, 20);
            // The nodes nest. The outer box centres its child, and the inner box, aligned
            // top-start with the alpha modifier, holds both content and overlay. The two end(true)
            // calls close the inner box, then the outer one.
            BoxMeasurePolicy outerPolicy = BoxMeasure.boxPolicy(FieldSetRegistry.Center, false);
            int outerHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion empty = Modifier.Companion;
            Modifier outerModifier = SharedUiUtils.materialize(composerImpl, empty);
            UiNodeDefaults.INSTANCE.getClass();
            composerImpl.startNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = FieldSetRegistry.SetMeasurePolicy;
            updateValue(composerImpl, setMeasurePolicy, outerPolicy);
            NodeSetter setLocals = FieldSetRegistry.SetCompositionLocalMap;
            updateValue(composerImpl, setLocals, outerLocals);
            Integer keyHash = outerHash;
            NodeSetter setKeyHash = FieldSetRegistry.SetCompositeKeyHash;
            updateValue(composerImpl, setKeyHash, keyHash);
            applyUnit(composerImpl);
            NodeSetter setModifier = FieldSetRegistry.SetModifier;
            updateValue(composerImpl, setModifier, outerModifier);
            Modifier alphaModifier = AlphaModifiers.alpha(empty, ((Number) alpha.getValue()).floatValue());
            BoxMeasurePolicy innerPolicy = BoxMeasure.boxPolicy(FieldSetRegistry.TopStart, false);
            int innerHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = SharedUiUtils.materialize(composerImpl, alphaModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            updateValue(composerImpl, setMeasurePolicy, innerPolicy);
            updateValue(composerImpl, setLocals, innerLocals);
            StringConcat.setCompositeKeyHash(innerHash, composerImpl, setKeyHash, composerImpl);
            updateValue(composerImpl, setModifier, innerMaterialized);
            ContentInvoker.invokeContent(6, content, composerImpl, true);
            // Forwards loading's slot bits (dirty & 0xe), combined with the fixed flags 0x30d80
            // for the other arguments.
            androidx.compose.animation.a.i(loading, null,
                    androidx.compose.animation.k.f(ComposeUtils.tween(300, 0, null, 6), 2),
                    androidx.compose.animation.k.g(ComposeUtils.tween(300, 0, null, 6), 2), null,
                    ComposableLambdaKt.composableLambda(-1950203143,
                            new SkeletonContentLambda(overlay, action, (byte) 13), composerImpl),
                    composerImpl, 0x30d80 | dirty & 0xe, 18);
            composerImpl.end(true);
            composerImpl.end(true);
            usedModifier = empty;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SkeletonLambda(loading, action, overlay, content, usedModifier, changed);
        }
    }

    /**
     * Turns each TelemetryEvent into a Bundle holding its type and timestamp, keeping list order.
     * An empty list gives an empty result, and an element of another type fails with
     * ClassCastException.
     */
    public static final ArrayList toBundleList(ArrayList events) {
        ArrayList bundles = new ArrayList<>();
        for (TelemetryEvent event : (ArrayList<TelemetryEvent>) events) {
            BaseBundle bundle = new Bundle();
            bundle.putInt("event_type", event.type);
            bundle.putLong("event_timestamp", event.timestamp);
            bundles.add(bundle);
        }
        return bundles;
    }

    /**
     * Starts an async trace section for the given cookie. The matching endAsyncTrace needs the
     * same cookie and name, and both methods pass the name through truncate.
     */
    public static final void beginAsyncTrace(int cookie, String sectionName) {
        if (Build.VERSION.SDK_INT >= 29) {
            TraceApi29.beginAsyncSection(cookie, truncate(sectionName));
            return;
        }
        String truncated = truncate(sectionName);
        // Older platforms only expose the async trace API through reflection.
        try {
            Method method = ComposerSetters.asyncTraceBeginMethod;
            if (method == null) {
                Class[] parameterTypes = {long.class, String.class, int.class};
                method = Trace.class.getMethod("asyncTraceBegin", parameterTypes);
                ComposerSetters.asyncTraceBeginMethod = method;
            }
            if (method == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The reflected method is static, so the receiver is null; traceTag comes from
            // isTraceEnabled.
            method.invoke(null, traceTag, truncated, cookie);
            return;
        } catch (Exception e) {
            logReflectionFailure("asyncTraceBegin", e);
            return;
        }
    }

    /**
     * Splits a selection that spans several selectables into one sub-selection per selectable id.
     * It covers the selectables in list order between the two ends.
     */
    public static final SelectableMap buildSubSelections(Selection selection, ArrayList selectables,
            Callback1 idOf, Callback2 fullSelection, Callback4 partialSelection) {
        long startId = selection.start.selectableId;
        SelectionAnchor end = selection.end;
        long endId = end.selectableId;
        // A selection that starts and ends in the same selectable is stored whole under that
        // single id.
        if (startId == endId) {
            SelectableMap emptyMap = SelectionMaps.EMPTY;
            SelectableMap map = new SelectableMap();
            map.put(selection, startId);
            return map;
        }
        Iterator iterator = selectables.iterator();
        boolean reversed = false;
        int startIndex = 0;
        // A linear scan finds the index of the first selectable whose id matches startId, or -1 if
        // none does.
        while (true) {
            if (!iterator.hasNext()) {
                startIndex = -1;
                break;
            }
            if (((Number) idOf.invoke(iterator.next())).longValue() == startId) {
                break;
            }
            startIndex++;
        }
        Iterator endIterator = selectables.iterator();
        int endIndex = 0;
        while (true) {
            if (!endIterator.hasNext()) {
                endIndex = -1;
                break;
            }
            if (((Number) idOf.invoke(endIterator.next())).longValue() == endId) {
                break;
            }
            endIndex++;
        }
        // If either end is missing from the list, the result is the shared empty map. Example: ids
        // [10, 20, 30] with start in 30 and end in 10 give startIndex 2, endIndex 0 and reversed
        // true. Then 10 gets a partial selection with FALSE and end.offset, 20 a full one, and 30
        // a partial one with TRUE and start.offset.
        if (startIndex != -1 && endIndex != -1) {
            int min = Math.min(startIndex, endIndex);
            int max = Math.max(startIndex, endIndex);
            if (startIndex > endIndex) {
                reversed = true;
            }
            SelectableMap emptyMap = SelectionMaps.EMPTY;
            SelectableMap map = new SelectableMap();
            if (min <= max) {
                while (true) {
                    Object selectable = selectables.get(min);
                    long id = ((Number) idOf.invoke(selectable)).longValue();
                    Selection subSelection;
                    if (id == startId) {
                        subSelection = (Selection) partialSelection.invoke(selectable, Boolean.TRUE,
                                selection.start.offset, reversed);
                    } else if (id == endId) {
                        subSelection = (Selection) partialSelection.invoke(selectable, Boolean.FALSE, end.offset,
                                reversed);
                    } else {
                        subSelection = (Selection) fullSelection.invoke(selectable, reversed);
                    }
                    // A null sub-selection leaves that selectable out of the map.
                    if (subSelection != null) {
                        map.put(subSelection, id);
                    }
                    // The loop handles max itself and stops right after it.
                    if (min == max) {
                        return map;
                    }
                    min++;
                }
            }
            return map;
        }
        SelectableMap emptyMap = SelectionMaps.EMPTY;
        emptyMap.getClass();
        return emptyMap;
    }

    /**
     * Mirrors beginAsyncTrace, with its own cached Method. The name is truncated the same way, so
     * both calls use identical strings.
     */
    public static final void endAsyncTrace(int cookie, String sectionName) {
        if (Build.VERSION.SDK_INT >= 29) {
            TraceApi29.endAsyncSection(cookie, truncate(sectionName));
            return;
        }
        String truncated = truncate(sectionName);
        try {
            Method method = ComposerSetters.asyncTraceEndMethod;
            if (method == null) {
                Class[] parameterTypes = {long.class, String.class, int.class};
                method = Trace.class.getMethod("asyncTraceEnd", parameterTypes);
                ComposerSetters.asyncTraceEndMethod = method;
            }
            if (method == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            method.invoke(null, traceTag, truncated, cookie);
            return;
        } catch (Exception e) {
            logReflectionFailure("asyncTraceEnd", e);
            return;
        }
    }

    /**
     * An InvocationTargetException wraps an error thrown by the reflected method itself, so its
     * cause is rethrown. Any other failure, such as a missing method, is only logged at verbose
     * level.
     */
    public static void logReflectionFailure(String methodName, Exception e) {
        try {
            if (e instanceof InvocationTargetException) {
                Throwable cause = ((InvocationTargetException) e).getCause();
                if (cause instanceof RuntimeException) {
                    throw cause;
                }
                Unreachable.rethrow(cause);
                return;
            }
            Log.v("Trace", "Unable to call " + methodName + " via reflection", e);
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked Throwable leave a method that declares none, so the
            // caught throwable surfaces unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports whether app tracing is on. Below API 29 the first call also loads TRACE_TAG_APP into
     * traceTag, which the async trace calls need, and any lookup failure yields false.
     */
    public static final boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi29.isTraceEnabled();
        }
        try {
            Method method = ComposerSetters.isTagEnabledMethod;
            if (method == null) {
                // The tag is read before the method lookup, so once the method is cached, traceTag
                // is already set.
                traceTag = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] parameterTypes = {long.class};
                method = Trace.class.getMethod("isTagEnabled", parameterTypes);
                ComposerSetters.isTagEnabledMethod = method;
            }
            if (method == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Object result = method.invoke(null, traceTag);
            // getClass() throws on a null result before the cast to Boolean.
            result.getClass();
            return (Boolean) result;
        } catch (Exception e) {
            logReflectionFailure("isTagEnabled", e);
            return false;
        }
    }

    /**
     * Queues an apply of Units.UNIT with a fresh UnitApplier on the composer, between the node
     * setters of ChannelRow and SkeletonContainer.
     */
    public static final void applyUnit(Composer composer) {
        UnitApplier applier = new UnitApplier((byte) 2);
        ((Composer) composer).apply(Units.UNIT, applier);
    }

    /**
     * When second maps to case 1 or 3, the result is BEFORE or AFTER whatever first is. For case
     * 2, the result follows first's case in the same way, with 2 giving ON.
     */
    public static final Direction combineDirections(Direction first, Direction second) {
        int[] mapping = DirectionMappings.$SwitchMap$androidx$compose$foundation$text$selection$Direction;
        switch (mapping[second.ordinal()]) {
            case 1:
                return Direction.BEFORE;
            case 2:
                switch (mapping[first.ordinal()]) {
                    case 1:
                        return Direction.BEFORE;
                    case 2:
                        return Direction.ON;
                    case 3:
                        return Direction.AFTER;
                    default:
                        Unreachable.fail();
                        return null;
                }
            case 3:
                return Direction.AFTER;
            default:
                Unreachable.fail();
                break;
        }
        return null;
    }

    /**
     * Stores value in the current remembered slot and applies setter to the node when inserting,
     * or when the value differs from the remembered one. On recomposition with an equal value,
     * nothing is applied. Each call uses one slot, so callers must keep the same sequence of
     * calls.
     */
    public static final void updateValue(Composer composer, Callback2 setter, Object value) {
        if (!((Composer) composer).inserting && Intrinsics.areEqual(((Composer) composer).rememberedValue(), value)) {
            return;
        }
        Composer composerImpl = (Composer) composer;
        composerImpl.updateRememberedValue(value);
        composerImpl.apply(value, setter);
    }

    /**
     * Adds one item with a null key, whose content is a composable lambda holding modifier, title
     * and content. modifier and content must be non-null.
     */
    public static final void addHeaderItem(LazyContentBuilder builder, Modifier modifier, String title,
            Callback2 content) {
        modifier.getClass();
        content.getClass();
        LimitPickerDialogLambda lambda = new LimitPickerDialogLambda(modifier, title, content, (byte) 25);
        LazyContentBuilder.addItem(builder, null, new ComposableLambdaImpl(-1627838108, true, lambda), 3);
    }

    /**
     * Reads the lifecycle owner from LifecycleLocals.localLifecycleOwner and passes it, with
     * Lifecycle$State.STARTED and an empty coroutine context, to a helper. The result is the
     * current value of the state that helper returns.
     */
    public static final Object collectWithLifecycle(ValueFlow flow, Composer composer) {
        flow.getClass();
        CompositionLocalKey lifecycleOwnerLocal = LifecycleLocals.localLifecycleOwner;
        return androidx.lifecycle.compose.a.c(flow,
                (LifecycleOwnerRef) ((Composer) composer).consume(lifecycleOwnerLocal), Lifecycle$State.STARTED,
                EmptyCoroutineContext.INSTANCE, composer, 0).getValue();
    }

    /**
     * From API 29 the call is made directly. Below that, it is tried until a NoSuchMethodError
     * shows it is unavailable, after which later calls return at once.
     */
    public static void suppressLayoutCompat(ViewGroup group, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewGroupHelper.suppressLayout(group, suppress);
            return;
        }
        if (reflectionEnabled) {
            try {
                ViewGroupHelper.suppressLayout(group, suppress);
                return;
            } catch (NoSuchMethodError e) {
                reflectionEnabled = false;
                return;
            }
        }
    }

    /**
     * Builds a name-to-type table from the route serializer's arguments, with typeMap supplying
     * custom types. A RouteDecoder then reads the saved arguments through that table while the
     * serializer deserializes the route object. A repeated argument name keeps the type of its
     * last occurrence.
     */
    public static final Object decodeRoute(SavedArguments arguments, KotlinClassRef routeClass, Map typeMap) {
        arguments.getClass();
        routeClass.getClass();
        LinkedHashMap argumentTypes = new LinkedHashMap<>();
        RouteSerializer serializer = SharedHelpers.serializerFor(routeClass);
        for (NamedArgument argument : (ArrayList<NamedArgument>) RouteArguments.collectArguments(serializer,
                typeMap)) {
            argumentTypes.put(argument.name, argument.navArgument.type);
        }
        RouteDecoder decoder = new RouteDecoder(arguments, argumentTypes);
        return ((RouteSerializer) serializer).deserialize(decoder);
    }

    // Trace section names are limited to 127 characters.
    public static String truncate(String sectionName) {
        // For example, a 130-character name is cut to its first 127 characters; a null name throws
        // NullPointerException.
        if (sectionName.length() <= 127) {
            return sectionName;
        }
        return sectionName.substring(0, 127);
    }

    /**
     * Reads the timeline_future string through the global application context. If that context was
     * never set, it throws the uninitialized-property exception instead of returning.
     */
    public String getFutureText() {
        int textRes = R.string.timeline_future;
        Context context = AppGlobals.applicationContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
            throw null;
        }
        String text = context.getString(textRes);
        text.getClass();
        return text;
    }

    /**
     * The date is ignored, so every date gives the same text as getFutureText.
     */
    public String formatDate(Date date) {
        return getFutureText();
    }

    @Override
    public String toString() {
        // Variant 14 casts this object to ValueHolder and prints its value; any other variant uses
        // Object's default text.
        switch (variant) {
            case 14:
                return ((ValueHolder) this).value.toString();
            default:
                return super.toString();
        }
    }

    public abstract void setIndex(int index);

    public abstract void applyFont(Typeface typeface, boolean flag);

    /**
     * The unchecked cast to T erases to Throwable, so any throwable, checked or not, is thrown
     * without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
