/*
 * Packs many unrelated two-argument callbacks into one class: the byte kind picks the branch of
 * invoke that runs, and payload holds the single captured value that each branch casts to its own
 * type. Most branches cast p1 to a Compose composer and either hand payload to a screen or draw an
 * icon, then return Unit. A few compute values instead: kind 5 flattens a saved map into a list,
 * kind 8 builds bottom-sheet anchors with a target value, and kind 22 folds a context element into
 * a running count. Kind 11 runs an invalidator over registered observers under a lock. A payload
 * or argument of the wrong type fails with ClassCastException at its first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context

import androidx.compose.material3.SheetValue
import androidx.compose.ui.window.PopupLayout
import androidx.paging.LoadType

import de.dradefen.apps.functionality.shared.entities.teaser.IconType
import de.dradefen.apps.ui.design.system.icons.R
import de.dradefen.apps.ui.page.mobile.widget.WidgetItems
import de.dradefen.audiothek.myard.MyAreaState
import de.dradefen.audiothek.myard.playhistory.PlayHistoryState
import de.dradefen.audiothek.myard.playlists.PlaylistsState
import de.dradefen.audiothek.search.program.ProgramSearchState
import de.dradefen.audiothek.ui.notificationsettings.overview.OverviewScreen
import de.dradefen.audiothek.ui.notificationsettings.overview.OverviewState
import de.dradefen.audiothek.ui.notificationsettings.topic.TopicScreen
import de.dradefen.audiothek.ui.notificationsettings.topic.TopicState
import de.dradefen.audiothek.ui.onboarding.OnboardingState
import de.dradefen.audiothek.ui.search.overview.state.SearchOverviewState
import de.dradefen.audiothek.ui.studio.feedback.FeedbackScreen
import de.dradefen.audiothek.ui.studio.feedback.state.FeedbackState

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.Pair
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.internal.SafeCollector
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer as ComposerImpl
import kotlin.jvm.functions.Function1 as UnaryFunction
import kotlin.Unit as UnitValue
import androidx.compose.runtime.Composer as UiComposerImpl

/**
 * Two-argument callback whose behaviour is selected by [kind]; [payload] is the captured value.
 */
class LambdaWrapper(@JvmField val payload: Any?, @JvmField val kind: Byte) : BinaryFunction {

    /**
     * Accepts flags and discards them, so a call with three arguments builds the same object as
     * the primary constructor.
     */
    constructor(payload: Any?, flags: Int, kind: Byte) : this(payload, kind)

    /**
     * Dispatches on kind, and p1 and p2 mean something different in each branch; several branches
     * ignore one or both. The result is Unit except for kinds 5, 8, 10 and 22, which return a
     * list, a Pair or null, whatever select returns, and an Int.
     */
    @Suppress("KotlinConstantConditions", "UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val data = payload as LoadHint
                val prependHint = p1 as HintHolder
                val appendHint = p2 as HintHolder

                // The prepend and append holders are checked separately, so one hint can replace
                // and be emitted on both, one or neither. Each holder's value is set before emit,
                // so anything that reads value during the emission sees the new hint.
                if (HintRules.shouldPrioritizeOver(data, prependHint.value, LoadType.PREPEND)) {
                    prependHint.value = data
                    prependHint.updates.emit(data)
                }
                if (HintRules.shouldPrioritizeOver(data, appendHint.value, LoadType.APPEND)) {
                    appendHint.value = data
                    appendHint.updates.emit(data)
                }
                UnitValue.instance
            }

            1 -> {
                val data = payload as androidx.compose.animation.core.e
                val composer = p1 as UiComposer
                data.a(composer, ChangedFlags.update(1))
                UnitValue.instance
            }

