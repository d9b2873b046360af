/*
 * Defines the JSON messages that pass between the player and its page: commands without arguments,
 * playlist and subtitle-track models, and hand-written serializers for SkipCommand, SkipToItem2,
 * Playlist and ArdPlayerErrorEvent. Each serializer writes its elements in descriptor index order.
 * When decoding, it loops over decodeElementIndex until DECODE_DONE and records every element it
 * met as a bit in a seen mask, which goes to the target's constructor together with the decoded
 * values. Small companion classes hand out these serializer objects, and the message classes fill
 * in their own method names through secondary constructors.
 */
package unnamed

import de.briritra.ardplayer.lib.model.SubtitleKind
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/*
 * Messages between the player and its page, as JSON (LazyHolderProvider.value): commands the
 * player sends (AbstractArdPlayer.sendEvent), the playlist and the track lists it reports. The
 * serializers here are the ones the plugin generates for the Java classes SkipCommand,
 * SkipToItem2 and Playlist.
 */

/** A call of a page method, named by method (for example "Playlist.skip"). */
abstract class CommandBase(@JvmField val method: String) {
    /** The decoding constructor of a subclass: which fields were present is its check. */
    constructor(method: String, seen: Int) : this(method)
}

/** A page call without arguments. */
abstract class AbstractEvent(method: String) : CommandBase(method) {
    /**
     * Only the method key is written, so a method of "Playlist.skip" gives
     * {"method":"Playlist.skip"}.
     */
    fun encode(): String = buildJsonObject { put("method", method) }.toString()
}

/**
 * Both subtitle commands add no fields; the caller supplies the method name and encode() yields
 * the one-key object.
 */
class ShowSubtitlesCommand(method: String) : AbstractEvent(method)

class HideSubtitlesCommand(method: String) : AbstractEvent(method)

/** An entry of the page's playlist; the media session's queue shows its title, subtitle and cover. */
@Serializable
data class PlaylistItem(
    @JvmField val mediaId: String,
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val coverImageId: String? = null,
)

/** The page's report "Playlist.itemSelected": it goes to item, at index of its items followed by its more-of items. */
@Serializable
class PlaylistItemSelected(val item: PlaylistItem, val index: Int, val autoplay: Boolean, val isMoreOf: Boolean)

/** The page's report "Playlist.updated": its playlist anew, without the more-of title (the player keeps its own). */
@Serializable
class PlaylistUpdate(val items: List<PlaylistItem>, val moreOf: List<PlaylistItem>, val currentIndex: Int) {
    /**
     * The update carries no more-of title, so the caller passes one in; the lists and index are
     * handed over unchanged.
     */
    fun toPlaylist(moreOfTitle: String?) = Playlist(items, moreOf, currentIndex, moreOfTitle)
}

/** A subtitle track as the media elements report it to the page. */
@Serializable
data class SubtitleTrack(
    val language: String,
    val kind: SubtitleKind,
    val selected: Boolean,
    val label: String,
    val forced: Boolean?,
)

/**
 * Index 0 is method and index 1 is forward; serialize, deserialize and the descriptor must keep
 * the same numbering.
 */
object SkipCommandSerializer : KSerializer<SkipCommand> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("SkipCommand") {
        element<String>("method")
        element<Boolean>("forward")
    }

    override fun serialize(encoder: Encoder, value: SkipCommand) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.method)
        encodeBooleanElement(descriptor, 1, value.forward)
    }

    /**
     * Absent elements keep their defaults ("" and false); the seen mask tells the constructor
     * which ones were really present.
     */
    override fun deserialize(decoder: Decoder): SkipCommand = decoder.decodeStructure(descriptor) {
        var seen = 0
        var method = ""
        var forward = false
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { method = decodeStringElement(descriptor, 0); seen = seen or 1 }
                // Bit 1 marks method and bit 2 marks forward, so {"forward":true} decodes with
                // seen 2 and an empty method.
                1 -> { forward = decodeBooleanElement(descriptor, 1); seen = seen or 2 }
                // Any index outside the descriptor throws an IllegalStateException instead of
                // being skipped.
                CompositeDecoder.DECODE_DONE -> break
                else -> error("unexpected element $index")
            }
        }
        // SkipCommand takes method before the mask, whereas SkipToItem2 and Playlist take the mask
        // first; these positions must match each constructor.
        SkipCommand(method, seen, forward)
    }
}

class PlaylistSkipCompanion {
    /**
     * Always returns the one SkipCommandSerializer object.
     */
    fun serializer(): KSerializer<SkipCommand> = SkipCommandSerializer
}

/**
 * Same scheme as SkipCommandSerializer: index 0 is method, index 1 is id, and the descriptor is
 * named "SkipToItem".
 */
object SkipToItemSerializer : KSerializer<SkipToItem2> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("SkipToItem") {
        element<String>("method")
        element<String>("id")
    }

    override fun serialize(encoder: Encoder, value: SkipToItem2) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.method)
        encodeStringElement(descriptor, 1, value.id)
    }

    override fun deserialize(decoder: Decoder): SkipToItem2 = decoder.decodeStructure(descriptor) {
        var seen = 0
        var method = ""
        var id = ""
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { method = decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { id = decodeStringElement(descriptor, 1); seen = seen or 2 }
                CompositeDecoder.DECODE_DONE -> break
                else -> error("unexpected element $index")
            }
        }
        // A missing id arrives as "" with bit 2 clear in seen.
        SkipToItem2(seen, method, id)
    }
}

class SkipToItemCompanion {
    fun serializer(): KSerializer<SkipToItem2> = SkipToItemSerializer
}

