/*
 * Reads and writes DetectedApp as a JSON object. It hands the nested app object and the selection
 * id list to adapters Moshi supplies, so parsing of App and SelectionId happens inside those.
 * Unknown keys are skipped and missing keys stay null.
 */
package de.dradefen.onboarding.data.wavedetector.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import unnamed.ThrowHelpers

public class DetectedAppJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DetectedApp>() {
  private val options: Options = Options.of("app", "selectionIds")

  private val nullableAppAdapter: JsonAdapter<App?> = moshi.adapter(App::class.java, emptySet(), "app")

  /**
   * The element type is built at runtime because List<SelectionId> erases to plain List on the
   * JVM.
   */
  private val nullableListOfSelectionIdAdapter: JsonAdapter<List<SelectionId>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SelectionId::class.java), emptySet(), "selectionIds")

  override fun fromJson(reader: JsonReader): DetectedApp {
    reader.beginObject()
    var app: App? = null
    var selectionIds: List<SelectionId>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          app = nullableAppAdapter.fromJson(reader)
        }
        1 -> {
          selectionIds = nullableListOfSelectionIdAdapter.fromJson(reader)
        }
        -1 -> {
          // For names outside options, both the name and its whole value, nested or not, are
          // consumed, so the loop resumes at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DetectedApp(
        app = app,
        selectionIds = selectionIds
    )
  }

  override fun toJson(writer: JsonWriter, value_: DetectedApp?) {
    // A null value is passed to ThrowHelpers.error and nothing is written; callers that need null
    // output wrap the adapter as the message says.
    if (value_ == null) {
      ThrowHelpers.error("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("app")
    nullableAppAdapter.toJson(writer, value_.app)
    writer.name("selectionIds")
    nullableListOfSelectionIdAdapter.toJson(writer, value_.selectionIds)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DetectedApp").append(')')
    }
}
