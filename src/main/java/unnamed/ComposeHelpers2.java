/*
 * Static helpers for a Compose UI, grouped as snapshot-list updates, Modifier element factories,
 * composable layouts, native-canvas layer drawing and small utilities. runStateListUpdate reads a
 * list record under snapshotLock, edits a builder copy, and swaps the result in through
 * compareAndSetSnapshot, retrying when the record's modification counter has moved on. The
 * composable functions follow one protocol: open a restart group, fold the incoming changed bits
 * with fresh comparisons into a dirty mask, then either emit layout nodes or skip to the group
 * end. Each registers a restart block carrying its arguments. The remaining helpers share lazily
 * created singletons guarded by locks: the background executor and the cached Firestore instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.unit.LayoutDirection;

import coil3.size.Scale;

import com.google.common.collect.ImmutableList;
import com.google.firebase.firestore.FirebaseFirestore;

import de.dradefen.apps.ui.compound.common.dragdrop.DragDropState;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import com.squareup.moshi.JsonWriter;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import coil3.request.ImageRequest;
import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds only static members apart from the single abstract provideValue; the static initializer
 * builds the shared spec objects and the two published composable lambdas once, at class load.
 */
public abstract class ComposeHelpers2 {
    /**
     * Written only by getBackgroundExecutor, which runs under the class lock; it stays null until
     * the first call asks for the executor.
     */
    public static ExecutorService backgroundExecutor;
    public static final int STATE_NONE = 0;
    public static final int DEFAULT_MODE;
    public static final DefaultSpec defaultSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda4;
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda5;
    public static final DefaultProvider defaultProvider;
    public static final FlagSpec flagSpecF;
    public static final FlagSpec flagSpecG;
    public static final FlagSpec flagSpecH;
    public static final FlagSpec flagSpecI;
    public static final FlagSpec flagSpecJ;
    public static final FlagSpec flagSpecK;
    public static final FlagSpec flagSpecL;
    public static final SizeSpec sizeSpecM;
    public static final SizeSpec sizeSpecN;
    public static final SizeSpec sizeSpecO;
    public static final SizeSpec sizeSpecP;
    /**
     * Guards the pair (modification, list) of a StateListRecord, so that runStateListUpdate reads
     * the pair and compareAndSetSnapshot writes it consistently.
     */
    public static final Object snapshotLock;

