package unnamed

/** What PlayerStateCollector's other kind reads on each value: its input, read then, and the state it observes. */
class StateBundle(val input: Input, val state: Any?) {
    fun interface Input {
        fun read(): Any?
    }
}
