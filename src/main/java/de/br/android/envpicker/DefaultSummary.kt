package de.br.android.envpicker

// default summary transform: the value's string form, or empty for null
internal object DefaultSummary : (Any?) -> String {
    /**
     * Null becomes an empty string rather than the text "null".
     */
    override fun invoke(value: Any?): String {
        return value?.toString().orEmpty()
    }
}
