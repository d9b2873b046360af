/*
 * Builds a teaser item from one GraphQL response object as a tree of immutable data classes. The
 * companion's invoke reads the top-level values in the order of its fields array, addressing each
 * by position. Nested objects are built in reader callbacks that use the nested class's own fields
 * array: Item with its Image, the Audio list, Image1 and ProgramSet. Required values are forced
 * with !!, so a missing one throws a NullPointerException, while optional ones stay null. The
 * program set is parsed by handing its reader to TeaserProgramSetData.invoke.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import de.dradefen.audiothek.data.graphql.type.CustomType
import de.dradefen.audiothek.data.graphql.type.ItemType
import reader.ResponseDataReader

data class

/**
 * Custom scalar values (publishDate, sharingUrl, tracking, and the audio URLs) are held as Any,
 * matching the readCustomType<Any> calls in invoke, and coreType holds the decoded enum rather
 * than the raw string.
 */
TeaserItemData(
  val __typename: String, 
  val coreType: ItemType, 
  val id: String, 
  val title: String, 
  val item: Item?, 
  val duration: Int?, 
  val publishDate: Any, 
  val summary: String?, 
  val audios: List<Audio?>?, 
  val sharingUrl: Any?, 
  val image: Image1?, 
  val programSet: ProgramSet?, 
  val tracking: Any?
) {
  data class

  // Holds the program set's typename plus a Fragments wrapper around the already parsed
  // TeaserProgramSetData.
  ProgramSet(
    val __typename: String, 
    val fragments: Fragments
  ) {
    data class

    Fragments(
      val teaserProgramSetData: TeaserProgramSetData
    ) {
      companion object {
        val fields: Array<ResponseField> = arrayOf(ResponseField(type = ResponseField.Type.FRAGMENT, responseName = "__typename", fieldName = "__typename", arguments = mapOf(), optional = false, conditions = listOf()))
      }
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf(ResponseField(type = ResponseField.Type.STRING, responseName = "__typename", fieldName = "__typename", arguments = mapOf(), optional = false, conditions = listOf()),ResponseField(type = ResponseField.Type.STRING, responseName = "__typename", fieldName = "__typename", arguments = mapOf(), optional = false, conditions = listOf()))
    }
  }

  data class

  // Image1 is the teaser's own image, while Image is the image of the nested Item; both have the
  // same shape but are separate classes read with separate field arrays.
  Image1(
    val __typename: String, 
    val url1X1: String?
  ) {
    companion object {
      val fields: Array<ResponseField> = arrayOf(ResponseField(type = ResponseField.Type.STRING, responseName = "__typename", fieldName = "__typename", arguments = mapOf(), optional = false, conditions = listOf()),ResponseField(type = ResponseField.Type.STRING, responseName = "url1X1", fieldName = "url1X1", arguments = mapOf(), optional = true, conditions = listOf()))
    }
  }

  data class

  // url is required and downloadUrl is optional; both are read as URL custom scalars.
  Audio(
    val __typename: String, 
    val url: Any, 
    val downloadUrl: Any?
  ) {
    companion object {
      val fields: Array<ResponseField> = arrayOf(ResponseField(type = ResponseField.Type.STRING, responseName = "__typename", fieldName = "__typename", arguments = mapOf(), optional = false, conditions = listOf()),ResponseField.CustomTypeField("url", "url", mapOf(), false, listOf(), CustomType.URL),ResponseField.CustomTypeField("downloadUrl", "downloadUrl", mapOf(), true, listOf(), CustomType.URL))
    }
  }

  data class

  Item(
    val __typename: String, 
    val title: String, 
    val image: Image?
  ) {
    companion object {
      val fields: Array<ResponseField> = arrayOf(ResponseField(type = ResponseField.Type.STRING, responseName = "__typename", fieldName = "__typename", arguments = mapOf(), optional = false, conditions = listOf()),ResponseField(type = ResponseField.Type.STRING, responseName = "title", fieldName = "title", arguments = mapOf(), optional = false, conditions = listOf()),ResponseField(type = ResponseField.Type.OBJECT, responseName = "image", fieldName = "image", arguments = mapOf(), optional = true, conditions = listOf()))
    }
  }

  data class

  Image(
    val __typename: String, 
    val url1X1: String?
  ) {
    companion object {
      val fields: Array<ResponseField> = arrayOf(ResponseField(type = ResponseField.Type.STRING, responseName = "__typename", fieldName = "__typename", arguments = mapOf(), optional = false, conditions = listOf()),ResponseField(type = ResponseField.Type.STRING, responseName = "url1X1", fieldName = "url1X1", arguments = mapOf(), optional = true, conditions = listOf()))
    }
  }

  companion object {
    /**
     * invoke indexes this array from fields[0] to fields[12], so inserting or reordering entries
     * shifts every index and assigns values to the wrong properties.
     */
    val fields: Array<ResponseField> = arrayOf(ResponseField.g.h("__typename", "__typename", false),ResponseField.g.h("coreType", "coreType", false),ResponseField.g.b("id", "id", false, CustomType.ID),ResponseField.g.h("title", "title", false),ResponseField.g.g("item", "item", null, true, null),ResponseField.g.e("duration", "duration", true),ResponseField.g.b("publishDate", "publishDate", false, CustomType.DATETIME),ResponseField.g.h("summary", "summary", true),ResponseField.g.f("audios", "audios", true),ResponseField.g.b("sharingUrl", "sharingUrl", true, CustomType.URL),ResponseField.g.g("image", "image", null, true, null),ResponseField.g.g("programSet", "programSet", null, true, null),ResponseField.g.b("tracking", "tracking", true, CustomType.JSON))

    fun invoke(reader: ResponseDataReader): TeaserItemData {
      val __typename = reader.readString(fields[0])!!
      // The raw string is only used for the enum lookup below; the built object stores the decoded
      // value.
      var coreType = reader.readString(fields[1])!!
      // Raw values without a matching enum constant fall back to UNKNOWN__
      var coreType_decoded: ItemType = ItemType.values().find { it.rawValue == coreType } ?: ItemType.UNKNOWN__
      var id = reader.readCustomType<String>(fields[2] as ResponseField.CustomTypeField)!!
      var title = reader.readString(fields[3])!!
      // readObject's result is nullable, so item stays null when the response has no item, while
      // inside a present item the title must exist or !! throws.
      var item = reader.readObject(fields[4]) { reader -> 
        var __typename = reader.readString(Item.fields[0])!!
        var title = reader.readString(Item.fields[1])!!
        // The nested image is read with Image.fields, not Image1.fields, even though the two
        // arrays describe the same keys.
        var image = reader.readObject(Item.fields[2]) { reader -> 
          var __typename = reader.readString(Image.fields[0])!!
          var url1X1 = reader.readString(Image.fields[1])
          
          Image(__typename = __typename, url1X1 = url1X1)
        }
        
        Item(__typename = __typename, title = title, image = image)
      }
      var duration = reader.readInt(fields[5])
      var publishDate = reader.readCustomType<Any>(fields[6] as ResponseField.CustomTypeField)!!
      var summary = reader.readString(fields[7])
      // Each list element is read as an object, and the trailing map asserts every element is
      // non-null: an absent audios list yields null, but a list such as [audio, null] throws a
      // NullPointerException.
      var audios = reader.readList(fields[8]) { reader -> 
        reader.readObject { reader -> 
          var __typename = reader.readString(Audio.fields[0])!!
          var url = reader.readCustomType<Any>(Audio.fields[1] as ResponseField.CustomTypeField)!!
          var downloadUrl = reader.readCustomType<Any>(Audio.fields[2] as ResponseField.CustomTypeField)
          
          Audio(__typename = __typename, url = url, downloadUrl = downloadUrl)
        }
      }?.map { it!! }
      var sharingUrl = reader.readCustomType<Any>(fields[9] as ResponseField.CustomTypeField)
      var image = reader.readObject(fields[10]) { reader -> 
        var __typename = reader.readString(Image1.fields[0])!!
        var url1X1 = reader.readString(Image1.fields[1])
        
        Image1(__typename = __typename, url1X1 = url1X1)
      }
      var programSet = reader.readObject(fields[11]) { reader -> 
        var __typename = reader.readString(ProgramSet.fields[0])!!
        // The whole nested object is parsed by TeaserProgramSetData.invoke, and its result is
        // forced non-null, so a program set present in the response must yield fragment data.
        var teaserProgramSetData = reader.readFragment(ProgramSet.Fragments.fields[0]) { reader -> TeaserProgramSetData.invoke(reader) }!!
        var fragments = ProgramSet.Fragments(teaserProgramSetData = teaserProgramSetData)
        
        ProgramSet(__typename = __typename, fragments = fragments)
      }
      var tracking = reader.readCustomType<Any>(fields[12] as ResponseField.CustomTypeField)
      
      // Every property is passed by name, so the constructor's parameter order does not have to
      // match the read order above.
      return TeaserItemData(__typename = __typename, coreType = coreType_decoded, id = id, title = title, item = item, duration = duration, publishDate = publishDate, summary = summary, audios = audios, sharingUrl = sharingUrl, image = image, programSet = programSet, tracking = tracking)
    }
  }
}
