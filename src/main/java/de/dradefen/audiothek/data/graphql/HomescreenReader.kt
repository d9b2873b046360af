/*
 * Builds a HomeQuery.Homescreen from a response reader, pairing the id field with the editorial
 * category fragment read through EditorialCategoryDataReader.
 */
package de.dradefen.audiothek.data.graphql

import de.dradefen.audiothek.data.graphql.fragment.EditorialCategoryData
import e3.j_2

internal object HomescreenReader : Function1<j_2, HomeQuery.Homescreen> {

    override fun invoke(reader: j_2): HomeQuery.Homescreen {
        // Both reads use !!, so a missing value throws NullPointerException instead of yielding a
        // partial homescreen.
        val atId: String = reader.h(HomeQuery.Homescreen.RESPONSE_FIELDS.get(0))!!
        val atEditorialCategoryData: EditorialCategoryData =
            reader.g(HomeQuery.Homescreen.Fragments.RESPONSE_FIELDS.get(0), EditorialCategoryDataReader)!!

        return HomeQuery.Homescreen(
            atId,
            HomeQuery.Homescreen.Fragments(atEditorialCategoryData)
        )
    }
}
