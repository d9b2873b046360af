/*
 * Packs many small, unrelated one-argument actions into one type. The kind byte picks a branch of
 * invoke, target and argument are captured at construction, and the invoke parameter supplies what
 * the branch needs at call time, such as a database connection, a layout placer or a draw scope.
 * Several branches register a listener or tracked object and return a DisposeAction built from the
 * same pair, so the caller holds the undo step. The database branches run prepared SQL on the
 * passed connection and close each statement in a finally block, even when a step throws. Kind 7
 * builds a second instance with kind 8, and that instance draws on the later draw callback.
 */
package unnamed

import android.content.Context
import android.view.View

import androidx.work.BackoffPolicy
import androidx.work.NetworkType
import androidx.work.WorkInfo

import kotlin.jvm.internal.Ref
import coil3.map.Mapper
import kotlinx.coroutines.CoroutineScope as TaskScope

/**
 * No cast in invoke is checked against kind, so a kind paired with values of the wrong types fails
 * with ClassCastException when invoked, not when built. Any kind outside 0 to 28, negative values
 * included, takes the else branch.
 */
class DispatchFunction3(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val kind: Byte
) : Action1<Any?, Any?> {

    // The leading value is accepted but not kept.
    constructor(ignored: Any?, target: Any?, argument: Any?, kind: Byte) : this(target, argument, kind)

    /**
     * Returns VoidResult.INSTANCE from the plain side-effect branches. Other branches return a
     * disposer, a query result list, a changed-row count or the draw scope's result.
     */
    override fun invoke(p: Any?): Any? {
        when (kind.toInt()) {
            // Adds an entry for the key, then invalidates the Invalidatable the host state
            // currently holds, if there is one, right after the add. Anything it recomputes
            // therefore already sees the new entry.
            0 -> {
                val registry = target as ListenerRegistry
                val key = argument!!
                registry.entries.add(ListenerEntry(key))
                val pending = (registry.host.state as StateHolder<*>).value as Invalidatable?
                if (pending != null) {
                    (pending as InvalidatableImpl).invalidate()
                }
                return DisposeAction(registry, key, 15.toByte())
            }
            // Passes the string to the callback unchanged; the invoke parameter is not used here.
            1 -> {
                val callback = target as Action1<Any?, Any?>
                val text = argument as String
                callback.invoke(text)
                return VoidResult.INSTANCE
            }
            // Stores values read from the context into the state each time this runs, then returns
            // a NoOpDisposable.
            2 -> {
                val context = target as Context
                val state = argument as MutableValue<Any?>
                state.value = ContextValues.fromContext(context)
                return NoOpDisposable()
            }
            // Inserts the row through the DAO's adapter on the connection passed to invoke. Kinds
            // 22, 23, 25 and the else branch follow the same pattern with write or insert.
            3 -> {
                val dao = target as PreferenceDao
                val row = argument as PreferenceRow
                val connection = p as DbConnection
                dao.adapter.insert(connection, row)
                return VoidResult.INSTANCE
            }
            // Copies the five PageInfo fields into a PageEvent. The event takes index before
            // count, the reverse of the order in which they are read.
            4 -> {
                val sink = target as EventSink<Any?>
                val info = argument as PageInfo
                val params = info.params
                val page = info.page
                val origin = info.origin
                val count = info.count
                val index = info.index
                sink.send(PageEvent(params, page, origin, index, count))
                return VoidResult.INSTANCE
            }
            // The coroutine scope comes from the invoke parameter, so the task is tied to the
            // caller's scope. The launcher must be a PageInteractor or the cast fails.
            5 -> {
                val launcher = target as TaskLauncher
                val info = argument as PageInfo
                val scope = p as TaskScope
                val task = PageTask(scope, info, null, 10)
                (launcher as de.dradefen.apps.ui.page.mobile.interactor.PageInteractor).launch(task)
                return VoidResult.INSTANCE
            }
            // Scales a size packed as two floats in one Long, X in the high 32 bits and Y in the
            // low 32, by the current scale. For example, a size of (10, 5) with factor 2 gives
            // (20, 10). The offset state is written only when either component differs.
            6 -> {
                val scale = target as ScaleState<*>
                val offsetState = argument as MutableValue<Any?>
                val size = p as PackedSize
                val factor = (scale.value as Number).toFloat()
                val scaledX = java.lang.Float.intBitsToFloat((size.packed shr 32).toInt()) * factor
                val scaledY = java.lang.Float.intBitsToFloat((size.packed and 0xffffffffL).toInt()) * factor
                if (java.lang.Float.intBitsToFloat(((offsetState.value as PackedSize).packed shr 32).toInt()) != scaledX ||
                    java.lang.Float.intBitsToFloat(((offsetState.value as PackedSize).packed and 0xffffffffL).toInt()) != scaledY) {
                    // Repacks the raw float bits. Masking the low word keeps the sign extension of
                    // a negative Y from spilling into the X half.
                    val packedVector = (java.lang.Float.floatToRawIntBits(scaledX).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(scaledY).toLong() and 0xffffffffL)
                    offsetState.value = PackedSize(packedVector)
                }
                return VoidResult.INSTANCE
            }
            // Builds the outline from the host's current size and layout direction, then registers
            // a kind-8 instance of this class as the draw callback. The outline is computed when
            // this branch runs, and the kind-8 draw reuses it.
            7 -> {
                val shape = target as OutlineFactory
                val color = argument as ColorSource
                val scope = p as DrawCacheScope
                val outline = shape.createOutline(scope.host.size(), scope.host.layoutDirection, scope)
                val contentFunc = DispatchFunction3(outline, color, 8.toByte())
                return scope.onDraw(DrawCallback(contentFunc, 1.toByte()))
            }
            // Draws the outline captured by kind 7, asking the color source for its color at draw
            // time.
            8 -> {
                val outline = target as ShapeOutline
                val color = argument as ColorSource
                OutlineDrawer.draw(p as androidx.compose.ui.graphics.drawscope.a, outline, color.color())
                return VoidResult.INSTANCE
            }
            9 -> {
                // Returns a DisposeAction over the captured pair and does nothing else.
                return DisposeAction(target, argument, 16.toByte())
            }
            // Builds the link style from interaction bits, starting from the base style: bit 1
            // adds focused, bit 2 hovered and bit 4 pressed, each merged on top of the result so
            // far. With bits 5 (focused and pressed), base is merged with focused, then with the
            // null hovered slot, then with pressed. When no earlier layer exists, the later style
            // is used on its own.
            10 -> {
                val holder = target as RangedItem<*>
                val interaction = (argument as InteractionStyle).interactionState
                val styleScope = p as StyleScope
                val link = holder.item as StyledLink
                val styles = link.styles()
                val baseStyle = if (styles != null) styles.base else null
                var focusedStyle = if (((interaction as IntValueImpl).currentInt() and 1) != 0) link.styles()?.focused else null
                if (baseStyle != null) {
                    focusedStyle = baseStyle.merge(focusedStyle)
                }
                var hoveredStyle = if (((interaction as IntValueImpl).currentInt() and 2) != 0) link.styles()?.hovered else null
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle)
                }
                val pressedStyle = if (((interaction as IntValueImpl).currentInt() and 4) != 0) link.styles()?.pressed else null
                val merged = if (hoveredStyle != null) hoveredStyle.merge(pressedStyle) else pressedStyle
                // A fresh flag goes to the StyleApplier along with the holder and the merged
                // style, and the result of applyStyle replaces styleScope.result.
                val handled = Ref.BooleanRef()
                styleScope.result = styleScope.builder.applyStyle(StyleApplier(handled, holder, merged, 13.toByte()))
                return VoidResult.INSTANCE
            }
            // Clips the layer to the path of the range only when selectionNode.b equals the text
            // of the current layout input. Otherwise, or when there is no layout or no range,
            // nothing is applied.
            11 -> {
                val selectionNode = target as androidx.compose.foundation.text.j
                val range = argument as RangedItem<*>
                val textFieldLabel = selectionNode.b
                val layoutState = selectionNode.a
                val current = (layoutState as StateHolder<*>).value as TextLayout?
                val input = current?.input
                val currentText = if (input != null) input.text else null
                var path: DrawablePath? = null
                if (CommonUtils.areEqual(textFieldLabel, currentText)) {
                    val layoutResult = (layoutState as StateHolder<*>).value as TextLayout?
                    if (layoutResult != null) {
                        val paragraphs = layoutResult.paragraphs
                        val intRange = androidx.compose.foundation.text.j.c(range, layoutResult)
                        if (intRange != null) {
                            val end = intRange.end
                            val start = intRange.start
                            path = layoutResult.pathForRange(start, end)
                            val first = layoutResult.boundingBox(start)
                            // The range end is exclusive, so the last character sits at end - 1.
                            val lastIndex = end - 1
                            val last = layoutResult.boundingBox(lastIndex)
                            // When the first and last characters share a line, the path shifts by
                            // the smaller left edge; across lines left is 0, so only the top is
                            // removed. A one-line range spanning x 40 to x 90 with top 12 moves by
                            // (-40, -12).
                            val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(lastIndex)) Math.min(last.left, first.left) else 0.0f
                            val top = first.top
                            // Flipping both sign bits negates the packed offset.
                            path.translate(((java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits(top).toLong() and 0xffffffffL)) xor -0x7fffffff80000000L)
                        }
                    }
                }
                // No shape or clip call is made when no path was built.
                val shape = if (path != null) PathShape(path) else null
                if (shape != null) {
                    val layer = p as LayerScope
                    layer.applyShape(shape)
                    layer.applyClip(true)
                }
                return VoidResult.INSTANCE
            }
            // Places the first list's items at their stored packed offsets, then places the second
            // list's items at offsets each provider computes now. A pair with no provider gets
            // offset 0, and a null list is skipped.
            12 -> {
                val before = target as List<*>?
                val after = argument as List<*>?
                val controller = p as LayoutPlacer
                if (before != null) {
                    val size = before.size
                    for (i in 0 until size) {
                        val pair = before[i] as Pair<*, *>
                        LayoutPlacer.placeAtOffset(controller, pair.component1() as PlacedItem, (pair.component2() as PackedOffset).packed)
                    }
                }
                if (after != null) {
                    val size = after.size
                    for (i in 0 until size) {
                        val pair = after[i] as Pair<*, *>
                        val item = pair.component1() as PlacedItem
                        val provider = pair.component2() as Provider0<*>?
                        LayoutPlacer.placeAtOffset(controller, item, if (provider != null) (provider.invoke() as PackedOffset).packed else 0L)
                    }
                }
                return VoidResult.INSTANCE
            }
            // Wraps the map in MapParams and sends it as a TrackedEvent. Kind 14 does the same
            // with ready-made Params; the two differ only in the EffectResult byte they return.
            13 -> {
                val sink = target as EventSink<Any?>
                val values = argument as Map<*, *>
                sink.send(TrackedEvent(MapParams(values)))
                return EffectResult(0.toByte())
            }
            14 -> {
                val sink = target as EventSink<Any?>
                val params = argument as Params
                sink.send(TrackedEvent(params))
                return EffectResult(1.toByte())
            }
            // Maps the invoke parameter through the captured Mapper and emits the result.
            15 -> {
                (target as Emitter<Any?>).emit((argument as Mapper<Any?, Any?>).invoke(p))
                return VoidResult.INSTANCE
            }
            // Registers a frame callback built from the calling thread and the continuation, then
            // returns a SingleDispatch over the source.
            16 -> {
                val source = target as FrameSource
                val continuation = argument as Resumable
                val thread = Thread.currentThread()
                val animationResult = FrameCallbackWrapper(androidx.compose.animation.core.i(thread, continuation))
                (source as androidx.compose.animation.core.g).o(animationResult)
                return SingleDispatch(source, 19.toByte())
            }
            // Adds the listener and returns a DisposeAction over the same hub and listener. Kind
            // 18 does the same for update listeners.
            17 -> {
                val hub = target as ListenerHub
                val listener = argument as EntryListener
                hub.entryListeners.add(listener)
                return DisposeAction(hub, listener, 20.toByte())
            }
            18 -> {
                val hub = target as ListenerHub
                val listener = argument as UpdateListener
                hub.updateListeners.add(listener)
                return DisposeAction(hub, listener, 18.toByte())
            }
            19 -> {
                return DisposeAction(target, argument, 19.toByte())
            }
            // The check and the put or remove happen inside owner.lock, so no other thread holding
            // that lock can touch the store between the decision and the change. A value whose
            // shouldKeep is true is stored under the key; otherwise the key's entry is removed.
            20 -> {
                val owner = target as CacheOwner
                val key = argument as CacheKey
                val event = p as CachedValue
                synchronized(owner.lock) {
                    val keep = event.shouldKeep()
                    val store = owner.store as LruStore
                    if (keep) {
                        store.put(key, event)
                    } else {
                        store.remove(key)
                    }
                }
                return VoidResult.INSTANCE
            }
            // The value of e is cleared before the consumer runs, so a reentrant call from the
            // consumer reads 0 instead of the same amount again.
            21 -> {
                val animator = target as androidx.compose.foundation.gestures.j0
                val consumer = argument as Action1<Any?, Any?>
                val velocity = animator.e
                animator.e = 0.0f
                consumer.invoke(velocity)
                return VoidResult.INSTANCE
            }
            22 -> {
                val dao = target as RecordDao
                val row = argument as RecordRow
                dao.adapter.write(p as DbConnection, row)
                return VoidResult.INSTANCE
            }
            23 -> {
                val dao = target as EntryDao
                val row = argument as EntryRow
                dao.adapter.write(p as DbConnection, row)
                return VoidResult.INSTANCE
            }
            // Tracks the view and returns a DisposeAction over the same tracker and view.
            24 -> {
                val tracker = target as ViewTracker
                val view = argument as View
                tracker.track(view)
                return DisposeAction(tracker, view, 21.toByte())
            }
            25 -> {
                val dao = target as NameDao
                val row = argument as NameRow
                dao.adapter.insert(p as DbConnection, row)
                return VoidResult.INSTANCE
            }
            // Reads the result twice with one statement. The first pass gives each id an empty
            // list in both maps. reset then rewinds the statement, and the relation loaders fill
            // the maps. The second pass builds one WorkSpecRow per row, with the lists for its id.
            26 -> {
                val name = target as String
                val relations = argument as WorkSpecRelations
                val db = p as DbConnection
                val statement = db.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)")
                val acc = try {
                    statement.bindText(1, name)
                    val map = KeyedMap<String, ArrayList<Any?>>(0)
                    val hashMap2 = KeyedMap<String, ArrayList<Any?>>(0)
                    while (statement.step()) {
                        val key = statement.getText(0)
                        // The containsKey check keeps a repeated id from replacing a list already
                        // made for it.
                        if (!map.containsKey(key)) {
                            map.put(key, ArrayList())
                        }
                        val key2 = statement.getText(0)
                        if (!hashMap2.containsKey(key2)) {
                            hashMap2.put(key2, ArrayList())
                        }
                    }
                    statement.reset()
                    relations.loadTags(db, map)
                    relations.loadProgress(db, hashMap2)
                    val rows = ArrayList<WorkSpecRow>()
                    while (statement.step()) {
                        val id = statement.getText(0)
                        // Column indices follow the SELECT list, from 0 for id to 22 for
                        // stop_reason, so any reordering of the query must be matched by every
                        // index here.
                        val state: WorkInfo.State = ColumnConverters.intToState(statement.getLong(1).toInt())
                        val blob = statement.getBlob(2)
                        val output = CommonUtils.dataFromBytes(blob)
                        val runAttemptCount = statement.getLong(3).toInt()
                        val generation = statement.getLong(4).toInt()
                        val initialDelay = statement.getLong(14)
                        val intervalDuration = statement.getLong(15)
                        val flexDuration = statement.getLong(16)
                        val policy: BackoffPolicy = ColumnConverters.intToBackoffPolicy(statement.getLong(17).toInt())
                        val backoffDelay = statement.getLong(18)
                        val lastEnqueueTime = statement.getLong(19)
                        val periodCount = statement.getLong(20).toInt()
                        val nextScheduleOverride = statement.getLong(21)
                        val stopReason = statement.getLong(22).toInt()
                        val networkType: NetworkType = ColumnConverters.intToNetworkType(statement.getLong(5).toInt())
                        val networkRequest = ColumnConverters.bytesToNetworkRequest(statement.getBlob(6))
                        // Flag columns are stored as integers, and any nonzero value reads as
                        // true.
                        val requiresCharging = statement.getLong(7).toInt() != 0
                        val requiresDeviceIdle = statement.getLong(8).toInt() != 0
                        val requiresBatteryNotLow = statement.getLong(9).toInt() != 0
                        val requiresStorageNotLow = statement.getLong(10).toInt() != 0
                        val triggerUpdateDelay = statement.getLong(11)
                        val triggerMaxDelay = statement.getLong(12)
                        val triggers = ColumnConverters.bytesToContentUriTriggers(statement.getBlob(13))
                        val constraints = WorkConstraints(
                            networkRequest,
                            networkType,
                            requiresCharging,
                            requiresDeviceIdle,
                            requiresBatteryNotLow,
                            requiresStorageNotLow,
                            triggerUpdateDelay,
                            triggerMaxDelay,
                            triggers
                        )
                        val firstList = kotlin.collections.b.Y(statement.getText(0), map) as List<*>
                        val secondList = kotlin.collections.b.Y(statement.getText(0), hashMap2) as List<*>
                        rows.add(
                            WorkSpecRow(
                                id,
                                state,
                                output,
                                initialDelay,
                                intervalDuration,
                                flexDuration,
                                constraints,
                                runAttemptCount,
                                policy,
                                backoffDelay,
                                lastEnqueueTime,
                                periodCount,
                                generation,
                                nextScheduleOverride,
                                stopReason,
                                firstList,
                                secondList
                            )
                        )
                    }
                    // The list is returned after finally closes the statement. If any step throws,
                    // the statement is still closed and the exception propagates.
                    rows
                } finally {
                    statement.close()
                }
                return acc
            }
            // Writes the converted state for the id and returns the count from
            // DbUtils.changedRowCount, read before the statement is closed.
            27 -> {
                val state = target as WorkInfo.State
                val id = argument as String
                val stateDb = p as DbConnection
                val stateStatement = stateDb.prepare("UPDATE workspec SET state=? WHERE id=?")
                val changed = try {
                    stateStatement.bindLong(1, ColumnConverters.stateToInt(state).toLong())
                    stateStatement.bindText(2, id)
                    stateStatement.step()
                    DbUtils.changedRowCount(stateDb)
                } finally {
                    stateStatement.close()
                }
                return changed
            }
            // Serializes the data to bytes and stores them as the output blob of the given id.
            28 -> {
                val output = target as WorkData
                val id = argument as String
                val outputDb = p as DbConnection
                val outputStatement = outputDb.prepare("UPDATE workspec SET output=? WHERE id=?")
                try {
                    outputStatement.bindBlob(1, CommonUtils.dataToBytes(output))
                    outputStatement.bindText(2, id)
                    outputStatement.step()
                } finally {
                    outputStatement.close()
                }
                return VoidResult.INSTANCE
            }
            else -> {
                val dao = target as LabelDao
                val row = argument as LabelRow
                dao.adapter.insert(p as DbConnection, row)
                return VoidResult.INSTANCE
            }
        }
    }
}
