/*
 * Holds a GraphQL fragment for a detail page. It has a type name and up to two recommendation
 * groups, and each group wraps one RecommendationData. The companion invoke builds the whole tree
 * from a reader. It looks up each value by position in a RESPONSE_FIELDS array, first at the top
 * level, then in the matching nested class's own array. Every class compares and hashes by value,
 * so two instances read from identical responses are equal.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import e3.j_2

/**
 * recs1 and recs2 are nullable, and invoke leaves them unchecked, so either can be absent while
 * the type name cannot.
 */
class DetailPageRecommendations(
	val __typename: String,
	val recs1: Recs1?,
	val recs2: Recs2?
) {
	class Recs1(
		val __typename: String,
		val fragments: Fragments
	) {
		/**
		 * This wrapper holds exactly one RecommendationData, and its equality and hash depend on
		 * that value alone.
		 */
		class Fragments(
			val recommendationData: RecommendationData
		) {
			override fun toString(): String = "Fragments(recommendationData=$recommendationData)"

			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if(other !is Fragments) return false
				if (this.recommendationData != other.recommendationData) return false
				return true
			}

			/**
			 * This reuses the wrapped value's hash unchanged, so a Fragments and its
			 * RecommendationData hash alike.
			 */
			override fun hashCode(): Int {
				return recommendationData.hashCode()
			}

			companion object {
				val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				  ResponseField(
				    type = ResponseField.Type.FRAGMENT,
				    responseName = "__typename",
				    fieldName = "__typename",
				    arguments = emptyMap(),
				    optional = false,
				    conditions = listOf()
				  )
				)
			}
		}

		override fun toString(): String = "Recs1(__typename=$__typename, fragments=$fragments)"

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if(other !is Recs1) return false
			if (this.__typename != other.__typename) return false
			if (this.fragments != other.fragments) return false
			return true
		}

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			// The hash is the standard 31-multiplier fold in Int arithmetic, which wraps on
			// overflow. For example, a type name hash of 2 and a fragments hash of 5 give 2*31+5 =
			// 67.
			result = result * 31 + fragments.hashCode()
			return result
		}

		companion object {
			val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			  ResponseField(
			    type = ResponseField.Type.STRING,
			    responseName = "__typename",
			    fieldName = "__typename",
			    arguments = emptyMap(),
			    optional = false,
			    conditions = listOf()
			  ),
			  ResponseField(
			    type = ResponseField.Type.STRING,
			    responseName = "__typename",
			    fieldName = "__typename",
			    arguments = emptyMap(),
			    optional = false,
			    conditions = listOf()
			  )
			)
		}
	}

	/**
	 * Recs2 repeats Recs1 field for field but is a distinct type, so a Recs1 never equals a Recs2
	 * even with identical contents.
	 */
	class Recs2(
		val __typename: String,
		val fragments: Fragments
	) {
		class Fragments(
			val recommendationData: RecommendationData
		) {
			override fun toString(): String = "Fragments(recommendationData=$recommendationData)"

			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if(other !is Fragments) return false
				if (this.recommendationData != other.recommendationData) return false
				return true
			}

			override fun hashCode(): Int {
				return recommendationData.hashCode()
			}

			companion object {
				val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				  ResponseField(
				    type = ResponseField.Type.FRAGMENT,
				    responseName = "__typename",
				    fieldName = "__typename",
				    arguments = emptyMap(),
				    optional = false,
				    conditions = listOf()
				  )
				)
			}
		}

		override fun toString(): String = "Recs2(__typename=$__typename, fragments=$fragments)"

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if(other !is Recs2) return false
			if (this.__typename != other.__typename) return false
			if (this.fragments != other.fragments) return false
			return true
		}

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = result * 31 + fragments.hashCode()
			return result
		}

		companion object {
			val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			  ResponseField(
			    type = ResponseField.Type.STRING,
			    responseName = "__typename",
			    fieldName = "__typename",
			    arguments = emptyMap(),
			    optional = false,
			    conditions = listOf()
			  ),
			  ResponseField(
			    type = ResponseField.Type.STRING,
			    responseName = "__typename",
			    fieldName = "__typename",
			    arguments = emptyMap(),
			    optional = false,
			    conditions = listOf()
			  )
			)
		}
	}

	override fun toString(): String = "DetailPageRecommendations(__typename=$__typename, recs1=$recs1, recs2=$recs2)"

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if(other !is DetailPageRecommendations) return false
		if (this.__typename != other.__typename) return false
		if (this.recs1 != other.recs1) return false
		if (this.recs2 != other.recs2) return false
		return true
	}

	override fun hashCode(): Int {
		var result = __typename.hashCode()
		// A missing group contributes 0. With both groups null the result is the type name hash
		// times 961.
		result = result * 31 + (recs1?.hashCode() ?: 0)
		result = result * 31 + (recs2?.hashCode() ?: 0)
		return result
	}

	companion object {
		/**
		 * invoke reads these entries as indices 0, 1 and 2, so reordering them breaks parsing. The
		 * two recommendation entries differ only in their first string and the variant value.
		 */
		val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
		  ResponseField.h("__typename", "__typename", false),
		  ResponseField.g("recs1", "recommendations", mapOf<String, Any>("variant" to "DETAIL_1"), true, null),
		  ResponseField.g("recs2", "recommendations", mapOf<String, Any>("variant" to "DETAIL_2"), true, null)
		)

		/**
		 * The reader is read in a fixed order: the type name first, then recs1, then recs2. Each
		 * nested lambda receives its own reader for the sub-object.
		 */
		operator fun invoke(reader: j_2): DetailPageRecommendations {
			// The !! throws NullPointerException if the type name comes back null.
			val __typename = reader.h(RESPONSE_FIELDS[0])!!
			// Inside the group, the type name and recommendationData are both forced with !!. A
			// present group that lacks either one fails the whole parse rather than yielding a
			// partial Recs1.
			val recs1 = reader.c(RESPONSE_FIELDS[1]) { reader ->
				Recs1(
					__typename = reader.h(Recs1.RESPONSE_FIELDS[0])!!,
					fragments = Recs1.Fragments(
						recommendationData = reader.g(Recs1.Fragments.RESPONSE_FIELDS[0]) { reader ->
							RecommendationData.invoke(reader)
						}!!
					)
				)
			}

			// This step matches recs1 except that it uses index 2 and the Recs2 field arrays.
			val recs2 = reader.c(RESPONSE_FIELDS[2]) { reader ->
				Recs2(
					__typename = reader.h(Recs2.RESPONSE_FIELDS[0])!!,
					fragments = Recs2.Fragments(
						recommendationData = reader.g(Recs2.Fragments.RESPONSE_FIELDS[0]) { reader ->
							RecommendationData.invoke(reader)
						}!!
					)
				)
			}

			// The constructor argument order must match the declared properties, because all three
			// are passed by position.
			return DetailPageRecommendations(__typename, recs1, recs2)
		}
	}
}
