/*
 * Packs many small one-argument behaviours into one callback object. Three captured values and a
 * selector byte decide, on each invoke, how the argument is read and what comes back. Some
 * branches build and return an object: a dispose handle, a layout model, a dismiss handler, a
 * rewritten style range or image state. Others run side effects and return Unit, such as
 * registering navigation destinations, adding lazy-list items, draining a closed channel or
 * applying a text-editing key command. The captured values are fixed at construction and cast per
 * branch, so each selector must be paired with values of matching types. State that persists
 * across calls lives only in the captured objects, such as the refs that branches 9, 13, 14 and 15
 * read or write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.painter.Painter
import coil3.request.NullRequestDataException
import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget
import de.briritra.ardplayer.lib.ArdPlayerLayoutState
import de.briritra.ardplayer.lib.compose.layouts.components.PlayerAudioLayoutController
import kotlin.jvm.internal.Ref
import kotlin.Unit as UnitResult
import androidx.media3.common.util.Assertions as Checks
import kotlinx.coroutines.CoroutineScope as TaskScope

/**
 * Shared single-argument function; [opcode] selects which behavior runs on the captured values.
 * The settings list's content that R8 had merged in here (opcode 10) is SettingsListContent; the search suggestions'
 * (opcode 8) SuggestionsListContent.
 */
