/*
 * Bundles many small one-argument callbacks into one class. Each instance holds a kind byte and up
 * to three captured values, and invoke picks a behaviour by kind, then casts the captured values
 * and its argument to the types that branch expects. The behaviours cover Compose list and grid
 * content, drawing and placement, semantics, lifecycle effects that return disposers, player
 * control, a preferences edit for recently used values, and SQL reads and writes of chat messages.
 * Kinds 26 to 28 go to private helpers, and any kind not matched by a numbered branch runs the
 * final clipped-draw branch. A kind must be paired with captured values in the order its branch
 * reads them, because every cast is unchecked until invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.lifecycle.Lifecycle
import de.dradefen.apps.ui.compound.common.dragdrop.DragDropItemState
import de.dradefen.apps.ui.page.mobile.interactor.MobilePageInteractor
import de.dradefen.audiothek.dialog.DialogState
import de.dradefen.audiothek.framework.database.feedback.ChatMessageDeliveryStatusDto
import de.briritra.ardplayer.lib.AbstractArdPlayer
import de.briritra.ardplayer.lib.compose.SnackbarController
import de.briritra.ardplayer.lib.compose.modifiers.AnchoredDragState
import de.briritra.ardplayer.lib.impl.exoplayer.ExoPlayerWrapper
import de.briritra.ardplayer.lib.jsinterface.MediaElementEvents
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.HashSet
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function1 as UnaryFunction
import kotlin.Unit as UnitResult
import androidx.compose.runtime.State as ValueState
import kotlinx.coroutines.CoroutineScope as TaskScope

/**
 * All four fields are vals set once in a constructor. The same instance can be invoked many times,
 * and each call reads the same captured values.
 */
class LambdaDispatcher5 : UnaryFunction {
    /**
     * Selects the branch of invoke. Values 0 through 28 each have a branch, and every other value
     * runs the final else branch.
     */
    @JvmField
    val kind: Byte

    /**
     * What second, first and third hold depends on kind alone. The constructors differ only in
     * which parameter lands in which field, so argument order and field names do not line up the
     * same way in each.
     */
    @JvmField
    val second: Any?

    @JvmField
    val first: Any?

    @JvmField
    val third: Any?

    constructor(store: RecentItemsStore, value: String, keyName: String, setKey: Preferences.Key<*>) {
        // Always builds the recently-used-value edit of kind 18. first holds the value to record,
        // second the key name it should live under, and third the string-set key it is added to.
        kind = 18
        first = value
        second = keyName
        third = setKey
    }

    /**
     * second is assigned before first here, so a caller of this form passes the second-read value
     * ahead of the first-read one.
     */
    constructor(kind: Byte, second: Any?, first: Any?, third: Any?, marker: Boolean) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Only the declared type of the second parameter differs in this form. The field itself is
     * Any? like the others, and each branch casts it to whatever that branch needs.
     */
    constructor(first: Any?, third: Any?, second: BinaryFunction, kind: Byte) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Plain positional form in which each parameter goes straight to the field of the same name.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 26 writes a new delivery status for one message row. The status is converted to text
     * before binding, with the status at parameter 1 and the id at parameter 2, and the statement
     * is closed in finally even if step throws.
     */
    private fun updateMessageStatus(arg: Any?): Any? {
        val status = second as ChatMessageDeliveryStatusDto
        val messageId = third as String
        val connection = arg as DbConnection
        // The WHERE clause matches on id, so an id with no row updates nothing and no error is
        // raised here.
        val statement = connection.prepare("UPDATE local_messages SET status = ? WHERE id = ?")
        try {
            statement.bindText(1, DeliveryStatusConverter.toText(status))
            statement.bindText(2, messageId)
            statement.step()
        } finally {
            statement.close()
        }
        return UnitResult.instance
    }

    /**
     * Kind 27 copies a picked content Uri into the app cache and hands the resulting File to the
     * video or image callback. A null Uri does nothing and returns Unit.
     */
    private fun importSelectedMedia(arg: Any?): Any? {
        val context = first as Context
        val onImage = third as UnaryFunction
        val onVideo = second as UnaryFunction
        val uri = arg as Uri?
        if (uri != null) {
            // Any exception thrown while resolving, copying or calling a callback is reported
            // through ErrorReporting and swallowed, so invoke still returns Unit. If the failure
            // happens before the callback line, no callback runs.
            try {
                val input = context.contentResolver.openInputStream(uri)
                val type = context.contentResolver.getType(uri)
                // Only MIME types starting with video/ take the video path. Every other type,
                // including a null one, is treated as an image.
                val isVideo = type != null && type.startsWith("video/", false)
                // The extension comes from MimeTypeMap when the type has a mapping. Otherwise it
                // falls back by kind, for example a null type gives isVideo false and the
                // extension jpg.
                val extension = (if (type != null) MimeTypeMap.getSingleton().getExtensionFromMimeType(type) else null)
                    ?: if (isVideo) "mp4" else "jpg"
                // The file name carries the current time in milliseconds, so successive picks get
                // different names unless two fall in the same millisecond.
                val file = File(context.cacheDir, "selected_media_" + System.currentTimeMillis() + "." + extension)
                // Both use blocks close their stream after copyTo, including when the copy throws.
                input?.use { source ->
                    FileOutputStream(file).use { target -> source.copyTo(target) }
                }
                if (isVideo) {
                    onVideo.invoke(file)
                } else {
                    onImage.invoke(file)
                }
            } catch (e: Exception) {
                ErrorReporting.report(ErrorLog.instance, e, null, null, false, false, false, 62)
            }
        }
        return UnitResult.instance
    }

