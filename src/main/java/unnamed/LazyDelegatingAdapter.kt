package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.dradefen.apps.functionality.shared.playout.api.model.PageReferenceNetworkImpl
import de.dradefen.apps.functionality.shared.playout.api.model.PublisherReferenceNetworkImpl
import de.dradefen.apps.functionality.shared.playout.api.model.TeaserReferenceNetworkImpl
import de.dradefen.apps.functionality.shared.playout.api.model.WidgetReferenceNetworkImpl

/**
 * Reads and writes an abstract playout reference through the adapter of its implementation
 * (kind 0 page, 1 publisher, 2 teaser, 3 widget). The Moshi instance is taken on first use, so the
 * adapter can be registered on the builder of that same instance.
 */
class LazyDelegatingAdapter(private val moshi: Lazy<Moshi>, private val kind: Int) : JsonAdapter<Any>() {
    private val delegate: JsonAdapter<Any> by lazy {
        val type: Class<*> = when (kind) {
            0 -> PageReferenceNetworkImpl::class.java
            1 -> PublisherReferenceNetworkImpl::class.java
            2 -> TeaserReferenceNetworkImpl::class.java
            else -> WidgetReferenceNetworkImpl::class.java
        }
        @Suppress("UNCHECKED_CAST")
        moshi.value.adapter(type) as JsonAdapter<Any>
    }

    override fun fromJson(reader: JsonReader): Any? = delegate.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: Any?) = delegate.toJson(writer, value)
}
