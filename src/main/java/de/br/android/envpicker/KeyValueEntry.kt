/*
 * A mutable name and value pair implementing Entry, with the two fields labelled Name and Value.
 */
package de.br.android.envpicker

import ig.Entry
import ig.FieldReader
import ig.Label
import z4.ModelMapper

data class KeyValueEntry(@Label("Name") override var name: String, @Label("Value") var value: String) : Entry {

    override val summary: String
        get() {
            // Whatever is read at the name path is joined with commas, each item through
            // DefaultSummary, so a null item becomes an empty string.
            val read = FieldReader(this).read(this, ModelMapper.path("name"))
            return read.joinToString(separator = ", ", transform = DefaultSummary)
        }
}