    static {
        DEFAULT_MODE = 0;
        defaultSpec = new DefaultSpec((byte) 1);
        ComposableBodies body1 = new ComposableBodies((byte) 20);
        new androidx.compose.runtime.internal.ComposableLambdaImpl(-1934846669, false, body1);
        ComposableBodies body2 = new ComposableBodies((byte) 21);
        new androidx.compose.runtime.internal.ComposableLambdaImpl(755979811, false, body2);
        ComposableBodies body3 = new ComposableBodies((byte) 22);
        new androidx.compose.runtime.internal.ComposableLambdaImpl(-217073148, false, body3);
        ComposableBodies body4 = new ComposableBodies((byte) 23);
        // Each ComposableLambdaImpl pairs a fixed integer key with a body object chosen by its
        // byte tag; only this one and composableLambda5 are stored in fields.
        composableLambda4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1351724099, false, body4);
        ExtraComposableBodies extraBody = new ExtraComposableBodies((byte) 21);
        composableLambda5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1067329669, false, extraBody);
        defaultProvider = new DefaultProvider();
        // FlagSpec and SizeSpec instances differ only by their byte tag and boolean; each is
        // shared through its static field rather than rebuilt per use.
        flagSpecF = new FlagSpec((byte) 5, true);
        flagSpecG = new FlagSpec((byte) 1, true);
        flagSpecH = new FlagSpec((byte) 3, false);
        flagSpecI = new FlagSpec((byte) 2, true);
        flagSpecJ = new FlagSpec((byte) 4, true);
        flagSpecK = new FlagSpec((byte) 6, true);
        flagSpecL = new FlagSpec((byte) 7, false);
        sizeSpecM = new SizeSpec((byte) 2, true);
        sizeSpecN = new SizeSpec((byte) 3, true);
        sizeSpecO = new SizeSpec((byte) 0, true);
        sizeSpecP = new SizeSpec((byte) 1, true);
        snapshotLock = new Object();
    }

    // Applies the block to a builder of the current list and retries until the record is swapped without conflict.
    public static final boolean runStateListUpdate(SnapshotStateList list, Lambda1 block) {
        while (true) {
            int orgModification;
            ImmutableItems orgList;
            // The modification count and the list are copied together under the lock, so the later
            // compare-and-set checks against the same version the builder was seeded from.
            synchronized (snapshotLock) {
                StateListRecord record = list.a;
                record.getClass();
                StateListRecord current = (StateListRecord) SnapshotCore.current(record);
                orgModification = current.modification;
                orgList = current.list;
            }
            orgList.getClass();
            // The block edits a builder over the snapshot's immutable list, never the live record,
            // so a failed swap leaves nothing to undo.
            ItemsBuilder builder = orgList.builder();
            // The block can run more than once, because each failed swap loops back and re-invokes
            // it on a fresh builder. It must therefore tolerate repeated calls.
            Object result = block.invoke(builder);
            ImmutableItems newList = builder.build();
            // When the builder produces a list equal to the original, no writable record is
            // requested and no write is notified; the block's result is returned directly.
            if (!Intrinsics.areEqual(newList, orgList)) {
                StateListRecord record = list.a;
                record.getClass();
                SnapshotHandle currentSnapshot;
                boolean updated;
                // The writable record for the current snapshot is fetched and swapped under
                // SnapshotCore.lock. Example: this thread read modification 5, another writer
                // bumped it to 6, so compareAndSetSnapshot sees 6 against 5, returns false, and
                // the loop retries.
                synchronized (SnapshotCore.lock) {
                    currentSnapshot = SnapshotCore.currentSnapshot();
                    updated = compareAndSetSnapshot(
                            (StateListRecord) SnapshotCore.writableRecord(record, list, currentSnapshot),
                            orgModification, newList, true);
                }
                // The write is notified whether or not the swap succeeded, before any retry
                // starts.
                SnapshotCore.notifyWrite(currentSnapshot, list);
                if (!updated) {
                    continue;
                }
            }
            // The block's result must be a non-null Boolean: another type fails the cast, and null
            // fails when it is unboxed to the boolean return type.
            return (Boolean) result;
        }
    }

    public static final Modifier withPointerCallback(Modifier modifier, Lambda1 block) {
        // Wraps the block in a PointerCallbackElement and appends it after the existing modifier
        // chain.
        return modifier.then(new PointerCallbackElement(block));
    }

    public static final Modifier withScrollCallback(Modifier modifier, Lambda1 block) {
        // Same pattern as withPointerCallback, but the block is wrapped in a
        // ScrollCallbackElement.
        return modifier.then(new ScrollCallbackElement(block));
    }

    // Removes matching elements after "to", then every element in [from, to).
    public static void removeMatchingFrom(List list, ElementPredicate predicate, int from, int to) {
        // Walks downward so each removal shifts only indices already visited. The element exactly
        // at index to is neither tested nor removed. Example: with size 6, from 1 and to 3,
        // indices 5 and 4 are tested, then 2 and 1 are removed, and 0 and 3 stay.
        for (int index = list.size() - 1; index > to; index--) {
            if (predicate.apply(list.get(index))) {
                list.remove(index);
            }
        }
        // The first loop only removes entries above to, so the indices from to-1 down to from are
        // unchanged by it; to - 1 must still be below the list size.
        for (int index = to - 1; index >= from; index--) {
            list.remove(index);
        }
    }

    /**
     * Renders elements with String.valueOf semantics separated by ", ". Example: [1, 2] becomes
     * "[1, 2]", an empty iterable gives "[]", and a null element prints as null.
     */
    public static String joinBracketed(Iterable iterable) {
        StringBuilder sb = new StringBuilder("[");
        boolean first = true;
        for (Object item : iterable) {
            if (!first) {
                sb.append(", ");
            }
            sb.append(item);
            first = false;
        }
        return sb.append(']').toString();
    }

    public static String cornerRadiusToString(long cornerRadius) {
        // The long packs two float bit patterns, x in the high 32 bits and y in the low 32. Equal
        // values print the circular form with one number; otherwise the elliptical form prints
        // both. Since NaN never equals itself, a NaN radius always takes the elliptical branch.
        int intBitsX = (int) (cornerRadius >> 32);
        float x = Float.intBitsToFloat(intBitsX);
        int intBitsY = (int) (cornerRadius & 0xffffffffL);
        if (x == Float.intBitsToFloat(intBitsY)) {
            return StringConcat.concat3("CornerRadius.circular(",
                    FloatFormatting.toStringAsFixed(Float.intBitsToFloat(intBitsX)), ")");
        }
        return StringJoin.concat5("CornerRadius.elliptical(",
                FloatFormatting.toStringAsFixed(Float.intBitsToFloat(intBitsX)), ", ",
                FloatFormatting.toStringAsFixed(Float.intBitsToFloat(intBitsY)), ")");
    }

    public static final String connectionTypeName(ErrorCause cause) {
        cause.getClass();
        // NetworkCause is matched by equals against its singleton, and GenericCause by type, with
        // a null name reported as "Unspecified"; any other cause goes to Unreachable.fail.
        if (cause.equals(NetworkCause.INSTANCE)) {
            return "NetworkConnection";
        }
        if (cause instanceof GenericCause) {
            String name = ((GenericCause) cause).name;
            return name == null ? "Unspecified" : name;
        }
        Unreachable.fail();
        return null;
    }

    public static void computeViewOffsetMatrix(View view, float[] viewOffsetMatrix, float[] tmpMatrix,
            int[] tmpLocation) {
        // Recurses to the topmost View ancestor first, so ancestor offsets are applied to the
        // matrix before this view's own. tmpMatrix and tmpLocation are scratch buffers that every
        // level overwrites.
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            computeViewOffsetMatrix((View) parent, viewOffsetMatrix, tmpMatrix, tmpLocation);
            // For a view inside a View parent, its own scroll is subtracted and its left/top
            // position within the parent is added.
            OffsetMatrix.preTranslate(viewOffsetMatrix, -(float) view.getScrollX(), -(float) view.getScrollY(),
                    tmpMatrix);
            OffsetMatrix.preTranslate(viewOffsetMatrix, view.getLeft(), view.getTop(), tmpMatrix);
        } else {
            // The root view has no View parent, so its window location stands in for left/top,
            // again after its own scroll is subtracted.
            view.getLocationInWindow(tmpLocation);
            OffsetMatrix.preTranslate(viewOffsetMatrix, -(float) view.getScrollX(), -(float) view.getScrollY(),
                    tmpMatrix);
            OffsetMatrix.preTranslate(viewOffsetMatrix, tmpLocation[0], tmpLocation[1], tmpMatrix);
        }
        Matrix matrix = view.getMatrix();
        // A non-identity view transform (translation, rotation, scale) is copied into tmpMatrix
        // and pre-concatenated after the offsets of this level.
        if (!matrix.isIdentity()) {
            MatrixHelper.setFrom(matrix, tmpMatrix);
            OffsetMatrix.preConcat(viewOffsetMatrix, tmpMatrix);
        }
    }

    public static final void checkIndexInBounds(int index, int size) {
        // Accepts 0 through size - 1. Example: with size 3, indices 0, 1 and 2 return silently,
        // while -1 or 3 build the "index (3) is out of bound of [0, 3)" message for
        // IndexErrors.reportOutOfBounds.
        if (index >= 0 && index < size) {
            return;
        }
        IndexErrors.reportOutOfBounds(
                StringConcat.concatWithIndex("index (", index, ") is out of bound of [0, ", ")", size));
    }

    public static final Modifier withDrawLambda(Modifier modifier, ElementCallback callback) {
        // Appends a DrawLambdaElement holding the callback to the modifier chain.
        return modifier.then(new DrawLambdaElement(callback));
    }

    /**
     * Walks the value recursively and writes it through Moshi's JsonWriter. Maps become objects,
     * Lists become arrays, and scalars go to the matching value overload.
     */
    public static final void writeJsonValue(JsonWriter json, Object data) {
        json.getClass();
        if (data == null) {
            json.nullValue();
        } else if (data instanceof Map) {
            json.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) data).entrySet()) {
                Object fieldName = entry.getKey();
                Object fieldValue = entry.getValue();
                // Keys are converted with String.valueOf, so a null key is written as the name
                // "null" and non-String keys use their toString.
                json.name(String.valueOf(fieldName));
                writeJsonValue(json, fieldValue);
            }
            json.endObject();
        } else if (data instanceof List) {
            json.beginArray();
            for (Object item : (Iterable) data) {
                writeJsonValue(json, item);
            }
            json.endArray();
        } else if (data instanceof Boolean) {
            json.value((Boolean) data);
        } else if (data instanceof Integer) {
            json.value(((Number) data).intValue());
        } else if (data instanceof Long) {
            json.value(((Number) data).longValue());
        } else if (data instanceof Double) {
            json.value(((Number) data).doubleValue());
        } else if (data instanceof JsonNumber) {
            json.value((JsonNumber) data);
        } else if (data instanceof String) {
            json.value((String) data);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Cannot write ");
            sb.append(data);
            sb.append(" of class '");
            sb.append(ReflectionFactoryHolder.factory.getKotlinClass(data.getClass()));
            sb.append("' to Json");
            throw new IllegalStateException(sb.toString());
        }
    }

    /**
     * Lays out a Box-like container holding a lazy column of the state's sections, with
     * pull-to-refresh behaviour and an indicator when refreshEnabled is set, and a scrollbar when
     * a style is given.
     */
    public static final void CompositeLayout(ContentInsets insets, CompositeState compositeState, Lambda0 onRefresh,
            ListDecoration decoration, ScrollbarStyle scrollbar, Modifier modifier, boolean refreshEnabled,
            Composer composer, int changed) {
        compositeState.getClass();
        onRefresh.getClass();
        decoration.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1691724111);
        // Each parameter owns a bit group in dirty; a comparison sets the higher bit of its group
        // when the value changed (4, 32, 256...) and the lower bit when it did not (2, 16,
        // 128...). The modifier's group takes only what the caller passed in changed.
        int dirty = changed | (composerImpl.changed(insets) ? 4 : 2) | (composerImpl.changed(compositeState) ? 32 : 16)
                | (composerImpl.changedInstance(onRefresh) ? 256 : 128)
                | (composerImpl.changed(decoration) ? 2048 : 1024)
                | (composerImpl.changed(scrollbar) ? 16384 : 8192)
                | (composerImpl.changed(refreshEnabled) ? 1048576 : 524288);
        // The mask 0x92493 selects bit 0 plus the "unchanged" bit of every group. The masked value
        // equals 599186 only when every group reads unchanged and bit 0 is clear; the result of
        // composerImpl.T then decides whether the body runs or the group is skipped.
        if (composerImpl.T(dirty & 1, (0x92493 & dirty) != 599186)) {
            PullRefreshState refreshState = PullRefresh.rememberState(composerImpl);
            // Pull-to-refresh handling wraps the caller's modifier only when refreshing is
            // enabled; otherwise the modifier passes through untouched.
            Modifier containerModifier = refreshEnabled
                    ? PullRefresh.pullToRefresh(modifier, compositeState.isRefreshing, refreshState, onRefresh)
                    : modifier;
            MeasurePolicyRef measurePolicy = BoxMeasure.measurePolicy(FieldSetRegistry.topStart, false);
            int keyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = SharedUiUtils.materializeModifier(composerImpl, containerModifier);
            LayoutKeys.LAYOUT_KEY.getClass();
            // Emits the container node: a new node is created while inserting, otherwise the
            // existing one is reused. The measure policy, locals, composite key hash and
            // materialized modifier are then written in this fixed order.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, FieldSetRegistry.setMeasurePolicy, measurePolicy);
            ComposerSetters.set(composerImpl, FieldSetRegistry.setLocals, locals);
            Integer keyHashValue = keyHash;
            ComposerSetters.set(composerImpl, FieldSetRegistry.setCompositeKeyHash, keyHashValue);
            ComposerSetters.updateCompositeKeyHash(composerImpl);
            ComposerSetters.set(composerImpl, FieldSetRegistry.setModifier, materialized);
            androidx.compose.foundation.lazy.LazyListState listState = LazyListStates.remember(composerImpl);
            // The section index is remembered against compositeState.sections, so it is rebuilt
            // only when that list changes.
            LinkedHashMap sectionIndex = SectionIndex.remember(compositeState.sections, composerImpl);
            PlayoutEvent playoutEvent = new PlayoutEvent(compositeState.page.key);
            Modifier.Companion companion = Modifier.Companion;
            Modifier listModifier = ModifierDecorations.decorate(
                    LayoutUtils.wrapContent(SizeModifiers.fillMax(companion, 1.0F), null, 3), decoration);
            Modifier scrollModifier = scrollbar != null
                    ? LazyListHelpers.withScrollbar(listModifier, listState, scrollbar.config(), composerImpl)
                    : listModifier;
            PaddingSpec contentPadding = insets.padding();
            // The non-short-circuit | makes both changedInstance calls run on every pass, keeping
            // the composer's slot reads in the same order each time. (dirty & 0x70) == 32 means
            // the composer saw compositeState as changed.
            boolean invalid = (dirty & 0x70) == 32 | composerImpl.changedInstance(sectionIndex)
                    | composerImpl.changedInstance(playoutEvent);
            Object content = composerImpl.rememberedValue();
            // The ListContent builder is rebuilt when any input changed or nothing has been
            // remembered yet; otherwise the cached instance goes to lazyColumn unchanged.
            if (invalid || content == Composer.Companion.getEmpty()) {
                content = new ListContent(compositeState, sectionIndex, playoutEvent, (byte) 7);
                composerImpl.updateRememberedValue(content);
            }
            SharedUiUtils.lazyColumn(scrollModifier, listState, null, contentPadding, null, (ScopeLambda) content,
                    composerImpl, 0, 20);
            // The indicator is aligned top-center and pushed down by the top inset padding. Both
            // branches open a replace group with a distinct key, so toggling refreshEnabled swaps
            // the group instead of reusing its slots.
            if (refreshEnabled) {
                composerImpl.startReplaceGroup(-827054101);
                PainterHolder indicators = PainterHolder.INSTANCE;
                BiasAlignmentHolder topCenter = FieldSetRegistry.topCenter;
                Modifier indicatorModifier = PaddingHelper.padding(
                        BoxScopeInstance.INSTANCE.align(companion, topCenter), 0.0F, insets.padding().top(), 0.0F,
                        0.0F, 13);
                indicators.indicator(refreshState, compositeState.isRefreshing, indicatorModifier, 0L, 0L, 0.0F,
                        composerImpl, 1572864);
                composerImpl.s(false);
            } else {
                composerImpl.startReplaceGroup(-826765491);
                composerImpl.s(false);
            }
            composerImpl.s(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this function can be recomposed alone; the restart block captures
        // the original arguments and changed flags for that.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new CompositeLayoutRestart(insets, compositeState, onRefresh, decoration, scrollbar,
                    modifier, refreshEnabled, changed);
        }
    }

    /**
     * Draws one drag-and-drop list item in a Box. The item grows toward scale 1.05 and tilts while
     * dragged, rises above its neighbours as the drop target, and otherwise gets spring-based
     * placement.
     */
    public static final void animateDragItem(ItemScope scope, DragDropState dragDropState, Object key,
            Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        dragDropState.getClass();
        key.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(914837843);
        int dirty;
        // A parameter whose bits are already set in changed is trusted as given and not compared
        // again.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed selects identity comparison (changedInstance) instead of equals
            // for dragDropState.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(dragDropState)
                    : composerImpl.changedInstance(dragDropState)) ? 32 : 16;
        }
        // The modifier's group is OR'd with 0xc00 without ever comparing the modifier itself.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(key) ? 256 : 128) : dirty) | 0xc00;
        int dirty3 = (changed & 0x6000) == 0 ? dirty2 | (composerImpl.changedInstance(content) ? 16384 : 8192) : dirty2;
        Modifier restartModifier;
        // Same skip test as CompositeLayout, over the mask 0x2493 and its variant 9362 without bit
        // 0.
        if (composerImpl.T(dirty3 & 1, (dirty3 & 0x2493) != 9362)) {
            boolean dragging = key.equals(((MutableState) dragDropState.draggingItemKey).getValue());
            // scaleFactor follows targetScale through tween(500, 0, ...), and dragRotation below
            // follows its target through tween(200, 0, ...), both with the standard easing.
            float targetScale = dragging ? 1.05F : 1.0F;
            EasingCurve easing = Easings.standard;
            MutableFloatState scaleFactor = androidx.compose.animation.core.c.b(targetScale,
                    LayoutUtils.tween(500, 0, easing, 2), "scaleFactor", composerImpl, 3072, 20);
            Boolean direction = (Boolean) ((MutableState) dragDropState.dragDirection).getValue();
            float targetRotation;
            // A drag direction of TRUE tilts the item +0.5, FALSE tilts it -0.5, and null (no
            // drag) gives 0. Any non-null Boolean equals one of the first two, so only null
            // reaches the last branch.
            if (Intrinsics.areEqual(direction, Boolean.TRUE)) {
                targetRotation = 0.5F;
            } else if (Intrinsics.areEqual(direction, Boolean.FALSE)) {
                targetRotation = -0.5F;
            } else {
                if (direction != null) {
                    Unreachable.fail();
                    return;
                }
                targetRotation = 0.0F;
            }
            MutableFloatState dragRotation = androidx.compose.animation.core.c.b(targetRotation,
                    LayoutUtils.tween(200, 0, easing, 2), "dragRotation", composerImpl, 3072, 20);
            EmptyValue empty = Composer.Companion.getEmpty();
            Modifier itemModifier;
            // There are three exclusive cases, each in its own replace group. The dragged item
            // gets z-index 1 with rotation and scale, the drop target gets z-index 1 with scale
            // only, and every other item gets the spring group with scale.
            if (dragging) {
                composerImpl.startReplaceGroup(-1927478003);
                ZIndexElement zIndex = new ZIndexElement(1.0F);
                // The transform is rebuilt when dragDropState is reported changed (group value 32)
                // or, under identity comparison, when it is a new instance, and also when either
                // animated state object changes.
                boolean invalid = ((dirty3 & 0x70) == 32 || (dirty3 & 0x40) != 0 && composerImpl.changedInstance(dragDropState))
                        | composerImpl.changed(dragRotation) | composerImpl.changed(scaleFactor);
                Object transform = composerImpl.rememberedValue();
                if (invalid || transform == empty) {
                    transform = new LambdaDispatcher5(dragDropState, dragRotation, scaleFactor, (byte) 15);
                    composerImpl.updateRememberedValue(transform);
                }
                itemModifier = Assertions.graphicsLayer(zIndex, (Lambda1) transform);
                composerImpl.s(false);
            } else if (key.equals(((MutableState) dragDropState.dropTargetKey).getValue())) {
                composerImpl.startReplaceGroup(-1927134554);
                ZIndexElement zIndex = new ZIndexElement(1.0F);
                boolean invalid = ((dirty3 & 0x70) == 32 || (dirty3 & 0x40) != 0 && composerImpl.changedInstance(dragDropState))
                        | composerImpl.changed(scaleFactor);
                Object transform = composerImpl.rememberedValue();
                if (invalid || transform == empty) {
                    transform = new FieldResolver(dragDropState, scaleFactor, (byte) 1);
                    composerImpl.updateRememberedValue(transform);
                }
                itemModifier = Assertions.graphicsLayer(zIndex, (Lambda1) transform);
                composerImpl.s(false);
            } else {
                composerImpl.startReplaceGroup(-1926868233);
                // The three springs share the 0 and 400.0F arguments; only the placement spring
                // carries an explicit Offset threshold, and the three are bundled into one
                // SpringGroup.
                SpringSpec fadeInSpec = LayoutUtils.spring(0.0F, 400.0F, null, 5);
                ThresholdValue threshold = VisibilityThresholds.offset;
                SpringSpec placementSpec = LayoutUtils.spring(0.0F, 400.0F, new Offset(4294967297L), 1);
                SpringSpec fadeOutSpec = LayoutUtils.spring(0.0F, 400.0F, null, 5);
                SpringGroup springGroup = new SpringGroup(fadeInSpec, placementSpec, fadeOutSpec);
                boolean invalid = composerImpl.changed(scaleFactor);
                Object transform = composerImpl.rememberedValue();
                if (invalid || transform == empty) {
                    transform = new FloatPropertyAction(scaleFactor, (byte) 4);
                    composerImpl.updateRememberedValue(transform);
                }
                itemModifier = Assertions.graphicsLayer(springGroup, (Lambda1) transform);
                composerImpl.s(false);
            }
            // Unlike CompositeLayout, this box's measure policy is requested with true as its
            // second argument.
            MeasurePolicyRef measurePolicy = BoxMeasure.measurePolicy(FieldSetRegistry.topStart, true);
            int keyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = SharedUiUtils.materializeModifier(composerImpl, itemModifier);
            LayoutKeys.LAYOUT_KEY.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, FieldSetRegistry.setMeasurePolicy, measurePolicy);
            ComposerSetters.set(composerImpl, FieldSetRegistry.setLocals, locals);
            Integer keyHashValue = keyHash;
            ComposerSetters.set(composerImpl, FieldSetRegistry.setCompositeKeyHash, keyHashValue);
            ComposerSetters.updateCompositeKeyHash(composerImpl);
            ComposerSetters.set(composerImpl, FieldSetRegistry.setModifier, materialized);
            // The content lambda receives the dragging flag and shifted dirty bits. Example: the
            // content changed bit 16384 (bit 14), shifted right by 9 and masked with 0x70, becomes
            // 32, the changed bit for the lambda's second parameter slot.
            content.invoke(Boolean.valueOf(dragging), composerImpl, Integer.valueOf(dirty3 >> 9 & 0x70));
            composerImpl.s(true);
            // After running the body, the restart block receives Modifier.Companion; when the body
            // is skipped, it keeps the caller's modifier.
            restartModifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new DragItemRestart(scope, dragDropState, key, restartModifier, content, changed);
        }
    }

    /**
     * Shows an image loaded from url through an ImageRequest and AsyncImages.asyncImage, with
     * resolved defaults and loading/success/error callbacks. In inspection mode it draws a Box
     * preview instead.
     */
    public static final void CoilImage(String url, Modifier modifier, String contentDescription,
            ContentScaleHolder contentScale, AlignmentHolder alignment, ColorFilterHolder colorFilter,
            long placeholderColor, Lambda1 onState, Composer composer, int changed, int defaults) {
        url.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-299819385);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // defaults marks omitted arguments, one bit each: 4 for description, 8 for scale, 0x10 for
        // alignment, 0x20 for the color filter, 0x40 for the placeholder color, 0x80 for onState.
        // Example: defaults 0x24 means description and colorFilter were omitted.
        int descriptionDefault = defaults & 4;
        String description;
        if (descriptionDefault != 0) {
            // An omitted argument's dirty group is filled with a fixed value and not compared,
            // since its real value is only resolved later inside the defaults block.
            dirty |= 0x180;
            description = contentDescription;
        } else if ((changed & 0x180) == 0) {
            description = contentDescription;
            dirty |= composerImpl.changed(contentDescription) ? 256 : 128;
        } else {
            description = contentDescription;
        }
        int scaleDefault = defaults & 8;
        ContentScaleHolder scale;
        if (scaleDefault != 0) {
            dirty |= 0xc00;
            scale = contentScale;
        } else if ((changed & 0xc00) == 0) {
            scale = contentScale;
            dirty |= composerImpl.changed(contentScale) ? 2048 : 1024;
        } else {
            scale = contentScale;
        }
        int alignmentDefault = defaults & 0x10;
        AlignmentHolder align;
        if (alignmentDefault != 0) {
            dirty |= 0x6000;
            align = alignment;
        } else if ((changed & 0x6000) == 0) {
            align = alignment;
            dirty |= composerImpl.changed(alignment) ? 16384 : 8192;
        } else {
            align = alignment;
        }
        int filterDefault = defaults & 0x20;
        ColorFilterHolder filter;
        if (filterDefault != 0) {
            dirty |= 0x30000;
            filter = colorFilter;
        } else if ((0x30000 & changed) == 0) {
            filter = colorFilter;
            dirty |= composerImpl.changed(colorFilter) ? 131072 : 65536;
        } else {
            filter = colorFilter;
        }
        int dirtyAll = (0x180000 & changed) == 0
                ? dirty | ((defaults & 0x40) == 0 && composerImpl.changed(placeholderColor) ? 1048576 : 524288)
                : dirty;
        int onStateDefault = defaults & 0x80;
        if (onStateDefault != 0) {
            dirtyAll |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirtyAll |= composerImpl.changedInstance(onState) ? 8388608 : 4194304;
        }
        String usedDescription;
        Lambda1 usedOnState;
        if (composerImpl.T(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
            composerImpl.startDefaults();
            // When the caller set bit 0 and the composer reports the stored defaults as still
            // valid, the defaults block is skipped and the passed values are used as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                }
                usedOnState = onState;
            } else {
                // Fresh defaults: description is null, scale is ContentScales.defaultScale,
                // alignment is center, filter is null, and onState is null unless it was passed.
                usedOnState = null;
                if (descriptionDefault != 0) {
                    description = null;
                }
                scale = scaleDefault != 0 ? ContentScales.defaultScale : scale;
                align = alignmentDefault != 0 ? FieldSetRegistry.center : align;
                if (filterDefault != 0) {
                    filter = null;
                }
                // A defaulted placeholder color depends on the filter: the theme placeholder color
                // when no filter is set, transparent otherwise. Its dirty bits are then cleared,
                // since the resolved value was never compared.
                if ((defaults & 0x40) != 0) {
                    if (filter == null) {
                        composerImpl.startReplaceGroup(1612970686);
                        placeholderColor = ThemeValues.color(ThemeSetting.placeholder, composerImpl);
                        composerImpl.s(false);
                    } else {
                        composerImpl.startReplaceGroup(1613036282);
                        composerImpl.s(false);
                        placeholderColor = ColorConstants.transparent;
                    }
                    dirtyAll &= ~0x380000;
                }
                if (onStateDefault == 0) {
                    usedOnState = onState;
                }
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceGroup(1245762004);
            // The request builder is created with the Context read from the composition local.
            ImageRequestBuilder builder = new ImageRequestBuilder((Context) composerImpl.consume(EhContext.localContext));
            CompositionLocalKey inspectionMode = SpecHolder.localInspectionMode;
            // In inspection mode no image is requested.
            if ((Boolean) composerImpl.consume(inspectionMode)) {
                builder.data = "";
            } else {
                // A real load uses a crossfade transition and Scale.FIT before
                // ImageRequestHelper.applyDefaults fills in the rest.
                builder.data = url;
                builder.transition = new CrossfadeTransition();
                builder.scale = Scale.FIT;
                ImageRequestHelper.applyDefaults(builder);
            }
            composerImpl.s(false);
            ImageRequest request = builder.build();
            // The inspection-mode local is read a second time, so the same flag picks between the
            // preview Box and the asynchronous image.
            if ((Boolean) composerImpl.consume(inspectionMode)) {
                composerImpl.startReplaceGroup(1613235488);
                MeasurePolicyRef measurePolicy = BoxMeasure.measurePolicy(FieldSetRegistry.topStart, false);
                int keyHash = Long.hashCode(composerImpl.T);
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = SharedUiUtils.materializeModifier(composerImpl, modifier);
                LayoutKeys.LAYOUT_KEY.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposerSetters.set(composerImpl, FieldSetRegistry.setMeasurePolicy, measurePolicy);
                ComposerSetters.set(composerImpl, FieldSetRegistry.setLocals, locals);
                Integer keyHashValue = keyHash;
                ComposerSetters.set(composerImpl, FieldSetRegistry.setCompositeKeyHash, keyHashValue);
                ComposerSetters.updateCompositeKeyHash(composerImpl);
                ComposerSetters.set(composerImpl, FieldSetRegistry.setModifier, materialized);
                // usedDescription is assigned inside the argument list, so both branches set it
                // before the restart block at the end reads it.
                SharedUiUtils.box(SizeModifiers.fillMax(Modifier.Companion, 1.0F), null,
                        ComposableLambdaKt.rememberLambda(1509553776, new ComposeLambdaWrapper(url, request,
                                usedDescription = description, align, scale, filter, (byte) 4), composerImpl),
                        composerImpl, 3078, 6);
                composerImpl.s(true);
                composerImpl.s(false);
            } else {
                usedDescription = description;
                composerImpl.startReplaceGroup(1614146733);
                int changedFlag = 1;
                // One LoadStateHolder built from placeholderColor is passed for both of the two
                // state arguments of asyncImage.
                LoadStateHolder placeholder = new LoadStateHolder(placeholderColor);
                // All three callbacks are rebuilt when the onState group reports changed (8388608)
                // or nothing has been remembered yet. Byte tags 6, 7 and 8 select the loading,
                // success and error variants around the same onState.
                int onStateBits = dirtyAll & 0x1c00000;
                int onLoadingChanged = onStateBits == 8388608 ? 1 : 0;
                Object onLoading = composerImpl.rememberedValue();
                EmptyValue empty = Composer.Companion.getEmpty();
                if (onLoadingChanged != 0 || onLoading == empty) {
                    onLoading = new CapturedLambda(usedOnState, (byte) 6);
                    composerImpl.updateRememberedValue(onLoading);
                }
                Lambda1 onLoadingCallback = (Lambda1) onLoading;
                int onSuccessChanged = onStateBits == 8388608 ? 1 : 0;
                Object onSuccess = composerImpl.rememberedValue();
                if (onSuccessChanged != 0 || onSuccess == empty) {
                    onSuccess = new CapturedLambda(usedOnState, (byte) 7);
                    composerImpl.updateRememberedValue(onSuccess);
                }
                Lambda1 onSuccessCallback = (Lambda1) onSuccess;
                int onErrorChanged = onStateBits != 8388608 ? 0 : changedFlag;
                Object onError = composerImpl.rememberedValue();
                if (onErrorChanged != 0 || onError == empty) {
                    onError = new CapturedLambda(usedOnState, (byte) 8);
                    composerImpl.updateRememberedValue(onError);
                }
                // The flag words re-pack dirtyAll into the callee's parameter layout. Example: the
                // description group at bits 7-9 (0x380), shifted right by 3 and masked with 0x70,
                // lands at bits 4-6, and the modifier group at bits 4-6 moves up to 0x380.
                AsyncImages.asyncImage(request, usedDescription, modifier, placeholder, placeholder, onLoadingCallback,
                        onSuccessCallback, (Lambda1) onError, align, scale, filter, composerImpl,
                        dirtyAll >> 3 & 0x70 | dirtyAll << 3 & 0x380 | 0x9000 | dirtyAll << 15 & 0x70000000,
                        dirtyAll >> 9 & 0x38e, 26656);
                composerImpl.s(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
            usedDescription = description;
            usedOnState = onState;
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            // The restart block receives the resolved description, scale, alignment, filter,
            // placeholder color and onState together with the original changed and defaults.
            scopeUpdater.block = new CompositeLambda(url, modifier, usedDescription, scale, align, filter,
                    placeholderColor, usedOnState, changed, defaults);
        }
    }

    /**
     * Consumes the current registryLocal value, remembers a saveable ResultHolder keyed on it, and
     * provides that holder as the new value of the same local to content.
     */
    public static final void provideLocalValues(androidx.compose.runtime.internal.ComposableLambda content, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-709502251);
        // Bits 0-1 of changed describe the content lambda; the value 2 means it is unchanged, so
        // the composer may skip.
        if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
            Object[] keys = new Object[1];
            CompositionLocalKey registryLocal = BackgroundHelpers.localRegistry;
            LocalState registry = (LocalState) composerImpl.consume(registryLocal);
            keys[0] = registry;
            StateHolderRef holder = ComposeUtils.rememberLazyValue(composerImpl);
            StreamSource saveFunction = new StreamSource((byte) 1);
            FieldResolver restoreFunction = new FieldResolver(registry, holder, (byte) 16);
            // The saver pairs a save function with a restore function built from the registry and
            // holder, so restored state is rebuilt from these two objects.
            StreamListener saver = new StreamListener(saveFunction, restoreFunction, (byte) 17);
            // The initializer is rebuilt whenever the registry or holder instance changes; the |
            // keeps both comparisons in slot order on every pass.
            boolean invalid = composerImpl.changedInstance(registry) | composerImpl.changedInstance(holder);
            Object init = composerImpl.rememberedValue();
            if (invalid || init == Composer.Companion.getEmpty()) {
                init = new TaskRunner(registry, holder, (byte) 13);
                composerImpl.updateRememberedValue(init);
            }
            ResultHolder state = (ResultHolder) ComposeUiUtils.rememberWithSaver(keys, saver, (Lambda0) init,
                    composerImpl, 0);
            // Content runs inside a remembered lambda that sees the wrapped state as
            // registryLocal's value.
            CompositionProviders.provide(registryLocal.provides(state),
                    ComposableLambdaKt.rememberLambda(-412824043, new StateBox(content, state, (byte) 17), composerImpl),
                    composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new IteratorHolder(content, changed, (byte) 8);
        }
    }

    public static final RenderPaint createPaint() {
        // Each call wraps a new android Paint, built with flag bits 7, in a RenderPaint; drawLayer
        // caches one per layer instead of calling this per frame.
        return new RenderPaint(new Paint(7));
    }

    public static final boolean compareAndSetSnapshot(StateListRecord record, int expectedModification,
            ImmutableItems newList, boolean structural) {
        boolean updated;
        // Under snapshotLock, the new list is stored only if the record still carries the expected
        // modification count. Example: expecting 5 with the record at 5 stores the list and sets
        // 6; a second caller also expecting 5 then fails.
        synchronized (snapshotLock) {
            int modification = record.modification;
            if (modification == expectedModification) {
                record.list = newList;
                updated = true;
                // structuralChange is bumped only for structural writes and is what
                // getCurrentVersion reports; modification is bumped on every successful swap.
                if (structural) {
                    record.structuralChange++;
                }
                record.modification = modification + 1;
            } else {
                updated = false;
            }
        }
        return updated;
    }

    public static ThemeValueSet createCompactColors() {
        // Each call returns a new ThemeValueSet holding the same 26 values that
        // createDefaultColors passes.
        return new ThemeValueSet(0.0F, 1.0F, 2.0F, 4.0F, 0.0F, 1.0F, 2.0F, 0.0F, 4.0F, 1.0F, 0.0F, 2.0F, 4.0F, 1.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F);
    }

    public static ThemeValueSet createDefaultColors() {
        return new ThemeValueSet(0.0F, 1.0F, 2.0F, 4.0F, 0.0F, 1.0F, 2.0F, 0.0F, 4.0F, 1.0F, 0.0F, 2.0F, 4.0F, 1.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F);
    }

    public static final Modifier withPlacementCallback(Modifier modifier, ElementCallback callback) {
        return modifier.then(new PlacementCallbackElement(callback));
    }

    public static Logger getLoggerInstance() {
        // Each call returns a new object: a LongAdderWrapper while its static adder is null,
        // otherwise an ArgumentComparator with tag 8.
        if (LongAdderWrapper.adder == null) {
            return new LongAdderWrapper();
        }
        return new ArgumentComparator((byte) 8);
    }

    public static boolean deleteRecursively(File f) {
        if (f.isDirectory()) {
            // listFiles returns null when the directory cannot be read; that case returns false
            // without touching any child.
            File[] children = f.listFiles();
            if (children == null) {
                return false;
            }
            boolean success = true;
            for (File child : children) {
                // The recursion comes first in the condition, so every child is still visited
                // after an earlier failure, and success stays false once any child fails. Example:
                // children [ok, fail, ok] visits all three and returns false.
                if (deleteRecursively(child) && success) {
                    success = true;
                } else {
                    success = false;
                }
            }
            return success;
        }
        // For a non-directory, the boolean result of delete is not checked; true is returned.
        f.delete();
        return true;
    }

    /**
     * Draws a GraphicsLayer onto the draw scope's canvas and records it as a dependency of the
     * enclosing layer. A software canvas takes a separate path with manual save, clip and draw
     * steps, each undone in reverse order at the end.
     */
    public static final void drawLayer(androidx.compose.ui.graphics.drawscope.a drawScope,
            androidx.compose.ui.graphics.layer.GraphicsLayer layer) {
        Canvas1 canvasHolder = drawScope.p0().getCanvas();
        androidx.compose.ui.graphics.layer.GraphicsLayer parentLayer =
                (androidx.compose.ui.graphics.layer.GraphicsLayer) drawScope.p0().graphicsLayer;
        LayerBlock block = layer.a;
        // Returns at once when layer.s is set, before any canvas state is changed or any
        // dependency is tracked.
        if (layer.s) {
            return;
        }
        // The pivot offset layer.h is saved here and restored as the final step, because the
        // software path shifts it.
        long originalPivotOffset = layer.h;
        Canvas nativeCanvas = CanvasHelper.nativeCanvas(canvasHolder);
        boolean hardwareAccelerated = nativeCanvas.isHardwareAccelerated();
        if (!hardwareAccelerated) {
            // Without a hardware canvas the layer is drawn into a separately saved canvas layer.
            long topLeft = layer.t;
            // Bounds come from layer.t's packed int position (x high, y low) and layer.u's packed
            // size, widened by layer.v and layer.w on the left and top and by layer.x and layer.y
            // on the right and bottom. Example: position (10,20), size (100,50), all widenings 0
            // gives 10, 20, 110, 70.
            float offsetX = (int) (topLeft >> 32);
            float left = offsetX - layer.v;
            float offsetY = (int) (topLeft & 0xffffffffL);
            float top = offsetY - layer.w;
            long layerSize = layer.u;
            float right = offsetX + (int) (layerSize >> 32) + layer.x;
            float bottom = offsetY + (int) (layerSize & 0xffffffffL) + layer.y;
            float alpha = block.alpha();
            ColorFilterHolder colorFilter = block.colorFilter();
            int blendMode = block.blendMode();
            // A plain save is enough when alpha is 1, blend mode is 3, no filter is set and the
            // compositing strategy is not 1. Otherwise saveLayer applies them through a paint
            // created once and cached in layer.p.
            if (!(alpha < 1.0F) && blendMode == 3 && colorFilter == null && block.compositingStrategy() != 1) {
                nativeCanvas.save();
            } else {
                RenderPaint paint = layer.p;
                if (paint == null) {
                    paint = createPaint();
                    layer.p = paint;
                }
                paint.setAlpha(alpha);
                paint.setBlendMode(blendMode);
                paint.setColorFilter(colorFilter);
                nativeCanvas.saveLayer(left, top, right, bottom, paint.paint);
            }
            nativeCanvas.translate(left, top);
            // Apply the layer's transformations
            Matrix matrix = block.matrix();
            // The layer matrix is pre-translated by (v, w) so the content drawn at the translated
            // origin lines up with the widened bounds.
            matrix.preTranslate(layer.v, layer.w);
            nativeCanvas.concat(matrix);
            long pivotOffset = layer.h;
            float pivotX = layer.v;
            float pivotY = layer.w;
            long packedX = Float.floatToRawIntBits(pivotX);
            // The pivot X float bits go into the high 32 bits and the pivot Y bits into the low
            // 32, then layer.h is offset by that pair.
            layer.h = OffsetMath.offsetBy(pivotOffset, Float.floatToRawIntBits(pivotY) & 0xffffffffL | packedX << 32);
        }
        layer.a();
        if (!block.isRecorded()) {
            try {
                layer.a.record(layer.b, layer.c, layer, layer.e);
            } catch (Throwable e) {
                // any exceptions that occur while drawing user-provided data into this layer
                // just get dropped rather than crashing the entire application.
            }
        }
        // Z support is enabled only for a positive shadow elevation and disabled again after
        // drawing.
        final boolean isShadowVisible = block.shadowElevation() > 0.0F;
        if (isShadowVisible) {
            canvasHolder.enableZ();
        }
        // Clipping happens only on a software canvas with layer.A set. A rectangle outline clips
        // directly, a rounded rectangle uses a path cached in layer.m and reset before reuse, and
        // a generic outline supplies its own path.
        final boolean isClipped = !hardwareAccelerated && layer.A;
        if (isClipped) {
            canvasHolder.save();
            LayerOutline outline = layer.d();
            if (outline instanceof ComposeColorDrawable) {
                Canvas1.clipRect(canvasHolder, ((ComposeColorDrawable) outline).rect);
            } else if (outline instanceof RoundRectOutline) {
                PathHolder roundRectClipPath = layer.m;
                if (roundRectClipPath != null) {
                    roundRectClipPath.reset();
                } else {
                    roundRectClipPath = AnimatableFactory.createPath();
                    layer.m = roundRectClipPath;
                }
                PathMerger.addRoundRect(roundRectClipPath, ((RoundRectOutline) outline).roundRect);
                canvasHolder.clipPath(roundRectClipPath);
            } else {
                if (!(outline instanceof GenericOutline)) {
                    Unreachable.fail();
                    return;
                }
                canvasHolder.clipPath(((GenericOutline) outline).path);
            }
        }
        // A parent holds a single dependency in a field until a second one arrives, then both move
        // into a LayerSet. Example: parent tracks A, layer B arrives, so dependencies becomes {A,
        // B} and dependency becomes null.
        if (parentLayer != null) {
            LayerTracker parentTracker = parentLayer.r;
            if (!parentTracker.isTracking) {
                ErrorLogger.report("Only add dependencies during a tracking");
            }
            LayerSet parentSet = (LayerSet) parentTracker.dependencies;
            if (parentSet != null) {
                parentSet.add(layer);
            } else if ((androidx.compose.ui.graphics.layer.GraphicsLayer) parentTracker.dependency != null) {
                LayerSet emptySet = LayerSets.EMPTY;
                LayerSet newSet = new LayerSet();
                androidx.compose.ui.graphics.layer.GraphicsLayer existing =
                        (androidx.compose.ui.graphics.layer.GraphicsLayer) parentTracker.dependency;
                existing.getClass();
                newSet.add(existing);
                newSet.add(layer);
                parentTracker.dependencies = newSet;
                parentTracker.dependency = null;
            } else {
                parentTracker.dependency = layer;
            }
            // A layer found in the previous pass's dependencies is removed from that set or field
            // and is not counted again; only a newly seen layer increments layer.q.
            LayerSet oldSet = (LayerSet) parentTracker.oldDependencies;
            boolean isNewDependency;
            if (oldSet != null) {
                isNewDependency = !oldSet.remove(layer);
            } else if ((androidx.compose.ui.graphics.layer.GraphicsLayer) parentTracker.oldDependency != layer) {
                isNewDependency = true;
            } else {
                parentTracker.oldDependency = null;
                isNewDependency = false;
            }
            if (isNewDependency) {
                layer.q++;
            }
        }
        // The canvas holder must be a NativeCanvasHolder here, or the cast fails. On a software
        // canvas the layer's content is drawn through a swapped draw context; otherwise the
        // recorded block draws itself.
        if (!((NativeCanvasHolder) canvasHolder).canvas.isHardwareAccelerated()) {
            LayerScope drawParams = layer.o;
            if (drawParams == null) {
                drawParams = new LayerScope();
                layer.o = drawParams;
            }
            // Draw the layer's content into the parent canvas using the layer's density,
            // layout direction and size, then restore the previous draw context.
            DrawContext dc = drawParams.drawContext;
            Density density = layer.b;
            LayoutDirection layoutDirection = layer.c;
            long size = IntSizes.toSize(layer.u);
            Density prevDensity = dc.getDensity();
            LayoutDirection prevLayout = dc.getLayoutDirection();
            Canvas1 prevCanvas = dc.getCanvas();
            long prevSize = dc.getSize();
            androidx.compose.ui.graphics.layer.GraphicsLayer prevLayer = (androidx.compose.ui.graphics.layer.GraphicsLayer) dc.graphicsLayer;
            dc.setDensity(density);
            dc.setLayoutDirection(layoutDirection);
            dc.setCanvas(canvasHolder);
            dc.setSize(size);
            dc.graphicsLayer = layer;
            canvasHolder.save();
            // The finally block restores the canvas and the previous density, direction, canvas,
            // size and layer even when drawing throws, so the caller's draw context is never left
            // pointing at this layer.
            try {
                layer.c(drawParams);
            } finally {
                canvasHolder.restore();
                dc.setDensity(prevDensity);
                dc.setLayoutDirection(prevLayout);
                dc.setCanvas(prevCanvas);
                dc.setSize(prevSize);
                dc.graphicsLayer = prevLayer;
            }
        } else {
            block.draw(canvasHolder);
        }
        // Unwinds in the reverse order of setup: clip, then Z, then the software save or
        // saveLayer, then the pivot offset.
        if (isClipped) {
            canvasHolder.restore();
        }
        if (isShadowVisible) {
            canvasHolder.disableZ();
        }
        if (!hardwareAccelerated) {
            nativeCanvas.restore();
        }
        layer.h = originalPivotOffset;
    }

    public static final boolean isSameLong(long first, long second) {
        return first == second;
    }

    public static final FirebaseFirestore getFirestoreInstance(FirebaseAppHandle app) {
        app.getClass();
        // The component must be registered with the app, otherwise checkNotNull fails with the
        // given message.
        FirestoreComponent component = (FirestoreComponent) app.get(FirestoreComponent.class);
        Checks.checkNotNull(component, "Firestore component is not present.");
        FirebaseFirestore firestore;
        // Locking on the component makes creation happen once per component: concurrent callers
        // all receive the instance cached under "(default)".
        synchronized (component) {
            firestore = (FirebaseFirestore) component.instances.get("(default)");
            if (firestore == null) {
                firestore = FirebaseFirestore.a(component.context, component.app, component.authProvider,
                        component.appCheckProvider, component.metadataProvider);
                component.instances.put("(default)", firestore);
            }
        }
        return firestore;
    }

    /**
     * The class-level lock makes the lazy creation run once; every later call returns the same
     * single-thread executor, whose threads are named by the given string.
     */
    public static synchronized Executor getBackgroundExecutor() {
        ExecutorService executor = backgroundExecutor;
        if (executor == null) {
            String tag = TimeSearchKt.tag;
            executor = Executors.newSingleThreadExecutor(
                    new NamedThreadFactory("ExoPlayer:BackgroundExecutor", (byte) 1));
            backgroundExecutor = executor;
        }
        return executor;
    }

    public static final int getCompositeKeyHash(Composer composer) {
        composer.getClass();
        // The same hash of the composer's T value that the layout functions compute as keyHash
        // before emitting a node.
        return Long.hashCode(((Composer) composer).T);
    }

    public static Object lastElement(Iterable iterable) {
        // Lists are read from the end through HashUtils.getFromEnd, and an empty list goes to
        // throwNoSuchElement. Other iterables are walked to the end, and an empty one fails on the
        // first iterator.next.
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (!list.isEmpty()) {
                return HashUtils.getFromEnd(1, list);
            }
            IteratorUtils.throwNoSuchElement();
            return null;
        }
        Iterator iterator = iterable.iterator();
        Object result;
        do {
            result = iterator.next();
        } while (iterator.hasNext());
        return result;
    }

    public static final Paint getNativePaint(RenderPaint paint) {
        if (paint == null) {
            Class paintClass = paint.getClass();
            ErrorLogger.report("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + ReflectionFactoryHolder.factory.getKotlinClass(paintClass).getSimpleName());
        }
        // Returns the android Paint held inside the RenderPaint.
        return paint.paint;
    }

    public static Object requireSingle(ImmutableList list) {
        Iterator iterator = list.iterator();
        // An empty list fails on the first next call. Example: seven elements a to g give the
        // message "expected one element but was: <a, b, c, d, e, ...>", which shows at most five
        // elements.
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return first;
        }
        StringBuilder sb = new StringBuilder("expected one element but was: <");
        sb.append(first);
        for (int i = 0; i < 4 && iterator.hasNext(); i++) {
            sb.append(", ");
            sb.append(iterator.next());
        }
        if (iterator.hasNext()) {
            sb.append(", ...");
        }
        StringBuilder result = sb.append('>');
        throw new IllegalArgumentException(result.toString());
    }

    public static final StateListRecord getCurrentRecord(SnapshotStateList list) {
        StateListRecord record = list.a;
        record.getClass();
        // Returns the record readable in the current snapshot, as resolved by
        // SnapshotCore.readable.
        return (StateListRecord) SnapshotCore.readable(record, list);
    }

    public static final int getCurrentVersion(SnapshotStateList list) {
        StateListRecord record = list.a;
        record.getClass();
        // Reports structuralChange, which changes only on structural swaps through
        // compareAndSetSnapshot; runStateListUpdate always passes true for that flag.
        return ((StateListRecord) SnapshotCore.current(record)).structuralChange;
    }

    public static final void throwInvalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    public static LayoutDimensions createCompactDimensions() {
        // The compact set starts at 375 where the expanded one starts at 480, and uses 56 and 24
        // where that one uses 48 and 32. The remaining values are shared.
        return new LayoutDimensions(375.0F, 40.0F, 40.0F, 16.0F, 56.0F, 12.0F, 24.0F, 24.0F, 24.0F, 88.0F, 80.0F,
                40.0F);
    }

    public static LayoutDimensions createExpandedDimensions() {
        return new LayoutDimensions(480.0F, 40.0F, 40.0F, 16.0F, 48.0F, 12.0F, 32.0F, 32.0F, 32.0F, 88.0F, 80.0F,
                40.0F);
    }

    /**
     * The only abstract member; subclasses supply the value, and the class keeps no instance
     * fields of its own.
     */
    public abstract Object provideValue();
}
