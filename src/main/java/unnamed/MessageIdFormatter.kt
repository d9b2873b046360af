package unnamed

/** The id of one chat message. */
data class MessageIdFormatter(@JvmField val value: String) {
    companion object {
        /** The text of the id [value], as its toString gives it. */
        @JvmStatic fun format(value: String): String = "MessageIdFormatter(value=$value)"
    }
}
