/*
 * Declares a closeable sink whose suspending process call takes a flag and an action.
 */
package unnamed

interface AsyncSink : AutoCloseable {
    suspend fun process(enabled: Boolean, action: BiAction): Any
}
