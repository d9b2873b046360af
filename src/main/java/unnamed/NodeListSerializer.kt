package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The children of a display-list node: a list under the node serializer (DisplayNodeBase), built on first use. */
object NodeListSerializer : KSerializer<List<SerializableBase>> {
    @Suppress("UNCHECKED_CAST")
    private val list by lazy { ListSerializer(SerializableBase.Companion.serializer() as KSerializer<SerializableBase>) }
    override val descriptor get() = list.descriptor
    override fun serialize(encoder: Encoder, value: List<SerializableBase>) = list.serialize(encoder, value)
    override fun deserialize(decoder: Decoder): List<SerializableBase> = list.deserialize(decoder)
}
