/*
 * A Producer whose invoke dispatches on a kind byte fixed at construction. It casts the two
 * untyped fields to whatever types that kind expects; a mismatched pair fails with a cast
 * exception inside invoke. Kinds 0, 1 and 2 hand results back through an ObjectRef passed as
 * first. Kind 7 merges HTTP/2 settings and then queues a new instance of kind 8, carrying the same
 * ObjectRef, to report the merged result. The remaining kinds either forward the pair to a
 * callback or build and return a value.
 */
package unnamed

import androidx.compose.runtime.internal.AtomicInt
import de.dradefen.audiothek.functionality.shared.navigation.MediaPreviewType
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonDecodingException
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform
import java.io.IOException
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.runtime.State as ValueState

public class TaskRunner : Producer {
   /**
    * Selects the branch taken by invoke; it never changes after construction.
    */
   public val kind: Byte
   /**
    * The meaning and type of first and second differ per kind, as fixed by the casts in each
    * branch.
    */
   public val first: Any?
   public val second: Any?

   public constructor(first: BackStack, second: BackStackEntry, flag: Boolean) {
      // The flag argument is not stored; this constructor always yields the back-stack trimming
      // task of kind 22.
      kind = 22
      this.first = first
      this.second = second
   }

   public constructor(first: Any?, second: Any?, kind: Byte) {
      this.kind = kind
      this.first = first
      this.second = second
   }

   /**
    * This overload takes second before first. Because its Ref.ObjectRef parameter is more specific
    * than Any?, the call TaskRunner(connection, ref, 8) resolves here, leaving second as the
    * connection and first as the ref, as kind 8 expects.
    */
   public constructor(second: Any?, first: Ref.ObjectRef<*>, kind: Byte) {
      this.kind = kind
      this.second = second
      this.first = first
   }

