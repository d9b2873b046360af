/*
 * Implements many separate three-argument callbacks in one TriFunction: caseIndex picks the body,
 * and captured holds the one value that body closes over. Most cases are composable content blocks
 * that take a receiver or Modifier, the Composer and a packed change-flags int, skip their work
 * through shouldExecute and skipToGroupEnd when nothing changed, and otherwise emit layout nodes
 * or call other composables. Other cases are plain callbacks: a click forwarder (1), an
 * aspect-ratio measure (3), a text-selection setter that returns a Boolean (6), and bodies for the
 * captured kotlinx.coroutines.sync objects (15, 20). Cases 10, 19 and default return a Modifier
 * built from remembered values. Any state that lasts across calls lives in the Composer's
 * remembered slots, because both fields are final.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;

import de.dradefen.apps.ui.design.system.common.R;
import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio;
import de.dradefen.apps.ui.design.system.mobile.components.list.ListItemType$Item$Subtitle$SubtitlePlacement;
import de.dradefen.apps.ui.design.system.mobile.components.teaser.at.card.permanentLivestream.PermanentLivestreamLabel;
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import de.dradefen.apps.ui.design.system.tokens.ArdSizingKeyTokens;
import de.briritra.ardplayer.lib.compose.PlayerElements;
import de.briritra.ardplayer.lib.compose.modifiers.FocusKeyHandler;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.time.Instant;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.SnackbarData;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;

// Three-argument lambdas; caseIndex selects the body, captured holds the captured value.
public final class ComposeLambda6 implements TriFunction {
    /**
     * Each case casts captured to its own expected type, so a caseIndex paired with the wrong
     * captured value fails with a ClassCastException. A caseIndex outside 0 to 22 runs the default
     * branch.
     */
    public final Object captured; public final byte caseIndex;
    /**
     * Callers choose the body by passing the matching byte together with the value that body
     * expects.
     */
    public ComposeLambda6(Object captured, byte caseIndex) { this.captured = captured; this.caseIndex = caseIndex; }

    // Cancellation handler for a mutex lock (case 15).
    public ComposeLambda6(kotlinx.coroutines.sync.a mutex, OwnedContinuation continuation) { this.caseIndex = 15; this.captured = mutex; }

    /**
     * p1 to p3 mean different things per case. In composable cases p1 is the receiver or Modifier,
     * p2 the Composer and p3 the change bits. The result is Unit for content cases, a Modifier for
     * 10, 19 and default, the layout result for 3, and a Boolean for 6.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The node factory is fetched on every call, but only cases 7, 12 and 13 use it, to create
        // a layout node when the composer is inserting.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion m = Modifier.Companion;
        // EMPTY marks a remembered slot that has never been filled. Each remember step compares
        // rememberedValue() with it to decide whether to compute and store a new value.
        EmptyMarker empty = Composers.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                ButtonState c = (ButtonState) captured; Modifier mod = (Modifier) p1; Composer s = (Composer) p2; int f = (int) p3;
                mod.getClass();
                // Bits under mask 6 hold the modifier's change state. When they are 0 (unknown),
                // the composer is asked and 4 (changed) or 2 (unchanged) is recorded; for example,
                // f = 0 with an unchanged modifier becomes f = 2.
                if ((f & 6) == 0) f |= s.changed(mod) ? 4 : 2;
                // The body is skipped only when the bits under 0x13 equal exactly 18: the 16 bit
                // set, the "unchanged" value 2, and the force bit 1 clear. In that case the
                // composer jumps past this group; otherwise the captured content is drawn as a
                // button clipped to the default corner shape.
                if (s.shouldExecute((f & 0x13) != 18, f & 1)) ButtonComposables.Button(((ButtonStateImpl) c).content, ClipModifiers.clip(mod, CornerShapes.DEFAULT), null, ButtonStyles.DEFAULT, null, null, 0L, null, s, 3456, 240); else s.skipToGroupEnd();
                return unit;
            }
            // The callback is read from the state on every click, so a callback swapped into the
            // state later is the one invoked. The three arguments are packed into a single
            // ClickEvent.
            case 1: { MutableValueState state = (MutableValueState) captured; String a = (String) p1; Integer b = (Integer) p2; String c = (String) p3; ((ValueCallback) state.getValue()).invoke(new ClickEvent(a, b, c)); return unit; }
            case 2: {
                TriFunction content = (TriFunction) captured; ScopeReceiver r = (ScopeReceiver) p1; Composer s = (Composer) p2; int f = (int) p3;
                r.getClass();
                if ((f & 6) == 0) f |= s.changed(r) ? 4 : 2;
                // Only the receiver's change bits (f & 0xe) are passed on, so the inner content
                // can skip when the receiver is unchanged.
                if (s.shouldExecute((f & 0x13) != 18, f & 1)) content.invoke(r, s, f & 0xe); else s.skipToGroupEnd();
                return unit;
            }
            case 3: {
                AspectRatio ratio = (AspectRatio) captured;
                LayoutMeasureScope measureScope = (LayoutMeasureScope) p1; LayoutMeasurable measurable = (LayoutMeasurable) p2; LayoutConstraints constraints = (LayoutConstraints) p3; measureScope.getClass(); measurable.getClass();
                // The child is measured with the incoming constraints as they are, and its
                // measured width becomes the layout width.
                LayoutPlaceable placeable = measurable.measure(constraints.value);
                // The height is the width divided by the ratio value. A
                // width of 200 with a ratio value of 2.0 gives 200 / 2 = 100. A ratio value
                // of 0 yields Infinity, which Math.round turns into Integer.MAX_VALUE.
                int height = Math.round(placeable.width / ratio.getValue());
                // The reported size is the child's width and the derived height, and the placement
                // block places the measured child.
                return LayoutMeasureScope.layout(measureScope, placeable.width, height, new PlacementBlock(placeable, (byte) 4));
            }
            case 4: {
                TeaserContent c = (TeaserContent) captured; ScopeReceiver r = (ScopeReceiver) p1; Composer s = (Composer) p2; int f = (int) p3;
                r.getClass();
                // The receiver's change bits are never computed here, so only mask 0x11 decides
                // skipping, and the captured title is shown as text.
                if (s.shouldExecute((f & 0x11) != 16, f & 1)) TextComposables.Text(c.title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, s, 0, 24960, 241662); else s.skipToGroupEnd();
                return unit;
            }
            case 5: {
                // This case never calls shouldExecute, so it redraws the background on every
                // invocation.
                ValueAccessor c = (ValueAccessor) captured; BarState state = (BarState) p1; Composer s = (Composer) p2; ((Integer) p3).getClass(); state.getClass();
                MediaTypeTagHolder tag = MediaTypeTagHolder.TAG_21;
                int value = ((IntValueHolder) c).getIntValue();
                // The bar spans the state's event zone from start x to end x, with the captured
                // accessor's current int value between them.
                BarParams params = new BarParams(state.eventZoneStartX, value, state.eventZoneEndX);
                float spacing = Dimensions.spacingSmall;
                LocalKey scheme = ColorLocals.scheme;
                // The colours come from the scheme read through the composition local, so a theme
                // change reaches the background on the next call.
                tag.ShowBackground(params, spacing, ((ColorScheme2) s.consume(scheme)).colors, s, 48, 0);
                return unit;
            }
            case 6: {
                SelectionState selectionState = (SelectionState) captured;
                // The start and end offsets come from p1 and p2. p3 says whether they are already
                // in original-text coordinates.
                int rawStart = (int) p1; int rawEnd = (int) p2; boolean relativeToOriginal = (boolean) p3;
                // When the flag is false, both offsets go through offsetMapping.toOriginal; when
                // it is true, they are used unchanged.
                int start = relativeToOriginal ? rawStart : selectionState.offsetMapping.toOriginal(rawStart);
                int end = relativeToOriginal ? rawEnd : selectionState.offsetMapping.toOriginal(rawEnd);
                // Nothing happens while the selection state is inactive, and the method returns
                // false.
                if (selectionState.isActive) {
                    long sel = selectionState.value.selection;
                    // The selection is packed in a long with the start in the high 32 bits and the
                    // end in the low 32; (3L << 32) | 7 unpacks to start 3 and end 7.
                    int selStart = (int)(sel >> 32);
                    int selEnd = (int)(sel & 0xFFFFFFFFL);
                    // A request equal to the current selection changes nothing and returns false.
                    if (start != selStart || end != selEnd) {
                        // Both endpoints must lie in 0 to text length inclusive. Reversed ranges
                        // pass because min and max are compared; start 5 and end 2 on a
                        // 10-character text is accepted.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= selectionState.value.annotatedText.text.length()) {
                            // A non-collapsed range given in transformed offsets takes the first
                            // handle branch. A collapsed range, or any range given in original
                            // offsets, takes the other branch, which sets HandleState.None.
                            if (!relativeToOriginal && start != end) selectionState.selectionHandles.e(true);
                            else { androidx.compose.foundation.text.selection.k handles = selectionState.selectionHandles; handles.v(false); handles.s(HandleState.None); }
                            // The new value keeps the same annotated text and only replaces the
                            // range; returning true tells the caller the selection was applied.
                            selectionState.textField.onValueChange.invoke(new SelectionChange(selectionState.value.annotatedText, TextRangeUtils.range(start, end), null));
                            return true;
                        }
                        // An out-of-range request sets the handles to HandleState.None and then
                        // falls through to return false.
                        androidx.compose.foundation.text.selection.k handles = selectionState.selectionHandles;
                        handles.v(false); handles.s(HandleState.None);
                    }
                }
                return false;
            }
            case 7: {
                EventInfo e = (EventInfo) captured;
                ContentScope c = (ContentScope) p1; Composer s = (Composer) p2; int f = (int) p3;
                c.getClass();
                if (s.shouldExecute((f & 0x11) != 16, f & 1)) {
                    // The column fills the width, scrolls vertically with a remembered scroll
                    // state, and is padded by 16 on all sides.
                    Modifier padded = SpacingModifiers.padding(ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(m, 1.0f), ScrollModifiers.rememberScrollState(s), true), 16.0f);
                    MeasurePolicy policy = ColumnLayouts.columnMeasurePolicy(ArrangementSpacing.TOP, FieldSetRegistry.ALIGN_START, s, 0);
                    int hash = Long.hashCode(s.compoundKeyHash);
                    FlagHolder holder = s.getCurrentCompositionLocalMap();
                    Modifier eventMod = ModifierUtils.materialize(s, padded);
                    // Each node is emitted in a fixed order: start the reusable node, create it
                    // when inserting or reuse it otherwise, set the measure policy, locals and key
                    // hash, apply pending updates, then set the modifier. s.end(true) at the end
                    // closes it.
                    s.startReusableNode();
                    if (s.inserting) s.createNode(nodeFactory); else s.useNode();
                    ComposerSetters.set(s, FieldSetRegistry.SET_MEASURE_POLICY, policy); ComposerSetters.set(s, FieldSetRegistry.SET_LOCALS, holder); ComposerSetters.set(s, FieldSetRegistry.SET_KEY_HASH, hash); ComposerSetters.applyPending(s);
                    ComposerSetters.set(s, FieldSetRegistry.SET_MODIFIER, eventMod);
                    String title = e.title;
                    LocalKey typography = ThemeTokens.LOCAL_TYPOGRAPHY;
                    ArdTextStyle titleStyle = ((ArdTypography) s.consume(typography)).body;
                    LocalKey colors = ThemeTokens.LOCAL_COLORS;
                    long color = ((ArdColors) s.consume(colors)).text;
                    // The title is always shown, styled with the theme's body text style and text
                    // colour.
                    TextComposables.Text(title, SizeModifiers.fillMaxWidth(m, 1.0f), color, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, s, 48, 24960, 110584);
                    SubtitleInfo sub = e.subtitle;
                    // The two branches open replace groups with different keys, so the slot table
                    // stays aligned when the subtitle switches between null and present.
                    if (sub == null) {
                        s.startReplaceGroup(-337187430); s.end(false);
                    } else {
                        s.startReplaceGroup(-337187429);
                        // An 8-unit spacer separates the title from the subtitle, and another
                        // separates the subtitle from the description.
                        Spacers.Spacer(s, SizeModifiers.height(m, 8.0f));
                        String subTitle = sub.title;
                        ArdTextStyle subStyle = ((ArdTypography) s.consume(typography)).body;
                        long subColor = ((ArdColors) s.consume(colors)).text;
                        TextComposables.Text(subTitle, SizeModifiers.fillMaxWidth(m, 1.0f), subColor, 0L, null, 0L, null, 0L, 2, false, 0, 0, null, subStyle, s, 48, 384, 126968);
                        String desc = sub.description;
                        // The description is optional inside an existing subtitle and uses the
                        // caption style instead of body; it uses its own pair of group keys.
                        if (desc == null) {
                            s.startReplaceGroup(-1235413533); s.end(false);
                        } else {
                            s.startReplaceGroup(-1235413532);
                            Spacers.Spacer(s, SizeModifiers.height(m, 8.0f));
                            ArdTextStyle descStyle = ((ArdTypography) s.consume(typography)).caption;
                            long descColor = ((ArdColors) s.consume(colors)).text;
                            TextComposables.Text(desc, SizeModifiers.fillMaxWidth(m, 1.0f), descColor, 0L, null, 0L, null, 0L, 2, false, 0, 0, null, descStyle, s, 48, 384, 126968);
                            s.end(false);
                        }
                        s.end(false);
                    }
                    s.end(true);
                } else s.skipToGroupEnd();
                return unit;
            }
            case 8: {
                List contents = (List) captured;
                FlexScope scope = (FlexScope) p1; Composer s = (Composer) p2; int f = (int) p3;
                scope.getClass();
                if (s.shouldExecute((f & 0x11) != 16, f & 1)) {
                    Object last = null;
                    // Items are drawn in list order. last tracks the previous item so adjacent
                    // pairs can be detected, and an empty list emits nothing.
                    for (SerializableBase item : (Iterable<SerializableBase>) contents) {
                        // two adjacent aligned rows get an extra separating row
                        if (item instanceof AlignedRowNode && last instanceof AlignedRowNode) {
                            // An extra AlignedRowNode element with its own modifier block is
                            // inserted before the second row of each adjacent pair. [Row, Row, X]
                            // renders as Row, extra, Row, X.
                            s.startReplaceGroup(-576496701);
                            PlayerElements.Element(new AlignedRowNode(), false, ModifierBuilders.withBlock(m, new ModifierBlock((byte) 12)), s, 48, 0);
                            s.end(false);
                        } else {
                            // An empty replace group keeps the group structure the same for every
                            // item, whether or not a separator was drawn.
                            s.startReplaceGroup(-576224738); s.end(false);
                        }
                        PlayerElements.Element(item, false, null, s, 48, 4);
                        last = item;
                    }
                } else s.skipToGroupEnd();
                return unit;
            }
            case 9: {
                SerializableBase subject = (SerializableBase) captured;
                FlexScope scope = (FlexScope) p1; Composer s = (Composer) p2; int f = (int) p3;
                scope.getClass();
                if (s.shouldExecute((f & 0x11) != 16, f & 1)) {
                    // The cast requires the captured subject to be an ElementGroup. Its children
                    // are drawn in iteration order with the same arguments as in case 8.
                    Iterator contents = ((ElementGroup) subject).children.iterator();
                    while (contents.hasNext()) PlayerElements.Element((SerializableBase) contents.next(), false, null, s, 48, 4);
                } else s.skipToGroupEnd();
                return unit;
            }
            case 10: {
                ArdPlayerSettings settings = (ArdPlayerSettings) captured;
                Modifier mod = (Modifier) p1; Composer s = (Composer) p2; ((Integer) p3).getClass();
                mod.getClass();
                // Every remembered slot in this case sits inside one replace group and is read in
                // a fixed order, because slots are matched by position.
                s.startReplaceGroup(-1956311937);
                Object scopeObj = s.rememberedValue();
                // The coroutine scope is created only when its slot is empty, so it stays the same
                // for as long as this call site stays composed.
                if (scopeObj == empty) { scopeObj = EffectScopes.createCompositionScope(EmptyCoroutineContext.INSTANCE, s); s.updateRememberedValue(scopeObj); }
                CompositionScope coroutineScope = (CompositionScope) scopeObj;
                FocusHandle focus = (FocusHandle) s.consume(CompositionLocals.LOCAL_FOCUS);
                boolean cb = s.changedInstance(focus) | s.changed(settings) | s.changedInstance(coroutineScope);
                Object currentObj = s.rememberedValue();
                // The key handler is rebuilt whenever the focus handle, the settings or the scope
                // changes, so it never holds stale references.
                if (cb || currentObj == empty) { currentObj = new FocusKeyHandler(focus, settings, coroutineScope); s.updateRememberedValue(currentObj); }
                // The returned Modifier is the caller's modifier with the key-event handler
                // attached.
                Modifier ret = UiHelpers.onKeyEvent(mod, (ValueCallback) currentObj);
                s.end(false);
                return ret;
            }
            case 11: {
                AudioState state = (AudioState) captured;
                ContentScope scope = (ContentScope) p1; Composer s = (Composer) p2; int f = (int) p3;
                scope.getClass();
                if (s.shouldExecute((f & 0x11) != 16, f & 1)) {
                    // A null state throws before anything is emitted.
                    if (state == null) throw ComposeErrors.invalidState(s, 1882903708, false);
                    boolean isRemaining = state instanceof RemainingAudio;
                    List text;
                    // Each audio-state subtype uses its own replace-group key, so switching
                    // between states replaces its groups instead of mixing their remembered slots.
                    if (isRemaining) {
                        s.startReplaceGroup(-1759510516);
                        RemainingAudio remaining = (RemainingAudio) state;
                        long duration = remaining.duration;
                        String label = remaining.label;
                        boolean c = s.changed(label) | s.changed(duration);
                        Object value = s.rememberedValue();
                        // The remaining-audio case shows two lines, the label and the formatted
                        // duration, and recomputes them only when the label or the duration
                        // changes.
                        if (c || value == empty) { value = CollectionsKt.listOf(new String[] { label, LabelUtils.formatDuration(duration) }); s.updateRememberedValue(value); }
                        text = (List) value;
                        s.end(false);
                    } else if (state instanceof ElapsedAudio) {
                        s.startReplaceGroup(-1759209010);
                        ElapsedAudio elapsed = (ElapsedAudio) state;
                        long position = elapsed.position;
                        long duration = elapsed.duration;
                        boolean c = s.changed(duration) | s.changed(position);
                        Object value = s.rememberedValue();
                        // The remaining time is duration minus position; a duration of 10 minutes
                        // at position 4 formats the 6 minutes left into the
                        // label_audio_remaining_duration string.
                        if (c || value == empty) { value = LabelUtils.formatDuration(DurationMath.minus(duration, position)); s.updateRememberedValue(value); }
                        Object[] args = { (String) value };
                        text = SingleLists.of(StringResources_androidKt.stringResource(R.string.label_audio_remaining_duration, args, s));
                        s.end(false);
                    } else if (state instanceof PausedAudio) {
                        s.startReplaceGroup(-1758633650);
                        PausedAudio paused = (PausedAudio) state;
                        long position = paused.position;
                        long duration = paused.duration;
                        boolean c = s.changed(duration) | s.changed(position);
                        Object value = s.rememberedValue();
                        // Paused audio shows the same remaining-time text as elapsed audio,
                        // remembered under its own group key.
                        if (c || value == empty) { value = LabelUtils.formatDuration(DurationMath.minus(duration, position)); s.updateRememberedValue(value); }
                        Object[] args = { (String) value };
                        text = SingleLists.of(StringResources_androidKt.stringResource(R.string.label_audio_remaining_duration, args, s));
                        s.end(false);
                    } else if (state instanceof CompletedAudio) {
                        s.startReplaceGroup(1882950680); text = SingleLists.of(StringResources_androidKt.stringResource(s, R.string.label_audio_completed)); s.end(false);
                    } else {
                        // Any subtype other than the five handled ones throws the same error as a
                        // null state.
                        if (!(state instanceof DisabledAudio)) throw ComposeErrors.invalidState(s, 1882903708, false);
                        s.startReplaceGroup(1882954007); text = SingleLists.of(StringResources_androidKt.stringResource(s, R.string.label_audio_disabled)); s.end(false);
                    }
                    ProgressValue progress;
                    // Only elapsed and paused states get a progress value, built from position and
                    // duration; the other states pass null and show no progress.
                    if (isRemaining || state instanceof CompletedAudio || state instanceof DisabledAudio) {
                        progress = null;
                    } else if (state instanceof ElapsedAudio) {
                        ElapsedAudio elapsed = (ElapsedAudio) state;
                        progress = new ProgressValue(elapsed.position, elapsed.duration);
                    } else {
                        if (!(state instanceof PausedAudio)) {
                            UnreachableBranch.fail();
                            return null;
                        }
                        PausedAudio paused = (PausedAudio) state;
                        progress = new ProgressValue(paused.position, paused.duration);
                    }
                    // Only the completed state gets an icon, the checkmark drawable.
                    Integer icon = (state instanceof CompletedAudio) ? Integer.valueOf(de.dradefen.apps.ui.design.system.icons.R.drawable.ic_checkmark) : null;
                    // The text lines, icon and progress are bundled into one config for the status
                    // row.
                    AudioComposables.StatusRow(new ButtonBarConfig(text, icon, progress), null, s, 0);
                } else s.skipToGroupEnd();
                return unit;
            }
            case 12: {
                PlaceholderState placeholder = (PlaceholderState) captured; ContentScope scope = (ContentScope) p1; Composer s = (Composer) p2; int f = (int) p3; scope.getClass();
                if (s.shouldExecute((f & 0x11) != 16, f & 1)) {
                    // outer column
                    Modifier lens = SizeModifiers.fillMaxWidth(SpacingModifiers.padding(m, ThemeTokens.spacing(DesignTokens.CONTENT_PADDING, s)), 1.0f);
                    float padding = ThemeTokens.spacing(DesignTokens.ITEM_SPACING, s);
                    SpacedArrangement card1 = new SpacedArrangement(padding, true, new AlignmentLambda((byte) 3));
                    HorizontalAlign start = FieldSetRegistry.ALIGN_START;
                    MeasurePolicy layout1 = ColumnLayouts.columnMeasurePolicy(card1, start, s, 0);
                    int hash1 = Long.hashCode(s.compoundKeyHash); FlagHolder flags1 = s.getCurrentCompositionLocalMap(); Modifier mergedLens = ModifierUtils.materialize(s, lens);
                    s.startReusableNode();
                    if (s.inserting) s.createNode(nodeFactory); else s.useNode();
                    NodeSetter setPolicy = FieldSetRegistry.SET_MEASURE_POLICY; ComposerSetters.set(s, setPolicy, layout1);
                    NodeSetter setLocals = FieldSetRegistry.SET_LOCALS; ComposerSetters.set(s, setLocals, flags1);
                    NodeSetter setHash = FieldSetRegistry.SET_KEY_HASH; ComposerSetters.set(s, setHash, hash1);
                    ComposerSetters.applyPending(s);
                    NodeSetter setModifier = FieldSetRegistry.SET_MODIFIER; ComposerSetters.set(s, setModifier, mergedLens);
                    // row with image and text placeholders
                    Modifier fill = SizeModifiers.fillMaxWidth(m, 1.0f);
                    // The row places its children 16 units apart and aligns them to the top.
                    MeasurePolicy layout = RowLayouts.rowMeasurePolicy(new SpacedArrangement(16.0f, true, new AlignmentLambda((byte) 3)), FieldSetRegistry.ALIGN_TOP, s, 6);
                    int hash = Long.hashCode(s.compoundKeyHash); FlagHolder flags = s.getCurrentCompositionLocalMap(); Modifier mergedFill = ModifierUtils.materialize(s, fill);
                    s.startReusableNode();
                    if (s.inserting) s.createNode(nodeFactory); else s.useNode();
                    ComposerSetters.set(s, setPolicy, layout); ComposerSetters.set(s, setLocals, flags); KeyHashSetter.set(hash, s, setHash, s); ComposerSetters.set(s, setModifier, mergedFill);
                    // The image placeholder is a square whose width comes from the image-size
                    // token, padded on all four sides by the image-padding token.
                    Modifier mColA = IconComposable.aspectRatio(SizeModifiers.width(m, ThemeTokens.size(DesignTokens.IMAGE_SIZE, s)), AspectRatio.SQUARE.getValue(), false);
                    Insets pad = ThemeTokens.insets(DesignTokens.IMAGE_PADDING, s);
                    Modifier cardLens = PlaceholderModifiers.placeholder(ContainerBox.padding(pad, pad, pad, pad, mColA), placeholder); BoxMeasure.Box(cardLens, s, 0);
                    // This inner column holds an 80 by 20 clipped bar and two headline
                    // placeholders of sizes H4 and H5, spaced 4 units apart.
                    MeasurePolicy layout3 = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(4.0f, true, new AlignmentLambda((byte) 3)), start, s, 6);
                    int hash3 = Long.hashCode(s.compoundKeyHash); FlagHolder flags3 = s.getCurrentCompositionLocalMap(); Modifier mergedRoot3 = ModifierUtils.materialize(s, m);
                    s.startReusableNode();
                    if (s.inserting) s.createNode(nodeFactory); else s.useNode();
                    ComposerSetters.set(s, setPolicy, layout3); ComposerSetters.set(s, setLocals, flags3); KeyHashSetter.set(hash3, s, setHash, s); ComposerSetters.set(s, setModifier, mergedRoot3);
                    Modifier colCrop = PlaceholderModifiers.placeholder(ClipModifiers.clip(SizeModifiers.height(SizeModifiers.width(m, 80.0f), 20.0f), CornerShapes.DEFAULT), placeholder); BoxMeasure.Box(colCrop, s, 0);
                    IconComposable.HeadlinePlaceholder(HeadlineSize.H4, SizeModifiers.fillMaxWidth(m, 1.0f), placeholder, s, 54);
                    IconComposable.HeadlinePlaceholder(HeadlineSize.H5, SizeModifiers.fillMaxWidth(m, 1.0f), placeholder, s, 54);
                    // The first end closes the inner column and the second closes the row, in the
                    // reverse order they were opened.
                    s.end(true);
                    s.end(true);
                    // box with wide image and icon placeholders
                    ArdSizingKeyTokens imageHeight = SizingKeys.IMAGE_HEIGHT;
                    // The box has the image-height token as its height and fills the width.
                    Modifier mColRight = SizeModifiers.fillMaxWidth(SizeModifiers.height(m, ThemeTokens.size(imageHeight, s)), 1.0f);
                    BoxMeasurePolicy stackPolicy = BoxMeasure.measurePolicy(FieldSetRegistry.ALIGN_TOP_START, false);
                    int stackHash = Long.hashCode(s.compoundKeyHash); FlagHolder stackFlags = s.getCurrentCompositionLocalMap(); Modifier mergedStack = ModifierUtils.materialize(s, mColRight);
                    s.startReusableNode();
                    if (s.inserting) s.createNode(nodeFactory); else s.useNode();
                    ComposerSetters.set(s, setPolicy, stackPolicy); ComposerSetters.set(s, setLocals, stackFlags); KeyHashSetter.set(stackHash, s, setHash, s); ComposerSetters.set(s, setModifier, mergedStack);
                    Modifier wide = IconComposable.aspectRatio(SizeModifiers.height(m, ThemeTokens.size(imageHeight, s)), AspectRatio.WIDESCREEN.getValue(), false);
                    BoxAlignment align1 = FieldSetRegistry.ALIGN_TOP_END;
                    BoxAlignScope boxScope = BoxAlignScope.INSTANCE;
                    // A widescreen placeholder with the same image height is aligned to the top
                    // end of the box.
                    BoxMeasure.Box(PlaceholderModifiers.placeholder(boxScope.align(wide, align1), placeholder), s, 0);
                    // A square icon-sized placeholder with the default clip shape is aligned to
                    // the bottom end.
                    BoxMeasure.Box(PlaceholderModifiers.placeholder(boxScope.align(ClipModifiers.clip(SizeModifiers.size(m, ThemeTokens.size(ControlSizes.ICON_SIZE, s)), CornerShapes.DEFAULT), FieldSetRegistry.ALIGN_BOTTOM_END), placeholder), s, 0);
                    // The first end closes the box and the second closes the outer column opened
                    // first.
                    s.end(true);
                    s.end(true);
                } else s.skipToGroupEnd();
                return unit;
            }
            case 13: {
                Instant instant = (Instant) captured; LazyItemReceiver scope = (LazyItemReceiver) p1; Composer s = (Composer) p2; int f = (int) p3; scope.getClass();
                if (s.shouldExecute((f & 0x11) != 16, f & 1)) {
                    Modifier mLens = SizeModifiers.fillMaxWidth(m, 1.0f);
                    // A full-width box centres the availability info for the captured instant.
                    BoxMeasurePolicy boxPolicy = BoxMeasure.measurePolicy(FieldSetRegistry.ALIGN_CENTER, false);
                    int hash = Long.hashCode(s.compoundKeyHash); FlagHolder flags = s.getCurrentCompositionLocalMap(); Modifier mergedLens = ModifierUtils.materialize(s, mLens);
                    s.startReusableNode();
                    if (s.inserting) s.createNode(nodeFactory); else s.useNode();
                    ComposerSetters.set(s, FieldSetRegistry.SET_MEASURE_POLICY, boxPolicy); ComposerSetters.set(s, FieldSetRegistry.SET_LOCALS, flags); ComposerSetters.set(s, FieldSetRegistry.SET_KEY_HASH, hash); ComposerSetters.applyPending(s); ComposerSetters.set(s, FieldSetRegistry.SET_MODIFIER, mergedLens);
                    AudioComposables.AvailabilityInfo(instant, null, s, 0);
                    s.end(true);
                } else s.skipToGroupEnd();
                return unit;
            }
            case 14: {
                LazyState proxy = (LazyState) captured; Composer s = (Composer) p2; int f = (int) p3;
                // Bit 8 decides how p1 is compared: with it clear, by changed; with it set, by
                // changedInstance. The result fills the unknown change bits the same way as in
                // case 0.
                if ((f & 6) == 0) f |= ((f & 8) == 0 ? s.changed(p1) : s.changedInstance(p1)) ? 4 : 2;
                // The captured movable content is run with p1 as its parameter and the current
                // composition locals.
                if (s.shouldExecute((f & 0x13) != 18, f & 1)) s.invokeMovableContentLambda(proxy, s.getCurrentCompositionLocalMap(), p1, false); else s.skipToGroupEnd();
                return unit;
            }
            // The throwable, unit and context arguments are only cast. The body works on the
            // captured object alone, clearing its static field x and then calling d with null.
            case 15: { kotlinx.coroutines.sync.a mutex = (kotlinx.coroutines.sync.a) captured; Throwable t = (Throwable) p1; Unit u = (Unit) p2; CancellationContext ctx = (CancellationContext) p3; kotlinx.coroutines.sync.a.x.set(mutex, null); mutex.d(null); return unit; }
            case 16: {
                PermanentLivestreamLabel label = (PermanentLivestreamLabel) captured;
                ScopeReceiver c = (ScopeReceiver) p1; Composer s = (Composer) p2; int f = (int) p3; c.getClass();
                if (s.shouldExecute((f & 0x11) != 16, f & 1)) {
                    Object shown = null;
                    // shown stays null unless a label was drawn, and it drives the second group
                    // below.
                    if (label == null) { s.startReplaceGroup(-1452212808); s.end(false); }
                    else { s.startReplaceGroup(-1452212807); IconComposable.LivestreamLabel(label, null, s, 0); s.end(false); shown = unit; }
                    // With no label, an empty placeholder label is drawn in its place; each
                    // outcome uses its own group key.
                    if (shown == null) { s.startReplaceGroup(-601031505); IconComposable.EmptyLabel(null, true, null, s, 390, 10); }
                    else s.startReplaceGroup(-601035473);
                    s.end(false);
                } else s.skipToGroupEnd();
                return unit;
            }
            case 17: {
                PublisherUiState state = (PublisherUiState) captured; ContentScope c = (ContentScope) p1; Composer s = (Composer) p2; int f = (int) p3; c.getClass();
                if ((f & 6) == 0) f |= s.changed(c) ? 4 : 2;
                // The grid gets the receiver, the current page's items and the actions, along with
                // only the receiver's change bits.
                if (s.shouldExecute((f & 0x13) != 18, f & 1)) FavoritePublishersComposables.PublisherGrid(c, state.data.page.items, state.actions, null, s, f & 0xe); else s.skipToGroupEnd();
                return unit;
            }
            case 18: {
                FavoriteState state = (FavoriteState) captured; Modifier mod = (Modifier) p1; Composer s = (Composer) p2; int f = (int) p3; mod.getClass();
                if (s.shouldExecute((f & 0x11) != 16, f & 1)) {
                    boolean changed = s.changed(state);
                    Object callback = s.rememberedValue();
                    // The click callback is rebuilt only when the favourite state changes, so it
                    // keeps the same identity across recompositions otherwise.
                    if (changed || callback == empty) { callback = new CallbackHandler(state, (byte) 3); s.updateRememberedValue(callback); }
                    AudioComposables.ActionButton(0, 60, null, s, (Function0) callback, null, null, StringResources_androidKt.stringResource(s, de.dradefen.audiothek.ui.radio.mobile.R.string.action_favorites_add), false);
                } else s.skipToGroupEnd();
                return unit;
            }
            case 19: {
                androidx.compose.foundation.text.selection.j state = (androidx.compose.foundation.text.selection.j) captured; Modifier mod = (Modifier) p1; Composer s = (Composer) p2; ((Integer) p3).getClass();
                s.startReplaceGroup(-1914520728);
                ScreenDensity density = (ScreenDensity) s.consume(CompositionLocals.LOCAL_DENSITY);
                Object slot = s.rememberedValue();
                // A mutable size state starting at PackedSize(0) is created once and shared by the
                // two callbacks below.
                if (slot == empty) { slot = SnapshotStateKt.mutableStateOf(new PackedSize(0L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()); s.updateRememberedValue(slot); }
                MutableValueState state2 = (MutableValueState) slot;
                boolean cb = s.changedInstance(state);
                Object callback = s.rememberedValue();
                // The centre action is rebuilt only when the captured instance changes, and the
                // size callback only when the density changes.
                if (cb || callback == empty) { callback = new BoundAction(state, state2, (byte) 14); s.updateRememberedValue(callback); }
                Function0 center = (Function0) callback;
                boolean densityChanged = s.changed(density);
                Object sizeCallback = s.rememberedValue();
                if (densityChanged || sizeCallback == empty) { sizeCallback = new BoundCallback(density, state2, (byte) 0); s.updateRememberedValue(sizeCallback); }
                ValueCallback onSize = (ValueCallback) sizeCallback;
                // Both callbacks are wrapped in one modifier element appended after the caller's
                // modifier.
                Modifier ret = ModifierUtils.then(mod, new androidx.compose.foundation.text.selection.f(center, onSize));
                s.end(false);
                return ret;
            }
            // As in case 15, the arguments are only cast, and the body makes a single call on the
            // captured object.
            case 20: { kotlinx.coroutines.sync.b sem = (kotlinx.coroutines.sync.b) captured; Throwable t = (Throwable) p1; Unit u = (Unit) p2; CancellationContext ctx = (CancellationContext) p3; sem.e(); return unit; }
            case 21: {
                PlayerInfo item = (PlayerInfo) captured; LazyItemReceiver scope = (LazyItemReceiver) p1; Composer s = (Composer) p2; int f = (int) p3; scope.getClass();
                if (s.shouldExecute((f & 0x11) != 16, f & 1)) {
                    SubtitleSpec subtitle = new SubtitleSpec(item.version, ListItemType$Item$Subtitle$SubtitlePlacement.BOTTOM);
                    Object slot = s.rememberedValue();
                    // The click action is created only when its slot is empty and gets no keys, so
                    // the same instance is used on every recomposition.
                    if (slot == empty) { slot = new ActionLambda((byte) 15); s.updateRememberedValue(slot); }
                    Function0 box = (Function0) slot;
                    // The list item uses the player-version string as its title and shows the
                    // captured version as a subtitle placed at the bottom.
                    UiHelpers.ListItem(new ListItemSpec(box, null, subtitle, null, null, false, 26), StringResources_androidKt.stringResource(s, de.dradefen.apps.ui.settings.mobile.R.string.settings_info_player_version), null, false, s, 0, 12);
                } else s.skipToGroupEnd();
                return unit;
            }
            case 22: {
                SnackbarState state = (SnackbarState) captured; ScopeReceiver c = (ScopeReceiver) p1; Composer s = (Composer) p2; int f = (int) p3; c.getClass();
                if (s.shouldExecute((f & 0x11) != 16, f & 1)) {
                    SnackbarData sb = ((SnackbarStateImpl) state).data;
                    String target = sb.actionLabel;
                    Function0 callp = sb.onAction;
                    Modifier mod = SizeModifiers.fillMaxWidth(m, 1.0f);
                    String message = sb.message;
                    Integer icon = sb.icon;
                    Function0 p = null;
                    // A snackbar without an action passes a null callback, and its replace-group
                    // key differs from the branch with an action.
                    if (callp == null) {
                        s.startReplaceGroup(-19889684); s.end(false);
                    } else {
                        s.startReplaceGroup(-19889683);
                        boolean cb = s.changed(callp) | s.changed(state);
                        Object callback = s.rememberedValue();
                        // The action wrapper is rebuilt when either the action callback or the
                        // snackbar state changes.
                        if (cb || callback == empty) { callback = new BoundAction(callp, state, (byte) 18); s.updateRememberedValue(callback); }
                        p = (Function0) callback;
                        s.end(false);
                    }
                    SnackbarComposables.Message(message, mod, icon, target, p, s, 48, 0);
                } else s.skipToGroupEnd();
                return unit;
            }
            default: {
                // Works the same way as case 19, with a different captured type, group key and
                // construction tags for the callbacks.
                androidx.compose.foundation.text.selection.k state = (androidx.compose.foundation.text.selection.k) captured; Modifier mod = (Modifier) p1; Composer s = (Composer) p2; ((Integer) p3).getClass();
                s.startReplaceGroup(1980580247);
                ScreenDensity density = (ScreenDensity) s.consume(CompositionLocals.LOCAL_DENSITY);
                Object slot = s.rememberedValue();
                if (slot == empty) { slot = SnapshotStateKt.mutableStateOf(new PackedSize(0L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()); s.updateRememberedValue(slot); }
                MutableValueState state2 = (MutableValueState) slot;
                boolean cb = s.changedInstance(state);
                Object callback = s.rememberedValue();
                if (cb || callback == empty) { callback = new BoundAction(state, state2, (byte) 25); s.updateRememberedValue(callback); }
                Function0 center = (Function0) callback;
                boolean densityChanged = s.changed(density);
                Object sizeCallback = s.rememberedValue();
                if (densityChanged || sizeCallback == empty) { sizeCallback = new BoundCallback(density, state2, (byte) 2); s.updateRememberedValue(sizeCallback); }
                ValueCallback onSize = (ValueCallback) sizeCallback;
                Modifier ret = ModifierUtils.then(mod, new androidx.compose.foundation.text.selection.f(center, onSize));
                s.end(false);
                return ret;
            }
        }
    }
}
