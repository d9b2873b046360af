/*
 * Builds a Teaser from its type name and a title read as a custom-type string; a missing value for
 * either throws through !!.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import teaser.Teaser

object CategorySectionDataTeaserReader : (ResponseReader) -> Teaser {
  override fun invoke(reader: ResponseReader): Teaser {
    return Teaser(
        typename = reader.readString(Teaser.fields[0])!!,
        title = reader.readCustomType<String>(Teaser.fields[1] as ResponseField.CustomTypeField)!!
    )
  }
}
