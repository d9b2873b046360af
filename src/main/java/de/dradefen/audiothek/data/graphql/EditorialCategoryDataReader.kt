/*
 * Wraps EditorialCategoryData.invoke as a function object, handing the given j_2 straight through
 * and returning its result.
 */
package de.dradefen.audiothek.data.graphql

import de.dradefen.audiothek.data.graphql.fragment.EditorialCategoryData
import e3.j_2

internal object EditorialCategoryDataReader : Function1<j_2, EditorialCategoryData> {

    override fun invoke(reader: j_2): EditorialCategoryData {
        return EditorialCategoryData.invoke(reader)
    }
}
