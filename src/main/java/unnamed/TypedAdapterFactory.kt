package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.dradefen.apps.functionality.shared.playout.api.model.PublisherNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.PublisherReferenceNetworkImpl
import de.dradefen.apps.functionality.shared.playout.api.model.TeaserReferenceNetworkImpl
import de.dradefen.apps.functionality.shared.playout.api.model.WidgetReferenceNetworkImpl
import java.lang.reflect.Type

/**
 * Reads a playout reference type (a teaser, widget or publisher a page or teaser names) that the JSON gives either in
 * full or as a reference, told apart by the JSON field "type": kind 0 reads the full object ("teaser", "widget",
 * "publisher"; teasers and widgets then by their own polymorphic adapters), kind 1 the reference ("teaserReference",
 * "widgetReference", "publisherReference"). A value of any other type goes on to the next adapter registered for the
 * base type (the lazy delegating adapter of the JSON config, which reads the reference).
 */
class TypedAdapterFactory(private val baseType: Class<*>, private val kind: Int) : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (type != baseType || annotations.isNotEmpty()) return null
        val (label, subtype) = SUBTYPES.getValue(baseType)[kind]
        val factory = this
        return object : JsonAdapter<Any>() {
            val own: JsonAdapter<Any> by lazy { moshi.adapter<Any>(subtype) }
            val next: JsonAdapter<Any> by lazy { moshi.nextAdapter<Any>(factory, type, annotations) }

            override fun fromJson(reader: JsonReader): Any? =
                if (reader.peek() == JsonReader.Token.BEGIN_OBJECT && typeLabel(reader.peekJson()) == label) own.fromJson(reader)
                else next.fromJson(reader)

            override fun toJson(writer: JsonWriter, value: Any?) =
                if (subtype.isInstance(value)) own.toJson(writer, value) else next.toJson(writer, value)
        }
    }

    /** The "type" field of the object the reader stands at (the reader is a peek and is closed after). */
    private fun typeLabel(reader: JsonReader): String? = reader.use {
        it.beginObject()
        while (it.hasNext()) {
            if (it.nextName() == "type" && it.peek() == JsonReader.Token.STRING) return it.nextString()
            it.skipValue()
        }
        null
    }

    companion object {
        private val SUBTYPES: Map<Class<*>, List<Pair<String, Class<*>>>> = mapOf(
            TeaserReferenceNetwork::class.java to listOf("teaser" to TeaserNetwork::class.java, "teaserReference" to TeaserReferenceNetworkImpl::class.java),
            WidgetReferenceNetwork::class.java to listOf("widget" to WidgetNetwork::class.java, "widgetReference" to WidgetReferenceNetworkImpl::class.java),
            PublisherReferenceNetwork::class.java to listOf("publisher" to PublisherNetwork::class.java, "publisherReference" to PublisherReferenceNetworkImpl::class.java),
        )
    }
}
