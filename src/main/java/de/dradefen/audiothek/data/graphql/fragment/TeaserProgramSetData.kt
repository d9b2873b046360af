/*
 * Represents a GraphQL teaser fragment for a program set and builds it from an Apollo
 * ResponseReader. The top-level companion `invoke` reads scalar fields in `FIELDS` order. It
 * passes nested objects to the `invoke` of `Image`, `PublicationService` and
 * `EditorialCategoriesList`, and each of those reads its own `FIELDS` array. Each category entry
 * also reads a `TeaserEditorialCategoryData` fragment through `Fragments`. `equals`, `hashCode`
 * and `toString` compare and print every property field by field, so nested classes take part too.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.type.CustomType

/**
 * `__typename`, `id`, `title` and the category list are always non-null. `image`, `sharingUrl` and
 * `publicationService` are null when the response omits them, matching the optional flags in
 * `FIELDS`.
 */
class TeaserProgramSetData(
  val __typename: String,
  val id: String,
  val title: String,
  val image: Image?,
  val sharingUrl: Any?,
  val publicationService: PublicationService?,
  val editorialCategoriesList: List<EditorialCategoriesList>
) {
  /**
   * Folds each property in declaration order with multiplier 31, and a null counts as 0. A
   * property added to `equals` must also be added here, or equal instances could hash differently.
   */
  public override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + (image?.hashCode() ?: 0)
    result = 31 * result + (sharingUrl?.hashCode() ?: 0)
    result = 31 * result + (publicationService?.hashCode() ?: 0)
    result = 31 * result + editorialCategoriesList.hashCode()
    return result
  }

  public override fun toString(): String = "TeaserProgramSetData(__typename=$__typename, id=$id, title=$title, image=$image, " +
      "sharingUrl=$sharingUrl, publicationService=$publicationService, editorialCategoriesList=$editorialCategoriesList)"

  /**
   * Checks identity first, then type, then each property in the same order that `hashCode` uses.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TeaserProgramSetData) return false
    if (__typename != other.__typename) return false
    if (id != other.id) return false
    if (title != other.title) return false
    if (image != other.image) return false
    if (sharingUrl != other.sharingUrl) return false
    if (publicationService != other.publicationService) return false
    if (editorialCategoriesList != other.editorialCategoriesList) return false
    return true
  }

  /**
   * Nested image object; only `url1X1` may be missing.
   */
  public class Image(
    public val __typename: String,
    public val url1X1: String?
  ) {
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (url1X1?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "Image(__typename=$__typename, url1X1=$url1X1)"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Image) return false
      if (__typename != other.__typename) return false
      if (url1X1 != other.url1X1) return false
      return true
    }

    public companion object {
      /**
       * The array order must match the reads in `invoke`. The `true` flag marks `url1X1` as
       * optional, so its read may return null.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url1X1", "url1X1", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): Image {
        // The `!!` throws a NullPointerException if the reader yields null for the required
        // `__typename`.
        val __typename = reader.readString(FIELDS[0])!!
        val url1X1 = reader.readString(FIELDS[1])
        return Image(__typename, url1X1)
      }
    }
  }

  public class PublicationService(
    public val __typename: String,
    public val id: String,
    public val title: String
  ) {
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + title.hashCode()
      return result
    }

    public override fun toString(): String = "PublicationService(__typename=$__typename, id=$id, title=$title)"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PublicationService) return false
      if (__typename != other.__typename) return false
      if (id != other.id) return false
      if (title != other.title) return false
      return true
    }

    public companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null)
      )

      /**
       * Every property here is required, so any null read fails with a NullPointerException
       * instead of building a partial object.
       */
      public operator fun invoke(reader: ResponseReader): PublicationService {
        val __typename = reader.readString(FIELDS[0])!!
        // The cast holds because `FIELDS[1]` was built with `forCustomType`. The `String` result
        // depends on the scalar adapter registered for `CustomType.ID`.
        val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = reader.readString(FIELDS[2])!!
        return PublicationService(__typename, id, title)
      }
    }
  }

  public class EditorialCategoriesList(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    public override fun toString(): String = "EditorialCategoriesList(__typename=$__typename, fragments=$fragments)"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EditorialCategoriesList) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    public class Fragments(
      public val teaserEditorialCategoryData: TeaserEditorialCategoryData
    ) {
      public override fun hashCode(): Int = teaserEditorialCategoryData.hashCode()

      public override fun toString(): String = "Fragments(teaserEditorialCategoryData=$teaserEditorialCategoryData)"

      public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (teaserEditorialCategoryData != other.teaserEditorialCategoryData) return false
        return true
      }

      public companion object {
        /**
         * A single fragment field on `__typename` lets the reader resolve
         * `TeaserEditorialCategoryData` from the same object.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        public operator fun invoke(reader: ResponseReader): Fragments {
          // The `!!` requires the fragment to resolve for every category entry; otherwise the read
          // throws.
          val teaserEditorialCategoryData = reader.readFragment<TeaserEditorialCategoryData>(FIELDS[0]) { fragmentReader ->
            TeaserEditorialCategoryData(fragmentReader)
          }!!
          return Fragments(teaserEditorialCategoryData)
        }
      }
    }

    public companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): EditorialCategoriesList {
        val __typename = reader.readString(FIELDS[0])!!
        // `Fragments` is handed the same reader, not a child reader, because the fragment's fields
        // sit on this list entry's own object.
        val fragments = Fragments(reader)
        return EditorialCategoriesList(__typename, fragments)
      }
    }
  }

  public companion object {
    /**
     * Indices 0 to 6 line up with the reads in `invoke`. Entries 3, 4 and 5 are marked optional,
     * which is why their reads have no `!!`.
     */
    private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forObject("image", "image", null, true, null),
      ResponseField.forCustomType("sharingUrl", "sharingUrl", null, true, CustomType.URL, null),
      ResponseField.forObject("publicationService", "publicationService", null, true, null),
      ResponseField.forList("editorialCategoriesList", "editorialCategoriesList", null, false, null)
    )

    public operator fun invoke(reader: ResponseReader): TeaserProgramSetData {
      val __typename = reader.readString(FIELDS[0])!!
      val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
      val title = reader.readString(FIELDS[2])!!
      // `readObject` calls the lambda only when the object is present; otherwise `image` stays
      // null.
      val image = reader.readObject<Image>(FIELDS[3]) { imageReader ->
        Image(imageReader)
      }
      // Read as `Any` because the Kotlin type comes from whatever adapter handles
      // `CustomType.URL`, and a missing value stays null.
      val sharingUrl = reader.readCustomType<Any>(FIELDS[4] as ResponseField.CustomTypeField)
      val publicationService = reader.readObject<PublicationService>(FIELDS[5]) { serviceReader ->
        PublicationService(serviceReader)
      }
      // Every list entry must be present; a null entry fails the read.
      val editorialCategoriesList = reader.readList<EditorialCategoriesList>(FIELDS[6]) { listItemReader ->
        listItemReader.readObject<EditorialCategoriesList> { itemReader ->
          EditorialCategoriesList(itemReader)
        }
      }!!.map { it!! }
      // Arguments go in constructor order, so reordering properties requires matching changes
      // here, in `FIELDS` and in `equals`/`hashCode`.
      return TeaserProgramSetData(__typename, id, title, image, sharingUrl, publicationService,
          editorialCategoriesList)
    }
  }
}
