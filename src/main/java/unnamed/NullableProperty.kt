package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A settable property that may be null: until a value is set it reads initial, or else what
 * defaultValue gives.
 */
class NullableProperty<T>(private var value: T?, private val defaultValue: (() -> T?)?) : ReadWriteProperty<Any?, T?> {
    private var set = value != null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = if (set) value else defaultValue?.invoke()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        this.value = value
        set = true
    }
}

fun <T> nullable(initial: T? = null, defaultValue: (() -> T?)? = null): NullableProperty<T> = NullableProperty(initial, defaultValue)

/**
 * Defaults of PlayerDefaults' factory properties (kinds 23 to 25): none, so the wrapper builds its
 * own renderers, media sources and media items.
 */
class DefaultValueFactory(val kind: Int) : () -> Nothing? {
    override fun invoke(): Nothing? = null
}
