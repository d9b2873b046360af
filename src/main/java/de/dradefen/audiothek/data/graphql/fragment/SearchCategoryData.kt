/*
 * Builds a SearchCategoryData from a paged search category result. The companion invoke reads
 * totalCount, an optional PageInfo and an optional list of nodes through one ResponseReader. Each
 * Node reads its type name and then passes the same reader to Fragments, which parses
 * TeaserEditorialCategoryData from that node object. Each invoke looks fields up by position in
 * its own RESPONSE_FIELDS, so the array and the reads must stay aligned. equals and hashCode cover
 * every field.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Connection of teaser editorial category items.
 */
data class SearchCategoryData(
    val __typename: String,
    val totalCount: Int,
    val pageInfo: PageInfo?,
    /**
     * List of items.
     */
    val nodes: List<Node?>?
) {
  override fun toString(): String = "SearchCategoryData(__typename=$__typename, totalCount=$totalCount, pageInfo=$pageInfo, nodes=$nodes)"

  /**
   * Combines hashes with the multiplier 31 and uses 0 for a null pageInfo or nodes. Int.hashCode()
   * is the value itself, so two results that differ only in totalCount 3 versus 4 end up 31*31 =
   * 961 apart.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + totalCount.hashCode()
    result = 31 * result + (pageInfo?.hashCode() ?: 0)
    result = 31 * result + (nodes?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is SearchCategoryData) return false
    return __typename == other.__typename &&
        totalCount == other.totalCount &&
        pageInfo == other.pageInfo &&
        nodes == other.nodes
  }

  /**
   * Information about the page.
   */
  data class PageInfo(
    val __typename: String,
    val hasNextPage: Boolean
  ) {
    override fun toString(): String = "PageInfo(__typename=$__typename, hasNextPage=$hasNextPage)"

    /**
     * hasNextPage adds 1 or 0; for example, if the __typename hash were 10, true gives 311 and
     * false gives 310.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (if (hasNextPage) 1 else 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is PageInfo) return false
      return __typename == other.__typename && hasNextPage == other.hasNextPage
    }

    companion object {
      /**
       * Both fields are declared non-optional, so a null from either read throws at `!!`.
       */
      operator fun invoke(reader: ResponseReader): PageInfo =
        PageInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          hasNextPage = reader.readBoolean(RESPONSE_FIELDS[1])!!
        )

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null))
    }
  }

  data class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String = "Node(__typename=$__typename, fragments=$fragments)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Node) return false
      return __typename == other.__typename && fragments == other.fragments
    }

    /**
     * Fragment data read from the same object as the node.
     */
    data class Fragments(
      val teaserEditorialCategoryData: TeaserEditorialCategoryData
    ) {
      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        /**
         * The fragment is parsed from the node's own reader; a null result throws at `!!`, so
         * every Fragments carries a TeaserEditorialCategoryData.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val teaserEditorialCategoryData = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            TeaserEditorialCategoryData(reader)
          }!!
          return Fragments(teaserEditorialCategoryData)
        }
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Node {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        return Node(
          __typename = __typename,
          fragments = Fragments(reader)
        )
      }

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))
    }
  }

  companion object {
    /**
     * A null totalCount throws, while a missing pageInfo stays null. nodes is null when the list
     * is absent, but a null entry in a present list throws at it!!, so a returned list holds only
     * Node values.
     */
    operator fun invoke(reader: ResponseReader): SearchCategoryData =
      SearchCategoryData(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        totalCount = reader.readInt(RESPONSE_FIELDS[1])!!,
        pageInfo = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
          PageInfo(reader)
        },
        nodes = reader.readList(RESPONSE_FIELDS[3]) { listItemReader ->
          listItemReader.readObject { reader -> Node(reader) }
        }?.map { it!! }
      )

    /**
     * Positions 0 to 3 match the reads in invoke; the boolean marks pageInfo and nodes as
     * nullable, while __typename and totalCount are required.
     */
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("totalCount", "totalCount", null, false, null),
      ResponseField.forObject("pageInfo", "pageInfo", null, true, null),
      ResponseField.forList("nodes", "nodes", null, true, null))
  }
}
