package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** A licence as the libraries meta data file lists it under "licenses", keyed by [id]. */
class License(
    val name: String,
    val url: String?,
    val year: String?,
    val spdxId: String?,
    val content: String?,
    val id: String,
)

/** A person or organisation of [RawLibrary.licenseIds], from a "developers" entry. */
class DeveloperEntry(val value: String?)

/** The "organization" of a library. */
class OrganizationEntry(val name: String)

/** One entry of the meta data file's "libraries", with its licences resolved. */
class RawLibrary(
    val uniqueId: String,
    val version: String?,
    val name: String,
    val description: String?,
    val licenseIds: List<DeveloperEntry>,
    val organization: OrganizationEntry?,
    val licenses: Set<License>,
)

class ParsedLibraries(val libraries: List<RawLibrary>, val licenses: List<License>)

class LibrariesResult(val libraries: List<RawLibrary>, val licenses: Set<License>)

/** The licence a library shows: its name and text. */
data class LicenseInfo(val name: String, val content: String?)

/** A library as the licences screen lists it. */
data class Library(
    val uniqueId: String,
    val version: String?,
    val authors: String?,
    val license: LicenseInfo?,
    val description: String?,
)

/** The string under [key], or null when it is absent or JSON null. */
fun optionalString(key: String, json: JSONObject): String? =
    if (json.isNull(key)) null else json.optString(key)

/**
 * Reads one "libraries" entry: "uniqueId" (required), "artifactVersion", "name" (the id when absent), "description",
 * "developers" (each with a "name"), "organization" (with a "name") and "licenses", ids looked up in [licenses]
 * (unknown ids are dropped).
 */
fun librariesParser(licenses: Map<String, License>): (JSONObject) -> RawLibrary = { json ->
    val uniqueId = json.getString("uniqueId")
    RawLibrary(
        uniqueId,
        optionalString("artifactVersion", json),
        json.optString("name", uniqueId),
        optionalString("description", json),
        json.optJSONArray("developers").objects().map { DeveloperEntry(optionalString("name", it)) },
        json.optJSONObject("organization")?.let { OrganizationEntry(it.optString("name")) },
        json.optJSONArray("licenses")?.let { ids -> (0 until ids.length()).mapNotNull { licenses[ids.getString(it)] } }
            .orEmpty().toSet(),
    )
}

private fun JSONArray?.objects(): List<JSONObject> =
    if (this == null) emptyList() else (0 until length()).map { getJSONObject(it) }
