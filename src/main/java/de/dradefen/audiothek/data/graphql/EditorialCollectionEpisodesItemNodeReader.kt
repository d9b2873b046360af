/*
 * Parses one node of the collection episodes list. It reads the node's type name, then reads the
 * TeaserItemData fragment through EditorialCollectionEpisodesTeaserItemReader and wraps it in
 * Node.Fragments.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.TeaserItemData

internal object EditorialCollectionEpisodesItemNodeReader : Function1<ResponseReader, EditorialCollectionEpisodesQuery.Node> {
  public override fun invoke(reader: ResponseReader): EditorialCollectionEpisodesQuery.Node {
    val __typename = reader.readString(EditorialCollectionEpisodesQuery.Node.fields[0])!!
    val fragments = run {
      // A node lacking the teaser fragment makes !! throw rather than store null in Fragments.
      val teaserItemData = reader.readFragment<TeaserItemData>(EditorialCollectionEpisodesQuery.Node.Fragments.fields[0])
      { reader ->
        EditorialCollectionEpisodesTeaserItemReader(reader)
      }!!
      EditorialCollectionEpisodesQuery.Node.Fragments(teaserItemData)
    }
    return EditorialCollectionEpisodesQuery.Node(__typename, fragments)
  }
}
