package unnamed

import org.json.JSONObject

/** The object's keys and values as a map, nested objects likewise: two objects with the same content compare equal. */
fun JSONObject.normalize(): Map<String, Any?> =
    keys().asSequence().associateWith { key -> opt(key).let { if (it is JSONObject) it.normalize() else it?.toString() } }
