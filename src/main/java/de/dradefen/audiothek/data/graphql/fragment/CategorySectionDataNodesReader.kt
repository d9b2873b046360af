/*
 * Reads one element of a node list by handing the list item's object to
 * CategorySectionDataNodeReader.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object CategorySectionDataNodesReader : (ResponseReader.ListItemReader) -> CategorySectionData.Node {
  override fun invoke(reader: ResponseReader.ListItemReader) : CategorySectionData.Node {
    return reader.readObject(CategorySectionDataNodeReader)
  }
}
