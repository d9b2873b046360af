/*
 * Decodes protobuf wire format at its core: readVarint32, readVarint64 and the little-endian
 * readers decode primitives, parseField skips a field of any wire type into a FieldSink, and the
 * message parsers drive length-prefixed messages through a MessageSchema. Each reader returns the
 * next offset and leaves its value in the shared PlaybackPosition (frameOffset, timeUs or track),
 * which the next read overwrites, while recursionDepth there caps nesting at 100. simplifyList,
 * flushPending, mergeNodes and mergeSegment fold a list of TreeNode trees into one. The remaining
 * helpers stand alone: bounds messages, map flattening, text cursors, JSON, serializers, sockets,
 * shadows and car sessions.
 */
package unnamed

import android.content.Intent

import androidx.car.app.SessionInfo

import com.google.android.gms.internal.firebase_auth_api.zzakb
import com.google.android.gms.internal.firebase_auth_api.zzamd
import com.google.gson.FieldNamingPolicy
import com.google.gson.LongSerializationPolicy

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap

import kotlin.jvm.internal.Ref
import kotlin.math.max

import okhttp3.WebSocket
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.ui.Modifier as Modifier2
import kotlinx.serialization.encoding.CompositeDecoder
import androidx.compose.ui.text.AnnotatedString
import kotlinx.serialization.KSerializer
import androidx.compose.ui.text.TextLayoutResult

