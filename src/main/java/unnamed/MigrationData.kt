package unnamed

import org.json.JSONObject

/** This app's entry in the app migration data, as the family's other apps read it. */
class AppInfo(@JvmField val name: String?, @JvmField val id: String?, @JvmField val publisherIds: List<String>)

/** The stored app migration data: this app's entry, if any. */
class MigrationData(@JvmField val app: AppInfo? = null)

/** The migration data read from the preferences; empty until some is stored. */
class MigrationState {
    var data: MigrationData = MigrationData()
}

object ListUtils {
    /** Reads the stored JSON of the migration data, its fields by their names: {"app":{"name","id","publisherIds":[...]}}. */
    fun parseMigration(json: String): MigrationData {
        val app = JSONObject(json).optJSONObject("app") ?: return MigrationData()
        val ids = app.optJSONArray("publisherIds")
        return MigrationData(
            AppInfo(
                app.optString("name").takeIf { app.has("name") },
                app.optString("id").takeIf { app.has("id") },
                List(ids?.length() ?: 0) { ids!!.getString(it) },
            ),
        )
    }
}