            2 -> {
                val data = payload as ExpandState
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                // The body runs only when shouldExecute allows it, otherwise the group is skipped.
                // For example, with changed = 2, changed and 3 is 2, so the second argument is
                // false; with changed = 3 it is true. The first argument is the low bit, changed
                // and 1.
                if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // The animation targets 180 when expanded and 0 when collapsed, under the
                    // label arrowRotation, so toggling expanded turns the chevron around.
                    val rotation = androidx.compose.animation.core.c.b(
                        if ((data as ExpandStateImpl).expanded) 180.0f else 0.0f,
                        AnimationSpecs.tween(0, 0, null, 7), "arrowRotation", composerImpl, 3120, 20
                    )
                    val painter = Painters.painterResource(R.drawable.ic_chevron_down, 0, composerImpl)
                    val color = DesignTokens.color(ColorTokens.iconTint, composerImpl)
                    val modifier = Modifiers.none
                    val rotationChanged = composerImpl.changed(rotation)
                    // The layer block is kept in the composer's slot and rebuilt only when
                    // rotation changed or the slot is still empty on first composition. A
                    // recomposition with the same rotation therefore reuses the stored LayerLambda
                    // instead of allocating a new one.
                    var layerBlock = composerImpl.rememberedValue()
                    if (rotationChanged || layerBlock === SlotMarkers.empty) {
                        layerBlock = LayerLambda(rotation, 6.toByte())
                        composerImpl.updateRememberedValue(layerBlock)
                    }
                    IconViews.draw(
                        painter, null, LayerModifiers.graphicsLayer(modifier, layerBlock as UnaryFunction),
                        color, composerImpl, 56, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }

            3 -> {
                // Draws the same chevron as kind 2, but reads expanded through the holder's state
                // and builds the layer block with tag 7 instead of 6.
                val expandedStateX = payload as ExpandStateHolder
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    val rotation = androidx.compose.animation.core.c.b(
                        if ((expandedStateX.state as ExpandStateImpl).expanded) 180.0f else 0.0f,
                        AnimationSpecs.tween(0, 0, null, 7), "arrowRotation", composerImpl, 3120, 20
                    )
                    val painter = Painters.painterResource(R.drawable.ic_chevron_down, 0, composerImpl)
                    val color = DesignTokens.color(ColorTokens.iconTint, composerImpl)
                    val modifier = Modifiers.none
                    val rotationChanged = composerImpl.changed(rotation)
                    var layerBlock = composerImpl.rememberedValue()
                    if (rotationChanged || layerBlock === SlotMarkers.empty) {
                        layerBlock = LayerLambda(rotation, 7.toByte())
                        composerImpl.updateRememberedValue(layerBlock)
                    }
                    IconViews.draw(
                        painter, null, LayerModifiers.graphicsLayer(modifier, layerBlock as UnaryFunction),
                        color, composerImpl, 56, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }

            4 -> {
                // Ignores p1 and passes the value held in p2's box to the sink.
                val productListMode = payload as ValueSink
                val idListMode = p2 as ValueBox
                productListMode.accept(idListMode.value)
                UnitValue.instance
            }

            5 -> {
                val updateContent = payload as SaveFunction
                val scope = p1 as SaveScope
                val parameters = p2

                // Calls the save function and flattens the returned map into alternating keys and
                // values in the map's iteration order. For example, {a=1, b=2} becomes [a, 1, b,
                // 2], and an empty map gives an empty list. A result that is not a Map throws
                // ClassCastException.
                val accumulator = ArrayList<Any?>()
                for (entry in (updateContent.invoke(scope, parameters) as Map<*, *>).entries) {
                    accumulator.add(entry.key)
                    accumulator.add(entry.value)
                }
                accumulator
            }

            6 -> {
                // Screen branches like this one ignore p2 and render the payload's screen, passing
                // ChangedFlags.update(1) rather than any flags from the caller.
                val data = payload as FeedbackState
                val composer = p1 as UiComposer
                FeedbackScreen.show(data, composer, ChangedFlags.update(1))
                UnitValue.instance
            }

            7 -> {
                val data = payload as ContentHost
                val composer = p1 as UiComposer
                data.content(composer, ChangedFlags.update(1))
                UnitValue.instance
            }

            8 -> {
                val sheetState: androidx.compose.material3.SheetState = payload as androidx.compose.material3.SheetState
                val scaffoldMeasurePolicy: PackedSize = p1 as PackedSize
                val paddingValues: PackedConstraints = p2 as PackedConstraints
                // The full available height, which is maxHeight of the constraints in p2, becomes
                // the Hidden anchor. PartiallyExpanded sits at half of it, and Expanded sits at
                // that height minus the sheet's height.
                val sheetPeekHeightPx: Float =
                    PackedConstraints.maxHeight(paddingValues.packed)
                val anchorMap: LinkedHashMap<SheetValue, Float> =
                    LinkedHashMap()
                val sheetValue: SheetValue =
                    SheetValue.Hidden
                anchorMap[sheetValue] = sheetPeekHeightPx
                // The sheet's own height is the low 32 bits of p1's packed value. For example,
                // packed = (360L shl 32) or 600L gives 600.
                val sheetHeightFloat =
                    (scaffoldMeasurePolicy.packed and 4294967295L).toInt().toFloat()
                // PartiallyExpanded is added only when the sheet is taller than half the space and
                // sheetState.a is false. With a height of 1000 and a 600 sheet, 600 > 500, so the
                // anchor goes in at 500; a 300 sheet gets no such anchor.
                if (sheetHeightFloat > sheetPeekHeightPx / 2 && !sheetState.a) {
                    anchorMap[SheetValue.PartiallyExpanded] =
                        sheetPeekHeightPx / 2
                }

                val sheetHeight: Int =
                    (scaffoldMeasurePolicy.packed and 4294967295L).toInt()
                // A sheet of height zero gets no Expanded anchor; otherwise the anchor is clamped
                // at 0. With a height of 1000, a 600 sheet puts Expanded at 400 and a 1200 sheet
                // puts it at 0.
                if (sheetHeight != 0) {
                    anchorMap[SheetValue.Expanded] =
                        Math.max(0f, sheetPeekHeightPx - sheetHeight)
                }

                val newAnchors = AnchorMap(anchorMap)

                // The current value read from sheetState.d.h is kept when it still has an anchor,
                // and otherwise falls back: PartiallyExpanded drops to Expanded and then to
                // Hidden, and Expanded drops to Hidden. Hidden is always available because it was
                // added first and unconditionally.
                val targetValue: SheetValue =
                    when (sheetState.d.h.getValue() as SheetValue) {
                        SheetValue.Hidden -> SheetValue.Hidden
                        SheetValue.PartiallyExpanded -> {
                            if (anchorMap.containsKey(SheetValue.PartiallyExpanded)) {
                                SheetValue.PartiallyExpanded
                            } else if (anchorMap.containsKey(
                                    SheetValue.Expanded
                                )
                            ) {
                                SheetValue.Expanded
                            } else {
                                SheetValue.Hidden
                            }
                        }

                        SheetValue.Expanded -> {
                            if (anchorMap.containsKey(SheetValue.Expanded)) {
                                SheetValue.Expanded
                            } else {
                                SheetValue.Hidden
                            }
                        }

                        else -> {
                            // An unlisted SheetValue runs noMatch and makes the whole branch
                            // return null instead of a Pair.
                            WhenBranches.noMatch()
                            return null
                        }
                    }
                Pair(newAnchors, targetValue)
            }

            9 -> {
                val controller: MovableBlock = payload as MovableBlock
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // Plays the movable content with the composer's current locals; when
                    // shouldExecute returns false the group is skipped instead.
                    composerImpl.invokeMovableContent(controller, composerImpl.currentLocals(), null, false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }

            10 -> {
                val isStartHandle = payload as SelectionDirection
                val textBoundary = p1 as TextSelection

                // The whole text is selected either way, but a backward direction puts the start
                // at the end. For 12 characters, that means select(12, 0) rather than select(0,
                // 12).
                if (isStartHandle.backward) {
                    textBoundary.select(textBoundary.state.value.annotated.text.length, 0)
                } else {
                    textBoundary.select(0, textBoundary.state.value.annotated.text.length)
                }
            }

            11 -> {
                val data = payload as ObserverRegistry
                val keySet = p1 as Set<*>

                // The ref is handed to the invalidator and read after the scan. Each element of
                // any list it holds is resumed with Unit, still inside the lock.
                val invalidations = Ref.ObjectRef<List<*>>()

                // Scanning and resuming both happen while data.lock is held, so they cannot
                // interleave with other code that synchronizes on the same lock.
                synchronized(data.lock) {
                    val observers = data.observers
                    val invalidator = InvalidationLambda(keySet, data, invalidations, 28.toByte())
                    val elements = observers.elements
                    val metadata = observers.metadata
                    // Visits every occupied slot; each metadata long packs the states of 8 slots
                    val lastGroup = metadata.size - 2
                    // lastGroup is metadata.size - 2, so with a single metadata long it is -1 and
                    // no slot is visited.
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // When the bitwise test equals the mask, the whole group is skipped
                            // without checking its eight bytes one at a time.
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                // slotCount is 8 for groups before lastGroup and 7 for lastGroup.
                                // For group 0 with lastGroup 2, (0 - 2).inv() is 1 and 1 ushr 31
                                // is 0; for group 2, 0.inv() is -1 and -1 ushr 31 is 1.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A low byte below 128 has its top bit clear, so that slot's
                                    // element goes to the invalidator. Shifting right by 8 then
                                    // brings the next slot's byte down.
                                    if ((0xffL and slots) < 128L) {
                                        invalidator.invoke(elements[(group shl 3) + slot])
                                    }
                                    slots = slots shr 8
                                }
                                // A count under 8 occurs only on lastGroup, so this ends the scan
                                // there.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    val scopes = invalidations.element
                    if (scopes != null) {
                        val size = scopes.size
                        for (index in 0 until size) {
                            (scopes[index] as Resumable).resume(UnitValue.instance)
                        }
                    }
                }
                UnitValue.instance
            }

            13 -> {
                val content = payload as MyAreaState
                val composer = p1 as UiComposer
                MyAreaScreen.show(content, composer, ChangedFlags.update(1))
                UnitValue.instance
            }

            14 -> {
                val action = payload as OverviewState
                val composer = p1 as UiComposer
                OverviewScreen.show(action, composer, ChangedFlags.update(1))
                UnitValue.instance
            }

            15 -> {
                val action = payload as TopicState
                val composer = p1 as UiComposer
                TopicScreen.show(action, composer, ChangedFlags.update(1))
                UnitValue.instance
            }

            16 -> {
                val action = payload as OnboardingState
                val composer = p1 as UiComposer
                OnboardingScreen.show(action, composer, ChangedFlags.update(1))
                UnitValue.instance
            }

            17 -> {
                val action = payload as PlayHistoryState
                val composer = p1 as UiComposer
                PlayHistoryScreen.show(action, composer, ChangedFlags.update(1))
                UnitValue.instance
            }

            18 -> {
                val state = payload as androidx.media3.ui.compose.state.c
                state.b_2.invoke(state.a)
                UnitValue.instance
            }

            19 -> {
                val action = payload as PlaylistsState
                val composer = p1 as UiComposer
                PlaylistsScreen.show(action, composer, ChangedFlags.update(1))
                UnitValue.instance
            }

            20 -> {
                val layout = payload as PopupLayout
                val composer = p1 as UiComposer
                layout.a(composer, ChangedFlags.update(1))
                UnitValue.instance
            }

            21 -> {
                val type = payload as IconType
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // Only IconType.HEART draws anything, a filled heart sized by the icon size
                    // token; any other type throws the error built by
                    // ComposeErrors.unexpectedBranch.
                    when (type) {
                        IconType.HEART -> {
                            composerImpl.startReplaceGroup(1633584803)
                            IconViews.draw(Painters.painterResource(R.drawable.ic_heart_filled, 0, composerImpl), "Nach Favoriten filtern", SizeModifiers.size(Modifiers.none, DesignTokens.size(SizeTokens.icon, composerImpl)), 0L, composerImpl, 56, 8)
                            composerImpl.end(false)
                        }
                        else -> throw ComposeErrors.unexpectedBranch(composerImpl, 1633582845, false)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }

            22 -> {
                val collector = payload as SafeCollector<*>
                // Combines the running count in p1 with one context element in p2 and returns the
                // new count. Elements that match the collector's own context for the same key add
                // to the count.
                var count = p1 as Int
                val element = p2 as ContextElement
                val key = element.getKey()
                val collectElement = collector.collectContext.get(key)
                // The Job element is compared by ancestry, not identity, so an emission from
                // scoped coroutines below the collector's job still passes.
                if (key === JobKey.instance) {
                    val collectorJob = collectElement as JobHandle?
                    var emissionParent = element as JobHandle?
                    var result: JobHandle? = null
                    // Walks up past scoped coroutines to the job that actually emitted
                    while (emissionParent != null) {
                        // The walk stops at the collector's job or at the first job that is not a
                        // ScopedCoroutine, reading each parent handle with a volatile Unsafe load.
                        // Reaching a null parent leaves result null.
                        if (emissionParent === collectorJob || emissionParent !is ScopedCoroutine) {
                            result = emissionParent
                            break
                        }
                        val parentHandle = UnsafeAccess.unsafe.getObjectVolatile(
                            emissionParent,
                            kotlinx.coroutines.d.a_2
                        ) as ChildLink?
                        emissionParent = if (parentHandle != null) parentHandle.getParent() else null
                    }
                    // Throws IllegalStateException when the job reached is not the collector's
                    // job, for example when another coroutine emits.
                    check(
                        result === collectorJob,
                        { "Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $result, expected child of $collectorJob.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        }
                    )
                    // A matching job is counted only when the collector has one; when both are
                    // null, the count stays unchanged.
                    if (collectorJob != null) count++
                } else if (element !== collectElement) {
                    // Any other element that differs from the collector's value for its key sets
                    // the count to Integer.MIN_VALUE. Later increments keep it negative, for
                    // example MIN_VALUE + 3.
                    count = Integer.MIN_VALUE
                } else {
                    count++
                }

                count
            }

            23 -> {
                val data = payload as SearchPageState
                val composer = p1 as UiComposer
                SearchPageScreen.show(data, composer, ChangedFlags.update(1))
                UnitValue.instance
            }

            24 -> {
                val data = payload as SearchListState
                val composer = p1 as UiComposer
                SearchListScreen.show(data, composer, ChangedFlags.update(1))
                UnitValue.instance
            }

            // Kind 25 (the search's episode list) is SearchItemsListItems.

            26 -> {
                val action = payload as ProgramSearchState
                val composer = p1 as UiComposer
                ProgramSearchScreen.show(action, composer, ChangedFlags.update(1))
                UnitValue.instance
            }

            // Kind 27 (the search's program sets on the grid) is SearchProgramSetsItems.

            28 -> {
                val data = payload as SearchOverviewState
                val composer = p1 as UiComposer
                SearchOverviewScreen.show(data, composer, ChangedFlags.update(1))
                UnitValue.instance
            }

            else -> {
                // Every kind not matched above lands here and fills a text context menu. The pair
                // from selectionManager.h() supplies the text and the span, and both are null when
                // it returns null. Menu actions go through a MenuActionLambda that captures the
                // manager and the context.
                val selectionManager = payload as androidx.compose.foundation.text.selection.j
                val menuScope = p1 as MenuScope
                val context = p2 as Context

                val selected = selectionManager.h()
                val text = if (selected != null) selected.first as StyledText? else null
                var span: TextSpan? = null
                if (selected != null) {
                    span = selected.second as TextSpan?
                }
                TextMenuItems.addItems(
                    menuScope,
                    context,
                    false,
                    text,
                    span,
                    selectionManager.N,
                    MenuActionLambda(selectionManager, context, 28.toByte())
                )
                UnitValue.instance
            }
        }
    }
}