    /**
     * Kind 28 appends every TrackedEntry stored under the argument to the list in collected, but
     * only when the argument is one of the keys in first.
     */
    private fun collectMatches(arg: Any?): Any? {
        val keys = first as Set<*>
        val index = second as ObserverIndex
        val collected = third as Ref.ObjectRef<Any?>
        // Arguments not found in keys are ignored, and collected is left unchanged.
        if (keys.contains(arg)) {
            val found = index.scopeMap.lookup(arg)
            if (found != null) {
                // lookup yields either a packed set of several entries or a single entry. Both
                // paths append to the same list, which is created lazily.
                if (found is PackedObjectSet) {
                    val elements = found.elements
                    val metadata = found.metadata
                    // lastIndex is the last metadata word to visit. With a single word, lastIndex
                    // is -1 and the whole scan is skipped, for example when metadata has size 1.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // each metadata word covers eight one-byte slots; a clear high bit marks a filled slot
                            if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // Worked example: for any group before lastIndex, group minus
                                // lastIndex is negative, its inverse is non-negative, the ushr 31
                                // gives 0, and slotCount is 8. At group equal to lastIndex,
                                // 0.inv() is -1, the ushr 31 gives 1, and only 7 slots are
                                // scanned.
                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // Tests the lowest byte of the word. The shift by 8 after each
                                    // slot brings the next slot's byte down, so slot k of the
                                    // group is tested on the k-th pass.
                                    if ((slots and 0xffL) < 128L) {
                                        // Element index is group times 8 plus slot, for example
                                        // group 2 and slot 3 read elements[19].
                                        val entry = elements[(group shl 3) + slot] as TrackedEntry
                                        var list = collected.element
                                        // The list is created only on the first match, so
                                        // collected.element stays null when nothing matches.
                                        if (list == null) {
                                            list = ArrayList<Any?>()
                                            collected.element = list
                                        }
                                        (list as MutableList<Any?>).add(entry)
                                    }
                                    slots = slots shr 8
                                }
                                // A partial group can only be the last word, so the scan ends
                                // here.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            // Also stops after the last word when its mask test skipped the slot
                            // loop above.
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                } else {
                    // A result that is not a packed set is treated as one entry and added on its
                    // own.
                    val entry = found as TrackedEntry
                    var list = collected.element
                    if (list == null) {
                        list = ArrayList<Any?>()
                        collected.element = list
                    }
                    (list as MutableList<Any?>).add(entry)
                }
            }
        }
        return UnitResult.instance
    }

    /**
     * Branches return Unit in most cases. Some return a disposer object, a Boolean, a list of
     * messages or null instead, so callers of a given kind must expect that kind's result type.
     */
    override fun invoke(arg: Any?): Any? {
        val unitResult = UnitResult.instance
        return when (kind.toInt()) {
            // Kind 0 fills a lazy list. first is the item list (which may be null), second is the
            // retry action for the header, and third is the item click handler.
            0 -> {
                val items = first as List<*>?
                val onRetry = second as NullaryFunction
                val onItemClick = third as UnaryFunction
                val scope = arg as LazyListContent
                // The header is always added first and has onRetry wired into it, whether or not
                // items exist.
                val header = HeaderLambda(onRetry, 0)
                LazyListContent.addItem(scope, 0, ComposableLambdaImpl(593583136, true, header), 2)
                // A null list adds one loading placeholder. An empty list adds zero items, so only
                // the header shows.
                if (items == null) {
                    LazyListContent.addItem(scope, 1, PlaceholderLambdas.loading, 2)
                } else {
                    val size = items.size
                    // The key and content lambdas both capture the same items list, so each key
                    // matches the content drawn at the same index.
                    val itemKeys = ItemKeyLambda(items, 0)
                    val itemContent = ItemContentLambda(items, onItemClick, 0)
                    LazyListContent.addItems(
                        scope, size, itemKeys, null,
                        ComposableLambdaImpl(-1963152819, true, itemContent), 4
                    )
                }
                unitResult
            }
            1 -> {
                // first and third are both cast as ViewFactoryHolder, and this branch uses one as
                // an AndroidViewHolder and the other as a plain View.
                val holder: AndroidViewHolder = first as ViewFactoryHolder
                val node = second as androidx.compose.ui.node.d
                val view: View = third as ViewFactoryHolder
                val drawScope = arg as androidx.compose.ui.graphics.drawscope.a
                val canvas = drawScope.p0().canvas()
                // Nothing is drawn and the R_2 flag is not touched when the visibility read
                // through holder.b equals 8.
                if (holder.b.visibility != 8) {
                    // R_2 is set true before the draw and set back to false right after it.
                    holder.R_2 = true
                    val owner = node.H
                    // The view is drawn only when the owner read from node.H is an
                    // AndroidComposeView. Otherwise the flag is toggled with nothing drawn.
                    val composeView = if (owner is AndroidComposeView) owner else null
                    if (composeView != null) {
                        // The Compose canvas is converted to an android.graphics.Canvas so that
                        // View.draw can render into it.
                        val nativeCanvas: Canvas = CanvasInterop.toNativeCanvas(canvas)
                        composeView.androidViewsHandler
                        view.draw(nativeCanvas)
                    }
                    holder.R_2 = false
                }
                unitResult
            }
            // Kind 2 runs once per animation frame and feeds the change in the animated value into
            // a scroller.
            2 -> {
                val lastValue = first as Ref.FloatRef
                val scroller = second as ScrollController
                val lastVelocity = third as Ref.FloatRef
                val animation = arg as AnimationRunScope
                // lastValue holds the value seen on the previous frame, so delta is the movement
                // since then. Example: lastValue 100 and a current value of 130 give a delta of
                // 30.
                val delta = ((animation.valueState as MutableValueState).value as Number).toFloat() - lastValue.element
                val before = scroller.offsetState.readFloat()
                scroller.scrollTo(before + delta)
                // consumed is how far the scroller actually moved, measured by reading the offset
                // before and after scrollTo.
                val consumed = Math.abs(before - scroller.offsetState.readFloat())
                // Both refs are objects passed in from outside, so their last value and velocity
                // stay readable after the animation stops or is cancelled.
                lastValue.element = ((animation.valueState as MutableValueState).value as Number).toFloat()
                lastVelocity.element = (animation.velocity() as Number).toFloat()
                // The animation stops once more than 0.5 of the requested delta went unconsumed.
                // Example: delta 30 with consumed 20 leaves 10 and cancels, while consumed 29.8
                // leaves 0.2 and continues.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animation.cancel()
                }
                unitResult
            }
            // Kind 3 converts window insets into an InsetBox in left, top, right, bottom order.
            // Left and right depend on density and layout direction, top and bottom on density
            // only.
            3 -> {
                val controller = first as PlayerController
                val density = second as ScreenDensity
                val direction = third as LayoutDirection
                val insets = arg as WindowInsetsSource
                // The cast to PlayerControllerImpl means any other PlayerController implementation
                // throws ClassCastException here.
                val player: AbstractArdPlayer = (controller as PlayerControllerImpl).player
                val box = InsetBox.of(
                    insets.getLeft(density, direction),
                    insets.getTop(density),
                    insets.getRight(density, direction),
                    insets.getBottom(density)
                )
                player.insetsOverridden = true
                player.applyInsets(box)
                unitResult
            }
            // Kind 4 registers the player's back-pressed callback with the dispatcher for the
            // given owner. It returns a PlayerEffectDisposer built with tag 0 instead of Unit.
            4 -> {
                val dispatcher = first as BackDispatcher
                val owner = second as LifecycleHost
                val controller = third as PlayerController
                dispatcher.addCallback(owner, (controller as PlayerControllerImpl).player.onBackPressedCallback)
                PlayerEffectDisposer(controller, 0)
            }
            // Kind 5 adds a dismiss action, labelled with first, to the semantics. The action is
            // built from the coroutine scope and the dismissible state.
            5 -> {
                val label = first as String
                val scope = second as TaskScope
                val state = third as DismissibleState
                val semantics = arg as SemanticsReceiver
                val action = androidx.compose.material3.internal.i(scope, state)
                semantics.set(SemanticsKeys.dismissAction, LabeledAction(label, action))
                unitResult
            }
            // Kind 6 builds a SnackbarController from the scope and sheet state and stores it
            // through the ui state's delegate for the first entry of PlayerUiState.properties. It
            // then returns a PlayerEffectDisposer built with tag 1.
            6 -> {
                val controller = first as PlayerController
                val scope = second as TaskScope
                val hostState = third as androidx.compose.material3.SheetState
                val presenter = SnackbarController(scope, hostState)
                val impl = controller as PlayerControllerImpl
                val uiState = impl.uiState
                uiState.presenterDelegate.setValue(uiState, PlayerUiState.properties[0], presenter)
                PlayerEffectDisposer(impl, 1)
            }
            // Kind 7 places one child along a single axis at an offset taken from the node's drag
            // state.
            7 -> {
                val measureContext: MeasureContext = first as MeasureContextImpl
                val node = second as PlayerAnchorNode
                val placeable = third as PlaceableItem
                val placement = arg as PlacementContext
                // During lookahead, the child is placed at the position of the drag state's target
                // value in the anchor map rather than at the current drag offset.
                val lookingAhead = measureContext.isLookingAhead()
                val dragState: AnchoredDragState = node.dragState
                val offset: Float
                if (lookingAhead) {
                    val anchors = dragState.anchors()
                    val target = node.dragState.targetValue.value
                    offset = (anchors as PlayerAnchorMap).positionOf(target)
                } else {
                    offset = dragState.offset()
                }
                val orientation = node.orientation
                // Only the axis matching the orientation receives the offset, and the other stays
                // 0. For example, a horizontal node with offset 12.6 is placed at
                // PixelMath.round(12.6) on x and 0 on y.
                val x = if (orientation == Orientation.Horizontal) offset else 0.0f
                val y = if (orientation != Orientation.Vertical) 0.0f else offset
                placement.place(placeable, PixelMath.round(x), PixelMath.round(y), 0.0f)
                unitResult
            }
            // Kind 8 does no work of its own and returns a DisposeHandle with tag 1 that holds the
            // dialog state, queue and latest value.
            8 -> {
                val dialogState = first as DialogState
                val queue = second as DialogQueue
                val latest = third as LatestValue
                DisposeHandle(dialogState, queue, latest, 1)
            }
            // Kind 9 sets the content description and a click action labelled with third. When
            // triggered, the action runs second through ActionLambda.
            9 -> {
                val description = first as String
                val actionLabel = third as String
                val onAction = second as NullaryFunction
                val semantics = arg as SemanticsReceiver
                SemanticsHelpers.setDescription(semantics, description)
                val action = ActionLambda(onAction, 5)
                semantics.set(SemanticsKeys.clickAction, LabeledAction(actionLabel, action))
                unitResult
            }
            // Kind 10 draws a text field: at most one highlighted range, then the text paragraphs,
            // clipped when they overflow.
            10 -> {
                val session = first as TextFieldSession
                val selection = (second as TextValue).selection
                val mapper = third as OffsetMapper
                val drawScope = arg as androidx.compose.ui.graphics.drawscope.a
                val holder = session.layoutResult()
                // Nothing is drawn until the session has a layout result.
                if (holder != null) {
                    val canvas = drawScope.p0().canvas()
                    val highlight = ((session.highlightState as MutableValueState).value as TextRangeValue).packed
                    val preview = ((session.previewState as MutableValueState).value as TextRangeValue).packed
                    val layout = holder.value
                    val paragraphs = layout.paragraphs
                    val input = layout.layoutInput
                    val paint = session.selectionPaint
                    val selectionColor = session.selectionBackground
                    // Only one range is painted per frame, in this priority: highlight, then
                    // preview, then the field's selection. A collapsed range passes on to the next
                    // one.
                    if (!TextRangeValue.isCollapsed(highlight)) {
                        paint.setColor(selectionColor)
                        // Range ends are mapped through OffsetMapper before the layout is asked
                        // for a path. A mapped range whose ends coincide paints nothing.
                        val start = mapper.toTransformed(TextRangeValue.min(highlight))
                        val end = mapper.toTransformed(TextRangeValue.max(highlight))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!TextRangeValue.isCollapsed(preview)) {
                        val textColor = input.style.color()
                        var color: ColorValue? = ColorValue(textColor)
                        // A text color equal to 16L is replaced by null, which then resolves to
                        // ColorValue.unspecified on the next line.
                        if (textColor == 16L) {
                            color = null
                        }
                        val resolved = if (color != null) color.value else ColorValue.unspecified
                        // Preview ranges use the resolved text color at one fifth of its alpha.
                        // For example, alpha 1.0 becomes 0.2 and alpha 0.5 becomes 0.1.
                        paint.setColor(ColorValue.withAlpha(ColorValue.alphaOf(resolved) * 0.2f, resolved))
                        val start = mapper.toTransformed(TextRangeValue.min(preview))
                        val end = mapper.toTransformed(TextRangeValue.max(preview))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!TextRangeValue.isCollapsed(selection)) {
                        paint.setColor(selectionColor)
                        val start = mapper.toTransformed(TextRangeValue.min(selection))
                        val end = mapper.toTransformed(TextRangeValue.max(selection))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    }
                    // Clipping applies only when the layout reports overflow and the input's
                    // overflow value is not 3.
                    val clip = layout.hasOverflow() && input.overflow != 3
                    if (clip) {
                        val size = layout.size
                        // integer layout size converted to a float size packed into one long
                        val rect = RectFactory.of(
                            0L,
                            ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                                ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
                        )
                        // This save is paired with the restore in the finally block below, which
                        // is guarded by the same clip flag, so the canvas stack stays balanced
                        // even if painting throws.
                        canvas.save()
                        ComposeCanvas.clipRect(canvas, rect)
                    }
                    val spanStyle = input.style.spanStyle
                    val decoration = spanStyle.decoration
                    val foreground = spanStyle.foreground
                    // A missing decoration, shadow or draw style falls back to none, none and fill
                    // respectively, so the painters below always receive non-null values.
                    val resolvedDecoration = decoration ?: TextDecorationValue.none
                    val shadow = spanStyle.shadow
                    val resolvedShadow = shadow ?: ShadowValue.none
                    val drawStyle = spanStyle.drawStyle
                    val resolvedStyle = drawStyle ?: FillStyle.instance
                    try {
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedForeground.instance
                        // A brush foreground is painted with the foreground's alpha, or with 1.0
                        // when foreground is the unspecified instance. Otherwise a plain color is
                        // used, which is ColorValue.unspecified for that same instance.
                        if (brush != null) {
                            ParagraphPainter.paintWithBrush(
                                paragraphs, canvas, brush,
                                if (foreground !== unspecified) foreground.alpha() else 1.0f,
                                resolvedShadow, resolvedDecoration, resolvedStyle
                            )
                        } else {
                            val color = if (foreground !== unspecified) foreground.color() else ColorValue.unspecified
                            paragraphs.paint(canvas, color, resolvedShadow, resolvedDecoration, resolvedStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                unitResult
            }
            // Kind 11 turns the model's entries into context menu items in list order. Entries of
            // any type not tested below add nothing.
            11 -> {
                val model = first as ContextMenuModel
                val context = second as Context
                val session = third as ContextMenuSession
                val builder = arg as ContextMenuBuilder
                val entries = model.items
                val size = entries.size
                for (index in 0 until size) {
                    val entry = entries[index] as ContextMenuEntry
                    if (entry is ContextMenuItem) {
                        val label = MenuLabelLambda(entry, 17)
                        // An iconRes of 0 gives no leading icon. Any other value wraps
                        // MenuIconLambda in a composable lambda.
                        val leadingIcon: ComposableLambdaImpl?
                        if (entry.iconRes == 0) {
                            leadingIcon = null
                        } else {
                            val icon = MenuIconLambda(entry, 0)
                            leadingIcon = ComposableLambdaImpl(-1930700965, true, icon)
                        }
                        ContextMenuBuilder.addItem(builder, label, leadingIcon, MenuClickLambda(entry, session, 25), 6)
                    } else if (entry is ContextMenuTextActions) {
                        // Text classification actions are added only on API level 28 and above. On
                        // older devices these entries contribute nothing.
                        if (Build.VERSION.SDK_INT >= 28) {
                            TextClassificationMenu.addTextActions(builder, context, entry)
                        }
                    } else if (entry is ContextMenuSeparator) {
                        // Every separator appends the same shared MenuConstants.separator value.
                        builder.entries.add(MenuConstants.separator)
                    }
                }
                unitResult
            }
            // Kind 12 adds the item to the snapshot list immediately, then returns a DisposeHandle
            // that holds the registry, the item and the list.
            12 -> {
                val registered = first as SnapshotStateList<RegisteredItem>
                val item = second as RegisteredItem
                val registry = third as ItemRegistry
                registered.add(item)
                DisposeHandle(registry, item, registered)
            }
            // Kind 13 matches kind 7, except that the placement call runs with
            // motionFramePlacement set.
            13 -> {
                val measureContext: MeasureContext = first as MeasureContextImpl
                val node = second as SheetAnchorNode
                val placeable = third as PlaceableItem
                val placement = arg as PlacementContext
                val lookingAhead = measureContext.isLookingAhead()
                val state = node.anchorState
                val offset: Float
                if (lookingAhead) {
                    val anchors = state.d()
                    val target = node.anchorState.h.value
                    offset = (anchors as SheetAnchorMap).positionOf(target)
                } else {
                    offset = state.f()
                }
                val orientation = node.orientation
                val x = if (orientation == Orientation.Horizontal) offset else 0.0f
                val y = if (orientation == Orientation.Vertical) offset else 0.0f
                // The flag is true only during the single placeAt call and is cleared right after
                // it.
                placement.motionFramePlacement = true
                PlacementContext.placeAt(placement, placeable, PixelMath.round(x), PixelMath.round(y))
                placement.motionFramePlacement = false
                unitResult
            }
            // Kind 14 is the same anchored placement, with the horizontal offset mirrored in
            // right-to-left layouts.
            14 -> {
                val measureContext: MeasureContext = first as MeasureContextImpl
                val node = second as GestureAnchorNode
                val placeable = third as PlaceableItem
                val placement = arg as PlacementContext
                val lookingAhead = measureContext.isLookingAhead()
                val state = node.anchorState
                val offset: Float
                if (lookingAhead) {
                    val anchors = state.b()
                    val target = node.anchorState.i.value
                    offset = (anchors as GestureAnchorMap).positionOf(target)
                } else {
                    offset = state.e()
                }
                // horizontal offsets are mirrored in right-to-left layouts
                val sign = if (NodeLookup.requireLayoutNode(node).T == LayoutDirection.Rtl &&
                    node.orientation == Orientation.Horizontal
                ) -1.0f else 1.0f
                val orientation = node.orientation
                // Example: a horizontal right-to-left node with offset 40 gets x = -40. A vertical
                // node ignores direction and gets y = 40.
                val x = if (orientation == Orientation.Horizontal) sign * offset else 0.0f
                val y = if (orientation == Orientation.Vertical) offset else 0.0f
                placement.motionFramePlacement = true
                PlacementContext.placeAt(placement, placeable, PixelMath.round(x), PixelMath.round(y))
                placement.motionFramePlacement = false
                unitResult
            }
            // Kind 15 sets the drag offset as the vertical translation and the two state values as
            // alpha and scale. The one scale value is used for both X and Y, so scaling is
            // uniform.
            15 -> {
                val dragState = first as DragDropItemState
                val alpha = second as ValueState
                val scale = third as ValueState
                val layerScope = arg as LayerScope
                val translation = dragState.dragOffset()
                val layer = layerScope as LayerPropertiesScope
                layer.setTranslationY(translation)
                layer.setAlpha((alpha.value as Number).toFloat())
                layer.setScaleX((scale.value as Number).toFloat())
                layer.setScaleY((scale.value as Number).toFloat())
                unitResult
            }
            // Kind 16 adds a single grid interval that covers every item, using the default span,
            // keys from ListKeyLambda, and content that captures the interactor and page id.
            16 -> {
                val items = first as List<*>
                val interactor = second as MobilePageInteractor
                val pageId = third as String
                val scope = arg as LazyGridContent
                val size = items.size
                val keys = ListKeyLambda(items, 8)
                val content = GridItemLambda(items, interactor, pageId, 0)
                val itemContent = ComposableLambdaImpl(-1942245546, true, content)
                scope.intervals.addInterval(size, GridInterval(LazyGridContent.defaultSpan, keys, itemContent))
                unitResult
            }
            // Kind 17 is a focus-search visitor that returns a Boolean for each candidate.
            17 -> {
                val origin = first as FocusTarget
                val manager = second as FocusManagerImpl
                val onFound = third as UnaryFunction
                val candidate = arg as FocusTarget
                val result: Boolean
                // Reaching the origin target returns false without calling onFound.
                if (candidate == origin) {
                    result = false
                } else {
                    // Landing on the root reports an illegal state, and the return exits invoke
                    // with null rather than leaving only this branch.
                    if (candidate == manager.rootTarget) {
                        ErrorHelper.reportIllegalState("Focus search landed at the root.")
                        return null
                    }
                    // Otherwise onFound decides the result, and it must return a Boolean or the
                    // cast throws.
                    result = onFound.invoke(candidate) as Boolean
                }
                result
            }
            // Kind 18 edits preferences to record a recently used value under a string-set key. It
            // also keeps a running count and the last value written.
            18 -> {
                val value = first as String
                val keyName = second as String
                val key = third as Preferences.Key<Set<String>>
                val preferences = arg as MutablePreferences
                val zero: Long = 0L
                val countKey = RecentItemsStore.countKey
                val lastKey = RecentItemsStore.lastValueKey
                // When value equals the last recorded value, the count is not touched. The value
                // is only moved when findKey returns a key whose name differs from keyName.
                if ((PrefsUtil.getOrDefault(preferences, lastKey, "") as String) == value) {
                    val existingKey = RecentItemsStore.findKey(preferences, value)
                    if (existingKey != null && existingKey.name != keyName) {
                        RecentItemsStore.removeValue(preferences, value)
                        val set = HashSet<String>(
                            PrefsUtil.getOrDefault(preferences, key, HashSet<String>()) as Collection<String>
                        )
                        set.add(value)
                        preferences[key] = set
                    }
                } else {
                    // A new value is handled here, with the count read using 0 as the default.
                    var count = PrefsUtil.getOrDefault(preferences, countKey, zero) as Long
                    // when the thirtieth value would be stored, the smallest stored value is dropped first
                    if (count + 1L == 30L) {
                        // Worked example: with 29 stored, count + 1 is 30, so the smallest string
                        // is removed, count becomes 28, and the add below brings it back to 29.
                        // Through this path the stored count stays at 29 once it is reached.
                        val current = PrefsUtil.getOrDefault(preferences, countKey, zero) as Long
                        var oldestSet: Set<String> = HashSet()
                        var oldestKeyName = ""
                        var oldest: String? = null
                        // The scan covers every Set-valued entry in the preferences, not only this
                        // key. Because compareTo <= 0 skips equal items, the first occurrence of
                        // the smallest string wins.
                        for (entry in preferences.asMap().entries) {
                            if (entry.value is Set<*>) {
                                val entryValues = entry.value as Set<String>
                                for (item in entryValues) {
                                    if (oldest != null && oldest.compareTo(item) <= 0) {
                                        continue
                                    }
                                    oldestKeyName = entry.key.name
                                    oldest = item
                                    oldestSet = entryValues
                                }
                            }
                        }
                        val trimmed = HashSet<String>(oldestSet)
                        if (oldest != null) {
                            trimmed.remove(oldest)
                        }
                        // The trimmed copy is written back under a string-set key rebuilt from the
                        // name of the key it came from.
                        preferences[PreferencesKeys.stringSetKey(oldestKeyName)] = trimmed
                        count = current - 1L
                        preferences[countKey] = count
                    }
                    // The current set is copied into a new HashSet and the copy is stored, so the
                    // set read from preferences is never changed in place.
                    val set = HashSet<String>(
                        PrefsUtil.getOrDefault(preferences, key, HashSet<String>()) as Collection<String>
                    )
                    set.add(value)
                    preferences[key] = set
                    // The increment starts from the count as possibly trimmed above. Storing value
                    // in lastKey sends an immediate repeat of the same value into the branch
                    // above.
                    preferences[countKey] = count + 1L
                    preferences[lastKey] = value
                }
                // This edit returns null rather than Unit.
                null
            }
            // Kind 19 re-points an inline player at the wrapper's current media source and leaves
            // it prepared but paused.
            19 -> {
                val wrapper = first as ExoPlayerWrapper
                val pauseStart = second as Ref.LongRef
                val position = third as Ref.LongRef
                // player may be null. Every player call is guarded, but the position adjustment,
                // events and logging still run.
                val player = arg as InlinePlayer?
                Log.i("[PLYR][JSExoWrapper]", "re-init inline player " + player)
                val listener = wrapper.playerListener
                if (listener != null && player != null) {
                    player.removeListener(listener)
                }
                // A pauseStart above 0 means a pause time was recorded, and the time elapsed since
                // then is subtracted from position. Example: position 60000 with a pause 15000 ms
                // ago gives 45000, and SEEKING is emitted.
                if (pauseStart.element > 0L) {
                    position.element -= System.currentTimeMillis() - pauseStart.element
                    MediaEventDispatch.emit(wrapper, MediaElementEvents.SEEKING, null, 6)
                }
                val source = wrapper.currentMediaSource
                if (source != null) {
                    val element = position.element
                    // A non-negative position restarts there. A negative one, for example when the
                    // elapsed time exceeds the old position, uses the source's default start.
                    if (element >= 0L) {
                        if (player != null) {
                            player.setMediaSource(source, element)
                        }
                        Log.i("[PLYR][JSExoWrapper]", "current media re-set to " + position.element)
                    } else {
                        if (player != null) {
                            player.setMediaSource(source)
                        }
                        Log.i("[PLYR][JSExoWrapper]", "current media re-set to default")
                    }
                    // Play-when-ready is set to false before prepare, so playback does not start
                    // on its own.
                    if (player != null) {
                        player.setPlayWhenReady(false)
                    }
                    if (player != null) {
                        player.prepare()
                    }
                    if (pauseStart.element > 0L) {
                        MediaEventDispatch.emit(wrapper, MediaElementEvents.SEEKED, null, 6)
                    }
                }
                // The listener is removed before the reset and added back afterwards.
                // playerListener is read again here, so whichever listener the wrapper holds at
                // this point is the one attached.
                val newListener = wrapper.playerListener
                if (newListener != null && player != null) {
                    player.addListener(newListener)
                }
                unitResult
            }
            // Kind 20 runs a draw block for one node against the incoming draw scope, temporarily
            // swapping that scope into the shared canvas scope.
            20 -> {
                val nodeScope = first as NodeDrawScope
                val canvasScope = nodeScope.canvasScope
                val node = second as DrawNode
                val block = third as UnaryFunction
                val drawScope = arg as androidx.compose.ui.graphics.drawscope.a
                // currentNode points at this node for the block's duration and is put back in the
                // outer finally, so nested node draws see their own node.
                val previousNode = nodeScope.currentNode
                nodeScope.currentNode = node
                try {
                    val density = drawScope.p0().density()
                    val direction = drawScope.p0().layoutDirection()
                    val canvas = drawScope.p0().canvas()
                    val size = drawScope.p0().size()
                    // The incoming density, direction, canvas, size and layer are read first. The
                    // canvas scope's current five are then saved and replaced, and the inner
                    // finally restores them even if the block throws.
                    val layer = drawScope.p0().layer as androidx.compose.ui.graphics.layer.GraphicsLayer?
                    val savedDensity = canvasScope.drawContext.density()
                    val savedDirection = canvasScope.drawContext.layoutDirection()
                    val savedCanvas = canvasScope.drawContext.canvas()
                    val savedSize = canvasScope.drawContext.size()
                    val context = canvasScope.drawContext
                    val savedLayer = context.layer as androidx.compose.ui.graphics.layer.GraphicsLayer?
                    context.setDensity(density)
                    context.setLayoutDirection(direction)
                    context.setCanvas(canvas)
                    context.setSize(size)
                    context.layer = layer
                    // The save and restore around the block keep any transforms or clips it
                    // applies from leaking past this call.
                    canvas.save()
                    try {
                        block.invoke(nodeScope)
                    } finally {
                        canvas.restore()
                        val restored = canvasScope.drawContext
                        restored.setDensity(savedDensity)
                        restored.setLayoutDirection(savedDirection)
                        restored.setCanvas(savedCanvas)
                        restored.setSize(savedSize)
                        restored.layer = savedLayer
                    }
                } finally {
                    nodeScope.currentNode = previousNode
                }
                unitResult
            }
            // Kind 21 registers a resume/pause observer on the owner's lifecycle. pendingResult is
            // shared with the returned DisposeHandle (tag 4), so whatever the observer stores
            // there can be reached on dispose.
            21 -> {
                val owner = first as LifecycleHost
                val scope = second as ResumePauseScope
                val effect = third as UnaryFunction
                val pendingResult = Ref.ObjectRef<Any?>()
                val observer = LifecycleCallbackObserver(scope, pendingResult, effect, 1)
                owner.hostLifecycle().addObserver(observer)
                DisposeHandle(owner, observer, pendingResult, 4)
            }
            // Kind 22 adds an observer for one lifecycle event and returns a DisposeCallback with
            // tag 7 built around the owner and observer.
            22 -> {
                val owner = first as LifecycleHost
                val event = second as Lifecycle.Event
                val latest = third as LatestValue
                val observer = EventObserver(event, latest, 1)
                owner.hostLifecycle().addObserver(observer)
                DisposeCallback(owner, observer, 7)
            }
            // Kind 23 is the start/stop counterpart of kind 21, using observer tag 0 and disposer
            // tag 3 around the same shared pendingResult.
            23 -> {
                val owner = first as LifecycleHost
                val scope = second as StartStopScope
                val effect = third as UnaryFunction
                val pendingResult = Ref.ObjectRef<Any?>()
                val observer = LifecycleCallbackObserver(scope, pendingResult, effect, 0)
                owner.hostLifecycle().addObserver(observer)
                DisposeHandle(owner, observer, pendingResult, 3)
            }
            // Kind 24 observes the data for the owner's lifecycle and returns a DisposeCallback
            // with tag 8 built around the data and observer.
            24 -> {
                val data: ObservableData = first as MutableObservableData
                val owner = second as LifecycleHost
                val latest = third as LatestValue
                val observer = StateObserver(latest)
                data.observe(owner, observer)
                DisposeCallback(data, observer, 8)
            }
            // Kind 25 runs the query in second, binding the statuses in first, and maps every row
            // to a LocalMessageEntity.
            25 -> {
                val sql = second as String
                val statuses = first as List<*>
                val connection = arg as DbConnection
                val statement = connection.prepare(sql)
                val messages: ArrayList<LocalMessageEntity>
                try {
                    val iterator = statuses.iterator()
                    // Statuses are bound to parameters 1, 2 and onward in list order, so the SQL
                    // needs one placeholder per status.
                    var index = 1
                    while (iterator.hasNext()) {
                        val status = iterator.next() as ChatMessageDeliveryStatusDto
                        statement.bindText(index, DeliveryStatusConverter.toText(status))
                        index++
                    }
                    // Column indexes are resolved once by name before stepping, and every row is
                    // then read by index.
                    val idColumn = StatementColumns.requireIndex(statement, "id")
                    val textColumn = StatementColumns.requireIndex(statement, "text")
                    val timestampColumn = StatementColumns.requireIndex(statement, "timestamp")
                    val channelIdColumn = StatementColumns.requireIndex(statement, "channelId")
                    val statusColumn = StatementColumns.requireIndex(statement, "status")
                    val ownMessageColumn = StatementColumns.requireIndex(statement, "isOwnMessage")
                    val audioUrlColumn = StatementColumns.requireIndex(statement, "audioUrl")
                    val audioDurationColumn = StatementColumns.requireIndex(statement, "audioDurationMs")
                    val imageUrlColumn = StatementColumns.requireIndex(statement, "imageUrl")
                    val imageWidthColumn = StatementColumns.requireIndex(statement, "imageWidth")
                    val imageHeightColumn = StatementColumns.requireIndex(statement, "imageHeight")
                    val videoUrlColumn = StatementColumns.requireIndex(statement, "videoUrl")
                    val videoDurationColumn = StatementColumns.requireIndex(statement, "videoDurationMs")
                    val videoWidthColumn = StatementColumns.requireIndex(statement, "videoWidth")
                    val videoHeightColumn = StatementColumns.requireIndex(statement, "videoHeight")
                    val thumbnailColumn = StatementColumns.requireIndex(statement, "videoThumbnailUrl")
                    messages = ArrayList()
                    // Each step loads one row. Nullable columns are checked with isNull first, so
                    // SQL NULL becomes Kotlin null rather than 0 or text.
                    while (statement.step()) {
                        val id = statement.getText(idColumn)
                        val text = statement.getText(textColumn)
                        val timestamp = statement.getLong(timestampColumn)
                        val channelId = statement.getText(channelIdColumn)
                        val statusText = statement.getText(statusColumn)
                        val status = DeliveryStatusConverter.fromText(statusText)
                        // isOwnMessage is stored as an integer, and any non-zero value reads as
                        // true.
                        val isOwnMessage = statement.getLong(ownMessageColumn).toInt() != 0
                        val audioUrl = if (statement.isNull(audioUrlColumn)) null else statement.getText(audioUrlColumn)
                        val audioDuration = if (statement.isNull(audioDurationColumn)) null else statement.getLong(audioDurationColumn)
                        val imageUrl = if (statement.isNull(imageUrlColumn)) null else statement.getText(imageUrlColumn)
                        val imageWidth = if (statement.isNull(imageWidthColumn)) null else statement.getLong(imageWidthColumn).toInt()
                        val imageHeight = if (statement.isNull(imageHeightColumn)) null else statement.getLong(imageHeightColumn).toInt()
                        val videoUrl = if (statement.isNull(videoUrlColumn)) null else statement.getText(videoUrlColumn)
                        val videoDuration = if (statement.isNull(videoDurationColumn)) null else statement.getLong(videoDurationColumn)
                        val videoWidth = if (statement.isNull(videoWidthColumn)) null else statement.getLong(videoWidthColumn).toInt()
                        val videoHeight: Int?
                        if (statement.isNull(videoHeightColumn)) {
                            videoHeight = null
                        } else {
                            videoHeight = statement.getLong(videoHeightColumn).toInt()
                        }
                        val thumbnailUrl = if (statement.isNull(thumbnailColumn)) null else statement.getText(thumbnailColumn)
                        messages.add(
                            LocalMessageEntity(
                                id, text, timestamp, channelId, status, isOwnMessage, audioUrl, audioDuration,
                                imageUrl, imageWidth, imageHeight, videoUrl, videoDuration, videoWidth,
                                videoHeight, thumbnailUrl
                            )
                        )
                    }
                } finally {
                    // The statement is closed even if binding or reading throws, and in that case
                    // no list is returned.
                    statement.close()
                }
                // An empty result set gives an empty list, not null.
                messages
            }
            // Kinds 26 to 28 delegate to the private helpers above.
            26 -> updateMessageStatus(arg)
            27 -> importSelectedMedia(arg)
            28 -> collectMatches(arg)
            else -> {
                // The final branch draws content clipped to a horizontal band around a measured
                // item, widened by a gap on each side.
                val measuredSize = second as NullaryFunction
                val padding = first as PaddingSpec
                val alignment = third as HorizontalAligner
                val drawer = arg as ContentDrawer
                // packed carries the width as float bits in its high 32 bits and the height in its
                // low 32 bits, for example 120f and 40f.
                val packed = (measuredSize.invoke() as SizeValue).packed
                val width = Float.fromBits((packed shr 32).toInt())
                // A zero or negative width draws the content with no clip at all.
                if (width > 0.0f) {
                    val scope = drawer as NodeDrawScope
                    val gap = scope.toPx(4.0f)
                    val canvasScope = scope.canvasScope
                    val startPadding = scope.toPx(padding.startPadding(scope.layoutDirection))
                    val endPadding = scope.toPx(padding.endPadding(scope.layoutDirection))
                    // The item is aligned within the canvas width minus both paddings, then
                    // shifted by startPadding. Example: canvas 400 with paddings 16 and 16 aligns
                    // within 368 and adds 16.
                    val left = alignment.align(
                        PixelMath.round(width),
                        PixelMath.round(Float.fromBits((canvasScope.size() shr 32).toInt()) - startPadding - endPadding),
                        scope.layoutDirection
                    ) + startPadding
                    val half = width / 2.0f
                    val center = left + half
                    // The clip spans the item width plus the gap on each side, clamped to the
                    // canvas. Example: left 150, width 100 and gap 8 give center 200 and a clip
                    // from 142 to 258.
                    val rawLeft = center - half - gap
                    val clipLeft = if (rawLeft < 0.0f) 0.0f else rawLeft
                    val rawRight = center + half + gap
                    val canvasWidth = Float.fromBits((canvasScope.size() shr 32).toInt())
                    val clipRight = if (rawRight > canvasWidth) canvasWidth else rawRight
                    val height = Float.fromBits((packed and 0xffffffffL).toInt())
                    // The vertical clip is centered on y = 0 and one item height tall, so it
                    // extends above the canvas top. A height of 40 clips from -20 to 20.
                    val clipTop = -height / 2.0f
                    val clipBottom = height / 2.0f
                    val context = canvasScope.drawContext
                    val savedSize = context.size()
                    // The canvas is saved before clipping, and the finally block hands the context
                    // and saved size to DrawContextRestorer even if drawContent throws.
                    context.canvas().save()
                    try {
                        (context.transform as DrawTransformImpl).clipRect(clipLeft, clipTop, clipRight, clipBottom, 0)
                        scope.drawContent()
                    } finally {
                        DrawContextRestorer.restore(context, savedSize)
                    }
                } else {
                    (drawer as NodeDrawScope).drawContent()
                }
                unitResult
            }
        }
    }
}
