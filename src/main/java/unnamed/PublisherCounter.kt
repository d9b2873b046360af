package unnamed

import org.json.JSONObject

/** How often each publisher was selected, by publisher id. */
class PublisherCounter(@JvmField val counts: Map<String, Int> = emptyMap())

/** The selection counts read from the preferences; empty until some are stored. */
class PublisherCounterStore {
    var counter: PublisherCounter = PublisherCounter()
}

object CounterJsonParser {
    /** Reads the stored JSON of the counts, its field by its name: {"counts":{"<publisher id>":<count>}}. */
    fun parseCounter(json: String): PublisherCounter? {
        val counts = JSONObject(json).optJSONObject("counts") ?: return null
        return PublisherCounter(counts.keys().asSequence().associateWith { counts.getInt(it) })
    }
}