public abstract class ProtoWire(
) {

    /**
     * Left to subclasses; none of the companion helpers call it.
     */
    public abstract fun parse(state: TypeCheckState, request: ResolverRequest): TypeCheckResult

    public companion object {

        /**
         * parseField rejects any tag whose field number (tag ushr 3) is 0, so 0 never comes back
         * from it as a parsed tag.
         */
        @JvmField
        public val TAG_NONE: Int = 0

        /**
         * Decodes a base-128 varint starting at position into result.frameOffset and returns the
         * offset just past it; no limit is checked, so the caller must know the bytes exist.
         */
        @JvmStatic
        public fun readVarint32(
            data: ByteArray,
            position: Int,
            result: PlaybackPosition
        ): Int {
            var pos = position
            var b = data[pos++].toInt()
            // A byte read as a signed Byte is non-negative exactly when its continuation bit is
            // clear, so one such byte is the whole value: byte 0x05 stores 5 and returns position
            // + 1.
            if (b >= 0) {
                result.frameOffset = b
                return pos
            }

            // The first byte's low seven bits are passed on, and pos already points at the second
            // byte.
            return readVarint32Slow(b, data, pos, result)
        }

        /**
         * Same base-128 scheme as readVarint32 but for 64-bit values stored in result.timeUs;
         * every byte after the second goes through the loop, which runs until a byte with a clear
         * high bit.
         */
        @JvmStatic
        public fun readVarint64(
            data: ByteArray,
            position: Int,
            result: PlaybackPosition
        ): Int {
            var pos = position + 1
            val first = data[position].toLong()
            // As in readVarint32, a non-negative first byte is the whole value and the offset
            // moves on by one.
            if (first >= 0L) {
                result.timeUs = first
                return pos
            }

            pos = position + 2
            var b = data[position + 1].toInt()
            // Combines the low seven bits of the first two bytes: for bytes 0xAC 0x02 this is 0x2C
            // or (2 shl 7) = 300, and the loop is skipped because 0x02 is non-negative.
            var result_ = first and 0x7FL or ((b and 0x7F).toLong() shl 7)
            var shift = 7
            while (b < 0) {
                b = data[pos].toInt()
                // The shift grows by seven per byte, so the third byte lands at bit 14, the fourth
                // at bit 21, and so on.
                shift += 7
                result_ = result_ or ((b and 0x7F).toLong() shl shift)
                pos++
            }

            result.timeUs = result_
            return pos
        }

        /**
         * Assembles eight bytes with the lowest address as the least significant byte, as protobuf
         * fixed64 values are stored; masking with 0xFF stops a byte such as 0xFF from
         * sign-extending to -1 and filling the upper bits. Bytes 01 00 00 00 00 00 00 00 give 1.
         */
        @JvmStatic
        public fun readLittleEndian64(
            index: Int,
            data: ByteArray
        ): Long = ((data[index].toLong() and 0xFFL)
                or ((data[index + 1].toLong() and 0xFFL) shl 8)
                or ((data[index + 2].toLong() and 0xFFL) shl 16)
                or ((data[index + 3].toLong() and 0xFFL) shl 24)
                or ((data[index + 4].toLong() and 0xFFL) shl 32)
                or ((data[index + 5].toLong() and 0xFFL) shl 40)
                or ((data[index + 6].toLong() and 0xFFL) shl 48)
                or ((data[index + 7].toLong() and 0xFFL) shl 56))

        /**
         * Throws IndexOutOfBoundsException unless 0 <= start <= end <= size, picking the message
         * for the first rule that fails.
         */
        @JvmStatic
        public fun checkBounds(
            start: Int,
            end: Int,
            size: Int
        ) {
            if (start < 0 || end < start || end > size) {
                // The last branch is reached only when both indices lie in [0, size], so the
                // failure must be end < start: start 3, end 2, size 5 reports that end index 2 is
                // less than start index 3.
                val result = when {
                    start < 0 || start > size -> outOfBoundsMessage(start, size, "start index")
                    end < 0 || end > size -> outOfBoundsMessage(end, size, "end index")
                    else -> authenticationErrorTextViewStyleBinder("end index (%s) must not be less than start index (%s)", end, start)
                }

                throw IndexOutOfBoundsException(result)
            }
        }

        /**
         * Builds the text for a bad start or end index, checking a negative index before a
         * negative size; an index inside [0, size] still gets the greater-than-size wording, and
         * checkBounds calls it only once a bound has failed.
         */
        @JvmStatic
        public fun outOfBoundsMessage(
            index: Int,
            size: Int,
            desc: String
        ): String = when {
            index < 0 -> authenticationErrorTextViewStyleBinder("%s (%s) must not be negative", desc, index)
            // A negative size is handed to throwIllegalArgument instead of being described.
            size < 0 -> throwIllegalArgument("negative size: $size")
            else -> authenticationErrorTextViewStyleBinder("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        /**
         * Formats a half-open range: from 5 until 5 gives "Random range is empty: [5, 5)."
         */
        @JvmStatic
        public fun emptyRangeMessage(
            from: Number,
            until: Number
        ): String = "Random range is empty: [$from, $until)."

        /**
         * Walks the list from last to first so each mergeNodes call puts the current node in front
         * of what is already built; runs of childless nodes are buffered and merged as one leaf.
         * For [A, B, C] where only C has children, C is merged first, then the items of A and B
         * are joined in the order A, B and merged on top.
         */
        @JvmStatic
        public fun simplifyList(
            list: List<TreeNode>
        ): TreeNode {
            // Held in an ObjectRef so flushPending can replace the accumulated tree; it starts as
            // a node with no items and no children.
            val result = Ref.ObjectRef<TreeNode>()
            result.element = TreeNode(emptyList(), emptyList())
            val pending = ArrayList<List<TreeItem>>()
            for (node in list.asReversed()) {
                if (node.children.isEmpty()) {
                    pending.add(node.items)
                    continue
                }
                flushPending(pending, result)
                result.element = mergeNodes(node, result.element)
            }
            // Childless nodes at the front of the list have no later node with children to trigger
            // a flush, so they are flushed here.
            flushPending(pending, result)
            return result.element
        }


        /**
         * Joins the buffered item lists into one childless node, merges it in front of result and
         * empties the buffer; does nothing when the buffer is empty.
         */
        @JvmStatic
        public fun flushPending(
            ref: ArrayList<List<TreeItem>>,
            result: Ref.ObjectRef<TreeNode>
        ) {
            if (ref.isNotEmpty()) {
                val merged = buildList<TreeItem> {
                    // The buffer was filled while walking backwards, so reversing it restores the
                    // list's original item order.
                    for (items in ref.asReversed()) {
                        addAll(items)
                    }
                }
                result.element = mergeNodes(TreeNode(merged, emptyList()), result.element)
                ref.clear()
            }
        }

        /**
         * Returns a node with node's children whose items are before, then node's items with
         * beforeGroup folded in, then after. Example: before [x], beforeGroup [g], after [a] and
         * node items [Group[h], y] give [x, Group[h, g], y, a].
         */
        @JvmStatic
        public fun mergeSegment(
            before: List<TreeItem>,
            beforeGroup: ArrayList<TreeItem>?,
            after: ArrayList<TreeItem>,
            node: TreeNode
        ): TreeNode {
            val originalItems = node.items
            val firstItem = originalItems.firstOrNull()

            val merged = buildList<TreeItem> {
                addAll(before)

                when {
                    beforeGroup == null -> addAll(originalItems)
                    firstItem is ItemGroup -> {
                        // A leading ItemGroup absorbs the pending items after its own, instead of
                        // a second group being placed next to it.
                        val mergedItems = firstItem.items + beforeGroup

                        add(ItemGroup(mergedItems))
                        addAll(originalItems.subList(1, originalItems.size))
                    }

                    else -> {
                        // Otherwise the pending items become a new group in front of node's items.
                        add(ItemGroup(beforeGroup))
                        addAll(originalItems)
                    }
                }

                addAll(after)
            }

            return TreeNode(merged, node.children)
        }

        /**
         * Attaches other beneath every leaf of report's tree and returns the combined tree.
         * Report's items are sorted into before, an open group (beforeGroupItems) and held
         * ActionAdapter items (after); the open group and held adapters stay pending so
         * mergeSegment can fold them into the first group of whatever follows.
         */
        @JvmStatic
        public fun mergeNodes(
            report: TreeNode,
            other: TreeNode
        ): TreeNode {
            val before = ArrayList<TreeItem>()
            val after = ArrayList<TreeItem>()
            var beforeGroupItems: ArrayList<TreeItem>? = null
            report.items.forEach {
                // Consecutive ItemGroups merge into one open group and ActionAdapters are held in
                // after. Any other item closes the open group, which is written out followed by
                // the held adapters; if no group is open, held adapters stay in after and end up
                // behind later items.
                when (it) {
                    is ItemGroup -> beforeGroupItems?.addAll(it.items) ?: run { beforeGroupItems = ArrayList(it.items) }
                    is ActionAdapter -> after.add(it)
                    else -> {
                        beforeGroupItems?.let { groupItems ->
                            before.add(ItemGroup(groupItems))
                            before.addAll(after)
                            after.clear()
                            beforeGroupItems = null
                        }
                        before.add(it)
                    }
                }
            }

            // Each child is merged with other recursively; a result with no items is replaced by
            // its own children, or kept when it has none, so empty wrapper levels disappear.
            val childNodes = ArrayList<TreeNode>()
            var nextChildren: List<TreeNode> = childNodes
            report.children.forEach { child ->
                val childReport = mergeNodes(child, other)
                val childList = if (childReport.items.isEmpty()) childReport.children.ifEmpty { listOf(childReport) }
                else listOf(childReport)
                childList.toCollection(childNodes)
            }

            // Report is a leaf here: other's items are spliced in directly when it has any,
            // otherwise other's children become this node's children.
            if (childNodes.isEmpty()) {
                if (other.items.isNotEmpty()) return mergeSegment(before, beforeGroupItems, after, other)
                nextChildren = other.children
            }

            // When a group is still open or nothing has been written yet, and one of the children
            // starts with an ItemGroup, the pending group and adapters are pushed into every child
            // through mergeSegment instead of staying here.
            if ((beforeGroupItems != null || before.isEmpty()) && nextChildren.isNotEmpty()) {
                val childWithAfter = nextChildren.firstOrNull { it.items.firstOrNull() is ItemGroup }
                if (childWithAfter != null) {
                    val newChildren = nextChildren.map { mergeSegment(emptyList(), beforeGroupItems, after, it) }
                    return TreeNode(before, newChildren)
                }
            }
            // Otherwise the open group and then the held adapters close this node's item list.
            beforeGroupItems?.let { before.add(ItemGroup(it)) }
            before.addAll(after)
            return TreeNode(before, nextChildren)
        }

        /**
         * Rebuilds a SessionInfo from the bundle stored under the car session key in the intent
         * extras; a missing bundle or session id fails with NullPointerException from !!, and null
         * extras go to throwIllegalArgument.
         */
        @JvmStatic
        public fun getSessionInfo(
            intent: Intent
        ): SessionInfo? {
            return intent.extras?.let { b ->
                val bundle = b.getBundle("androidx.car.app.extra.SESSION_INFO_BUNDLE")!!

                // A missing display type reads as 0, since Bundle.getInt defaults to zero.
                val displayType = bundle.getInt("display-type")
                val sessionId = bundle.getString("session-id")
                SessionInfo(displayType, sessionId!!)
            } ?: throwIllegalArgument("Expected the SessionInfo to be encoded in the bind intent extras, "
                    + "but the extras were null.")
        }

        /**
         * Looks up a serializer by class name in schema and, when none is found, falls back to
         * registerSerializer with the schema's base class and that name, which may be null.
         */
        @JvmStatic
        public fun requireByName(
            schema: SchemaRegistry,
            input: CompositeDecoder,
            className: String?
        ): KSerializer {
            return schema.serializerForName(input, className)
                ?: registerSerializer(schema.baseClass(), className)
        }

        /**
         * Same fallback as requireByName, but the lookup is keyed by the runtime value.
         */
        @JvmStatic
        public fun requireByInstance(
            schema: SchemaRegistry,
            encoder: CompositeEncoder,
            value: Any
        ): KSerializer {
            return schema.serializerForValue(encoder, value)
                ?: run {
                    // simpleName is null for anonymous classes, in which case the KClass's
                    // toString is used as the name.
                    val valueClass = value::class
                    registerSerializer(schema.baseClass(), valueClass.simpleName ?: valueClass.toString())
                }
        }

        /**
         * Copies the entries of map into result, descending into nested maps so their entries land
         * at the top level under their own keys while the nested map's key is dropped; a repeated
         * key overwrites the earlier value but keeps its first position. Example: {a: 1, b: {a: 2,
         * c: 3}} yields {a: 2, c: 3}.
         */
        @JvmStatic
        public fun flattenMap(
            map: Map<*, *>,
            result: LinkedHashMap<String, Any?>
        ) {
            // Every key at this level must be a String; any other key type throws
            // ClassCastException from the cast.
            map.forEach { (key, value) ->
                key as String
                when {
                    // nested maps are only flattened when all their keys are strings; otherwise they are skipped
                    value is Map<*, *> -> if (value.keys.all { it is String }) flattenMap(value, result)
                    else -> result[key] = value
                }
            }
        }

        /**
         * Finds where a cursor at index sits in laid-out text and packs the horizontal position
         * and the line bottom as two Float bit patterns in one Long, x in the high 32 bits and y
         * in the low 32 bits.
         */
        @JvmStatic
        public fun computeCursorPosition(
            layout: TextLayoutResult,
            index: Int,
            upstream: Boolean,
            useStartOfLine: Boolean
        ): Long {
            val multiParagraph = layout.multiParagraph
            val containerSize = layout.size
            // An offset whose line is not below lineCount returns the packed sentinel at once.
            val line = multiParagraph.lineForOffset(index).let {
                when {
                    it < multiParagraph.lineCount -> it
                    // both coordinates NaN
                    else -> return 9205357640488583168L
                }
            }

            // True when exactly one of upstream and useStartOfLine is set.
            val forceStartOfLine = upstream && !useStartOfLine || !upstream && useStartOfLine
            // Otherwise the character before index is inspected, floored at 0, so index 0 looks at
            // offset 0.
            val coercedOffset = if (forceStartOfLine) index else max(index - 1, 0)
            // Matching paragraph and bidi-run directions select the primary horizontal position,
            // otherwise the secondary one.
            val forceUpstream = layout.paragraphDirection(index) == layout.bidiRunDirection(coercedOffset)

            multiParagraph.checkOffset(index)
            val intrinsics = multiParagraph.intrinsics
            val length = (intrinsics.annotatedString as AnnotatedString).text.length
            val paragraphInfoList = multiParagraph.paragraphInfoList
            val info = when {
                // The offset equal to the text length has no character of its own, so it maps to
                // the last paragraph; other offsets are located by findParagraphIndex.
                index == length -> paragraphInfoList[paragraphInfoList.size - 1]
                else -> paragraphInfoList[findParagraphIndex(index, paragraphInfoList)]
            }

            val paragraph = info.paragraph
            // Converts index into an offset local to that paragraph.
            val paragraphStart = info.toLocalOffset(index)
            val textLayout = paragraph.d
            val hit = when (forceUpstream) {
                true -> textLayout.getPrimaryHorizontal(paragraphStart, false)
                else -> textLayout.getSecondaryHorizontal(paragraphStart, false)
            }

            // The high 32 bits of the packed layout size hold the width, so the horizontal
            // position is clamped to [0, width]; the next line clamps the line bottom to [0,
            // height] taken from the low 32 bits.
            val paragraphStartY = ByteStringUtil.clamp(hit, 0f, (containerSize shr 32).toInt().toFloat())
            val lineStartX = ByteStringUtil.clamp(multiParagraph.lineBottom(line), 0f, (containerSize and 4294967295).toInt().toFloat())
            // Masking the low word keeps its sign bits out of the high word; x = 2f and y = 1f
            // pack to (0x40000000 shl 32) or 0x3F800000.
            return (paragraphStartY.toRawBits().toLong() shl 32) or (lineStartX.toRawBits().toLong() and 0xffffffff)
        }

        /**
         * Flattens every Map element of the list, in order, into one LinkedHashMap, so later maps
         * overwrite earlier keys; non-map and null elements are ignored.
         */
        @JvmStatic
        public fun toFlatMap(
            map: List<Any?>
        ): LinkedHashMap<String, Any?> {
            return LinkedHashMap<String, Any?>().also { resultMap ->
                map
                    .toMutableList()
                    .mapNotNull { it as? Map<*, *> }
                    .forEach { flattenMap(it, resultMap) }
            }
        }

       
        /**
         * Returns value itself only when it is a LinkedHashMap; null, a plain HashMap or any other
         * type gives an empty map.
         */
        @JvmStatic
        public fun asLinkedHashMap(
            value: Any?
        ): Map<*, *> = value as? LinkedHashMap<*, *> ?: emptyMap<Any, Any?>()

        /**
         * Builds the paging pieces for config and hands them, with the two given arguments, to the
         * flow call that produces the result; the same items, selector and remaining count feed
         * both ItemStream and ListMapper.
         */
        @JvmStatic
        public fun combineFlows(
            throttlePolicy: SwitchFlow,
            flowCollector: FlowCollector,
            config: ContentContainer
        ): RecentAssetTeasersSource {
            val maxThrottleNs = 0L
            val started = kotlinx.coroutines.flow.e0(maxThrottleNs, Long.MAX_VALUE)
            val items = config.items()
            val skipFirstEvent = AdaptiveAudioAttributes(false)
            val skipEventWhen = AdaptiveAudioAttributes(false)
            val selector = ArgumentsBuilder(VariantMode.DEFAULT, skipFirstEvent, skipEventWhen)
            // Items the paging total says exist beyond those loaded, floored at 0: total 50 with
            // 20 items gives 30, total 10 with 20 items gives 0.
            val currentCount = max(0, config.paging().totalCount - config.items().size)
            val stream = ItemStream(items, selector, currentCount)
            val adapter = StreamAdapter(stream, 3.toByte())
            val sink = ListMapper(items, currentCount, selector, 4.toByte())
            val result = kotlinx.coroutines.flow.e.v(
                throttlePolicy,
                flowCollector,
                started,
                PairSelector(adapter, PairSelector.DEFAULT_SELECTOR, PairSelector.DEFAULT_COMBINER, sink)
            )

            return result
        }

        /**
         * Sends the frame's text as a WebSocket message on the socket held by socketHolder; a
         * holder of any class but WebSocketHolderImpl throws ClassCastException at the cast.
         */
        @JvmStatic
        public fun closeWebSocket(
            socketHolder: SocketHolder,
            closeFrame: CloseFrame
        ) {
            when (closeFrame) {
                is CloseFrame -> {
                    val text = closeFrame.text
                    val holder = socketHolder as WebSocketHolderImpl
                    // socketRef may hold nothing, in which case no message is sent.
                    val socket = holder.socketRef.get() as WebSocket?
                    socket?.send(text)
                }

                else -> aspectRatio()
            }
        }

        /**
         * Returns surface unchanged when the blur comparison against 0 holds; otherwise chains a
         * ShadowModifierElement carrying blur, shape and color, wrapped with inspector info.
         */
        @JvmStatic
        public fun applyShadow(
            surface: Modifier2,
            shadowColor: Long,
            shadowBlur: Float,
            shape: Shape
        ): Modifier2 {
            return when {
                Dp.compareValues(shadowBlur, 0f) -> surface
                else -> surface.then(
                    ModifierUtils.withInspectorInfo(
                        surface,
                        ShadowModifierElement(shadowBlur, shape, shadowColor, 0.toByte())
                    )
                )
            }
        }

        /**
         * Returns quietly while the flag read through database.g.c is false and throws "Database
         * is closed" through throwIllegalState once it is true.
         */
        @JvmStatic
        public fun checkNotClosed(
            database: androidx.room.RoomDatabase
        ) {
            if (!database.g.c.get()) {
                return
            }
            throwIllegalState("Database is closed")
        }

        /**
         * Serializes inject to a JSON string by configuring a builder by hand with default
         * policies, copying its settings into a new JsonMapper, converting the value to a tree and
         * printing that tree.
         */
        @JvmStatic
        public fun toJson(
            inject: Any?
        ): String {
            val builder = GsonBuilder()
            builder.excluder = Excluder.DEFAULT
            builder.longSerializationPolicy = LongSerializationPolicy.DEFAULT
            builder.fieldNamingPolicy = FieldNamingPolicy.IDENTITY
            builder.instanceCreators = HashMap<Any?, Any?>()
            builder.factories = ArrayList<Any?>()
            builder.hierarchyFactories = ArrayList<Any?>()
            builder.escapeHtml = true
            builder.formattingStyle = JsonMapper.DEFAULT_FORMATTING_STYLE
            builder.objectToNumberStrategy = JsonMapper.DEFAULT_OBJECT_TO_NUMBER_STRATEGY
            builder.numberToNumberStrategy = JsonMapper.DEFAULT_NUMBER_TO_NUMBER_STRATEGY
            builder.reflectionFilters = ArrayDeque<Any?>()
            // This later assignment wins, so the mapper receives escapeHtml = false.
            builder.escapeHtml = false

            val factories = builder.factories
            val size = factories.size
            val hierarchyFactories = builder.hierarchyFactories
            // Room for both factory lists plus three more entries; builder factories go first in
            // reverse order, then hierarchy factories, also reversed. Both lists are created empty
            // above, so allFactories starts empty here.
            val capacity = hierarchyFactories.size + size + 3
            val allFactories = ArrayList<Any?>(capacity)
            allFactories.addAll(factories)
            Collections.reverse(allFactories)
            val reversedHierarchy = ArrayList<Any?>(hierarchyFactories)
            Collections.reverse(reversedHierarchy)
            allFactories.addAll(reversedHierarchy)
            val sqlTypesSupported = SqlTypeSupport.SUPPORTED

            // The mapper gets copies of the builder's collections, so later changes to the
            // builder's lists would not reach it.
            return JsonMapper(
                builder.excluder,
                builder.fieldNamingPolicy,
                HashMap(builder.instanceCreators),
                builder.escapeHtml,
                builder.formattingStyle,
                builder.longSerializationPolicy,
                ArrayList(factories),
                ArrayList(hierarchyFactories),
                allFactories,
                builder.objectToNumberStrategy,
                builder.numberToNumberStrategy,
                ArrayList(builder.reflectionFilters)
            ).toJsonTree(inject).toString()
        }

        /**
         * Reads the value of one field whose tag was already consumed, stores it in unknownFields
         * under that tag and returns the offset after the value. The low three bits of tag are the
         * wire type and tag ushr 3 is the field number.
         */
        @JvmStatic
        @Throws(zzamd::class)
        public fun parseField(
            tag: Int,
            buffer: ByteArray,
            position: Int,
            limit: Int,
            unknownFields: FieldSink,
            extensionRegistry: PlaybackPosition
        ): Int {
            var pos = position
            // Field number 0 is invalid in the wire format.
            if (tag ushr 3 == 0) {
                throw zzamd.zzc()
            }

            return when (tag and 0x7) {
                // Varint: decoded through readVarint64 and read back from timeUs.
                0 -> {
                    val newPos = readVarint64(buffer, pos, extensionRegistry)
                    unknownFields.storeField(tag, extensionRegistry.timeUs)
                    newPos
                }

                // Fixed 64-bit: eight little-endian bytes, so the value ends at pos + 8.
                1 -> {
                    unknownFields.storeField(tag, readLittleEndian64(pos, buffer))
                    pos + 8
                }

                // Length-delimited: a varint length followed by that many bytes, checked against
                // the bytes left in buffer.
                2 -> {
                    pos = readVarint32(buffer, pos, extensionRegistry)
                    val size = extensionRegistry.frameOffset
                    when {
                        size < 0 -> throw zzamd.zzf()
                        size > buffer.size - pos -> throw zzamd.zzj()
                        // A zero length stores zzakb.zza itself instead of building a value from
                        // the bytes.
                        size == 0 -> unknownFields.storeField(tag, zzakb.zza)
                        else -> unknownFields.storeField(tag, zzakb.zza(buffer, pos, size))
                    }

                    pos + size
                }

                // Group: fields up to the matching end-group tag are parsed into a fresh
                // FieldSink, which is stored as this field's value.
                3 -> {
                    val unpackEndTag = FieldSink.create()
                    // Same field number with wire type 4: start tag 19 (field 2, type 3) gives end
                    // tag 20.
                    val unpackEntryTag = tag and 7.inv() or 4
                    // Each nested group raises recursionDepth; reaching 100 throws zzamd.zzh().
                    if (++extensionRegistry.recursionDepth >= 100) {
                        throw zzamd.zzh()
                    }

                    var endTag = 0
                    // Reads tags until the end tag appears or limit is reached; every other tag is
                    // parsed recursively into the group's own sink.
                    while (pos < limit) {
                        pos = readVarint32(buffer, pos, extensionRegistry).also {
                            endTag = extensionRegistry.frameOffset
                        }

                        if (endTag == unpackEntryTag) break
                        pos = parseField(endTag, buffer, pos, limit, unpackEndTag, extensionRegistry)
                    }

                    // Depth is restored before the result is checked; the group succeeds only if
                    // the end tag was seen without running past limit, else zzamd.zzg() is thrown.
                    extensionRegistry.recursionDepth--
                    when {
                        pos <= limit && endTag == unpackEntryTag -> {
                            unknownFields.storeField(tag, unpackEndTag)
                            pos
                        }

                        else -> throw zzamd.zzg()
                    }
                }

                // Fixed 32-bit: four little-endian bytes. Wire types 4, 6 and 7 fall to the else
                // branch and throw zzamd.zzc().
                5 -> {
                    unknownFields.storeField(tag, readLittleEndian32(pos, buffer))
                    pos + 4
                }

                else -> throw zzamd.zzc()
            }
        }

        /**
         * Continues a varint whose first byte (firstByte, high bit set) was already read, with pos
         * at the second byte; bits are gathered seven per byte. Example: 0x96 0x01 gives 0x16 or
         * (1 shl 7) = 150.
         */
        @JvmStatic
        public fun readVarint32Slow(
            firstByte: Int,
            data: ByteArray,
            pos: Int,
            result: PlaybackPosition
        ): Int {
            var position = pos
            var b: Int = data[position++].toInt()
            var result_ = firstByte and 0x7F
            if (b >= 0) {
                // A non-negative byte is the last one, so it is shifted in without masking.
                result.frameOffset = result_ or (b shl 7)
                return position
            }
            result_ = result_ or ((b and 0x7F) shl 7)
            b = data[position++].toInt()
            if (b >= 0) {
                result.frameOffset = result_ or (b shl 14)
                return position
            }
            result_ = result_ or ((b and 0x7F) shl 14)
            b = data[position++].toInt()
            if (b >= 0) {
                result.frameOffset = result_ or (b shl 21)
                return position
            }
            result_ = result_ or ((b and 0x7F) shl 21)
            b = data[position++].toInt()
            if (b >= 0) {
                result.frameOffset = result_ or (b shl 28)
                return position
            }
            result_ = result_ or ((b and 0x7F) shl 28)
            // After five bytes all 32 bits are filled and bits shifted past 31 are lost; further
            // bytes, as in the ten-byte form of a negative int32, are read and dropped until one
            // ends the varint.
            shift_loop@ while (true) {
                b = data[position++].toInt()
                if (b >= 0) break@shift_loop
            }

            result.frameOffset = result_
            return position
        }

        /**
         * Passes message, bounds and tag to messageSchema.l and returns its offset; depth is
         * raised beforehand, restored afterwards, and the message is left in result.track.
         */
        @JvmStatic
        @Throws(zzamd::class)
        public fun parseNestedMessage(
            message: Any,
            mc: MessageSchema,
            data: ByteArray,
            pos: Int,
            limit: Int,
            tag: Int,
            result: PlaybackPosition
        ): Int {
            val messageSchema = mc as com.google.android.gms.internal.firebase_auth_api.c
            // A depth of 100 throws zzamd.zzh() before any bytes are parsed.
            if (++result.recursionDepth >= 100) {
                throw zzamd.zzh()
            }

            return messageSchema.l(message, data, pos, limit, tag, result)
            .also {
                result.recursionDepth--
                result.track = message
            }
        }

        /**
         * Parses a length-prefixed message into message through mc.parseInto and returns the
         * offset after it. Example: a length byte 3 at pos means the body spans pos + 1 to pos +
         * 4, and pos + 4 is returned.
         */
        @JvmStatic
        @Throws(zzamd::class)
        public fun parseDelimitedMessage(
            message: Any,
            mc: MessageSchema,
            data: ByteArray,
            pos: Int,
            limit: Int,
            result: PlaybackPosition
        ): Int {
            val newPos = pos

            var pos_ = newPos + 1
            // A non-negative first byte is a one-byte length; otherwise readVarint32Slow finishes
            // it from the next byte.
            var size = data[newPos].toInt()
            if (size < 0) {
                pos_ = readVarint32Slow(size, data, pos_, result)
                size = result.frameOffset
            }

            // The body must fit before limit; negative or overlong lengths throw zzamd.zzj(), and
            // then the depth guard of 100 applies.
            if (size < 0 || size > limit - pos_) throw zzamd.zzj()
            if (++result.recursionDepth >= 100) throw zzamd.zzh()

            val end = pos_ + size
            // Parsing is limited to [pos_, end), and end is returned without using anything
            // parseInto gives back.
            mc.parseInto(message, data, pos_, end, result)

            result.apply {
                recursionDepth--
                track = message
            }

            return end
        }

        /**
         * Reads a varint length and then that many bytes into result.track as a zzakb value,
         * returning the offset after them; a zero length stores zzakb.zza itself.
         */
        @JvmStatic
        @Throws(zzamd::class)
        public fun readBytes(
            data: ByteArray,
            position: Int,
            result: PlaybackPosition
        ): Int {
            var pos = readVarint32(data, position, result)
            val size = result.frameOffset

            if (size < 0) throw zzamd.zzf()
            // The length is checked against the bytes remaining in data, so an overlong length
            // throws zzamd.zzj() before zzakb.zza is called.
            if (size > data.size - pos) throw zzamd.zzj()
            if (size == 0) {
                result.track = zzakb.zza
                return pos
            }

            result.track = zzakb.zza(data, pos, size)
            return pos + size
        }

        /**
         * Parses consecutive elements of one repeated message field into result while the next tag
         * equals tag; the first element's tag must already be consumed, so position points at its
         * length prefix.
         */
        @JvmStatic
        @Throws(zzamd::class)
        public fun parseRepeatedMessages(
            mc: MessageSchema,
            tag: Int,
            data: ByteArray,
            position: Int,
            limit: Int,
            result: ProtoList,
            extensionRegistry: PlaybackPosition
        ): Int {
            val schema = mc
            // Each element is a fresh message from newMessage that is parsed, passed to
            // finishMessage and then added; track ends up holding the last one.
            val so = schema.newMessage()

            var pos = parseDelimitedMessage(so, schema, data, position, limit, extensionRegistry)
            schema.finishMessage(so)
            extensionRegistry.track = so
            val messages = result as MessageList
            messages.add(so)

            while (pos < limit) {
                val nextPos = readVarint32(data, pos, extensionRegistry)
                // A different tag ends the run; pos still points at that tag, so the caller reads
                // it again.
                if (tag != extensionRegistry.frameOffset) break

                val so = schema.newMessage()
                pos = parseDelimitedMessage(so, schema, data, nextPos, limit, extensionRegistry)
                schema.finishMessage(so)
                extensionRegistry.track = so
                messages.add(so)
            }

            return pos
        }

        /**
         * Throws IndexOutOfBoundsException unless 0 <= index < size; index 5 with size 5 reports
         * that index 5 must be less than size 5, and a negative size with a non-negative index
         * goes to throwIllegalArgument.
         */
        @JvmStatic
        public fun checkIndex(
            index: Int,
            size: Int
        ) {
            if (index < 0 || index >= size) throw IndexOutOfBoundsException(when {
                index < 0 -> authenticationErrorTextViewStyleBinder("%s (%s) must not be negative", "index", index)
                size < 0 -> throwIllegalArgument("negative size: $size")
                else -> authenticationErrorTextViewStyleBinder("%s (%s) must be less than size (%s)", "index", index, size)
            })
        }

        /**
         * Little-endian 32-bit read: bytes 0x78 0x56 0x34 0x12 give 0x12345678, and a top byte of
         * 0x80 or more makes the result negative.
         */
        @JvmStatic
        public fun readLittleEndian32(
            index: Int,
            data: ByteArray
        ): Int = (data[index].toInt() and 0xFF) or ((data[index + 1].toInt() and 0xFF) shl 8) or ((data[index + 2].toInt() and 0xFF) shl 16) or ((data[index + 3].toInt() and 0xFF) shl 24)
    }
}
