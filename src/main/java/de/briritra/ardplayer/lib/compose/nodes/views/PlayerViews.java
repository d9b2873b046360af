/*
 * Builds three composable pieces of the player UI by driving a Compose Composer directly: an
 * expandable section whose open state is shared through a composition local, a programme row with
 * image, time labels and live progress, and a small upper-case badge used by that row. Each
 * function opens a restart group, folds its parameters into a mask of three bits per parameter,
 * runs its body only when that mask and shouldUpdate allow, and registers a block that replays the
 * call on recomposition. Remembered values come from nextSlot/updateValue pairs matched by
 * position, so every pass makes those calls in the same order, and conditional branches are
 * wrapped in groups with their own keys. Layout nodes are emitted with one fixed sequence (create
 * or reuse, measure policy, locals, modifier) and closed with endGroup(true). ProgramItem calls
 * Badge twice, once with a defaulted colour and once with a defaulted modifier and text.
 */
package de.briritra.ardplayer.lib.compose.nodes.views;

import android.content.Context;

import androidx.compose.animation.k;
import androidx.compose.runtime.l;

import de.briritra.ardplayer.lib.compose.ArdPlayerColors;
import de.briritra.ardplayer.lib.compose.DisplayListRendererKt;

import java.util.Locale;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.time.Instant;

import kotlinx.datetime.LocalTime;

import unnamed.AccordionStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import coil3.request.ImageRequest;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import unnamed.ArdMarker;
import unnamed.ArdPlayerUtilsKt;
import unnamed.ArrangementSpacing;
import unnamed.BadgeRecomposeBlock;
import unnamed.BorderModifiers;
import unnamed.BoxMeasure;
import unnamed.BoxScopes;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ClickInteraction;
import unnamed.ColorUtils;
import unnamed.ComposableWrapper;
import unnamed.ComposeInternalUtils;
import unnamed.ComposeNodeLambda;
import unnamed.ComposeSlotLambda;
import unnamed.ComposerSetters;
import unnamed.ContextKeys;
import unnamed.CornerShapes;
import unnamed.CoroutineContexts;
import unnamed.DataUris;
import unnamed.DateTimeConverters;
import unnamed.DefaultObserver;
import unnamed.DimensionLocals;
import unnamed.DimensionTokens;
import unnamed.DoubleUtils;
import unnamed.EasingCurves;
import unnamed.Encoder;
import unnamed.FieldSetRegistry;
import unnamed.FloatUnaryOperator;
import unnamed.FlowKt;
import unnamed.FlowSource;
import unnamed.HorizontalArrangement;
import unnamed.ImageComposables;
import unnamed.ImageLoaderProvider;
import unnamed.ImageRequestBuilder;
import unnamed.ImageRequestDefaults;
import unnamed.InstantParser;
import unnamed.LabelRenderer;
import unnamed.LayoutNodeFactory;
import unnamed.MeasurePolicies;
import unnamed.MediaUtilsKt;
import unnamed.ModifierMaterializer;
import unnamed.MutableStatePair;
import unnamed.OptionalContentBlock;
import unnamed.Options;
import unnamed.PersistentHashMap;
import unnamed.PlatformSpecificProvider;
import unnamed.ProducedValueState;
import unnamed.ProvidableLocal;
import unnamed.RelocationModifiers;
import unnamed.RetainedStateModifiers;
import unnamed.RippleConfig;
import unnamed.RippleDefaults;
import unnamed.RippleFactory;
import unnamed.ScopedBlock;
import unnamed.SearchApi;
import unnamed.SemanticsAction;
import unnamed.SizeModifiers;
import unnamed.SnapshotStates;
import unnamed.StringConcat;
import unnamed.StringUtils;
import unnamed.SwitchTask;
import unnamed.SwitchTask2;
import unnamed.SwitchValueProvider;
import unnamed.TextComposable;
import unnamed.TextStyleDefault;
import unnamed.TextUnits;
import unnamed.TimeConstants;
import unnamed.TimeZones;
import unnamed.TokenColors;
import unnamed.UiNodeConstants;
import unnamed.VerticalAlignment;
import unnamed.ViewNode;
import unnamed.WeightElement;
import unnamed.WeightScopes;

/**
 * Holds only static composable functions and no instance state.
 */
