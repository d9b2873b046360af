/*
 * Builds a RecommendationData from a GraphQL response. The companion invoke reads the top-level
 * fields and the recommendations list through a ResponseReader. Each list entry becomes a
 * Recommendation, whose optional item is read as an Item. Item passes that same reader to
 * Fragments, which parses TeaserItemData from the item object itself. Every invoke reads fields by
 * index into its own RESPONSE_FIELDS, so each array's order and its reads must stay in step.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class RecommendationData(
    val __typename: String,
    val algorithm: String?,
    val presentationTitle: String?,
    val recommendationId: String,
    /**
     * List of recommendations.
     */
    val recommendations: List<Recommendation?>?
) {
  override fun toString(): String = "RecommendationData(__typename=$__typename, algorithm=$algorithm, presentationTitle=$presentationTitle, recommendationId=$recommendationId, recommendations=$recommendations)"

  /**
   * Folds field hashes together with the multiplier 31 and counts a null field as 0, so with
   * algorithm, presentationTitle and recommendations all null only __typename and recommendationId
   * change the result.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (algorithm?.hashCode() ?: 0)
    result = 31 * result + (presentationTitle?.hashCode() ?: 0)
    result = 31 * result + recommendationId.hashCode()
    result = 31 * result + (recommendations?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Anything that is not a RecommendationData, null included, is unequal; otherwise the
    // recommendations lists are compared element by element through List equality.
    if (other == null || other !is RecommendationData) return false
    return __typename == other.__typename &&
        algorithm == other.algorithm &&
        presentationTitle == other.presentationTitle &&
        recommendationId == other.recommendationId &&
        recommendations == other.recommendations
  }

  /**
   * Recommendation item.
   */
  data class Recommendation(
    val __typename: String,
    val item: Item?
  ) {
    override fun toString(): String = "Recommendation(__typename=$__typename, item=$item)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (item?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Recommendation) return false
      return __typename == other.__typename && item == other.item
    }

    companion object {
      /**
       * __typename is declared non-optional and the `!!` throws if the reader still returns null,
       * while a missing item simply stays null.
       */
      operator fun invoke(reader: ResponseReader): Recommendation =
        Recommendation(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          item = reader.readObject(RESPONSE_FIELDS[1]) { reader -> Item(reader) }
        )

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("item", "item", null, true, null))
    }
  }

  data class Item(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String = "Item(__typename=$__typename, fragments=$fragments)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Item) return false
      return __typename == other.__typename && fragments == other.fragments
    }

    /**
     * Fragment data read from the same object as the item.
     */
    data class Fragments(
      val teaserItemData: TeaserItemData
    ) {
      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        /**
         * The fragment is read from the enclosing item's reader, not from a nested object; a null
         * result throws at `!!`, so every Fragments holds a TeaserItemData.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val teaserItemData = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            TeaserItemData(reader)
          }!!
          return Fragments(teaserItemData)
        }
      }
    }

    companion object {
      /**
       * Only index 0 of RESPONSE_FIELDS is read here; the fragment fields come from
       * Fragments(reader) on the same object.
       */
      operator fun invoke(reader: ResponseReader): Item {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        return Item(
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
     * __typename and recommendationId throw at `!!` when null, while both titles may stay null. A
     * missing recommendations list stays null, but one null entry inside a present list throws at
     * it!!, so a list of three objects yields three non-null Recommendation values.
     */
    operator fun invoke(reader: ResponseReader): RecommendationData =
      RecommendationData(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        algorithm = reader.readString(RESPONSE_FIELDS[1]),
        presentationTitle = reader.readString(RESPONSE_FIELDS[2]),
        recommendationId = reader.readString(RESPONSE_FIELDS[3])!!,
        recommendations = reader.readList(RESPONSE_FIELDS[4]) { listItemReader ->
          listItemReader.readObject { reader -> Recommendation(reader) }
        }?.map { it!! }
      )

    /**
     * invoke reads indices 0 to 4 by position, so any insertion or reordering here must be
     * mirrored there; the boolean marks the two titles and the list as nullable.
     */
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("algorithm", "algorithm", null, true, null),
      ResponseField.forString("presentationTitle", "presentationTitle", null, true, null),
      ResponseField.forString("recommendationId", "recommendationId", null, false, null),
      ResponseField.forList("recommendations", "recommendations", null, true, null))
  }
}
