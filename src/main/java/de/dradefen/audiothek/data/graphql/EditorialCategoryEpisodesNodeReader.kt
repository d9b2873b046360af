/*
 * Parses one node of the category episodes list. It reads the node's type name, then reads the
 * TeaserItemData fragment through EditorialCategoryEpisodesTeaserItemReader and wraps it in
 * Node.Fragments.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.TeaserItemData

internal object EditorialCategoryEpisodesNodeReader : Function1<ResponseReader, EditorialCategoryEpisodesQuery.Node> {
  public override fun invoke(reader: ResponseReader): EditorialCategoryEpisodesQuery.Node {
    val __typename = reader.readString(EditorialCategoryEpisodesQuery.Node.fields[0])!!
    val fragments = run {
      // A node without the teaser fragment makes !! throw rather than produce Fragments holding
      // null.
      val teaserItemData = reader.readFragment<TeaserItemData>(EditorialCategoryEpisodesQuery.Node.Fragments.fields[0])
      { reader ->
        EditorialCategoryEpisodesTeaserItemReader(reader)
      }!!
      EditorialCategoryEpisodesQuery.Node.Fragments(teaserItemData)
    }
    return EditorialCategoryEpisodesQuery.Node(__typename, fragments)
  }
}