public abstract class PlayerViews {
    /**
     * Composes a clipped row holding a box with the header slot, followed by an animated trailing
     * slot when isEnabled is true. Whether this section is open is shared with sibling sections
     * through the AccordionStateHolder read from DisplayListRendererKt.ContentPaddingLocal, keyed
     * by title. title must be non-null, since title.getClass() throws NullPointerException first.
     * animationDuration is not read in the body; after the body it is set to 600, so the restart
     * block replays with that value.
     */
    public static final void AccordionContainer(String title, boolean isEnabled, boolean isVisible, Modifier modifier,
            int animationDuration, androidx.compose.runtime.internal.ComposableLambda contentHeader,
            androidx.compose.runtime.internal.ComposableLambda trailingContent, Composer composer, int changedFlags) {
        title.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.beginRestartGroup(1837518840);
        int dirty;
        // When the caller sent no information for title (both bits of mask 6 clear), the composer
        // is asked and 4 (changed) or 2 (unchanged) is stored in title's field at bits 1–3; e.g.
        // an unchanged title with changedFlags 0 gives dirty = 2.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The same pattern applies to isEnabled (bits 4–6, 32 or 16) and isVisible (bits 7–9, 256
        // or 128), each field sitting three bits above the previous one.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(isEnabled) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(isVisible) ? 256 : 128;
        }
        // animationDuration is always treated as a default argument
        int dirtyAll = ((changedFlags & 0xc00) == 0 ? dirty | (composerImpl.changed(modifier) ? 2048 : 1024) : dirty) | 0x6000;
        // The two slot lambdas are compared with consumeSlot instead of changed; contentHeader
        // lands in bits 16–18 (131072 or 65536) and trailingContent in bits 19–21 (1048576 or
        // 524288).
        if ((0x30000 & changedFlags) == 0) {
            dirtyAll |= composerImpl.consumeSlot(contentHeader) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirtyAll |= composerImpl.consumeSlot(trailingContent) ? 1048576 : 524288;
        }
        // 0x92493 selects bit 0 plus the low bit of all seven fields, and 599186 is that mask
        // without bit 0. The second argument is therefore false only when every field reads
        // unchanged or static and bit 0 is clear.
        if (composerImpl.shouldUpdate(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            // Containers that read the same provided holder share its titleState, which stores the
            // title of the open section.
            AccordionStateHolder accordionStateHolder = (AccordionStateHolder) composerImpl.consume(DisplayListRendererKt.ContentPaddingLocal);
            // Remembered once for this position: the requester created here is reused on every
            // recomposition and handed both to AccordionScrollEasing and to the inner box's
            // modifier.
            Object nextSlot = composerImpl.nextSlot();
            Object empty = Composer.Companion.getEmpty();
            if (nextSlot == empty) {
                nextSlot = new androidx.compose.foundation.relocation.a();
                composerImpl.updateValue(nextSlot);
            }
            BringIntoViewRequester bringIntoViewRequester = (BringIntoViewRequester) nextSlot;
            FlowSource titleState = accordionStateHolder.titleState;
            FlowSource currentTitleState = accordionStateHolder.titleState;
            // the first enabled and visible accordion becomes the open one
            if ((String) ((SnapshotMutableState) titleState).getValue() == null && isEnabled && isVisible) {
                ((SnapshotMutableState) currentTitleState).setValue(title);
            }
            // titleFlags == 4 means title was reported changed; the same test keys the pair, the
            // launcher and the header callback below.
            int titleFlags = dirtyAll & 0xe;
            boolean stateChanged = titleFlags == 4 | composerImpl.changed(accordionStateHolder);
            Object nextSlot2 = composerImpl.nextSlot();
            // The pair is rebuilt whenever title or the holder changes, seeded with whether the
            // stored title equals this title. With "A" stored, a container titled "A" starts true
            // and one titled "B" starts false.
            if (stateChanged || nextSlot2 == empty) {
                nextSlot2 = new MutableStatePair(Intrinsics.areEqual((String) ((SnapshotMutableState) currentTitleState).getValue(), title));
                composerImpl.updateValue(nextSlot2);
            }
            MutableStatePair mutableStatePair = (MutableStatePair) nextSlot2;
            Object nextSlot3 = composerImpl.nextSlot();
            // One coroutine scope tied to this position, created through
            // Encoder.createCoroutineScope with an empty context and shared by the launcher and
            // the scroll easing.
            if (nextSlot3 == empty) {
                nextSlot3 = Encoder.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateValue(nextSlot3);
            }
            CoroutineScope cancellableJob = (CoroutineScope) nextSlot3;
            // The non-short-circuit | is used, so every consumeSlot call runs on each pass,
            // whatever the earlier results.
            boolean launcherChanged = composerImpl.consumeSlot(cancellableJob) | composerImpl.consumeSlot(mutableStatePair)
                    | composerImpl.consumeSlot(accordionStateHolder) | titleFlags == 4;
            Object nextSlot4 = composerImpl.nextSlot();
            if (launcherChanged || nextSlot4 == empty) {
                nextSlot4 = new AccordionExpansionLauncher(cancellableJob, mutableStatePair, accordionStateHolder, title);
                composerImpl.updateValue(nextSlot4);
            }
            // The launcher is passed to Encoder.runEffect together with title and the holder; a
            // new launcher instance is built only when one of its four inputs changed.
            Encoder.runEffect(title, accordionStateHolder, (Function1) nextSlot4, composerImpl);
            Object nextSlot5 = composerImpl.nextSlot();
            if (nextSlot5 == empty) {
                // The animatable starts at 0.0 and lives as long as this position stays in
                // composition; the expansion effect below receives it.
                nextSlot5 = Encoder.createAnimatable(0.0F);
                composerImpl.updateValue(nextSlot5);
            }
            androidx.compose.animation.core.b animatable = (androidx.compose.animation.core.b) nextSlot5;
            Object nextSlot6 = composerImpl.nextSlot();
            if (nextSlot6 == empty) {
                // AccordionScrollEasing receives the pair, the scope and the requester, and is
                // passed to the expansion effect as a FloatUnaryOperator.
                nextSlot6 = new AccordionScrollEasing(mutableStatePair, cancellableJob, bringIntoViewRequester);
                composerImpl.updateValue(nextSlot6);
            }
            FloatUnaryOperator floatUnaryOperator = (FloatUnaryOperator) nextSlot6;
            // The expansion effect exists only while the pair reads true; the empty group in the
            // other branch keeps the slot layout aligned when the state flips.
            if ((Boolean) ((SnapshotMutableState) mutableStatePair.state).getValue()) {
                composerImpl.beginGroup(-2127020440);
                // Because 0x6000 is always ORed into dirtyAll, the duration field never reads
                // 16384. The effect block is therefore rebuilt only when consumeSlot reports a
                // different animatable or the slot is empty.
                boolean animationChanged = (dirtyAll & 0xe000) == 16384 | composerImpl.consumeSlot(animatable);
                Object nextSlot7 = composerImpl.nextSlot();
                if (animationChanged || nextSlot7 == empty) {
                    // The duration 600 is passed as a literal here, matching the value written
                    // back into animationDuration after the body.
                    nextSlot7 = new AccordionContainerKt$AccordionContainer$2$1(animatable, 600, floatUnaryOperator, null);
                    composerImpl.updateValue(nextSlot7);
                }
                // Keyed on the pair, so replacing the pair (new title or holder) restarts the
                // effect.
                Encoder.runEffectKeyed(composerImpl, (Function2) nextSlot7, mutableStatePair);
                composerImpl.endGroup(false);
            } else {
                composerImpl.beginGroup(-2126710998);
                composerImpl.endGroup(false);
            }
            // resultProvider, a ScopedBlock over the holder and title, is handed to the header
            // slot and is recreated when the holder or title changes.
            boolean blockChanged = composerImpl.changed(accordionStateHolder) | titleFlags == 4;
            Object nextSlot8 = composerImpl.nextSlot();
            if (blockChanged || nextSlot8 == empty) {
                nextSlot8 = new ScopedBlock(accordionStateHolder, title, (byte) 1);
                composerImpl.updateValue(nextSlot8);
            }
            Function0 resultProvider = (Function0) nextSlot8;
            // Outer node: the caller's modifier clipped to a shape with corner value 8, measured
            // with the policy from RippleDefaults.rememberRowPolicy, centred on both axes.
            Modifier clipped = FlowKt.clipToShape(modifier, CornerShapes.createShape(8.0F));
            MeasurePolicy columnPolicy = RippleDefaults.rememberRowPolicy(ArrangementSpacing.CENTER, FieldSetRegistry.VERTICAL_CENTER, composerImpl, 0);
            // Each node emitted directly in this file uses the same order: key hash, current
            // locals, materialised modifier, create or reuse node, measure policy, locals,
            // finishNode, then modifier.
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            PersistentHashMap currentLocals = composerImpl.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, clipped);
            UiNodeConstants.COMPANION.getClass();
            composerImpl.finishDefaults();
            boolean inserting = composerImpl.inserting;
            LayoutNodeFactory nodeFactory = androidx.compose.ui.node.d.m0;
            // inserting is true on the first composition at this position, when a new node is
            // created; later passes reuse the existing node.
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSlotLambda setMeasurePolicy = FieldSetRegistry.SET_MEASURE_POLICY;
            ComposerSetters.setValue(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeSlotLambda setLocals = FieldSetRegistry.SET_LOCALS;
            ArdPlayerUtilsKt.composeLazyPhase(composerImpl, currentLocals, setLocals, hashCode, composerImpl);
            ComposerSetters.finishNode(composerImpl);
            ComposeSlotLambda setModifier = FieldSetRegistry.SET_MODIFIER;
            ComposerSetters.setValue(composerImpl, setModifier, materialized);
            // Inner box: its modifier attaches bringIntoViewRequester, the same instance given to
            // AccordionScrollEasing, and its policy centres the content.
            Modifier modifierWith = RelocationModifiers.modifierWith(Modifier.Companion, bringIntoViewRequester);
            MeasurePolicy boxPolicy = BoxMeasure.createBoxPolicy(FieldSetRegistry.BOX_CENTER, false);
            int hashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
            PersistentHashMap currentLocals2 = composerImpl.currentLocals();
            Modifier materialized2 = ModifierMaterializer.materialize(composerImpl, modifierWith);
            composerImpl.finishDefaults();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.setValue(composerImpl, setMeasurePolicy, boxPolicy);
            ArdPlayerUtilsKt.composeLazyPhase(composerImpl, currentLocals2, setLocals, hashCode2, composerImpl);
            ComposerSetters.finishNode(composerImpl);
            ComposerSetters.setValue(composerImpl, setModifier, materialized2);
            // The header receives the open/close callback and the current open flag. dirtyAll >> 9
            // & 0x380 moves contentHeader's field from bits 16–18 to bits 7–9; e.g. a changed slot
            // (131072) becomes 256 and an unchanged one (65536) becomes 128.
            contentHeader.invoke(resultProvider, ((SnapshotMutableState) mutableStatePair.state).getValue(), composerImpl,
                    Integer.valueOf(dirtyAll >> 9 & 0x380));
            // Closes the inner box node; the outer row stays open for the trailing content.
            composerImpl.endGroup(true);
            // Disabled containers emit only an empty group, so the trailing slot is not composed
            // for them even when the pair reads true.
            if (isEnabled) {
                composerImpl.beginGroup(-2062398333);
                // Both transitions are built once with a linear tween of 600 and cached, so each
                // recomposition passes the same instances.
                Object enterTransition = composerImpl.nextSlot();
                if (enterTransition == empty) {
                    enterTransition = k.e(FlowKt.createTween(600, 0, EasingCurves.LINEAR, 2), 12);
                    composerImpl.updateValue(enterTransition);
                }
                EnterTransition enterTransition2 = (EnterTransition) enterTransition;
                Object exitTransition = composerImpl.nextSlot();
                if (exitTransition == empty) {
                    exitTransition = k.n(FlowKt.createTween(600, 0, EasingCurves.LINEAR, 2), 12);
                    composerImpl.updateValue(exitTransition);
                }
                ExitTransition exitTransition2 = (ExitTransition) exitTransition;
                // trailingContent is wrapped in an OptionalContentBlock under a fixed lambda key
                // and passed, with the pair and the cached transitions, to
                // androidx.compose.animation.a.e.
                androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.composableLambda(-1879871775,
                        new OptionalContentBlock(trailingContent, (byte) 0), composerImpl);
                androidx.compose.animation.a.e(DefaultObserver.INSTANCE, mutableStatePair, null, enterTransition2, exitTransition2, null,
                        content, composerImpl, 1600518, 18);
                composerImpl.endGroup(false);
            } else {
                composerImpl.beginGroup(-2061736204);
                composerImpl.endGroup(false);
            }
            // Closes the outer row node.
            composerImpl.endGroup(true);
            // Written back so that the restart block below captures 600.
            animationDuration = 600;
        } else {
            // On a skipped pass nothing is emitted, and the existing nodes and slots stay as they
            // are.
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, its block replays this call with the same arguments and the
        // original changedFlags.
        ScopeUpdateScope finishRestart = composerImpl.finishRestart();
        if (finishRestart != null) {
            finishRestart.block = new ComposeNodeLambda(title, isEnabled, isVisible, modifier, animationDuration, contentHeader,
                    trailingContent, changedFlags);
        }
    }

    /**
     * Composes one programme row: an optional image, then a text box with a LIVE badge and a
     * start-time label, the title, and a thin progress track when the item is live and has an end
     * time. The start and end strings are parsed into Instants and cached per string value. The
     * live flag, the time label and the progress are produced states that read a shared nowState,
     * which a keyed effect also receives. The three float parameters are not read in the body and
     * are overwritten with 4, 80 and 250 for the restart block.
     */
    public static final void ProgramItem(ViewNode viewNode, Modifier modifier, float cornerRadius, float itemHeight,
            float rippleRadius, Composer composer, int changedFlags) {
        // The produced states below run in this coroutine context.
        CoroutineContexts defaultContext = CoroutineContexts.DEFAULT;
        String imageUrl = viewNode.imageUrl;
        String endTime = viewNode.endTime;
        String startTime = viewNode.startTime;
        Composer composerImpl = (Composer) composer;
        composerImpl.beginRestartGroup(-256497923);
        int dirty;
        // viewNode is compared with consumeSlot and occupies bits 1–3 (4 changed, 2 unchanged);
        // modifier uses changed and occupies bits 4–6.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composerImpl.consumeSlot(viewNode) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // the three float parameters are always treated as default arguments
        int dirtyAll = ((changedFlags & 0x30) == 0 ? dirty | (composerImpl.changed(modifier) ? 32 : 16) : dirty) | 0x6d80;
        // 0x2493 selects bit 0 and the low bit of all five fields. Since 0x6d80 already sets the
        // float fields to 0b011, the second argument is false only when viewNode and modifier both
        // read unchanged and bit 0 is clear.
        if (composerImpl.shouldUpdate(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            Object nextSlot = composerImpl.nextSlot();
            Object empty = Composer.Companion.getEmpty();
            if (nextSlot == empty) {
                // Created once; the same ardMarker is passed to both clickable and
                // interactionBorder.
                nextSlot = StringConcat.createMarker(composerImpl);
                composerImpl.updateValue(nextSlot);
            }
            ArdMarker ardMarker = (ArdMarker) nextSlot;
            // Keyed on the startTime string, so parsing runs only when the string differs from the
            // one cached.
            boolean startChanged = composerImpl.changed(startTime);
            Object parsedStart = composerImpl.nextSlot();
            if (startChanged || parsedStart == empty) {
                Instant.Companion.getClass();
                parsedStart = InstantParser.parse(startTime);
                composerImpl.updateValue(parsedStart);
            }
            Instant instant = (Instant) parsedStart;
            boolean startChanged2 = composerImpl.changed(startTime);
            Object time = composerImpl.nextSlot();
            // The local time is taken in the system default time zone when the slot is filled, and
            // is refreshed only when startTime changes.
            if (startChanged2 || time == empty) {
                int defaultOffset = TimeConstants.DEFAULT_OFFSET;
                time = DateTimeConverters.toLocalDateTime(instant, TimeZones.systemDefault()).getTime();
                composerImpl.updateValue(time);
            }
            LocalTime localTime = (LocalTime) time;
            boolean endChanged = composerImpl.changed(endTime);
            Object parsedEnd = composerImpl.nextSlot();
            if (endChanged || parsedEnd == empty) {
                // A null or blank endTime yields null, which later selects the fixed progress
                // state and suppresses the progress track.
                if (!StringUtils.isNullOrBlank(endTime)) {
                    Instant.Companion.getClass();
                    parsedEnd = InstantParser.parse(endTime);
                } else {
                    parsedEnd = null;
                }
                composerImpl.updateValue(parsedEnd);
            }
            Instant endInstant = (Instant) parsedEnd;
            Object nowSlot = composerImpl.nextSlot();
            // nowState is remembered once and shared by the live check, the time label, the
            // progress task and the tick effect.
            if (nowSlot == empty) {
                nowSlot = l.g(PlatformSpecificProvider.PLATFORM_IMPL.currentPlatform());
                composerImpl.updateValue(nowSlot);
            }
            FlowSource nowState = (FlowSource) nowSlot;
            Object liveSlot = composerImpl.nextSlot();
            // The live flag is a ProducedValueState over a ScopedBlock of the start Instant and
            // nowState, running in defaultContext; it is created only on the first pass at this
            // position.
            if (liveSlot == empty) {
                ScopedBlock liveCheck = new ScopedBlock(instant, nowState, (byte) 20);
                SearchApi defaultPolicy = SnapshotStates.DEFAULT_POLICY;
                ProducedValueState producedState = new ProducedValueState(liveCheck, defaultContext);
                composerImpl.updateValue(producedState);
                liveSlot = producedState;
            }
            MutableState isLive = (MutableState) liveSlot;
            Object timeLabelSlot = composerImpl.nextSlot();
            // The time label is produced the same way from the start Instant, its local time and
            // nowState; its value is the string shown in the time badge.
            if (timeLabelSlot == empty) {
                SwitchTask2 timeLabelTask = new SwitchTask2(instant, localTime, nowState, (byte) 5);
                SearchApi defaultPolicy = SnapshotStates.DEFAULT_POLICY;
                ProducedValueState producedState = new ProducedValueState(timeLabelTask, defaultContext);
                composerImpl.updateValue(producedState);
                timeLabelSlot = producedState;
            }
            MutableState timeLabel = (MutableState) timeLabelSlot;
            Object progressSlot = composerImpl.nextSlot();
            if (progressSlot == empty) {
                // Without an end time, the progress state comes from
                // SnapshotStates.createDefaultState with a SwitchValueProvider; with one, it is
                // produced from start, end and nowState. Its value is read as a Number and used as
                // a width fraction.
                if (endInstant == null) {
                    progressSlot = SnapshotStates.createDefaultState(new SwitchValueProvider((byte) 27));
                } else {
                    SwitchTask2 progressTask = new SwitchTask2(instant, endInstant, nowState, (byte) 6);
                    SearchApi defaultPolicy = SnapshotStates.DEFAULT_POLICY;
                    progressSlot = new ProducedValueState(progressTask, defaultContext);
                }
                composerImpl.updateValue(progressSlot);
            }
            MutableState progress = (MutableState) progressSlot;
            Object tickSlot = composerImpl.nextSlot();
            // The tick effect receives nowState and is keyed on the start Instant, so a different
            // Instant restarts it.
            if (tickSlot == empty) {
                tickSlot = new ComposeNodeMultiStreamEntryKt$ComposeNodeMultiStreamEntry$1$1(nowState, null);
                composerImpl.updateValue(tickSlot);
            }
            Encoder.runEffectKeyed(composerImpl, (Function2) tickSlot, instant);
            HorizontalArrangement spaceBetween = ArrangementSpacing.SPACE_BETWEEN;
            VerticalAlignment centerVertical = FieldSetRegistry.CENTER_VERTICAL;
            // Only the second of the four padding values, 8, is nonzero.
            Modifier paddingEach = DoubleUtils.paddingEach(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            // Each colour branch opens a group with its own key, so the three paths never share
            // slot positions.
            composerImpl.beginGroup(-1681288594);
            // background colour depends on the live flag, the size class and the theme
            long background;
            // Live items take a tertiary-dark colour pair chosen by theme; otherwise a compact
            // DIMENSION_SIZE takes TokenColors.primaryColor, and any other size takes a secondary
            // pair chosen by theme.
            if (viewNode.live) {
                composerImpl.beginGroup(-1681286930);
                ArdPlayerColors.Companion.getClass();
                ArdPlayerColors colors;
                // Each theme branch opens two groups (the branch key, then the theme key), which
                // is why two endGroup calls follow getCurrent.
                if ((Boolean) composerImpl.consume(DimensionLocals.DARK_THEME)) {
                    composerImpl.beginGroup(-1829330288);
                    colors = ArdPlayerColors.LightColorTertiaryDark;
                } else {
                    composerImpl.beginGroup(-1829329168);
                    colors = ArdPlayerColors.DarkColorTertiaryDark;
                }
                background = colors.getCurrent(composerImpl, 6);
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
            } else if (Intrinsics.areEqual(composerImpl.consume(DimensionLocals.DIMENSION_SIZE), DimensionTokens.COMPACT)) {
                composerImpl.beginGroup(-1681283246);
                ArdPlayerColors.Companion.getClass();
                background = TokenColors.primaryColor(composerImpl);
                composerImpl.endGroup(false);
            } else {
                composerImpl.beginGroup(-1681281141);
                ArdPlayerColors.Companion.getClass();
                ArdPlayerColors colors;
                if ((Boolean) composerImpl.consume(DimensionLocals.DARK_THEME)) {
                    composerImpl.beginGroup(-260784602);
                    colors = ArdPlayerColors.LightColorSecondary;
                } else {
                    composerImpl.beginGroup(-260783578);
                    colors = ArdPlayerColors.DarkColorSecondary;
                }
                background = colors.getCurrent(composerImpl, 6);
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(false);
            // The chosen colour is applied with 4-unit rounded corners, after the top padding in
            // the chain.
            Modifier backgroundModifier = ComposeInternalUtils.withLongModifier(paddingEach, background, CornerShapes.createShape(4.0F));
            String description = viewNode.description;
            // Math.max(80, 250) evaluates to 250, the same value later written back into
            // rippleRadius.
            RippleConfig ripple = RippleFactory.createRipple(Math.max(80.0F, 250.0F), 4, 0L, true);
            ClickInteraction clickInteraction = new ClickInteraction(0);
            boolean nodeChanged = composerImpl.consumeSlot(viewNode);
            Object onClick = composerImpl.nextSlot();
            // The click handler is a SwitchTask over viewNode and is rebuilt only when consumeSlot
            // reports a different viewNode.
            if (nodeChanged || onClick == empty) {
                onClick = new SwitchTask(viewNode, (byte) 23);
                composerImpl.updateValue(onClick);
            }
            // Read inside out: the caller's modifier with top gap and background, then click
            // handling labelled with description, a border tied to the same marker and shape,
            // padding 16, full width and height 80.
            Modifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(DoubleUtils.padding(BorderModifiers.interactionBorder(
                    MediaUtilsKt.clickable(backgroundModifier, ardMarker, ripple, false, description, clickInteraction, (Function0) onClick, 4),
                    ardMarker, CornerShapes.createShape(4.0F), null, 12), 16.0F), 1.0F), 80.0F);
            // Children are spaced with SPACE_BETWEEN and centred vertically; 54 sets 0b011 in both
            // argument fields (bits 1–3 and 4–6).
            MeasurePolicy rowPolicy = MeasurePolicies.createRowPolicy(spaceBetween, centerVertical, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            PersistentHashMap currentLocals = composerImpl.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            UiNodeConstants.COMPANION.getClass();
            composerImpl.finishDefaults();
            boolean inserting = composerImpl.inserting;
            LayoutNodeFactory nodeFactory = androidx.compose.ui.node.d.m0;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSlotLambda setMeasurePolicy = FieldSetRegistry.SET_MEASURE_POLICY;
            ComposerSetters.setValue(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeSlotLambda setLocals = FieldSetRegistry.SET_LOCALS;
            ArdPlayerUtilsKt.composeLazyPhase(composerImpl, currentLocals, setLocals, hashCode, composerImpl);
            ComposerSetters.finishNode(composerImpl);
            ComposeSlotLambda setModifier = FieldSetRegistry.SET_MODIFIER;
            ComposerSetters.setValue(composerImpl, setModifier, materialized);
            // A null or blank imageUrl emits only an empty group, and the weighted text box then
            // has the row to itself.
            boolean noImage = StringUtils.isNullOrBlank(imageUrl);
            Modifier.Companion companion = Modifier.Companion;
            if (!noImage) {
                composerImpl.beginGroup(1060837785);
                ProvidableLocal localContext;
                // Built from the application context; Objects.requireNonNull throws
                // NullPointerException if getApplicationContext returns null.
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(
                        Objects.requireNonNull(((Context) composerImpl.consume(localContext = ContextKeys.LOCAL_CONTEXT)).getApplicationContext()));
                DataUris.applyImageUrl(imageRequestBuilder, imageUrl);
                DataUris.applyColor(imageRequestBuilder, TokenColors.placeholderColor(composerImpl));
                ImageRequestDefaults.applyDefaults(imageRequestBuilder);
                ImageRequest imageRequest = imageRequestBuilder.build();
                ImageLoaderProvider imageLoaderProvider = ImageLoaderProvider.INSTANCE;
                Context applicationContext = ((Context) composerImpl.consume(localContext)).getApplicationContext();
                applicationContext.getClass();
                Options options = imageLoaderProvider.optionsFor(applicationContext);
                // The title doubles as the image description. The image has end padding 16, 4-unit
                // rounded clipping and weight 1, so it shares the row with the text box, which
                // also has weight 1.
                ImageComposables.displayImage(imageRequest, viewNode.title, options,
                        FlowKt.clipToShape(WeightScopes.weight(DoubleUtils.paddingEach(companion, 0.0F, 0.0F, 16.0F, 0.0F, 11)
                                .then(SizeModifiers.fillVertical), 1.0F, true), CornerShapes.createShape(4.0F)),
                        null, null, null, composerImpl, 0, 0, 4080);
                composerImpl.endGroup(false);
            } else {
                composerImpl.beginGroup(1061562689);
                composerImpl.endGroup(false);
            }
            Modifier fillSize = SizeModifiers.fillVertical;
            // Text box: fills the height with weight 1 and centres its single child column.
            Modifier weighted = fillSize.then(new WeightElement(1.0F, true));
            Alignment boxAlignment = FieldSetRegistry.BOX_CENTER;
            MeasurePolicy boxPolicy = BoxMeasure.createBoxPolicy(boxAlignment, false);
            int hashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
            PersistentHashMap currentLocals2 = composerImpl.currentLocals();
            Modifier materialized2 = ModifierMaterializer.materialize(composerImpl, weighted);
            composerImpl.finishDefaults();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.setValue(composerImpl, setMeasurePolicy, boxPolicy);
            ArdPlayerUtilsKt.composeLazyPhase(composerImpl, currentLocals2, setLocals, hashCode2, composerImpl);
            ComposerSetters.finishNode(composerImpl);
            ComposerSetters.setValue(composerImpl, setModifier, materialized2);
            // Column holding the label row, the title and the optional track, full width, with the
            // policy from rememberRowPolicy.
            Modifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            MeasurePolicy columnPolicy = RippleDefaults.rememberRowPolicy(ArrangementSpacing.CENTER, FieldSetRegistry.VERTICAL_CENTER, composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.compositeKeyHash);
            PersistentHashMap currentLocals3 = composerImpl.currentLocals();
            Modifier materialized3 = ModifierMaterializer.materialize(composerImpl, fullWidth);
            composerImpl.finishDefaults();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.setValue(composerImpl, setMeasurePolicy, columnPolicy);
            ArdPlayerUtilsKt.composeLazyPhase(composerImpl, currentLocals3, setLocals, hashCode3, composerImpl);
            ComposerSetters.finishNode(composerImpl);
            ComposerSetters.setValue(composerImpl, setModifier, materialized3);
            // Label row: start-aligned, holding the optional LIVE badge followed by the time
            // badge.
            MeasurePolicy labelRowPolicy = MeasurePolicies.createRowPolicy(ArrangementSpacing.START, centerVertical, composerImpl, 0);
            int hashCode4 = Long.hashCode(composerImpl.compositeKeyHash);
            PersistentHashMap currentLocals4 = composerImpl.currentLocals();
            Modifier materialized4 = ModifierMaterializer.materialize(composerImpl, companion);
            composerImpl.finishDefaults();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.setValue(composerImpl, setMeasurePolicy, labelRowPolicy);
            ArdPlayerUtilsKt.composeLazyPhase(composerImpl, currentLocals4, setLocals, hashCode4, composerImpl);
            ComposerSetters.finishNode(composerImpl);
            ComposerSetters.setValue(composerImpl, setModifier, materialized4);
            if ((Boolean) isLive.getValue()) {
                composerImpl.beginGroup(1078941321);
                // Flags 3126 set 0b011 in the label, modifier and text fields (bits 1–2, 4–5,
                // 10–11). defaultFlags 4 leaves the colour to Badge, which fills in the accent
                // colour.
                Badge("LIVE", DoubleUtils.paddingEach(companion, 0.0F, 0.0F, 4.0F, 0.0F, 11), 0L, "Live", composerImpl, 3126, 4);
                composerImpl.endGroup(false);
            } else {
                composerImpl.beginGroup(1078952043);
                composerImpl.endGroup(false);
            }
            // The time badge uses the produced label; its colour is the accent colour while live
            // and the subtle colour otherwise.
            String timeText = (String) timeLabel.getValue();
            long timeColor;
            if ((Boolean) isLive.getValue()) {
                composerImpl.beginGroup(1079034665);
                timeColor = TokenColors.accentColor(composerImpl);
                composerImpl.endGroup(false);
            } else {
                composerImpl.beginGroup(1079127789);
                timeColor = TokenColors.subtleColor(composerImpl);
                composerImpl.endGroup(false);
            }
            // defaultFlags 10 is 8 | 2, so Badge substitutes the default modifier and uses
            // timeText as its text; the two null arguments are not used.
            Badge(timeText, null, timeColor, null, composerImpl, 0, 10);
            // Closes the label row node.
            composerImpl.endGroup(true);
            String title = viewNode.title;
            Modifier titlePadding = DoubleUtils.paddingEach(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            Object semanticsSlot = composerImpl.nextSlot();
            if (semanticsSlot == empty) {
                semanticsSlot = new SemanticsAction((byte) 20);
                composerImpl.updateValue(semanticsSlot);
            }
            // The title gets a pointer-input modifier built with a SemanticsAction that is created
            // once for this position.
            Modifier titleModifier = RetainedStateModifiers.pointerInputWithFlag(titlePadding, false, (Function1) semanticsSlot);
            TextStyleDefault fontWeight = TextStyleDefault.DEFAULT_WEIGHT;
            long fontSize = TextUnits.sp(16);
            // Title text at 16 sp with DEFAULT_WEIGHT, in the colour from TokenColors.textColor.
            TextComposable.displayText(title, titleModifier, TokenColors.textColor(composerImpl), fontSize, fontWeight, 0L, null, 0L, 2,
                    false, 2, 0, null, null, composerImpl, 1597440, 24960, 241576);
            // Closes the column node.
            composerImpl.endGroup(true);
            // progress bar for a running programme with a known end time
            if (endInstant != null && (Boolean) isLive.getValue()) {
                // The track is aligned with BOX_END_ALIGNMENT in the text box, spans the full
                // width at height 4, and uses the text colour at 30% alpha with corner value 2.
                composerImpl.beginGroup(1899771008);
                Alignment endAlignment = FieldSetRegistry.BOX_END_ALIGNMENT;
                Modifier trackModifier = ComposeInternalUtils.withLongModifier(
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(BoxScopes.INSTANCE.align(companion, endAlignment), 1.0F), 4.0F),
                        ColorUtils.withAlpha(0.3F, TokenColors.textColor(composerImpl)), CornerShapes.createShape(2.0F));
                MeasurePolicy trackPolicy = BoxMeasure.createBoxPolicy(boxAlignment, false);
                int hashCode5 = Long.hashCode(composerImpl.compositeKeyHash);
                PersistentHashMap currentLocals5 = composerImpl.currentLocals();
                Modifier materialized5 = ModifierMaterializer.materialize(composerImpl, trackModifier);
                composerImpl.finishDefaults();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerSetters.setValue(composerImpl, setMeasurePolicy, trackPolicy);
                ArdPlayerUtilsKt.composeLazyPhase(composerImpl, currentLocals5, setLocals, hashCode5, composerImpl);
                ComposerSetters.finishNode(composerImpl);
                ComposerSetters.setValue(composerImpl, setModifier, materialized5);
                // The filled part uses progress as the fillMaxWidth fraction in the accent colour;
                // e.g. 0.25 fills a quarter of the track.
                BoxMeasure.renderBox(ComposeInternalUtils.withLongModifier(SizeModifiers.fillMaxWidth(fillSize, ((Number) progress.getValue()).floatValue()),
                        TokenColors.accentColor(composerImpl), CornerShapes.createShape(2.0F)), composerImpl, 0);
                // Closes the track node, then the conditional group.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.beginGroup(1900658011);
                composerImpl.endGroup(false);
            }
            // Closes the weighted text box, then the outer row.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            // Written back for the restart block: 4, 80 and 250 match the corner, height and
            // ripple values used above.
            cornerRadius = 4.0F;
            itemHeight = 80.0F;
            rippleRadius = 250.0F;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope finishRestart = composerImpl.finishRestart();
        if (finishRestart != null) {
            // Replays with the original changedFlags and the written-back float values.
            finishRestart.block = new ComposableWrapper(viewNode, modifier, cornerRadius, itemHeight, rippleRadius, changedFlags, (byte) 1);
        }
    }

    /**
     * Renders label in upper case through LabelRenderer, together with a modifier, a colour and a
     * text value. defaultFlags can default each of the last three: 2 for the modifier
     * (Modifier.Companion), 4 for the colour (the accent colour), 8 for the text (label itself).
     * label must be non-null.
     */
    public static final void Badge(String label, Modifier modifier, long color, String text, Composer composer, int changedFlags,
            int defaultFlags) {
        label.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.beginRestartGroup(1620566169);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // A defaulted modifier forces its field to 0b011 (0x30), so the modifier never counts as
        // changed.
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // The colour field is computed regardless of changedFlags: 256 only when the colour is not
        // defaulted and changed reports a difference, otherwise 128.
        int dirtyAll = dirty | ((defaultFlags & 4) == 0 && composerImpl.changed(color) ? 256 : 128);
        // Text follows the same rule in bits 10–12 (2048 or 1024), but only when the caller sent
        // no information for it.
        if ((changedFlags & 0xc00) == 0) {
            dirtyAll |= (defaultFlags & 8) == 0 && composerImpl.changed(text) ? 2048 : 1024;
        }
        Modifier resolvedModifier;
        String resolvedText;
        // 0x493 covers bit 0 and the low bits of the label, modifier, colour and text fields; it
        // is compared with 1170 (0x492).
        if (composerImpl.shouldUpdate(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            // The default computations sit between startDefaults and endDefaults, so skipping them
            // still leaves the slot positions intact.
            composerImpl.startDefaults();
            // When bit 0 of changedFlags is set and defaultsInvalid is false, the default
            // computations are skipped and the passed values are used, with the colour and text
            // fields cleared if those were defaulted.
            if ((changedFlags & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultFlags & 4) != 0) {
                    dirtyAll &= ~0x380;
                }
                if ((defaultFlags & 8) != 0) {
                    dirtyAll &= ~0x1c00;
                }
                resolvedModifier = modifier;
                resolvedText = text;
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaultFlags & 4) != 0) {
                    ArdPlayerColors.Companion.getClass();
                    // Clearing 0x380 after substituting the accent colour leaves that field at 0,
                    // so LabelRenderer gets no change information for the colour.
                    color = TokenColors.accentColor(composerImpl);
                    dirtyAll &= ~0x380;
                }
                // the text defaults to the label
                if ((defaultFlags & 8) != 0) {
                    dirtyAll &= ~0x1c00;
                    resolvedText = label;
                    resolvedModifier = modifier;
                } else {
                    resolvedModifier = modifier;
                    resolvedText = text;
                }
            }
            composerImpl.endDefaults();
            // Locale.ROOT makes the upper-casing independent of the device locale; e.g. "live"
            // becomes "LIVE".
            String upperLabel = label.toUpperCase(Locale.ROOT);
            upperLabel.getClass();
            // dirtyAll & 0x1ff0 drops bit 0 and the label field (bits 1–3) and keeps bits 4–12 for
            // modifier, colour and text, which sit at the same positions as LabelRenderer's next
            // three arguments.
            LabelRenderer.render(upperLabel, resolvedModifier, color, resolvedText, composerImpl, dirtyAll & 0x1ff0, 0);
        } else {
            // On a skipped pass, the passed-in modifier and text are kept as the resolved values
            // for the restart block.
            composerImpl.skipToGroupEnd();
            resolvedText = text;
            resolvedModifier = modifier;
        }
        ScopeUpdateScope finishRestart = composerImpl.finishRestart();
        if (finishRestart != null) {
            // The replay passes the resolved modifier and text with the original flags, so each
            // default is recomputed or reused according to those flags.
            finishRestart.block = new BadgeRecomposeBlock(label, resolvedModifier, color, resolvedText, changedFlags, defaultFlags);
        }
    }
}
