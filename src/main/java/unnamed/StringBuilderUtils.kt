package unnamed

/** The string building that toString methods share. */
object StringBuilderUtils {
    /** `build(43, "GeneratedJsonAdapter(GoogleRefreshResponse)")`: the text, built in a builder of that capacity. */
    @JvmStatic fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()

    /** A builder holding the parts one after the other. */
    @JvmStatic fun builderOf(vararg parts: Any?): StringBuilder {
        val builder = StringBuilder()
        for (part in parts) builder.append(part)
        return builder
    }

    /** Appends the value, then the suffix, and returns the text. */
    @JvmStatic fun appendAndBuild(value: Any?, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic fun appendWithSuffix(value: Any?, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()
}
