/*
 * Builds one CategorySectionData.Node from a ResponseReader by reading the node's type name and
 * then each teaser fragment in the slot order of Node.Fragments.fields. Every fragment is read by
 * its own reader object. Only the base teaser fragment is required, and it throws through !! when
 * missing; the item, program set, collection, event stream and editorial category fragments stay
 * null when readFragment yields none.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object CategorySectionDataNodeReader : (ResponseReader) -> CategorySectionData.Node {
  override fun invoke(reader: ResponseReader): CategorySectionData.Node {
    return CategorySectionData.Node(
        typename = reader.readString(CategorySectionData.Node.fields[0])!!,
        fragments = CategorySectionData.Node.Fragments(
            teaser = reader.readFragment(CategorySectionData.Node.Fragments.fields[0], CategorySectionDataTeaserReader)!!,
            teaserItemData = reader.readFragment(CategorySectionData.Node.Fragments.fields[1], CategorySectionDataTeaserItemReader),
            teaserProgramSetData = reader.readFragment(CategorySectionData.Node.Fragments.fields[2], CategorySectionDataTeaserProgramSetReader),
            teaserCollectionData = reader.readFragment(CategorySectionData.Node.Fragments.fields[3], CategorySectionDataTeaserCollectionReader),
            teaserEventStreamData = reader.readFragment(CategorySectionData.Node.Fragments.fields[4], CategorySectionDataTeaserEventStreamReader),
            teaserEditorialCategoryData = reader.readFragment(CategorySectionData.Node.Fragments.fields[5], CategorySectionDataTeaserEditorialCategoryReader)
        )
    )
  }
}
