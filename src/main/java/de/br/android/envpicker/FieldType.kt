/*
 * Enumerates three kinds of value: String, Int and Boolean, in that order.
 */
package de.br.android.envpicker

enum class FieldType {
    String,
    Int,
    Boolean
}