class SwitchFunction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val opcode: Byte
) : Callback {
    /**
     * Branches cast the captured values and the argument to the types they expect, so a mismatched
     * pairing throws ClassCastException at the cast, not later. Side-effect branches return Unit;
     * the others return the object they build or transform. result stays null unless a branch
     * fills it, and a few paths return it as is.
     */
    override fun invoke(p1: Any?): Any? {
        var result: Any? = null
        val unitValue = UnitResult
        // Selectors 8, 10 and any value above 16 have no branch of their own and fall through to
        // the final image-state dispatch.
        when (opcode.toInt()) {
            0 -> {
                // The observer is registered on the owner's lifecycle during this call, not later.
                // The returned handle is built from that same owner and observer pair.
                val owner = first as LifecycleHost
                val activity = second as ComponentActivity
                val state = third as StateHolder
                val observer = ActivityLifecycleObserver(activity, state)
                owner.lifecycle().addObserver(observer)
                return DisposeHandle(owner, observer, 11)
            }

            1 -> {
                // The host is nullable here, unlike the other two captured values.
                val host = first as PlayerComponent?
                val layoutModel = second as PlayerLayoutModel
                val coordinator = third as LayoutCoordinator
                // The controller is created even when the host is null, but only a non-null host
                // receives it. The handle then carries the possibly null host.
                val controller = PlayerAudioLayoutController(host, layoutModel, coordinator)
                if (host != null) {
                    (host as ControllablePlayerComponent).setLayoutController(controller)
                }
                return DisposeHandle(host, controller, 12)
            }

            2 -> {
                // The argument is the current layout state and the captured one is the earlier
                // state, so the model receives both. The scope and change callback come from
                // construction.
                val scope = first as TaskScope
                val previousState = second as ArdPlayerLayoutState
                val onChange = third as Callback
                val state = p1 as ArdPlayerLayoutState
                return PlayerLayoutModel(scope, state, previousState, onChange)
            }

            3 -> {
                // With a null source no listener is created, result stays null, and the handle is
                // built from two nulls.
                val source = first as ViewEventSource?
                val callback = second as Callback
                val view = third as View
                if (source != null) {
                    // The listener captures the callback and the view, and is added to the source
                    // before the handle is returned.
                    val listener = ViewEventListener(callback, view)
                    result = listener
                    source.addListener(listener)
                }
                return DisposeHandle(result, source, 13)
            }

            4 -> {
                val model = first as RadioScreenModel
                val navigator = second as RadioNavigator
                val state = third as StateHolder
                // Two destinations are added to the navigation graph in a fixed order, FOR_YOU
                // first and PUBLISHERS second. Each has a single argument named pageId.
                val graph = p1 as NavGraphScope
                val forYouRoute = Routes.routeFor(AtMobileNavTarget.BottomTabRoot.Radio.RadioTab.FOR_YOU)
                val forYouArguments = Lists.listOfOne(NavArguments.argument("pageId", ArgumentConfig(2)))
                // The FOR_YOU content needs only the model. The publishers content built below
                // also gets the navigator and the state holder.
                val forYouContent = ViewModelLambda(model, 6)
                NavGraphs.addDestination(
                    graph,
                    forYouRoute,
                    forYouArguments,
                    ComposableLambdaImpl(575566697, true, forYouContent)
                )
                val publishersRoute = Routes.routeFor(AtMobileNavTarget.BottomTabRoot.Radio.RadioTab.PUBLISHERS)
                val publishersArguments = Lists.listOfOne(NavArguments.argument("pageId", ArgumentConfig(3)))
                val publishersContent = ViewModelStateLambda(model, navigator, state, 1)
                NavGraphs.addDestination(
                    graph,
                    publishersRoute,
                    publishersArguments,
                    ComposableLambdaImpl(-1158548590, true, publishersContent)
                )
                // Registration is the only effect; nothing else is returned.
                return unitValue
            }

            5 -> {
                val items = first as List<Any?>
                val handler = second as ListItemHandler
                val callback = third as Callback
                val builder = p1 as LazyListBuilder
                // One fixed item is added before the per-item block, so it comes first and is
                // present even when the list is empty. For three items the builder gets that
                // single entry, then a block of three.
                LazyListBuilder.addItem(builder, null, ListSingletons.leadingItem, 3)
                val size = items.size
                // The key lambda and the content lambda both capture the same items list. The
                // block's count is the size read just above.
                val keys = ListKeyLambda(items, 18)
                val content = ListItemLambda(items, handler, callback, 3)
                builder.addItems(size, null, keys, ComposableLambdaImpl(802480018, true, content))
                return unitValue
            }

            6 -> {
                val holder = first as StateRegistryHolder
                val entry = third as StateRegistryEntry
                // Each key may be registered once. A new key first has any restored state under it
                // removed, then maps to the entry, and the branch returns a disposer built from
                // holder, key and entry.
                val registries = holder.registries
                // containsKey is checked rather than the put result, so a duplicate never
                // overwrites the existing entry.
                if (!registries.containsKey(second)) {
                    holder.restoredStates.remove(second)
                    registries.put(second, entry)
                    result = RegistryDisposer(holder, second, entry, 5)
                } else {
                    // A repeated key goes to the failure call with a message built around the key,
                    // and the map is left unchanged. If that call returns, the branch returns
                    // null.
                    Checks.fail(Strings.surround(second, "Key ", " was used multiple times "))
                }
                return result
            }

            7 -> {
                // Unlike branch 5, no fixed leading item is added. Keys come from the caller's
                // keyOf function paired with the items, and each item's content comes from the
                // caller's own composable.
                val items = first as List<Any?>
                val keyOf = second as Callback2
                val itemContent = third as ComposableLambdaImpl
                val builder = p1 as LazyListBuilder
                val size = items.size
                val keys = IndexedKeyLambda(keyOf, items, 21)
                val content = ContentItemLambda(items, itemContent, 2)
                builder.addItems(size, null, keys, ComposableLambdaImpl(2039820996, true, content))
                return unitValue
            }

            9 -> {
                // The shared flag is only ever set to true here and never reset. Once any change
                // inside the area has been consumed, the caller keeps seeing true across later
                // invocations.
                val area = first as HitArea
                val bounds = second as HitBounds
                val consumed = third as Ref.BooleanRef
                val change = p1 as InputChange
                // Only changes whose position falls in the area, measured against the captured
                // bounds, are consumed. Others pass through untouched and return Unit.
                if (area.contains(change.position, bounds)) {
                    change.consume()
                    consumed.element = true
                }
                return unitValue
            }

            11 -> {
                // The error handler sees the cause before the channel is touched. A null cause is
                // passed along unchanged to every call below.
                val onError = first as ErrorHandler
                val owner = second as ChannelOwner
                val onUndelivered = third as UndeliveredHandler
                val cause = p1 as Throwable?
                onError.invoke(cause)
                val channel = owner.channel
                channel.c(cause, false)
                // Hand every element still buffered in the closed channel to the undelivered handler.
                while (true) {
                    // The drain stops and returns Unit as soon as the read yields no value. Each
                    // element before that reaches the undelivered handler together with the same
                    // cause.
                    val element = ChannelResults.valueOrNull(channel.e()) ?: return unitValue
                    onUndelivered.invoke(element, cause)
                }
            }

            12 -> {
                // The swipe value may be null. It is handed to the handler together with the scope
                // and both callbacks.
                val scope = first as TaskScope
                val firstCallback = second as Callback
                val secondCallback = third as Callback
                val value = p1 as SwipeToDismissBoxValue?
                return DismissValueHandler(value, scope, firstCallback, secondCallback)
            }

            13 -> {
                // Across successive calls over a sequence of ranges, the ref tells whether the
                // previous input equalled the captured range.
                val previousMatched = first as Ref.BooleanRef
                val range = second as StyleRange
                val style = third as TextSpanStyle?
                val current = p1 as StyleRange
                val mapped: StyleRange
                // After a range equal to [range], a following style range with the same bounds gets [style].
                if (previousMatched.element) {
                    val item = current.item
                    val end = current.end
                    val start = current.start
                    // A match needs both a TextSpanStyle item and bounds identical to the captured
                    // range. Any other item type with the same bounds is returned as is.
                    if (item is TextSpanStyle && start == range.start && end == range.end) {
                        mapped = StyleRange(
                            style
                                ?: TextSpanStyle(
                                    0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65535
                                ),
                            start,
                            end
                        )
                    } else {
                        mapped = current
                    }
                } else {
                    mapped = current
                }
                // The flag is set after mapping and compares the unmapped input, so it only
                // affects the next call.
                previousMatched.element = range == current
                return mapped
            }

            14 -> {
                val buffer = first as EditBuffer
                val onValueChange = second as Callback
                val sessionRef = third as Ref.ObjectRef<*>
                // The command list may be null; it goes to applyCommands unchanged.
                val commands = p1 as List<Any?>?
                val session = sessionRef.element as InputSession?
                val value = buffer.applyCommands(commands)
                // The new value reaches the input session, when one exists, before the change
                // callback runs, so both get the same value.
                if (session != null) {
                    session.updateState(null, value)
                }
                onValueChange.invoke(value)
                return unitValue
            }

            15 -> {
                val command = first as KeyCommand
                val handler = second as KeyInputHandler
                val consumed = third as Ref.BooleanRef
                val prepared = p1 as SelectionEditor
                // Horizontal, word, line and home/end moves reset the caret's cachedX; vertical
                // and page moves keep it. Most movement first checks for empty text and does
                // nothing then.
                when (command) {
                    KeyCommand.COPY -> {
                        handler.selectionManager.copy(false)
                    }

                    KeyCommand.PASTE -> handler.selectionManager.paste()
                    KeyCommand.CUT -> handler.selectionManager.cut()
                    // With a non-empty selection the caret collapses to the visual left edge
                    // instead of moving. In left-to-right text that is the smaller offset, in
                    // right-to-left the larger. For selection 3..7 in left-to-right text the
                    // result is 3..3.
                    KeyCommand.LEFT_CHAR -> {
                        prepared.caret.cachedX = null
                        if (prepared.annotated.text.length > 0) {
                            if (TextRanges.isCollapsed(prepared.selection)) {
                                prepared.moveCursorLeft()
                            } else {
                                val ltr = prepared.isLtr()
                                val range = prepared.selection
                                if (ltr) {
                                    val start = TextRanges.min(range)
                                    prepared.setSelection(start, start)
                                } else {
                                    val end = TextRanges.max(range)
                                    prepared.setSelection(end, end)
                                }
                            }
                        }
                    }

                    // Mirrors LEFT_CHAR. For selection 3..7, left-to-right text gives 7..7 and
                    // right-to-left text gives 3..3.
                    KeyCommand.RIGHT_CHAR -> {
                        prepared.caret.cachedX = null
                        if (prepared.annotated.text.length > 0) {
                            if (TextRanges.isCollapsed(prepared.selection)) {
                                prepared.moveCursorRight()
                            } else {
                                val ltr = prepared.isLtr()
                                val range = prepared.selection
                                if (ltr) {
                                    val end = TextRanges.max(range)
                                    prepared.setSelection(end, end)
                                } else {
                                    val start = TextRanges.min(range)
                                    prepared.setSelection(start, start)
                                }
                            }
                        }
                    }

                    // Direction is visual: in right-to-left text, moving left takes the next word
                    // offset. A null offset leaves the selection unchanged.
                    KeyCommand.LEFT_WORD -> {
                        val caret = prepared.caret
                        caret.cachedX = null
                        val annotated = prepared.annotated
                        val text = annotated.text
                        val sameText = annotated.text
                        if (text.length > 0) {
                            if (prepared.isLtr()) {
                                caret.cachedX = null
                                if (sameText.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        prepared.setSelection(index, index)
                                    }
                                }
                            } else {
                                caret.cachedX = null
                                if (sameText.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        prepared.setSelection(index, index)
                                    }
                                }
                            }
                        }
                    }

                    // Mirrors LEFT_WORD. Left-to-right text takes the next word offset and
                    // right-to-left text the previous one.
                    KeyCommand.RIGHT_WORD -> {
                        val caret = prepared.caret
                        caret.cachedX = null
                        val annotated = prepared.annotated
                        val text = annotated.text
                        val sameText = annotated.text
                        if (text.length > 0) {
                            if (prepared.isLtr()) {
                                caret.cachedX = null
                                if (sameText.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        prepared.setSelection(index, index)
                                    }
                                }
                            } else {
                                caret.cachedX = null
                                if (sameText.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        prepared.setSelection(index, index)
                                    }
                                }
                            }
                        }
                    }

                    KeyCommand.PREV_PARAGRAPH -> prepared.moveToPreviousParagraph()
                    KeyCommand.NEXT_PARAGRAPH -> prepared.moveToNextParagraph()
                    // Vertical moves need a layout; without one the key does nothing. The result
                    // collapses the selection onto the offset one line up.
                    KeyCommand.UP -> {
                        if (prepared.annotated.text.length > 0) {
                            val layout = prepared.layout
                            if (layout != null) {
                                val offset = prepared.verticalMove(layout, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }

                    KeyCommand.DOWN -> {
                        if (prepared.annotated.text.length > 0) {
                            val layout = prepared.layout
                            if (layout != null) {
                                val offset = prepared.verticalMove(layout, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }

                    // Page moves use the visible layout rather than the full one, and do nothing
                    // when it is absent.
                    KeyCommand.PAGE_UP -> {
                        if (prepared.annotated.text.length > 0) {
                            val visibleLayout = prepared.visibleLayout
                            if (visibleLayout != null) {
                                val offset = prepared.pageMove(visibleLayout, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }

                    KeyCommand.PAGE_DOWN -> {
                        if (prepared.annotated.text.length > 0) {
                            val visibleLayout = prepared.visibleLayout
                            if (visibleLayout != null) {
                                val offset = prepared.pageMove(visibleLayout, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }

                    KeyCommand.LINE_START -> prepared.moveToLineStart()
                    KeyCommand.LINE_END -> prepared.moveToLineEnd()
                    // Visual variant: in right-to-left text the left end of the line is its end.
                    KeyCommand.LINE_LEFT -> {
                        prepared.caret.cachedX = null
                        if (prepared.annotated.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineStart()
                            } else {
                                prepared.moveToLineEnd()
                            }
                        }
                    }

                    // Mirrors LINE_LEFT. Left-to-right text moves to the line end and
                    // right-to-left text to the line start.
                    KeyCommand.LINE_RIGHT -> {
                        prepared.caret.cachedX = null
                        if (prepared.annotated.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineEnd()
                            } else {
                                prepared.moveToLineStart()
                            }
                        }
                    }

                    // Empty text leaves the selection untouched; otherwise the caret goes to
                    // offset 0.
                    KeyCommand.HOME -> {
                        prepared.caret.cachedX = null
                        if (prepared.annotated.text.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                    }

                    // The caret goes after the last character. For a five-character text the
                    // selection becomes 5..5.
                    KeyCommand.END -> {
                        prepared.caret.cachedX = null
                        val annotated = prepared.annotated
                        if (annotated.text.length > 0) {
                            val length = annotated.text.length
                            prepared.setSelection(length, length)
                        }
                    }

                    // Each deletion kind is passed to deletionCommands as its own DeletionLambda
                    // selector. When that yields null, nothing is applied to the handler.
                    KeyCommand.DELETE_PREV_CHAR -> {
                        val commands = prepared.deletionCommands(DeletionLambda(1))
                        if (commands != null) {
                            handler.applyEdits(commands)
                        }
                    }

                    KeyCommand.DELETE_NEXT_CHAR -> {
                        val commands = prepared.deletionCommands(DeletionLambda(2))
                        if (commands != null) {
                            handler.applyEdits(commands)
                        }
                    }

                    KeyCommand.DELETE_PREV_WORD -> {
                        val commands = prepared.deletionCommands(DeletionLambda(3))
                        if (commands != null) {
                            handler.applyEdits(commands)
                        }
                    }

                    KeyCommand.DELETE_NEXT_WORD -> {
                        val commands = prepared.deletionCommands(DeletionLambda(4))
                        if (commands != null) {
                            handler.applyEdits(commands)
                        }
                    }

                    KeyCommand.DELETE_FROM_LINE_START -> {
                        val commands = prepared.deletionCommands(DeletionLambda(5))
                        if (commands != null) {
                            handler.applyEdits(commands)
                        }
                    }

                    KeyCommand.DELETE_TO_LINE_END -> {
                        val commands = prepared.deletionCommands(DeletionLambda(6))
                        if (commands != null) {
                            handler.applyEdits(commands)
                        }
                    }

                    // Multi-line fields insert a newline. Single-line fields instead run the
                    // handler's IME action and store its boolean result in the shared flag.
                    KeyCommand.NEW_LINE -> {
                        if (!handler.singleLine) {
                            handler.applyEdits(Lists.listOfOne(CommitTextCommand("\n", 1)))
                        } else {
                            val runner = handler.fieldState.keyboardActions
                            val imeAction = handler.imeAction
                            consumed.element = runner.controller.imeHandler.performImeAction(imeAction)
                        }
                    }

                    // Multi-line fields insert a tab character. Single-line fields insert nothing
                    // and write false to the shared flag.
                    KeyCommand.TAB -> {
                        if (!handler.singleLine) {
                            handler.applyEdits(Lists.listOfOne(CommitTextCommand("\t", 1)))
                        } else {
                            consumed.element = false
                        }
                    }

                    // Selects the whole text: for ten characters the selection becomes 0..10.
                    // Empty text leaves it alone.
                    KeyCommand.SELECT_ALL -> {
                        prepared.caret.cachedX = null
                        val annotated = prepared.annotated
                        if (annotated.text.length > 0) {
                            prepared.setSelection(0, annotated.text.length)
                        }
                    }

                    // Selecting variants move the caret like their plain counterparts, then call
                    // extendSelection. That call runs even when the text is empty and the move did
                    // nothing.
                    KeyCommand.SELECT_LEFT_CHAR -> {
                        prepared.moveCursorLeft()
                        prepared.extendSelection()
                    }

                    KeyCommand.SELECT_RIGHT_CHAR -> {
                        prepared.moveCursorRight()
                        prepared.extendSelection()
                    }

                    // Same visual word movement as LEFT_WORD, followed by extendSelection.
                    KeyCommand.SELECT_LEFT_WORD -> {
                        val caret = prepared.caret
                        caret.cachedX = null
                        val annotated = prepared.annotated
                        val text = annotated.text
                        val sameText = annotated.text
                        if (text.length > 0) {
                            if (prepared.isLtr()) {
                                caret.cachedX = null
                                if (sameText.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        prepared.setSelection(index, index)
                                    }
                                }
                            } else {
                                caret.cachedX = null
                                if (sameText.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        prepared.setSelection(index, index)
                                    }
                                }
                            }
                        }
                        prepared.extendSelection()
                    }

                    // Same visual word movement as RIGHT_WORD, followed by extendSelection.
                    KeyCommand.SELECT_RIGHT_WORD -> {
                        val caret = prepared.caret
                        caret.cachedX = null
                        val annotated = prepared.annotated
                        val text = annotated.text
                        val sameText = annotated.text
                        if (text.length > 0) {
                            if (prepared.isLtr()) {
                                caret.cachedX = null
                                if (sameText.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        prepared.setSelection(index, index)
                                    }
                                }
                            } else {
                                caret.cachedX = null
                                if (sameText.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        prepared.setSelection(index, index)
                                    }
                                }
                            }
                        }
                        prepared.extendSelection()
                    }

                    KeyCommand.SELECT_PREV_PARAGRAPH -> {
                        prepared.moveToPreviousParagraph()
                        prepared.extendSelection()
                    }

                    KeyCommand.SELECT_NEXT_PARAGRAPH -> {
                        prepared.moveToNextParagraph()
                        prepared.extendSelection()
                    }

                    KeyCommand.SELECT_LINE_START -> {
                        prepared.moveToLineStart()
                        prepared.extendSelection()
                    }

                    KeyCommand.SELECT_LINE_END -> {
                        prepared.moveToLineEnd()
                        prepared.extendSelection()
                    }

                    // Same visual line movement as LINE_LEFT, followed by extendSelection.
                    KeyCommand.SELECT_LINE_LEFT -> {
                        prepared.caret.cachedX = null
                        if (prepared.annotated.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineStart()
                            } else {
                                prepared.moveToLineEnd()
                            }
                        }
                        prepared.extendSelection()
                    }

                    KeyCommand.SELECT_LINE_RIGHT -> {
                        prepared.caret.cachedX = null
                        if (prepared.annotated.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineEnd()
                            } else {
                                prepared.moveToLineStart()
                            }
                        }
                        prepared.extendSelection()
                    }

                    // Same as UP, with extendSelection called afterwards even when no layout
                    // exists.
                    KeyCommand.SELECT_UP -> {
                        if (prepared.annotated.text.length > 0) {
                            val layout = prepared.layout
                            if (layout != null) {
                                val offset = prepared.verticalMove(layout, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.extendSelection()
                    }

                    KeyCommand.SELECT_DOWN -> {
                        if (prepared.annotated.text.length > 0) {
                            val layout = prepared.layout
                            if (layout != null) {
                                val offset = prepared.verticalMove(layout, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.extendSelection()
                    }

                    // Same as PAGE_UP, with extendSelection called afterwards even when no visible
                    // layout exists.
                    KeyCommand.SELECT_PAGE_UP -> {
                        if (prepared.annotated.text.length > 0) {
                            val visibleLayout = prepared.visibleLayout
                            if (visibleLayout != null) {
                                val offset = prepared.pageMove(visibleLayout, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.extendSelection()
                    }

                    KeyCommand.SELECT_PAGE_DOWN -> {
                        if (prepared.annotated.text.length > 0) {
                            val visibleLayout = prepared.visibleLayout
                            if (visibleLayout != null) {
                                val offset = prepared.pageMove(visibleLayout, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.extendSelection()
                    }

                    // Same as HOME, then extendSelection.
                    KeyCommand.SELECT_HOME -> {
                        prepared.caret.cachedX = null
                        if (prepared.annotated.text.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                        prepared.extendSelection()
                    }

                    KeyCommand.SELECT_END -> {
                        prepared.caret.cachedX = null
                        val annotated = prepared.annotated
                        if (annotated.text.length > 0) {
                            val length = annotated.text.length
                            prepared.setSelection(length, length)
                        }
                        prepared.extendSelection()
                    }

                    // Collapses the selection onto its end offset, so 2..9 becomes 9..9.
                    KeyCommand.DESELECT -> {
                        prepared.caret.cachedX = null
                        if (prepared.annotated.text.length > 0) {
                            val range = prepared.selection
                            val defaultIndex = TextRanges.defaultIndex
                            // The selection end is packed into the low 32 bits.
                            val end = (range and 0xffffffffL).toInt()
                            prepared.setSelection(end, end)
                        }
                    }

                    KeyCommand.UNDO -> {
                        // The current value is snapshotted into the history first, so undo starts
                        // from the present text. The top node is popped only if a node lies below
                        // it. Its value then moves onto the redo stack and its length is
                        // subtracted from storedChars, while the node below becomes the result.
                        handler.undoHistory.snapshot(
                            TextValue.copy(prepared.value, prepared.annotated, prepared.selection, 4)
                        )
                        val history = handler.undoHistory
                        val undoTop = history.undoTop
                        // Example: with v3 on top of v2, undo leaves v2 on top and v3 on the redo
                        // stack, and reports v2. With a single node nothing changes and no change
                        // is reported.
                        if (undoTop != null) {
                            val previous = undoTop.next as LinkedNode?
                            if (previous != null) {
                                history.undoTop = previous
                                history.storedChars -= (undoTop.value as TextValue).annotated.text.length
                                val undone = undoTop.value as TextValue
                                val redoTop = history.redoTop
                                history.redoTop = LinkedNode(redoTop, undone, 3)
                                result = previous.value as TextValue
                            }
                        }
                        if (result != null) {
                            handler.onValueChange.invoke(result)
                        }
                    }

                    KeyCommand.REDO -> {
                        // The inverse of undo, without a snapshot. It pops the redo top, pushes it
                        // onto the undo stack, adds its text length back to storedChars and
                        // reports it. An empty redo stack leaves result null, so the change
                        // callback is not called.
                        val history = handler.undoHistory
                        val redoTop = history.redoTop
                        if (redoTop != null) {
                            history.redoTop = redoTop.next as LinkedNode?
                            val redone = redoTop.value as TextValue
                            val undoTop = history.undoTop
                            history.undoTop = LinkedNode(undoTop, redone, 3)
                            val stored = history.storedChars
                            history.storedChars = redone.annotated.text.length + stored
                            result = redoTop.value as TextValue
                        }
                        if (result != null) {
                            handler.onValueChange.invoke(result)
                        }
                    }

                    // These commands are accepted and do nothing.
                    KeyCommand.CHARACTER_PALETTE, KeyCommand.CENTER -> {
                    }

                    else -> {
                        // Any other command reaches the unexpected-branch call, and this path
                        // returns the still null result instead of Unit.
                        Errors.unexpectedBranch()
                        return result
                    }
                }
                return unitValue
            }

            16 -> {
                // Substitutes painters into image states. Loading gets the placeholder, an error
                // caused by NullRequestDataException gets the fallback, and any other error gets
                // the error painter. A null painter leaves the state as it was. Other states,
                // including null, pass through.
                val placeholder = first as Painter?
                val fallback = second as Painter?
                val error = third as Painter?
                var state = p1 as ImageLoadState?
                if (state is ImageLoading) {
                    state = if (placeholder != null) ImageLoading(placeholder) else state
                } else if (state is ImageLoadError) {
                    val errorState = state
                    state = errorState
                    val outcome = errorState.result
                    // Coil raises NullRequestDataException when a request's data is null, which is
                    // why that case uses the fallback painter. If the fallback is null, the
                    // original error state is returned even when an error painter exists.
                    if (outcome.throwable is NullRequestDataException) {
                        if (fallback != null) {
                            state = ImageLoadError(fallback, outcome)
                        }
                    } else if (error != null) {
                        state = ImageLoadError(error, outcome)
                    }
                }
                return state
            }

            else -> {
                // Routes each image state to its own optional callback, and a missing callback
                // just skips it. ImageLoadEmpty does nothing. A null state or any other type
                // reaches the unexpected-branch call and returns null instead of Unit.
                val onLoading = first as Callback?
                val onSuccess = second as Callback?
                val onError = third as Callback?
                val state = p1 as ImageLoadState?
                if (state is ImageLoading) {
                    if (onLoading != null) {
                        onLoading.invoke(state)
                    }
                } else if (state is ImageLoaded) {
                    if (onSuccess != null) {
                        onSuccess.invoke(state)
                    }
                } else if (state is ImageLoadError) {
                    if (onError != null) {
                        onError.invoke(state)
                    }
                } else if (state !is ImageLoadEmpty) {
                    Errors.unexpectedBranch()
                    return result
                }
                return unitValue
            }
        }
    }
}
