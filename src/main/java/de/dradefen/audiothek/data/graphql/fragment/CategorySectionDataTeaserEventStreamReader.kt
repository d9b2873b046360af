/*
 * Builds a TeaserEventStreamData from a ResponseReader by reading each entry of
 * TeaserEventStreamData.fields by index. Nested audios, image and program set are read by their
 * own readers. Values read with !! are required and throw when absent. Duration, image, program
 * set, audios, the publication end and availableUntil may be null.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.type.ItemType

object CategorySectionDataTeaserEventStreamReader : (ResponseReader) -> TeaserEventStreamData {
  override fun invoke(reader: ResponseReader): TeaserEventStreamData {
    return TeaserEventStreamData(
        typename = reader.readString(TeaserEventStreamData.fields[0])!!,
        id = reader.readCustomType<String>(TeaserEventStreamData.fields[1] as ResponseField.CustomTypeField)!!,
        title = reader.readString(TeaserEventStreamData.fields[2])!!,
        audios = reader.readList(TeaserEventStreamData.fields[3]) { reader ->
          reader.readObject(TeaserEventStreamAudioReader)
        }?.map { it!! },
        scheduledStartDate = reader.readCustomType<Any>(TeaserEventStreamData.fields[4] as ResponseField.CustomTypeField)!!,
        type2 = reader.readString(TeaserEventStreamData.fields[5])!!.let { rawValue ->
          // Raw values without a matching constant map to UNKNOWN__
          ItemType.values().find { it.rawValue == rawValue } ?: ItemType.UNKNOWN__
        },
        duration = reader.readInt(TeaserEventStreamData.fields[6]),
        image = reader.readObject(TeaserEventStreamData.fields[7], TeaserEventStreamImageReader),
        programSet = reader.readObject(TeaserEventStreamData.fields[8], TeaserEventStreamProgramSetReader),
        publicationStartDateAndTime = reader.readCustomType<Any>(TeaserEventStreamData.fields[9] as ResponseField.CustomTypeField)!!,
        publicationEndDateAndTime = reader.readCustomType<Any>(TeaserEventStreamData.fields[10] as ResponseField.CustomTypeField),
        availableUntil = reader.readCustomType<Any>(TeaserEventStreamData.fields[11] as ResponseField.CustomTypeField)
    )
  }
}
