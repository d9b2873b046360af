package unnamed

/** A Piano event type; the event's name is "category.action". */
open class PianoDestination(private val category: String, private val action: String) {
    fun category(): String = category
    fun action(): String = action
    override fun toString(): String = "$category.$action"
}
