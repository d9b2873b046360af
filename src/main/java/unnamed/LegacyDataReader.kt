package unnamed

import android.content.Context
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.PropertyAccessor
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * Reads a value that the earlier app version kept in its preferences storage: [type] as JSON of its fields, under
 * the key "data" of the shared preferences named [name] (the play progress list's store is "playerProgress").
 * Nothing stored gives a new, empty [type].
 */
class LegacyDataReader<T : Any>(
    private val context: Context,
    private val type: Class<T>,
    private val name: String = "playerProgress",
) {
    fun read(): T {
        val json = context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE).getString("data", null)
        if (json.isNullOrEmpty()) return type.getDeclaredConstructor().newInstance()
        return ObjectMapper()
            .setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .readValue(json, type)
    }
}
