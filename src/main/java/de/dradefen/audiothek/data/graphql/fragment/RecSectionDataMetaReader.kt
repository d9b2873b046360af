/*
 * Builds a RecSectionDataMeta by reading RecSectionDataMeta.FIELDS[0] to [5] in order, forcing the
 * first five with !! so that only the sixth may be null.
 */
package de.dradefen.audiothek.data.graphql.fragment

import de.dradefen.audiothek.data.graphql.fragment.RecSectionData.RecSectionDataMeta
import e3.j_2

internal class RecSectionDataMetaReader : Function1<j_2, RecSectionDataMeta> {
  override fun invoke(reader: j_2): RecSectionDataMeta =
    RecSectionDataMeta(
      reader.h(RecSectionDataMeta.FIELDS[0])!!,
      reader.h(RecSectionDataMeta.FIELDS[1])!!,
      reader.d(RecSectionDataMeta.FIELDS[2])!!,
      reader.h(RecSectionDataMeta.FIELDS[3])!!,
      reader.h(RecSectionDataMeta.FIELDS[4])!!,
      reader.h(RecSectionDataMeta.FIELDS[5])
    )
}
