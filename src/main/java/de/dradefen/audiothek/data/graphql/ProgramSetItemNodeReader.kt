/*
 * Reads one episode node, made of its typename and a Fragments wrapper holding TeaserItemData,
 * which TeaserItemDataFragmentReader parses.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProgramSetItemNodeReader : Function1<ResponseReader, ProgramSetEpisodesQuery.Node> {
  /**
   * The fragment result is asserted non-null, so a node whose readFragment call returns null fails
   * with a NullPointerException.
   */
  override fun invoke(reader: ResponseReader): ProgramSetEpisodesQuery.Node = ProgramSetEpisodesQuery.Node(
    __typename = reader.readString(ProgramSetEpisodesQuery.Node.FIELDS[0])!!,
    fragments = ProgramSetEpisodesQuery.Node.Fragments(
        reader.readFragment(ProgramSetEpisodesQuery.Node.Fragments.FIELDS[0]) {
        reader ->
      TeaserItemDataFragmentReader.invoke(reader)
    }!!)
  )
}
