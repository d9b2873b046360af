/*
 * Holds a bookmark read from a GraphQL response: a required type name, an optional bookmark time
 * and an optional item carrying only a type name and an ID. The companion's invoke builds it from
 * a ResponseReader. It looks up each value by its index in fields, so the order of that array must
 * match the reads.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.type.CustomType

data class  BookmarkData (
  val typename: String,
  val bookmarkedAt: Any?,
  val item: BookmarkItem?
) {
  override fun toString(): String = "BookmarkData(__typename=$typename, bookmarkedAt=$bookmarkedAt, item=$item)"

  companion object {
    /**
     * Index 0 is __typename, 1 is bookmarkedAt and 2 is item; the boolean argument marks whether
     * the field may be absent or null.
     */
    val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, listOf()),
        ResponseField.forCustomType("bookmarkedAt", "bookmarkedAt", mapOf<String, Any>(), true, CustomType.DATETIME, emptyList()),
        ResponseField.forObject("item", "item", mapOf<String, Any>(), true, emptyList())
    )
    
    /**
     * A missing __typename throws through !!, while a null item object leaves item null; once an
     * item is present, both its typename and id are required.
     */
    operator fun invoke(reader: ResponseReader): BookmarkData {
      return BookmarkData(
          typename = reader.readString(fields[0])!!,
          bookmarkedAt = reader.readCustomType<Any>(fields[1] as ResponseField.CustomTypeField),
          item = reader.readObject(fields[2]) { reader ->
            BookmarkItem(
                typename = reader.readString(BookmarkItem.fields[0])!!,
                id = reader.readCustomType<String>(BookmarkItem.fields[1] as ResponseField.CustomTypeField)!!
            )
          }
      )
    }
  }
  
  data class BookmarkItem (
    val typename: String,
    val id: String
  ) {
    override fun toString(): String = "Item(__typename=$typename, id=$id)"

    companion object {
      /**
       * Index 0 is the type name and 1 the required ID custom type, matching the reads inside
       * BookmarkData.invoke.
       */
      val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, listOf()),
          ResponseField.forCustomType("id", "id", mapOf<String, Any>(), false, CustomType.ID, emptyList())
      )
    }
  }
}