object PlaylistSerializer : KSerializer<Playlist> {
    /**
     * One list serializer is used for both items and moreOf, so both lists share the PlaylistItem
     * format.
     */
    private val itemsSerializer = kotlinx.serialization.builtins.ListSerializer(PlaylistItem.serializer())

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Playlist") {
        element("items", itemsSerializer.descriptor)
        element("moreOf", itemsSerializer.descriptor)
        element<Int>("currentIndex")
        element("moreOfTitle", String.serializer().nullable.descriptor)
    }

    override fun serialize(encoder: Encoder, value: Playlist) = encoder.encodeStructure(descriptor) {
        // The casts treat Playlist's lists as PlaylistItem lists so that they fit itemsSerializer.
        @Suppress("UNCHECKED_CAST")
        encodeSerializableElement(descriptor, 0, itemsSerializer, value.items as List<PlaylistItem>)
        @Suppress("UNCHECKED_CAST")
        encodeSerializableElement(descriptor, 1, itemsSerializer, value.moreOf as List<PlaylistItem>)
        encodeIntElement(descriptor, 2, value.currentIndex)
        // moreOfTitle goes through the nullable path, so a null title does not fail encoding.
        encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.moreOfTitle)
    }

    override fun deserialize(decoder: Decoder): Playlist = decoder.decodeStructure(descriptor) {
        var seen = 0
        var items: List<PlaylistItem> = emptyList()
        var moreOf: List<PlaylistItem> = emptyList()
        var currentIndex = 0
        var moreOfTitle: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { items = decodeSerializableElement(descriptor, 0, itemsSerializer); seen = seen or 1 }
                1 -> { moreOf = decodeSerializableElement(descriptor, 1, itemsSerializer); seen = seen or 2 }
                // The bits are 1, 2, 4 and 8 in descriptor order; a message with only items and
                // currentIndex gives seen 5 and an empty moreOf.
                2 -> { currentIndex = decodeIntElement(descriptor, 2); seen = seen or 4 }
                3 -> { moreOfTitle = decodeNullableSerializableElement(descriptor, 3, String.serializer()); seen = seen or 8 }
                CompositeDecoder.DECODE_DONE -> break
                else -> error("unexpected element $index")
            }
        }
        // Playlist takes the mask first, then the four values in descriptor order.
        Playlist(seen, items, moreOf, currentIndex, moreOfTitle)
    }
}

class PlaylistCompanion {
    fun serializer(): KSerializer<Playlist> = PlaylistSerializer
}

/** HTTP statuses besides 5xx after which playback recovery retries. */
object RecoveryRules {
    /**
     * 408 is Request Timeout and 429 is Too Many Requests; any other 4xx status does not lead to a
     * retry.
     */
    @JvmField
    val transientStatusCodes: Set<Int> = setOf(408, 429)
}

/** The serializer of the player's error events (ArdPlayerErrorEvent): isCritical and message required, info optional. */
object ErrorEventSerializer : KSerializer<ArdPlayerErrorEvent> {
    /**
     * Because info is marked optional, input without it is valid for the format.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ARDPlayerErrorEvent") {
        element<Boolean>("isCritical")
        element<String>("message")
        element("info", String.serializer().nullable.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: ArdPlayerErrorEvent) = encoder.encodeStructure(descriptor) {
        encodeBooleanElement(descriptor, 0, value.isCritical)
        encodeStringElement(descriptor, 1, value.message)
        // A null info is left out entirely, so such an event encodes with just isCritical and
        // message.
        if (value.info != null) encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.info)
    }

    override fun deserialize(decoder: Decoder): ArdPlayerErrorEvent = decoder.decodeStructure(descriptor) {
        var seen = 0
        var isCritical = false
        var message = ""
        var info: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { isCritical = decodeBooleanElement(descriptor, 0); seen = seen or 1 }
                1 -> { message = decodeStringElement(descriptor, 1); seen = seen or 2 }
                // Without info, it stays null and bit 4 remains clear; isCritical and message set
                // bits 1 and 2.
                2 -> { info = decodeNullableSerializableElement(descriptor, 2, String.serializer()); seen = seen or 4 }
                CompositeDecoder.DECODE_DONE -> break
                else -> error("unexpected element $index")
            }
        }
        // The constructor order here is message, mask, info, isCritical, which differs from the
        // descriptor's order.
        ArdPlayerErrorEvent(message, seen, info, isCritical)
    }
}

class ErrorEventCompanion {
    fun serializer(): KSerializer<ArdPlayerErrorEvent> = ErrorEventSerializer
}

/** The page call "Playlist.setPlaylist": its more-of items, then itemCount items; currentIndex of them plays. */
@Serializable
class PlaylistMessage(val method: String, val items: List<PlaylistItem>, val currentIndex: Int, val itemCount: Int, val moreOfTitle: String?) {
    /**
     * Callers give only the payload; the method name is fixed to "Playlist.setPlaylist".
     */
    constructor(items: List<PlaylistItem>, currentIndex: Int, itemCount: Int, moreOfTitle: String?) :
        this("Playlist.setPlaylist", items, currentIndex, itemCount, moreOfTitle)

    /**
     * Encodes with the plugin-generated serializer of this class through LazyHolderProvider.value,
     * so method is written along with the four other fields.
     */
    fun toJson() = LazyHolderProvider.value.encodeToString(serializer(), this)
}

/** The page call "Playlist.setCurrentIndex": its playlist's item at currentIndex plays. */
@Serializable
class CurrentIndexMessage(val method: String, val currentIndex: Int) {
    /**
     * Fixes the method to "Playlist.setCurrentIndex" so that callers pass only the index.
     */
    constructor(currentIndex: Int) : this("Playlist.setCurrentIndex", currentIndex)
}
