package unnamed

import io.piano.android.analytics.model.Property
import io.piano.android.analytics.model.PropertyName

/** Piano properties from tracking data: one per key, in the map's order; keys without a value are left out. */
fun Map<String, Any?>.toAnalyticsProperties(): List<Property> =
    mapNotNull { (key, value) -> value?.let { Property(PropertyName(key), it) } }
