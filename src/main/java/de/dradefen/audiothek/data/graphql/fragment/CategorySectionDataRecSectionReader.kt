/*
 * Builds a RecSectionData: a missing type name throws through !!, while meta, read by
 * RecSectionDataMetaReader, may be null.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object CategorySectionDataRecSectionReader : (ResponseReader) -> RecSectionData {
  override fun invoke(reader: ResponseReader): RecSectionData {
    return RecSectionData(
        __typename = reader.readString(RecSectionData.fields[0])!!,
        meta = reader.readObject(RecSectionData.fields[1], RecSectionDataMetaReader)
    )
  }
}
