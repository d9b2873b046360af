/*
 * Holds one program set parsed from a GraphQL response and builds it from a reader through the
 * companion's invoke. The companion FIELDS array lists the top-level fields in the order invoke
 * reads them. Each nested type keeps its own FIELDS for the lambda that builds it. Fragment parts
 * are delegated to PublicationServiceData.invoke and TeaserEditorialCategoryData.invoke.
 * Non-nullable properties are forced with !!, so a null there throws NullPointerException, while
 * nullable ones pass through.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import de.dradefen.audiothek.data.graphql.type.CustomType
import e3.j_2

/**
 * description and sharingUrl are typed Any? because their FIELDS entries use the HTML and URL
 * custom types. image, numberOfElements and publicationService may be null, but items and
 * editorialCategoriesList may not.
 */
data class ProgramSetData(
  val __typename: String,
  val id: String,
  val title: String,
  val description: Any?,
  val sharingUrl: Any?,
  val image: Image?,
  val numberOfElements: Int?,
  val publicationService: PublicationService?,
  val items: Items,
  val editorialCategoriesList: List<EditorialCategoriesList>
) {
  data class Image(
    val __typename: String,
    val url1X1: String?
  ) {
    companion object {
      /**
       * The fifth constructor argument is the optional flag: true for url1X1 and false for
       * __typename, matching the nullability of the two properties.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField(ResponseField.Type.STRING, "url1X1", "url1X1", emptyMap(), true, emptyList())
      )
    }
  }

  data class PublicationService(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Wraps the whole PublicationServiceData fragment instead of copying its fields.
     */
    data class Fragments(
      val publicationServiceData: PublicationServiceData
    ) {
      companion object {
        /**
         * The single FRAGMENT entry is what invoke passes when it reads the PublicationServiceData
         * part.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField(ResponseField.Type.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
        )
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
      )
    }
  }

  data class Items(
    val __typename: String,
    val totalCount: Int
  ) {
    companion object {
      /**
       * totalCount is not optional, and invoke forces it with !!, so a response without it fails.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField(ResponseField.Type.INT, "totalCount", "totalCount", emptyMap(), false, emptyList())
      )
    }
  }

  data class EditorialCategoriesList(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val teaserEditorialCategoryData: TeaserEditorialCategoryData
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField(ResponseField.Type.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
        )
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
      )
    }
  }

  companion object {
    /**
     * invoke reads these by index, so FIELDS[0] to FIELDS[9] must stay in step with its reads, and
     * inserting an entry shifts every later index. Each boolean matches the nullability of its
     * property.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.g.h("__typename", "__typename", false),
      ResponseField.g.b("id", "id", false, CustomType.ID),
      ResponseField.g.h("title", "title", false),
      ResponseField.g.b("description", "description", true, CustomType.HTML),
      ResponseField.g.b("sharingUrl", "sharingUrl", true, CustomType.URL),
      ResponseField.g.g("image", "image", null, true, null),
      ResponseField.g.e("numberOfElements", "numberOfElements", true),
      ResponseField.g.g("publicationService", "publicationService", null, true, null),
      ResponseField.g.g("items", "items", null, false, null),
      ResponseField.g.f("editorialCategoriesList", "editorialCategoriesList", false)
    )

    // Reads a program set, including its nested objects, from the response reader.
    fun invoke(reader: j_2): ProgramSetData {
      val __typename = reader.h(FIELDS[0])!!
      // The cast throws ClassCastException unless the entry is a CustomTypeField, so the entries
      // for id, description and sharingUrl must be built with a CustomType.
      val id = reader.a<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
      val title = reader.h(FIELDS[2])!!
      val description = reader.a<Any>(FIELDS[3] as ResponseField.CustomTypeField)
      val sharingUrl = reader.a<Any>(FIELDS[4] as ResponseField.CustomTypeField)
      val image = reader.c<Image>(FIELDS[5]) { reader ->
        Image(
          reader.h(Image.FIELDS[0])!!,
          reader.h(Image.FIELDS[1])
        )
      }
      val numberOfElements = reader.b(FIELDS[6])
      // The publicationService itself may be null, but when it is present its
      // PublicationServiceData fragment is forced with !!.
      val publicationService = reader.c<PublicationService>(FIELDS[7]) { reader ->
        PublicationService(
          reader.h(PublicationService.FIELDS[0])!!,
          PublicationService.Fragments(
          reader.g<PublicationServiceData>(PublicationService.Fragments.FIELDS[0]) { reader ->
            PublicationServiceData.invoke(reader)
          }!!
          )
        )
      }
      // items is required, so the whole result is forced with !!.
      val items = reader.c<Items>(FIELDS[8]) { reader ->
        Items(
          reader.h(Items.FIELDS[0])!!,
          reader.b(Items.FIELDS[1])!!
        )
      }!!
      // Both the list and each element are forced non-null. The outer !! covers the list, and map
      // { it!! } turns List<EditorialCategoriesList?> into List<EditorialCategoriesList>, throwing
      // on any null entry. An empty list passes through as empty.
      val editorialCategoriesList = reader.e<EditorialCategoriesList>(FIELDS[9]) { reader
          ->
        reader.a<EditorialCategoriesList> { reader ->
          EditorialCategoriesList(
            reader.h(EditorialCategoriesList.FIELDS[0])!!,
            EditorialCategoriesList.Fragments(
            reader.g<TeaserEditorialCategoryData>(EditorialCategoriesList.Fragments.FIELDS[0])
                { reader ->
              TeaserEditorialCategoryData.invoke(reader)
            }!!
            )
          )
        }
      }!!.map { it!! }

      // Named arguments keep same-typed values such as id and title from being swapped if the
      // constructor's parameter order changes.
      return ProgramSetData(
        __typename = __typename,
        id = id,
        title = title,
        description = description,
        sharingUrl = sharingUrl,
        image = image,
        numberOfElements = numberOfElements,
        publicationService = publicationService,
        items = items,
        editorialCategoriesList = editorialCategoriesList
      )
    }
  }
}
