/*
 * Describes a pointer-input node by two keys and a handler. Equality and hashing let callers tell
 * whether an element changed, create builds a node from the three values, and update writes them
 * onto an existing node.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.d

class PointerInputElement(
    val key1: Any?,
    val key2: Any? = null,
    val handler: PointerInputEventHandler,
) : NodeElement<d>() {

    /**
     * Keys compare by equals but the handler by identity, so two distinct handler instances make
     * the elements differ even when the keys match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerInputElement) return false

        if (key1 != other.key1) return false
        if (key2 != other.key2) return false
        if (handler !== other.handler) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key1?.hashCode() ?: 0
        result = 31 * result + (key2?.hashCode() ?: 0)
        // 961 = 31 * 31
        result = 961 * result + handler.hashCode()
        return result
    }

    override fun create(): d = d(key1, key2, handler)

    override fun update(node: d) {
        var resetPointerInputHandler = false

        if (node.H != key1) {
            resetPointerInputHandler = true
        }
        node.H = key1

        if (node.I != key2) {
            resetPointerInputHandler = resetPointerInputHandler || true
        }
        node.I = key2

        // The node's current handler class is compared before J is overwritten, so the flag reacts
        // to a change of handler type rather than of instance, and d1 runs before the new handler
        // is stored.
        if (node.J::class != handler::class) {
            resetPointerInputHandler = true
        }

        if (resetPointerInputHandler) {
            node.d1()
        }
        node.J = handler
    }
}
