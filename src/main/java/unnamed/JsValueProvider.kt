/*
 * Contract for types that expose a read-only string through jsValue.
 */
package unnamed

interface JsValueProvider {
    val jsValue: String
}
