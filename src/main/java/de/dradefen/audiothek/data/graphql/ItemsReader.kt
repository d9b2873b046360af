/*
 * Builds a Node from a response by reading its __typename and then a Fragments wrapper whose
 * teaser data comes from FragmentsTeaserReader.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.NewestEditorialCategoryEpisodesQuery.Node

class ItemsReader : (ResponseReader) -> Node {
  override operator fun invoke(reader: ResponseReader): Node = with(reader) {
    // The !! throws NullPointerException when the typename is null.
    val __typename = readString(Node.fields[0])!!
    val fragments = Node.Fragments(
      a(Node.Fragments.fields[0], FragmentsTeaserReader.instance)!!
    )
    Node(
      __typename,
      fragments
    )
  }

  companion object {
    val instance: ItemsReader = ItemsReader()
  }
}