   /**
    * Kinds 9, 11, 12, 13, 16, 28 and the fallback return a value; every other kind returns
    * Unit. Any kind outside 0..28, negative bytes included, takes the fallback branch.
    */
   override fun invoke(): Any? {
      when (kind.toInt()) {
         0 -> {
            (first as Ref.ObjectRef<Any?>).element =
               LocalValueReader.read(second as androidx.compose.ui.viewinterop.d, ViewLocals.local)
            return Unit
         }
         1 -> {
            (first as Ref.ObjectRef<Any?>).element = (second as SnapshotNode).currentValue()
            return Unit
         }
         2 -> {
            (first as Ref.ObjectRef<Any?>).element =
               LocalValueReader.read(second as androidx.compose.foundation.f, ViewLocals.local)
            return Unit
         }
         3 -> {
            val dispatcher = first as EventDispatcher
            val request = second as DispatchRequest
            // The dispatch call receives three fields of the request plus a literal true.
            dispatcher.dispatch(request.target, request.index, request.payload, true)
            return Unit
         }
         4 -> {
            val ref = first as Ref.BooleanRef
            val node = second as dev.chrisbanes.haze.d
            // The ref becomes true when node.I.c is non-empty. Independently, b1 runs when
            // node.H.i is empty and c1 runs otherwise.
            ref.element = !node.I.c.isEmpty()
            if (node.H.i.isEmpty()) {
               node.b1()
            } else {
               node.c1()
            }
            return Unit
         }
         5 -> {
            (first as NodeRegistry).register(second as ModifierNode)
            return Unit
         }
         6 -> {
            val connection = first as Http2Connection
            val stream = second as Http2Stream
            // When the listener throws an IOException, the failure is logged at level 4 with the
            // connection's c and the stream is closed with PROTOCOL_ERROR. An exception from that
            // close is swallowed, so this kind always returns Unit.
            try {
               connection.a.b(stream)
            } catch (e: IOException) {
               Platform.a.k("Http2Connection.Listener failure for " + connection.c, 4, e)
               try {
                  stream.e(ErrorCode.PROTOCOL_ERROR, e)
               } catch (ignored: IOException) {
               }
            }
            return Unit
         }
         7 -> {
            val reader = first as Http2Connection.ReaderRunnable
            val settings = second as Settings
            val ref = Ref.ObjectRef<Settings>()
            val connection = reader.`this$0`
            var streams: Array<Http2Stream>? = null
            var delta = 0L
            // The lock on P is taken before the lock on the connection. P stays held until P.c has
            // been given the merged settings, so the settings swap and that call happen under one
            // hold of P.
            synchronized(connection.P) {
               synchronized(connection) {
                  val previous = connection.K
                  val merged = Settings()
                  // Copy the settings currently in effect, then overlay the received ones.
                  for (id in 0 until 10) {
                     // Bit id of the mask a marks setting id as present. For example, a mask of
                     // 0b10010 copies only ids 1 and 4.
                     if ((1 shl id) and previous.a != 0) {
                        merged.b(id, previous.b[id])
                     }
                  }
                  // Received values are written after the previous ones, so for any id set in
                  // both, the received value wins.
                  for (id in 0 until 10) {
                     if ((1 shl id) and settings.a != 0) {
                        merged.b(id, settings.b[id])
                     }
                  }
                  ref.element = merged
                  // For example, if previous.a() is 100 and merged.a() is 150, delta is 50; a drop
                  // to 80 gives -20.
                  delta = merged.a().toLong() - previous.a()
                  // The open streams are snapshotted only when delta is non-zero and at least one
                  // stream exists. Otherwise streams stays null and the per-stream adjustment
                  // below is skipped.
                  if (delta != 0L && !connection.b.isEmpty()) {
                     streams = connection.b.values.toTypedArray()
                  }
                  connection.K = ref.element
                  // The kind 8 task is queued with zero delay while the connection is still
                  // locked, and it receives the ref that now holds the merged settings.
                  TaskQueue.b(connection.y, connection.c + " onSettings", 0L, TaskRunner(connection, ref, 8), 6)
               }
               try {
                  connection.P.c(ref.element)
               } catch (e: IOException) {
                  // An IOException from P.c passes PROTOCOL_ERROR to the connection's c method as
                  // both codes.
                  val code = ErrorCode.PROTOCOL_ERROR
                  connection.c(code, code, e)
               }
            }
            // Streams are adjusted after the connection locks are released, each under its own
            // lock. Waiting threads are woken only when delta is positive; a negative delta just
            // lowers e.
            val updated = streams
            if (updated != null) {
               for (stream in updated) {
                  synchronized(stream) {
                     stream.e += delta
                     if (delta > 0L) {
                        (stream as java.lang.Object).notifyAll()
                     }
                  }
               }
            }
            return Unit
         }
         8 -> {
            val connection = second as Http2Connection
            val ref = first as Ref.ObjectRef<*>
            // The listener receives the connection and the merged settings that kind 7 stored in
            // the ref.
            connection.a.a(connection, ref.element as Settings)
            return Unit
         }
         9 -> {
            val descriptor = first as ValueDescriptor
            val json = second as JsonFormat
            // Maps each alternative name to the index of the element that declares it, in
            // declaration order.
            val map = LinkedHashMap<String, Int>()
            JsonChecks.validate(json, descriptor)
            val count = descriptor.elementCount()
            for (index in 0 until count) {
               val annotations = descriptor.elementAnnotations(index)
               val matching = ArrayList<Any?>()
               for (annotation in annotations) {
                  if (annotation is AlternativeNames) {
                     matching.add(annotation)
                  }
               }
               val alternativeNames = kotlin.collections.a.b1(matching) as AlternativeNames?
               if (alternativeNames != null) {
                  val names = alternativeNames.names()
                  if (names != null) {
                     for (name in names) {
                        val entity: String
                        // The entity word only affects the wording of the error message.
                        if (descriptor.kind == KindConstants.ENUM) {
                           entity = "enum value"
                        } else {
                           entity = "property"
                        }
                        // A name already in the map throws, whether it came from another element
                        // or earlier from the same element. For example, if element 0 lists "id"
                        // and element 2 also lists "id", the map keeps index 0 and element 2
                        // throws, naming element 0.
                        if (map.containsKey(name)) {
                           val message = "The suggested name '" + name + "' for " + entity + " " + descriptor.elementName(index) +
                              " is already one of the names for " + entity + " " +
                              descriptor.elementName((kotlin.collections.b.Y(name, map) as Number).toInt()) + " in " +
                              descriptor
                           throw JsonDecodingException(ErrorMessages.format(message, -1, null, null, null), message, -1, null,
                              null, null)
                        }
                        map.put(name, index)
                     }
                  }
               }
            }
            // When no element declares alternative names, X() is returned in place of the empty
            // map.
            return if (map.isEmpty()) kotlin.collections.b.X() else map
         }
         10 -> {
            val node = second as androidx.compose.ui.node.d
            val ref = first as Ref.ObjectRef<Any?>
            val chain = node.Z
            // Walk the modifier chain from tail to head and apply every semantics node.
            if (((chain.head as ModifierNode).aggregateChildKindSet and 8) != 0) {
               var current: ModifierNode? = chain.tail as TailNode
               while (current != null) {
                  if ((current.kindSet and 8) != 0) {
                     var candidate: ModifierNode? = current
                     var stack: MutableVector? = null
                     while (candidate != null) {
                        if (candidate is SemanticsModifierNode) {
                           if (candidate.shouldClearDescendantSemantics()) {
                              // A clearing node replaces the configuration in the ref with a fresh
                              // one. Properties applied by nodes visited earlier are therefore
                              // dropped.
                              val config = SemanticsConfiguration()
                              ref.element = config
                              config.isClearingSemantics = true
                           }
                           if (candidate.shouldMergeDescendantSemantics()) {
                              (ref.element as SemanticsConfiguration).isMergingSemanticsOfDescendants = true
                           }
                           candidate.applySemantics(ref.element as SemanticsPropertyReceiver)
                        } else if ((candidate.kindSet and 8) != 0 && candidate is DelegatingNode) {
                           // Delegates with bit 8 are scanned. Exactly one match continues the
                           // loop with that delegate. Two or more are all pushed onto a stack
                           // created lazily with capacity 16, together with any candidate still
                           // pending.
                           var delegate: ModifierNode? = candidate.delegate
                           var matches = 0
                           while (delegate != null) {
                              if ((delegate.kindSet and 8) != 0) {
                                 if (++matches == 1) {
                                    candidate = delegate
                                 } else {
                                    if (stack == null) {
                                       stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                    }
                                    if (candidate != null) {
                                       stack.add(candidate)
                                       candidate = null
                                    }
                                    stack.add(delegate)
                                 }
                              }
                              delegate = delegate.child
                           }
                           if (matches == 1) {
                              continue
                           }
                        }
                        // Takes the next pending node from the stack; the inner loop ends once
                        // this yields null.
                        candidate = NodeUtils.pop(stack)
                     }
                  }
                  current = current.parent
               }
            }
            return Unit
         }
         11 -> {
            val state = first as ValueState
            val provider = second as androidx.compose.foundation.lazy.grid.b
            val value = state.value as GridIntervalContent
            // The key index map is built by j from the provider's current range value and the
            // current interval content. Kind 12 does the same with the pager state.
            val keyIndexMap = androidx.compose.foundation.lazy.layout.j(provider.d.f.value as IndexRange, value)
            return GridItemProvider(provider, value, keyIndexMap)
         }
         12 -> {
            val state = first as ValueState
            val provider = second as androidx.compose.foundation.pager.PagerState
            val value = state.value as PagerIntervalContent
            val keyIndexMap = androidx.compose.foundation.lazy.layout.j((provider.d.g as ObservableState).value as IndexRange,
               value)
            return PagerItemProvider(provider, value, keyIndexMap)
         }
         13 -> {
            val source = first as LayoutSource
            val options = second as LayoutOptions
            // The entry is built with X() as its middle argument.
            return LayoutEntry(source, kotlin.collections.b.X(), options)
         }
         14 -> {
            (first as ActionCallback).invoke(second as ItemEvent)
            return Unit
         }
         15 -> {
            val callback = first as ActionCallback
            val data = second as UiTeaserTrackingData
            callback.invoke(TeaserAction(data))
            return Unit
         }
         16 -> {
            // The cast of first only checks its type, and the density read is discarded. c1 is
            // called before b1, and the result is one third of b1's value, so 90 gives 30.
            first as Sizer
            val node = second as androidx.compose.foundation.k
            NodeUtils.requireLayoutNode(node).density
            node.c1()
            val size = node.b1()
            return Measurements.of(0.33333334f * size)
         }
         17 -> {
            val callback = first as ActionCallback
            val item = second as ContentItem
            // Only VideoContentItem works here; any other ContentItem throws. The date is passed
            // as epoch milliseconds.
            val video = item as VideoContentItem
            callback.invoke(MediaPreviewRequest(video.id, video.date.toEpochMilliseconds(), video.label, MediaPreviewType.VIDEO))
            return Unit
         }
         18 -> {
            val counter = first as Counter
            val action = second as Producer
            (counter as MutableCounter).set(0)
            action.invoke()
            return Unit
         }
         19 -> {
            val callback = first as ActionCallback
            val state = second as UiState
            // The state must be an ErrorState; its value is wrapped in an ErrorAction.
            callback.invoke(ErrorAction((state as ErrorState).value))
            return Unit
         }
         21 -> {
            (first as ActionHandler).invoke(second as LibraryEvent)
            return Unit
         }
         22 -> {
            val backStack = first as BackStack
            val target = second as BackStackEntry
            // Under the back stack's lock, the entries list is replaced by those before the first
            // entry equal to target. Both the target and everything after it are removed. For
            // example, [A, B, C] with target B becomes [A]. If the target is absent, every entry
            // is kept.
            synchronized(backStack.lock) {
               val entries = backStack.entries
               val current = entries.value as Iterable<*>
               val kept = ArrayList<Any?>()
               for (entry in current) {
                  if ((entry as BackStackEntry) == target) {
                     break
                  }
                  kept.add(entry)
               }
               entries.m(null, kept)
            }
            return Unit
         }
         23 -> {
            val handler: BackHandler = first as StackBackHandler
            val stackState: ObservableValue = second as MutableObservableValue
            // Back handling is enabled only when the stack holds more than one entry.
            handler.setEnabled((stackState.value as List<*>).size > 1)
            val current = EntryInfo(kotlin.collections.a.K0(stackState.value as List<*>) as BackStackEntry)
            val previous = kotlin.collections.a.X0(kotlin.collections.a.v0(stackState.value as List<*>)) as List<*>
            val back = ArrayList<EntryInfo>(previous.size)
            val size = previous.size
            for (index in 0 until size) {
               val entry = previous[index] as BackStackEntry
               back.add(EntryInfo(entry))
            }
            // The forward list is always empty. The dispatcher is told to update only when the
            // handler has a registration.
            val forward = emptyList<EntryInfo>()
            handler.current = current
            handler.back = back
            handler.forward = forward
            val registration = handler.registration
            if (registration != null) {
               (registration.dispatcher as BackDispatcher).update(handler)
            }
            return Unit
         }
         24 -> {
            val counter = first as PendingCounter
            val action = second as Trigger
            // The action runs only when the pending count is exactly zero.
            if ((counter.count as AtomicInt).get() == 0) {
               action.invoke()
            }
            return Unit
         }
         25 -> {
            val callback = first as ActionCallback
            val item = second as RadioItem
            callback.invoke(NavigateToTopicAction(item.id, item.title))
            return Unit
         }
         26 -> {
            val route = first as Route
            val tracker = second as RouteTracker
            // Nothing happens when the route equals the tracker's current one. Otherwise the
            // entries are updated with RouteFilter(route, 1), and the subscription is released
            // only when both it and its owner are non-null.
            if (route != tracker.current) {
               ListUtils.update(tracker.entries, RouteFilter(route, 1))
               val subscription = tracker.subscription
               if (subscription != null) {
                  val owner = subscription.owner
                  if (owner != null) {
                     owner.release(subscription, null)
                  }
               }
            }
            return Unit
         }
         27 -> {
            val callback = first as ActionCallback
            val entry = second as MenuEntry
            callback.invoke(MenuAction(entry.item.type))
            return Unit
         }
         28 -> {
            val count = first as Ref.IntRef
            val parser = second as DigitParser
            // For example, a count of 3 produces "Only found 3 digits in a row, but need to parse
            // " followed by the parser's description.
            return "Only found " + count.element + " digits in a row, but need to parse " + parser.describe()
         }
         else -> {
            // Reached by every kind without its own branch, including 20. The descriptor is built
            // from first as its name, an empty descriptor array, and an ElementsBuilder over
            // second with 16.
            val name = first as String
            val source = second as DescriptorSource
            return Descriptors.build(name, DescriptorKinds.kind, arrayOf<ValueDescriptor>(), ElementsBuilder(source, 16))
         }
      }
   }
}
