/*
 * Maps one GraphQL response object into an immutable TeaserEventStreamData value. The companion's
 * RESPONSE_FIELDS list the twelve fields in the order of the constructor parameters, and invoke
 * reads them from an m_2 reader by index, so the array order and the indices in invoke must stay
 * aligned. The nested Audio, Image and ProgramSet values are built from their own RESPONSE_FIELDS
 * inside reader callbacks. The fields declared with false as the fourth argument are exactly the
 * ones forced with !!, so a missing one throws NullPointerException rather than yielding a partial
 * object.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import de.dradefen.audiothek.data.graphql.type.CustomType
import de.dradefen.audiothek.data.graphql.type.ItemType
import lg.MapUtils
import v2.m_2

/**
 * broadcastStart, publishDate, sharingUrl and tracking are typed Any and are filled from the
 * DATETIME, URL and JSON custom-typed fields without any conversion in this class.
 */
data class TeaserEventStreamData(
  val __typename: String,
  val id: String?,
  val title: String,
  val audios: List<Audio>?,
  val broadcastStart: Any,
  val coreType: ItemType,
  val duration: Int?,
  val image: Image?,
  val programSet: ProgramSet?,
  val publishDate: Any,
  val sharingUrl: Any?,
  val tracking: Any?
) {
  data class Audio(
    val __typename: String,
    val `url`: Any
  ) {
    companion object {
      /**
       * invoke reads index 0 as the typename and index 1 as url, and forces both with !!, so an
       * audio without a url throws.
       */
      val RESPONSE_FIELDS = arrayOf(
              ResponseField.g("__typename", "__typename", MapUtils.w(), false, emptyList()),
              ResponseField.a("url", "url", MapUtils.w(), false, CustomType.URL, emptyList())
              
              )
    }
  }

  data class Image(
    val __typename: String,
    val url1X1: String?
  ) {
    companion object {
      val RESPONSE_FIELDS = arrayOf(
              ResponseField.g("__typename", "__typename", MapUtils.w(), false, emptyList()),
              ResponseField.g("url1X1", "url1X1", MapUtils.w(), true, emptyList())
              
              )
    }
  }

  data class ProgramSet(
    val __typename: String,
    val id: String?
  ) {
    companion object {
      /**
       * Only the id is nullable here: it is declared with true and read without !!, so a program
       * set without an id still parses.
       */
      val RESPONSE_FIELDS = arrayOf(
              ResponseField.g("__typename", "__typename", MapUtils.w(), false, emptyList()),
              ResponseField.a("id", "id", MapUtils.w(), true, CustomType.ID, emptyList())
              
              )
    }
  }

  companion object {
    /**
     * Twelve entries, indices 0 to 11; for example, index 9 is publishDate. invoke casts entries
     * 1, 4, 9, 10 and 11 to ResponseField.c_2, so those entries must stay c_2 instances or the
     * cast throws ClassCastException.
     */
    val RESPONSE_FIELDS = arrayOf(
      ResponseField.g("__typename", "__typename", null, false, null),
      ResponseField.a("id", "id", null, true, CustomType.ID, null),
      ResponseField.g("title", "title", null, false, null),
      ResponseField.e("audios", "audios", null, true, null),
      ResponseField.a("broadcastStart", "broadcastStart", null, false, CustomType.DATETIME,
          null),
      ResponseField.b("coreType", "coreType", null, false, null),
      ResponseField.d("duration", "duration", null, true, null),
      ResponseField.f("image", "image", null, true, null),
      ResponseField.f("programSet", "programSet", null, true, null),
      ResponseField.a("publishDate", "publishDate", null, false, CustomType.DATETIME, null),
      ResponseField.a("sharingUrl", "sharingUrl", null, true, CustomType.URL, null),
      ResponseField.a("tracking", "tracking", null, true, CustomType.JSON, null)
    )

    operator fun invoke(reader: m_2): TeaserEventStreamData = reader.run {
      // For audios, a null list stays null, but each element is forced with !!, so a list holding
      // a null element throws. The coreType string is passed to ItemType.safeValueOf.
      TeaserEventStreamData(
        __typename = d(RESPONSE_FIELDS[0])!!,
        id = b(RESPONSE_FIELDS[1] as ResponseField.c_2),
        title = d(RESPONSE_FIELDS[2])!!,
        audios = f(RESPONSE_FIELDS[3]) { listItem ->
          listItem.a { reader ->
            Audio(
              __typename = reader.d(Audio.RESPONSE_FIELDS[0])!!,
              url = reader.b(Audio.RESPONSE_FIELDS[1] as ResponseField.c_2)!!
            )
          }
           }?.map { it!! },
        broadcastStart = b(RESPONSE_FIELDS[4] as ResponseField.c_2)!!,
        coreType =d(RESPONSE_FIELDS[5])!!.let{ ItemType.safeValueOf(it)},
        duration = c(RESPONSE_FIELDS[6]),
        image = e(RESPONSE_FIELDS[7]) { reader ->
          Image(
            __typename = reader.d(Image.RESPONSE_FIELDS[0])!!,
            url1X1 = reader.d(Image.RESPONSE_FIELDS[1])
          )
        },
        programSet = e(RESPONSE_FIELDS[8]) { reader ->
          ProgramSet(
            __typename = reader.d(ProgramSet.RESPONSE_FIELDS[0])!!,
            id = reader.b(ProgramSet.RESPONSE_FIELDS[1] as ResponseField.c_2)
          )
        },
        publishDate = b(RESPONSE_FIELDS[9] as ResponseField.c_2)!!,
        sharingUrl = b(RESPONSE_FIELDS[10] as ResponseField.c_2),
        tracking = b(RESPONSE_FIELDS[11] as ResponseField.c_2)
      )
    }
  }
}
